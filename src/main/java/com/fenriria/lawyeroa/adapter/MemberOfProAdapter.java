/*
 * Draws each project member as an avatar image or a short text name in a horizontal strip. A tap
 * anywhere opens MemberOfProjectActivity with caseId and the whole member list serialized to JSON.
 * setMembers and setCaseId feed the state that onClick sends, so both should be set before the
 * user taps.
 */
package com.fenriria.lawyeroa.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.activity.MemberOfProjectActivity;
import com.fenriria.lawyeroa.bean.MemberOfProjectBean;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 项目详情顶部的成员头像条；点击打开项目成员页（可添加、移除成员）。
 */
public class MemberOfProAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private RecyclerView recyclerView;
    private Context context;
    private List<MemberOfProjectBean> members;
    private int caseId;

    public MemberOfProAdapter(RecyclerView recyclerView, Context context) {
        this.recyclerView = recyclerView;
        this.context = context;
        // The RecyclerView itself gets this listener as well as every row, so a tap on empty space
        // in the strip also opens the member page.
        recyclerView.setOnClickListener(this);
    }

    public void setMembers(List<MemberOfProjectBean> members) {
        this.members = members;
        notifyDataSetChanged();
    }

    /**
     * Stored only for the Intent. If it is never set, the page receives 0.
     */
    public void setCaseId(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_member_of_pro_item, parent, false);
        view.setOnClickListener(this);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VH vh = (VH) holder;
        MemberOfProjectBean member = members.get(position);
        // 有头像显示头像，否则显示名字的后两个字
        if (member.avatar != null && !member.avatar.isEmpty()) {
            vh.memberTxt.setVisibility(View.GONE);
            vh.memberIco.setVisibility(View.VISIBLE);
            // dontAnimate stops Glide's fade, and head_img shows until the avatar loads.
            Glide.with(context).load(member.avatar).dontAnimate().placeholder(R.drawable.head_img).into(vh.memberIco);
        } else {
            vh.memberIco.setVisibility(View.GONE);
            vh.memberTxt.setVisibility(View.VISIBLE);
            String name = member.realname;
            // Example: a three-character name shows its last two characters, and a name of two
            // characters or fewer shows whole. realname is read here without a null check.
            vh.memberTxt.setText(name.length() > 2 ? name.substring(name.length() - 2) : name);
        }
    }

    @Override
    public int getItemCount() {
        return members == null ? 0 : members.size();
    }

    /**
     * The clicked view is ignored, so every row and the strip itself open the same page with the
     * full list.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(context, MemberOfProjectActivity.class);
        intent.putExtra("caseId", caseId);
        // Gson turns the current members list into a JSON string under the members key. The
        // receiving page has to parse it back into MemberOfProjectBean objects.
        intent.putExtra("members", new Gson().toJson(members));
        context.startActivity(intent);
    }

    private class VH extends RecyclerView.ViewHolder {
        CircleImageView memberIco;
        TextView memberTxt;

        VH(View itemView) {
            super(itemView);
            memberIco = (CircleImageView) itemView.findViewById(R.id.memberIco);
            memberTxt = (TextView) itemView.findViewById(R.id.memberTxt);
        }
    }
}
