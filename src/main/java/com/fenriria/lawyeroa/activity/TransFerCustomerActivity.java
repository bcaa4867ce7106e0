/*
 * Lets the user pick a lawyer from a server search and reassign the current lead to that lawyer.
 * onCreate reads the lead id from the intent, wires the keyboard-search action and the list click,
 * and runs a first search with empty keywords. Each search result replaces both the lawyers list
 * and the adapter rows in the same order, so a tapped row position indexes straight into lawyers.
 * Confirming the dialog sends the transfer request behind a loading dialog, and on success the
 * screen broadcasts a change and closes.
 */
package com.fenriria.lawyeroa.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.bean.NetReqResponse;
import com.fenriria.lawyeroa.bean.SearchedLawyerBean;
import com.fenriria.lawyeroa.interfaces.IOnNetworkBack;
import com.fenriria.lawyeroa.utils.CommomDialog;
import com.fenriria.lawyeroa.utils.MLoadingDialog;
import com.fenriria.lawyeroa.utils.MyNetWork;
import com.fenriria.lawyeroa.utils.Utils;
import com.fenriria.lawyeroa.view.MFrameLayout;
import com.fenriria.lawyeroa.view.MyListView;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 转移客户: search a colleague and hand the lead ("clientId") over to him or her.
 */
public class TransFerCustomerActivity extends BaseActivity {

    ImageView titleLeftIco;
    TextView hint;
    EditText searchInput;
    LinearLayout inputBefore;
    MyListView listview;
    ImageView noDataImg;
    TextView noDataTxt;
    RelativeLayout noDataPage;
    MFrameLayout contentPanel;
    /**
     * Lead id from the launching intent; it is sent as leadsId in the transfer request.
     */
    private int clientId;
    private InputMethodManager imm;
    /**
     * Kept parallel to adapter: index i in this list is the lawyer shown at row i.
     */
    private List<SearchedLawyerBean> lawyers = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private Dialog netDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trans_fer_customer);
        ButterKnife.bind(this);
        // With no "clientId" extra this is 0, and the transfer then sends leadsId "0".
        clientId = getIntent().getIntExtra("clientId", 0);
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Touches intercepted by the content panel hide the soft keyboard shown for searchInput.
        contentPanel.setInterceptListener(new MFrameLayout.IOnInterceptListener() {
            @Override
            public void onIntercept() {
                imm.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
            }
        });
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query, with surrounding whitespace
                // trimmed; returning false leaves the event unconsumed, so default IME handling
                // still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchLawyer(v.getText().toString().trim());
                }
                return false;
            }
        });
        // Each row inflates item_trans_fer_lawyer, and the string is placed in its lawyerName
        // TextView.
        adapter = new ArrayAdapter<>(this, R.layout.item_trans_fer_lawyer, R.id.lawyerName);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Relies on the parallel ordering above; the row and the bean share the same
                // position.
                final SearchedLawyerBean lawyer = lawyers.get(position);
                // The dialog asks whether to transfer this client to lawyer.realname; it is
                // dismissed on either button, and only a confirm starts the transfer.
                new CommomDialog(TransFerCustomerActivity.this, "确定把该客户转移给" + lawyer.realname + "吗？", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        dialog.dismiss();
                        if (confirm) {
                            transfer(lawyer.id);
                        }
                    }
                }).setNegativeButton("取消").setPositiveButton("确定").show();
            }
        });
        // Runs the first search immediately with empty keywords rather than waiting for input.
        searchLawyer("");
    }

    private void searchLawyer(String keywords) {
        Map<String, String> map = new HashMap<>();
        map.put("keywords", keywords);
        MyNetWork.getData("AdminUser/searchUser", map, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray array, Object msg) {
                // The whole list is replaced by the parsed response, and the adapter is cleared
                // and refilled in the same loop order. For a lawyer with realname "A" and account
                // "a01", the row reads "A  a01", with two spaces.
                lawyers = new Gson().fromJson(new NetReqResponse(array).list, new TypeToken<List<SearchedLawyerBean>>() {
                }.getType());
                adapter.clear();
                for (SearchedLawyerBean lawyer : lawyers) {
                    adapter.add(lawyer.realname + "  " + lawyer.account);
                }
                // The empty-state page shows only when the parsed list is empty.
                noDataPage.setVisibility(lawyers.size() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFail(int wrongCode, String msg) {
                // Failure shows the empty-state page and the server's message but leaves the
                // previous rows and lawyers untouched.
                noDataPage.setVisibility(View.VISIBLE);
                Toast.makeText(TransFerCustomerActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Exception e) {
                noDataPage.setVisibility(View.VISIBLE);
            }
        });
    }

    private void transfer(int lawyerId) {
        Map<String, String> map = new HashMap<>();
        // IDs are sent as strings; for example, clientId 42 and lawyerId 7 give leadsId "42" and
        // lawyerId "7".
        map.put("leadsId", "" + clientId);
        map.put("lawyerId", "" + lawyerId);
        // The loading dialog is closed in every one of the three callbacks, so any outcome
        // dismisses it.
        netDialog = MLoadingDialog.showAndCreateDialog(this);
        MyNetWork.getData("leads/transferLeads", map, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray array, Object msg) {
                MLoadingDialog.closeDialog(netDialog);
                // Sends this action string, with no extra data, before the toast and finish, so
                // other screens are told of the change.
                sendDataChangedBroadcast("com.fenriria.lawyeroaACTION_CRM_MODIFY_MYCLIENT", null);
                Toast.makeText(TransFerCustomerActivity.this, "转移成功", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onFail(int wrongCode, String msg) {
                MLoadingDialog.closeDialog(netDialog);
                Toast.makeText(TransFerCustomerActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Exception e) {
                MLoadingDialog.closeDialog(netDialog);
                Toast.makeText(TransFerCustomerActivity.this, "转移失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titleLeftIco:
                finish();
                break;
            // Tapping the placeholder hides the hint, reveals the input, focuses it and shows the
            // keyboard; ids other than these two are ignored.
            case R.id.inputBefore:
                hint.setVisibility(View.GONE);
                searchInput.setVisibility(View.VISIBLE);
                searchInput.requestFocus();
                Utils.showSoftKeyBoard(getBaseContext());
                break;
        }
    }
}
