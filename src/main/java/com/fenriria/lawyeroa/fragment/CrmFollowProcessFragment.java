/*
 * Shows a day-by-day news timeline for one record. It fetches the timeline from a configurable
 * endpoint with the record's id and reloads it on pull-to-refresh or when any of the configured
 * broadcasts arrives. endpoint, idName and actions default to leads, and subclasses replace them
 * in their constructors, as CrmMessageFragment does for customers. onCreateView reads the id,
 * registers the receiver, wires the page switcher and the list, then starts the first load; each
 * response ends the refresh spinner and picks the content or no-data page.
 */
package com.fenriria.lawyeroa.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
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
import com.fenriria.lawyeroa.adapter.CrmClientsShortNewsAdapter;
import com.fenriria.lawyeroa.bean.ClientShortNews;
import com.fenriria.lawyeroa.bean.NetReqResponse;
import com.fenriria.lawyeroa.interfaces.IOnNetworkBack;
import com.fenriria.lawyeroa.utils.MyNetWork;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.json.JSONArray;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 动态: the timeline of a lead (added, claimed, edited, followed up, members changed), by day.
 * MyClientDetailPagerAdapter hands it "clientId" in its arguments.
 */
public class CrmFollowProcessFragment extends BaseFragment {

    /**
     * Filled by ButterKnife.bind; the unbind in onDestroyView sets them back to null.
     */
    SwipeMenuRecyclerView recyList;
    SmartRefreshLayout refLayout;
    RelativeLayout noDataPage;
    ImageView loadingImg;
    LinearLayout loadingPage;
    Unbinder unbinder;
    private CrmClientsShortNewsAdapter adapter;
    /** What the list shows: the endpoint asked, the id it is asked for, and the broadcasts that change it. */
    String endpoint = "leads/getLeadsNews";
    String idName = "leadsId";
    /**
     * Stays 0 when no arguments were set, and is then sent as "0".
     */
    int id;
    String[] actions = {"com.fenriria.lawyeroaACTION_CRM_WRITE_FOLLOW_RECORD", "com.fenriria.lawyeroaACTION_CRM_MODIFY_MYCLIENT"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.crm_case_fragment, null);
        unbinder = ButterKnife.bind(this, view);
        if (getArguments() != null) {
            // Read under "clientId" for leads and customers alike; CrmMessageFragment stores its
            // customer id under that same key.
            id = getArguments().getInt("clientId");
        }
        // Registered on every view creation; BaseFragment replaces the previous receiver for the
        // same action list and unregisters it in onDestroy.
        registerBrocastReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                initData();
            }
        }, actions);
        Glide.with(getActivity()).load(R.drawable.loading_gif_poidometer).asGif().into(loadingImg);
        // showLoadingPage is not called before the first request; only the response switches
        // pages.
        setPagesView(recyList, noDataPage, loadingPage);
        // Only pull-down refresh is used, and it reloads the whole list.
        refLayout.setEnableLoadMore(false);
        refLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initData();
            }
        });
        recyList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CrmClientsShortNewsAdapter();
        recyList.setAdapter(adapter);
        initData();
        return view;
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        // For id 12 the parameters are {leadsId=12} with the defaults, or {customerId=12} in
        // CrmMessageFragment.
        map.put(idName, "" + id);
        MyNetWork.getData(endpoint, map, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray array, Object msg) {
                // refLayout is null once the view is unbound, so a response arriving after
                // onDestroyView is dropped instead of touching released views.
                if (refLayout == null) {
                    return;
                }
                refLayout.finishRefresh();
                List<ClientShortNews> news = new Gson().fromJson(new NetReqResponse(array).list, new TypeToken<List<ClientShortNews>>() {
                }.getType());
                // The adapter's data is replaced before the page is chosen from the list size.
                adapter.setDatas(news);
                if (news.size() == 0) {
                    showNodataPage();
                } else {
                    showContView();
                }
            }

            @Override
            public void onFail(int wrongCode, String msg) {
                if (refLayout == null) {
                    return;
                }
                refLayout.finishRefresh();
                showNodataPage();
                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Exception e) {
                // Errors show the no-data page with no message.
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
        // Clears the view fields, which the null checks in the network callbacks rely on.
        unbinder.unbind();
    }
}
