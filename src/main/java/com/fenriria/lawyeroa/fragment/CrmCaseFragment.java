/*
 * Shows one customer's cases in a pull-to-refresh list, loaded from customer/getCustomerCase. It
 * loads the first time the page becomes visible, on each pull and on each broadcast of the
 * registered action. Each result replaces the adapter contents and switches between the list and
 * the empty page through BaseFragment's page helpers, and tapping a row opens
 * ProjectDetailActivity with that item.
 */
package com.fenriria.lawyeroa.fragment;

import android.annotation.SuppressLint;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.activity.ProjectDetailActivity;
import com.fenriria.lawyeroa.adapter.CrmCaseAdapter;
import com.fenriria.lawyeroa.bean.NetReqResponse;
import com.fenriria.lawyeroa.bean.ProjectListItem;
import com.fenriria.lawyeroa.interfaces.IOnNetworkBack;
import com.fenriria.lawyeroa.utils.MyNetWork;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class CrmCaseFragment extends BaseFragment {

    @BindView(R.id.recyList)
    SwipeMenuRecyclerView recyList;
    @BindView(R.id.refLayout)
    SmartRefreshLayout refLayout;
    @BindView(R.id.noDataPage)
    RelativeLayout noDataPage;
    @BindView(R.id.loadingPage)
    LinearLayout loadingPage;
    @BindView(R.id.loadingImg)
    ImageView loadingImg;
    Unbinder unbinder;
    private boolean isInit = false;
    View view;
    /**
     * Sent as the customerId request parameter; it stays 0 if the page was created with neither
     * the int constructor nor arguments.
     */
    int customerId;
    private CrmCaseAdapter adapter;
    private List<ProjectListItem> projectsData;

    /**
     * Used when the system recreates the fragment; customerId then comes only from the arguments.
     */
    public CrmCaseFragment() {
    }
    @SuppressLint("ValidFragment")
    public CrmCaseFragment(int customerId) {
        this.customerId = customerId;
        // Kept in the arguments too, which onCreateView reads back when the system recreates the page.
        Bundle args = new Bundle();
        args.putInt("customerId", customerId);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments take precedence, so a recreated instance gets the same id its int constructor
        // stored.
        if (getArguments() != null) {
            customerId = getArguments().getInt("customerId");
        }
        view = inflater.inflate(R.layout.crm_case_fragment, null);
        unbinder = ButterKnife.bind(this, view);

        // Each broadcast of this action reloads the whole list.
        registerBrocastReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                initData();
            }
        }, "com.fenriria.lawyeroaACTION_CRM_QIANYUE");

        //loading
        Glide.with(getActivity()).load(R.drawable.loading_gif_poidometer).asGif().into(loadingImg);
        // Passes the list, empty page and loading page to BaseFragment, whose showNodataPage and
        // showContView switch between them.
        setPagesView(recyList, noDataPage, loadingPage);
        initView();
        return view;
    }


    private void initView() {
        recyList.setSwipeItemClickListener(new SwipeItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                Intent intent = new Intent(getActivity(), ProjectDetailActivity.class);
                Bundle bundle = new Bundle();
                // position indexes projectsData, the same list last given to the adapter, so a tap
                // before the first load has nothing to look up.
                bundle.putSerializable("project", (Serializable) projectsData.get(position));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        // The endpoint returns the whole list at once, so only pull-to-refresh is enabled.
        refLayout.setEnableLoadMore(false);
        recyList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CrmCaseAdapter();
        recyList.setAdapter(adapter);
        refLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initData();
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads once, and only after the view exists. If the hint arrives before onCreateView,
        // nothing loads until the hint is set to true again.
        if (isVisibleToUser && view != null && !isInit) {
            initData();
            isInit = true;
        }
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("customerId", "" + customerId);
        MyNetWork.getData("customer/getCustomerCase", map, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray array, Object msg) {
                // ButterKnife's unbind nulls the bound fields, so a null refLayout means the view
                // was destroyed while the request was in flight.
                if (refLayout == null) {
                    return;
                }
                try {
                    refLayout.finishRefresh();
                    NetReqResponse reqResponse = new NetReqResponse(array);
                    // This parse is used only for the emptiness check below; Gson builds the item
                    // list from the same string.
                    JSONArray list = new JSONArray(reqResponse.list);
                    projectsData = new Gson().fromJson(reqResponse.list, new TypeToken<ArrayList<ProjectListItem>>() {
                    }.getType());
                    // The data is cleared and then set, so each refresh replaces the old rows
                    // instead of appending to them.
                    adapter.clearData();
                    adapter.setDatas(projectsData);

                    if (list.length() == 0) {
                        showNodataPage();
                    } else {
                        showContView();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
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
                if (refLayout != null) {
                    refLayout.finishRefresh();
                }
                // A network error shows the empty page, and unlike onFail it shows no toast.
                showNodataPage();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the views, and the refLayout checks in the callbacks rely on that.
        unbinder.unbind();
    }
}
