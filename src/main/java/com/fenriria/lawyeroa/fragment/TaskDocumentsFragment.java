/*
 * Shows the files attached to one task in a pull-to-refresh list, fetched from the
 * "lawcase/getTaskFile" endpoint by task id. The first load waits until the page is both visible
 * and has its views. Whichever of setUserVisibleHint or onCreateView sees both conditions first
 * clears isNotInit and starts it. onCreate starts and binds DownloadService and registers a
 * broadcast receiver that reloads the list. refData parses the reply into FileOfTask rows, hands
 * them to the adapter and switches between the list and the no-data page.
 */
package com.fenriria.lawyeroa.fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.adapter.TaskFilesAdapter;
import com.fenriria.lawyeroa.bean.FileOfTask;
import com.fenriria.lawyeroa.bean.NetReqResponse;
import com.fenriria.lawyeroa.interfaces.IOnNetworkBack;
import com.fenriria.lawyeroa.service.DownloadService;
import com.fenriria.lawyeroa.utils.MyNetWork;
import com.fenriria.lawyeroa.view.SimpleDividerDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class TaskDocumentsFragment extends BaseFragment {
    private View rootView;
    private RecyclerView fileList;
    private SmartRefreshLayout refLayout;
    private View noDataPage;
    private View loadingPage;
    private ImageView loadingImg;
    /**
     * Stays 0 when neither the constructor nor the arguments bundle supplies an id, and is then
     * sent as "0".
     */
    private int taskId = 0;
    private List<FileOfTask> datas;
    TaskFilesAdapter filesAdapter;

    public TaskDocumentsFragment() {
    }

    @SuppressLint("ValidFragment")
    public TaskDocumentsFragment(int taskId) {
        this.taskId = taskId;
        // Kept in the arguments too, which onCreate reads back when the system recreates the page.
        Bundle args = new Bundle();
        args.putInt("taskId", taskId);
        setArguments(args);
    }


    /**
     * Cleared by whichever of setUserVisibleHint or onCreateView performs the first load, so that
     * load is triggered once per instance.
     */
    private boolean isNotInit = true;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // refLayout is non-null only after initView has run, so this path covers the page becoming
        // visible after its views exist; the opposite order is handled in onCreateView.
        if (isVisibleToUser && refLayout != null && isNotInit) {
            isNotInit = false;
            showLoadingPage();
            refData();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            taskId = getArguments().getInt("taskId");
        }
        // The service is bound before any view exists, so the binder and the adapter can appear in
        // either order.
        initDownloadService();
        // Any broadcast with this action re-runs refData, independent of isNotInit.
        registerBrocastReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                refData();
            }
        },"com.fenriria.lawyeroaACTION_UPDATE_PROJECT_FILES_LIST");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_task_documents, container, false);
        initView();
        if (getUserVisibleHint() && isNotInit) {
            isNotInit = false;
            showLoadingPage();
            refData();
        }
        return rootView;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with bindService in initDownloadService; the service was also started with
        // startService, so unbinding alone does not stop it.
        getContext().unbindService(conn);
    }

    /**
     * Null until onServiceConnected; initView checks it so an adapter created after the connection
     * still receives the binder.
     */
    private DownloadService.MDownloadBinder mDownloadBinder;

    private ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mDownloadBinder = (DownloadService.MDownloadBinder) service;
            filesAdapter.setMDownloadBinder(mDownloadBinder);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    private void refData() {
        Map<String, String> map = new HashMap<>();
        map.put("taskId", taskId + "");

        MyNetWork.getData("lawcase/getTaskFile", map, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray array, Object msg) {
                refLayout.finishRefresh();
                NetReqResponse netReqResponse = new NetReqResponse(array);
                // Gson turns the list field of the wrapped reply into FileOfTask objects.
                datas = new Gson().fromJson(netReqResponse.list, new TypeToken<List<FileOfTask>>() {
                }.getType());
                // Normalises both flags to 1 or 2: any value other than 1, such as 0 from a
                // missing field, becomes 2, while 1 stays 1.
                for (FileOfTask data : datas) {
                    data.isShow = data.isShow == 1 ? 1 : 2;
                    data.isdelete = data.isdelete == 1 ? 1 : 2;
                }
                filesAdapter.setDatas(datas);
                // An empty result shows the no-data page rather than an empty list.
                if (datas.size() == 0) {
                    showNodataPage();
                } else {
                    showContView();
                }
            }

            @Override
            public void onFail(int wrongCode, String msg) {
                // The fragment may be detached when the reply arrives; getContext is then null and
                // the toast is skipped.
                if (getContext() != null) {
                    Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                }
                showNodataPage();
            }

            @Override
            public void onError(Exception e) {
                showNodataPage();
            }
        });
    }


    private void initDownloadService() {
        Intent intent = new Intent(getContext(), DownloadService.class);
        // The service receives this class's simple name under "component".
        intent.putExtra("component", this.getClass().getSimpleName());
        getContext().startService(intent);
        getContext().bindService(intent, conn, Context.BIND_AUTO_CREATE);
    }

    private void initView() {
        fileList = (RecyclerView) rootView.findViewById(R.id.fileList);
        noDataPage = rootView.findViewById(R.id.noDataPage);
        loadingPage = rootView.findViewById(R.id.loadingPage);
        refLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refLayout);
        loadingImg = (ImageView) rootView.findViewById(R.id.loadingImg);
        Glide.with(getContext()).load(R.drawable.loading_gif_poidometer).asGif().into(loadingImg);
        // Only pull-to-refresh is used; paging is switched off.
        refLayout.setEnableLoadMore(false);
        filesAdapter = new TaskFilesAdapter(getActivity());
        // Covers the case where the service connected before the views were built.
        if (mDownloadBinder != null) {
            filesAdapter.setMDownloadBinder(mDownloadBinder);
        }
        fileList.setLayoutManager(new LinearLayoutManager(getContext()));
        fileList.addItemDecoration(new SimpleDividerDecoration(Color.TRANSPARENT, dip2px(10), 0));
        fileList.setAdapter(filesAdapter);
        setSmartRefreshLayoutBg(refLayout, -1);
        setPagesView(fileList, noDataPage, loadingPage);
    }
}
