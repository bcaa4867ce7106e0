/*
 * Looks up a lead by phone number and, based on the server's status, shows one of four result
 * panels. The add, accept and qiang panels each open CrmCustomerOptionActivity with action code 1,
 * 2 or 3. Tapping inputBefore reveals the input field. The IME search action checks the text and
 * calls searchLawyer, whose callback picks the panel. For statuses 2 and 3 the callback also
 * stores response.list in data_list, which the accept and qiang clicks pass on later. A broadcast
 * carrying the CRM modify action closes the screen.
 */
package com.fenriria.lawyeroa.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.bean.NetReqResponse;
import com.fenriria.lawyeroa.interfaces.IOnNetworkBack;
import com.fenriria.lawyeroa.utils.MyNetWork;
import com.fenriria.lawyeroa.utils.Utils;
import com.fenriria.lawyeroa.view.MFrameLayout;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

public class CrmSearchActivity extends BaseActivity {


    @BindView(R.id.titleLeftIco)
    ImageView titleLeftIco;
    @BindView(R.id.contentPanel)
    MFrameLayout contentPanel;
    @BindView(R.id.hint)
    TextView hint;
    @BindView(R.id.searchInput)
    EditText searchInput;
    @BindView(R.id.inputBefore)
    LinearLayout inputBefore;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.click_add)
    RelativeLayout clickAdd;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.click_accept)
    RelativeLayout clickAccept;
    @BindView(R.id.ll_accept)
    LinearLayout llAccept;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.ll_no)
    LinearLayout llNo;
    @BindView(R.id.contant)
    ScrollView contant;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.click_qiang)
    RelativeLayout clickQiang;
    @BindView(R.id.ll_qiang)
    LinearLayout llQiang;
    /**
     * Used to hide the keyboard from searchInput's window whenever contentPanel reports an
     * intercept.
     */
    private InputMethodManager imm;
    /**
     * The raw list string from the most recent status 2 or 3 search. Other statuses leave it
     * unchanged, so it keeps the last value stored.
     */
    private String data_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crm_search);
        ButterKnife.bind(this);
        initData();
        initView();
        // Any broadcast with this action finishes the search screen, whatever extras it carries.
        registerBrocastReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                finish();
            }
        }, "com.fenriria.lawyeroaACTION_CRM_MODIFY_MYCLIENT");
    }

    private void initData() {
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Keeps the keyboard hidden when the screen opens. It appears only after inputBefore is
        // tapped.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    private void initView() {
        contentPanel.setInterceptListener(new MFrameLayout.IOnInterceptListener() {
            @Override
            public void onIntercept() {
                imm.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
            }
        });
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled, and it uses the trimmed text. Empty text
                // shows a "please enter a phone number first" toast, and fewer than 7 characters
                // shows an "at least 7 digits" toast. For example, " 123456 " trims to 6
                // characters and is rejected, while "1234567" starts a search.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        String txt=v.getText().toString().trim();
                        if(txt.length()==0){
                            Toast.makeText(CrmSearchActivity.this,"请先输入电话号码",Toast.LENGTH_SHORT).show();
                        } else if(txt.length()<7)  {
                            Toast.makeText(CrmSearchActivity.this,"请先输入至少7位的电话号码",Toast.LENGTH_SHORT).show();
                        }else{
                            searchLawyer(txt);
                        }
                        break;
                    default:
                        break;
                }

                // Returning false leaves the event unconsumed, so the IME's default handling still
                // runs after the search starts.
                return false;
            }
        });
    }

    private void searchLawyer(String txt) {

        // The trimmed query is sent as the keywords parameter to Leads/searchLeads.
        Map<String, String> map = new HashMap<>();
        map.put("keywords", txt);
        MyNetWork.getData("Leads/searchLeads", map, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray jsonarry, Object obj) {
                // obj is cast to String and shown as the message of whichever panel is chosen.
                // Status 1 picks add, 2 picks accept, 3 picks qiang, and any other value picks
                // llNo. Each branch hides the other three panels, so only one panel is visible
                // after a response.
                NetReqResponse response = new NetReqResponse(jsonarry);
                if (response.status == 1) {
                    llAdd.setVisibility(View.VISIBLE);
                    tv1.setText((String) obj);
                    llAccept.setVisibility(View.GONE);
                    llNo.setVisibility(View.GONE);
                    llQiang.setVisibility(View.GONE);
                } else if (response.status == 2) {
                    llAccept.setVisibility(View.VISIBLE);
                    tv2.setText((String) obj);
                    llAdd.setVisibility(View.GONE);
                    llNo.setVisibility(View.GONE);
                    llQiang.setVisibility(View.GONE);
                    // Stored for click_accept, which passes it as the info extra.
                    data_list=response.list;
                } else if(response.status ==3) {
                    llQiang.setVisibility(View.VISIBLE);
                    tv4.setText((String) obj);
                    llAccept.setVisibility(View.GONE);
                    llNo.setVisibility(View.GONE);
                    llAdd.setVisibility(View.GONE);
                    // Stored for click_qiang, which passes it as the info extra.
                    data_list=response.list;
                }else{
                    llNo.setVisibility(View.VISIBLE);
                    tv3.setText((String) obj);
                    llAccept.setVisibility(View.GONE);
                    llAdd.setVisibility(View.GONE);
                    llQiang.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(int code, String str) {
                // A failure reported by the server shows the server's own text unchanged.
                Toast.makeText(CrmSearchActivity.this, str, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Exception e) {
                // Exceptions fall back to a generic "search failed, try again later" toast.
                Toast.makeText(CrmSearchActivity.this, "搜索失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * One handler serves five ids. The action extra (1 add, 2 accept, 3 qiang) tells
     * CrmCustomerOptionActivity which case it is handling.
     */
    @OnClick({R.id.titleLeftIco, R.id.inputBefore,   R.id.click_qiang,R.id.click_add, R.id.click_accept})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titleLeftIco:
                finish();
                break;
            case R.id.inputBefore:
                // Swaps the placeholder hint for the editable field and opens the keyboard,
                // overriding the always-hidden mode set in initData.
                hint.setVisibility(View.GONE);
                searchInput.setVisibility(View.VISIBLE);
                searchInput.requestFocus();
                Utils.showSoftKeyBoard(getBaseContext());
                break;
            case R.id.click_add:
                Intent intent = new Intent(this, CrmCustomerOptionActivity.class);
                intent.putExtra("action", 1);
                // The phone number is read from the input when the button is clicked, so any edits
                // made after the search are what is sent.
                intent.putExtra("phone", searchInput.getText().toString().trim());
                startActivity(intent);
                break;
            case R.id.click_accept:
                Intent intent2 = new Intent(this, CrmCustomerOptionActivity.class);
                intent2.putExtra("action", 2);
                // Passes the list string saved by the last status 2 or 3 search, not anything read
                // from the screen.
                intent2.putExtra("info",data_list);
                startActivity(intent2);
                break;
            case R.id.click_qiang:
                Intent intent3 = new Intent(this, CrmCustomerOptionActivity.class);
                intent3.putExtra("action", 3);
                intent3.putExtra("info",data_list);
                startActivity(intent3);
                break;
        }
    }
}
