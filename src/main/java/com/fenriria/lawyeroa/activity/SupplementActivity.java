/*
 * Lets the user type a remark for a case and submit it. onCreate binds the views and turns the
 * header's right text into a visible submit label, and onViewClicked handles both header areas. A
 * submit sends the launching intent's "cid" extra and the trimmed text to "lawcase/addCaseRemark"
 * while a loading dialog shows, and every callback closes that dialog. On success the screen
 * returns code 1002 with the text and finishes.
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
import com.fenriria.lawyeroa.interfaces.IOnNetworkBack;
import com.fenriria.lawyeroa.utils.MLoadingDialog;
import com.fenriria.lawyeroa.utils.MyNetWork;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

public class SupplementActivity extends BaseActivity {

    @BindView(R.id.text_center)
    TextView textCenter;
    @BindView(R.id.rl_img)
    RelativeLayout rlImg;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.rl_head_right)
    RelativeLayout rlHeadRight;
    @BindView(R.id.edt)
    EditText edt;
    /**
     * Kept in a field so the asynchronous callbacks can close the dialog they were started with;
     * each submit replaces it with a new one.
     */
    Dialog netDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supplement);
        ButterKnife.bind(this);
        textCenter.setText("补充说明");
        textRight.setText("提交");
        textRight.setVisibility(View.VISIBLE);
        textRight.setTextColor(Color.parseColor("#617FDE"));
    }
    @OnClick({R.id.rl_head_right, R.id.rl_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_head_right:
                // Trimming first means whitespace-only input such as "   " becomes "" and is
                // rejected with a toast, so nothing is sent.
                if (TextUtils.isEmpty(edt.getText().toString().trim())) {
                    Toast.makeText(this, "请先输入你的补充说明", Toast.LENGTH_SHORT).show();
                } else {
                    // Read from the intent that started the screen; if the extra is absent this is
                    // null and goes into the map as is, since HashMap accepts null values.
                    String cid = getIntent().getStringExtra("cid");
                    Map<String, String> param = new HashMap<>();
                    param.put("cid", cid);
                    param.put("content", edt.getText().toString().trim());
                    netDialog = MLoadingDialog.showAndCreateDialog(this);
                    MyNetWork.getData("lawcase/addCaseRemark", param, new IOnNetworkBack() {
                        @Override
                        public void onSuccess(JSONArray array, Object msg) {
                            MLoadingDialog.closeDialog(netDialog);
                            Toast.makeText(SupplementActivity.this, "添加成功", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(SupplementActivity.this, CaseDetailNewActivity.class);
                            // The text is read from the field again after the request returns,
                            // rather than reused from what was sent.
                            intent.putExtra("content", edt.getText().toString().trim());
                            // A caller that started this screen for a result receives code 1002
                            // with the remark under "content".
                            setResult(1002, intent);
                            finish();

                        }

                        @Override
                        public void onFail(int wrongCode, String msg) {
                            Toast.makeText(SupplementActivity.this, msg, Toast.LENGTH_SHORT).show();
                            MLoadingDialog.closeDialog(netDialog);
                        }

                        // Closes the dialog and tells the user. The screen stays open with the text
                        // kept, so the user can submit again.
                        @Override
                        public void onError(Exception e) {
                            MLoadingDialog.closeDialog(netDialog);
                            Toast.makeText(SupplementActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
                break;
            case R.id.rl_img:
                // Leaving this way never calls setResult, so a waiting caller gets the default
                // cancelled result instead of 1002.
                finish();
                break;
        }

    }
}
