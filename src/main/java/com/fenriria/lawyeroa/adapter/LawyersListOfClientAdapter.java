/*
 * Shows ClientDetail.LawyerOfClient entries in a RecyclerView, one row per lawyer. Each row has a
 * name, either an avatar or short text in its place, and a call button. setDatas, removeData and
 * getData all work on the shared datas list and notify the view. onBindViewHolder stores each
 * row's account as the call button's tag. onClick, which every VH registers on that button, reads
 * the tag back as a phone number and hands it to Utils.call.
 */
package com.fenriria.lawyeroa.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.bean.ClientDetail;
import com.fenriria.lawyeroa.utils.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class LawyersListOfClientAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private List<ClientDetail.LawyerOfClient> datas;

    public void setDatas(List<ClientDetail.LawyerOfClient> datas) {
        // Passing a different list empties the old one in place, so any other holder of that list
        // sees it cleared. Passing the same list again keeps its contents.
        if (this.datas != null && this.datas != datas){
            this.datas.clear();
        }
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void removeData(int pos){
        datas.remove(pos);
        notifyItemRemoved(pos);
    }

    public ClientDetail.LawyerOfClient getData(int pos) {
        // Returns null when no list is set or pos is past the end. A negative pos still reaches
        // get and throws.
        return datas != null && datas.size() > pos ? datas.get(pos) : null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with no parent, so the layout params from the XML root are not
        // applied. The next line sets full width and wrapped height instead.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_search_lawyer_result_item, null);
        itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new VH(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VH vh = (VH) holder;
        ClientDetail.LawyerOfClient data = datas.get(position);
        vh.lawyerName.setText(data.realname);
        if (data.avatar != null && !data.avatar.isEmpty()) {
            vh.lawyerIco.setVisibility(View.VISIBLE);
            vh.lawyerTxt.setVisibility(View.GONE);
            Glide.with(vh.lawyerName.getContext()).load(data.avatar).dontAnimate().into(vh.lawyerIco);
        } else {
            vh.lawyerIco.setVisibility(View.GONE);
            vh.lawyerTxt.setVisibility(View.VISIBLE);
            // Without an avatar, the last two characters of realname are shown, e.g. "ABCD" gives
            // "CD". Names of two characters or fewer are shown whole, and realname must be
            // non-null here.
            String str=data.realname;
            if(str.length()>2) {
                vh.lawyerTxt.setText(str.substring(str.length() - 2, str.length()));
            }else{
                vh.lawyerTxt.setText(data.realname);
            }
        }
        vh.callPhone.setTag(datas.get(position).account);
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.callPhone:
                String phone = (String) v.getTag();
                Utils.call(phone, v.getContext());
                break;
        }
    }

    class VH extends RecyclerView.ViewHolder {
        @BindView(R.id.lawyerIco)
        CircleImageView lawyerIco;
        @BindView(R.id.lawyerName)
        TextView lawyerName;
        @BindView(R.id.lawyerTxt)
        TextView lawyerTxt;
        @BindView(R.id.callPhone)
        ImageView callPhone;

        VH(View view) {
            super(view);
            ButterKnife.bind(this, view);
            callPhone.setOnClickListener(LawyersListOfClientAdapter.this);
        }
    }
}
