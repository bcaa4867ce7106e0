/*
 * Shows lawyer search results, with each row showing an avatar image or, when there is none, a
 * text avatar made from the name. The adapter itself is the click listener for both the phone icon
 * and the whole row. Each view is tagged with its lawyer bean during binding, so onClick can
 * recover the bean. A phone click dials the lawyer's account through Utils.call; any other click
 * is passed to onAddLawyerListener.
 */
package com.fenriria.lawyeroa.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.bean.SearchedLawyerBean;
import com.fenriria.lawyeroa.utils.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * 搜索律师 结果list 适配器
 */
public class SearchLawyerAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private ArrayList<SearchedLawyerBean> mDatas;
    private View.OnClickListener onAddLawyerListener;

    public void setOnAddLawyerListener(View.OnClickListener onAddLawyerListener) {
        this.onAddLawyerListener = onAddLawyerListener;
    }

    public void setmDatas(ArrayList<SearchedLawyerBean> mDatas) {
        // The list reference replaces the old one and every row is redrawn.
        this.mDatas = mDatas;
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView= LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_search_lawyer_result_item,null);
        return new VH(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VH vh = (VH) holder;
        SearchedLawyerBean lawyerBean = mDatas.get(position);
        vh.lawyerName.setText(lawyerBean.realname);
        // A null or empty avatar address switches the row to the text avatar.
        if (lawyerBean.avatar == null || lawyerBean.avatar.isEmpty()){
            vh.lawyerIco.setVisibility(View.GONE);
            vh.lawyerTxt.setVisibility(View.VISIBLE);
            // Names longer than two characters show only their last two; for example, a
            // four-character name shows its third and fourth characters. Shorter names are shown
            // whole.
            int lengh = lawyerBean.realname.length();
            if (lengh > 2){
                vh.lawyerTxt.setText(lawyerBean.realname.substring(lengh - 2,lengh));
            }else{
                vh.lawyerTxt.setText(lawyerBean.realname);
            }
        }else{
            vh.lawyerIco.setVisibility(View.VISIBLE);
            vh.lawyerTxt.setVisibility(View.GONE);
            // Glide loads the avatar with no transition, showing head_img until the image arrives.
            Glide.with(vh.itemView.getContext())
                    .load(lawyerBean.avatar)
                    .dontAnimate()
                    .placeholder(R.drawable.head_img)
                    .into(vh.lawyerIco);
        }

        // Listeners are attached once per holder, so the current bean travels in these tags, which
        // are refreshed on every bind.
        vh.callPhone.setTag(lawyerBean);
        vh.itemView.setTag(lawyerBean);

    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public void onClick(View v) {
        // The tag is cast without a check, relying on both clickable views having been tagged with
        // a bean in onBindViewHolder.
        SearchedLawyerBean lawyerBean = (SearchedLawyerBean) v.getTag();
        switch (v.getId()){
            case R.id.callPhone:
                Utils.call(lawyerBean.account,v.getContext());
                break;
            default:
                if (onAddLawyerListener != null)
                    onAddLawyerListener.onClick(v);
                break;
        }

    }

    private class VH extends RecyclerView.ViewHolder{
        /**
         * 律师头像
         */
        CircleImageView lawyerIco;
        /**
         * 字段头像-律师名字
         */
        TextView lawyerTxt;
        /**
         * 律师名字
         */
        TextView lawyerName;
        ImageView callPhone;
        View itemView;
        public VH(View itemView) {
            super(itemView);
            this.itemView = itemView;
            // The row was inflated without a parent, so full-width, wrap-height params are set
            // here.
            itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
            lawyerName = (TextView) itemView.findViewById(R.id.lawyerName);
            lawyerTxt = (TextView) itemView.findViewById(R.id.lawyerTxt);
            lawyerIco = (CircleImageView) itemView.findViewById(R.id.lawyerIco);
            callPhone = (ImageView) itemView.findViewById(R.id.callPhone);
            // Both listeners are the adapter itself, which tells the two views apart by view id.
            callPhone.setOnClickListener(SearchLawyerAdapter.this);
            this.itemView.setOnClickListener(SearchLawyerAdapter.this);
        }
    }
}
