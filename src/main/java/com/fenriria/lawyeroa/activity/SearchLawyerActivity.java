/*
 * Lets the user search for lawyers by keyword and pick one, either adding the pick to a case under
 * a member role or handing it back to the caller as a result. The caseId and typeId extras, read
 * once in onCreate, decide which: with both present a confirmation dialog leads to a server call
 * that adds the lawyer, and with both absent the id, name and avatar go back through the activity
 * result. The first search action builds the result list, its adapter and the status popup, so
 * those exist only after a search. A successful search replaces the adapter's data and shows the
 * results page, while a failed one shows the empty page.
 */
package com.fenriria.lawyeroa.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.adapter.SearchLawyerAdapter;
import com.fenriria.lawyeroa.bean.NetReqResponse;
import com.fenriria.lawyeroa.bean.SearchedLawyerBean;
import com.fenriria.lawyeroa.interfaces.IDoSomething;
import com.fenriria.lawyeroa.interfaces.IOnNetworkBack;
import com.fenriria.lawyeroa.utils.CommomDialog;
import com.fenriria.lawyeroa.utils.CommonPopwindow;
import com.fenriria.lawyeroa.utils.MyHandler;
import com.fenriria.lawyeroa.utils.MyNetWork;
import com.fenriria.lawyeroa.utils.Utils;
import com.fenriria.lawyeroa.view.MFrameLayout;
import com.fenriria.lawyeroa.view.SimpleDividerDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

public class SearchLawyerActivity extends BaseActivity {

    @BindView(R.id.titleLeftIco)
    ImageView titleLeftIco;
    @BindView(R.id.searchInput)
    EditText searchInput;
    @BindView(R.id.inputBefore)
    LinearLayout inputBefore;
    @BindView(R.id.searchResult)
    RecyclerView searchResult;
    @BindView(R.id.noDataImg)
    ImageView noDataImg;
    @BindView(R.id.noDataTxt)
    TextView noDataTxt;
    @BindView(R.id.noDataPage)
    RelativeLayout noDataPage;
    @BindView(R.id.contentPanel)
    MFrameLayout contentPanel;
    @BindView(R.id.contant)
    ScrollView contant;

    /**
     * Last parsed search result, replaced as a whole on each successful search.
     */
    private ArrayList<SearchedLawyerBean> searchedLawyers;
    private SearchLawyerAdapter adapter;
    private InputMethodManager imm;
    /**
     * Created on the first search action together with the adapter; setAlertPopView and
     * showAlertPop assume it already exists.
     */
    private CommonPopwindow alertPop;
    /**
     * Created lazily by showAlertPop and then reused to schedule each popup's one-second
     * auto-dismiss.
     */
    private MyHandler handler;
    private CommomDialog commomDialog;
    /**
     * Both default to -1 when the launching intent lacks the extra; with both at -1 the screen
     * returns a picked lawyer instead of adding one to a case.
     */
    private int caseId;
    private int typeId;
    @BindView(R.id.hint)
    TextView hint;

    /**
     * Set after a lawyer is added to the case; the back button then reports RESULT_OK so the
     * caller can refresh.
     */
    private boolean hasModify = false;

    //弹出提示框
    private void showAlertPop() {
        // Shows the popup centred over the content, then schedules its dismissal one second later.
        alertPop.showAtLocation(getContentView(), Gravity.CENTER, 0, 0);
        if (handler == null) {
            handler = new MyHandler();
        }
        handler.postDelayed(hideAlertPopTask, 1000);
    }

