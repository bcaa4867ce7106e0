/*
 * Collects four free-text fields into the `AddCaseBean` received in the launching intent, and
 * after a confirmation dialog posts all collected values to `lawcase/addCaseDetail`. A loading
 * dialog is shown before the request and closed in each of its three callbacks. On success it
 * opens `CaseDetailNewActivity` for the same case with `typeId` "1", passing the project item
 * along.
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

import com.google.gson.Gson;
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

public class CaseFourActivity extends BaseActivity {


    @BindView(R.id.text_center)
    TextView textCenter;
    @BindView(R.id.rl_img)
    RelativeLayout rlImg;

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


    /**
     * Holds the values gathered before this screen; a save click writes into it, so it must be
     * present in the intent.
     */
    private AddCaseBean bean;
    private ProjectListItem projectItemData;
    /**
     * Kept as a field so every network callback can close it.
     */
    private Dialog netDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_case_four);
        ButterKnife.bind(this);

        bean = (AddCaseBean) getIntent().getSerializableExtra("bean");
        projectItemData = (ProjectListItem) getIntent().getSerializableExtra("projectItemData");
        init();
    }

    private void init() {

        textCenter.setText("添加案情");
        textRight.setText("保存");
        textRight.setTextColor(Color.parseColor("#617FDE"));
        textRight.setVisibility(View.VISIBLE);
    }


    @OnClick({R.id.rl_head_right, R.id.rl_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.rl_head_right:
                // The fields are copied before the dialog opens, so a cancelled save still leaves
                // them in bean. `edt1` through `edt4` fill str9 through str12.
                bean.setStr9(edt1.getText().toString().trim());
                bean.setStr10(edt2.getText().toString().trim());
                bean.setStr11(edt3.getText().toString().trim());
                bean.setStr12(edt4.getText().toString().trim());
                CommomDialog dialog = new CommomDialog(this, "是否保存已填信息？", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog1, boolean confirm) {
                        if (confirm) {
                            dialog1.dismiss();
                            commit();
                        } else {
                            dialog1.dismiss();
                        }
                    }
                });
                dialog.show();
                break;
            case R.id.rl_img:
                finish();
                break;
        }
    }

    /**
     * Maps bean slots to request keys: str0 caseId, str3 sourceId, str4 isExtend, str5 saleUid,
     * str6 term, str7 isDamage, str9 describe, str10 require, str11 content, str12 remark. The
     * other keys are always sent as empty strings or "0".
     */
    private void commit() {
        Map<String, String> param = new HashMap<>();
        param.put("isExtend", bean.getStr4());
        param.put("isDamage", bean.getStr7());
        param.put("term", bean.getStr6());
        param.put("business", "");
        param.put("outputValue", "0");
        param.put("development", "");
        param.put("trend", "");
        param.put("position", "");
        param.put("cusType", "0");
        param.put("sourceId", bean.getStr3());
        param.put("require", bean.getStr10());
        param.put("content", bean.getStr11());
        // contacts carries the JSON text Gson produces for str8.
        param.put("contacts", new Gson().toJson(bean.getStr8()));
        param.put("remark", bean.getStr12());
        param.put("caseId", bean.getStr0());
        param.put("describe", bean.getStr9());
        param.put("saleUid", bean.getStr5());
        param.put("source", "");
        netDialog = MLoadingDialog.showAndCreateDialog(CaseFourActivity.this);
        MyNetWork.getData("lawcase/addCaseDetail", param, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray array, Object msg) {
                MLoadingDialog.closeDialog(netDialog);
                Toast.makeText(CaseFourActivity.this, "添加成功", Toast.LENGTH_SHORT).show();
                // The new screen requests the detail of the same case id that was just saved.
                Intent intent = new Intent(CaseFourActivity.this, CaseDetailNewActivity.class);
                intent.putExtra("caseId", bean.getStr0());
                // Fixed typeId sent with the opened screen's detail request.
                intent.putExtra("typeId", "1");
                intent.putExtra("projectItemData", projectItemData);
                startActivity(intent);

            }

            @Override
            public void onFail(int wrongCode, String msg) {
                Toast.makeText(CaseFourActivity.this, msg, Toast.LENGTH_SHORT).show();
                MLoadingDialog.closeDialog(netDialog);
            }

            @Override
            public void onError(Exception e) {
                MLoadingDialog.closeDialog(netDialog);
                // Covers the error path, with a message asking the user to check the network.
                Toast.makeText(CaseFourActivity.this, "保存失败，请检查网络", Toast.LENGTH_SHORT).show();
            }
        });
    }


}
