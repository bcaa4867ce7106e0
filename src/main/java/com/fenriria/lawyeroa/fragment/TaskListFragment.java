/*
 * Displays the subtasks of one workflow step for a TasksAndProcessFragment, which supplies the
 * data, itself and a page index through setProjectProcessDetailBean. Data may arrive before or
 * after the views are bound, so initListData runs from both places and only fills the list once
 * both exist. Tapping a row opens TaskDetailActivity. Long-pressing opens a reused popup whose
 * buttons carry the task as their tag; "ignore" posts status 2 to lawcase/complateTask, then
 * patches the row locally and flags the parent. Pull-to-refresh, and a qualifying result from a
 * started activity, ask the parent to reload through updateTasks(page).
 */
package com.fenriria.lawyeroa.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenriria.lawyeroa.App;
import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.activity.AddNewTaskActivity;
import com.fenriria.lawyeroa.activity.BaseActivity;
import com.fenriria.lawyeroa.activity.TaskDetailActivity;
import com.fenriria.lawyeroa.adapter.TaskListAdapter;
import com.fenriria.lawyeroa.bean.ProjectProcessDetailBean;
import com.fenriria.lawyeroa.interfaces.IOnNetworkBack;
import com.fenriria.lawyeroa.utils.CommonPopwindow;
import com.fenriria.lawyeroa.utils.MyNetWork;
import com.fenriria.lawyeroa.utils.Utils;
import com.fenriria.lawyeroa.view.SimpleDividerDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeItemLongClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

/**
 * 功能描述：工作流子任务列表<br>
 */
public class TaskListFragment extends BaseFragment {
    private View rootView;
    private ProjectProcessDetailBean projectProcessDetailBean;
    private TasksAndProcessFragment parentFrag;
    private TaskListAdapter adapter;
    /**
     * Index received from the parent and only passed back to parentFrag.updateTasks.
     */
    private int page;

    public TaskListFragment() {
    }

