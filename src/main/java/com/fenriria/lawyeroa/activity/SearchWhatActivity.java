/*
 * Search screen for one category, chosen by the "searchWhat" extra ("project" or "client"). It
 * lists the saved search history for that category and runs keyword searches against the case-list
 * or leads endpoint, showing results in the same adapter. onCreate reads the extra, loads history
 * from SearchHistoryDao and then wires the views. Both the IME search action and tapping a history
 * row go through searchWhat(), which picks the request. A successful request appends the keyword
 * to the in-memory history and to the DAO, parses the response list with Gson and switches the
 * adapter to result rows. The loading, no-data and content pages registered by setPagesView are
 * toggled throughout.
 */
package com.fenriria.lawyeroa.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.adapter.SearchWhatAdapter;
import com.fenriria.lawyeroa.bean.ClientBean;
import com.fenriria.lawyeroa.bean.NetReqResponse;
import com.fenriria.lawyeroa.bean.ProjectListItem;
import com.fenriria.lawyeroa.database.SearchHistoryDao;
import com.fenriria.lawyeroa.database.SearchHistoryPOJO;
import com.fenriria.lawyeroa.interfaces.IOnNetworkBack;
import com.fenriria.lawyeroa.utils.CommonPopwindow;
import com.fenriria.lawyeroa.utils.MyNetWork;
import com.fenriria.lawyeroa.utils.Utils;
import com.fenriria.lawyeroa.view.MFrameLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

public class SearchWhatActivity extends BaseActivity {

    @BindView(R.id.titleLeftIco)
    ImageView titleLeftIco;
    @BindView(R.id.searchInput)
    EditText searchInput;
    @BindView(R.id.titleBarRoot)
    LinearLayout titleBarRoot;
    @BindView(R.id.clearHistory)
    ImageView clearHistory;
    @BindView(R.id.rvList)
    SwipeMenuRecyclerView rvList;
    @BindView(R.id.searchOptLayout)
    LinearLayout searchOptLayout;
    @BindView(R.id.searchResDesc)
    TextView searchResDesc;
    @BindView(R.id.hint)
    TextView hint;
    @BindView(R.id.statusBar)
    View statusBar;
    @BindView(R.id.noDataPage)
    RelativeLayout noDataPage;
    @BindView(R.id.loadingImg)
    ImageView loadingImg;
    @BindView(R.id.loadingPage)
    LinearLayout loadingPage;
    @BindView(R.id.contentPanel)
    MFrameLayout contentPanel;

