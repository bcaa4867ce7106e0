/*
 * Lets the user search their own clients by keyword and keeps a history of past search words for
 * the current search type. onCreate reads that type from the intent extras, loads the stored
 * history, then builds the views. Submitting from the keyboard or tapping a history item goes
 * through searchWhat, which for "my_client" requests a client list from the server, stores the
 * word, and hands both the history and the results to one adapter. mDatas (history), clientsDatas
 * (results) and searchWhat (type) are shared by the listeners, so initBundles must run before
 * initData and initView. Emptying the input reloads the history, and clearing it deletes the
 * stored words for the type.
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
import com.fenriria.lawyeroa.adapter.SearchMyClientAdapter;
import com.fenriria.lawyeroa.bean.ClientBean;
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
 * 我的客户搜索
 */
public class SearchMyClientsActivity extends BaseActivity {

    /**
     * ButterKnife fills these fields in ButterKnife.bind; the binding class fails if any of these
     * IDs is missing from the layout.
     */
    @BindView(R.id.statusBar)
    View statusBar;
    @BindView(R.id.titleLeftIco)
    ImageView titleLeftIco;
    @BindView(R.id.searchInput)
    EditText searchInput;
    @BindView(R.id.titleBarRoot)
    LinearLayout titleBarRoot;
    @BindView(R.id.inputBefore)
    LinearLayout inputBefore;
    @BindView(R.id.clearHistory)
    ImageView clearHistory;
    @BindView(R.id.hint)
    TextView hint;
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
     * History words for the current search type: loaded in initData, replaced when the input
     * becomes empty, appended after each successful search and emptied by clearHistory, and passed
     * to the adapter each time.
     */
    private ArrayList<SearchHistoryPOJO> mDatas;
    private SearchMyClientAdapter historyAdapter;
    private InputMethodManager imm;

    //搜索历史的搜索页类型
    private String searchWhat = "my_client";
    /**
     * Results of the last successful search, parsed from the response's list field.
     */
    private ArrayList<ClientBean> clientsDatas;

