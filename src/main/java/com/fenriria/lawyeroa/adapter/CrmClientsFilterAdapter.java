/*
 * Shows case-type entries as rows of a RecyclerView, each labelled with the type's name plus its
 * count in parentheses when the count is non-zero. setDatas swaps in the whole list and refreshes.
 * Each row's view carries the entry's id as its tag, and getItem gives callers the entry behind a
 * position.
 */
package com.fenriria.lawyeroa.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.bean.ProjectType;

import java.util.List;

public class CrmClientsFilterAdapter extends RecyclerView.Adapter<CrmClientsFilterAdapter.VH> {

    List<ProjectType.CaseTypeBean> datas;
    public void setDatas(List<ProjectType.CaseTypeBean> datas){
        this.datas=datas;
        notifyDataSetChanged();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the layout root's own parameters, so the next lines
        // give the row full width and content height.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_type_list_item,null);
        ViewGroup.LayoutParams params=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        return new VH(view);
    }

    private int getSortOrTypeTag(int position){
        return datas.get(position).id;
    }

    private String getSubStr(int count){
        // Zero yields an empty suffix, so a count of 5 shows as "(5)" and a count of 0 adds
        // nothing.
        return count==0?"":"("+count+")";

    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        ProjectType.CaseTypeBean data=datas.get(position);
        holder.group.setText(data.name+getSubStr(data.count));
        // The int id is boxed into an Integer tag on the row view, so any code holding the view
        // can read it back.
        holder.itemView.setTag(getSortOrTypeTag(position));
    }

    @Override
    public int getItemCount() {
        // Before setDatas is called the adapter reports no rows instead of touching a null list.
        return datas!=null?datas.size():0;
    }

    public ProjectType.CaseTypeBean getItem(int position){
        return datas.get(position);
    }

     class VH extends RecyclerView.ViewHolder{
        @BindView(R.id.subType) GridView subTypeGV;
        @BindView(R.id.parentType) TextView group;
        View itemView;

         public VH(View itemView) {
             super(itemView);
             this.itemView=itemView;
             ButterKnife.bind(this,itemView);

             //隐藏子分类
             subTypeGV.setVisibility(View.GONE);
         }
     }
}
