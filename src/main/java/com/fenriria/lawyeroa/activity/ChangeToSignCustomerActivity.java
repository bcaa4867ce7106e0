/*
 * Turns an existing lead into a signed customer after the user confirms. The lead's details arrive
 * as a serialized ClientDetail.DetailBean under the extra "clientData" and prefill the phone,
 * contact and customer-name fields, which all stay editable. Tapping the header's right button
 * validates the fields, asks for confirmation through CommomDialog and only then calls commit,
 * which posts to leads/converse. On success two data-changed broadcasts go out, a popup is shown
 * for two seconds and the activity closes.
 */
package com.fenriria.lawyeroa.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.bean.ClientDetail;
import com.fenriria.lawyeroa.interfaces.IOnNetworkBack;
import com.fenriria.lawyeroa.utils.CommomDialog;
import com.fenriria.lawyeroa.utils.MLoadingDialog;
import com.fenriria.lawyeroa.utils.MyNetWork;
import com.fenriria.lawyeroa.utils.RegularExpressionUtils;
import com.fenriria.lawyeroa.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

/**
 * 转为签约客户
 */

public class ChangeToSignCustomerActivity extends BaseActivity {

    @BindView(R.id.rl_img)
    RelativeLayout rlImg;
    @BindView(R.id.text_center)
    TextView textCenter;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.rl_head_right)
    RelativeLayout rlHeadRight;
    @BindView(R.id.edt_customer_phone)
    EditText edtCustomerPhone;
    @BindView(R.id.edt_customer_name)
    EditText edtCustomerName;
    @BindView(R.id.edt_customer_lianxi)
    EditText edtCustomerLianxi;

    private View checkView;
    private PopupWindow popCheck;
    private Dialog netDialog;
    /**
     * Taken from the passed bean; it stays 0 when no bean was supplied, and commit then sends that
     * 0.
     */
    private int leadsId;//客户id
    private ClientDetail.DetailBean detailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_to_sign_customer);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        textCenter.setText("转为签约客户");
        textRight.setText("完成");
        textRight.setVisibility(View.VISIBLE);
        textRight.setTextColor(Color.parseColor("#617FDE"));

        // A missing extra leaves the fields empty and leadsId at 0 rather than failing.
        detailBean = (ClientDetail.DetailBean) getIntent().getSerializableExtra("clientData");
        if (detailBean != null) {
            leadsId = detailBean.id;
            // Null values are written as empty text. Note the mapping: the bean's name fills the
            // contact field and its company fills the customer-name field.
            if (detailBean.phone == null) {
                edtCustomerPhone.setText("");
            } else {
                edtCustomerPhone.setText(detailBean.phone);
            }
            if (detailBean.name == null) {
                edtCustomerLianxi.setText("");
            } else {
                edtCustomerLianxi.setText(detailBean.name);
            }
            if (detailBean.company == null) {
                edtCustomerName.setText("");
            } else {
                edtCustomerName.setText(detailBean.company);
            }
        }
    }

    @OnClick({R.id.rl_img, R.id.rl_head_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_head_right:
                // Checks stop at the first empty or invalid field in this order: customer name,
                // contact, phone, then phone format; nothing is sent until all pass and the dialog
                // is confirmed.
                if (TextUtils.isEmpty(edtCustomerName.getText().toString().trim())) {
                    Toast.makeText(this, "请输入客户名称", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(edtCustomerLianxi.getText().toString().trim())) {
                    Toast.makeText(this, "请输入联系人", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(edtCustomerPhone.getText().toString().trim())) {
                    Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!RegularExpressionUtils.isPhone(edtCustomerPhone.getText().toString().trim())) {
                    Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                new CommomDialog(this, "确定把该客户转为签约客户吗？", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        // Both choices close the dialog; only confirm starts the request, so
                        // cancelling leaves the form as it was.
                        if (confirm) {
                            commit();
                            dialog.dismiss();
                        } else {
                            dialog.dismiss();
                        }
                    }
                }).setNegativeButton("取消").setPositiveButton("确定").show();
                break;
            case R.id.rl_img:
                finish();
                break;
        }
    }

    private void commit() {
        // The customer-name field is sent as name and the contact field as contactsName, with
        // leadsId turned into a decimal string, e.g. "0" when no bean was passed.
        Map<String, String> map = new HashMap<>();
        map.put("leadsId", leadsId + "");
        map.put("name", edtCustomerName.getText().toString().trim());
        map.put("contactsName", edtCustomerLianxi.getText().toString().trim());
        map.put("phone", edtCustomerPhone.getText().toString().trim());

        this.netDialog = MLoadingDialog.showAndCreateDialog(this);
        MyNetWork.getData("leads/converse", map, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray array, Object msg) {
                MLoadingDialog.closeDialog(netDialog);
                // Both broadcasts go out before the popup, so listeners are told even if the user
                // leaves during the two-second wait.
                sendDataChangedBroadcast("com.fenriria.lawyeroaACTION_CRM_QIANYUE", null);
                sendDataChangedBroadcast("com.fenriria.lawyeroaACTION_CRM_REMOVE_MYCLIENT", null);

                if (checkView == null) {
                    checkView = getLayoutInflater().inflate(R.layout.layout_tishi, null);
                    TextView tv = (TextView) checkView.findViewById(R.id.tv);
                    tv.setText("转为签约客户成功");
                }
                popCheck = Utils.getMPopupWindow(ChangeToSignCustomerActivity.this, checkView, 300, 0, true);
                popCheck.showAtLocation(getContentView(), Gravity.CENTER, 0, 0);
                // The close is posted on rlImg and runs on the main thread two seconds later;
                // popCheck is dismissed first, then the activity finishes.
                rlImg.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        popCheck.dismiss();
                        finish();
                    }
                }, 2000);
            }

            @Override
            public void onFail(int wrongCode, String msg) {
                // Every callback closes the loading dialog first; failures keep the screen open so
                // the user can edit and retry.
                MLoadingDialog.closeDialog(netDialog);
                Toast.makeText(ChangeToSignCustomerActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Exception e) {
                MLoadingDialog.closeDialog(netDialog);
                Toast.makeText(ChangeToSignCustomerActivity.this, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