    private Runnable hideAlertPopTask = new Runnable() {
        @Override
        public void run() {
            // Checks for null before dismissing so a queued run does not fail.
            if (alertPop != null) {
                alertPop.dismiss();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_lawyer);
        // Binding must come before initView, which registers listeners on the bound views.
        ButterKnife.bind(this);
        // Extras are read before any listener exists, since doSomethingForSomeLawyer branches on
        // them.
        analyseBundle();
        initData();
        initView();
    }

    private void analyseBundle() {
        Intent intent = getIntent();
        caseId = intent.getIntExtra("caseId", -1);
        typeId = intent.getIntExtra("typeId", -1);
    }

    private void initData() {
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Keeps the keyboard hidden on entry; it opens only when the user taps the placeholder
        // row.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        );
    }

    private void initView() {
        noDataPage.setBackgroundResource(R.color.background_color);

        // The custom frame layout reports intercepted touches, and this closes the keyboard
        // whenever the user touches the content.
        contentPanel.setInterceptListener(new MFrameLayout.IOnInterceptListener() {
            @Override
            public void onIntercept() {
                imm.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
            }
        });
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search key triggers a query. The text is trimmed, so an
                // entry of only spaces searches with an empty keyword.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String txt = v.getText().toString().trim();
                    // A null adapter marks the first search: the layout manager, divider, adapter,
                    // click listener and popup are set up once here.
                    if (adapter == null) {
                        alertPop = new CommonPopwindow(SearchLawyerActivity.this)
                                .setContentView(R.layout.layout_add_lawyer_success_pop_window)
                                .setMarginHorizontal(dip2px(57)).build();
                        adapter = new SearchLawyerAdapter();
                        searchResult.setLayoutManager(new LinearLayoutManager(getBaseContext()));
                        searchResult.addItemDecoration(new SimpleDividerDecoration(Color.parseColor("#E9E9E9"),
                                dip2px(1), dip2px(15)).justOneSidePadding(1));
                        searchResult.setAdapter(adapter);
                        adapter.setOnAddLawyerListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //添加业务员到了当前项目的某一个角色
                                SearchedLawyerBean lawyer = (SearchedLawyerBean) v.getTag();
                                doSomethingForSomeLawyer(lawyer);
                            }
                        });
                    }
                    // The callback runs only on success, after parsing, and pushes the new list
                    // into the adapter.
                    searchLawyer(txt, new IDoSomething() {
                        @Override
                        public void doSomething(Object object) {
                            adapter.setmDatas((ArrayList<SearchedLawyerBean>) object);
                        }
                    });
                }
                // Returning false leaves the editor's default handling of the action in place.
                return false;
            }
        });
    }

    /**
     * 添加这个员工到项目
     *
     * @param lawyer
     */
    private void doSomethingForSomeLawyer(SearchedLawyerBean lawyer) {
        SearchedLawyerBean temp = lawyer;
        // With only one of the two ids set, the tap does nothing; with neither set, the lawyer is
        // picked and returned to the caller.
        if (caseId == -1 || typeId == -1) {
            if (caseId == -1 && typeId == -1) {
                selectOneLawyer(lawyer.id, lawyer.realname, lawyer.avatar);
            }
            return;
        }
        // The message is the four-character prefix, the name, a one-character joiner, the role
        // text and a trailing question mark; the name and role are coloured.
        SpannableString spannableString = new SpannableString("确定添加" + lawyer.realname + "为" + getMemberType(typeId) + "?");
        ForegroundColorSpan typeSpan = new ForegroundColorSpan(getResources().getColor(R.color.text_color_main));
        ForegroundColorSpan nameSpan = new ForegroundColorSpan(getResources().getColor(R.color.text_color_main));
        // The name starts at index 4, right after the prefix. For a two-character name and typeId
        // 1 (a three-character role) the text is 11 long, so the name spans 4 to 6 and the role
        // spans 11-3-1 = 7 to 10, stopping before the question mark.
        spannableString.setSpan(nameSpan, 4,
                4 + lawyer.realname.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(typeSpan,
                spannableString.length() - getMemberType(typeId).length() - 1, spannableString.length() - 1,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // Only a confirmed dialog sends the add request, for the lawyer that was tapped.
        commomDialog = new CommomDialog(SearchLawyerActivity.this, spannableString, new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    addOneLawyerToProject(temp.id, caseId, typeId);
                }
            }
        });
        commomDialog.show();
    }

    /**
     * 根据类型id转换为成员类型字符串
     *
     * @param typeId
     * @return
     */
    private String getMemberType(int typeId) {
        // Any typeId other than 1, 2 or 3 gives an empty string, which makes the role span empty.
        String s = "";
        switch (typeId) {
            case 1:
                s = "管理员";
                break;
            case 2:
                s = "协作者";
                break;
            case 3:
                s = "访客";
                break;
        }
        return s;
    }

    private void selectOneLawyer(final int id, final String realname, final String avater) {
        CommomDialog dialog = new CommomDialog(this, "确定要添加该成员吗？", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    MyHandler handler = new MyHandler();
                    // The dialog is dismissed at once and the result follows 300 ms later; the
                    // broadcast carries only the id, while the result intent carries id, name and
                    // avatar.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Bundle bundle = new Bundle();
                            bundle.putInt("id", id);
                            sendDataChangedBroadcast("com.fenriria.lawyeroaACTION_CRM_UPDATE_LAWYER_TO_MYCLIENT", bundle);
                            // Reuses the launching intent as the result, so its original extras
                            // travel back along with the new ones.
                            getIntent().putExtra("id", id);
                            getIntent().putExtra("name", realname);
                            getIntent().putExtra("avater", avater);
                            setResult(RESULT_OK, getIntent());
                            finish();
                        }
                    }, 300);
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                }
            }
        }).setNegativeButton("取消").setPositiveButton("确定");
        dialog.show();
    }

    /**
     * Sends the keyword to AdminUser/searchUser. The list arrives asynchronously through
     * iDoSomething; the return value does not carry it.
     */
    private ArrayList<SearchedLawyerBean> searchLawyer(String txt, IDoSomething iDoSomething) {
        Map<String, String> map = new HashMap<>();
        map.put("keywords", txt);
        MyNetWork.getData("AdminUser/searchUser", map, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray array, Object msg) {
                NetReqResponse netReqResponse = new NetReqResponse(array);
                // Gson parses the response's list field into beans.
                searchedLawyers = new Gson().fromJson(netReqResponse.list, new TypeToken<ArrayList<SearchedLawyerBean>>() {
                }.getType());
                iDoSomething.doSomething(searchedLawyers);
                // Switches to the results page after the adapter has its data, even when the
                // parsed list is empty.
                showContentPage();
            }

            @Override
            public void onFail(int wrongCode, String msg) {
                // A server rejection shows the empty page plus the server's message; an exception
                // shows only the empty page.
                showNoDataPage();
                Toast.makeText(SearchLawyerActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Exception e) {
                showNoDataPage();
            }
        });
        return null;
    }

    /**
     * 添加这个员工到项目
     *
     * @param lawyerId
     * @param caseId
     * @param typeId
     */
    private void addOneLawyerToProject(int lawyerId, int caseId, int typeId) {
        Map<String, String> map = new HashMap<>();
        // All parameters are sent as strings, with the role under the key type.
        map.put("lawyerId", "" + lawyerId);
        map.put("caseId", "" + caseId);
        map.put("type", "" + typeId);
        MyNetWork.getData("lawcase/addCaseLawyer", map, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray array, Object msg) {
                // Tells other screens the member list changed, marks the screen modified for the
                // back button, and shows a success popup.
                sendDataChangedBroadcast("com.fenriria.lawyeroaACTION_UPDATE_PROJECT_MEMBER", null);
                hasModify = true;
                String desc = "添加人员成功";
                int resId = R.drawable.success;
                setAlertPopView(desc, resId);
                showAlertPop();
            }

            @Override
            public void onFail(int wrongCode, String msg) {
                // Failures reuse the popup with the server message, or a fixed network-error text
                // on exceptions, and a warning icon.
                setAlertPopView(msg, R.drawable.show3x);
                showAlertPop();
            }

            @Override
            public void onError(Exception e) {
                setAlertPopView("网络异常", R.drawable.show3x);
                showAlertPop();
            }
        });
    }

    private void setAlertPopView(String desc, int resId) {
        // Looks up the icon and text inside the popup's content each time, so alertPop must
        // already be built by the first search.
        ImageView actionState = (ImageView) alertPop.getContentView().findViewById(R.id.actionState);
        TextView actionStateDesc = (TextView) alertPop.getContentView().findViewById(R.id.actionStateDesc);
        actionStateDesc.setText(desc);
        actionState.setImageResource(resId);
    }

    private void showNoDataPage() {
        // The two pages are exclusive: one is visible while the other is gone.
        noDataPage.setVisibility(View.VISIBLE);
        contant.setVisibility(View.GONE);
    }

    private void showContentPage() {
        noDataPage.setVisibility(View.GONE);
        contant.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.titleLeftIco, R.id.inputBefore})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //左上角的退出按钮
            case R.id.titleLeftIco:
                // RESULT_OK is reported only if a lawyer was added; otherwise the result is left
                // unset.
                if (hasModify) {
                    setResult(RESULT_OK);
                }
                finish();
                break;
            //点击之前的输入框
            case R.id.inputBefore:
                // Swaps the placeholder hint for the real input and opens the keyboard, which
                // initData keeps hidden until now.
                hint.setVisibility(View.GONE);
                searchInput.setVisibility(View.VISIBLE);
                searchInput.requestFocus();
                Utils.showSoftKeyBoard(getBaseContext());
                break;
        }
    }
}
