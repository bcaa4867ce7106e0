/*
 * Shows a pageable list of clients waiting to be claimed, filtered by client type, case type and
 * follow-up time chosen from three header dropdowns. On create it binds views, wires
 * pull-to-refresh, the dropdown list and the client list, then starts two requests that fill the
 * filter options and fetches the first unfiltered page. The selected filter ids live in the
 * OnTypeLayoutClick instance, and every filter change reloads the list from page one with all
 * three ids. The dropdown slides down over a mask layer; closing it in any way also clears which
 * header is open. Tapping accept claims a client through the server and updates that row; tapping
 * an already accepted client opens its detail screen.
 */
package com.fenriria.lawyeroa.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenriria.lawyeroa.R;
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

public class WaitingToServeClientsActivity extends BaseActivity {

    @BindView(R.id.statusBar)
    View statusBar;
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
    @BindView(R.id.maskLayer)
    View maskLayer;
    @BindView(R.id.typeList)
    SwipeMenuRecyclerView typeList;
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

    /**
     * Read from the launching intent's "uid" extra, 0 when absent.
     */
    private int uid;


    private ClientListConditionsAdapter conditionsAdapter;
    private ClientListAdapter clientListAdapter;
    private OnTypeLayoutClick onTypeLayoutClick;

    /**
     * These three list instances are handed to OnTypeLayoutClick and later filled in place by the
     * network callbacks, so they must be mutated rather than reassigned for the dropdown to see
     * new data.
     */
    private List<ProjectType.CaseTypeBean> clientTypes;
    private List<ProjectType.CaseTypeBean> projectTypes;
    private List<ProjectType.CaseTypeBean> followTimeTypes;
    /**
     * Built with a count of 2 for the two filter requests; each of their callbacks bumps it once
     * whether the request succeeds, fails or errors.
     */
    private ReqCountUtil countUtil;

