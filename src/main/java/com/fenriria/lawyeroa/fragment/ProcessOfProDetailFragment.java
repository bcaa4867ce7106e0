/*
 * Shows a project's activity notes for one case id in a pull-to-refresh list. It loads them the
 * first time the page has both a view and the user's visibility. The layout and the list endpoint
 * come from getLayoutId and getListEndpoint, which RemarkOfProDetailFragment overrides to reuse
 * the same loading for comments. Visibility can be reported before or after the view exists, so
 * both onCreateView and setUserVisibleHint check for the first load, and isNotInit lets only one
 * of them start it.
 */
package com.fenriria.lawyeroa.fragment;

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

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.adapter.CaseNoteAdapter;
import com.fenriria.lawyeroa.bean.CaseNote;
import com.fenriria.lawyeroa.bean.NetReqResponse;
import com.fenriria.lawyeroa.interfaces.IOnNetworkBack;
import com.fenriria.lawyeroa.utils.MyNetWork;
import com.fenriria.lawyeroa.view.SimpleDividerDecoration;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * 项目详情"动态"页：项目和其中任务的操作记录，第一次可见时加载，下拉刷新。
 */
public class ProcessOfProDetailFragment extends BaseFragment {
    SwipeMenuRecyclerView recyList;
    SmartRefreshLayout refLayout;
    RelativeLayout noDataPage;
    ImageView loadingImg;
    LinearLayout loadingPage;
    Unbinder unbinder;

    int caseId;
    CaseNoteAdapter adapter;
    /**
     * True until the first automatic load starts; it is never reset, so later loads come only from
     * pull-to-refresh or a direct refData call.
     */
    private boolean isNotInit = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Arguments holding "caseId" are required; with no arguments at all this line throws.
        caseId = getArguments().getInt("caseId");
        setPagesView(recyList, noDataPage, loadingPage);
        Glide.with(getContext()).load(R.drawable.loading_gif_poidometer).asGif().into(loadingImg);
        adapter = new CaseNoteAdapter();
        recyList.setLayoutManager(new LinearLayoutManager(getContext()));
        // A transparent 1 dp divider leaves a gap between notes; at density 2 that is 1*2+0.5,
        // truncated to 2 px.
        recyList.addItemDecoration(new SimpleDividerDecoration(Color.TRANSPARENT, dip2px(1), 0));
        recyList.setAdapter(adapter);
        refLayout.setEnableLoadMore(false);
        refLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refData();
            }
        });
        // Covers a page that was already visible when its view was created, since
        // setUserVisibleHint then found refLayout null and did nothing.
        if (getUserVisibleHint() && isNotInit) {
            isNotInit = false;
            showLoadingPage();
            refData();
        }
        return rootView;
    }

    int getLayoutId() {
        return R.layout.fragment_process_of_pro_detail;
    }

    String getListEndpoint() {
        return "lawcase/getCaseDynamic";
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // refLayout is non-null only while the view is bound, so a hint arriving before
        // onCreateView or after onDestroyView starts no load.
        if (isVisibleToUser && refLayout != null && isNotInit) {
            isNotInit = false;
            showLoadingPage();
            refData();
        }
    }

    void refData() {
        Map<String, String> map = new HashMap<>();
        // For case 7 the request carries caseId=7 to whichever endpoint the class supplies.
        map.put("caseId", caseId + "");
        MyNetWork.getData(getListEndpoint(), map, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray array, Object msg) {
                // A response that arrives after the view was unbound is dropped.
                if (refLayout == null) {
                    return;
                }
                refLayout.finishRefresh();
                List<CaseNote> datas = new Gson().fromJson(new NetReqResponse(array).list, new TypeToken<List<CaseNote>>() {
                }.getType());
                adapter.setDatas(datas);
                if (datas.isEmpty()) {
                    showNodataPage();
                } else {
                    showContView();
                }
            }

            @Override
            public void onFail(int wrongCode, String msg) {
                // Failure and error both end the spinner and show the no-data page, with no
                // message.
                if (refLayout != null) {
                    refLayout.finishRefresh();
                    showNodataPage();
                }
            }

            @Override
            public void onError(Exception e) {
                if (refLayout != null) {
                    refLayout.finishRefresh();
                    showNodataPage();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, refLayout is null, which the callback guards check.
        unbinder.unbind();
    }
}
