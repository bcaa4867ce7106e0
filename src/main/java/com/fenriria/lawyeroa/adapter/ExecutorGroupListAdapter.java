/*
 * Shows one card per member-type key in a map of project members, ordered by ascending type id,
 * with each card holding a nested list driven by an ExecutorSubListAdapter.
 * setMembersOfDepartments supplies the map and the owning activity, and setOptionCode stores an
 * action code that each bind passes down to the card's sub-adapter. Each sub-adapter gets the very
 * list stored in the map, so members it removes after a server delete also disappear here. It then
 * calls notifyMemberRemove, which drops emptied groups, rebinds every card and marks the activity
 * as modified.
 */
package com.fenriria.lawyeroa.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.IntRange;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.activity.MemberOfProjectActivity;
import com.fenriria.lawyeroa.bean.MemberOfProjectBean;
import com.fenriria.lawyeroa.interfaces.FActionCodeOfMemberListActivity;
import com.fenriria.lawyeroa.utils.Utils;
import com.fenriria.lawyeroa.view.SimpleDividerDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExecutorGroupListAdapter extends RecyclerView.Adapter {
    /**
     * Sub-adapters cached by card position rather than by type id, so a rebind reuses the same
     * adapter object; after a group is removed the positions shift and a cached adapter receives
     * another type's list through setMdatas.
     */
    private HashMap<Integer, ExecutorSubListAdapter> adapters = new HashMap<>();
    private Map<Integer, List<MemberOfProjectBean>> membersOfDepartments;//key: member type id, value: members of that type
    private int actionCode = 0;
    private ArrayList<Object> types;
    private Activity activity;
    /**
     * Handed to every sub-adapter; when true a row tap returns that member to the calling activity
     * instead of opening the options popup.
     */
    private boolean chooseSomeOne = false;
    public ExecutorGroupListAdapter(boolean chooseSomeOne){
        this.chooseSomeOne = chooseSomeOne;
    }
    /**
     * Rebinding all cards is what makes onBindViewHolder forward the new code to each sub-adapter.
     */
    public void setOptionCode(@IntRange(from = 0,to = 3) int optionCode) {
        this.actionCode = optionCode;
        notifyDataSetChanged();
    }
    /**
     * The activity is passed on to each sub-adapter and is also the one flagged as modified after
     * a removal.
     */
    public void setMembersOfDepartments(Activity activity,Map<Integer, List<MemberOfProjectBean>> membersOfDepartments) {
        this.activity = activity;
        this.membersOfDepartments = membersOfDepartments;
        notifyDataSetChanged();
    }
    private void sortDataWithType(Map<Integer, List<MemberOfProjectBean>> membersOfDepartments) {
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the layout's root parameters, so the next line sets
        // full width and wrap-content height.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_member_group_of_project_item,null);
        inflate.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        return new VH(inflate);
    }
    /**
     * Sorts the map's keys ascending on every call and picks the one at this position; e.g. keys
     * {3, 0, 2} sort to [0, 2, 3], so position 1 shows type 2. The array is sized by getItemCount,
     * which equals the key count, so toArray fills it exactly.
     */
    private int getMemberTypeId(int position){
        if (types==null){
            types = new ArrayList<>();
        }
        Integer[] typeIds = new Integer[getItemCount()];
        membersOfDepartments.keySet().toArray(typeIds);
        Arrays.sort(typeIds);
        return typeIds[position];
    }

    /**
     * Expects the member to be gone already from the shared list for this type. When that list is
     * now empty the whole key is removed, so its card vanishes and later cards move up one
     * position.
     */
    public void notifyMemberRemove(int typeId) {
        List<MemberOfProjectBean> members = membersOfDepartments.get(typeId);
        if (members.size()==0){
            membersOfDepartments.remove(typeId);
        }
        notifyDataSetChanged();
        if (activity instanceof MemberOfProjectActivity){
            ((MemberOfProjectActivity) activity).setDataModified(true);
        }
    }

    /**
     * Maps type ids 0 to 3 to fixed labels; any other id gives an empty label.
     */
    private String getTypeName(int typeId){
        String typeName = "";
        switch (typeId){
            case 0:typeName = "创建者";break;
            case 1:typeName = "管理者";break;
            case 2:typeName = "协作者";break;
            case 3:typeName = "访客";break;
        }
        return typeName;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VH vh = (VH) holder;
        vh.memberGroup.setText(getTypeName(getMemberTypeId(position)));
        // This is the same list object held in the map, which is how removals done by the
        // sub-adapter show up here.
        List<MemberOfProjectBean> memberDatas = membersOfDepartments.get(getMemberTypeId(position));
        ExecutorSubListAdapter adapter;
        if (!adapters.containsKey(position)){
            adapter = new ExecutorSubListAdapter(chooseSomeOne);
            adapters.put(position,adapter);
        }else{
            adapter = adapters.get(position);
        }
        // A holder with no adapter yet is seen for the first time, so the layout manager and 1dp
        // transparent divider are added only once and recycled holders do not stack extra
        // decorations.
        if (vh.memberList.getAdapter()==null){
            vh.memberList.setLayoutManager(new LinearLayoutManager(vh.itemView.getContext()));
            vh.memberList.addItemDecoration(new SimpleDividerDecoration(Color.TRANSPARENT, Utils.dip2px(vh.itemView.getContext(),1),0));
        }
        vh.memberList.setAdapter(adapter);
        adapter.setMdatas(activity,memberDatas,this);
        // DEL_MEMBER gives the first row NOTHING and the other rows DEL_MEMBER. UNDEFINED and
        // DISTRIBUTE_MEMBER pass through unchanged. Any other value leaves the sub-adapter's
        // previous code in place.
        switch (actionCode){
            case FActionCodeOfMemberListActivity.UNDEFINED:{adapter.setOptionCode(FActionCodeOfMemberListActivity.UNDEFINED);break;}
            case FActionCodeOfMemberListActivity.DEL_MEMBER:{
                if (position==0){
                    adapter.setOptionCode(FActionCodeOfMemberListActivity.NOTHING);
                }else{
                    adapter.setOptionCode(FActionCodeOfMemberListActivity.DEL_MEMBER);
                }
                break;
            }
            case FActionCodeOfMemberListActivity.DISTRIBUTE_MEMBER:{
                adapter.setOptionCode(FActionCodeOfMemberListActivity.DISTRIBUTE_MEMBER);
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // No cards until setMembersOfDepartments has been called with a map.
        return membersOfDepartments==null?0:membersOfDepartments.size();
    }

    private class VH extends RecyclerView.ViewHolder {
        View itemView;
        private TextView memberGroup;
        private RecyclerView memberList;
        public VH(View itemView) {
            super(itemView);
            this.itemView = itemView;
            memberList = (RecyclerView) itemView.findViewById(R.id.memberList);
            memberGroup = (TextView) itemView.findViewById(R.id.memberGroup);
        }
    }
}
