/*
 * Lists the members of one type group, showing either an avatar image or the last characters of
 * the name, plus a call button. In choose mode a row tap hands the member back to the calling
 * activity as a result and finishes it. Otherwise it opens a bottom popup whose delete action
 * posts to the server through MyNetWork. On success it removes the member from the shared list,
 * then tells the group adapter and broadcasts an update. setMdatas must run before any tap, since
 * it supplies the activity and group adapter those paths use.
 */
package com.fenriria.lawyeroa.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IntRange;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.activity.BaseActivity;
import com.fenriria.lawyeroa.bean.MemberOfProjectBean;
import com.fenriria.lawyeroa.interfaces.IOnNetworkBack;
import com.fenriria.lawyeroa.utils.CommonPopwindow;
import com.fenriria.lawyeroa.utils.MyNetWork;
import com.fenriria.lawyeroa.utils.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class ExecutorSubListAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    /**
     * Action code pushed down by the group adapter, in the range 0 to 3.
     */
    private int optionCode = 0;
    private List<MemberOfProjectBean> mdatas;
    private boolean choeseSomeOne = false;
    private Activity activity;
    private ExecutorGroupListAdapter groupListAdapter;
    private CommonPopwindow popwindow;
    private MemberOfProjectBean clickedMember;//member the popup window currently acts on
    public ExecutorSubListAdapter(boolean choeseSomeOne){
        this.choeseSomeOne = choeseSomeOne;
    }

    /**
     * All three are kept by reference; the list belongs to the group adapter's map, so removing
     * from it here changes that map's contents too.
     */
    public void setMdatas(Activity activity,List<MemberOfProjectBean> mdatas, ExecutorGroupListAdapter groupListAdapter) {
        this.activity = activity;
        this.mdatas = mdatas;
        this.groupListAdapter = groupListAdapter;
        notifyDataSetChanged();
    }

    /**
     * Stores the code and rebinds every row.
     */
    public void setOptionCode(@IntRange(from = 0,to = 3) int optionCode) {
        this.optionCode = optionCode;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_executor_item,null);
        inflate.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        return new VH(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VH vh = (VH) holder;
        MemberOfProjectBean member = mdatas.get(position);
        vh.executorName.setText(member.realname);
        // A non-empty avatar URL shows the circular image loaded by Glide, with head_img while
        // loading and no crossfade; otherwise a text badge replaces it.
        if(member.avatar!=null && !member.avatar.isEmpty()){
            vh.executorTxt.setVisibility(View.GONE);
            vh.executorIco.setVisibility(View.VISIBLE);
            Glide.with(vh.itemView.getContext()).load(member.avatar)
                    .dontAnimate()
                    .placeholder(R.drawable.head_img)
                    .into(vh.executorIco);
        }else{
            vh.executorIco.setVisibility(View.GONE);
            vh.executorTxt.setVisibility(View.VISIBLE);
            String name = member.realname;
            // Names longer than two characters show only their last two, e.g. a five-character
            // name gives substring(3, 5); shorter names are shown whole. realname must be non-null
            // here.
            if (name.length()>2){
                vh.executorTxt.setText(name.substring(name.length()-2,name.length()));
            }else{
                vh.executorTxt.setText(member.realname);
            }
        }
        // The member is stored as a tag on both click targets so onClick can recover it without
        // looking up a position.
        vh.callPhone.setTag(member);
        vh.itemView.setTag(member);
    }
    /**
     * Puts id, name and avater into the activity's own starting intent, returns it with RESULT_OK
     * and finishes, so the caller reads those keys as spelled here.
     */
    private void selectOneLawyer(int id, String realname, String avater) {
        Bundle bundle = new Bundle();
        bundle.putInt("id",id);
        bundle.putString("name",realname);
        bundle.putString("avater",avater);
        Intent intent = activity.getIntent();
        intent.putExtras(bundle);
        activity.setResult(Activity.RESULT_OK,intent);
        activity.finish();
    }

    @Override
    public int getItemCount() {
        return mdatas==null?0:mdatas.size();
    }

    @Override
    public void onClick(View v) {
        // Both the row and the call button carry the member tag, so this works for either view.
        final MemberOfProjectBean member = (MemberOfProjectBean) v.getTag();
        switch (v.getId()){
            // Any view id other than callPhone, which in practice is the row itself, lands in this
            // branch even though it is written first.
            default:{
                if (choeseSomeOne){
                    selectOneLawyer(member.lawyerId,member.realname,member.avatar);
                }else{
                    // The popup is built once and reused; its listener reads clickedMember when
                    // pressed instead of capturing this member, so it always acts on the latest
                    // tapped row.
                    if (popwindow==null){
                        popwindow = new CommonPopwindow(activity).setAnim(R.style.mypopwindow_anim_style)
                                .setContentView(R.layout.layout_member_of_pro_click_option)
                                .addOnClickListener(new int[]{R.id.delMember, R.id.cancelAction}, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        switch (v.getId()){
                                            case R.id.cancelAction:{popwindow.dismiss();break;}
                                            case R.id.delMember:{
                                                popwindow.dismiss();
                                                delMember(clickedMember);
                                                break;}
                                        }
                                    }
                                }).build();
                        popwindow.setMarginHorizontal(Utils.dip2px(activity,10));
                    }
                    // Must be set before showing, so a delete press removes this member and not
                    // the one tapped earlier.
                    clickedMember = member;
                    // Anchors the popup to the bottom of the activity's content root.
                    popwindow.showAtLocation((View) activity.findViewById(android.R.id.content), Gravity.BOTTOM,0,0);
                }
                break;
            }
            // Dials the member's account value through Utils.call.
            case R.id.callPhone:{Utils.call(member.account, v.getContext());break;}
        }
    }

    /**
     * Sends the member's id as caseLawyerId; the local list is only changed after the server
     * reports success.
     */
    private void delMember(final MemberOfProjectBean member) {
        Map<String,String> map = new HashMap<String, String>();
        map.put("caseLawyerId",""+member.id);
        MyNetWork.getData("lawcase/delCaseLawyer", map, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray array,Object msg) {
                // The position is looked up again by id when the response arrives, since the list
                // may have changed while the request was pending. If it is not found (-1) nothing
                // is removed locally, but the toast and broadcast still run.
                int pos = getPosWithID(member.id);
                if (pos != -1) {
                    mdatas.remove(pos);
                    notifyItemRemoved(pos);
                    // Must follow the list removal, because the group adapter checks this list's
                    // size to decide whether to drop the whole group.
                    groupListAdapter.notifyMemberRemove(member.type);
                }
                Toast.makeText(activity, "律师已移除", Toast.LENGTH_SHORT).show();
                // Only a BaseActivity can send the broadcast that asks other screens to refresh
                // project members.
                if (activity!=null && activity instanceof BaseActivity){
                    ((BaseActivity)activity).sendDataChangedBroadcast("com.fenriria.lawyeroaACTION_UPDATE_PROJECT_MEMBER",null);
                }
            }
            @Override
            public void onFail(int wrongCode, String msg) {
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Exception e) {
                Toast.makeText(activity, "网络错误", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Linear scan returning the first row whose id matches, or -1 when none does or the list is
     * empty.
     */
    private int getPosWithID(int memberId) {
        int pos = -1;
        int len = mdatas.size();
        for (int i=0; i<len; i++){
            if (mdatas.get(i).id==memberId){
                pos = i;
                break;
            }
        }
        return pos;
    }

    private class VH extends RecyclerView.ViewHolder {
        View itemView;
        CircleImageView executorIco;
        TextView executorTxt;
        TextView executorName;
        ImageView callPhone;
        public VH(View itemView) {
            super(itemView);
            this.itemView = itemView;
            executorName = (TextView) itemView.findViewById(R.id.executorName);
            executorIco = (CircleImageView) itemView.findViewById(R.id.executorIco);
            executorTxt = (TextView) itemView.findViewById(R.id.executorTxt);
            callPhone = (ImageView) itemView.findViewById(R.id.callPhone);
            // The adapter itself handles both clicks and tells them apart by view id in onClick.
            callPhone.setOnClickListener(ExecutorSubListAdapter.this);
            this.itemView.setOnClickListener(ExecutorSubListAdapter.this);
        }
    }
}
