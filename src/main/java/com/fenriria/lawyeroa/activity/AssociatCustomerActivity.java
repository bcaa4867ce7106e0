/*
 * Customer picker: searches signed customers on the server, lists name and contact, and returns
 * the tapped one to the caller. Each search, on open with an empty keyword and on the keyboard
 * search key, replaces the list and rebuilds the adapter.
 */
package com.fenriria.lawyeroa.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.bean.NetReqResponse;
import com.fenriria.lawyeroa.interfaces.IOnNetworkBack;
import com.fenriria.lawyeroa.utils.MyNetWork;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 关联客户：在签约客户中搜索，点选一个后以 1000 返回客户名称 "customer" 和客户 id "id"。
 */
public class AssociatCustomerActivity extends BaseActivity {

    private EditText searchInput;
    private ListView listview;
    private RelativeLayout noDataPage;
    /**
     * Rows keyed name, customerId and contact; item click positions index into this list directly.
     */
    private List<Map<String, Object>> customers = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_associat_customer);
        ((TextView) findViewById(R.id.text_center)).setText("关联客户");
        searchInput = (EditText) findViewById(R.id.searchInput);
        listview = (ListView) findViewById(R.id.listview);
        noDataPage = (RelativeLayout) findViewById(R.id.noDataPage);
        findViewById(R.id.rl_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a query; returning false lets the
                // default editor handling run too.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(v.getText().toString().trim());
                }
                return false;
            }
        });
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("customer", (String) customers.get(position).get("name"));
                // customerId was stored as an Integer by getInt, so this cast unboxes it.
                intent.putExtra("id", (int) customers.get(position).get("customerId"));
                setResult(1000, intent);
                finish();
            }
        });
        // First load uses an empty keyword.
        search("");
    }

    private void search(String keywords) {
        Map<String, String> map = new HashMap<>();
        map.put("keywords", keywords);
        // A single request is made per search; no further pages are fetched.
        map.put("pageSize", "1");
        map.put("listRows", "50");
        map.put("sort", "0");
        MyNetWork.getData("leads/signLeads", map, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray array, Object msg) {
                // Clearing first means a new search never mixes with old results.
                customers.clear();
                try {
                    JSONArray list = new JSONArray(new NetReqResponse(array).list);
                    for (int i = 0; i < list.length(); i++) {
                        JSONObject ob = list.getJSONObject(i);
                        Map<String, Object> row = new HashMap<>();
                        // A missing name or customerId throws JSONException, which ends the loop;
                        // rows added before it are still shown.
                        row.put("name", ob.getString("name"));
                        row.put("customerId", ob.getInt("customerId"));
                        // optString yields an empty string when a key is absent, so contact can be
                        // just the two spaces.
                        row.put("contact", ob.optString("contactsName") + "  " + ob.optString("phone"));
                        customers.add(row);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // A new adapter is set each time, bound to the same customers list.
                listview.setAdapter(new SimpleAdapter(AssociatCustomerActivity.this, customers, R.layout.item_associat_customer,
                        new String[]{"name", "contact"}, new int[]{R.id.tv_name, R.id.tv_contact}));
                // The empty-state page shows exactly when no row was parsed.
                noDataPage.setVisibility(customers.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFail(int wrongCode, String msg) {
                // Failure shows the server message and the empty-state page.
                Toast.makeText(AssociatCustomerActivity.this, msg, Toast.LENGTH_SHORT).show();
                noDataPage.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(Exception e) {
                // Exceptions are not shown to the user; only the empty-state page appears.
                noDataPage.setVisibility(View.VISIBLE);
            }
        });
    }
}
