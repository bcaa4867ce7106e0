/*
 * Sends the task id to the lawcase/getTaskDynamic endpoint through MyNetWork, parses the returned
 * list into CaseNote objects with Gson, and hands them to the adapter. Every load goes through
 * refData, and its callbacks choose between the content, empty and loading views that were passed
 * to setPagesView. Those callbacks check the bound views for null first, because a reply can
 * arrive after onDestroyView has unbound them. taskId has to be set before any load, either from
 * the constructor or from the arguments read in onCreate.
 */
package com.fenriria.lawyeroa.fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.adapter.CaseNoteAdapter;
import com.fenriria.lawyeroa.bean.CaseNote;
import com.fenriria.lawyeroa.bean.NetReqResponse;
import com.fenriria.lawyeroa.interfaces.IOnNetworkBack;
import com.fenriria.lawyeroa.utils.MyNetWork;
import com.fenriria.lawyeroa.view.SimpleDividerDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * The task's activity (动态 tab): its comments and the changes made to it, newest first. It loads each time the
 * page is shown, on pull-to-refresh, and when the task or its files change.
 */
public class TaskDynamicFragment extends BaseFragment {
    SwipeMenuRecyclerView recyList;
    SmartRefreshLayout refLayout;
    RelativeLayout noDataPage;
    ImageView loadingImg;
    LinearLayout loadingPage;
    private Unbinder unbinder;
    private int taskId;
    private CaseNoteAdapter adapter = new CaseNoteAdapter();

    /**
     * The system needs this empty constructor to recreate the fragment, and taskId then comes only
     * from the arguments.
     */
    public TaskDynamicFragment() {
    }

    @SuppressLint("ValidFragment")
    public TaskDynamicFragment(int taskId) {
        this.taskId = taskId;
        // Kept in the arguments too, which onCreate reads back when the system recreates the page.
        Bundle args = new Bundle();
        args.putInt("taskId", taskId);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, taskId keeps its default of 0, and requests are sent with that value.
        if (getArguments() != null) {
            taskId = getArguments().getInt("taskId");
        }
        // The receiver reloads on either of the two actions; registration goes through
        // BaseFragment's registerBrocastReceiver.
        registerBrocastReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                refData();
            }
        }, "com.fenriria.lawyeroaACTION_UPDATE_TASK_DETAIL", "com.fenriria.lawyeroaACTION_UPDATE_PROJECT_FILES_LIST");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_task_dynamic, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Glide plays the loading GIF in loadingImg, which sits on the loading page.
        Glide.with(getContext()).load(R.drawable.loading_gif_poidometer).asGif().into(loadingImg);
        recyList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Items are separated by a transparent gap of 1dp, which dip2px converts to pixels.
        recyList.addItemDecoration(new SimpleDividerDecoration(Color.TRANSPARENT, dip2px(1), 0));
        recyList.setAdapter(adapter);
        // Load-more is off because a request carries only taskId, with no page, so one reply holds
        // the whole list.
        refLayout.setEnableLoadMore(false);
        refLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refData();
            }
        });
        setPagesView(recyList, noDataPage, loadingPage);
        // If the page is already visible when its view is made, an earlier
        // setUserVisibleHint(true) found recyList null and loaded nothing, so the first load
        // happens here, behind the loading page.
        if (getUserVisibleHint()) {
            showLoadingPage();
            refData();
        }
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Comments don't announce themselves, so the list is fetched again whenever the page is shown.
        if (isVisibleToUser && recyList != null) {
            refData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void refData() {
        Map<String, String> map = new HashMap<>();
        map.put("taskId", taskId + "");
        MyNetWork.getData("lawcase/getTaskDynamic", map, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray array, Object msg) {
                // By the time the reply comes, the view may already be destroyed and unbound, so
                // nothing is touched in that case.
                if (refLayout == null) {
                    return;
                }
                refLayout.finishRefresh();
                NetReqResponse netReqResponse = new NetReqResponse(array);
                List<CaseNote> datas = new Gson().fromJson(netReqResponse.list, new TypeToken<List<CaseNote>>() {
                }.getType());
                adapter.setDatas(datas);
                // An empty list, such as a task with no entries yet, shows the no-data page
                // instead of the list.
                if (datas.size() == 0) {
                    showNodataPage();
                } else {
                    showContView();
                }
            }

            @Override
            public void onFail(int wrongCode, String msg) {
                // getContext is null once the fragment is detached, so the toast is skipped then.
                if (getContext() != null) {
                    Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                }
                if (refLayout != null) {
                    refLayout.finishRefresh();
                    showNodataPage();
                }
            }

            @Override
            public void onError(Exception e) {
                // Errors show no message; they only end the refresh and show the empty page.
                if (refLayout != null) {
                    refLayout.finishRefresh();
                    showNodataPage();
                }
            }
        });
    }
}
