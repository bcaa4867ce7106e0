/*
 * Shows a reorderable list of Apply items. Each row has an icon picked by the item's flag, a name,
 * and an edit icon that shows the add or delete image depending on the item's selection value. A
 * drag through the ItemTouchHelper starts in one of two ways: a long press on the icon, or holding
 * the row for more than SPACE_TIME and then moving. onItemMove reorders the list that was passed
 * in and hands it back through callback.backList. A tap on the edit icon reports the row's flag
 * and its selection state through callback.callback. The holder dims its views while a drag is
 * active.
 */
package com.fenriria.lawyeroa.adapter;

import android.content.Context;
import android.support.v4.view.MotionEventCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.bean.Apply;
import com.fenriria.lawyeroa.interfaces.ICallback;
import com.fenriria.lawyeroa.interfaces.OnDragVHListener;
import com.fenriria.lawyeroa.interfaces.OnItemMoveListener;

import java.util.List;

public class MyFirstAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnItemMoveListener {

    private Context context;
    LayoutInflater inflater;
    ICallback callback;
    /**
     * Time of the most recent ACTION_DOWN on any row. It is a single adapter field, so all rows
     * share it, and it is reset to 0 on ACTION_UP.
     */
    private long startTime;
    // 1秒
    private static final long SPACE_TIME = 1000;
    /**
     * The caller's list, held by reference. onItemMove reorders this same object in place, so the
     * caller sees every change.
     */
    List<Apply> list;

    public MyFirstAdapter(Context context, ItemTouchHelper helper,
                          List<Apply> list, ICallback callback) {
        this.context = context;
        this.helper = helper;
        this.list = list;
        this.callback = callback;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Helper whose startDrag begins a drag for a given holder. Both touch paths in
     * onCreateViewHolder depend on it.
     */
    ItemTouchHelper helper;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated with a null parent, so the root layout params from the XML are not
        // applied here.
        View view = inflater.inflate(R.layout.my_apply_item, null);
        final MyViewHolder mViewHolder = new MyViewHolder(view);
        mViewHolder.img.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so no regular click follows it.
                helper.startDrag(mViewHolder);
                return true;
            }
        });
        mViewHolder.rl_apply.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = MotionEventCompat.getActionMasked(event);

                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        startTime = System.currentTimeMillis();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // 按住超过一秒后开始拖动
                        if ((System.currentTimeMillis() - startTime) > SPACE_TIME) {
                            helper.startDrag(mViewHolder);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        startTime = 0;
                        break;
                }
                // Returning false leaves the event unconsumed, so the row's other touch and click
                // handling still receive it.
                return false;
            }
        });
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder mViewHolder = (MyViewHolder) holder;
        Apply bean = list.get(position);
        // The flag must not be null, because equals is called on it. A flag that matches none of
        // the branches sets no icon.
        if (bean.getFlag().equals("xm")) {
            mViewHolder.img.setImageResource(R.drawable.procenter3x);
        } else if (bean.getFlag().equals("ht")) {
            mViewHolder.img.setImageResource(R.drawable.alwayscontract3x);
            Log.i("zhix", "执行------------------");
        } else if (bean.getFlag().equals("crm")) {
            mViewHolder.img.setImageResource(R.drawable.crm3x);
        } else if (bean.getFlag().equals("lq")) {
            mViewHolder.img.setImageResource(R.drawable.getcenter3x);
        } else if (bean.getFlag().equals("gs")) {
            mViewHolder.img.setImageResource(R.drawable.buiness3x);
        } else if (bean.getFlag().equals("fy")) {
            mViewHolder.img.setImageResource(R.drawable.courtcontact3x);
        } else if (bean.getFlag().equals("fl")) {
            mViewHolder.img.setImageResource(R.drawable.lawreport3x);
        } else if (bean.getFlag().equals("wz")) {
            mViewHolder.img.setImageResource(R.drawable.casereport3x);
        } else if (bean.getFlag().equals("rs")) {
            mViewHolder.img.setImageResource(R.drawable.personinjury3x);
        } else if (bean.getFlag().equals("ss")) {
            mViewHolder.img.setImageResource(R.drawable.legalfree3x);
        } else if (bean.getFlag().equals("ls")) {
            mViewHolder.img.setImageResource(R.drawable.layerfree3x);
        } else if (bean.getFlag().equals("gss")) {
            mViewHolder.img.setImageResource(R.drawable.injury3x);
            Log.i("zhix", "执行1111111111111------------------");
        }
        mViewHolder.name.setText(bean.getApply_name());
        // Selection 1 shows the delete image and 0 shows the add image. Any other value sets no
        // image.
        if (bean.getSelcet() == 1) {
            mViewHolder.img_edit.setImageResource(R.drawable.delete3x);
        } else if (bean.getSelcet() == 0) {
            mViewHolder.img_edit.setImageResource(R.drawable.add3x);
        }
        mViewHolder.img_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The holder's current layout position is read at click time, not the bound
                // position. That way the click still matches the right item after drags have moved
                // rows without rebinding them.
                int pos = holder.getLayoutPosition();
                if (list.get(pos).getSelcet() == 1) {
                    //选择之后发回去
                    callback.callback(list.get(pos).getFlag(), 1);
                } else {
                    //选择之后发回去
                    callback.callback(list.get(pos).getFlag(), 0);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Moves one item and reports the new order. For example, with [A,B,C] and a move from 0 to 2:
     * removing A gives [B,C], and adding it at index 2 gives [B,C,A]. notifyItemMoved then
     * animates only that one move.
     */
    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        Apply bean = list.get(fromPosition);
        list.remove(fromPosition);
        list.add(toPosition, bean);
        notifyItemMoved(fromPosition, toPosition);
        callback.backList(list);
    }

    /**
     * Holder that caches the row's views. Through OnDragVHListener it sets them to 0.6 alpha when
     * a drag is selected and back to 1 when the drag finishes.
     */
    class MyViewHolder extends RecyclerView.ViewHolder implements OnDragVHListener {
        private ImageView img;
        private ImageView img_edit;
        private TextView name;
        private RelativeLayout rl_apply;

        public MyViewHolder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.img);
            img_edit = (ImageView) itemView.findViewById(R.id.img_edit);
            name = (TextView) itemView.findViewById(R.id.name);
            rl_apply = (RelativeLayout) itemView.findViewById(R.id.rl_apply);
        }

        @Override
        public void onItemSelected() {
            img.setAlpha(0.6f);
            img_edit.setAlpha(0.6f);
            name.setAlpha(0.6f);
        }

        @Override
        public void onItemFinish() {
            img.setAlpha(1f);
            img_edit.setAlpha(1f);
            name.setAlpha(1f);
        }
    }
}
