/*
 * Shows a paged list of leads that can be claimed, narrowed by three dropdown filters for client
 * type, case type and follow-up time. onCreateView binds the views and wires both adapters in
 * initView. refInitData then loads the two server-side filter lists, builds the fixed follow-up
 * list and requests the first unfiltered page. OnTypeLayoutClick tracks which dropdown is open and
 * holds the three chosen filter ids, which every refresh, load-more and filter pick passes to
 * reqClientList. reqClientList and notReqDatas share the page counter; claiming a row goes through
 * acceptClient and then updates that row in the adapter.
 */
package com.fenriria.lawyeroa.fragment;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.activity.BaseActivity;
import com.fenriria.lawyeroa.activity.ClientDetailActivity;
import com.fenriria.lawyeroa.activity.SearchWhatActivity;
import com.fenriria.lawyeroa.adapter.ClientListAdapter;
import com.fenriria.lawyeroa.adapter.ClientListConditionsAdapter;
import com.fenriria.lawyeroa.bean.ClientBean;
import com.fenriria.lawyeroa.bean.ClientTypeAndCountBean;
import com.fenriria.lawyeroa.bean.NetReqResponse;
import com.fenriria.lawyeroa.bean.ProjectType;
import com.fenriria.lawyeroa.interfaces.IOnNetworkBack;
import com.fenriria.lawyeroa.utils.MyNetWork;
import com.fenriria.lawyeroa.utils.ReqCountUtil;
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

public class WaitingToServeClientsFragment extends BaseFragment {
    @BindView(R.id.titleLeftIco)
    ImageView titleLeftIco;
    @BindView(R.id.titleCenterTxt)
    TextView titleCenterTxt;
    @BindView(R.id.titleRightIco)
    ImageView titleRightIco;
    @BindView(R.id.clientTypeTxt)
    TextView clientTypeTxt;
    @BindView(R.id.clientTypeIco)
    ImageView clientTypeIco;
    @BindView(R.id.clientTypeLayout)
    LinearLayout clientTypeLayout;
    @BindView(R.id.casetypeTxt)
    TextView casetypeTxt;
    @BindView(R.id.caseTypeIco)
    ImageView caseTypeIco;
    @BindView(R.id.caseTypeLayout)
    LinearLayout caseTypeLayout;
    @BindView(R.id.followTypeTxt)
    TextView followTypeTxt;
    @BindView(R.id.followTypeIco)
    ImageView followTypeIco;
    @BindView(R.id.followTypeLayout)
    LinearLayout followTypeLayout;
    @BindView(R.id.refLayout)
    SmartRefreshLayout refLayout;
    @BindView(R.id.typeList)
    SwipeMenuRecyclerView typeList;
    @BindView(R.id.maskLayer)
    View maskLayer;
    @BindView(R.id.clientList)
    SwipeMenuRecyclerView clientList;
    @BindView(R.id.noDataPage)
    RelativeLayout noDataPage;
    @BindView(R.id.loadingImg)
    ImageView loadingImg;
    @BindView(R.id.loadingPage)
    LinearLayout loadingPage;
    @BindView(R.id.statusBar)
    View statusBar;
    /**
     * Number of the last page merged into the list; reset to 1 by every refresh and by an empty
     * refresh, and raised by one after each non-empty load-more.
     */
    private int page = 1;

