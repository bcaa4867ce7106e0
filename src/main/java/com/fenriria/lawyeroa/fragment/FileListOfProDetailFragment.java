/*
 * Shows the groups of tasks and files for one case, fetched from "lawcase/getCaseFile" with the
 * caseId from the fragment arguments. A load starts automatically the first time the view is
 * visible, and again on each pull-to-refresh. onCreateView and setUserVisibleHint share the
 * isNotInit flag, so only one of them starts that first load for each created view, whichever sees
 * visibility with a live view. Each result replaces the adapter's list and shows either the
 * content or the no-data page. The network callbacks check refLayout, which unbind nulls, so a
 * late reply after onDestroyView does nothing.
 */
package com.fenriria.lawyeroa.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.adapter.FileListOfProjectAdapter;
import com.fenriria.lawyeroa.bean.NetReqResponse;
import com.fenriria.lawyeroa.bean.TaskNameAndFiles;
import com.fenriria.lawyeroa.interfaces.IOnNetworkBack;
import com.fenriria.lawyeroa.service.DownloadService;
import com.fenriria.lawyeroa.utils.MyNetWork;
import com.fenriria.lawyeroa.view.SimpleDividerDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class FileListOfProDetailFragment extends BaseFragment{
    Unbinder unbinder;
    private View rootView;
    @BindView(R.id.filesList)
    RecyclerView filesList;
    @BindView(R.id.noDataPage)
    RelativeLayout noDataPage;
    @BindView(R.id.loadingImg)
    ImageView loadingImg;
    @BindView(R.id.loadingPage)
    LinearLayout loadingPage;
    @BindView(R.id.refLayout)
    SmartRefreshLayout refLayout;

    private int caseId;

    private List<TaskNameAndFiles> datas;
    private FileListOfProjectAdapter adapter;
    /**
     * true means the automatic load has not run for the current view; onCreateView resets it, so a
     * recreated view loads again when visible.
     */
    private boolean isNotInit=true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_file_list_of_pro_detail, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        setSmartRefreshLayoutBg(refLayout, -1);
        setPagesView(filesList, noDataPage, loadingPage);
        // caseId must be read before any refData call, since refData sends it; the adapter is also
        // created before a load can start.
        analyseArguments();
        initView();
        initRecyclerView();

        isNotInit=true;
        // If already visible at creation, load now; otherwise setUserVisibleHint starts the load
        // when the page becomes visible.
        if(getUserVisibleHint()){
            isNotInit=false;
            showLoadingPage();
            refData();
        }

        return rootView;
    }


    /**
     * Must be called after onCreateView, because the adapter is created there.
     */
    public void bindMDownloadBinder(DownloadService.MDownloadBinder mDownloadBinder) {
        adapter.setMDownloadBinder(mDownloadBinder);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // setUserVisibleHint can arrive before onCreateView or after onDestroyView, when refLayout
        // is null; the creation-time check covers the first case.
        if(refLayout!=null){
            if(isVisibleToUser){
                if(isNotInit){
                    isNotInit=false;

                    showLoadingPage();
                    refData();
                }
            }
        }
    }

    private void analyseArguments() {
        // Bundle.getInt returns 0 when "caseId" is absent, and that 0 is then sent as the case id.
        caseId = getArguments().getInt("caseId");
    }

    private void refData() {
        Map<String, String> params = new HashMap<>();
        // Sent as a string, so caseId 42 becomes "42".
        params.put("caseId", caseId + "");
        MyNetWork.getData("lawcase/getCaseFile", params, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray response, Object params) {
                // The reply can arrive after onDestroyView nulled refLayout; returning here avoids
                // touching released views.
                if (refLayout == null) {
                    return;
                }
                refLayout.finishRefresh();

                NetReqResponse resp = new NetReqResponse(response);

                // Each successful reply replaces datas and the adapter's list as a whole, with no
                // merging with earlier results.
                datas = new Gson().fromJson(resp.list, new TypeToken<List<TaskNameAndFiles>>() {
                }.getType());
                adapter.setProjects(datas);

                // An empty list shows the no-data page, and a non-empty one shows the content.
                if (datas.size() != 0) {
                    showContView();
                } else {
                    showNodataPage();
                }
            }

            @Override
            public void onFail(int wrongCode, String msg) {
                if (refLayout == null) {
                    return;
                }
                refLayout.finishRefresh();
                showNodataPage();
            }

            @Override
            public void onError(Exception e) {
                if (refLayout == null) {
                    return;
                }
                refLayout.finishRefresh();
                showNodataPage();
            }

        });
    }

    private void initRecyclerView() {
        filesList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new FileListOfProjectAdapter(getActivity());
        filesList.setAdapter(adapter);
        filesList.addItemDecoration(new SimpleDividerDecoration(Color.TRANSPARENT, dip2px(10), dip2px(15)));
    }

    private void initView() {
        // Only pull-down refresh is used; load-more stays off.
        refLayout.setEnableLoadMore(false);
        // The cast requires the layout's refresh header to be a ClassicsHeader, or it throws
        // ClassCastException.
        ClassicsHeader header = (ClassicsHeader) refLayout.getRefreshHeader();
        header.setEnableLastTime(false);
        refLayout.setRefreshHeader(header);

        Glide.with(getContext())
                .load(R.drawable.loading_gif_poidometer)
                .asGif()
                .into(loadingImg);

        refLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refData();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

}