    /**
     * Used only to hide the keyboard when contentPanel reports an intercepted touch.
     */
    private InputMethodManager imm;
    Context context;
    /**
     * History for the current category, loaded by initData and reloaded when the input is emptied.
     * Both search callbacks append to it and hand it back to the adapter, so it can hold the same
     * word more than once.
     */
    private ArrayList<SearchHistoryPOJO> mDatas;
    private SearchWhatAdapter historyAdapter;
    //搜索项目/客户; "project" 或 "client"
    private String searchWhat = "project";
    /**
     * Latest project results; item clicks index into it by adapter position to open the detail
     * screen.
     */
    private ArrayList<ProjectListItem> projectsData;
    private ArrayList<ClientBean> clientsDatas;
    /**
     * Rebuilt on every client search by initAcceptClientActionCallback.
     */
    private CommonPopwindow alertPop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_project);
        ButterKnife.bind(this);
        context = this;

        // Must run before initData so the history query uses the category from the extras rather
        // than the "project" default.
        initBundles();

        // Pages must be registered before initData/initView and the showContView call that
        // follows. initData must precede initView because initRecyclerView reads mDatas to set the
        // history bar.
        setPagesView(rvList, noDataPage, loadingPage);
        initData();
        initView();
        showContView();
    }

    private void initBundles() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The two-argument getString returns "project" when the key is absent, so searchWhat
            // stays non-null.
            searchWhat = bundle.getString("searchWhat", "project");
        }
    }

    /**
     * Requests the first page of 10 in-progress cases, reverse order, filtered by keywords. The
     * loading page shows until one of the three callbacks replaces it.
     */
    private void searchProjectWithKeyWords(String keywords) {
        // 获取项目列表
        HashMap<String, String> map = new HashMap<>();
        map.put("category", "1");//int | 进行中的，已结案的为2
        map.put("typeId", "0");//string | 0 为全部，非 0 时，请传递具体的律所 typeID
        map.put("pageSize", "1");//string | 页码
        map.put("listRows", "10");//string | 每页显示数量
        map.put("sort", "2");//string | 排序：1正序，2逆序
        map.put("keywords", keywords);
        showLoadingPage();
        MyNetWork.getData("Lawcase/getCaseList", map, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray data, Object msg) {
                searchOptLayout.setVisibility(View.GONE);
                searchResDesc.setVisibility(View.VISIBLE);
                SearchHistoryPOJO word = new SearchHistoryPOJO();
                word.word = keywords;
                word.addTime = new Date().getTime();
                word.searchWhat = searchWhat;

                if (mDatas == null) {
                    mDatas = new ArrayList<>();
                }
                // No duplicate check: searching the same word twice adds two history entries here
                // and two DAO calls.
                mDatas.add(word);
                historyAdapter.setmDatas(mDatas);

                SearchHistoryDao.addSearchWord(getBaseContext(), word);

                NetReqResponse reqResponse = new NetReqResponse(data);
                projectsData = new Gson().fromJson(reqResponse.list, new TypeToken<ArrayList<ProjectListItem>>() {
                }.getType());

                // update result in adapte and ui...
                historyAdapter.setmProjects(projectsData);
                // For keyword "合同" with 3 items this shows "合同"3个相关结果, quotes included.
                searchResDesc.setText("\"" + word.word + "\"" + projectsData.size() + "个相关结果");
                // An empty result list shows the no-data page even though the history word was
                // already saved.
                if (projectsData.size() == 0) {
                    showNodataPage();
                } else {
                    showContView();
                }
            }

            @Override
            public void onFail(int wrongCode, String msg) {
                // Fail and error both just show the no-data page with no message, and the keyword
                // is not recorded in history.
                showNodataPage();
            }

            @Override
            public void onError(Exception e) {
                showNodataPage();
            }
        });

    }

    /**
     * Client counterpart of the project search: first page of 10 leads from Leads/collection, with
     * the same history recording and page switching. Results go to clientsDatas and the adapter's
     * client rows.
     */
    private void searchClientWithKeyWords(String keywords) {
        // 获取客户列表
        HashMap<String, String> map = new HashMap<>();
        map.put("listRows", "10");
        map.put("keywords", keywords);
        map.put("pageSize", "1");
        map.put("type", "0");
        //int | 获取未处理线索：0，我的被退回：1，历史我的线索：2，历史我的放弃：1，历史负责：2
        map.put("typeId", "0");
        map.put("nextTime", "0");
        showLoadingPage();
        MyNetWork.getData("Leads/collection", map, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray data, Object msg) {
                searchOptLayout.setVisibility(View.GONE);
                searchResDesc.setVisibility(View.VISIBLE);
                SearchHistoryPOJO word = new SearchHistoryPOJO();
                word.word = keywords;
                word.addTime = new Date().getTime();
                word.searchWhat = searchWhat;

                if (mDatas == null) {
                    mDatas = new ArrayList<>();
                }
                mDatas.add(word);
                SearchHistoryDao.addSearchWord(getBaseContext(), word);
                historyAdapter.setmDatas(mDatas);

                NetReqResponse reqResponse = new NetReqResponse(data);
                clientsDatas = new Gson().fromJson(reqResponse.list, new TypeToken<ArrayList<ClientBean>>() {
                }.getType());

                // update result in adapter and mv...
                historyAdapter.setmClients(clientsDatas);
                searchResDesc.setText("\"" + word.word + "\"" + clientsDatas.size() + "个相关结果");
                if (clientsDatas.size() == 0) {
                    showNodataPage();
                } else {
                    showContView();
                }
            }

            @Override
            public void onFail(int wrongCode, String msg) {
                showNodataPage();
            }

            @Override
            public void onError(Exception e) {
                showNodataPage();
            }
        });

    }

    /**
     * Dispatches on the category string; any value other than "project" or "client" does nothing.
     * For clients, the accept callback is rebuilt after the request is sent, so each search
     * replaces the popup and the listener.
     */
    private void searchWhat(String searchWhat, String keywords) {
        switch (searchWhat) {
            case "project":
                searchProjectWithKeyWords(keywords);
                break;
            case "client":
                searchClientWithKeyWords(keywords);
                initAcceptClientActionCallback();
                break;
        }
    }

    /**
     * Builds the alert popup and registers the adapter's accept callback. onAccept takes the
     * client at that position from the adapter's own list, calls acceptClient with its id, and
     * shows the outcome in the popup at screen centre.
     */
    private void initAcceptClientActionCallback() {
        alertPop = new CommonPopwindow(this)
                .setContentView(R.layout.alert_accept_client)
                .setMWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .build();
        historyAdapter.setOnClientAcceptListener(new SearchWhatAdapter.IOnClientAccept() {
            @Override
            public void onAccept(int pos) {
                final ClientBean data = historyAdapter.getmClients().get(pos);
                acceptClient(data.id, new IOnNetworkBack() {
                    @Override
                    public void onSuccess(JSONArray data, Object msg) {
                        ImageView imageView = alertPop.getContentView().findViewById(R.id.alertIco);
                        imageView.setImageResource(R.drawable.success);
                        TextView ifEmpty = alertPop.getContentView().findViewById(R.id.alertTxt);
                        ifEmpty.setText("领取成功");
                        alertPop.showAtLocation((View) findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
                        // Only on success does the adapter update that row; fail and error leave
                        // the list unchanged.
                        historyAdapter.acceptClient(pos);

                    }

                    @Override
                    public void onFail(int wrongCode, String msg) {
                        ImageView imageView = alertPop.getContentView().findViewById(R.id.alertIco);
                        imageView.setImageResource(R.drawable.alert);
                        TextView ifEmpty = alertPop.getContentView().findViewById(R.id.alertTxt);
                        // On failure the server's message text is shown as is; on error a fixed
                        // network-error text is used.
                        ifEmpty.setText(msg);
                        alertPop.showAtLocation((View) findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
                    }

                    @Override
                    public void onError(Exception e) {
                        ImageView imageView = alertPop.getContentView().findViewById(R.id.alertIco);
                        imageView.setImageResource(R.drawable.alert);
                        TextView ifEmpty = alertPop.getContentView().findViewById(R.id.alertTxt);
                        ifEmpty.setText("网络错误");
                        alertPop.showAtLocation((View) findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
                    }
                });
            }
        });
    }

    private void acceptClient(int leadsId, IOnNetworkBack iOnNetworkBack) {
        // 领取客户
        Map<String, String> map = new HashMap<>();
        // The id is sent as a string, e.g. 42 becomes "42".
        map.put("leadsId", "" + leadsId);
        MyNetWork.getData("Leads/getleads", map, iOnNetworkBack);

    }

    private void initView() {
        noDataPage.setBackgroundColor(Color.parseColor("#F6F6F6"));
        loadingPage.setBackgroundColor(Color.parseColor("#F6F6F6"));

        // asGif plays the loading drawable as an animation rather than a still frame.
        Glide.with(getBaseContext())
                .load(R.drawable.loading_gif_poidometer)
                .asGif()
                .into(loadingImg);

        bindStatusHeightToView(statusBar);
        initRecyclerView();
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // A touch anywhere in contentPanel hides the soft keyboard for the search field.
        contentPanel.setInterceptListener(new MFrameLayout.IOnInterceptListener() {
            @Override
            public void onIntercept() {
                imm.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
            }
        });

        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action triggers a query, using the trimmed text; blank input
                // does nothing. Returning false leaves the event unconsumed, so default editor
                // handling still runs.
                if (EditorInfo.IME_ACTION_SEARCH == actionId) {
                    final String key = searchInput.getText().toString().trim();
                    SearchHistoryPOJO searchHistory = new SearchHistoryPOJO();
                    searchHistory.word = key;
                    searchHistory.addTime = System.currentTimeMillis() / 1000;
                    if (!key.isEmpty()) {
                        searchWhat(searchWhat, key);
                    }
                }
                return false;
            }
        });
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // When the field is emptied, the history is re-read from the DAO, the history bar
                // is shown only if entries exist, and the content view replaces any result or
                // no-data page.
                if (s.length() == 0) {
                    mDatas = SearchHistoryDao.queryAll(getBaseContext(), searchWhat);
                    historyAdapter.setmDatas(mDatas);
                    setHistoryViewVisiblity(mDatas != null && mDatas.size() != 0);
                    showContView();
                }
            }
        });
    }

    /*
    设置搜索历史视图的显示
     */
    private void setHistoryViewVisiblity(boolean hasHistory) {
        // The result description is hidden in both cases; only the history options bar depends on
        // hasHistory.
        if (!hasHistory) {
            searchResDesc.setVisibility(View.GONE);
            searchOptLayout.setVisibility(View.GONE);
        } else {
            searchOptLayout.setVisibility(View.VISIBLE);
            searchResDesc.setVisibility(View.GONE);
        }
    }

    /**
     * Creates the shared adapter, routes row taps by the type of the row's data, and sets the
     * history bar from the initially loaded history.
     */
    private void initRecyclerView() {
        historyAdapter = new SearchWhatAdapter(rvList);

        // item 点击
        rvList.setSwipeItemClickListener(new SwipeItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // History rows refill the input, put the cursor at its end and rerun the search
                // for the current category. Project rows open ProjectDetailActivity with the case
                // id and the item. Other row types have no action here.
                Object data = historyAdapter.getItemData(position);
                if (data instanceof SearchHistoryPOJO) {
                    SearchHistoryPOJO searchHistoryPOJO = (SearchHistoryPOJO) data;
                    hint.setVisibility(View.GONE);
                    searchInput.setVisibility(View.VISIBLE);
                    searchInput.requestFocus();
                    searchInput.setText(searchHistoryPOJO.word);
                    searchInput.setSelection(searchInput.getText().length());

                    // 统一根据类型搜索 ...
                    searchWhat(searchWhat, searchHistoryPOJO.word);

                } else if (data instanceof ProjectListItem) {
                    Intent intent = new Intent(getBaseContext(), ProjectDetailActivity.class);
                    intent.putExtra("caseId", projectsData.get(position).id);
                    intent.putExtra("project", (Serializable) projectsData.get(position));
                    startActivity(intent);
                }
            }
        });


        rvList.setAdapter(historyAdapter);
        if (mDatas == null || mDatas.size() == 0) {
            searchOptLayout.setVisibility(View.GONE);
        } else {
            searchOptLayout.setVisibility(View.VISIBLE);
            historyAdapter.setmDatas(mDatas);
        }
    }

    private void initData() {
        // Loads only entries stored under the current category.
        mDatas = SearchHistoryDao.queryAll(this, searchWhat);
    }

    @OnClick({R.id.titleLeftIco, R.id.inputBefore, R.id.clearHistory})
    public void onViewClicked(View view) {
        // All three ids are wired by the generated binding through debounced click listeners.
        switch (view.getId()) {
            case R.id.clearHistory:
                int count = SearchHistoryDao.delAll(getBaseContext(), searchWhat);
                // The in-memory list is cleared only for a non-negative delete count, but the
                // history bar is hidden either way.
                if (count >= 0) {
                    mDatas.clear();
                    historyAdapter.setmDatas(mDatas);
                }
                setHistoryViewVisiblity(false);
                break;
            case R.id.inputBefore:
                // Swaps the hint for the edit field, focuses it and opens the keyboard.
                hint.setVisibility(View.GONE);
                searchInput.setVisibility(View.VISIBLE);
                searchInput.requestFocus();
                Utils.showSoftKeyBoard(getBaseContext());
                break;
            case R.id.titleLeftIco:
                finish();
                break;
        }
    }
}
