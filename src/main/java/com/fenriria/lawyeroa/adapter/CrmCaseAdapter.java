/*
 * Shows ProjectListItem entries as item_crm_case cards with 15dp side margins and a 10dp gap above
 * the first card only. Each bind fills the title, the type text, icon and color from typeId, the
 * customer line, the last update time, the charge badge, and a progress bar computed from
 * overCount and allCount. setDatas keeps the caller's list by reference, and clearData empties
 * that same list in place.
 */
package com.fenriria.lawyeroa.adapter;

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
import com.fenriria.lawyeroa.utils.Utils;
import com.fenriria.lawyeroa.view.HorizonalProgressBar;

import java.util.List;

public class CrmCaseAdapter extends RecyclerView.Adapter {

    private List<ProjectListItem> datas;

    public void setDatas(List<ProjectListItem> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void clearData(){
        if(datas!=null){
            datas.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without a parent, so margin params are built here; the top margin is
        // left to onBindViewHolder.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_crm_case,null);

        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = Utils.dip2px(parent.getContext(),15);
        lp.rightMargin = Utils.dip2px(parent.getContext(),15);
        itemView.setLayoutParams(lp);

        return new VH(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VH vh = (VH) holder;


        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) vh.itemView.getLayoutParams();

        // The top margin is set on every bind, not only for row 0, because a recycled holder that
        // once showed row 0 would otherwise keep its 10dp gap.
        if(position==0){
            lp.topMargin = Utils.dip2px(vh.itemView.getContext(),10);
        }else {
            lp.topMargin = 0;
        }

        vh.itemView.setLayoutParams(lp);

        ProjectListItem data = datas.get(position);

        bindViews(vh,data,position);

    }


    private void bindViews(VH vh, ProjectListItem data, int position){
        vh.proName.setText(data.title==null?"":data.title);
        vh.proTypeTxt.setText(data.type==null?"":data.type);
        vh.proTypeTxt.setTextColor(Utils.getNeedTypeColor(vh.itemView.getContext(),data.typeId));
        // The customer text and its label appear only when typeId is not 3 and name has non-space
        // text; a name of "  " hides both.
        if(data.typeId!=3&&(data.name!=null&&(!data.name.trim().isEmpty()))){
            vh.customer.setVisibility(View.VISIBLE);
            vh.customerLabel.setVisibility(View.VISIBLE);
            vh.customer.setText(data.name);
        }else {
            vh.customer.setVisibility(View.GONE);
            vh.customerLabel.setVisibility(View.GONE);

        }
        // An updateTime of 0 means the item was never updated and shows a fixed label instead of a
        // relative time.
        vh.timeStatus.setText(data.updateTime==0?"暂未更新":Utils.parseAfterOrBeforeTime(data.updateTime,false));
        vh.proProgressTxt.setText(Utils.getPercent(data.progress));
        // proStatus is hidden when isCharge is 1 and shown for any other value.
        vh.proStatus.setVisibility(data.isCharge==1?View.GONE:View.VISIBLE);
        vh.proTypeIco.setImageResource(Utils.getNeedTypeIco(data.typeId));

        // When allCount is 0 the division is skipped and the bar shows 0 progress.
        if(data.allCount==0){
            vh.proProgressView.setProgress(Utils.getPercentWithInt(0.0F));
        }else {
            float progress = data.overCount/data.allCount;
            vh.proProgressView.setProgress(Utils.getPercentWithInt(progress));
        }
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty.
        return datas==null?0:datas.size();
    }

    /**
     * Holds the card's views, found once per holder so that each bind only sets values.
     */
    private class VH extends RecyclerView.ViewHolder{

        private TextView timeStatus;
        private View itemView;
        private ImageView clock;
        private LinearLayout customerLayout;
        private ImageView proStatus;
        private TextView customer;
        private TextView customerLabel;
        private TextView proProgressTxt;
        private com.fenriria.lawyeroa.view.HorizonalProgressBar proProgressView;
        private TextView proName;
        private View divider;
        private TextView proTypeTxt;
        private ImageView proTypeIco;
        private ConstraintLayout processSummeryLayout;

        public VH(View itemView) {
            super(itemView);
            this.itemView = itemView;


            processSummeryLayout = (ConstraintLayout) itemView.findViewById(R.id.processSummeryLayout);
            timeStatus = (TextView) itemView.findViewById(R.id.timeStatus);

            clock = (ImageView) itemView.findViewById(R.id.clock);

            customerLayout = (LinearLayout) itemView.findViewById(R.id.customerLayout);
            proStatus = (ImageView) itemView.findViewById(R.id.proStatus);
            customer = (TextView) itemView.findViewById(R.id.customer);

            customerLabel = (TextView) itemView.findViewById(R.id.customerLabel);


            proProgressTxt = (TextView) itemView.findViewById(R.id.proProgressTxt);
            proProgressView = (HorizonalProgressBar) itemView.findViewById(R.id.proProgressView);
            proName = (TextView) itemView.findViewById(R.id.proName);

            divider = itemView.findViewById(R.id.divider);


            proTypeTxt = (TextView) itemView.findViewById(R.id.proTypeTxt);
            proTypeIco = (ImageView) itemView.findViewById(R.id.proTypeIco);


        }
    }
}
