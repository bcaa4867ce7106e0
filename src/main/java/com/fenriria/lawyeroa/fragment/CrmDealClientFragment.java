/*
 * Shows a paged, pull-to-refresh list of clients fetched from the leads/signLeads endpoint, with a
 * popup offering three sort orders. onCreateView binds the views and registers a broadcast
 * receiver, and initView then builds the popup, the list and the refresh listeners and requests
 * page one. The broadcast, a popup choice and pull to refresh each clear data and call initData
 * with page 1 and the current sort, while load-more passes the stored next page. initData's
 * callbacks append parsed rows to data, which the adapter also displays, and switch between the
 * list and the empty page.
 */
package com.fenriria.lawyeroa.fragment;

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
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.activity.BaseActivity;
import com.fenriria.lawyeroa.activity.CrmDealCustomerDetailActivity;
import com.fenriria.lawyeroa.activity.SearchDealClientsActivity;
import com.fenriria.lawyeroa.adapter.DealClientsAdapter;
import com.fenriria.lawyeroa.bean.DealClient;
import com.fenriria.lawyeroa.bean.NetReqResponse;
import com.fenriria.lawyeroa.interfaces.IOnNetworkBack;
import com.fenriria.lawyeroa.utils.CommonPopwindow;
import com.fenriria.lawyeroa.utils.MyNetWork;
import com.fenriria.lawyeroa.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CrmDealClientFragment extends BaseFragment {


    @BindView(R.id.statusBar)
    View statusBar;
    @BindView(R.id.img_search)
    ImageView imgSearch;
    @BindView(R.id.img_paixu)
    ImageView imgPaixu;
    @BindView(R.id.recyList)
    SwipeMenuRecyclerView recyList;

    @BindView(R.id.refLayout)
    SmartRefreshLayout refLayout;
    @BindView(R.id.noDataPage)
    RelativeLayout noDataPage;
    @BindView(R.id.loadingImg)
    ImageView loadingImg;
    @BindView(R.id.loadingPage)
    LinearLayout loadingPage;
    /**
     * Returned by ButterKnife.bind and released in onDestroyView; unbinding nulls the bound view
     * fields, and the network callbacks test for that through refLayout.
     */
    Unbinder unbinder;
    @BindView(R.id.titleLeftIco)
    ImageView titleLeftIco;
    /**
     * Created once in initView over the data list; changes to data are announced to it through
     * notifyDataSetChanged.
     */
    private DealClientsAdapter adapter;
    View view;
    /**
     * Built only on the first initView call and reused; onViewClicked shows it under the sort
     * icon.
     */
    CommonPopwindow optionMenu;
    /**
     * Despite its name, this holds the next page number to request, not a row count. It advances
     * only when a page comes back with rows, and page one resets it.
     */
    private int pageSize = 1;
    /**
     * Sort code sent with each request, 0, 1 or 2, chosen by the popup's ll_all, ll_down and ll_up
     * items and reused by refresh, load-more and the broadcast reload.
     */
    private int sort = 0;


    /**
     * Rows behind the list; item clicks index into it by adapter position, so it must match what
     * the adapter shows.
     */
    private List<DealClient> data = new ArrayList<>();

    private boolean inItVisi = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_crm_deal_client, null);
        unbinder = ButterKnife.bind(this, view);
        // Loads the loading drawable into loadingImg as an animated GIF.
        Glide.with(getActivity()).load(R.drawable.loading_gif_poidometer)
                .asGif()
                .into(loadingImg);
        bindStatusHeightToView(((BaseActivity) getActivity()), statusBar);
        // Hands the list, empty-page and loading views to BaseFragment before any request is made;
        // the callbacks below switch pages through showNodataPage and showContView.
        setPagesView(recyList, noDataPage, loadingPage);
        // On this broadcast the held rows are dropped and page one is fetched again with the
        // current sort, so the list restarts from the top.
        registerBrocastReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                data.clear();
                initData(1, sort);
            }
        }, "com.fenriria.lawyeroaACTION_CRM_QIANYUE");
        initView();

        return view;
    }

    private void initView() {
        // The null check keeps a single popup, even if initView runs more than once.
        if (optionMenu == null) {
            View option = LayoutInflater.from(getActivity()).inflate(R.layout.crm_option, null);
            TextView time_all = (TextView) option.findViewById(R.id.time_all);
            TextView time_down = (TextView) option.findViewById(R.id.time_down);
            TextView time_up = (TextView) option.findViewById(R.id.time_up);


            optionMenu = new CommonPopwindow(getActivity())
                    .setTranslucent(false)
                    .setMContentView(option)
                    .addOnClickListener(new int[]{R.id.ll_all, R.id.ll_down, R.id.ll_up}, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The popup is dismissed first, so it closes whichever item was
                            // tapped.
                            optionMenu.dismiss();
                            switch (v.getId()) {
                                case R.id.ll_all:
                                    // Rows are cleared before the request, so page one in the new
                                    // order replaces the list instead of extending it.
                                    data.clear();
                                    time_all.setTextColor(Color.parseColor("#617FDE"));
                                    time_up.setTextColor(Color.parseColor("#2d2d2d"));
                                    time_down.setTextColor(Color.parseColor("#2d2d2d"));
                                    sort = 0;
                                    initData(1, 0);
                                    break;
                                case R.id.ll_down:
                                    data.clear();
                                    time_down.setTextColor(Color.parseColor("#617FDE"));
                                    time_up.setTextColor(Color.parseColor("#2d2d2d"));
                                    time_all.setTextColor(Color.parseColor("#2d2d2d"));
                                    sort = 1;
                                    initData(1, 1);
                                    break;
                                case R.id.ll_up:
                                    data.clear();
                                    time_up.setTextColor(Color.parseColor("#617FDE"));
                                    time_down.setTextColor(Color.parseColor("#2d2d2d"));
                                    time_all.setTextColor(Color.parseColor("#2d2d2d"));
                                    sort = 2;
                                    initData(1, 2);
                                    break;
                            }

                        }
                    })
                    .build();
        }

        // position indexes data directly; the row's customerId and its own id, sent as leadsId, go
        // to the detail screen.
        recyList.setSwipeItemClickListener(new SwipeItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                Intent intent = new Intent(getActivity(), CrmDealCustomerDetailActivity.class);
                intent.putExtra("customerId", data.get(position).getCustomerId());
                intent.putExtra("leadsId", data.get(position).getId());
                startActivity(intent);
            }
        });
        recyList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new DealClientsAdapter(getActivity(), data);
        recyList.setAdapter(adapter);
        // Pull to refresh throws away every loaded page and starts again at page one with the
        // current sort.
        refLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                data.clear();
                initData(1, sort);
            }
        });
        // Load-more asks for pageSize, the next page recorded by the last response that had rows,
        // and appends without clearing; after pages 1 and 2 both return rows, it requests page 3.
        refLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                initData(pageSize, sort);
            }
        });
        // First load; data is still empty here, so nothing needs clearing.
        initData(1, sort);
    }

    private void initData(final int page, int sort) {
        // Callers may have cleared data, so the adapter is told before the request goes out.
        adapter.notifyDataSetChanged();
        // Sends 20 rows per page, the page number under the key pageSize, an empty keyword and the
        // sort code.
        Map<String, String> map = new HashMap<>();
        map.put("listRows", "20");
        map.put("pageSize", page + "");
        map.put("keywords", "");
        map.put("sort", sort + "");
        MyNetWork.getData("leads/signLeads", map, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray array, Object msg) {
                try {
                    NetReqResponse reqResponse = new NetReqResponse(array);

                    JSONArray list = new JSONArray(reqResponse.list);
                    // Trace: page 1 with 20 rows sets pageSize to 2, and page 2 with rows sets 3.
                    // If page 3 comes back empty, pageSize stays 3 and the next load-more asks for
                    // page 3 again. If page 1 is empty, pageSize stays 1, which the empty-page
                    // check below relies on.
                    if (page == 1) {
                        pageSize = 1;
                    }
                    if (list.length() > 0) {
                        pageSize = page + 1;
                    }
                    // refLayout is null once onDestroyView has unbound the views; then no rows are
                    // parsed and the return skips the page switch.
                    if (refLayout != null) {
                        refLayout.finishRefresh();
                        refLayout.finishLoadMore();
                        for (int i = 0; i < list.length(); i++) {
                            JSONObject object = list.getJSONObject(i);

                            DealClient bean = new DealClient();

                            // getInt and getString throw JSONException for a missing key, which
                            // jumps to the catch and ends the loop; contactsName goes through
                            // Utils.checkJsonObeject instead.
                            bean.setId(object.getInt("id"));
                            bean.setName(object.getString("name"));
                            bean.setContactsName(Utils.checkJsonObeject(object, "contactsName"));
                            bean.setPhone(object.getString("phone"));
                            bean.setCustomerId(object.getInt("customerId"));
                            // isNull is true both for an absent key and for a JSON null, and
                            // either case stores 0 as the time.
                            if (object.isNull("expireTime")) {
                                bean.setExpireTime(0);
                            } else {
                                bean.setExpireTime(object.getLong("expireTime"));
                            }
                            if (object.isNull("haveTime")) {
                                bean.setHaveTime(0);
                            } else {
                                bean.setHaveTime(object.getLong("haveTime"));
                            }

                            data.add(bean);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        return;
                    }
                    // The empty page shows only when page one came back without rows and no rows
                    // are held.
                    if (pageSize == 1 && data.size() == 0) {
                        showNodataPage();
                    } else {
                        showContView();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            // A failure reported with a code stops both refresh indicators, shows the empty page
            // even when rows are already held, and toasts the message. Once the view is destroyed
            // it does nothing.
            @Override
            public void onFail(int wrongCode, String msg) {
                if (refLayout == null) {
                    return;
                }
                refLayout.finishRefresh();
                refLayout.finishLoadMore();
                showNodataPage();
                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
            }

            // An exception stops the indicators if the view still exists, then shows the empty
            // page without a message.
            @Override
            public void onError(Exception e) {
                if (refLayout != null) {
                    refLayout.finishRefresh();
                    refLayout.finishLoadMore();
                }
                showNodataPage();
            }
        });
    }

    /**
     * Unbinding nulls the bound views, which is what the refLayout checks in initData's callbacks
     * detect.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Clicks on these three ids arrive here through the binding's debouncing listener and are told
     * apart by view id.
     */
    @OnClick({R.id.img_search, R.id.img_paixu, R.id.titleLeftIco})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_search: {

                Intent intent = new Intent(getContext(), SearchDealClientsActivity.class);
                intent.putExtra("searchWhat", "my_deal_client");
                startActivity(intent);
            }
            break;
            case R.id.img_paixu:
                // The popup is anchored to the sort icon, with offsets converted from dp by
                // dip2px.
                optionMenu.showAsDropDownWith100DPXDX(view, -dip2px(23), dip2px(-15), 5);


                break;
            case R.id.titleLeftIco:
                // The back icon finishes the host activity.
                getActivity().finish();
                break;
        }
    }


}
