/*
 * Feeds a RecyclerView of notes, one row each, from a list handed over through setDatas. Each row
 * shows the author's name, the formatted createTime and the content. Until setDatas is called the
 * list is null and the adapter shows no rows.
 */
package com.fenriria.lawyeroa.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.bean.CaseNote;
import com.fenriria.lawyeroa.utils.Utils;

import java.util.List;

/**
 * 项目评论、项目动态、任务动态列表：谁、什么时候、写了/做了什么。
 */
public class CaseNoteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<CaseNote> datas;

    /**
     * Keeps the caller's list reference rather than a copy, then redraws every row. Later changes
     * to that list need another setDatas or notify call before they show.
     */
    public void setDatas(List<CaseNote> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_case_note_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VH vh = (VH) holder;
        CaseNote note = datas.get(position);
        // When isShow is 1 a visibility marker is appended to the name. Any other value, 0
        // included, shows the bare realname.
        vh.noteName.setText(note.isShow == 1 ? note.realname + " · 客户可见" : note.realname);
        // The seconds value goes to Utils.timestampToDate with the minute-precision pattern, for
        // example 2024-05-01 09:30.
        vh.noteTime.setText(Utils.timestampToDate(note.createTime, false, "yyyy-MM-dd HH:mm"));
        vh.noteContent.setText(note.content);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView can bind before the first setDatas
        // without failing.
        return datas == null ? 0 : datas.size();
    }

    private class VH extends RecyclerView.ViewHolder {
        TextView noteName;
        TextView noteTime;
        TextView noteContent;

        VH(View itemView) {
            super(itemView);
            noteName = (TextView) itemView.findViewById(R.id.noteName);
            noteTime = (TextView) itemView.findViewById(R.id.noteTime);
            noteContent = (TextView) itemView.findViewById(R.id.noteContent);
        }
    }
}