    private OnTypeLayoutClick onTypeLayoutClick;
    private ClientListConditionsAdapter conditionsAdapter;
    private List<ProjectType.CaseTypeBean> clientTypes;
    private List<ProjectType.CaseTypeBean> projectTypes;
    private List<ProjectType.CaseTypeBean> followTimeTypes;
    private ClientListAdapter clientListAdapter;
    private int nextFollowType = 0;
    private ReqCountUtil countUtil;
    /**
     * Mirrors whether load-more is enabled: set true after any non-empty page and false after an
     * empty, failed or errored response.
     */
    private boolean hasMore;
    /**
     * Guards the visibility reload in setUserVisibleHint; that reload runs only while this is
     * false, and it is set back to true right after.
     */
    private boolean initVisi = true;
    Unbinder unbinder;
    /**
     * Kept so setUserVisibleHint can tell whether onCreateView has already run before it issues a
     * request.
     */
    private View view;
    private int uid;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the layout's root layout params are not resolved against
        // the container.
        view = inflater.inflate(R.layout.activity_waiting_to_serve_clients, null);
        // Binding must come before bindStatusHeightToView and initView, because both use the
        // injected views.
        unbinder= ButterKnife.bind(this,view);
        bindStatusHeightToView(((BaseActivity) getActivity()), statusBar);
        // initView must run before refInitData, because the filter callbacks started there call
        // conditionsAdapter, which initView creates.
        initView();
        setPagesView(clientList, noDataPage, loadingPage);
        showLoadingPage();
        refInitData();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The view check keeps a visibility change that arrives before onCreateView from touching
        // unbound views.
        if(isVisibleToUser&&view!=null&&!initVisi)
        {
            // Requests page 1 with all three filter ids at 0, the same ids the first load in
            // refInitData uses.
            reqClientList(0,0,0,true);
            initVisi = true;
        }
    }

    /**
     * Creates the three filter lists, fills the follow-up list locally and hands the same list
     * objects to OnTypeLayoutClick. The server callbacks later fill the other two lists in place,
     * and the dropdown then shows that content.
     */
    private void refInitData() {
        clientTypes = new ArrayList<>();
        projectTypes = new ArrayList<>();
        followTimeTypes = new ArrayList<>();

        // The requests run asynchronously; until they answer, the client and case type lists stay
        // empty.
        reqAllFilters(clientTypes, projectTypes);

        String[] folllowTimes = new String[]{"全部", "今天", "三日内跟进", "一周内跟进", "一月内跟进", "已过期"};
        // Each label's index becomes its id, so the six entries get ids 0 to 5. That id is later
        // sent as nextTime, with 0 as the first entry.
        for (int i = 0; i < folllowTimes.length; i++) {
            followTimeTypes.add(new ProjectType.CaseTypeBean(i, folllowTimes[i], 0, 0));
        }

        // Created here rather than in initView, so the refresh and load-more listeners can only
        // read its filter ids once a user gesture fires after this point.
        onTypeLayoutClick = new OnTypeLayoutClick(clientTypeLayout, caseTypeLayout, followTypeLayout);
        onTypeLayoutClick.initDatas(clientTypes, projectTypes, followTimeTypes);

        reqClientList(0,0,0,true);
    }

    /**
     * Fires the lead-count and case-type requests in parallel and fills the two lists passed in.
     * The ReqCountUtil is built for two responses.
     */
    private void reqAllFilters(List<ProjectType.CaseTypeBean> clientTypes, List<ProjectType.CaseTypeBean> projectTypes) {
        // Every callback branch of both requests calls increaseByOne exactly once, so both
        // responses are counted whether they succeed, fail or throw.
        countUtil = new ReqCountUtil(2, null);
        MyNetWork.getData("Leads/getLeadsCount", new HashMap<String, String>(), new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray array, Object msg) {
                NetReqResponse netReqResponse = new NetReqResponse(array);

                List<ClientTypeAndCountBean> list = new Gson().fromJson(netReqResponse.list, new TypeToken<List<ClientTypeAndCountBean>>() {
                }.getType());
                // Cleared before refilling, so a repeated call replaces entries instead of
                // appending duplicates.
                clientTypes.clear();
                for (ClientTypeAndCountBean i : list) {
                    // Each server entry becomes a CaseTypeBean whose id is the server type and
                    // whose third argument carries the lead count for that type.
                    clientTypes.add(new ProjectType.CaseTypeBean(i.type, i.typeName, i.count, 0));
                }
                // Pushes the filled list to the dropdown adapter right away, in case it is the one
                // currently shown.
                conditionsAdapter.setClientTypes(clientTypes);
                countUtil.increaseByOne();
            }

            @Override
            public void onFail(int wrongCode, String msg) {
                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                countUtil.increaseByOne();
            }

            @Override
            public void onError(Exception e) {
                countUtil.increaseByOne();
            }
        });

        MyNetWork.getData("Leads/getCaseType", new HashMap<String, String>(), new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray array, Object msg) {
                NetReqResponse netReqResponse = new NetReqResponse(array);
                List<ProjectType.CaseTypeBean> list = new Gson().fromJson(netReqResponse.list, new TypeToken<List<ProjectType.CaseTypeBean>>() {
                }.getType());
                // Cleared and refilled in place rather than reassigned, because OnTypeLayoutClick
                // holds a reference to this same list object.
                projectTypes.clear();
                for (ProjectType.CaseTypeBean i : list) {
                    projectTypes.add(i);
                }
                conditionsAdapter.setCaseTypes(projectTypes);
                countUtil.increaseByOne();
            }

            @Override
            public void onFail(int wrongCode, String msg) {
                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                countUtil.increaseByOne();
            }

            @Override
            public void onError(Exception e) {
                countUtil.increaseByOne();
            }
        });
    }

    private void initView() {
        titleCenterTxt.setText("领取大厅");
        titleRightIco.setImageResource(R.drawable.search);
        titleRightIco.setPadding(dip2px(17), dip2px(17), 0, dip2px(17));

        // Both overlay pages get the normal background colour so they cover the list behind them.
        noDataPage.setBackgroundResource(R.color.background_color);
        loadingPage.setBackgroundResource(R.color.background_color);
        setPagesView(clientList, noDataPage, loadingPage);

        // Load-more starts disabled and is switched on only after a non-empty page arrives in
        // reqClientList.
        refLayout.setEnableLoadMore(false);
        refLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads page 1 using whatever filter ids are currently selected.
                reqClientList(onTypeLayoutClick.clientTypeId,onTypeLayoutClick.projectTypeId,
                        onTypeLayoutClick.followTimeTypesId,true);
            }
        });

        refLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the page after the current one with the same filters;
                // reqClientList advances page only if that page has rows.
                reqClientList(onTypeLayoutClick.clientTypeId,onTypeLayoutClick.projectTypeId,
                        onTypeLayoutClick.followTimeTypesId,false);
            }
        });

        typeList.setLayoutManager(new LinearLayoutManager(getActivity()));
        typeList.addItemDecoration(new SimpleDividerDecoration(getResources().getColor(R.color.line_color), dip2px(1), dip2px(15)));
        conditionsAdapter = new ClientListConditionsAdapter();

        // Handles a pick in the top-level dropdown list. The clicked view's tag holds the chosen
        // id, and whichever layout is currently open decides which filter it sets.
        conditionsAdapter.setOnSuperTypeClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String str = ((TextView) v).getText().toString();
                int sortOrTypeTag = (int) v.getTag();

                if (onTypeLayoutClick.currentChecked == onTypeLayoutClick.clientTypeLayout) {
                    onTypeLayoutClick.clientTypeId = sortOrTypeTag;
                    onTypeLayoutClick.clientTypeTxt.setText(str);
                    onTypeLayoutClick.clientTypeTxt.setTextColor(Color.parseColor("#617fde"));
                    // A non-null tag marks this filter as chosen, so resetFilterArrowState draws
                    // its arrow in the highlighted form.
                    onTypeLayoutClick.clientTypeLayout.setTag(1);
                } else if (onTypeLayoutClick.currentChecked == onTypeLayoutClick.projectTypeLayout) {
                    onTypeLayoutClick.projectTypeId = sortOrTypeTag;
                    onTypeLayoutClick.projcetTypeTxt.setText(str);
                    onTypeLayoutClick.projcetTypeTxt.setTextColor(Color.parseColor("#617fde"));
                    onTypeLayoutClick.projectTypeLayout.setTag(1);
                } else if (onTypeLayoutClick.currentChecked == onTypeLayoutClick.followTimeTypeLayout) {
                    onTypeLayoutClick.followTimeTypesId = sortOrTypeTag;
                    onTypeLayoutClick.followTimeTypeTxt.setText(str);
                    onTypeLayoutClick.followTimeTypeTxt.setTextColor(Color.parseColor("#617fde"));
                    onTypeLayoutClick.followTimeTypeLayout.setTag(1);
                }
                // The arrows are reset while currentChecked is still set, then the open state is
                // cleared and the panel is hidden before reloading.
                resetFilterArrowState();
                onTypeLayoutClick.clearChecked();
                animHideTypeList();
                // The ids are stored before autoRefresh and reqClientList so that both read the
                // new selection.
                refLayout.autoRefresh();
                reqClientList(onTypeLayoutClick.clientTypeId,onTypeLayoutClick.projectTypeId,
                        onTypeLayoutClick.followTimeTypesId,true);
            }
        });
        // Handles a pick in a second-level list, which is always treated as a case type choice no
        // matter which dropdown is open.
        conditionsAdapter.setOnSubTypeClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String str = ((TextView) view).getText().toString();
                int sortOrTypeTag = (int) view.getTag();
                onTypeLayoutClick.projectTypeId = sortOrTypeTag;
                onTypeLayoutClick.projcetTypeTxt.setText(str);
                onTypeLayoutClick.projcetTypeTxt.setTextColor(Color.parseColor("#617fde"));
                onTypeLayoutClick.projectTypeLayout.setTag(1);
                resetFilterArrowState();
                onTypeLayoutClick.clearChecked();
                animHideTypeList();
                refLayout.autoRefresh();
                reqClientList(onTypeLayoutClick.clientTypeId,onTypeLayoutClick.projectTypeId,
                        onTypeLayoutClick.followTimeTypesId,true);
            }
        });

        // Item clicks on the filter list itself go to ConditionItemClickListener, while the
        // adapter's own listeners handle the super and sub type views.
        typeList.setSwipeItemClickListener(new ConditionItemClickListener());
        typeList.setAdapter(conditionsAdapter);

        clientList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A 10 dp divider in the background colour makes the gap between client cards.
        clientList.addItemDecoration(new SimpleDividerDecoration(getResources()
                .getColor(R.color.background_color), dip2px(10), 0));
        clientListAdapter = new ClientListAdapter();
        clientListAdapter.setOnClientAccept(new ClientListAdapter.IOnClientAccept() {
            @Override
            public void onAccept(int pos) {
                final ClientBean data = clientListAdapter.getDatas().get(pos);
                acceptClient(data.id, new IOnNetworkBack() {
                    @Override
                    public void onSuccess(JSONArray array, Object msg) {

                        Toast.makeText(getActivity(), "领取成功", Toast.LENGTH_SHORT).show();
                        // Only a successful response changes the row; fail and error just show a
                        // toast and leave the list as it is.
                        clientListAdapter.acceptClient(pos);
                    }

                    @Override
                    public void onFail(int wrongCode, String msg) {
                        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(Exception e) {
                        Toast.makeText(getActivity(), "网络错误", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
        // Row taps open details only for claimed leads; see ClientListItemClickListener.
        clientList.setSwipeItemClickListener(new ClientListItemClickListener());
        clientList.setAdapter(clientListAdapter);
    }

    private void refProListData(boolean isRefresh) {
        refLayout.finishRefresh();
    }

    @OnClick({R.id.titleLeftIco, R.id.titleRightIco, R.id.maskLayer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titleLeftIco:
                getActivity().finish();
                break;
            case R.id.titleRightIco:
                toSearchClient();
                break;
            // Tapping the dim mask closes any open dropdown without changing the filter selection.
            case R.id.maskLayer:
                resetFilterArrowState();
                onTypeLayoutClick.clearChecked();
                animHideTypeList();
                break;
        }
    }

    /**
     * Builds the paging and filter parameters and loads one page of leads. The page number goes in
     * pageSize: a refresh sends 1, a load-more sends page + 1. For example, after a refresh page
     * is 1, so a load-more sends 2, and page becomes 2 once that page returns rows.
     */
    private void reqClientList(int clientType, int projcetType, int followTimeType, final boolean isRefresh) {
        Map<String, String> map = new HashMap<>();
        // listRows is the number of rows asked for in each page.
        map.put("listRows", "10");
        map.put("keywords", "");
        map.put("pageSize", "" + (isRefresh ? 1 : (page + 1)));
        map.put("type", "" + clientType);
        map.put("typeId", "" + projcetType);
        map.put("nextTime", "" + followTimeType);
        MyNetWork.getData("Leads/collection", map, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray array, Object msg) {
                // The spinner that is stopped must match the gesture that started the request,
                // refresh or load-more.
                if (isRefresh) {
                    refLayout.finishRefresh();
                } else {
                    refLayout.finishLoadMore();
                }
                NetReqResponse netReqResponse = new NetReqResponse(array);

                List<ClientBean> temp = new Gson().fromJson(netReqResponse.list,
                        new TypeToken<List<ClientBean>>() {
                        }.getType());

                // An empty page is handled like a failure: load-more is turned off, and on a
                // refresh the list is cleared.
                if (temp.size() == 0) {
                    notReqDatas(isRefresh);
                } else {
                    hasMore = true;
                    // Any non-empty page re-enables load-more, even one with fewer than 10 rows;
                    // the next empty page turns it off again.
                    refLayout.setEnableLoadMore(hasMore);

                    showContView();
                    if (isRefresh) {
                        // A refresh replaces the rows and restarts counting at page 1; load-more
                        // appends and advances page.
                        page = 1;
                        clientListAdapter.setDatas(temp);
                    } else {
                        page++;
                        clientListAdapter.addDatas(temp);
                    }
                }
            }

            @Override
            public void onFail(int wrongCode, String msg) {
                if (isRefresh) {
                    refLayout.finishRefresh();
                } else {
                    refLayout.finishLoadMore();
                }
                notReqDatas(isRefresh);
            }

            @Override
            public void onError(Exception e) {
                if (isRefresh) {
                    refLayout.finishRefresh();
                } else {
                    refLayout.finishLoadMore();
                }
                notReqDatas(isRefresh);
            }
        });
    }

    /**
     * Turns load-more off. Only on a refresh does it also reset page, empty the adapter and show
     * the no-data page. A failed load-more keeps the rows already shown.
     */
    private void notReqDatas(boolean isRef) {
        hasMore = false;
        refLayout.setEnableLoadMore(hasMore);
        if (isRef) {
            page = 1;
            clientListAdapter.resetDatas();
            showNodataPage();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // For request code 0, a RESULT_OK reply closes the host activity; all other codes and
            // results are ignored.
            case 0:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        getActivity().finish();
                        break;
                }
                break;
        }
    }

    /**
     * Handles clicks on filter rows routed through the swipe list. It copies the row's text into
     * the label of the open dropdown and closes it, but it does not change any filter id or
     * reload.
     */
    private class ConditionItemClickListener implements SwipeItemClickListener {
        @Override
        public void onItemClick(View itemView, final int position) {
            TextView condition = (TextView) itemView;
            String str = condition.getText().toString();
            Toast.makeText(getActivity(), "click" + str, Toast.LENGTH_SHORT).show();

            animHideTypeList();
            // These branches compare against the fragment's bound layouts, which are the same
            // objects passed to OnTypeLayoutClick, so they match its currentChecked.
            if (onTypeLayoutClick.currentChecked == clientTypeLayout) {
                onTypeLayoutClick.clientTypeTxt.setText(str);
            } else if (onTypeLayoutClick.currentChecked == caseTypeLayout) {
                onTypeLayoutClick.projcetTypeTxt.setText(str);
            } else if (onTypeLayoutClick.currentChecked == followTypeLayout) {
                onTypeLayoutClick.followTimeTypeTxt.setText(str);
            }
            onTypeLayoutClick.clearChecked();
        }
    }


    /**
     * Dims the screen behind the dropdown and tells updateActivity about it. The panel slides down
     * only when it is currently above its resting spot, so a second call does not replay the
     * animation.
     */
    public void animShowTypeList() {
        maskLayer.setVisibility(View.VISIBLE);
        updateActivity(View.VISIBLE);
        if (typeList.getTranslationY() < 0) {
            // Animates translationY from minus the panel height to 0 over 300 ms.
            ObjectAnimator show = ObjectAnimator.ofFloat(typeList, "translationY", -typeList.getHeight(), 0).setDuration(300);
            show.start();
        }
    }

    /**
     * Mirror of animShowTypeList: it hides the mask, then slides the panel up by its own height,
     * but only from a translation of 0 or more.
     */
    public void animHideTypeList() {
        maskLayer.setVisibility(View.GONE);
        updateActivity(View.GONE);
        if (typeList.getTranslationY() >= 0) {
            ObjectAnimator hide = ObjectAnimator.ofFloat(typeList, "translationY", 0, -typeList.getHeight()).setDuration(300);
            hide.start();
        }
    }

    private void toSearchClient() {
        Intent intent = new Intent(getActivity(), SearchWhatActivity.class);
        // The searchWhat extra set to client selects what SearchWhatActivity searches for.
        intent.putExtra("searchWhat", "client");
        startActivity(intent);
    }

    private class ClientListItemClickListener implements SwipeItemClickListener {
        @Override
        public void onItemClick(View itemView, final int position) {
            final ClientBean data = clientListAdapter.getDatas().get(position);

            // Rows that have not been claimed ignore taps; claiming goes through the accept
            // callback instead.
            if (data.isAccepted) {
                Intent intent = new Intent(getActivity(), ClientDetailActivity.class);
                intent.putExtra("clientId", data.id);
                startActivity(intent);
            }
        }
    }

    /**
     * Draws each filter arrow pointing down. A layout with a non-null tag, meaning a value was
     * chosen, gets the highlighted arrow, and the others get the plain one.
     */
    private void resetFilterArrowState() {
        if (clientTypeLayout.getTag() == null) {
            clientTypeIco.setImageResource(R.drawable.down);
        } else {
            clientTypeIco.setImageResource(R.drawable.down_blue);
        }
        if (caseTypeLayout.getTag() == null) {
            caseTypeIco.setImageResource(R.drawable.down);
        } else {
            caseTypeIco.setImageResource(R.drawable.down_blue);
        }
        if (followTypeLayout.getTag() == null) {
            followTypeIco.setImageResource(R.drawable.down);
        } else {
            followTypeIco.setImageResource(R.drawable.down_blue);
        }
    }

    /**
     * Sends the lead id to the claim endpoint and passes the caller's callback straight through,
     * so the result is handled by the onAccept callback in initView.
     */
    private void acceptClient(int leadsId, IOnNetworkBack callback) {
        Map map = new HashMap();
        map.put("leadsId", leadsId + "");

        MyNetWork.getData("Leads/getleads", map, callback);
    }

    /**
     * Click handler for the three filter headers and holder of the filter state. currentChecked is
     * the open header or null, and the three id fields start at 0 as the unfiltered value.
     */
    private class OnTypeLayoutClick implements View.OnClickListener {
        Object currentChecked = null;
        private View clientTypeLayout;
        private View projectTypeLayout;
        private View followTimeTypeLayout;
        private TextView clientTypeTxt;
        private TextView projcetTypeTxt;
        private TextView followTimeTypeTxt;

        public OnTypeLayoutClick(View clientTypeLayout, View projectTypeLayout, View followTimeTypeLayout) {
            this.clientTypeLayout = clientTypeLayout;
            this.projectTypeLayout = projectTypeLayout;
            this.followTimeTypeLayout = followTimeTypeLayout;
            // The label views are looked up inside each layout, so each layout must contain the
            // matching text id.
            clientTypeTxt = (TextView) clientTypeLayout.findViewById(R.id.clientTypeTxt);
            projcetTypeTxt = (TextView) projectTypeLayout.findViewById(R.id.casetypeTxt);
            followTimeTypeTxt = (TextView) followTimeTypeLayout.findViewById(R.id.followTypeTxt);

            this.clientTypeLayout.setOnClickListener(this);
            this.projectTypeLayout.setOnClickListener(this);
            this.followTimeTypeLayout.setOnClickListener(this);
        }

        private List<ProjectType.CaseTypeBean> clientTypes;
        private List<ProjectType.CaseTypeBean> projectTypes;
        private List<ProjectType.CaseTypeBean> followTimeTypes;

        /**
         * Stays false unless initDatas got three non-null lists; until then header clicks are
         * ignored.
         */
        private boolean hasInit;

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

        public int clientTypeId;
        public int projectTypeId;
        public int followTimeTypesId;

        /**
         * Only forgets which header is open; callers hide the panel and fix the arrows themselves.
         */
        public void clearChecked() {
            currentChecked = null;
        }

        @Override
        public void onClick(View v) {
            if (hasInit) {
                // Every arrow is reset to its down state first, so only the header being opened
                // ends up with an up arrow.
                resetFilterArrowState();

                // Clicking the header that is already open closes the panel instead of reopening
                // it.
                if (currentChecked == v) {
                    animHideTypeList();
                    currentChecked = null;
                } else {
                    if (v == clientTypeLayout) {
                        // The up arrow also has a highlighted form and a plain form, chosen the
                        // same way as the down arrows: by whether the layout carries a tag.
                        if (clientTypeLayout.getTag() != null) {
                            clientTypeIco.setImageResource(R.drawable.up);
                        } else {
                            clientTypeIco.setImageResource(R.drawable.up_black);
                        }
                        // The adapter is reloaded with this header's list each time, since one
                        // list view is shared by all three dropdowns.
                        conditionsAdapter.setClientTypes(clientTypes);
                    } else if (v == projectTypeLayout) {
                        if (caseTypeLayout.getTag() != null) {
                            caseTypeIco.setImageResource(R.drawable.up);
                        } else {
                            caseTypeIco.setImageResource(R.drawable.up_black);
                        }
                        conditionsAdapter.setCaseTypes(projectTypes);
                    } else if (v == followTimeTypeLayout) {
                        if (followTimeTypeLayout.getTag() != null) {
                            followTypeIco.setImageResource(R.drawable.up);
                        } else {
                            followTypeIco.setImageResource(R.drawable.up_black);
                        }
                        conditionsAdapter.setFollowTypes(followTimeTypes);
                    }
                    animShowTypeList();
                    // Set after animShowTypeList so that a later pick in the adapter knows which
                    // filter it belongs to.
                    currentChecked = v;
                }
            }
        }
    }
}
