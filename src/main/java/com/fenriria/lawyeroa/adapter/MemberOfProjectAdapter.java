/*
 * Lists project members in a RecyclerView whose row count is the size of an untyped object list
 * set through setMdatas; the count is zero while no list is set. Each row is inflated from the
 * member item layout. Its holder looks up the head image, head text, options and phone views, then
 * registers the adapter as the click listener of the options view. As a result, onClick handles
 * that view for every row and dials a fixed number through Utils.call.
 */
package com.fenriria.lawyeroa.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.utils.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class MemberOfProjectAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private ArrayList<Object> mdatas;

    public void setMdatas(ArrayList<Object> mdatas) {
        this.mdatas = mdatas;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_member_list_of_project_item, null);
        return new VH(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VH vh = (VH) holder;
    }

    @Override
    public int getItemCount() {
        return mdatas == null ? 0 : mdatas.size();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.options:
                Utils.call("10000000000", v.getContext());
                break;
        }
    }

    private class VH extends RecyclerView.ViewHolder {
        View itemView;
        CircleImageView headIco;//头像图
        TextView headTxt;//无头像图时显示的文字
        TextView options;
        TextView phone;
        public VH(View itemView) {
            super(itemView);
            this.itemView=itemView;
            options = (TextView) itemView.findViewById(R.id.options);
            phone = (TextView) itemView.findViewById(R.id.phone);
            headTxt= (TextView) itemView.findViewById(R.id.headTxt);
            headIco= (CircleImageView) itemView.findViewById(R.id.headIco);
            // One listener instance, the adapter, serves all rows, so onClick can tell only the
            // view id, not which row was tapped.
            options.setOnClickListener(MemberOfProjectAdapter.this);
        }
    }
}
