/*
 * Edits a case's invoice details: whether an invoice is issued, its type, a name and a tax code.
 * onCreate restores the choices from the "s1" to "s4" extras and highlights the matching toggles.
 * The toggle clicks in onViewClicked keep the text fields yesORno and piao and the numeric codes p
 * and y in step. Saving validates all four inputs before addFaPiao posts them to
 * "lawcase/editCaseDetail". On success the same values go back to the caller under result code
 * 1002 and the screen closes; on failure or error it stays open.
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

import com.google.gson.Gson;
import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.interfaces.IOnNetworkBack;
import com.fenriria.lawyeroa.utils.MLoadingDialog;
import com.fenriria.lawyeroa.utils.MyNetWork;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class FaPiaoMessageActivity extends BaseActivity {

    @BindView(R.id.rl_img)
    RelativeLayout rlImg;
    @BindView(R.id.text_center)
    TextView textCenter;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.rl_head_right)
    RelativeLayout rlHeadRight;
    @BindView(R.id.tv_yes)
    TextView tvYes;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_putong)
    TextView tvPutong;
    @BindView(R.id.tv_teshu)
    TextView tvTeshu;
    @BindView(R.id.edt1)
    EditText edt1;
    @BindView(R.id.edt2)
    EditText edt2;
    /**
     * yesORno and piao hold the display strings that are validated and returned, while p and y
     * hold the numeric codes sent to the server. Each toggle click updates both together.
     */
    private String caseId, yesORno, piao;
    /**
     * p is 1 for "是" and 0 for "否"; y is 1 for "普票" and 2 for "专票". Both stay 0 until an extra or
     * a click sets them.
     */
    private int p, y; //是否发票、发票类型
    private Dialog netDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fa_piao_message);
        ButterKnife.bind(this);
        caseId = getIntent().getStringExtra("caseId");
        yesORno = getIntent().getStringExtra("s1");
        piao = getIntent().getStringExtra("s2");
        String s3 = getIntent().getStringExtra("s3");
        String s4 = getIntent().getStringExtra("s4");
        // Any other "s1" value leaves no toggle highlighted. If the extra is missing, yesORno
        // stays null and saving stops at the first check; a non-empty unmatched value passes that
        // check with p still 0.
        if ("是".equals(yesORno)) {
            p = 1;
            tvYes.setBackgroundResource(R.drawable.text_shape_yes);
            tvNo.setBackgroundResource(R.drawable.text_shape_no);
            tvYes.setTextColor(Color.parseColor("#ffffff"));
            tvNo.setTextColor(Color.parseColor("#7a7a7a"));
        }
        if ("否".equals(yesORno)) {
            p = 0;
            tvNo.setBackgroundResource(R.drawable.text_shape_yes);
            tvYes.setBackgroundResource(R.drawable.text_shape_no);
            tvNo.setTextColor(Color.parseColor("#ffffff"));
            tvYes.setTextColor(Color.parseColor("#7a7a7a"));
        }
        if ("专票".equals(piao)) {
            y = 2;
            tvTeshu.setBackgroundResource(R.drawable.text_shape_yes);
            tvPutong.setBackgroundResource(R.drawable.text_shape_no);
            tvTeshu.setTextColor(Color.parseColor("#ffffff"));
            tvPutong.setTextColor(Color.parseColor("#7a7a7a"));
        }
        if ("普票".equals(piao)) {
            y = 1;
            tvPutong.setBackgroundResource(R.drawable.text_shape_yes);
            tvTeshu.setBackgroundResource(R.drawable.text_shape_no);
            tvPutong.setTextColor(Color.parseColor("#ffffff"));
            tvTeshu.setTextColor(Color.parseColor("#7a7a7a"));
        }
        edt1.setText(s3);
        edt2.setText(s4);
        textCenter.setText("发票信息");
        textRight.setText("保存");
        textRight.setTextColor(Color.parseColor("#617FDE"));
        textRight.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.rl_img, R.id.rl_head_right, R.id.tv_yes, R.id.tv_no, R.id.tv_putong, R.id.tv_teshu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_head_right:
                // Checks run in order and stop at the first gap, each with its own toast: invoice
                // choice, invoice type, then the trimmed name and tax code. Only when all four are
                // set does addFaPiao run.
                if (TextUtils.isEmpty(yesORno)) {
                    Toast.makeText(this, "请先选择是否开具发票", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(piao)) {
                    Toast.makeText(this, "请先选择发票类型", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(edt1.getText().toString().trim())) {
                    Toast.makeText(this, "请先输入发票名称", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(edt2.getText().toString().trim())) {
                    Toast.makeText(this, "请先输入税务代码", Toast.LENGTH_SHORT).show();
                } else {

                    addFaPiao();
                }
                break;
            case R.id.rl_img:
                finish();
                break;
            case R.id.tv_yes:
                // Each toggle pair swaps the highlighted and plain backgrounds and text colors, so
                // exactly one of the pair looks selected after a click.
                tvYes.setBackgroundResource(R.drawable.text_shape_yes);
                tvNo.setBackgroundResource(R.drawable.text_shape_no);
                tvYes.setTextColor(Color.parseColor("#ffffff"));
                tvNo.setTextColor(Color.parseColor("#7a7a7a"));
                yesORno = "是";
                p = 1;
                break;
            case R.id.tv_no:
                tvNo.setBackgroundResource(R.drawable.text_shape_yes);
                tvYes.setBackgroundResource(R.drawable.text_shape_no);
                tvNo.setTextColor(Color.parseColor("#ffffff"));
                tvYes.setTextColor(Color.parseColor("#7a7a7a"));
                yesORno = "否";
                p = 0;
                break;
            case R.id.tv_putong:
                tvPutong.setBackgroundResource(R.drawable.text_shape_yes);
                tvTeshu.setBackgroundResource(R.drawable.text_shape_no);
                tvPutong.setTextColor(Color.parseColor("#ffffff"));
                tvTeshu.setTextColor(Color.parseColor("#7a7a7a"));
                piao = "普票";
                y = 1;
                break;
            case R.id.tv_teshu:
                tvTeshu.setBackgroundResource(R.drawable.text_shape_yes);
                tvPutong.setBackgroundResource(R.drawable.text_shape_no);
                tvTeshu.setTextColor(Color.parseColor("#ffffff"));
                tvPutong.setTextColor(Color.parseColor("#7a7a7a"));
                piao = "专票";
                y = 2;
                break;
        }
    }

    private void addFaPiao() {
        // invoiceInfo is sent as a JSON array holding one object. For example, p = 1 and y = 2
        // yield [{"isInvoice":1,"type":2,"name":…,"number":…}] with the trimmed field text, in the
        // key order the HashMap gives.
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        map.put("isInvoice", p);
        map.put("type", y);
        map.put("name", edt1.getText().toString().trim());
        map.put("number", edt2.getText().toString().trim());
        list.add(map);
        Map<String, String> param = new HashMap<>();
        param.put("caseId", caseId);
        param.put("invoiceInfo", new Gson().toJson(list));
        // The loading dialog is kept in netDialog so each callback can close it, whatever the
        // outcome.
        netDialog = MLoadingDialog.showAndCreateDialog(this);
        MyNetWork.getData("lawcase/editCaseDetail", param, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray result, Object msg) {
                MLoadingDialog.closeDialog(netDialog);
                Toast.makeText(FaPiaoMessageActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                // The result returns the display strings rather than the codes p and y, under
                // "str1" to "str4", with result code 1002 instead of RESULT_OK.
                Intent i = new Intent(FaPiaoMessageActivity.this, CaseDetailNewActivity.class);
                i.putExtra("str1", yesORno);
                i.putExtra("str2", piao);
                i.putExtra("str3", edt1.getText().toString().trim());
                i.putExtra("str4", edt2.getText().toString().trim());
                setResult(1002, i);
                finish();
            }

            @Override
            public void onFail(int wrongcode, String result) {
                // The server's own message text is shown, and the screen stays open so the user
                // can retry.
                Toast.makeText(FaPiaoMessageActivity.this, result, Toast.LENGTH_SHORT).show();
                MLoadingDialog.closeDialog(netDialog);
            }

            @Override
            public void onError(Exception ex) {
                // On error the dialog closes with a message, and the activity stays open.
                MLoadingDialog.closeDialog(netDialog);
                Toast.makeText(FaPiaoMessageActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
