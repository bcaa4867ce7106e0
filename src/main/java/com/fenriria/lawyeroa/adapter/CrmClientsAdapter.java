/*
 * Lists ClientBean entries as item_crm_my_clients cards with 13dp side margins. The Context comes
 * from onAttachedToRecyclerView and is used to inflate rows and resolve colors, so the adapter
 * must be attached before holders are created. Binding fills name, phone, company, realname,
 * follow-up times, a colored type dot and the last follow record. A tap on the phone text dials
 * through Utils.call, while a tap on callPhone reports the row position to IOnCallClient.
 * setDatas, resetDatas and addDatas all work on one shared list reference.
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
import com.fenriria.lawyeroa.utils.TimeStampUtil;
import com.fenriria.lawyeroa.utils.Utils;

import java.util.List;

public class CrmClientsAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private Context context;
    List<ClientBean> datas;

    public void setiOnCallClient(IOnCallClient iOnCallClient) {
        this.iOnCallClient = iOnCallClient;
    }

    public List<ClientBean> getDatas() {
        return datas;
    }

    public void setDatas(List<ClientBean> datas) {
        this.datas = datas;

        notifyDataSetChanged();
    }

    /**
     * Empties the held list in place, which also empties the list the caller passed to setDatas; a
     * null list is left alone.
     */
    public void resetDatas(){
        if(datas!=null){
            datas.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Appends into the list from setDatas, so that list must be non-null and growable; one full
     * refresh follows the loop.
     */
    public void addDatas(List<ClientBean> adds){
        for (ClientBean add : adds) {
            datas.add(add);
        }

        notifyDataSetChanged();
    }


    private RecyclerView recyclerView;
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Saved here because onCreateViewHolder and getProperColor use this context rather than
        // the parent's.
        this.recyclerView = recyclerView;
        this.context = recyclerView.getContext();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_crm_my_clients,null);

        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);

        lp.leftMargin = Utils.dip2px(context,13);
        lp.rightMargin = Utils.dip2px(context,13);

        itemView.setLayoutParams(lp);


        return new VH(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VH vh = (VH) holder;

        final ClientBean data = datas.get(position);

        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) vh.itemView.getLayoutParams();

        // Row 0 gets a 10dp top gap and every other row 0; the margin is set on each bind because
        // holders are recycled.
        if(position==0){
            lp.topMargin = Utils.dip2px(context,10);
        }else {
            lp.topMargin = 0;
        }

        vh.clientName.setText(checkString(data.name));

        vh.clientPhone.setText(checkString(data.phone));
        // The company falls back to 无 when it is null or empty.
        vh.companyName.setText(data.company==null||data.company.isEmpty()?"无":data.company);
        // The row position is stored on callPhone so that the single listener set in VH can report
        // which row was tapped.
        vh.callPhone.setTag(position);
        vh.acceptMan.setText(checkString(data.realname));

        vh.lastFollowTime.setText(TimeStampUtil.lastFollowTime(data.updateTime,false));
        vh.nextFollowTime.setText(TimeStampUtil.nextFollowTime(data.nextTime,false));

        // userType shows as plain text or as empty. The type dot's background is then mutated
        // before recoloring, so drawables that share state with other rows keep their own color;
        // the background must be a GradientDrawable for the cast.
        vh.doWhat.setText(data.userType==null?"":data.userType);
        ((GradientDrawable)vh.clientTypeIndicator.getBackground().mutate()).setColor(getProperColor(data.type));

        // The last follow record is hidden when content is null or empty.
        if(data.content==null||data.content.length()==0){
            vh.lastFollowRecord.setVisibility(View.GONE);
        }else {
            vh.lastFollowRecord.setVisibility(View.VISIBLE);
            vh.lastFollowRecord.setText(data.content);
        }


        // A new listener is created on each bind and captures this row's bean, so it dials that
        // bean's phone even after the holder is recycled and rebound.
        vh.clientPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.call(data.phone,context);
            }
        });

    }

    /**
     * Type 1 maps to client_type_A, 2 maps to client_type_B, and 3 or any other value maps to
     * client_type_C.
     */
    private int getProperColor(int type){
        int color;

        switch (type){
            case 1:
                color = context.getResources().getColor(R.color.client_type_A);
                break;

            case 2:
                color = context.getResources().getColor(R.color.client_type_B);
                break;

            case 3:
                color = context.getResources().getColor(R.color.client_type_C);
                break;

            default:
                color = context.getResources().getColor(R.color.client_type_C);
                break;
        }

        return color;
    }

    /**
     * Turns null into an empty string; other values pass through unchanged.
     */
    private String checkString(String target){
        return target==null||target.isEmpty()?"":target;
    }

    private boolean checkStringNull(String target){
        return target==null||target.isEmpty();
    }

    @Override
    public int getItemCount() {

        return datas==null?0:datas.size();
    }

    class VH extends RecyclerView.ViewHolder{
        @BindView(R.id.clientName)
        TextView clientName;
        @BindView(R.id.clientPhone)
        TextView clientPhone;
        @BindView(R.id.companyName)
        TextView companyName;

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
        @BindView(R.id.callPhone)
        View callPhone;
        @BindView(R.id.doWhat)
        TextView doWhat;

        VH(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The listener is set once per holder; the row comes from the tag that each bind
            // updates.
            callPhone.setOnClickListener(CrmClientsAdapter.this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.callPhone:
                if(iOnCallClient!=null){
                    // The tag is the Integer position set in onBindViewHolder, and the cast
                    // unboxes it.
                    int pos = (int)v.getTag();
                    iOnCallClient.onCall(pos);
                }
                break;
        }
    }


    private IOnCallClient iOnCallClient;


    /**
     * Callback that receives the adapter position of the row whose callPhone view was tapped.
     */
    public interface IOnCallClient{
        void onCall(int position);
    }

}
