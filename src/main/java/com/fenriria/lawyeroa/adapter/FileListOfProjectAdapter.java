/*
 * Shows one collapsible card per task with its name, file count and a nested file list driven by
 * DocuFileRVAdapter. Child adapters and expanded flags are both stored by card position.
 * setProjects clears both maps, because positions then point at other tasks. setMDownloadBinder
 * clears only the adapters, so each card builds a new one that can receive the new binder. Cards
 * start expanded, and a tap on a card's header toggles it and records the choice so later binds
 * keep it.
 */
package com.fenriria.lawyeroa.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.bean.TaskNameAndFiles;
import com.fenriria.lawyeroa.service.DownloadService;
import com.fenriria.lawyeroa.utils.Utils;
import com.fenriria.lawyeroa.view.SimpleDividerDecoration;
import com.fenriria.lawyeroa.view.TriAngle;

import java.util.HashMap;
import java.util.List;

public class FileListOfProjectAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    List<TaskNameAndFiles> projects;
    Activity activity;
    /**
     * Handed to each child file adapter that does not yet have one.
     */
    private DownloadService.MDownloadBinder mDownloadBinder;
    /**
     * One file adapter per card position, created on that card's first bind.
     */
    HashMap<Integer,DocuFileRVAdapter> adapters = new HashMap<>();
    /**
     * Expanded (true) or collapsed (false) state by position, kept once the user toggles a card.
     */
    HashMap<Integer,Boolean> expandedStates = new HashMap<>();

    public FileListOfProjectAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setProjects(List<TaskNameAndFiles> projects) {
        this.projects = projects;
        adapters.clear();
        expandedStates.clear();
        notifyDataSetChanged();
    }

    /**
     * Clearing the cache makes the next bind create fresh child adapters, which then receive this
     * binder.
     */
    public void setMDownloadBinder(DownloadService.MDownloadBinder mDownloadBinder) {
        this.mDownloadBinder = mDownloadBinder;
        adapters.clear();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_files_group_item,null);
        // Margin parameters allow 15dp side margins; the top margin is set per position during
        // bind.
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = Utils.dip2px(parent.getContext(),15);
        lp.rightMargin = Utils.dip2px(parent.getContext(),15);
        inflate.setLayoutParams(lp);
        return new VH(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VH vh = (VH) holder;
        TaskNameAndFiles data = projects.get(position);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) vh.itemView.getLayoutParams();
        // The first card gets a 10dp top margin and all others 0; the reset is needed because
        // recycled holders keep the margin of their previous position.
        if (position==0){
            lp.topMargin = Utils.dip2px(vh.itemView.getContext(),10);
        }else{
            lp.topMargin = Utils.dip2px(vh.itemView.getContext(),0);
        }
        vh.itemView.setLayoutParams(lp);
        if (!adapters.containsKey(position)){
            // Each child adapter receives its task's file list and the RecyclerView it will fill.
            DocuFileRVAdapter fileAdapter = new DocuFileRVAdapter(projects.get(position).fileList,vh.filesList,activity);
            adapters.put(position,fileAdapter);
            vh.filesList.setAdapter(adapters.get(position));
        }
        // Hands over the binder only when the child has none yet, e.g. a child created while this
        // adapter's binder was still unset.
        if(adapters.get(position).getMDownloadBinder()==null){
            adapters.get(position).setMDownloadBinder(mDownloadBinder);
        }
        // Set on every bind because a recycled holder may still be showing another position's
        // child adapter.
        vh.filesList.setAdapter(adapters.get(position));
        vh.taskName.setText(data.name);
        vh.countSummary.setText("共"+data.fileList.size()+"份文件");
        // A missing entry means the card was never toggled, so it is shown expanded: arrow at 0
        // degrees and file list visible; collapsed turns the arrow to 180 and hides both views.
        Boolean expanded = expandedStates.get(position);
        if (expanded==null || expanded){
            vh.triAngle.setVisibility(View.VISIBLE);
            vh.filesList.setVisibility(View.VISIBLE);
            vh.expandIco.setRotation(0);
        }else{
            vh.triAngle.setVisibility(View.GONE);
            vh.filesList.setVisibility(View.GONE);
            vh.expandIco.setRotation(180);
        }
    }

    @Override
    public int getItemCount() {
        return projects==null?0:projects.size();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.expandLayout:{
                // The holder was stored as the header's tag in its constructor.
                VH vh = (VH) v.getTag();
                // The new state is decided from the current visibility, then stored under the
                // holder's layout position so a later bind restores it.
                if (vh.filesList.getVisibility()== View.GONE){
                    expandedStates.put(vh.getLayoutPosition(),true);
                    vh.triAngle.setVisibility(View.VISIBLE);
                    vh.filesList.setVisibility(View.VISIBLE);
                    vh.expandIco.setRotation(0);
                }else{
                    expandedStates.put(vh.getLayoutPosition(),false);
                    vh.triAngle.setVisibility(View.GONE);
                    vh.filesList.setVisibility(View.GONE);
                    vh.expandIco.setRotation(180);
                }
                break;
            }
        }
    }

    private class VH extends RecyclerView.ViewHolder {
        private TextView taskName;
        private ImageView taskIco;
        private RecyclerView filesList;
        private LinearLayout expandLayout;
        private TriAngle triAngle;
        private TextView countSummary;
        private ImageView expandIco;
        private View itemView;
        public VH(View itemView) {
            super(itemView);
            this.itemView = itemView;
            filesList = (RecyclerView) itemView.findViewById(R.id.filesList);
            expandLayout = (LinearLayout) itemView.findViewById(R.id.expandLayout);
            countSummary = (TextView) itemView.findViewById(R.id.countSummary);
            taskName = (TextView) itemView.findViewById(R.id.taskName);
            taskIco = (ImageView) itemView.findViewById(R.id.taskIco);
            triAngle = (TriAngle) itemView.findViewById(R.id.triAngle);
            expandIco = (ImageView) itemView.findViewById(R.id.expandIco);
            // Lets onClick find this holder from the clicked header.
            expandLayout.setTag(this);
            expandLayout.setOnClickListener(FileListOfProjectAdapter.this);
            // Layout manager and 17dp transparent divider are attached once per holder here, so
            // rebinding never adds them again.
            filesList.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            filesList.addItemDecoration(new SimpleDividerDecoration(Color.TRANSPARENT, Utils.dip2px(itemView.getContext(),17),0));
        }
    }
}