    @BindView(R.id.processName)
    TextView processName;
    @BindView(R.id.taskList)
    SwipeMenuRecyclerView taskList;
    @BindView(R.id.addNewTask)
    LinearLayout addNewTask;
    @BindView(R.id.refLayout)
    SmartRefreshLayout refLayout;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_task_list, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        initListData(projectProcessDetailBean);
        return rootView;
    }

    private void initListData(ProjectProcessDetailBean projectProcessDetailBean) {
        // Any of the three may still be missing depending on call order, in which case nothing
        // happens and the later caller fills the list.
        if (projectProcessDetailBean != null && adapter != null && processName != null) {
            adapter.setmDatas(projectProcessDetailBean.taskList);
            processName.setText(projectProcessDetailBean.project.name);
        }
    }

    /**
     * isFinish true sends status "1", false sends "2"; every outcome dismisses the option popup.
     */
    private void overOrFinishTask(final int taskId, final int pos, boolean isFinish) {
        Map<String, String> param = new HashMap<>();
        param.put("taskId", taskId + "");
        param.put("status", isFinish ? "1" : "2");
        MyNetWork.getData("lawcase/complateTask", param, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray array, Object msg) {
                // The parent is flagged first, then the row is patched in place instead of
                // reloading the whole list.
                reqSetParentChanged();
                updateItemDataWithPos(pos);
                optionPopMenu.dismiss();
            }

            @Override
            public void onFail(int wrongCode, String msg) {
                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                optionPopMenu.dismiss();
            }

            @Override
            public void onError(Exception e) {
                optionPopMenu.dismiss();
            }
        });
    }

    /**
     * The parent fragment must be a TasksAndProcessFragment; any other host fails this cast.
     */
    private void reqSetParentChanged() {
        ((TasksAndProcessFragment) getParentFragment()).setChanged();
    }

    /**
     * Marks the row with status 2, the current user's name and avatar, and a handle time in whole
     * seconds, e.g. 5,999 ms becomes 5, then redraws only that item.
     */
    private void updateItemDataWithPos(int pos) {
        projectProcessDetailBean.taskList.get(pos).status = 2;
        projectProcessDetailBean.taskList.get(pos).handleName = App.USER_NAME;
        projectProcessDetailBean.taskList.get(pos).handleAvatar = App.AVATAR;
        projectProcessDetailBean.taskList.get(pos).handleTime = new Date().getTime() / 1000;
        adapter.notifyItemChanged(pos);
    }

    private CommonPopwindow optionPopMenu;
    private View optionPopView;
    private OptionMenuListener optionMenuListener;

    private void initView() {
        taskList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new TaskListAdapter((BaseActivity) getActivity());
        taskList.addItemDecoration(new SimpleDividerDecoration(Color.TRANSPARENT, Utils.dip2px(getContext(), 10), 0));
        // A row tap passes the task id, the case id from the parent and the project id;
        // onActivityResult reacts by result code only, so request code 0 behaves like 1001.
        taskList.setSwipeItemClickListener(new SwipeItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                Intent intent = new Intent(getContext(), TaskDetailActivity.class);
                intent.putExtra("taskId", projectProcessDetailBean.taskList.get(position).id);
                intent.putExtra("caseId", parentFrag.getCaseId());
                intent.putExtra("insId", projectProcessDetailBean.project.id);
                startActivityForResult(intent, 0);
            }
        });
        taskList.setSwipeItemLongClickListener(new SwipeItemLongClickListener() {
            @Override
            public void onItemLongClick(View itemView, int position) {
                // The popup and its listener are built on the first long press and reused; only
                // the button tags are refreshed per press.
                if (optionPopMenu == null) {
                    optionPopView = getLayoutInflater().inflate(R.layout.layout_task_item_option_menu, null);
                    optionMenuListener = new OptionMenuListener();
                    optionPopMenu = new CommonPopwindow(getActivity())
                            .setTranslucent(false)
                            .setMContentView(optionPopView)
                            .addOnClickListener(new int[]{R.id.ignoreTask, R.id.notifyClientWithSms}, optionMenuListener)
                            .build();
                }
                optionMenuListener.setOtpionMenuTag(optionPopView, position);
                // The vertical offset of minus the row height places the popup over the pressed
                // row rather than below it.
                optionPopMenu.showAsDropDownWith100DPXDX(itemView, 0, -itemView.getHeight(), 5);
            }
        });

        taskList.setAdapter(adapter);
        refLayout.setEnableLoadMore(false);
        refLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The spinner is stopped immediately rather than when the parent's reload
                // completes.
                refLayout.finishRefresh();
                parentFrag.updateTasks(page);
            }
        });
    }

    private class OptionMenuListener implements View.OnClickListener {
        /**
         * Both buttons get the pressed task as their tag; the SMS entry is clickable and normally
         * coloured unless sendsms is 2, when it is greyed and disabled.
         */
        public void setOtpionMenuTag(View menuView, int position) {
            menuView.findViewById(R.id.ignoreTask).setTag(projectProcessDetailBean.taskList.get(position));
            menuView.findViewById(R.id.notifyClientWithSms).setTag(projectProcessDetailBean.taskList.get(position));
            if (projectProcessDetailBean.taskList.get(position).sendsms != 2) {
                menuView.findViewById(R.id.notifyClientWithSms).setClickable(true);
                ((TextView) menuView.findViewById(R.id.notifyClientWithSms)).setTextColor(getResources().getColor(R.color.text_color));
            }else {
                menuView.findViewById(R.id.notifyClientWithSms).setClickable(false);
                ((TextView) menuView.findViewById(R.id.notifyClientWithSms)).setTextColor(getResources().getColor(R.color.text_color_gray));
            }
        }

        @Override
        public void onClick(View v) {
            // The task comes from the button's tag set in setOtpionMenuTag, so this works only
            // after a long press has run.
            ProjectProcessDetailBean.TaskListBean task = (ProjectProcessDetailBean.TaskListBean) v.getTag();
            int taskid = task.id;
            // The row position is recovered from the tagged task with indexOf rather than carried
            // over from the long press.
            int pos = findDataPos(task);
            switch (v.getId()) {
                case R.id.ignoreTask:
                    overOrFinishTask(taskid, pos, false);
                    break;
                case R.id.notifyClientWithSms:
                    Toast.makeText(v.getContext(), "开发中", Toast.LENGTH_SHORT).show();
                    optionPopMenu.dismiss();
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null, which the null check in initListData tolerates.
        unbinder.unbind();
    }

    @OnClick(R.id.addNewTask)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addNewTask:
                Intent intent = new Intent(getContext(), AddNewTaskActivity.class);
                intent.putExtra("caseId", parentFrag.getCaseId());
                intent.putExtra("insId", projectProcessDetailBean.project.id);
                startActivityForResult(intent, 1001);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both RESULT_OK and the custom code 1002 trigger a reload through the parent.
        if (resultCode == Activity.RESULT_OK || resultCode == 1002) {
            parentFrag.updateTasks(page);
        }
    }

    /**
     * Called by the parent, possibly before onCreateView; parentFrag must be set before any tap,
     * refresh or activity result uses it.
     */
    public void setProjectProcessDetailBean(ProjectProcessDetailBean projectProcessDetailBean, TasksAndProcessFragment parentFrag, int page) {
        this.projectProcessDetailBean = projectProcessDetailBean;
        this.parentFrag = parentFrag;
        this.page = page;
        initListData(projectProcessDetailBean);
    }

    private int findDataPos(ProjectProcessDetailBean.TaskListBean task) {
        return projectProcessDetailBean.taskList.indexOf(task);
    }
}
