/*
 * Lets the user change the total income target. The current value arrives as the int extra toatlT
 * and is shown in an editable field, and a new whole number is sent to the Leads/setTarget
 * endpoint. Both the right title button and the keyboard's Go action parse the trimmed text and
 * call updateTarget; empty or non-numeric text sends nothing. On success the screen finishes with
 * RESULT_OK and the new value under the extra target.
 */
package com.fenriria.lawyeroa.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.interfaces.IOnNetworkBack;
import com.fenriria.lawyeroa.utils.MyNetWork;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

/**
 * 编辑 目标 界面
 */

public class EditCrmTargetActivity extends BaseActivity {
    //总收入目标
    private int toatlT;
    /**
     * Created in onCreate after toatlT is read, because its initView writes toatlT into the field.
     */
    private ViewHolder viewHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_crm_target);
        ButterKnife.bind(this);
        // Defaults to 0 when the caller passes no target, so the field then shows "0".
        toatlT = getIntent().getIntExtra("toatlT", 0);
        viewHolder = new ViewHolder(getContentView());
    }

    /**
     * 修改目标
     *
     * @param target
     */
    private void updateTarget(final int target) {
        Map<String, String> par = new HashMap<>();
        // The amount is sent as its decimal string; for example 5000 becomes "5000".
        par.put("money", "" + target);
        // Only success closes the screen. A failure toasts the server message and an error
        // toasts a notice, so the user can retry.
        MyNetWork.getData("Leads/setTarget", par, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray jsonArray, Object extra) {
                Intent data = new Intent();
                data.putExtra("target", target);
                setResult(RESULT_OK, data);
                finish();
            }

            @Override
            public void onFail(int wrongCode, String fm) {
                Toast.makeText(EditCrmTargetActivity.this, fm, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Exception e) {
                Toast.makeText(EditCrmTargetActivity.this, "修改目标失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * An inner class so it can reach toatlT, updateTarget, finish and the activity's resources.
     */
    class ViewHolder {
        @BindView(R.id.statusBar)
        View statusBar;
        @BindView(R.id.titleLeft)
        ImageView titleLeft;
        @BindView(R.id.titleCenter)
        TextView titleCenter;
        @BindView(R.id.titleRight)
        TextView titleRight;
        @BindView(R.id.titleShadow)
        View titleShadow;
        @BindView(R.id.newTarget)
        EditText newTarget;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            initView();
        }

        private void initView() {
            titleCenter.setText("编辑目标");
            titleRight.setText("完成");
            newTarget.setText("" + toatlT);
            titleRight.setTextColor(getResources().getColor(R.color.text_color_main));
            bindStatusHeightToView(statusBar);
            newTarget.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Only the Go action submits; returning false lets the editor still run its
                    // default handling for the key.
                    if (actionId == EditorInfo.IME_ACTION_GO) {
                        if (!getNewTarget().isEmpty()) {
                            // Integer.parseInt rejects text such as "12a", or "3000000000", which
                            // is outside the int range; the exception is only logged, and no
                            // request is sent.
                            try {
                                updateTarget(Integer.parseInt(getNewTarget()));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    return false;
                }
            });
        }

        private String getNewTarget() {
            // Reads through the outer viewHolder field, which is assigned only after the holder's
            // constructor returns, so this is reached only from the listeners.
            return viewHolder.newTarget.getText().toString().trim();
        }


        @OnClick({R.id.titleLeft, R.id.titleRight})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.titleLeft:
                    finish();
                    break;
                case R.id.titleRight:
                    // Same parse-and-submit path as the Go action; a blank field makes the tap do
                    // nothing.
                    if (!getNewTarget().isEmpty()) {
                        try {
                            updateTarget(Integer.parseInt(getNewTarget()));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
            }
        }
    }


}
