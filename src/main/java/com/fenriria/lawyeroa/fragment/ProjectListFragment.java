/*
 * Shows a paged list of cases for the category passed in the arguments, with a drop-down panel for
 * choosing a case type and a sort order. onCreateView binds the views, sets up the list and the
 * filter panel, and registers a broadcast receiver. initBaseData then fires the first list request
 * and a type-count request, either at creation or on first visibility. After that, refProListData
 * handles each reload: a pull-down refresh replaces the list with page 1, and a load-more appends
 * page curPage + 1. Panel state lives in the shared map ("pos" 0 = type panel, 1 = sort panel;
 * "maskVisible"), which is handed to updateActivity whenever the panel changes.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.activity.BaseActivity;
import com.fenriria.lawyeroa.activity.CreateProjectActivity;
import com.fenriria.lawyeroa.activity.ProjectDetailActivity;
import com.fenriria.lawyeroa.activity.SearchWhatActivity;
import com.fenriria.lawyeroa.adapter.ProjectListAdapter;
import com.fenriria.lawyeroa.adapter.ProjectTypeAdapter;
import com.fenriria.lawyeroa.bean.NetReqResponse;
import com.fenriria.lawyeroa.bean.ProjectListItem;
import com.fenriria.lawyeroa.bean.ProjectType;
import com.fenriria.lawyeroa.interfaces.IOnNetworkBack;
import com.fenriria.lawyeroa.utils.MyNetWork;
import com.fenriria.lawyeroa.view.SimpleDividerDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class ProjectListFragment extends BaseFragment {


    @BindView(R.id.titleBarRoot)
    LinearLayout titleBarRoot;

    @BindView(R.id.titleLeftIco)
    ImageView titleLeftIco;
    @BindView(R.id.titleCenterTxt)
    TextView titleCenterTxt;
    @BindView(R.id.titleRightIco)
    ImageView titleRightIco;
    @BindView(R.id.allType)
    LinearLayout allType;
    @BindView(R.id.orderLayout)
    LinearLayout orderLayout;
    @BindView(R.id.allTypeTxt)
    TextView allTypeTxt;
    @BindView(R.id.orderTxt)
    TextView orderTxt;
    @BindView(R.id.allTypeExpandOrCollapse)
    ImageView allTypeExpandOrCollapse;
    @BindView(R.id.orderExpandOrCollapse)
    ImageView orderExpandOrCollapse;

    @BindView(R.id.filtrateLayout)
    LinearLayout filtrateLayout;

    private View rootView;

    @BindView(R.id.statusBar)
    View statusBar;

    @BindView(R.id.popContainer)
    SwipeMenuRecyclerView popContainer;

    @BindView(R.id.refLayout)
    SmartRefreshLayout refLayout;


    @BindView(R.id.allProjectList)
    SwipeMenuRecyclerView allProjectList;


    @BindView(R.id.loadingPage)
    LinearLayout loadingPage;
    @BindView(R.id.noDataPage)
    RelativeLayout noDataPage;
    @BindView(R.id.loadingImg)
    ImageView loadingImg;
    @BindView(R.id.addPro)
    ImageView addPro;

    @BindView(R.id.maskLayer)
    View maskLayer;
    Unbinder unbinder;
    /**
     * Keys are "pos" and "maskVisible". "pos" is put to 0 in onCreateView before any listener can
     * read it, so the int casts on it never see null; "maskVisible" is absent until the panel is
     * first shown or hidden.
     */
    private HashMap<String, Object> map;
    /**
     * Set to true by the first type or sort choice and never reset afterwards; these two flags
     * choose the blue arrow drawables in expandOneAndCollapseOther and collapseAllArrow.
     */
    private boolean isTypeSelected = false;
    private boolean isOrderSelected = false;

    /**
     * Filled by initData only when the type-count request succeeds; the type list comes from the
     * server, while the sort list is built locally.
     */
    private List<ProjectType.CaseTypeBean> allTypesDatas;
    private List<ProjectType.CaseTypeBean> orderTypeDatas;
    private ProjectTypeAdapter proFilterAdapter;
    private ProjectType projectType;

    private List<ProjectListItem> projectsData;
    private ProjectListAdapter adapter;

    private String tag = "ProjectListFragment";
    /**
     * Read from the "category" argument; it is sent with the list request and the type-count
     * request.
     */
    private int category;
    /**
     * Sent as "sort" and "typeId". A filter click replaces each one with the Integer tag of the
     * clicked row.
     */
    private int sortFlag = 2;
    private int typeFlag = 0;
    private int countReq = 0;
    /**
     * The last page that loaded successfully with rows; only dealWithRefAndLoad moves it.
     */
    private int curPage = 1;
    private final int countPerPage = 20;

    /**
     * Set when a load-more returns an empty list, so later pull-ups stop at a toast without a
     * request; any non-empty page clears it.
     */
    private boolean noMoreData = false;
    /**
     * Set by every callback of initBaseData. It stops setUserVisibleHint from loading twice, and a
     * view rebuilt after a load loads again at creation.
     */
    private boolean hasBeenSeen = false;

    /**
     * Order matters: category must be read before initBaseData uses it, views must be bound before
     * initView touches them, and "pos" must exist before the filter listeners cast it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //调用analyseArgument()，将fragment拿到的参数拿过来使用
        analyseArgument();
        rootView = inflater.inflate(R.layout.fragment_all_project, container, false);

        unbinder = ButterKnife.bind(this, rootView);

        map = new HashMap<>();
        map.put("pos", 0);
        initView();
        initProjectsList();

        // Any of the four actions reloads page 1 with the current type and sort flags.
        registerBrocastReceiver(new BroadcastReceiver() {
                                    @Override
                                    public void onReceive(Context context, Intent intent) {
                                        //更新详情数据之后，刷新对应的列表
                                        refProListData(true);
                                    }
                                }, "com.fenriria.lawyeroaACTION_UPDATE_TASK_DETAIL",
                "com.fenriria.lawyeroaACTION_UPDATE_PROJECT_MEMBER", "com.fenriria.lawyeroaACTION_UPDATE_PROJECT_LIST",
                "com.fenriria.lawyeroaACTION_UPDATE_PROJECT_DETAIL");

        setSmartRefreshLayoutBg(refLayout, Color.WHITE);
        setPagesView(allProjectList, noDataPage, loadingPage);
        showLoadingPage();
        // Category 1, and any fragment whose view is rebuilt after it has loaded, loads at
        // creation. Other categories wait until setUserVisibleHint reports them visible.
        if (category == 1 || hasBeenSeen) {
            initBaseData();
        }

        return rootView;
    }

    /**
     * getArguments() must be non-null; a missing "category" key gives 0 through Bundle.getInt.
     */
    private void analyseArgument() {
        category = getArguments().getInt("category");
    }

    /**
     * A tap indexes projectsData by adapter position, so projectsData must stay the same list that
     * was last given to adapter.setDatas. The item is passed to ProjectDetailActivity as the
     * Serializable extra "project".
     */
    void initProjectsList() {
        allProjectList.setSwipeItemClickListener(new SwipeItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                Intent intent = new Intent(getActivity(), ProjectDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("project", (Serializable) projectsData.get(position));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        allProjectList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Leaves a transparent 10dp gap between list items.
        allProjectList.addItemDecoration(new SimpleDividerDecoration(Color.TRANSPARENT, dip2px(10), 0));
        adapter = new ProjectListAdapter();
        allProjectList.setAdapter(adapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * The sort list always has seven entries. The first four carry a count of 0; the two 45-day
     * entries carry renewCount and the last carries chargeCount from the type-count response.
     */
    private void initData(ProjectType projectType) {
        allTypesDatas = projectType.caseType;
        orderTypeDatas = new ArrayList<>();
        final ProjectType.CaseTypeBean order1 = new ProjectType.CaseTypeBean("更新时间顺序", 0);
        final ProjectType.CaseTypeBean order2 = new ProjectType.CaseTypeBean("更新时间倒序", 0);
        final ProjectType.CaseTypeBean order3 = new ProjectType.CaseTypeBean("创建时间顺序", 0);
        final ProjectType.CaseTypeBean order4 = new ProjectType.CaseTypeBean("创建时间倒序", 0);
        orderTypeDatas.add(order1);
        orderTypeDatas.add(order2);
        orderTypeDatas.add(order3);
        orderTypeDatas.add(order4);

        final ProjectType.CaseTypeBean order5 = new ProjectType.CaseTypeBean("45天内服务到期顺序", projectType.renewCount);
        final ProjectType.CaseTypeBean order6 = new ProjectType.CaseTypeBean("45天内服务到期倒序", projectType.renewCount);
        final ProjectType.CaseTypeBean order7 = new ProjectType.CaseTypeBean("有款未收", projectType.chargeCount);
        orderTypeDatas.add(order5);
        orderTypeDatas.add(order6);
        orderTypeDatas.add(order7);
    }

    private void initView() {
        ((BaseActivity) getActivity()).bindStatusHeightToView(statusBar);

        noDataPage.setBackgroundColor(getResources().getColor(R.color.background_color));
        loadingPage.setBackgroundColor(getResources().getColor(R.color.background_color));

        proFilterAdapter = new ProjectTypeAdapter();


        // Used by both panels. "pos" decides whether the clicked row's text and Integer tag go to
        // the sort header and sortFlag (pos 1) or to the type header and typeFlag (pos 0).
        proFilterAdapter.setOnSuperTypeClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = ((TextView) v).getText().toString();
                int sortOrTypeTag = (int) v.getTag();
                if ((int) map.get("pos") == 1) {//排序
                    isOrderSelected = true;
                    orderTxt.setText(content);
                    orderTxt.setTextColor(Color.parseColor("#617fde"));
                    sortFlag = sortOrTypeTag;

                } else {//类型
                    isTypeSelected = true;
                    typeFlag = sortOrTypeTag;
                    allTypeTxt.setText(content);
                    allTypeTxt.setTextColor(Color.parseColor("#617fde"));
                }
                // The panel closes first, and then page 1 is requested with the new flag, so the
                // list always matches the highlighted header text.
                hidePopWindow();
                updateActivity(map);
                refLayout.autoRefresh();
                refProListData(true);
            }
        });

        // A sub-type row always counts as a type choice, whatever "pos" holds.
        proFilterAdapter.setOnSubTypeClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String content = ((TextView) view).getText().toString();
                int sortOrTypeTag = (int) view.getTag();
                isTypeSelected = true;
                typeFlag = sortOrTypeTag;
                allTypeTxt.setText(content);
                allTypeTxt.setTextColor(Color.parseColor("#617fde"));
                hidePopWindow();
                updateActivity(map);
                refLayout.autoRefresh();
                refProListData(true);
            }
        });


        popContainer.setAdapter(proFilterAdapter);
        popContainer.setLayoutManager(new LinearLayoutManager(getContext()));
        int color = Color.parseColor("#BDBDBD");
        popContainer.addItemDecoration(new SimpleDividerDecoration(color, dip2px(1) / 2, dip2px(15)));

        // A pull-down reloads page 1; a pull-up asks for the next page, and refProListData decides
        // which from its flag.
        refLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refProListData(true);
            }
        });
        refLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refProListData(false);
            }
        });

        // Uses the Glide 3 asGif API; SOURCE caches the original GIF data on disk.
        Glide.with(getContext()).load(R.drawable.loading_gif_poidometer).asGif().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(loadingImg);
    }

    /**
     * Loads only after the view exists and before any first load has finished. A hint that arrives
     * while rootView is null is skipped here.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser && rootView!=null && !hasBeenSeen) {
            initBaseData();
        }
    }

    /**
     * With isRefresh, page 1 is requested and the list is replaced; otherwise curPage + 1 is
     * requested and appended. For example, with curPage at 3 a pull-up sends "pageSize" 4 and
     * "listRows" 20. The local map hides the panel-state field of the same name.
     */
    private void refProListData(final boolean isRefresh) {
        // Once a load-more has come back empty, a pull-up only shows the toast and stops the
        // footer until a non-empty page clears noMoreData.
        if (!isRefresh && noMoreData) {
            Toast.makeText(getContext(), "没有更多数据", Toast.LENGTH_SHORT).show();
            refLayout.finishLoadMore();
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("category", category + "");
        map.put("typeId", "" + typeFlag);
        final int reqPage = getReqPage(isRefresh, curPage);
        map.put("pageSize", "" + reqPage);
        map.put("listRows", "" + 20);
        map.put("sort", "" + sortFlag);
        map.put("keywords", "");
        MyNetWork.getData("Lawcase/getCaseList", map, new IOnNetworkBack() {
                    @Override
                    public void onSuccess(JSONArray array, Object msg) {
                        // ButterKnife's unbind sets the bound fields to null, so a null refLayout
                        // means the view is gone and the response is dropped.
                        if (null == refLayout) {
                            return;
                        }

                        NetReqResponse reqResponse = new NetReqResponse(array);
                        // An empty refresh clears the adapter, shows the no-data page and turns
                        // off load-more. An empty load-more only marks noMoreData and keeps the
                        // rows already shown.
                        if (isRefresh && isResIsEmpty(reqResponse.list)) {
                            adapter.clearData();
                            showNodataPage();
                            refLayout.finishRefresh();
                            refLayout.setEnableLoadMore(false);
                        } else if (!isRefresh && isResIsEmpty(reqResponse.list)) {
                            noMoreData = true;
                            refLayout.finishLoadMore();
                        } else {
                            //字符串转集合
                            List<ProjectListItem> temp = new Gson().fromJson(reqResponse.list,
                                    new TypeToken<ArrayList<ProjectListItem>>() {
                                    }.getType());
                            // For example, with curPage at 2 and a load-more that returns 20 rows,
                            // curPage becomes 3 and projectsData grows by 20 before the adapter
                            // gets it.
                            dealWithRefAndLoad(temp, isRefresh);
                            adapter.setDatas(projectsData);
                            showContView();
                        }
                    }

                    @Override
                    public void onFail(int wrongCode, String msg) {
                        if (null == refLayout) {
                            return;
                        }
                        // Both indicators are stopped because the callback does not track which
                        // one is running. A failed refresh shows the no-data page. A failed
                        // load-more keeps the list and leaves curPage unchanged, so the next
                        // pull-up asks for the same page.
                        refLayout.finishRefresh();
                        refLayout.finishLoadMore();
                        if (isRefresh) {
                            showNodataPage();
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        if (null == refLayout) {
                            return;
                        }
                        refLayout.finishRefresh();
                        refLayout.finishLoadMore();
                        if (isRefresh) {
                            showNodataPage();
                        }
                    }
                }
        );
    }

    /**
     * Page numbers start at 1, so a refresh always asks for 1.
     */
    private int getReqPage(boolean isRefresh, int curPage) {
        return isRefresh ? 1 : curPage + 1;
    }

    /**
     * Any non-empty page clears noMoreData and turns load-more back on, which undoes the
     * switch-off from an earlier empty refresh. A refresh swaps in the parsed list; a load-more
     * appends to the existing one and adds nothing if projectsData is still null.
     */
    private void dealWithRefAndLoad( List<ProjectListItem> temp,  boolean isRefresh) {
        noMoreData = false;
        refLayout.setEnableLoadMore(true);
        if (isRefresh) {
            refLayout.finishRefresh();
            curPage = 1;
            projectsData = temp;
        } else {
            refLayout.finishLoadMore();
            curPage += 1;
            for (ProjectListItem projectListItem : temp) {
                if (null != projectsData) {
                    projectsData.add(projectListItem);
                }

            }
        }
    }

    /**
     * Only the exact raw JSON texts "[]" and "{}" count as empty; listParm must be non-null.
     */
    private boolean isResIsEmpty(String listParm) {
        return listParm.equals("[]") || listParm.equals("{}");
    }

    /**
     * Returns true on every second call: the first call raises the counter to 1 and returns false,
     * and the second resets it to 0, sets hasBeenSeen and returns true.
     */
    private boolean countReq() {
        boolean finishReq = false;
        if (countReq + 1 >= 2) {
            finishReq = true;
            countReq = 0;
            hasBeenSeen = true;
        } else {
            countReq++;
        }
        return finishReq;
    }

    /**
     * The two requests run independently, so they may finish in either order, and both set
     * hasBeenSeen. The list request uses the current curPage and the current filters; the
     * type-count request fills the filter panel data.
     */
    private void initBaseData() {
        showLoadingPage();
        HashMap<String, String> proListParm = new HashMap<>();
        proListParm.put("category", "" + category);
        proListParm.put("typeId", "" + typeFlag);
        proListParm.put("pageSize", "" + curPage);
        proListParm.put("listRows", "20");
        proListParm.put("sort", "" + sortFlag);
        proListParm.put("keywords", "");
        MyNetWork.getData("Lawcase/getCaseList", proListParm, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray array, Object msg) {
                if (null == refLayout) {
                    return;
                }
                NetReqResponse reqResponse = new NetReqResponse(array);
                //字符串转集合
                projectsData = new Gson().fromJson(reqResponse.list,
                        new TypeToken<ArrayList<ProjectListItem>>() {
                        }.getType());
                // The adapter is given the parsed rows before the emptiness check. When the first
                // page is empty, load-more is also turned off.
                adapter.setDatas(projectsData);
                if (isResIsEmpty(reqResponse.list)) {
                    showNodataPage();
                    refLayout.setEnableLoadMore(false);
                } else {
                    showContView();
                }
                hasBeenSeen = true;
            }

            @Override
            public void onFail(int wrongCode, String msg) {
                showNodataPage();
                hasBeenSeen = true;
            }

            @Override
            public void onError(Exception e) {
                showNodataPage();
                hasBeenSeen = true;
            }
        });
        final HashMap<String, String> proTypeParm = new HashMap<>();
        proTypeParm.put("category", "" + category);
        MyNetWork.getData("Lawcase/getCaseTypeCount", proTypeParm, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray array, Object msg) {
                NetReqResponse netReqResponse = new NetReqResponse(array);
                projectType = new Gson().fromJson(netReqResponse.list,
                        ProjectType.class);
                // The sum is taken before the entry is inserted, so the new entry does not count
                // itself: type counts of 3, 5 and 2 give a first entry of 10.
                projectType.caseType.add(0, new ProjectType.CaseTypeBean(0, "全部类型", getAllTypeCount(projectType.caseType), 0));
                initData(projectType);

                hasBeenSeen = true;
            }

            @Override
            public void onFail(int wrongCode, String msg) {
                hasBeenSeen = true;
            }

            @Override
            public void onError(Exception e) {
                hasBeenSeen = true;
            }
        });
    }

    /**
     * Adds up each entry's count; an empty list gives 0.
     */
    private int getAllTypeCount(List<ProjectType.CaseTypeBean> caseType) {
        int count = 0;
        for (ProjectType.CaseTypeBean caseTypeBean : caseType
                ) {
            count += caseTypeBean.count;
        }
        return count;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, and the null checks on refLayout in the network
        // callbacks depend on that.
        unbinder.unbind();
    }

    /**
     * addPro opens case creation, the left icon finishes the host activity, the mask closes the
     * panel, and the right icon opens search. The two headers open panel 0 (types) or panel 1
     * (sorts).
     */
    @OnClick({R.id.titleLeftIco, R.id.titleRightIco, R.id.orderLayout, R.id.allType, R.id.maskLayer,R.id.addPro})
    public void onViewClicked(View view) {
        Map<String, Object> map = this.map;
        switch (view.getId()) {
            case R.id.addPro:
                startActivity(new Intent(getContext(), CreateProjectActivity.class));
                break;
            case R.id.titleLeftIco:
                getActivity().finish();
                break;
            case R.id.maskLayer:
                hidePopWindow();
                updateActivity(map);
                break;
            case R.id.titleRightIco:
                startActivity(new Intent(getContext(), SearchWhatActivity.class));
                break;
            case R.id.allType:
                int pos = 0;
                List<ProjectType.CaseTypeBean> datas = allTypesDatas;
                clickTypeOrSortFilter(pos, datas, map);

                break;
            case R.id.orderLayout:
                pos = 1;
                datas = orderTypeDatas;
                clickTypeOrSortFilter(pos, datas, map);
                break;

        }
    }

    /**
     * Tapping the header of the open panel closes it. Tapping the other header while the panel is
     * open swaps its contents and arrows without running the show animation again. Tapping while
     * it is closed, or before "maskVisible" exists, shows it. For example, with the type panel
     * open, tapping the sort header sets pos to 1 and loads the seven sort rows.
     */
    private void clickTypeOrSortFilter(int pos, List<ProjectType.CaseTypeBean> datas, Map<String, Object> map) {

        if (map.containsKey("maskVisible")
                && (boolean) map.get("maskVisible") && (int) map.get("pos") == pos) {
            hidePopWindow();
            updateActivity(map);
        } else {
            map.put("pos", pos);
            if (!(map.containsKey("maskVisible") && (boolean) map.get("maskVisible"))) {
                showPopWindow();
            }
            expandOneAndCollapseOther();
            proFilterAdapter.setDatas(datas);
            updateActivity(map);
        }
    }

    void showPopWindow() {
        // Slides the panel down from one panel height above its place to its place in 300 ms, and
        // marks the mask visible in the shared map.
        ObjectAnimator.ofFloat(popContainer, "translationY", -popContainer.getHeight(), 0).setDuration(300).start();
        map.put("maskVisible", true);
        updateActivity(map);
        popContainer.setVisibility(View.VISIBLE);
        maskLayer.setVisibility(View.VISIBLE);
    }

    /**
     * The open panel's header gets an up arrow and the other header a down arrow. Each arrow uses
     * the chosen-state drawable when its filter has been picked.
     */
    private void expandOneAndCollapseOther() {
        if ((int) map.get("pos") == 0) {
            if (isTypeSelected) {
                allTypeExpandOrCollapse.setImageResource(R.drawable.up);
            } else {
                allTypeExpandOrCollapse.setImageResource(R.drawable.up_black);
            }
            if (isOrderSelected) {
                orderExpandOrCollapse.setImageResource(R.drawable.down_blue);
            } else {
                orderExpandOrCollapse.setImageResource(R.drawable.down);
            }
        } else {
            if (isOrderSelected) {
                orderExpandOrCollapse.setImageResource(R.drawable.up);
            } else {
                orderExpandOrCollapse.setImageResource(R.drawable.up_black);
            }
            if (isTypeSelected) {
                allTypeExpandOrCollapse.setImageResource(R.drawable.down_blue);
            } else {
                allTypeExpandOrCollapse.setImageResource(R.drawable.down);
            }
        }
    }


    public void hidePopWindow() {
        // Starts a 100 ms slide upward, records that the mask is hidden, and then hides the panel
        // and mask and resets both arrows to down.
        ObjectAnimator.ofFloat(popContainer, "translationY", 0, -popContainer.getHeight()).setDuration(100).start();
        map.put("maskVisible", false);
        maskLayer.setVisibility(View.INVISIBLE);
        popContainer.setVisibility(View.GONE);
        collapseAllArrow();
    }

    /**
     * Puts both arrows in the down state, blue for any filter that has been chosen.
     */
    private void collapseAllArrow() {
        if (isTypeSelected) {
            allTypeExpandOrCollapse.setImageResource(R.drawable.down_blue);
        } else {
            allTypeExpandOrCollapse.setImageResource(R.drawable.down);
        }
        if (isOrderSelected) {
            orderExpandOrCollapse.setImageResource(R.drawable.down_blue);
        } else {
            orderExpandOrCollapse.setImageResource(R.drawable.down);
        }


    }


}
