/*
 * Shows a paged client list fetched from Leads/getLeadsList, filtered by three dropdowns: client
 * type, follow-up person and follow-up time. onCreateView builds ViewHolder for the title bar and
 * list, then SortAndFilterViewHolder for the filter bar, fills the option lists, and requests page
 * 1 with every filter at 0. Pull-to-refresh, load-more, a chosen filter item and three broadcast
 * actions all lead to getClients, which updates the shared page and hasMore state. Every network
 * callback first checks that viewHolder.refLayout is still bound, so responses that arrive after
 * onDestroyView change nothing.
 */
package com.fenriria.lawyeroa.fragment;

import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.activity.BaseActivity;
import com.fenriria.lawyeroa.activity.ClientDetailActivity;
import com.fenriria.lawyeroa.activity.CrmSearchActivity;
import com.fenriria.lawyeroa.activity.SearchMyClientsActivity;
import com.fenriria.lawyeroa.adapter.CrmClientsAdapter;
import com.fenriria.lawyeroa.adapter.CrmClientsFilterAdapter;
import com.fenriria.lawyeroa.bean.ClientBean;
import com.fenriria.lawyeroa.bean.ClientTypeAndCountBean;
import com.fenriria.lawyeroa.bean.NetReqResponse;
import com.fenriria.lawyeroa.bean.ProjectType;
import com.fenriria.lawyeroa.interfaces.IOnNetworkBack;
import com.fenriria.lawyeroa.utils.MyNetWork;
import com.fenriria.lawyeroa.utils.Utils;
import com.fenriria.lawyeroa.view.SimpleDividerDecoration;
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

