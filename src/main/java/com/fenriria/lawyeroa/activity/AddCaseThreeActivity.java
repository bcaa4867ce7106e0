/*
 * Final step of adding case details: it takes the AddCaseBean built by the earlier steps and the
 * project item from its intent, and lets the user fill nine free-text fields. The save button asks
 * for confirmation in a CommomDialog. Only a confirmed answer calls commit, which merges bean
 * values and the edited text into one request to lawcase/addCaseDetail. On success it opens
 * CaseDetailActivity for the same case.
 */
package com.fenriria.lawyeroa.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.bean.AddCaseBean;
import com.fenriria.lawyeroa.bean.ProjectListItem;
import com.fenriria.lawyeroa.interfaces.IOnNetworkBack;
import com.fenriria.lawyeroa.utils.CommomDialog;
import com.fenriria.lawyeroa.utils.MLoadingDialog;
import com.fenriria.lawyeroa.utils.MyNetWork;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

/*
添加案件-3
 */
public class AddCaseThreeActivity extends BaseActivity {
    @BindView(R.id.rl_img)
    RelativeLayout rlImg;
    @BindView(R.id.text_center)
    TextView textCenter;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.rl_head_right)
    RelativeLayout rlHeadRight;
    @BindView(R.id.edt1)
    EditText edt1;
    @BindView(R.id.edt2)
    EditText edt2;
    @BindView(R.id.edt3)
    EditText edt3;
    @BindView(R.id.edt4)
    EditText edt4;
    @BindView(R.id.edt5)
    EditText edt5;
    @BindView(R.id.edt6)
    EditText edt6;
    @BindView(R.id.edt7)
    EditText edt7;
    @BindView(R.id.edt8)
    EditText edt8;
    @BindView(R.id.edt9)
    EditText edt9;

    /**
     * Values carried from the earlier steps; commit reads str0 and str3 through str7 from it.
     */
    private AddCaseBean bean;
    private ProjectListItem projectItemData;
    /**
     * Loading dialog shown for the request and closed in every callback.
     */
    private Dialog netDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_case_three);
        ButterKnife.bind(this);
        bean = (AddCaseBean) getIntent().getSerializableExtra("bean");
        projectItemData = (ProjectListItem) getIntent().getSerializableExtra("projectItemData");
        init();
    }

    private void init() {
        textCenter.setText("添加案情");
        textRight.setText("保存");
        textRight.setVisibility(View.VISIBLE);
        textRight.setTextColor(Color.parseColor("#617FDE"));
    }

    @OnClick({R.id.rl_img, R.id.rl_head_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_img:
                finish();
                break;
            case R.id.rl_head_right:
                // Both answers dismiss the dialog, but only confirm submits, so cancelling leaves
                // the entered text in place.
                new CommomDialog(AddCaseThreeActivity.this, "是否保存已填信息？", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            dialog.dismiss();
                            commit();
                        } else {
                            dialog.dismiss();
                        }
                    }
                }).show();
                break;
        }
    }

    private void commit() {
        // No field is validated here; empty edits are sent as empty strings after trim.
        Map<String, String> param = new HashMap<>();
        param.put("isExtend", bean.getStr4());//是否延伸
        // isDamage, term and contacts are sent as fixed values: "0", "0" and an empty JSON array.
        param.put("isDamage", "0");//是否诉讼赔

        param.put("term", "0");//诉讼期限

        param.put("business", edt4.getText().toString().trim());//关联业务
        // outputValue and cusType come from the bean carried in, not from this screen's edits.
        param.put("outputValue", bean.getStr7());//产值
        param.put("development", edt5.getText().toString().trim());//累计发展历程
        param.put("trend", edt6.getText().toString().trim());//发展趋势
        param.put("position", edt7.getText().toString().trim());//当前主要立场
        param.put("cusType", bean.getStr6());//客户类型
        param.put("sourceId", bean.getStr3());//案源
        param.put("require", edt1.getText().toString().trim());//当事人要求
        param.put("content", edt3.getText().toString().trim());//争议焦点
        param.put("source", edt8.getText().toString().trim());//案件来源
        param.put("contacts", "[]");//联系人
        param.put("remark", edt9.getText().toString().trim());//备注
        param.put("caseId", bean.getStr0());//案件id
        param.put("describe", edt2.getText().toString().trim());//简要陈述
        param.put("saleUid", bean.getStr5());//邀约人

        // Created right before the request so that each callback can close it.
        netDialog = MLoadingDialog.showAndCreateDialog(this);
        MyNetWork.getData("lawcase/addCaseDetail", param, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray response, Object responseResult) {
                MLoadingDialog.closeDialog(netDialog);
                Toast.makeText(AddCaseThreeActivity.this, "添加成功", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(AddCaseThreeActivity.this, CaseDetailActivity.class);
                // caseId is passed on as the bean's string and typeId as the string "2"; this
                // screen is not finished, so it stays on the back stack behind the detail screen.
                intent.putExtra("caseId", bean.getStr0());
                intent.putExtra("typeId", "2");
                intent.putExtra("projectItemData", projectItemData);
                startActivity(intent);
            }

            // A server rejection shows the server's message and a network error shows a generic
            // text; either way the user stays here and can save again.
            @Override
            public void onFail(int wrongCode, String msg) {
                Toast.makeText(AddCaseThreeActivity.this, msg, Toast.LENGTH_SHORT).show();
                MLoadingDialog.closeDialog(netDialog);
            }

            @Override
            public void onError(Exception e) {
                MLoadingDialog.closeDialog(netDialog);
                Toast.makeText(AddCaseThreeActivity.this, "添加失败", Toast.LENGTH_SHORT).show();
            }
        });

    }
}
