/*
 * Shows project list items as cards with side margins, where only the first card has a top margin.
 * setDatas replaces the list and refreshes, and clearData empties that same list object. bindViews
 * fills each card: the title, a type prefix chosen by pid followed by the type text, a coefficient
 * badge, an expiry line for pid 2, a customer name that is hidden for pid 3 or a blank name, the
 * last update time, the progress text and bar, a charge status icon, and a type icon. With no list
 * set, the adapter reports zero items.
 */
package com.fenriria.lawyeroa.adapter;

import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.bean.ProjectListItem;
import com.fenriria.lawyeroa.utils.TimeStampUtil;
import com.fenriria.lawyeroa.utils.Utils;
import com.fenriria.lawyeroa.view.HorizonalProgressBar;

import java.util.List;

public class ProjectListAdapter extends RecyclerView.Adapter {

    private List<ProjectListItem> datas;

    public void setDatas(List<ProjectListItem> datas) {
        this.datas = datas;
        this.notifyDataSetChanged();
    }

    /**
     * Clears the list object given to setDatas, so the caller's list is emptied too. Does nothing
     * when no list has been set.
     */
    public void clearData() {
        if (datas != null) {
            datas.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_project_list_item, null);
        // 15dp side margins. The view is inflated without a parent, so these params are set here.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = Utils.dip2px(parent.getContext(), 15);
        params.rightMargin = Utils.dip2px(parent.getContext(), 15);
        itemView.setLayoutParams(params);
        return new VH(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VH viewHolder = (VH) holder;
        // The cast works because RecyclerView converts child params to RecyclerView.LayoutParams,
        // which extends MarginLayoutParams.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) viewHolder.itemView.getLayoutParams();
        // Only the first row gets a 10dp top margin. Every other row is set back to 0, because
        // holders are recycled across positions.
        if (position == 0)
            params.topMargin = Utils.dip2px(viewHolder.itemView.getContext(), 10);
        else
            params.topMargin = 0;
        // Setting the params again makes the view lay out with the changed margin.
        viewHolder.itemView.setLayoutParams(params);

        final ProjectListItem data = datas.get(position);
        bindViews(viewHolder, data, position);
    }

    private void bindViews(VH viewHolder, ProjectListItem data, int position) {
        viewHolder.proName.setText(data.title == null ? "" : data.title);
        // Example: pid 1 with type "A" gives "诉讼-A", pid 2 with a null type gives "顾问-", and a pid
        // outside 1 to 3 gives only the type text.
        String str = getTypeName(data.pid) + (data.type == null ? "" : data.type);
        viewHolder.proTypeTxt.setText(str);

        // The coefficient is compared as text, so "1" or "1.0" still show the badge; only the
        // exact string "1.00" hides it.
        if(!"1.00".equals(data.coefficient)){
            viewHolder.tv_xishu.setText(data.coefficient+"");
            viewHolder.tv_xishu.setVisibility(View.VISIBLE);
        }else {
            viewHolder.tv_xishu.setVisibility(View.GONE);
        }
        viewHolder.proTypeTxt.setTextColor(Utils.getNeedTypeColor(viewHolder.itemView.getContext(), data.pid));
        // Expiry is shown only for pid 2 with a non-zero expireTime. 0-45 days shows yellow and
        // more than 45 shows grey. A negative count shows red with its absolute value, e.g. -3
        // gives "已过期3天".
        viewHolder.tv_time.setText("");
        if (data.pid == 2 && data.expireTime != 0) {
            int day = Utils.timeSamp(data.expireTime);
            if (day>=0&&day<=45){
                //灰黄色
                viewHolder.tv_time.setText(day+"天后到期");
                viewHolder.tv_time.setTextColor(Color.parseColor("#FFBC47"));
            }else if(day>45){
                //灰黑色
                viewHolder.tv_time.setText(day+"天后到期");
                viewHolder.tv_time.setTextColor(Color.parseColor("#666666"));
            }else if(day<0){
                //红色
                viewHolder.tv_time.setText("已过期"+Math.abs(day)+"天");
                viewHolder.tv_time.setTextColor(Color.parseColor("#FF4E41"));
            }
        }

        if (data.pid == 3 || data.name == null || data.name.trim().isEmpty()) {
            viewHolder.customer.setVisibility(View.GONE);
            viewHolder.customerLabel.setVisibility(View.GONE);
        } else {
            viewHolder.customer.setVisibility(View.VISIBLE);
            viewHolder.customerLabel.setVisibility(View.VISIBLE);
            viewHolder.customer.setText(data.name);
        }

        // An updateTime of 0 shows a placeholder text. Any other value is formatted by
        // TimeStampUtil.
        viewHolder.timeStatus.setText(data.updateTime == 0 ? "暂未更新" :
                TimeStampUtil.lastFollowTime(data.updateTime, false));

        viewHolder.proProgressTxt.setText(Utils.getPercent(data.progress));

        // The status icon is hidden only when isCharge is 1 and shown for every other value.
        viewHolder.proStatus.setVisibility(data.isCharge == 1 ? View.GONE : View.VISIBLE);

        viewHolder.proTypeIco.setImageResource(Utils.getNeedTypeIco(data.pid));

        viewHolder.proProgressView.setProgress(Utils.getPercentWithInt(data.progress));
    }

    /**
     * Maps pids 1 to 3 to a prefix ending in a hyphen, and any other pid to an empty string.
     */
    private String getTypeName(int pid){
        String typeName = "";
        switch (pid){
            case 1:
                typeName = "诉讼-";
                break;
            case 2:
                typeName = "顾问-";
                break;
            case 3:
                typeName = "普通-";
                break;
        }
        return typeName;
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    /**
     * Looks up every card view once when the holder is created, so binding does not call
     * findViewById again.
     */
    private class VH extends RecyclerView.ViewHolder {

        private View itemView;
        private ConstraintLayout processSummeryLayout;
        private TextView timeStatus;
        private ImageView clock;
        private LinearLayout customerLayout;
        private ImageView proStatus;
        private TextView customer;
        private TextView customerLabel;
        private TextView proProgressTxt;
        private HorizonalProgressBar proProgressView;
        private TextView proName;
        private View divider;
        private TextView proTypeTxt;
        private ImageView proTypeIco;
        private TextView tv_time;
        private TextView tv_xishu;

        public VH(View itemView) {
            super(itemView);
            this.itemView = itemView;

            processSummeryLayout = (ConstraintLayout) itemView.findViewById(R.id.processSummeryLayout);
            timeStatus = (TextView) itemView.findViewById(R.id.timeStatus);
            clock = (ImageView) itemView.findViewById(R.id.clock);
            customerLayout = (LinearLayout) itemView.findViewById(R.id.customerLayout);
            proStatus = (ImageView) itemView.findViewById(R.id.proStatus);
            customer = (TextView) itemView.findViewById(R.id.customer);
            tv_xishu = (TextView) itemView.findViewById(R.id.tv_xishu);
            customerLabel = (TextView) itemView.findViewById(R.id.customerLabel);
            proProgressTxt = (TextView) itemView.findViewById(R.id.proProgressTxt);
            proProgressView = (HorizonalProgressBar) itemView.findViewById(R.id.proProgressView);
            proName = (TextView) itemView.findViewById(R.id.proName);
            divider = itemView.findViewById(R.id.divider);
            proTypeTxt = (TextView) itemView.findViewById(R.id.proTypeTxt);
            proTypeIco = (ImageView) itemView.findViewById(R.id.proTypeIco);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }
}
