/*
 * Shows an existing client's details in an editable form, lets the user pick one of three client
 * types and a case type, and saves the changes to the server. initView fills the fields and the
 * type highlight from the ClientDetail.DetailBean passed in the intent, and keeps the ids it needs
 * later in leadsId, pid and proId. Taps on the three type labels set ty. The case-type row opens
 * CaseTypeActivity, and onActivityResult writes back its label and proId. Saving validates the
 * inputs and asks for confirmation, then addCommit posts the form to leads/editleads and closes
 * the screen on success.
 */
package com.fenriria.lawyeroa.activity;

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
import com.fenriria.lawyeroa.bean.ClientDetail;
import com.fenriria.lawyeroa.interfaces.IOnNetworkBack;
import com.fenriria.lawyeroa.utils.CommomDialog;
import com.fenriria.lawyeroa.utils.MLoadingDialog;
import com.fenriria.lawyeroa.utils.MyNetWork;
import com.fenriria.lawyeroa.utils.RegularExpressionUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

/**
 * 编辑客户资料
 */
public class UpdataCustomerActivity extends BaseActivity {

    @BindView(R.id.text_center)
    TextView textCenter;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.rl_img)
    RelativeLayout rlImg;
    @BindView(R.id.rl_head_right)
    RelativeLayout rlHeadRight;
    @BindView(R.id.edt1)
    EditText edt1;
    @BindView(R.id.edt2)
    EditText edt2;
    @BindView(R.id.edt3)
    EditText edt3;
    @BindView(R.id.tvC)
    TextView tvC;
    @BindView(R.id.tvB)
    TextView tvB;
    @BindView(R.id.tvA)
    TextView tvA;
    @BindView(R.id.edt4)
    EditText edt4;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.rl_type)
    RelativeLayout rlType;
    /**
     * Loading dialog shown by addCommit, kept in a field so each network callback closes the same
     * instance.
     */
    private Dialog netDialog;
    /**
     * leadsId identifies the client being edited. ty is the selected client type, 1, 2 or 3; it
     * starts at 3, so a missing bean or an unmatched type still sends 3.
     */
    private int leadsId, ty = 3;
    /**
     * Case type id sent as typeId; it is loaded from the bean and replaced by the id that
     * CaseTypeActivity returns.
     */
    private int proId = 0;
    /**
     * Loaded from the bean and only forwarded to CaseTypeActivity; nothing in this class changes
     * it afterwards.
     */
    private int pid = 0;
    /**
     * Client record from the "clientData" intent extra; when it is null the form starts with its
     * layout defaults.
     */
    private ClientDetail.DetailBean detailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crm_customer_option);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        textCenter.setText("修改客户资料");
        textRight.setText("完成");
        textRight.setVisibility(View.VISIBLE);
        textRight.setTextColor(Color.parseColor("#617FDE"));

        // A missing extra gives null here, so every field keeps its layout default, leadsId stays
        // 0 and ty stays 3.
        detailBean = (ClientDetail.DetailBean) getIntent().getSerializableExtra("clientData");
        if (detailBean != null) {
            leadsId = detailBean.id;
            edt1.setText(detailBean.source);
            edt2.setText(detailBean.phone);
            edt3.setText(detailBean.name);
            pid = detailBean.pid;
            proId = detailBean.typeId;
            tvType.setText(detailBean.caseType);
            // A null company is shown as an empty field, so the company sent on save is then the
            // empty string.
            if (detailBean.company == null) {
                edt4.setText("");
            } else {
                edt4.setText(detailBean.company);
            }
            // Highlights one of the three type labels and sets ty to match. For example, type 2
            // makes tvB white on crm_text_shape, greys tvA and tvC, and sets ty = 2. Any other
            // value leaves no label highlighted and ty at 3.
            if (detailBean.type == 1) {
                tvA.setTextColor(Color.WHITE);
                tvA.setBackgroundResource(R.drawable.crm_text_shape);
                tvB.setTextColor(Color.parseColor("#7a7a7a"));
                tvB.setBackgroundResource(R.drawable.crm_text_shape_no);
                tvC.setTextColor(Color.parseColor("#7a7a7a"));
                tvC.setBackgroundResource(R.drawable.crm_text_shape_no);
                ty = 1;
            } else if (detailBean.type == 2) {
                tvB.setTextColor(Color.WHITE);
                tvB.setBackgroundResource(R.drawable.crm_text_shape);
                tvA.setTextColor(Color.parseColor("#7a7a7a"));
                tvA.setBackgroundResource(R.drawable.crm_text_shape_no);
                tvC.setTextColor(Color.parseColor("#7a7a7a"));
                tvC.setBackgroundResource(R.drawable.crm_text_shape_no);
                ty = 2;
            } else if (detailBean.type == 3) {
                tvC.setTextColor(Color.WHITE);
                tvC.setBackgroundResource(R.drawable.crm_text_shape);
                tvB.setTextColor(Color.parseColor("#7a7a7a"));
                tvB.setBackgroundResource(R.drawable.crm_text_shape_no);
                tvA.setTextColor(Color.parseColor("#7a7a7a"));
                tvA.setBackgroundResource(R.drawable.crm_text_shape_no);
                ty = 3;
            }
        }
    }

    /**
     * One handler for back, save, the three type labels and the case-type row, chosen by view id.
     */
    @OnClick({R.id.rl_img, R.id.rl_head_right, R.id.tvC, R.id.tvB, R.id.tvA, R.id.rl_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_img:
                finish();
                break;
            case R.id.rl_head_right:
                // Checks run in order and stop at the first failure, so each tap shows at most one
                // toast; the name is checked only after source and phone pass.
                if (TextUtils.isEmpty(edt1.getText().toString().trim())) {
                    Toast.makeText(this, "请输入客户来源", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(edt2.getText().toString().trim())) {
                    Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
                } else if (!RegularExpressionUtils.isPhone(edt2.getText().toString().trim())) {
                    Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(edt3.getText().toString().trim())) {
                    Toast.makeText(this, "请输入客户名称", Toast.LENGTH_SHORT).show();
                } else if (tvType.getText().toString().trim().length() == 0) {
                    Toast.makeText(this, "请选择案件类型", Toast.LENGTH_SHORT).show();
                } else {
                    // Nothing is sent until the user confirms; cancelling only dismisses the
                    // dialog and keeps the edits.
                    new CommomDialog(this, "确定保存该客户资料吗？", new CommomDialog.OnCloseListener() {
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
                }
                break;
            // Same highlight pattern as initView: the tapped label turns white on the selected
            // shape, the other two turn grey, and ty records the choice for the next save.
            case R.id.tvA:
                tvA.setTextColor(Color.WHITE);
                tvA.setBackgroundResource(R.drawable.crm_text_shape);
                tvB.setTextColor(Color.parseColor("#7a7a7a"));
                tvB.setBackgroundResource(R.drawable.crm_text_shape_no);
                tvC.setTextColor(Color.parseColor("#7a7a7a"));
                tvC.setBackgroundResource(R.drawable.crm_text_shape_no);
                ty = 1;
                break;
            case R.id.tvB:
                tvB.setTextColor(Color.WHITE);
                tvB.setBackgroundResource(R.drawable.crm_text_shape);
                tvA.setTextColor(Color.parseColor("#7a7a7a"));
                tvA.setBackgroundResource(R.drawable.crm_text_shape_no);
                tvC.setTextColor(Color.parseColor("#7a7a7a"));
                tvC.setBackgroundResource(R.drawable.crm_text_shape_no);
                ty = 2;
                break;
            case R.id.tvC:
                tvC.setTextColor(Color.WHITE);
                tvC.setBackgroundResource(R.drawable.crm_text_shape);
                tvB.setTextColor(Color.parseColor("#7a7a7a"));
                tvB.setBackgroundResource(R.drawable.crm_text_shape_no);
                tvA.setTextColor(Color.parseColor("#7a7a7a"));
                tvA.setBackgroundResource(R.drawable.crm_text_shape_no);
                ty = 3;
                break;
            // Passes the current label, proId and pid to the picker. Request code 1001 must match
            // the check in onActivityResult, or the picked type is ignored.
            case R.id.rl_type:
                Intent intent = new Intent(UpdataCustomerActivity.this, CaseTypeActivity.class);
                intent.putExtra("str", tvType.getText().toString());
                intent.putExtra("proid", proId);
                intent.putExtra("pid", pid);
                startActivityForResult(intent, 1001);
                break;
        }
    }

    /**
     * Builds the request from the current form values, turning numbers into strings by
     * concatenation; for example, leadsId 15 becomes "15" and ty 1 becomes "1". The action value
     * is the literal "0".
     */
    private void addCommit() {
        try {
            Map<String, String> map = new HashMap<>();
            map.put("leadsId", "" + leadsId);
            map.put("name", edt3.getText().toString().trim());
            map.put("company", edt4.getText().toString().trim());
            map.put("phone", edt2.getText().toString().trim());
            map.put("type", "" + ty);
            map.put("typeId", "" + proId);
            map.put("source", edt1.getText().toString().trim());
            map.put("action", "0");
            // The dialog opens before the request so it covers the wait, and each callback below
            // closes it.
            netDialog = MLoadingDialog.showAndCreateDialog(UpdataCustomerActivity.this);
            MyNetWork.getData("leads/editleads", map, new IOnNetworkBack() {
                @Override
                public void onSuccess(JSONArray result, Object tag) {
                    MLoadingDialog.closeDialog(netDialog);
                    // Sends a data-changed broadcast with this action and a null payload, then
                    // reports success and closes the editor.
                    sendDataChangedBroadcast("com.fenriria.lawyeroaACTION_CRM_MODIFY_MYCLIENT", null);
                    Toast.makeText(UpdataCustomerActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                    finish();
                }

                @Override
                public void onFail(int wrongCode, String errorMsg) {
                    // When the server rejects the save, its message is shown and the form stays
                    // open for another attempt.
                    MLoadingDialog.closeDialog(netDialog);
                    Toast.makeText(UpdataCustomerActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onError(Exception e) {
                    // The loading dialog is closed and a message is shown; the form stays open
                    // with its input.
                    MLoadingDialog.closeDialog(netDialog);
                    Toast.makeText(UpdataCustomerActivity.this, "保存失败，请检查网络", Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            // An exception while building or sending the request is only printed; no message is
            // shown to the user.
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**
         * 判断返回码是一致的
         */
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            String str = data.getStringExtra("str");
            proId = data.getIntExtra("proid", 0);
            tvType.setText(str);
        }
    }
}
