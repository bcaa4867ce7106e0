/*
 * Lists the clients currently being served as cards in a RecyclerView. The adapter takes its
 * Context in onAttachedToRecyclerView, which must run before any view holder is created or any
 * color is looked up. Each bind fills the card's text fields from a ClientBean, tints the type
 * indicator by client type, and shows the accept button only for clients not yet accepted. A tap
 * on accept reads the row position from the button's tag and passes it to IOnClientAccept; the
 * caller can then call acceptClient with that position to mark the bean and redraw the row without
 * the button.
 */
package com.fenriria.lawyeroa.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.bean.ClientBean;
import com.fenriria.lawyeroa.utils.TextUtil;
import com.fenriria.lawyeroa.utils.TimeStampUtil;
import com.fenriria.lawyeroa.utils.Utils;

import java.util.List;

/**
 * desc: 接待中客户列表 adapter
 */

public class ClientListAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * Null until setDatas; getItemCount then reports 0, and addDatas cannot be called yet.
     */
    List<ClientBean> datas;
    /**
     * Set from the attached RecyclerView; view creation, dp conversion and color lookup all depend
     * on it.
     */
    private Context context;
    private RecyclerView recyclerView;
    private IOnClientAccept onClientAccept;
    /**
     * Receives the adapter position of the row whose accept button was tapped.
     */
    public interface IOnClientAccept{
        void onAccept(int position);
    }
    public void setOnClientAccept(IOnClientAccept onClientAccept){
        this.onClientAccept=onClientAccept;
    }


    /**
     * 当客户接待完毕时，标记为已接待
     */
    public void acceptClient(int p){
        // Ignored when no data is set; a position outside the list throws
        // IndexOutOfBoundsException.
        if(datas!=null){
            // The bean is changed in place, and notifyItemChanged rebinds just that row, where
            // isAccepted hides the button.
            datas.get(p).isAccepted=true;
            notifyItemChanged(p);
        }
    }

    public List<ClientBean> getDatas() {
        return datas;
    }

    /**
     * Keeps the caller's list by reference and redraws all rows.
     */
    public void setDatas(List<ClientBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void resetDatas() {
        if (datas != null) {
            // Clears the list object itself, so a list passed to setDatas is emptied for its owner
            // too.
            datas.clear();
            notifyDataSetChanged();
        }
    }

    public void addDatas(List<ClientBean> adds) {
        // Items are appended to the current list, which must be non-null; otherwise this line
        // throws NullPointerException.
        for (ClientBean add : adds) {
            datas.add(add);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        // context is captured here, so onCreateViewHolder works only after attachment.
        context = recyclerView.getContext();
    }

    @Override
    public RecyclerView.ViewHolder
    onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.layout_waiting_to_serve_client_item, null);
        // Cards fill the width with 13dp side margins; the top margin is decided per position in
        // onBindViewHolder.
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = Utils.dip2px(context, 13);
        lp.rightMargin = Utils.dip2px(context, 13);
        itemView.setLayoutParams(lp);
        return new VH(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VH vh = (VH) holder;
        ClientBean data = datas.get(position);
        // These are the same params object set in onCreateViewHolder, so changing it in place
        // affects this card.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) vh.itemView.getLayoutParams();
        // Only the first card gets a 10dp top gap. The else branch resets it to 0, because a
        // holder recycled from position 0 would otherwise keep the gap.
        if (position == 0) {
            lp.topMargin = Utils.dip2px(context, 10);
        } else {
            lp.topMargin = 0;
        }
        vh.clientName.setText(checkString(data.name));//客户姓名
        // For example, leadsType "web" shows "web录入", while null or "" shows an empty string.
        vh.clientChannel.setText(checkStringNull(data.leadsType) ? "" : data.leadsType + "录入");
        vh.companyName.setText(TextUtil.getSubStringFromStart(data.company, 2));//公司名
        vh.projectType.setText(checkString(data.caseType));//项目类型
        vh.acceptMan.setText(checkString(data.realname));//接待人
        vh.lastFollowTime.setText(TimeStampUtil.waitingToServeTimeParser(data.updateTime, false));
        vh.nextFollowTime.setText(TimeStampUtil.waitingToServeTimeParser(data.nextTime, false));
        // content is set unchecked. On the next line the background is mutated before tinting, so
        // the color stays on this card's drawable and is not shared with other cards using the
        // same resource; the cast requires the background to be a GradientDrawable.
        vh.lastFollowRecord.setText(data.content);
        ((GradientDrawable) vh.clientTypeIndicator.getBackground().mutate()).setColor(getProperColor(data.type));

        // The tag is written on every bind, so a recycled holder always reports the position it
        // currently shows.
        if (data.isAccepted) {
            //已经接待
            vh.accept.setVisibility(View.GONE);
        } else {
            vh.accept.setVisibility(View.VISIBLE);
            vh.accept.setTag(position);
        }
    }

    private int getProperColor(int type) {
        // Type 1 maps to color A and 2 to B; 3 and any other value, including 0, fall back to C.
        switch (type) {
            case 1:
                return context.getResources().getColor(R.color.client_type_A);
            case 2:
                return context.getResources().getColor(R.color.client_type_B);
            case 3:
                return context.getResources().getColor(R.color.client_type_C);
            default:
                return context.getResources().getColor(R.color.client_type_C);
        }
    }

    private String checkString(String target) {
        // Turns null into "" so setText never receives null.
        return target == null || target.isEmpty() ? "" : target;
    }

    private boolean checkStringNull(String target) {
        return target == null || target.isEmpty();
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public void onClick(View v) {
        // Only the accept button registers this listener, so other ids do nothing.
        switch (v.getId()) {
            case R.id.accept:
                if (onClientAccept != null) {
                    // The tag holds an Integer set in onBindViewHolder; it is unboxed here to the
                    // row's position.
                    int pos = (int) v.getTag();
                    onClientAccept.onAccept(pos);
                }
                break;
        }
    }

    class VH extends RecyclerView.ViewHolder {
        @BindView(R.id.clientName)
        TextView clientName;
        @BindView(R.id.clientChannel)
        TextView clientChannel;
        @BindView(R.id.companyName)
        TextView companyName;
        @BindView(R.id.accept)
        TextView accept;
        @BindView(R.id.projectType)
        TextView projectType;
        @BindView(R.id.acceptMan)
        TextView acceptMan;
        @BindView(R.id.lastFollowTime)
        TextView lastFollowTime;
        @BindView(R.id.nextFollowTime)
        TextView nextFollowTime;
        @BindView(R.id.acceptIndicatorLayout)
        LinearLayout acceptIndicatorLayout;
        @BindView(R.id.lastFollowIndicatorLayout)
        LinearLayout lastFollowIndicatorLayout;
        @BindView(R.id.nextFollowIndicatorLayout)
        LinearLayout nextFollowIndicatorLayout;
        @BindView(R.id.baseInfo)
        LinearLayout baseInfo;
        @BindView(R.id.lastFollowRecord)
        TextView lastFollowRecord;
        @BindView(R.id.clientTypeIndicator)
        View clientTypeIndicator;

        VH(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // One listener serves every row; which row was tapped is known only from the tag set
            // at bind time.
            accept.setOnClickListener(ClientListAdapter.this);
        }
    }
}
