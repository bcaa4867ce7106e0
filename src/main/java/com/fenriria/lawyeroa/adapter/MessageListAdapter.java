package com.fenriria.lawyeroa.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.im.android.api.JMessageClient;

import com.bumptech.glide.Glide;
import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.bean.MConversation;
import com.fenriria.lawyeroa.utils.TimeStampUtil;

import java.util.List;

/**
 * Conversation list. Type 0 rows show a fixed notice icon and type 1 rows load the avatar. Clicks
 * and long clicks are forwarded to the listener without a position.
 */
public class MessageListAdapter extends RecyclerView.Adapter<MessageListAdapter.ItemVH> implements View.OnClickListener, View.OnLongClickListener {

    private RecyclerView recyclerView;
    private IOnItemClickListener iOnItemClickListener = null;
    private List<MConversation> datas;
    private Context context;
    int screenwidth;

    public MessageListAdapter(Context context, RecyclerView recyclerView, List<MConversation> datas) {
        this.context = context;
        this.recyclerView = recyclerView;
        this.datas = datas;
        // The screen width is read once here. Every row root is later forced to this width.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        screenwidth = outMetrics.widthPixels;
    }

    /**
     * There is no bounds check, so an invalid position throws.
     */
    public MConversation getItemData(int position) {
        return datas.get(position);
    }

    public void setDatas(List<MConversation> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public MessageListAdapter setiOnItemClickListener(IOnItemClickListener iOnItemClickListener) {
        this.iOnItemClickListener = iOnItemClickListener;
        return this;
    }

    @Override
    public ItemVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with false keeps the row's XML layout params without attaching the
        // view. RecyclerView attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_message_list_item, parent, false);
        return new ItemVH(view);
    }

    @Override
    public void onBindViewHolder(ItemVH holder, int position) {
        MConversation mConversation = datas.get(position);
        // The view type is the conversation type. Any other value loads nothing into the icon.
        switch (getItemViewType(position)) {
            case MConversation.NOTIFICATION_TYPE:
                Glide.with(context).load(R.drawable.notice3x).into(holder.headIco);
                break;
            case MConversation.IM_TYPE:
                Glide.with(context).load(mConversation.avatar)
                        .placeholder(R.drawable.head_img).into(holder.headIco);
                break;
            default:
                break;
        }
        holder.title.setText(mConversation.target);
        holder.lastMsg.setText(mConversation.lastMsg);
        holder.lastMsgDateTime.setText(TimeStampUtil.lastFollowTime(mConversation.lastMsgTime, true));
        // Both branches set visibility because a reused holder may have shown the badge.
        if (mConversation.unreadCount == 0) {
            holder.unreadMsgCount.setVisibility(View.GONE);
        } else {
            holder.unreadMsgCount.setVisibility(View.VISIBLE);
            // Concatenation turns the count into text. Passing the int directly to setText would
            // look it up as a resource id.
            holder.unreadMsgCount.setText("" + mConversation.unreadCount);
        }
    }

    /**
     * Only the local count is cleared, and then just this row is rebound.
     */
    public void resetUnreadCnt(int pos) {
        datas.get(pos).unreadCount = 0;
        notifyItemChanged(pos);
    }

    @Override
    public int getItemViewType(int position) {
        MConversation mConversation = datas.get(position);
        return mConversation.type;
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    /**
     * Position must be within 0..size. The list then scrolls so the new row is visible.
     */
    public void addItem(MConversation data, int position) {
        datas.add(position, data);
        notifyItemInserted(position);
        recyclerView.scrollToPosition(position);
    }

    /**
     * For IM_TYPE, the IM conversation is deleted through JMessageClient first, and the row is
     * removed only if that returns true. Other types are removed locally.
     */
    public void removeItem(int position) {
        MConversation mConversation = datas.get(position);
        boolean delRes = true;
        if (mConversation.type == MConversation.IM_TYPE) {
            delRes = JMessageClient.deleteSingleConversation(mConversation.accountIfIsIM, mConversation.appKeyIfIsIM);
        }
        if (delRes) {
            datas.remove(mConversation);
            notifyItemRemoved(position);
            Toast.makeText(context, "删除成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, "删除失败", Toast.LENGTH_SHORT).show();
        }
    }

    public void removeItem(Object data) {
        int position = datas.indexOf(data);
        datas.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public void onClick(View v) {
        if (iOnItemClickListener != null) {
            iOnItemClickListener.onItemClick();
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (iOnItemClickListener != null) {
            iOnItemClickListener.onItemLongClick();
        }
        // Returning false leaves the long press unconsumed, so releasing can still trigger
        // onClick.
        return false;
    }

    public void clearDatas() {
        datas.clear();
        notifyDataSetChanged();
    }

    public interface IOnItemClickListener {
        public void onItemClick();

        public void onItemLongClick();
    }


    /**
     * Binds the row views, registers the adapter for clicks, and forces the row root to the screen
     * width.
     */
    class ItemVH extends RecyclerView.ViewHolder {
        @BindView(R.id.headIco)
        ImageView headIco;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.lastMsg)
        TextView lastMsg;
        @BindView(R.id.lastMsgDateTime)
        TextView lastMsgDateTime;
        @BindView(R.id.unreadMsgCount)
        TextView unreadMsgCount;
        @BindView(R.id.itemRoot)
        RelativeLayout itemRoot;

        public ItemVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(MessageListAdapter.this);
            view.setOnLongClickListener(MessageListAdapter.this);
            ViewGroup.LayoutParams lp = itemRoot.getLayoutParams();
            // If the root has no params yet, LinearLayout params are created with screen width and
            // full height.
            if (lp == null) {
                lp = new LinearLayout.LayoutParams(screenwidth, ViewGroup.LayoutParams.MATCH_PARENT);
            } else {
                lp.width = screenwidth;
            }
            itemRoot.setLayoutParams(lp);
        }
    }
}
