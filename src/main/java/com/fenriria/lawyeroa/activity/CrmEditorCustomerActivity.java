/*
 * Edits an existing customer and saves the result to "customer/editCustomer". initView fills the
 * form from the JSON string passed as "customerList" and builds one removable row per entry of its
 * "contacts" array. It keeps a matching LianXiRen in data for each row. Adding a contact validates
 * the two contact inputs, then appends both a bean and a row; a row's delete icon removes both.
 * Saving validates the main fields and asks for confirmation; commit then posts the form and
 * contacts. On success it broadcasts the action the detail screen listens for, and the screen
 * closes.
 */
package com.fenriria.lawyeroa.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.bean.LianXiRen;
import com.fenriria.lawyeroa.interfaces.IOnNetworkBack;
import com.fenriria.lawyeroa.utils.CommomDialog;
import com.fenriria.lawyeroa.utils.MLoadingDialog;
import com.fenriria.lawyeroa.utils.MyNetWork;
import com.fenriria.lawyeroa.utils.RegularExpressionUtils;
import com.fenriria.lawyeroa.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CrmEditorCustomerActivity extends BaseActivity {

    @BindView(R.id.rl_img)
    RelativeLayout rlImg;
    @BindView(R.id.text_center)
    TextView textCenter;
    @BindView(R.id.rl_head_right)
    RelativeLayout rlHeadRight;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.edt_customer_name)
    EditText edtCustomerName;
    @BindView(R.id.edt_customer_gs)
    EditText edtCustomerGs;
    @BindView(R.id.edt_customer_phone)
    EditText edtCustomerPhone;
    @BindView(R.id.ll_lianxi)
    LinearLayout llLianxi;
    @BindView(R.id.edt_lianxi_name)
    EditText edtLianxiName;
    @BindView(R.id.edt_lianxi_phone)
    EditText edtLianxiPhone;
    @BindView(R.id.ll_add_lianxi)
    LinearLayout llAddLianxi;
    @BindView(R.id.edt_wechat)
    EditText edtWechat;
    @BindView(R.id.edt_address)
    EditText edtAddress;
    @BindView(R.id.img_address)
    ImageView imgAddress;
    private String customerList;
    /**
     * The contacts sent on save, one per row in llLianxi, in the order the rows were added. Each
     * row's delete listener removes its own bean.
     */
    private List<LianXiRen> data = new ArrayList<>();
    /**
     * Falls back to -1 when the extra is absent and is sent as a decimal string.
     */
    private int customerId;
    private Dialog netDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crm_editor_customer);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        textCenter.setText("编辑客户信息");
        textRight.setText("完成");
        textRight.setVisibility(View.VISIBLE);
        textRight.setTextColor(Color.parseColor("#617FDE"));
        customerList = getIntent().getStringExtra("customerList");
        customerId = getIntent().getIntExtra("customerId", -1);
        try {
            // Without a "customerList" extra, the form and data start empty.
            if (customerList != null) {
                JSONObject ob = new JSONObject(customerList);
                edtCustomerName.setText(Utils.checkJsonObejectThree(ob, "name"));
                edtCustomerPhone.setText(Utils.checkJsonObejectThree(ob, "phone"));
                // The customer's "contactsName" goes into the second field. The save check below
                // names this field "联系人".
                edtCustomerGs.setText(Utils.checkJsonObejectThree(ob, "contactsName"));
                if (!ob.isNull("contacts")) {
                    // Each contact gets both a row and an entry in data. A contact missing "name"
                    // or "phone" gets an empty value for that field.
                    JSONArray array = ob.getJSONArray("contacts");
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.getJSONObject(i);
                        LianXiRen bean = new LianXiRen();
                        bean.setName(object.optString("name"));
                        bean.setPhone(object.optString("phone"));
                        addContacts(bean);
                        data.add(bean);
                    }
                }
                edtAddress.setText(Utils.checkJsonObejectThree(ob, "addr"));
                // "weichat" is the same key commit sends back, so a field that loads also
                // round-trips.
                edtWechat.setText(Utils.checkJsonObejectThree(ob, "weichat"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one contact row. The bean is captured by the delete listener so that tapping the icon
     * removes that bean from data. The row shows the phone formatted by Utils.settingphone, while
     * the bean keeps the raw value that commit sends.
     */
    private void addContacts(LianXiRen bean) {
        final View v = LayoutInflater.from(CrmEditorCustomerActivity.this)
                .inflate(R.layout.item_edt_crm_lianxi, null);
        TextView name = v.findViewById(R.id.name);
        TextView phone = v.findViewById(R.id.phone);
        ImageView img_delete = v.findViewById(R.id.img_delete);
        name.setText(bean.getName());
        phone.setText(Utils.settingphone(bean.getPhone()));
        img_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llLianxi.removeView(v);
                data.remove(bean);
            }
        });
        llLianxi.addView(v);
    }

    @OnClick({R.id.rl_img, R.id.rl_head_right, R.id.ll_add_lianxi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_img:
                finish();
                break;
            case R.id.rl_head_right:
                // The checks run in order: name, contact, phone non-empty, then phone format. The
                // first failure shows a toast and nothing is saved.
                if (TextUtils.isEmpty(edtCustomerName.getText().toString().trim())) {
                    Toast.makeText(this, "请先输入客户名称", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(edtCustomerGs.getText().toString().trim())) {
                    Toast.makeText(this, "请先输入联系人", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(edtCustomerPhone.getText().toString().trim())) {
                    Toast.makeText(this, "请先输入手机号", Toast.LENGTH_SHORT).show();
                } else if (!RegularExpressionUtils.isPhone(edtCustomerPhone.getText().toString().trim())) {
                    Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                } else {
                    new CommomDialog(this, "确定保存修改的内容吗？", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                // commit starts the request before the dialog closes. Cancelling
                                // only closes the dialog.
                                commit();
                                dialog.dismiss();
                            } else {
                                dialog.dismiss();
                            }
                        }
                    }).setNegativeButton("取消").setPositiveButton("确定").show();
                }
                break;
            case R.id.ll_add_lianxi:
                // Only a new contact whose name is non-empty and whose phone passes
                // RegularExpressionUtils.isPhone is added. Loaded contacts skip this check.
                if (TextUtils.isEmpty(edtLianxiName.getText().toString().trim())) {
                    Toast.makeText(this, "请先输入姓名", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(edtLianxiPhone.getText().toString().trim())) {
                    Toast.makeText(this, "请先输入手机号", Toast.LENGTH_SHORT).show();
                } else if (!RegularExpressionUtils.isPhone(edtLianxiPhone.getText().toString().trim())) {
                    Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                } else {
                    LianXiRen bean = new LianXiRen();
                    bean.setName(edtLianxiName.getText().toString().trim());
                    bean.setPhone(edtLianxiPhone.getText().toString().trim());
                    data.add(bean);
                    addContacts(bean);
                    // Clearing the inputs readies them for the next contact. A failed check leaves
                    // them untouched.
                    edtLianxiName.setText("");
                    edtLianxiPhone.setText("");
                }
                break;
        }
    }

    private void commit() {
        // Each contact becomes a map with name and phone. The list is then sent as one Gson JSON
        // string under "contacts", because the request map holds only strings. For example, two
        // contacts become a JSON array of two objects, each with "name" and "phone".
        List<Map<String, Object>> dataMap = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            Map<String, Object> m = new HashMap<>();
            m.put("name", data.get(i).getName());
            m.put("phone", data.get(i).getPhone());
            dataMap.add(m);
        }
        Map<String, String> map = new HashMap<>();
        map.put("customerId", customerId + "");
        map.put("name", edtCustomerName.getText().toString().trim());
        map.put("contactsName", edtCustomerGs.getText().toString().trim());
        map.put("phone", edtCustomerPhone.getText().toString().trim());
        map.put("weichat", edtWechat.getText().toString().trim());
        map.put("addr", edtAddress.getText().toString().trim());
        map.put("contacts", new Gson().toJson(dataMap));
        // The loading dialog is closed in each of the three callbacks below.
        netDialog = MLoadingDialog.showAndCreateDialog(CrmEditorCustomerActivity.this);
        MyNetWork.getData("customer/editCustomer", map, new IOnNetworkBack() {

            @Override
            public void onSuccess(JSONArray result, Object msg) {
                MLoadingDialog.closeDialog(netDialog);
                // The broadcast makes CrmDealCustomerDetailActivity reload its details, and finish
                // then returns to it. msg is cast to String for the toast.
                sendDataChangedBroadcast("com.fenriria.lawyeroaACTION_CRM_QIANYUE", null);
                Toast.makeText(CrmEditorCustomerActivity.this, (String) msg, Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onFail(int errcode, String error) {
                // A server failure or a transport error shows the base class's no-data page and a
                // toast, and the screen stays open with the form's contents.
                showNodataPage();
                MLoadingDialog.closeDialog(netDialog);
                Toast.makeText(CrmEditorCustomerActivity.this, error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Exception error) {
                MLoadingDialog.closeDialog(netDialog);
                showNodataPage();
                Toast.makeText(CrmEditorCustomerActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
            }
        });
    }

}