public class CrmMyClientsFragment extends BaseFragment{
    /**
     * Both holders are created in onCreateView. viewHolder's listeners read
     * sortAndFilterViewHolder's ids only when a refresh fires, and by then both holders exist.
     */
    private ViewHolder viewHolder;
    private SortAndFilterViewHolder sortAndFilterViewHolder;
    /**
     * These lists are passed by reference to SortAndFilterViewHolder.initDatas. Refilling
     * clientTypes in place later is therefore seen by the filter bar without another call.
     */
    private ArrayList<ProjectType.CaseTypeBean> clientTypes;
    private ArrayList<ProjectType.CaseTypeBean> followMantTypes;
    private ArrayList<ProjectType.CaseTypeBean> followTimeTypes;
    Unbinder unbinder;
    private boolean isInit = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.d("CrmMyClientsFragment","context instanceof BaseActivity:"+ (context instanceof  BaseActivity? "true":"false"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so no layout params come from container.
        View contentView = inflater.inflate(R.layout.fragment_my_clients_layout, null);
        unbinder = ButterKnife.bind(this, contentView);
        // Refresh asks for page 1 and load-more asks for the next page. Both use the filter ids
        // currently stored in sortAndFilterViewHolder.
        viewHolder = new ViewHolder(contentView, new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getClients(sortAndFilterViewHolder.clientTypeId, sortAndFilterViewHolder.followManId, sortAndFilterViewHolder.followTypeId, true);
            }
        }, new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getClients(sortAndFilterViewHolder.clientTypeId, sortAndFilterViewHolder.followManId, sortAndFilterViewHolder.followTypeId, false);
            }
        });
        // A filter choice passes its three ids in directly and always restarts from page 1.
        sortAndFilterViewHolder = new SortAndFilterViewHolder(contentView, new IOnUpdateData() {
            @Override
            public void update(int clientTypeId, int followManId, int followTypeId) {
                getClients(clientTypeId, followManId, followTypeId, true);
            }
        });


        setPagesView(viewHolder.clientList, viewHolder.noDataPage, viewHolder.loadingPage);
        //绑定广播用来刷新
        registerBrocastReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // refLayout is null once the holder is unbound, so a broadcast that arrives after
                // the view is gone does nothing. Otherwise autoRefresh runs the refresh listener
                // above and reloads page 1 with the current filters.
                if (viewHolder.refLayout != null) {
                    viewHolder.refLayout.autoRefresh();
                }
            }
        }, "com.fenriria.lawyeroaACTION_CRM_REMOVE_MYCLIENT", "com.fenriria.lawyeroaACTION_CRM_MODIFY_MYCLIENT", "com.fenriria.lawyeroaACTION_CRM_WRITE_FOLLOW_RECORD");
        // viewHolder was assigned a few lines above, so this branch always runs here.
        if (viewHolder != null)
        {
            showLoadingPage();
            //loading
            Glide.with(getContext()).load(R.drawable.loading_gif_poidometer).asGif().into(viewHolder.loadingImg);

            // refInitData must run after sortAndFilterViewHolder exists, because it ends with
            // initDatas. Until initDatas has run, taps on the filter headers are ignored.
            refInitData();
            // The first load asks for page 1 with all three ids at 0. For follow-up person and
            // follow-up time, 0 is the index of the "all" option.
            getClients(0, 0, 0, true);
        }
        return contentView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Fetches the client types with their counts and rebuilds the given list in place. The list is
     * not replaced, because the filter bar already holds this same instance.
     */
    private void reqAllFilters(final List<ProjectType.CaseTypeBean> clientTypes) {
        Map<String, String> map = new HashMap<>();
        MyNetWork.getData("Leads/getLeadsTypeCount", map, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray jsonArray, Object allDatas) {
                // Returns early in effect once the view is unbound, since refLayout is then null.
                if (viewHolder != null)
                {
                    if (viewHolder.refLayout != null)
                    {
                        NetReqResponse netReqResponse = new NetReqResponse(jsonArray);
                        List<ClientTypeAndCountBean> list = new Gson().fromJson(netReqResponse.list, new TypeToken<List<ClientTypeAndCountBean>>() {
                        }.getType());

                        // Clears and refills the same list object. For example, a response with
                        // three types leaves exactly three entries, each built from the type id,
                        // typeName, count and a trailing 0.
                        clientTypes.clear();
                        for (ClientTypeAndCountBean type : list) {
                            clientTypes.add(new ProjectType.CaseTypeBean(type.type, type.typeName, type.count, 0));
                        }

                        // New items go to the adapter only if the client-type dropdown is open at
                        // this moment. Otherwise the next tap on that header loads the refreshed
                        // list.
                        if (sortAndFilterViewHolder.currentChecked == sortAndFilterViewHolder.clientTypeLayout) {
                            sortAndFilterViewHolder.updateFilterData(clientTypes);
                        }
                    }
                }
            }

            // On failure or error the list keeps its earlier contents. On the first load that
            // means it stays empty, so the client-type dropdown opens with no options.
            @Override
            public void onFail(int wrongCode, String msg) {
            }

            @Override
            public void onError(java.lang.Exception exception) {
            }
        });
    }

    /**
     * Creates the three option lists and starts the asynchronous client-type fetch. It fills the
     * two fixed lists right away, then passes all three to the filter bar.
     */
    private void refInitData()
    {
        clientTypes = new ArrayList<>();//客户类别
        followMantTypes = new ArrayList<>();//跟进人
        followTimeTypes = new ArrayList<>();//跟进方式

        reqAllFilters(clientTypes);

        //跟进方式：全部;今天;三日内跟进;一周内跟进;一月内跟进;已过期
        String[] folllowTimes = new String[]{"全部","今天", "三日内跟进","一周内跟进", "一月内跟进", "已过期"};
        String[] followManTypes = new String[]{"全部", "自己","他人"};

        // Each entry's id is its array index: follow-time ids run 0 to 5 and follow-person ids 0
        // to 2, with 0 meaning "all" in both. These ids are the values getClients sends.
        for (int i = 0; i < folllowTimes.length; i++) {
            followTimeTypes.add(new ProjectType.CaseTypeBean(i, folllowTimes[i], 0, 0));
        }

        for (int i = 0; i < followManTypes.length; i++) {
            followMantTypes.add(new ProjectType.CaseTypeBean(i, followManTypes[i], 0, 0));
        }

        // followMantTypes goes into the holder's projectTypes slot, which is the list the
        // follow-person header shows.
        sortAndFilterViewHolder.initDatas(clientTypes, followMantTypes, followTimeTypes);
    }


    /**
     * page is the last page that loaded successfully. hasMore mirrors whether load-more is
     * currently enabled.
     */
    private int page = 1;
    private boolean hasMore = false;
    /**
     * Requests one page of up to 20 clients for the given filters. isRefresh decides whether the
     * result replaces the list or is appended to it.
     */
    private void getClients(int clientType, int followManId, int followTypeId, final boolean isRefresh)
    {
        Map<String, String> map = new HashMap<>();
        map.put("listRows", "20");
        map.put("keywords", "");
        // A refresh always asks for page 1. Load-more asks for page + 1: with page at 3 it sends
        // "4", and page becomes 4 only once that response has rows.
        map.put("pageSize", "" + (isRefresh ? 1 : (page + 1)));
        map.put("type", "" + clientType);
        // followManId is sent as visitType and followTypeId as nextTime.
        map.put("visitType", "" + followManId);
        map.put("nextTime", "" + followTypeId);

        MyNetWork.getData("Leads/getLeadsList", map, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray jsonArray, Object allDatas) {
                if (viewHolder != null)
                {
                    if (viewHolder.refLayout != null)
                    {
                        // Stops the refresh or load-more indicator that this request started
                        // before the data is handled.
                        finishRefOrLoad(isRefresh);
                        NetReqResponse netReqResponse = new NetReqResponse(jsonArray);
                        List<ClientBean> temp = new Gson().fromJson(netReqResponse.list, new TypeToken<List<ClientBean>>() {
                        }.getType());
                        // An empty page ends paging. On a refresh it clears the list and shows the
                        // no-data page; on load-more it only shows a toast.
                        if (temp.size() == 0) {//没有更多数据了
                            dontHaveRequestedDatas(isRefresh);
                        } else {//有新数据
                            // Any non-empty page turns load-more back on, even one with fewer than
                            // 20 rows. Only a later empty page turns it off.
                            hasMore = true;
                            viewHolder.refLayout.setEnableLoadMore(hasMore);
                            showContView();
                            // A refresh replaces the adapter data and resets page to 1. A
                            // load-more appends the rows and increments page.
                            if (isRefresh) {
                                page = 1;
                                viewHolder.updateClientsData(temp);
                            } else {
                                page++;
                                viewHolder.addClientsData(temp);
                            }
                        }
                    }
                }
            }

            // A server failure takes the same path as an empty result, so a failed refresh clears
            // the clients on screen. The server's message is then shown as a toast.
            @Override
            public void onFail(int wrongCode, String msg) {
                if (viewHolder != null)
                {
                    if (viewHolder.refLayout != null)
                    {
                        finishRefOrLoad(isRefresh);
                        dontHaveRequestedDatas(isRefresh);

                        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            // Behaves like onFail but shows no message.
            @Override
            public void onError(java.lang.Exception exception) {
                if (viewHolder != null)
                {
                    if (viewHolder.refLayout != null)
                    {
                        finishRefOrLoad(isRefresh);
                        dontHaveRequestedDatas(isRefresh);
                    }
                }
            }
        });
    }

    /**
     * The call must match the kind of request, because finishRefresh and finishLoadMore stop
     * different indicators.
     */
    private void finishRefOrLoad(boolean isRefresh) {
        if (isRefresh)
            viewHolder.refLayout.finishRefresh();
        else
            viewHolder.refLayout.finishLoadMore();
    }

    /**
     * Turns off load-more. After a refresh it also resets page to 1, empties the adapter and shows
     * the no-data page. After a load-more it only tells the user there is no more data.
     */
    private void dontHaveRequestedDatas(boolean isRef) {
        hasMore = false;
        viewHolder.refLayout.setEnableLoadMore(hasMore);
        if (isRef) {
            page = 1;
            viewHolder.resetDatas();
            showNodataPage();
        } else {
            Toast.makeText(getContext(), "没有更多数据了", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Releases the fragment's binding and then the ViewHolder's binding. After this,
     * viewHolder.refLayout is null, and the network callbacks and the broadcast receiver check for
     * that.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        viewHolder.holderUnbinder.unbind();
    }

    /**
     * Holds the title bar and client-list views and owns the client adapter. Its constructor binds
     * the views, sets them up and attaches the refresh and load-more listeners it is given.
     */
    class ViewHolder {
        @BindView(R.id.statusBar)
        View statusBar;
        @BindView(R.id.titleLeftIco)
        ImageView titleLeftIco;
        @BindView(R.id.titleCenterTxt)
        TextView titleCenterTxt;
        @BindView(R.id.titleRightIco)
        ImageView titleRightIco;
        @BindView(R.id.titleBarRoot)
        LinearLayout titleBarRoot;
        @BindView(R.id.titleDivider)
        View titleDivider;
        @BindView(R.id.clientList)
        SwipeMenuRecyclerView clientList;
        @BindView(R.id.loadingImg)
        ImageView loadingImg;
        @BindView(R.id.loadingPage)
        LinearLayout loadingPage;
        @BindView(R.id.noDataPage)
        RelativeLayout noDataPage;
        @BindView(R.id.refLayout)
        SmartRefreshLayout refLayout;
        @BindView(R.id.newClient)
        ImageView newClient;
        private CrmClientsAdapter clientListAdapter;
        /**
         * Kept so that onDestroyView can release this holder's bindings.
         */
        private Unbinder holderUnbinder;

        ViewHolder(View contentView, OnRefreshListener onRefreshListener, OnLoadMoreListener onLoadMoreListener) {
            // Binding must come before initView, which uses the bound fields.
            holderUnbinder = ButterKnife.bind(this, contentView);

            initView();
            refLayout.setOnRefreshListener(onRefreshListener);
            refLayout.setOnLoadMoreListener(onLoadMoreListener);
        }

        public void updateClientsData(List<ClientBean> data) {
            clientListAdapter.setDatas(data);
        }

        public void addClientsData(List<ClientBean> data) {
            clientListAdapter.addDatas(data);
        }

        @OnClick({R.id.titleLeftIco, R.id.titleRightIco, R.id.newClient})
        public void onViewClicked(View view) {
            // The left icon closes the host activity, the right icon opens SearchMyClientsActivity
            // and newClient opens CrmSearchActivity.
            switch (view.getId()) {
                case R.id.titleLeftIco:
                    getActivity().finish();
                    break;
                case R.id.titleRightIco:
                    startActivity(new Intent(getContext(), SearchMyClientsActivity.class));
                    break;
                case R.id.newClient:
                    startActivity(new Intent(getContext(), CrmSearchActivity.class));
                    break;
            }
        }

        private void initView() {
            titleCenterTxt.setText("CRM");
            titleRightIco.setImageResource(R.drawable.search);
            int padding = dip2px(16);
            titleRightIco.setPadding(padding, padding, padding, padding);
            bindStatusHeightToView((BaseActivity) getActivity(),statusBar);

            // Load-more stays off until getClients receives a non-empty page.
            refLayout.setEnableLoadMore(false);
            clientList.setLayoutManager(new LinearLayoutManager(getContext()));
            clientList.addItemDecoration(new SimpleDividerDecoration(Color.TRANSPARENT, dip2px(10), dip2px(15)));
            clientListAdapter = new CrmClientsAdapter();
            clientListAdapter.setiOnCallClient(new CrmClientsAdapter.IOnCallClient() {
                @Override
                public void onCall(int pos) {
                    // Looks up the phone number of the tapped row by position in the adapter's
                    // current data.
                    String phone = clientListAdapter.getDatas().get(pos).phone;
                    Utils.call(phone,getContext());
                }
            });
            clientList.setSwipeItemClickListener(new SwipeItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    ClientBean clientBean = clientListAdapter.getDatas().get(position);
                    Intent intent = new Intent(getContext(), ClientDetailActivity.class);
                    // Opens the detail screen with the row's id as "clientId" and its type as
                    // "followType".
                    intent.putExtra("clientId", clientBean.id);
                    intent.putExtra("followType",clientBean.type);
                    startActivity(intent);
                }
            });
            clientList.setAdapter(clientListAdapter);
        }

        public void resetDatas() {
            clientListAdapter.resetDatas();
        }
    }

    /**
     * Drives the three-header filter dropdown. currentChecked records which header's list is open,
     * layout tags mark headers that have a chosen value, and the three id fields hold the current
     * filter values sent with each request.
     */
    class SortAndFilterViewHolder {
        @BindView(R.id.maskLayer)
        View maskLayer;
        @BindView(R.id.clientTypeTxt)
        TextView clientTypeTxt;
        @BindView(R.id.clientTypeIco)
        ImageView clientTypeIco;
        @BindView(R.id.clientTypeLayout)
        LinearLayout clientTypeLayout;
        @BindView(R.id.followTypeTxt)
        TextView followTypeTxt;
        @BindView(R.id.followTypeIco)
        ImageView followTypeIco;
        @BindView(R.id.followTypeLayout)
        LinearLayout followTypeLayout;
        @BindView(R.id.followManTxt)
        TextView followManTxt;
        @BindView(R.id.followManIco)
        ImageView followManIco;
        @BindView(R.id.followManLayout)
        LinearLayout followManLayout;
        @BindView(R.id.typeLayout)
        LinearLayout typeLayout;
        @BindView(R.id.typeList)
        SwipeMenuRecyclerView typeList;
        @BindView(R.id.refLayout)
        SmartRefreshLayout refLayout;


        private CrmClientsFilterAdapter conditionsAdapter;
        /**
         * All three ids start at 0 and change only when an item is chosen from the dropdown.
         */
        private int clientTypeId, followManId, followTypeId;
        private List<ProjectType.CaseTypeBean> clientTypes;
        private List<ProjectType.CaseTypeBean> projectTypes;
        private List<ProjectType.CaseTypeBean> followTimeTypes;
        private boolean hasInit = false;
        /**
         * Null when no list is open. It is compared by identity with the header layouts.
         */
        private Object currentChecked = null;//用来表示哪个按钮选中了
        private final IOnUpdateData iOnUpdateData;

        /**
         * iOnUpdateData is assigned after initView, which is fine because it is read only on item
         * clicks, and those happen later.
         */
        public SortAndFilterViewHolder(View contentView, IOnUpdateData iOnUpdateData) {
            ButterKnife.bind(this, contentView);
            initView();
            this.iOnUpdateData = iOnUpdateData;
        }

        /**
         * Called by reqAllFilters to show the new client types while their list is open.
         */
        public void updateFilterData(List<ProjectType.CaseTypeBean> datas)
        {
            conditionsAdapter.setDatas(datas);
        }

        private void initView() {
            typeList.setLayoutManager(new LinearLayoutManager(typeLayout.getContext()));
            //分割线
            typeList.addItemDecoration(new SimpleDividerDecoration(getResources().getColor(R.color.line_color), dip2px(1), dip2px(15)));

            conditionsAdapter = new CrmClientsFilterAdapter();
            typeList.setSwipeItemClickListener(new SwipeItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    ProjectType.CaseTypeBean data = conditionsAdapter.getItem(position);
                    // The adapter must have set an Integer tag on each item view; a missing tag
                    // would throw when unboxed. That tag becomes the filter id.
                    int sortOrTypeTag = (int) itemView.getTag();
                    // currentChecked decides which filter the chosen item belongs to. If no list
                    // is open, no id changes, but the list still closes and data still reloads.
                    if (currentChecked == clientTypeLayout)//客户类别
                    {
                        clientTypeId = sortOrTypeTag;
                        clientTypeTxt.setText(data.name);
                        clientTypeTxt.setTextColor(Color.parseColor("#617fde"));
                        // Tag 1 marks the header as having a selection, so its arrow uses the blue
                        // variant. Nothing here clears the tag again.
                        clientTypeLayout.setTag(1);
                    } else if (currentChecked == followManLayout)//跟进人
                    {
                        followManId = sortOrTypeTag;
                        followManTxt.setText(data.name);
                        followManTxt.setTextColor(Color.parseColor("#617fde"));
                        followManLayout.setTag(1);
                    } else if (currentChecked == followTypeLayout)//跟进方式
                    {
                        followTypeId = sortOrTypeTag;
                        followTypeTxt.setText(data.name);
                        followTypeTxt.setTextColor(Color.parseColor("#617fde"));
                        followTypeLayout.setTag(1);
                    }
                    resetFilterArrowState();
                    animHideTypeListInFrag(typeList);
                    //刷新数据
                    refLayout.autoRefresh();
                    // All three current ids are passed, not just the changed one, so earlier
                    // choices stay applied.
                    if(iOnUpdateData!=null)
                    {
                        iOnUpdateData.update(clientTypeId, followManId, followTypeId);
                    }
                }
            });
            typeList.setAdapter(conditionsAdapter);
        }

        /**
         * hasInit becomes true only when all three lists are non-null. While it is false,
         * onViewClicked ignores every tap.
         */
        public void initDatas(List<ProjectType.CaseTypeBean> clientTypes, List<ProjectType.CaseTypeBean> projectTypes, List<ProjectType.CaseTypeBean> followTimeTypes) {
            if (clientTypes == null || projectTypes == null || followTimeTypes == null) {
                hasInit = false;
            } else {
                this.clientTypes = clientTypes;
                this.projectTypes = projectTypes;
                this.followTimeTypes = followTimeTypes;
                hasInit = true;
            }
        }

        @OnClick({R.id.maskLayer, R.id.clientTypeLayout, R.id.followTypeLayout, R.id.followManLayout})
        public void onViewClicked(View view) {
            if (!hasInit) {
                return;
            }
            resetFilterArrowState();

            // Tapping the open header again, or tapping the mask, closes the list and clears
            // currentChecked.
            if (currentChecked == view || view.getId() == R.id.maskLayer)//如果再次选择或点击遮罩则收回列表
            {
                animHideTypeListInFrag(typeList);
                currentChecked = null;
                return;
            }

            // The opened header gets an up arrow, blue if it already has a selection and black if
            // not. The adapter then gets that filter's option list.
            switch (view.getId()) {//选中颜色是#617fde
                case R.id.clientTypeLayout://客户类别
                    if (clientTypeLayout.getTag() != null) {
                        clientTypeIco.setImageResource(R.drawable.up);
                    } else {
                        clientTypeIco.setImageResource(R.drawable.up_black);
                    }
                    conditionsAdapter.setDatas(clientTypes);
                    break;
                case R.id.followManLayout://跟进人
                    if (followManLayout.getTag() != null) {
                        followManIco.setImageResource(R.drawable.up);
                    } else {
                        followManIco.setImageResource(R.drawable.up_black);
                    }
                    conditionsAdapter.setDatas(projectTypes);
                    break;
                case R.id.followTypeLayout://跟进方式
                    if (followTypeLayout.getTag() != null) {
                        followTypeIco.setImageResource(R.drawable.up);
                    } else {
                        followTypeIco.setImageResource(R.drawable.up_black);
                    }
                    conditionsAdapter.setDatas(followTimeTypes);
                    break;
            }

            currentChecked = view;

            animShowTypeList(typeList);
        }

        /**
         * Sets a down arrow on each header, blue when its tag is set and plain otherwise. It runs
         * before every open or close, so afterwards only a newly opened header shows an up arrow.
         */
        private void resetFilterArrowState() {
            if (clientTypeLayout.getTag() == null) {
                clientTypeIco.setImageResource(R.drawable.down);
            } else {
                clientTypeIco.setImageResource(R.drawable.down_blue);
            }
            if (followManLayout.getTag() == null) {
                followManIco.setImageResource(R.drawable.down);
            } else {
                followManIco.setImageResource(R.drawable.down_blue);
            }
            if (followTypeLayout.getTag() == null) {
                followTypeIco.setImageResource(R.drawable.down);
            } else {
                followTypeIco.setImageResource(R.drawable.down_blue);
            }
        }

        /**
         * Shows the mask and passes VISIBLE to updateActivity. It slides the list in only when it
         * sits above its place: with a height of 400 it animates from -400 to 0 over 300 ms, and a
         * list already shown is not animated.
         */
        private void animShowTypeList(View typeList) {
            maskLayer.setVisibility(View.VISIBLE);
            updateActivity(View.VISIBLE);
            if (typeList.getTranslationY() < 0) {
                ObjectAnimator show = ObjectAnimator.ofFloat(typeList, "translationY", -typeList.getHeight(), 0).setDuration(300);
                show.start();
            }
        }

        /**
         * Mirror of the show step: it animates from 0 to minus the height only when the list is
         * not already above its place, so a hidden list is not hidden again.
         */
        private void animHideTypeListInFrag(View typeList) {
            maskLayer.setVisibility(View.GONE);
            updateActivity(View.GONE);
            if (typeList.getTranslationY() >= 0) {
                ObjectAnimator hide = ObjectAnimator.ofFloat(typeList, "translationY", 0, -typeList.getHeight()).setDuration(300);
                hide.start();
            }
        }

    }
    /**
     * Lets code outside the holder close the dropdown. It clears currentChecked, hides the mask
     * and slides the list up, but it leaves the arrows as they are and does not call
     * updateActivity.
     */
    public void animHideTypeListInAct() {
        sortAndFilterViewHolder.currentChecked = null;
        sortAndFilterViewHolder.maskLayer.setVisibility(View.GONE);
        if (sortAndFilterViewHolder.typeList.getTranslationY() >= 0) {
            ObjectAnimator hide = ObjectAnimator.ofFloat(sortAndFilterViewHolder.typeList, "translationY", 0, -sortAndFilterViewHolder.typeList.getHeight()).setDuration(300);
            hide.start();
        }
    }

    /**
     * 筛选条件变化时更新客户列表
     * */
    interface IOnUpdateData
    {
        /**
         * Receives all three current filter ids in this order. getClients sends the follow ids as
         * visitType and nextTime.
         */
        void update(int clientTypeId,int followManId,int followTypeId);
    }
}