    /**
     * Last page number loaded. Load-more asks for page + 1 and only advances this on success, e.g.
     * after a refresh page is 1, load-more requests 2 and then sets page to 2.
     */
    private int page = 1;
    /**
     * True after any non-empty page, false after an empty or failed one; it drives whether
     * load-more is enabled.
     */
    private boolean hasMore;
    private int nextFollowType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waiting_to_serve_clients);
        ButterKnife.bind(this);
        // Runs after binding and before the data requests, whose callbacks and listeners use the
        // views and adapters set up in initView.
        analyseBundle();
        initView();
        setPagesView(clientList, noDataPage, loadingPage);
        showLoadingPage();
        refInitData();
    }

    /**
     * Creates fresh option lists, starts the asynchronous filter requests that fill two of them,
     * builds the follow-time options locally, wires the header click handling, then fetches the
     * first page.
     */
    private void refInitData() {
        clientTypes = new ArrayList<>();
        projectTypes = new ArrayList<>();
        followTimeTypes = new ArrayList<>();
        reqAllFilters(clientTypes, projectTypes);
        // Each label's index becomes its option id, so the first entry ("all") has id 0, which is
        // also the default follow-time value sent with the first request.
        String[] folllowTimes = new String[]{"全部", "今天", "三日内跟进", "一周内跟进", "一月内跟进", "已过期"};
        for (int i = 0; i < folllowTimes.length; i++) {
            followTimeTypes.add(new ProjectType.CaseTypeBean(i, folllowTimes[i], 0, 0));
        }
        onTypeLayoutClick = new OnTypeLayoutClick(clientTypeLayout, caseTypeLayout, followTypeLayout);
        // The same list references are stored, so options filled later by reqAllFilters appear
        // without calling this again.
        onTypeLayoutClick.initDatas(clientTypes, projectTypes, followTimeTypes);
        // All three filters are 0 here, matching the default id fields of OnTypeLayoutClick.
        reqClientList(0, 0, 0, true);
    }

    /**
     * Issues two independent requests, one for client types with counts and one for case types.
     * Each result replaces the contents of the list passed in, keeping the same list object.
     */
    private void reqAllFilters(final List<ProjectType.CaseTypeBean> clientTypes, final List<ProjectType.CaseTypeBean> projectTypes) {
        countUtil = new ReqCountUtil(2, null);
        HashMap<String, String> map = new HashMap<>();
        MyNetWork.getData("Leads/getLeadsCount", map, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray array, Object extra) {
                NetReqResponse netReqResponse = new NetReqResponse(array);
                List<ClientTypeAndCountBean> temp = new Gson().fromJson(netReqResponse.list, new TypeToken<List<ClientTypeAndCountBean>>() {
                }.getType());
                clientTypes.clear();
                for (ClientTypeAndCountBean type : temp) {
                    // Maps the server's type, name and count into the shared option bean; the
                    // fourth argument is always 0 here.
                    clientTypes.add(new ProjectType.CaseTypeBean(type.type, type.typeName, type.count, 0));
                }
                // Pushes the new options straight to the dropdown only if that header's dropdown
                // is open now; otherwise they reach the adapter the next time the header is
                // tapped.
                if (onTypeLayoutClick.currentChecked == clientTypeLayout) {
                    conditionsAdapter.setClientTypes(clientTypes);
                }

                // Counted in every outcome so the counter can reach its target of 2 even when a
                // request fails.
                countUtil.increaseByOne();
            }

            @Override
            public void onFail(int wrongCode, String msg) {
                Toast.makeText(WaitingToServeClientsActivity.this, msg, Toast.LENGTH_SHORT).show();
                countUtil.increaseByOne();
            }

            @Override
            public void onError(Exception e) {
                countUtil.increaseByOne();
            }
        });

        MyNetWork.getData("Leads/getCaseType", new HashMap<String, String>(), new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray array, Object extra) {
                NetReqResponse netReqResponse = new NetReqResponse(array);
                List<ProjectType.CaseTypeBean> temp = new Gson().fromJson(netReqResponse.list, new TypeToken<List<ProjectType.CaseTypeBean>>() {
                }.getType());
                // Cleared and refilled element by element rather than replaced, because
                // OnTypeLayoutClick keeps this same list reference.
                projectTypes.clear();
                for (ProjectType.CaseTypeBean type : temp) {
                    projectTypes.add(type);
                }
                if (onTypeLayoutClick.currentChecked == caseTypeLayout) {
                    conditionsAdapter.setCaseTypes(projectTypes);
                }

                countUtil.increaseByOne();
            }

            @Override
            public void onFail(int wrongCode, String msg) {
                Toast.makeText(WaitingToServeClientsActivity.this, msg, Toast.LENGTH_SHORT).show();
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

        noDataPage.setBackgroundResource(R.color.background_color);
        loadingPage.setBackgroundResource(R.color.background_color);
        setPagesView(clientList, noDataPage, loadingPage);

        // Load-more stays off until reqClientList receives a non-empty page and turns it on.
        refLayout.setEnableLoadMore(false);
        refLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads page one with whatever filters are currently selected.
                reqClientList(onTypeLayoutClick.clientTypeId, onTypeLayoutClick.projectTypeId, onTypeLayoutClick.followTimeTypesId, true);
            }
        });
        refLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                reqClientList(onTypeLayoutClick.clientTypeId, onTypeLayoutClick.projectTypeId, onTypeLayoutClick.followTimeTypesId, false);
            }
        });

        typeList.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        typeList.addItemDecoration(new SimpleDividerDecoration(getResources().getColor(R.color.line_color), dip2px(1), dip2px(15)));
        conditionsAdapter = new ClientListConditionsAdapter();
        // Fired for a top-level option in the dropdown. The tapped view's tag must hold the option
        // id as an Integer; which header is open decides which filter id and header text receive
        // it.
        conditionsAdapter.setOnSuperTypeClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String str = ((TextView) v).getText().toString();
                int sortOrTypeTag = (int) v.getTag();
                if (onTypeLayoutClick.currentChecked == onTypeLayoutClick.clientTypeLayout) {
                    onTypeLayoutClick.clientTypeId = sortOrTypeTag;
                    onTypeLayoutClick.clientTypeTxt.setText(str);
                    onTypeLayoutClick.clientTypeTxt.setTextColor(Color.parseColor("#617fde"));
                    // A non-null tag marks this filter as chosen; resetFilterArrowState and
                    // OnTypeLayoutClick only test it for null, so the value 1 itself is not read.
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
                resetFilterArrowState();
                animHideTypeList(typeList);
                // Cleared after hiding so the next header tap opens a dropdown instead of being
                // treated as a toggle-close.
                onTypeLayoutClick.clearChecked();
                refLayout.autoRefresh();
                // Reloads from page one with all three current filter ids, not just the one just
                // changed.
                reqClientList(onTypeLayoutClick.clientTypeId, onTypeLayoutClick.projectTypeId, onTypeLayoutClick.followTimeTypesId, true);
            }
        });
        // Fired for a nested option; it always sets the case-type filter, whichever header is
        // open.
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
                animHideTypeList(typeList);
                onTypeLayoutClick.clearChecked();
                refLayout.autoRefresh();
                reqClientList(onTypeLayoutClick.clientTypeId, onTypeLayoutClick.projectTypeId, onTypeLayoutClick.followTimeTypesId, true);
            }
        });
        // Handles plain item taps on the dropdown list itself, separate from the adapter's option
        // callbacks above.
        typeList.setSwipeItemClickListener(new ConditionItemClickListener());
        typeList.setAdapter(conditionsAdapter);

        clientList.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        // Separates client cards with 10dp gaps in the background color.
        clientList.addItemDecoration(new SimpleDividerDecoration(getResources().getColor(R.color.background_color), dip2px(10), 0));
        clientListAdapter = new ClientListAdapter();
        clientListAdapter.setOnClientAccept(new ClientListAdapter.IOnClientAccept() {
            @Override
            public void onAccept(final int pos) {
                // The row position is captured so the success callback updates that same row in
                // the adapter.
                ClientBean data = clientListAdapter.getDatas().get(pos);
                acceptClient(data.id, new IOnNetworkBack() {
                    @Override
                    public void onSuccess(JSONArray array, Object extra) {
                        Toast.makeText(WaitingToServeClientsActivity.this, "领取成功", Toast.LENGTH_SHORT).show();
                        clientListAdapter.acceptClient(pos);
                    }

                    @Override
                    public void onFail(int wrongCode, String msg) {
                        Toast.makeText(WaitingToServeClientsActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(Exception e) {
                        Toast.makeText(WaitingToServeClientsActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
        clientList.setSwipeItemClickListener(new ClientListItemClickListener());
        clientList.setAdapter(clientListAdapter);
    }

    /**
     * Only stops the refresh indicator; the flag is not read.
     */
    private void refProListData(boolean isRefresh) {
        refLayout.finishRefresh();
    }

    private void analyseBundle() {
        Intent intent = getIntent();
        uid = intent.getIntExtra("uid", 0);
    }

    @OnClick({R.id.titleLeftIco, R.id.titleRightIco, R.id.maskLayer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titleLeftIco:
                finish();
                break;
            case R.id.maskLayer:
                // Tapping the mask closes the dropdown without changing any filter.
                resetFilterArrowState();
                animHideTypeList(typeList);
                onTypeLayoutClick.clearChecked();
                break;
            case R.id.titleRightIco:
                toSearchClient();
                break;
            default:
                break;
        }
    }

    /**
     * Requests one page of 10 clients. The page number travels in "pageSize": 1 on refresh,
     * otherwise page + 1. Empty keywords means no text search; type, typeId and nextTime carry the
     * three filter ids.
     */
    private void reqClientList(final int clientType, final int projcetType, final int followTimeType, final boolean isRefresh) {
        Map<String, String> map = new HashMap<>();
        map.put("listRows", "10");
        map.put("keywords", "");//搜索字段
        map.put("pageSize", "" + (isRefresh ? 1 : page + 1));
        map.put("type", "" + clientType);//客户类型
        map.put("typeId", "" + projcetType);//项目类型
        map.put("nextTime", "" + followTimeType);//跟进时间
        MyNetWork.getData("Leads/collection", map, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray array, Object extra) {
                // Stops whichever indicator matches the request type, before parsing, so it stops
                // even if the list is empty.
                if (isRefresh) {
                    refLayout.finishRefresh();
                } else {
                    refLayout.finishLoadMore();
                }
                NetReqResponse netReqResponse = new NetReqResponse(array);
                List<ClientBean> temp = new Gson().fromJson(netReqResponse.list, new TypeToken<List<ClientBean>>() {
                }.getType());
                // An empty page on refresh clears the list and shows the no-data page; on
                // load-more it keeps the current rows and disables further loading.
                if (temp.size() == 0) {
                    notReqDatas(isRefresh);
                } else {
                    // Any non-empty page enables load-more even if it held fewer than 10 rows; the
                    // end is only detected when a later request returns nothing.
                    hasMore = true;
                    refLayout.setEnableLoadMore(hasMore);
                    showContView();
                    if (isRefresh) {
                        // Refresh resets to page 1 and replaces rows; load-more appends and
                        // advances page, so a failed load-more retries the same page next time.
                        page = 1;
                        clientListAdapter.setDatas(temp);
                    } else {
                        page += 1;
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
                // Failures are handled exactly like an empty response.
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
     * Disables load-more; for a refresh it also resets paging, empties the adapter and shows the
     * no-data page.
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes this screen when a result for request code 0 comes back as OK.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            finish();
        }
    }

    /**
     * Always shows the mask, but slides the list from minus its height to 0 over 300ms only when
     * it is currently above its resting place, e.g. height 600 animates from -600 to 0. Calling it
     * while the list is already shown changes nothing but the mask.
     */
    private void animShowTypeList(final View typeList) {
        maskLayer.setVisibility(View.VISIBLE);
        if (typeList.getTranslationY() < 0) {
            ObjectAnimator show = ObjectAnimator.ofFloat(typeList, "translationY", -typeList.getHeight(), 0f).setDuration(300);
            show.start();
        }
    }

    /**
     * Always hides the mask and slides the list up from 0 to minus its height only when it is not
     * already above its resting place, so hiding twice does not replay the animation.
     */
    private void animHideTypeList(final View typeList) {
        maskLayer.setVisibility(View.GONE);
        if (typeList.getTranslationY() >= 0) {
            ObjectAnimator hide = ObjectAnimator.ofFloat(typeList, "translationY", 0, -typeList.getHeight()).setDuration(300);
            hide.start();
        }
    }

    /**
     * Opens the shared search screen in its client mode.
     */
    private void toSearchClient() {
        Intent intent = new Intent(getBaseContext(), SearchWhatActivity.class);
        intent.putExtra("searchWhat", "client");
        startActivity(intent);
    }

    /**
     * Sets every header arrow back to pointing down, blue for headers whose filter has been chosen
     * (non-null tag) and plain otherwise.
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
     * Echoes the tapped item's text in a toast, hides the dropdown and copies the text into the
     * open header's label. Unlike the adapter callbacks, it changes no filter id and does not
     * reload the list.
     */
    private class ConditionItemClickListener implements SwipeItemClickListener {

        @Override
        public void onItemClick(View itemView, int position) {
            // The item view must be a TextView or this cast throws.
            TextView condition = (TextView) itemView;
            String str = condition.getText().toString();
            Toast.makeText(WaitingToServeClientsActivity.this, "click" + str, Toast.LENGTH_SHORT).show();
            animHideTypeList(typeList);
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
     * Opens the detail screen, passing the id as "clientId", only for rows already accepted; taps
     * on unclaimed rows do nothing.
     */
    private class ClientListItemClickListener implements SwipeItemClickListener {

        @Override
        public void onItemClick(View itemView, int position) {
            ClientBean data = clientListAdapter.getDatas().get(position);
            if(data.isAccepted){
                Intent intent = new Intent(WaitingToServeClientsActivity.this, ClientDetailActivity.class);
                intent.putExtra("clientId", data.id);
                startActivity(intent);
            }
        }
    }


    /**
     * Registers itself on the three header layouts and tracks which one has its dropdown open,
     * plus the selected id for each filter. Tapping the open header closes the dropdown; tapping
     * another header reloads the dropdown with that header's options.
     */
    private class OnTypeLayoutClick implements View.OnClickListener {

        /**
         * Null when no dropdown is open; otherwise the header view that opened it, compared by
         * identity.
         */
        Object currentChecked = null;
        private View clientTypeLayout;
        private View projectTypeLayout;
        private View followTimeTypeLayout;
        private TextView clientTypeTxt;
        private TextView projcetTypeTxt;
        private TextView followTimeTypeTxt;
        /**
         * Stays false until initDatas receives three non-null lists; until then header taps are
         * ignored.
         */
        private boolean hasInit;
        private List<ProjectType.CaseTypeBean> clientTypes;
        private List<ProjectType.CaseTypeBean> projectTypes;
        private List<ProjectType.CaseTypeBean> followTimeTypes;
        /**
         * Start at 0, the value sent for each filter by the first request.
         */
        public int clientTypeId;
        public int projectTypeId;
        public int followTimeTypesId;

        public OnTypeLayoutClick(View clientTypeLayout, View projectTypeLayout, View followTimeTypeLayout) {
            this.clientTypeLayout = clientTypeLayout;
            this.projectTypeLayout = projectTypeLayout;
            this.followTimeTypeLayout = followTimeTypeLayout;
            // Each label is looked up inside its own header layout.
            clientTypeTxt = (TextView) clientTypeLayout.findViewById(R.id.clientTypeTxt);
            projcetTypeTxt = (TextView) projectTypeLayout.findViewById(R.id.casetypeTxt);
            followTimeTypeTxt = (TextView) followTimeTypeLayout.findViewById(R.id.followTypeTxt);
            this.clientTypeLayout.setOnClickListener(this);
            this.projectTypeLayout.setOnClickListener(this);
            this.followTimeTypeLayout.setOnClickListener(this);
        }

        /**
         * If any list is null nothing is stored and the handler stays disabled.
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

        public void clearChecked() {
            this.currentChecked = null;
        }

        @Override
        public void onClick(View v) {
            if (hasInit == false) {
                return;
            }
            // All arrows are reset first, so only the header being opened ends up pointing up.
            resetFilterArrowState();
            // A second tap on the open header closes the dropdown.
            if (currentChecked == v) {
                animHideTypeList(typeList);
                currentChecked = null;
            } else {
                if (v == this.clientTypeLayout) {
                    // Up arrow style depends on whether this filter already has a chosen value.
                    if (clientTypeLayout.getTag() != null) {
                        clientTypeIco.setImageResource(R.drawable.up);
                    } else {
                        clientTypeIco.setImageResource(R.drawable.up_black);
                    }
                    conditionsAdapter.setClientTypes(clientTypes);
                } else if (v == this.projectTypeLayout) {
                    if (caseTypeLayout.getTag() != null) {
                        caseTypeIco.setImageResource(R.drawable.up);
                    } else {
                        caseTypeIco.setImageResource(R.drawable.up_black);
                    }
                    conditionsAdapter.setCaseTypes(projectTypes);
                } else if (v == this.followTimeTypeLayout) {
                    if (followTimeTypeLayout.getTag() != null) {
                        followTypeIco.setImageResource(R.drawable.up);
                    } else {
                        followTypeIco.setImageResource(R.drawable.up_black);
                    }
                    conditionsAdapter.setFollowTypes(followTimeTypes);
                }
                // When switching straight from one open header to another the list is already
                // shown, so only its contents change and no slide animation runs.
                animShowTypeList(typeList);
                currentChecked = v;
            }
        }
    }

    /**
     * Claims a client by sending its id as "leadsId"; the caller's callback handles success and
     * failure.
     */
    private void acceptClient(int leadsId, IOnNetworkBack callback) {
        Map map = new HashMap();
        map.put("leadsId", "" + leadsId);
        MyNetWork.getData("Leads/getleads", map, callback);
    }
}
