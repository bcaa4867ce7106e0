/*
 * Form screen that creates a CRM client from a lead. The intent's action extra picks the title (1,
 * 2 or 3) and, for 1, the phone number. An optional info JSON string pre-fills the fields and
 * supplies the lead id. The case type is chosen in CaseTypeActivity and comes back through
 * onActivityResult, while tvA to tvC pick one of three type values. The header's right button
 * validates the form, asks for confirmation and posts everything to Leads/addLeads, and on success
 * the screen broadcasts a client-change action and closes.
 */
package com.fenriria.lawyeroa.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.interfaces.IOnNetworkBack;
import com.fenriria.lawyeroa.utils.CommomDialog;
import com.fenriria.lawyeroa.utils.MLoadingDialog;
import com.fenriria.lawyeroa.utils.MyNetWork;
import com.fenriria.lawyeroa.utils.RegularExpressionUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CrmCustomerOptionActivity extends BaseActivity {
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.rl_head_right)
    RelativeLayout rlHeadRight;
    @BindView(R.id.rl_img)
    RelativeLayout rlImg;
    @BindView(R.id.text_center)
    TextView textCenter;
    @BindView(R.id.edt1)
    EditText edt1;
    @BindView(R.id.edt2)
    EditText edt2;
    @BindView(R.id.rl_type)
    RelativeLayout rlType;
    @BindView(R.id.edt3)
    EditText edt3;
    @BindView(R.id.edt4)
    EditText edt4;
    @BindView(R.id.tvA)
    TextView tvA;
    @BindView(R.id.tvB)
    TextView tvB;
    @BindView(R.id.tvC)
    TextView tvC;
    @BindView(R.id.tv_type)
    TextView tvType;
    /**
     * Parsed info extra. It stays null when the intent has none.
     */
    private JSONObject data;
    /**
     * Lead id taken from info. It is 0 when info is absent or its id cannot be read, and it is
     * sent as leadsId in every case.
     */
    private int leadsId;
    /**
     * Value sent as type: 1, 2 or 3 from tvA, tvB or tvC. It defaults to 3, the value tvC sets.
     */
    private int ty = 3;
    /**
     * Case type id returned by CaseTypeActivity. It is sent as typeId and handed back to that
     * screen on the next pick, and it is 0 until a type is chosen.
     */
    private int proId = 0;
    private int pid = 0;
    /**
     * Read from the action extra, -1 when absent. It is also sent to the server unchanged.
     */
    private int action;
    private Dialog netDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crm_customer_option);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        action = getIntent().getIntExtra("action", -1);
        String phone = getIntent().getStringExtra("phone");
        String info = getIntent().getStringExtra("info");
        // All fields are filled inside one try, so a missing or mistyped key stops the rest. For
        // example, info without phone leaves edt1 filled and edt2 to edt4 empty. Company is set
        // only when the key holds a non-null, non-empty value.
        if (info != null) {
            try {
                data = new JSONObject(info);
                leadsId = data.getInt("id");
                edt1.setText(data.getString("source"));
                edt2.setText(data.getString("phone"));
                edt3.setText(data.getString("name"));
                if (!data.isNull("company") && !"".equals(data.getString("company"))) {
                    edt4.setText(data.getString("company"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Runs after the info block, so for action 1 the phone extra replaces any phone taken from
        // info.
        if (action == 1) {//新增
            textCenter.setText("新增客户");
            edt2.setText(phone);
        } else if (action == 2) {//录入
            textCenter.setText("录入客户");
        }

        if (action==3){
            textCenter.setText("抢客户");
        }

        textRight.setText("完成");
        textRight.setVisibility(View.VISIBLE);
        textRight.setTextColor(Color.parseColor("#617FDE"));
    }

    @OnClick({R.id.rl_img, R.id.rl_head_right, R.id.rl_type,R.id.tvA,R.id.tvB,R.id.tvC})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_img:
                finish();
                break;
            case R.id.rl_head_right:
                // Checks run in this order and stop at the first failure with a toast: source,
                // empty phone, phone format via RegularExpressionUtils, name, then case type text.
                // Company may be left empty.
                if (TextUtils.isEmpty(edt1.getText().toString().trim())) {
                    Toast.makeText(this, "请输入客户来源", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(edt2.getText().toString().trim())) {
                    Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!RegularExpressionUtils.isPhone(edt2.getText().toString().trim())) {
                    Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(edt3.getText().toString().trim())){
                    Toast.makeText(this, "请输入客户名称", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (tvType.getText().toString().trim().length() == 0) {
                    Toast.makeText(this, "请选择案件类型", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only the confirm button submits. Either button dismisses the dialog.
                new CommomDialog(this, "确定新增该客户吗？", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            addCommit();
                            dialog.dismiss();
                        } else {
                            dialog.dismiss();
                        }
                    }
                }).setNegativeButton("取消").setPositiveButton("确定").show();
                break;

            case R.id.rl_type:
                // Sends the current type text, proId and pid to CaseTypeActivity. The result comes
                // back through onActivityResult under request code 1001.
                Intent intent = new Intent(this, CaseTypeActivity.class);
                intent.putExtra("str", tvType.getText().toString());
                intent.putExtra("proid", proId);
                intent.putExtra("pid", pid);
                startActivityForResult(intent, 1001);
                break;
            // The three tabs act as a single choice. The tapped one turns white on the selected
            // shape, the other two turn grey on the unselected shape, and ty records 1, 2 or 3.
            case R.id.tvA:
                tvA.setTextColor(Color.WHITE);
                tvA.setBackgroundResource(R.drawable.crm_text_shape);
                tvB.setTextColor(Color.parseColor("#7a7a7a"));
                tvB.setBackgroundResource(R.drawable.crm_text_shape_no);
                tvC.setTextColor(Color.parseColor("#7a7a7a"));
                tvC.setBackgroundResource(R.drawable.crm_text_shape_no);
                ty=1;
                break;

            case R.id.tvB:
                tvB.setTextColor(Color.WHITE);
                tvB.setBackgroundResource(R.drawable.crm_text_shape);
                tvA.setTextColor(Color.parseColor("#7a7a7a"));
                tvA.setBackgroundResource(R.drawable.crm_text_shape_no);
                tvC.setTextColor(Color.parseColor("#7a7a7a"));
                tvC.setBackgroundResource(R.drawable.crm_text_shape_no);
                ty=2;
                break;

            case R.id.tvC:
                tvC.setTextColor(Color.WHITE);
                tvC.setBackgroundResource(R.drawable.crm_text_shape);
                tvB.setTextColor(Color.parseColor("#7a7a7a"));
                tvB.setBackgroundResource(R.drawable.crm_text_shape_no);
                tvA.setTextColor(Color.parseColor("#7a7a7a"));
                tvA.setBackgroundResource(R.drawable.crm_text_shape_no);
                ty=3;
                break;


        }
    }

    /**
     * 提交方法
     */
    private void addCommit() {
        try {
            Map<String, String> map = new HashMap<>();
            map.put("leadsId", "" + leadsId);//线索ID
            map.put("name", edt3.getText().toString().trim());//客户姓名
            // An empty company falls back to the client name, so name X with a blank company sends
            // company X.
            if (TextUtils.isEmpty(edt4.getText().toString().trim())) {
                map.put("company", edt3.getText().toString().trim());//客户公司不填则默认客户名称
            } else {
                map.put("company", edt4.getText().toString().trim());//客户公司
            }
            map.put("phone", edt2.getText().toString().trim());//客户手机号
            map.put("typeId", "" + proId);//案件类型
            map.put("type", "" + ty);
            map.put("source", edt1.getText().toString().trim());//客户来源
            map.put("action", "" + action);//操作类型
            // Every callback must close this dialog.
            netDialog = MLoadingDialog.showAndCreateDialog(this);
            MyNetWork.getData("Leads/addLeads", map, new IOnNetworkBack() {
                @Override
                public void onSuccess(JSONArray data, Object object) {
                    MLoadingDialog.closeDialog(netDialog);
                    // Sends the change broadcast with null as its second argument, then finishes
                    // the screen.
                    sendDataChangedBroadcast("com.fenriria.lawyeroaACTION_CRM_MODIFY_MYCLIENT", null);
                    Toast.makeText(CrmCustomerOptionActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                    finish();
                }

                @Override
                public void onFail(int errorCode, String errorMsg) {
                    // On a server failure the screen stays open with its entered values and shows
                    // the server's message.
                    MLoadingDialog.closeDialog(netDialog);
                    Toast.makeText(CrmCustomerOptionActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onError(Exception ex) {
                    MLoadingDialog.closeDialog(netDialog);
                    Toast.makeText(CrmCustomerOptionActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            // Exceptions thrown while building or sending the request are only printed, and the
            // screen stays open.
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to the 1001 type request updates the type. A reply without a
        // proid extra resets proId to 0.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            String str = data.getStringExtra("str");
            proId = data.getIntExtra("proid", 0);
            tvType.setText(str);
        }
    }
}
