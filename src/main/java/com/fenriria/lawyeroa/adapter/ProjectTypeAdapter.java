/*
 * Feeds a filter list that runs in one of two modes, chosen by the id of the first data item. If
 * that id is -1, each item is a sort option shown as a plain clickable label. Otherwise the items
 * are grouped by pid: each row shows a group label and, except for pid 0, a grid of subtypes.
 * getItemCount rebuilds the sorted pids array that onBindViewHolder indexes, so it must run before
 * binding. Label clicks go to onSuperTypeClick and grid cell clicks go to onSubTypeClickListener.
 */
package com.fenriria.lawyeroa.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.bean.ProjectType.CaseTypeBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 项目详情筛选类别的列表适配器
 */
public class ProjectTypeAdapter extends RecyclerView.Adapter<ProjectTypeAdapter.VH>
implements AdapterView.OnItemClickListener,View.OnClickListener{
    /**
     * 项目类别列表数据
     */
    private List<CaseTypeBean> datas;
    /**
     * 待分组的结构样式为{分类序号（类别群组） : [类别]}；按{0:[全部类别],1:[诉讼系列类别],2:[顾问系列类别]}去分组
     */
    private Map<Integer,List<CaseTypeBean>> map;
    /**
     * 所有类别群组的id，升序排列
     */
    private Integer[] pids;
    /**
     * 类别群组的点击事件
     */
    private View.OnClickListener onSuperTypeClick;
    /**
     * 子类点击事件
     */
    private AdapterView.OnItemClickListener onSubTypeClickListener;

    public List<CaseTypeBean> getDatas() {
        return datas;
    }

    /**
     * A null or empty list is stored but returns early, so the old grouping stays and no refresh
     * is requested.
     */
    public void setDatas(List<CaseTypeBean> datas) {
        this.datas = datas;
        if (datas == null || datas.size() == 0)
            return;
        // Only element 0 decides the mode. If its id is not -1 the whole list is grouped by pid.
        // Otherwise any earlier grouping is emptied, so getItemCount falls back to the flat list
        // size.
        if (isTypesData(0)){
            map= getGroupList(datas);
        }else{
            if (map != null)
                map.clear();
        }

        notifyDataSetChanged();
    }

    public void setOnSuperTypeClick(View.OnClickListener onSuperTypeClick) {
        this.onSuperTypeClick = onSuperTypeClick;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    class VH extends RecyclerView.ViewHolder{
        /**
         * 子类网格
         */
        @BindView(R.id.subType)
        GridView subTypeGV;
        /**
         * 类别群组 :全部，诉讼，顾问.
         */
        @BindView(R.id.parentType)
        TextView group;

        public VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    
    /**
     * 排序数据，如全部，最新，进行中...则是false
     */
    private boolean isTypesData(int pos){
        //运用此定义，需要默认 -1 ,进行id 校验.
        return datas.get(pos).id != -1;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the XML layout params, so full-width, wrap-height
        // params are set by hand.
        View rootView=LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_type_list_item, null);
                rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        return new VH(rootView);
    }

    private int getSortOrTypeTag(int position){
        // Returns the item's own id unless it is -1, in which case it returns position+1. For
        // example, a sort entry at position 2 with id -1 gets tag 3.
        return datas.get(position).id != -1 ? datas.get(position).id : position+1;
    }

    /**
     * 格式化字符 返回 (2)
     */
    private String getSubStr(int init){
        // A zero count adds nothing; for example, 5 becomes "(5)".
        return init == 0 ? "" : "("+init+")";
    }

    @Override
    public void onBindViewHolder(VH holder, int positionSuperType) {
        if (isTypesData(positionSuperType)){
            holder.group.setOnClickListener(null);
            // The label is the group name followed by the summed counts of its members. For
            // example, pid 1 with members counting 3 and 4 shows that name with "(7)".
            holder.group.setText(getTypeGroupName(pids[positionSuperType])+"("+getOneTypeCount(map.get(pids[positionSuperType]))+")");
            // When the group at this position has pid 0, the grid is hidden and only the
            // label handles clicks.
            if (isAllType(pids[positionSuperType])){
                holder.subTypeGV.setVisibility(View.GONE);
                holder.subTypeGV.setOnItemClickListener(null);
                holder.group.setOnClickListener(this);
            }else{
                holder.subTypeGV.setVisibility(View.VISIBLE);
                holder.subTypeGV.setOnItemClickListener(this);
                // A fresh SubtypeAdapter is built on each bind from the members of this row's pid.
                holder.subTypeGV.setAdapter(new SubtypeAdapter(map.get(pids[positionSuperType]),
                        holder.itemView.getContext()));
            }
        }else{
            holder.group.setOnClickListener(this);
            holder.subTypeGV.setOnItemClickListener(null);
            holder.subTypeGV.setVisibility(View.GONE);
            // In sort mode the label is the item name, with its count in brackets only when
            // nonzero.
            holder.group.setText(datas.get(positionSuperType).name+getSubStr(datas.get(positionSuperType).count));
        }
        // The tag is read from datas at the same position in both modes, and callers get it back
        // from the clicked label.
        holder.group.setTag(getSortOrTypeTag(positionSuperType));
    }

    private int getOneTypeCount(List<CaseTypeBean> caseTypeBeans){
        int count = 0;
        // Sums count over the group's members; an empty list gives 0.
        for (CaseTypeBean caseTypeBean : caseTypeBeans) {
            count += caseTypeBean.count;
        }
        return count;
    }

    private boolean isAllType(int pid){
        return pid == 0;
    }
    
    private String getTypeGroupName(int pid){
        String name = "";
        // Any pid other than 0 to 3 yields an empty name.
        switch (pid){
            case 0:
                name = "全部类型";
                break;
            case 1:
                name = "诉讼";
                break;
            case 2:
                name = "顾问";
                break;
            case 3:
                name = "普通项目";
                break;
        }
        return name;
    }

    /**
     * 按pid将类别分组
     */
    private Map<Integer,List<CaseTypeBean>> getGroupList(List<CaseTypeBean> datas){
        // Members keep their input order within each pid list. HashMap key order is not defined,
        // which is why getItemCount sorts the keys.
        Map<Integer,List<CaseTypeBean>> map = new HashMap<>();//类别的序号/all/诉讼
        for (CaseTypeBean data:datas) {
            List<CaseTypeBean> list;
            int pid = data.pid;
            if (!map.containsKey(pid)){
                list = new ArrayList<>();
                map.put(pid,list);
            }
            map.get(pid).add(data);
        }
        return map;
    }

    @Override
    public int getItemCount() {
        int count;
        if (map == null || map.size() == 0){
            count = datas == null ? 0 : datas.size();
        }else {
            // The array is rebuilt and sorted ascending on every call, so row i shows the i-th
            // smallest pid. For example, keys {2,0,1} give rows for 0, 1, 2.
            pids = new Integer[map.size()];
            map.keySet().toArray(pids);
            Arrays.sort(pids);
            count = map.size();
        }
        return count;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Grid cell clicks are dropped when no listener has been set.
        if (onSubTypeClickListener != null)
            onSubTypeClickListener.onItemClick(parent, view, position, id);
    }

    @Override
    public void onClick(View v) {
        // Label clicks are dropped when no listener has been set.
        if (onSuperTypeClick != null)
            onSuperTypeClick.onClick(v);
    }

    /**
     * 子类网格的适配器
     */
    class SubtypeAdapter extends BaseAdapter{

        private Context context;
        private List<CaseTypeBean> datas;

        public SubtypeAdapter(List<CaseTypeBean> datas,Context context) {
            this.datas = datas;
            this.context = context;
        }

        @Override
        public int getCount() {
            return datas != null ? datas.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself, not the bean; the cell's id is carried in the text view
            // tag instead.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CaseTypeBean data=datas.get(position);
            // convertView is ignored and a new cell is inflated for every call.
            convertView=LayoutInflater.from(context).inflate(R.layout.layout_subtype_item, null);

            TextView subTypeTxt = (TextView) convertView.findViewById(R.id.subTypeTxt);
            subTypeTxt.setText(data.name +"("+data.count+")");
            // The subtype id is stored on the text view so a click handler can recover it from the
            // cell.
            subTypeTxt.setTag(data.id);
            return convertView;
        }
    }

    public void setOnSubTypeClickListener(AdapterView.OnItemClickListener onSubTypeClickListener) {
        this.onSubTypeClickListener = onSubTypeClickListener;
    }
}