    /**
     * 搜索我的客户
     *
     * @param keywords 关键词
     */
    private void searchMyClientWithKeyWords(final String keywords) {
        // Every parameter is sent as a string; keywords is either the trimmed input text or a word
        // picked from the history.
        HashMap<String, String> map = new HashMap<>();
        map.put("listRows", "20");//一页显示条数
        map.put("keywords", keywords);//搜索关键词
        map.put("pageSize", "1");
        map.put("visitType", "0");
        map.put("type", "0");
        map.put("nextTime", "0");
        // The loading page stays until one of the three callbacks below switches to the content or
        // no-data page.
        showLoadingPage();
        // onFail and onError only show the no-data page, so a word enters the history only after a
        // successful request.
        MyNetWork.getData("Leads/getLeadsList", map, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray ret, Object res) {

                searchOptLayout.setVisibility(View.GONE);
                searchResDesc.setVisibility(View.VISIBLE);
                SearchHistoryPOJO word = new SearchHistoryPOJO();
                word.word = keywords;
                // Date.getTime gives milliseconds since the epoch.
                word.addTime = new Date().getTime();
                word.searchWhat = searchWhat;
                if (mDatas == null) {
                    mDatas = new ArrayList<>();
                }

                // The word is appended to mDatas without checking for an earlier entry; the DAO skips
                // a word it already stores, and the history shown is reloaded from it.
                mDatas.add(word);
                SearchHistoryDao.addSearchWord(getBaseContext(), word);
                historyAdapter.setmDatas(mDatas);
                NetReqResponse netReqResponse = new NetReqResponse(ret);
                // The TypeToken subclass keeps the generic ArrayList<ClientBean> type, which would
                // otherwise be erased, so Gson builds ClientBean objects.
                clientsDatas = new Gson().fromJson(netReqResponse.list, new TypeToken<ArrayList<ClientBean>>() {
                }.getType());
                historyAdapter.setmClients(clientsDatas);
                // For keyword "Li" and 3 clients this reads "Li" in quotes followed by 3个相关结果.
                searchResDesc.setText("\"" + word.word + "\"" + clientsDatas.size() + "个相关结果");
                if (clientsDatas.size() == 0) {
                    //无数据
                    showNodataPage();
                } else {
                    showContView();
                }
            }

            @Override
            public void onFail(int code, String res) {
                showNodataPage();
            }

            @Override
            public void onError(Exception ex) {
                showNodataPage();
            }
        });
    }

    /**
     * Only "my_client" starts a search; any other type passed in the extras makes searches do
     * nothing.
     */
    private void searchWhat(String searchWhatType, String keywords) {
        switch (searchWhatType) {
            case "my_client":
                //我的客户
                searchMyClientWithKeyWords(keywords);
                break;
            default:
                break;
        }
    }

    private void initView() {

        noDataPage.setBackgroundColor(Color.parseColor("#F6F6F6"));
        loadingPage.setBackgroundColor(Color.parseColor("#F6F6F6"));
        // Glide plays the drawable as an animated GIF in the loading view.
        Glide.with(getBaseContext()).load(R.drawable.loading_gif_poidometer).asGif().into(loadingImg);
        bindStatusHeightToView(statusBar);

        initRecyclerView();
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // MFrameLayout calls onIntercept on touches it intercepts, so tapping outside the input
        // closes the keyboard.
        contentPanel.setInterceptListener(new MFrameLayout.IOnInterceptListener() {
            @Override
            public void onIntercept() {
                //点外部隐藏键盘
                imm.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
            }
        });
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search, and input that is empty after
                // trim is ignored; returning false leaves the event to default handling.
                if (EditorInfo.IME_ACTION_SEARCH == actionId) {
                    String key = searchInput.getText().toString().trim();
                    if (!key.isEmpty()) {
                        SearchHistoryPOJO searchHistoryPOJO = new SearchHistoryPOJO();
                        searchHistoryPOJO.word = key;
                        searchHistoryPOJO.addTime = System.currentTimeMillis() / 1000;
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

                // Only text that becomes empty triggers anything here: the history is re-read from
                // the DAO and shown, while typing never searches.
                if (s.length() == 0) {
                    //输入框为空，显示历史数据选项
                    mDatas = SearchHistoryDao.queryAll(getBaseContext(), searchWhat);
                    historyAdapter.setmDatas(mDatas);
                    setHistoryViewVisiblity(!(mDatas == null || mDatas.size() == 0));
                    showContView();
                }
            }
        });
    }

    /**
     * searchResDesc is hidden in both cases; only the history options layout depends on
     * hasHistory.
     */
    private void setHistoryViewVisiblity(boolean hasHistory) {

        if (!hasHistory) {
            searchResDesc.setVisibility(View.GONE);
            searchOptLayout.setVisibility(View.GONE);
        } else {
            searchOptLayout.setVisibility(View.VISIBLE);
            searchResDesc.setVisibility(View.GONE);
        }
    }

    private void initRecyclerView() {

        // One adapter shows both history words and client results, so a click is resolved by the
        // runtime type of the item.
        historyAdapter = new SearchMyClientAdapter(rvList);
        rvList.setSwipeItemClickListener(new SwipeItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                Object data = historyAdapter.getItemData(position);
                // A history word is put into the visible input with the caret at its end, then
                // searched again.
                if (data instanceof SearchHistoryPOJO) {
                    SearchHistoryPOJO searchHistoryPOJO = (SearchHistoryPOJO) data;
                    hint.setVisibility(View.GONE);
                    searchInput.setVisibility(View.VISIBLE);
                    searchInput.requestFocus();
                    searchInput.setText(searchHistoryPOJO.word);
                    searchInput.setSelection(searchInput.getText().length());
                    //进行搜索
                    searchWhat(searchWhat, searchHistoryPOJO.word);
                } else if (data instanceof ClientBean) {
                    //客户数据
                    Intent intent = new Intent(getBaseContext(), ClientDetailActivity.class);
                    // ClientDetailActivity receives the client's id under the key "clientId".
                    intent.putExtra("clientId", ((ClientBean) data).id);
                    startActivity(intent);
                }
            }
        });
        rvList.setAdapter(historyAdapter);
        // initData has already run at this point, so mDatas holds the stored history when the
        // screen opens.
        if (mDatas != null && mDatas.size() != 0) {
            searchOptLayout.setVisibility(View.VISIBLE);

            historyAdapter.setmDatas(mDatas);
        } else {
            searchOptLayout.setVisibility(View.GONE);

        }
    }

    private void initData() {

        mDatas = SearchHistoryDao.queryAll(this, searchWhat);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_project);
        // Must follow setContentView so the bound views exist.
        ButterKnife.bind(this);
        context = this;
        // Runs before initData so the history query uses the type from the intent.
        initBundles();
        setPagesView(rvList, noDataPage, loadingPage);
        initData();
        initView();
        showContView();
    }

    private void initBundles() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            //搜索页面类型
            searchWhat = extras.getString("searchWhat", "my_client");
        }
    }

    /**
     * ButterKnife routes clicks on all three views here, and the handler switches on the view ID.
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
                // The in-memory list is emptied only if delAll returns a count of zero or more,
                // but the history options are hidden either way.
                int line = SearchHistoryDao.delAll(getBaseContext(), searchWhat);
                if (line >= 0) {
                    mDatas.clear();
                    historyAdapter.setmDatas(mDatas);
                }
                setHistoryViewVisiblity(false);
                break;
        }
    }
}
