/*
 * Lets the user search their signed clients by keyword, with a search history kept per category
 * key. On start, onCreate loads saved history from SearchHistoryDao into mDatas, builds one
 * SearchDealClientsAdapter that shows both history words and client results, and wires the input
 * box. Pressing the search action or tapping a history word calls searchMyClientWithKeyWords,
 * which posts to "leads/signLeads", saves the word, parses the reply into DealClient items and
 * hands them to the same adapter. Tapping a client opens CrmDealCustomerDetailActivity, and
 * emptying the input reloads the history.
 */
package com.fenriria.lawyeroa.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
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
import com.fenriria.lawyeroa.adapter.SearchDealClientsAdapter;
import com.fenriria.lawyeroa.bean.DealClient;
import com.fenriria.lawyeroa.bean.NetReqResponse;
import com.fenriria.lawyeroa.database.SearchHistoryDao;
import com.fenriria.lawyeroa.database.SearchHistoryPOJO;
import com.fenriria.lawyeroa.interfaces.IOnNetworkBack;
import com.fenriria.lawyeroa.utils.MyNetWork;
import com.fenriria.lawyeroa.utils.Utils;
import com.fenriria.lawyeroa.view.MFrameLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;

/**
 * 搜索客户
 */
public class SearchDealClientsActivity extends BaseActivity {

    /**
     * Filled in by ButterKnife.bind in onCreate, so none of these views may be used before that
     * call.
     */
    @BindView(R.id.statusBar)
    View statusBar;
    @BindView(R.id.titleLeftIco)
    ImageView titleLeftIco;
    @BindView(R.id.searchInput)
    EditText searchInput;
    @BindView(R.id.titleBarRoot)
    LinearLayout titleBarRoot;
    @BindView(R.id.hint)
    TextView hint;
    @BindView(R.id.clearHistory)
    ImageView clearHistory;
    @BindView(R.id.rvList)
    SwipeMenuRecyclerView rvList;
    @BindView(R.id.searchOptLayout)
    LinearLayout searchOptLayout;
    @BindView(R.id.searchResDesc)
    TextView searchResDesc;
    @BindView(R.id.noDataPage)
    RelativeLayout noDataPage;
    @BindView(R.id.loadingImg)
    ImageView loadingImg;
    @BindView(R.id.loadingPage)
    LinearLayout loadingPage;
    @BindView(R.id.contentPanel)
    MFrameLayout contentPanel;

