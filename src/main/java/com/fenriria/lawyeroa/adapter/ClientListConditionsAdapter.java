/*
 * Drives a filter list that shows one of three sources at a time: client types, follow-up states,
 * or case types grouped by pid. Each setter first calls rsetDatas to null all three lists, stores
 * its own list, points datas at the active source and sets count, so binding can tell the mode by
 * comparing datas to the list fields by reference. Case types become one row per sorted pid, each
 * with a nested GridView of sub-types from SubtypeAdapter. Header taps go to onSuperTypeClick and
 * grid taps go to onSubTypeClickListener.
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
import com.fenriria.lawyeroa.bean.ProjectType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//用于筛选的RV的adapter 适配的数据源： 1.客户类型 2.跟进状态 3.案件类型（按pid分组）
public class ClientListConditionsAdapter extends RecyclerView.Adapter<ClientListConditionsAdapter.VH>
        implements AdapterView.OnItemClickListener,View.OnClickListener{
    /**
     * The active source, either one of the lists below or the pid map; only its identity is used,
     * compared against clientTypes and followTypes.
     */
    Object datas;
    List<ProjectType.CaseTypeBean> caseTypes;
    List<ProjectType.CaseTypeBean> clientTypes;
    List<ProjectType.CaseTypeBean> followTypes;
    private Context context;
    /**
     * Case types keyed by pid, rebuilt by setCaseTypes and read only while caseTypes is non-null.
     */
    private Map<Integer,List<ProjectType.CaseTypeBean>> map;
    /**
     * The map's keys sorted ascending, so row position n shows the group pids[n].
     */
    private Integer[] pids;

    public void setClientTypes(List<ProjectType.CaseTypeBean> clientTypes) {
        // Clearing the other lists first leaves only this mode's list non-null, which isTypesData
        // and the datas comparisons depend on.
        rsetDatas();
        this.clientTypes = clientTypes;
        datas = clientTypes;
        count = clientTypes.size();
        notifyDataSetChanged();
    }

    private void rsetDatas() {
        if(caseTypes!=null){
            caseTypes = null;
        }
        if(clientTypes!=null){
            clientTypes = null;
        }
        if(followTypes!=null){
            followTypes = null;
        }
        datas = null;
    }

    /**
     * Row count for the current mode: the list size, or the number of pid groups including the
     * added 0 group.
     */
    int count = 0;
    public void setCaseTypes(List<ProjectType.CaseTypeBean> caseTypes) {

        rsetDatas();
        this.caseTypes = caseTypes;
        //  按照pid分组
        map = getGroupList(caseTypes);      // 分组的 源数据确定
        //  对key(pid)进行排序
        pids = new Integer[map.size()];
        map.keySet().toArray(pids);

        Arrays.sort(pids);

        datas = map;
        // Example: input pids 1,1,2 give keys {1,2} plus the 0 group from getGroupList, so pids
        // becomes [0,1,2] and count is 3.
        count = map.size();

        notifyDataSetChanged();
    }

    public void setFollowTypes(List<ProjectType.CaseTypeBean> followTypes) {


        rsetDatas();
        this.followTypes = followTypes;
        datas = followTypes;
        count = followTypes.size();

        notifyDataSetChanged();
    }

    public void setOnSuperTypeClick(View.OnClickListener onSuperTypeClick) {
        this.onSuperTypeClick = onSuperTypeClick;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    /**
     * The position is ignored; this only reports whether case types are the active mode.
     */
    private boolean isTypesData(int pos){
        return caseTypes!=null;

    }
    public ClientListConditionsAdapter() {
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating with a null parent drops the root's layout params, so full width and wrapped
        // height are set explicitly.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_type_list_item,null);
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));


        return new VH(rootView);
    }

    private int getSortOrTypeTag(int position){
    // Value put on the header's tag: the bean id in client or follow mode, otherwise the row's
    // pid.
    return datas==clientTypes? clientTypes.get(position).id:(datas==followTypes?followTypes.get(position).id: pids[position]);
    }

    private String getSubStr(int count){
        // Appends the count in parentheses, or nothing when it is 0; for example, 4 gives "(4)".
        return count==0?"":("("+count+")");
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        ProjectType.CaseTypeBean data;


        // In case mode, the pid 0 row is a single clickable header with the grid hidden, and every
        // other pid shows its sub-types in the grid while its header has no click listener.
        if(isTypesData(position)){
            holder.group.setOnClickListener(null);
            holder.group.setText(getTypeGroupName(pids[position]) + getOneTypeCount(map.get(pids[position])));
            if(!isAllType(pids[position])){
                holder.subTypeGV.setVisibility(View.VISIBLE);
                holder.subTypeGV.setOnItemClickListener(this);
                // A fresh SubtypeAdapter is built from that pid's group on each bind, so a
                // recycled row never keeps another group's items.
                holder.subTypeGV.setAdapter(new SubtypeAdapter(map.get(pids[position]),holder.itemView.getContext()));
            }else {
                holder.subTypeGV.setVisibility(View.GONE);
                holder.subTypeGV.setOnItemClickListener(null);
                holder.group.setOnClickListener(this);
            }

        }else {
            // Outside case mode only one of clientTypes and followTypes is non-null, and datas
            // points at it.
            if(datas == clientTypes){
                data = clientTypes.get(position);
            }else {
                data = followTypes.get(position);
            }

            // Listeners and grid visibility are reset on every bind because holders are reused
            // across modes and rows.
            holder.group.setOnClickListener(this);
            holder.subTypeGV.setOnItemClickListener(null);
            holder.subTypeGV.setVisibility(View.GONE);
            holder.group.setText(data.name + getSubStr(data.count));
        }

        holder.group.setTag(getSortOrTypeTag(position));

    }

    /**
     * Sums count over one group for the header suffix; for example, sub-types with counts 3 and 2
     * give "(5)", and a zero total gives an empty suffix.
     */
    private String getOneTypeCount(List<ProjectType.CaseTypeBean> caseTypeBeans){
        int count = 0;
        for (ProjectType.CaseTypeBean caseTypeBean : caseTypeBeans) {
            count += caseTypeBean.count;
        }

        return count==0?"":("("+count+")");
    }


    private boolean isAllType(int pid){
        return pid==0;
    }
    /**
     * Maps pid 0 to 3 to a header label; any other pid gets an empty string.
     */
    private String getTypeGroupName(int pid){
        String s = "";
        switch (pid){
            case 1:
                s = "诉讼";
                break;
            case 2:
                s = "顾问";
                break;
            case 3:
                s = "普通";
                break;

            case 0:
                s = "全部";
                break;
        }

        return s;
    }

    /**
     * Buckets beans by pid in input order, then adds a one-item 0 group holding a 全部 bean, but
     * only when no input bean already has pid 0, so a pid 0 row is always present.
     */
    private Map<Integer,List<ProjectType.CaseTypeBean>> getGroupList(List<ProjectType.CaseTypeBean> datas){
        Map<Integer,List<ProjectType.CaseTypeBean>> map = new HashMap<>();

        for (ProjectType.CaseTypeBean data : datas) {
            int pid = data.pid;
            if(!map.containsKey(pid)){
                map.put(pid,new ArrayList<>());
            }

            map.get(pid).add(data);

        }



            if(!map.containsKey(0)){
                ArrayList<ProjectType.CaseTypeBean> list = new ArrayList<>();
                list.add(new ProjectType.CaseTypeBean(0,"全部",0,0));
                map.put(0,list);
            }

        return map;
    }

    @Override
    public int getItemCount() {
        return count;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Grid taps are forwarded with the GridView as parent; the tapped item view holds
        // subTypeTxt, whose tag is the sub-type id.
        if(onSubTypeClickListener!=null){
            onSubTypeClickListener.onItemClick(parent,view,position,id);
        }
    }

    @Override
    public void onClick(View v) {
        // Fires for headers in client and follow mode and for the pid 0 row; v's tag holds the
        // value from getSortOrTypeTag.
        if(onSuperTypeClick!=null)onSuperTypeClick.onClick(v);
    }

    /**
     * Feeds one pid group's beans to the nested GridView; getItem and getItemId both return the
     * position itself.
     */
    class SubtypeAdapter extends BaseAdapter{
        private List<ProjectType.CaseTypeBean> datas;
        private Context context;

        public SubtypeAdapter(List<ProjectType.CaseTypeBean> datas, Context context) {
            this.datas = datas;
            this.context = context;
        }

        @Override
        public int getCount() {
            return datas!=null?datas.size():0;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ProjectType.CaseTypeBean data = datas.get(position);
            // Each call inflates a new item view, shows the name plus its count suffix, and tags
            // the text with the bean id.
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_subtype_item,null);
            TextView subTypeTxt = (TextView) convertView.findViewById(R.id.subTypeTxt);
            subTypeTxt.setText(data.name + getSubStr(data.count));
            subTypeTxt.setTag(data.id);
            return convertView;
        }
    }

    private AdapterView.OnItemClickListener onSubTypeClickListener;
    public void setOnSubTypeClickListener(AdapterView.OnItemClickListener onSubTypeClickListener) {
        this.onSubTypeClickListener = onSubTypeClickListener;
    }

    class VH extends RecyclerView.ViewHolder{

        @BindView(R.id.subType)
        GridView subTypeGV;

        @BindView(R.id.parentType)
        TextView group;

        public VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    private View.OnClickListener onSuperTypeClick;
}