    Context context;
    /**
     * One adapter holds both history words and client results, and the item click handler tells
     * them apart by the runtime type of the item.
     */
    private SearchDealClientsAdapter historyAdapter;
    /**
     * Search history shared by initData, the search callback, the text watcher and the clear
     * button; it can be null when the DAO query returns null.
     */
    private ArrayList<SearchHistoryPOJO> mDatas;
    /**
     * Category key passed to every SearchHistoryDao query, insert and delete, so history saved
     * under other keys is neither shown nor cleared here.
     */
    private String searchWhat = "my_deal_client";
    private InputMethodManager imm;
    /**
     * Clients parsed from the most recent successful search.
     */
    private ArrayList<DealClient> clientsDatas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_project);
        ButterKnife.bind(this);
        this.context = this;
        // initData runs before initView because initRecyclerView reads mDatas to decide whether
        // the history header starts visible.
        initBundles();
        //为全页面添加布局
        setPagesView(rvList, noDataPage, loadingPage);
        initData();
        initView();
        showContView();
    }

    private void initBundles() {
        getIntent().getExtras();
    }

    /**
     * Sends a fixed request with the keyword and shows the loading page until a callback switches
     * to the content or no-data page.
     */
    private void searchMyClientWithKeyWords(final String keywords) {
        HashMap<String, String> map = new HashMap<>();
        map.put("listRows", "20");
        map.put("pageSize", "1");
        map.put("keywords", keywords);
        map.put("sort", "0");
        showLoadingPage();
        MyNetWork.getData("leads/signLeads", map, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray datas, Object obj) {
                // A result replaces the history header with the result-count line.
                searchOptLayout.setVisibility(View.GONE);
                searchResDesc.setVisibility(View.VISIBLE);
                SearchHistoryPOJO word = new SearchHistoryPOJO();
                word.word = keywords;
                word.addTime = new Date().getTime();
                word.searchWhat = searchWhat;
                // mDatas may still be null if the DAO returned null at start.
                if (mDatas == null) {
                    mDatas = new ArrayList<>();
                }
                // The word is appended to the in-memory list and persisted on every successful
                // search, even when the same word is already there.
                mDatas.add(word);
                SearchHistoryDao.addSearchWord(getBaseContext(), word);
                historyAdapter.setmDatas(mDatas);
                NetReqResponse response = new NetReqResponse(datas);
                Gson gson = new Gson();
                // A TypeToken is needed so Gson can build a typed ArrayList of DealClient from the
                // list part of the reply.
                clientsDatas = gson.fromJson(response.list, new TypeToken<ArrayList<DealClient>>() {
                }.getType());
                historyAdapter.setmClients(clientsDatas);
                // For keyword abc with 3 clients this reads "abc" followed by 3个相关结果.
                searchResDesc.setText("\"" + word.word + "\"" + clientsDatas.size() + "个相关结果");
                if (clientsDatas.size() == 0) {
                    showNodataPage();
                } else {
                    showContView();
                }
            }

            @Override
            public void onFail(int statusCode, String responseString) {
                // Failure and error both end on the no-data page and leave the history unchanged.
                showNodataPage();
            }

            @Override
            public void onError(Exception e) {
                showNodataPage();
            }
        });
    }

    /**
     * Single entry point for a search, used by the search key and by history taps.
     */
    private void searchWhat(String keywords) {
        searchMyClientWithKeyWords(keywords);
    }

    private void initView() {
        noDataPage.setBackgroundColor(Color.parseColor("#F6F6F6"));
        loadingPage.setBackgroundColor(Color.parseColor("#F6F6F6"));
        Glide.with(getBaseContext()).load(R.drawable.loading_gif_poidometer).asGif().into(loadingImg);
        bindStatusHeightToView(statusBar);
        initRecyclerView();
        imm = (InputMethodManager) getSystemService(SearchDealClientsActivity.INPUT_METHOD_SERVICE);
        // MFrameLayout reports intercepted touches on the content, and each one hides the soft
        // keyboard.
        contentPanel.setInterceptListener(new MFrameLayout.IOnInterceptListener() {
            @Override
            public void onIntercept() {
                imm.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
            }
        });
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Action id 3 is EditorInfo.IME_ACTION_SEARCH; returning false leaves the event to
                // default handling as well.
                if (3 == actionId) {
                    String key = searchInput.getText().toString().trim();
                    // Trimming means input of only spaces starts no search.
                    if (!key.isEmpty()) {
                        SearchHistoryPOJO searchHistory = new SearchHistoryPOJO();
                        searchHistory.word = key;
                        searchHistory.addTime = System.currentTimeMillis() / 1000;
                        searchWhat(key);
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
                // Only a fully emptied box reloads history from the DAO, shows the header when any
                // words exist, and returns to the content view.
                if (s.length() == 0) {
                    mDatas = SearchHistoryDao.queryAll(getBaseContext(), searchWhat);
                    historyAdapter.setmDatas(mDatas);
                    setHistoryViewVisiblity(mDatas != null && mDatas.size() != 0);
                    showContView();
                }
            }
        });
    }

    /**
     * Both branches hide the result-count line; only the history header depends on whether any
     * history exists.
     */
    private void setHistoryViewVisiblity(boolean has) {
        if (!has) {
            searchResDesc.setVisibility(View.GONE);
            searchOptLayout.setVisibility(View.GONE);
        } else {
            searchOptLayout.setVisibility(View.VISIBLE);
            searchResDesc.setVisibility(View.GONE);
        }
    }

    private void initRecyclerView() {
        historyAdapter = new SearchDealClientsAdapter(rvList, this);
        rvList.setSwipeItemClickListener(new SwipeItemClickListener() {
            @Override
            public void onItemClick(View itemView, int adapterPosition) {
                Object obj = historyAdapter.getItemData(adapterPosition);
                // A history word is copied into the input with the cursor at its end, and the
                // search is run again.
                if (obj instanceof SearchHistoryPOJO) {
                    SearchHistoryPOJO searchHistoryPOJO = (SearchHistoryPOJO) obj;
                    hint.setVisibility(View.GONE);
                    searchInput.setVisibility(View.VISIBLE);
                    searchInput.requestFocus();
                    searchInput.setText(searchHistoryPOJO.word);
                    searchInput.setSelection(searchInput.getText().length());
                    searchWhat(searchHistoryPOJO.word);
                } else if (obj instanceof DealClient) {
                    //我的签约客户
                    Intent intent = new Intent(getBaseContext(), CrmDealCustomerDetailActivity.class);
                    intent.putExtra("customerId", ((DealClient) obj).getCustomerId());
                    intent.putExtra("leadsId", ((DealClient) obj).getId());
                    startActivity(intent);
                }
            }
        });
        rvList.setAdapter(historyAdapter);
        // Initial header state follows whatever initData loaded.
        if (mDatas == null || mDatas.size() == 0) {
            searchOptLayout.setVisibility(View.GONE);
        } else {
            searchOptLayout.setVisibility(View.VISIBLE);
            historyAdapter.setmDatas(mDatas);
        }
    }

    private void initData() {
        mDatas = SearchHistoryDao.queryAll(this, searchWhat);
    }

    /**
     * Click handler for the three views wired up in SearchDealClientsActivity_ViewBinding.
     */
    @OnClick({R.id.titleLeftIco, R.id.inputBefore, R.id.clearHistory})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titleLeftIco:
                finish();
                break;
            case R.id.inputBefore:
                hint.setVisibility(View.GONE);
                searchInput.setVisibility(View.VISIBLE);
                searchInput.requestFocus();
                Utils.showSoftKeyBoard(getBaseContext());
                break;
            case R.id.clearHistory:
                // Any non-negative result from delAll counts as success and empties the in-memory
                // list; the header is hidden whatever the result.
                int res = SearchHistoryDao.delAll(getBaseContext(), searchWhat);
                if (res >= 0) {
                    mDatas.clear();
                    historyAdapter.setmDatas(mDatas);
                }
                setHistoryViewVisiblity(false);
                break;
            default:
                break;
        }
    }
}
