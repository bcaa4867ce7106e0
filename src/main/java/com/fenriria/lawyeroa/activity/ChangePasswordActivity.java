/*
 * Lets the signed-in user change their password: the phone number comes from App.PHONE and cannot
 * be edited, a verification code is requested for it, and the new password is sent once every
 * local check passes. Tapping the code button starts a background thread that drives a 60-second
 * countdown through handler messages -9 and -8 while Login/getcode runs, and that request's reply
 * stores the expected code in codeData. sureChangePassword then validates the form, compares the
 * typed code against codeData and posts to adminUser/editPassword, showing a confirmation popup
 * for two seconds before closing. The handler must exist before any click, which onCreate ensures,
 * and onDestroy stops the thread and drains the handler.
 */
package com.fenriria.lawyeroa.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fenriria.lawyeroa.App;
import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.bean.NetReqResponse;
import com.fenriria.lawyeroa.interfaces.IOnNetworkBack;
import com.fenriria.lawyeroa.utils.MLoadingDialog;
import com.fenriria.lawyeroa.utils.MyNetWork;
import com.fenriria.lawyeroa.utils.RegularExpressionUtils;
import com.fenriria.lawyeroa.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改密码
 */
public class ChangePasswordActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout rl_img, rl_code, rl_visorgone, rl_visorgones;
    private TextView text_center, phone, text_code, sure;
    private EditText newpassword, surepassword;
    private ImageView img, imgs;
    private EditText code;

    /**
     * Inflated on the first successful change and reused by any later popup.
     */
    private View checkView;
    private PopupWindow popCheck;
    private Dialog netDialog;
    /**
     * Each flag is 0 while its field masks the text and 1 while it shows it, and must stay in step
     * with the input type set on newpassword or surepassword.
     */
    private int vis = 0, viss = 0;//眼睛睁闭

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);

        initView();
        setClick();

        // Message -9 arrives once per countdown tick and -8 once at the end or after a network
        // error; both run on the main thread, so count is only touched there. The post-decrement
        // means the first tick shows 60 and the sixtieth shows 1.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case -9:
                        text_code.setText("重新发送(" + count-- + ")");
                        // The code button stays disabled until -8 arrives, so taps during the
                        // countdown do not reach getCode.
                        rl_code.setEnabled(false);//防止重复点击
                        rl_code.setClickable(false);
                        break;
                    case -8:
                        text_code.setText("获取验证码");
                        rl_code.setClickable(true);
                        rl_code.setEnabled(true);
                        // After a full run count has reached 0; resetting to 60 stops the next
                        // countdown from continuing into 0, -1 and below.
                        count = 60;
                        break;
                }
            }
        };
    }

    private void initView() {
        rl_img = (RelativeLayout) findViewById(R.id.rl_img);
        text_center = (TextView) findViewById(R.id.text_center);

        phone = (TextView) findViewById(R.id.tv_phone);
        code = (EditText) findViewById(R.id.code);
        newpassword = (EditText) findViewById(R.id.newpassword);//新密码
        surepassword = (EditText) findViewById(R.id.surepassword);//确认密码
        // The number is shown read-only, so getCode and sureChangePassword both validate the
        // App.PHONE value.
        phone.setText(App.PHONE);
        phone.setEnabled(false);
        rl_code = (RelativeLayout) findViewById(R.id.rl_code);
        text_code = (TextView) findViewById(R.id.text_code);
        rl_visorgone = (RelativeLayout) findViewById(R.id.rl_visorgone);//新密码睁闭眼
        rl_visorgones = (RelativeLayout) findViewById(R.id.rl_visorgones);//确认密码睁闭眼
        img = (ImageView) findViewById(R.id.loadingImg);//新密码睁闭
        imgs = (ImageView) findViewById(R.id.loadingImgs);//确认密码睁闭
        sure = (TextView) findViewById(R.id.sure);

        text_center.setText("修改密码");
    }

    private void setClick() {
        rl_img.setOnClickListener(this);
        rl_code.setOnClickListener(this);
        rl_visorgone.setOnClickListener(this);
        rl_visorgones.setOnClickListener(this);
        sure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_img:
                finish();
                break;
            case R.id.rl_visorgone:
                // The first tap shows plain text with the open-eye icon and the next restores
                // masking; TYPE_CLASS_TEXT is kept in both so only the masking variation changes.
                if (vis == 0) {
                    img.setImageResource(R.drawable.visibility3x);
                    newpassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    vis = 1;
                } else if (vis == 1) {
                    img.setImageResource(R.drawable.novisibility3x);
                    newpassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    vis = 0;
                }
                break;
            case R.id.rl_visorgones:
                if (viss == 0) {
                    imgs.setImageResource(R.drawable.visibility3x);
                    surepassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    viss = 1;
                } else if (viss == 1) {
                    imgs.setImageResource(R.drawable.novisibility3x);
                    surepassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    viss = 0;
                }
                break;
            case R.id.rl_code:
                getCode();
                break;
            case R.id.sure:
                sureChangePassword();
                break;
        }
    }

    /**
     * Seconds still to show on the code button; a run takes it from 60 down to 0 and message -8
     * resets it.
     */
    int count = 60;
    Handler handler;
    /**
     * Holds the latest countdown thread so onDestroy and a failed code request can interrupt it.
     */
    private Thread countThread;

    @Override
    protected void onDestroy() {
        // Interrupting wakes the sleeping thread, which then returns without sending -8; removing
        // all messages drops ticks already queued so the handler does not update views of a
        // destroyed activity.
        if (countThread != null) {
            countThread.interrupt();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    //获取验证码
    private void getCode() {
        String phoneStr = phone.getText().toString().trim();
        if (phoneStr.isEmpty()) {
            Toast.makeText(this, "请先填写手机号", Toast.LENGTH_SHORT).show();
        } else {
            if (!RegularExpressionUtils.isPhone(phoneStr)) {
                Toast.makeText(this, "请填写正确的手机号", Toast.LENGTH_SHORT).show();
            } else {
                // The thread sends 60 ticks one second apart, then -8; an interrupt during sleep
                // ends it at once with no reset message. For example, an uninterrupted run lasts
                // about 60 seconds and the button reads 60 down to 1 before returning to the
                // request label.
                countThread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        for (int i = 60; i > 0; i--) {
                            handler.sendEmptyMessage(-9);
                            if (i <= 0) {
                                break;
                            }
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                return;
                            }
                        }
                        handler.sendEmptyMessage(-8);
                    }
                });
                countThread.start();

                // The countdown starts before the request is sent, so the button is locked even
                // while the server is slow to reply.
                Map<String, String> param = new HashMap<>();
                param.put("type", "modifyPass");
                param.put("mobile", phone.getText().toString().trim());
                MyNetWork.getData("Login/getcode", param, new IOnNetworkBack() {
                    @Override
                    public void onSuccess(JSONArray array, Object msg) {
                        try {
                            NetReqResponse reqResponse = new NetReqResponse(array);
                            JSONObject list = new JSONObject(reqResponse.list);
                            // This is the value sureChangePassword compares against; a malformed
                            // reply leaves codeData unchanged, so any earlier value or null stays
                            // in effect.
                            codeData = list.getString("code");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail(int wrongCode, String msg) {
                        Toast.makeText(ChangePasswordActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(Exception e) {
                        // Stopping the thread and sending -8 directly re-enables the button at
                        // once so the user can retry.
                        if (countThread != null) {
                            countThread.interrupt();
                        }
                        handler.sendEmptyMessage(-8);
                        Toast.makeText(ChangePasswordActivity.this, "网络错误，请重试", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    }

    /**
     * Null until a code request succeeds, so before then any submit that passes the earlier checks
     * fails the code check.
     */
    String codeData;

    //确认修改密码
    private void sureChangePassword() {
        // Checks run in a fixed order and stop at the first failure with one toast: phone present,
        // phone format, code present, password present, password length, code match, then
        // confirmation. For example, a six-character password with a wrong code passes the length
        // check and is rejected at the code match.
        String phoneNum = phone.getText().toString().trim();
        String codeNum = code.getText().toString().trim();
        String password = newpassword.getText().toString().trim();
        if (phoneNum.isEmpty()) {
            Toast.makeText(ChangePasswordActivity.this, "请先输入手机号", Toast.LENGTH_SHORT).show();
        } else if (!RegularExpressionUtils.isPhone(phoneNum)) {
            Toast.makeText(ChangePasswordActivity.this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
        } else if (codeNum.isEmpty()) {
            Toast.makeText(ChangePasswordActivity.this, "请先输入验证码", Toast.LENGTH_SHORT).show();
        } else if (password.isEmpty()) {
            Toast.makeText(ChangePasswordActivity.this, "请先输入新密码", Toast.LENGTH_SHORT).show();
        } else if (password.length() < 6) {
            Toast.makeText(ChangePasswordActivity.this, "请输入至少6位的密码", Toast.LENGTH_SHORT).show();
        } else if (codeData == null || !codeData.equals(Utils.getMd5Value(codeNum))) {
            Toast.makeText(ChangePasswordActivity.this, "验证码不正确", Toast.LENGTH_SHORT).show();
        } else if (!password.equals(surepassword.getText().toString().trim())) {
            Toast.makeText(ChangePasswordActivity.this, "两次输入的密码不一致", Toast.LENGTH_SHORT).show();
        } else {
            Map<String, String> param = new HashMap<>();
            // Only the new password is sent with this request.
            param.put("password", newpassword.getText().toString().trim());
            // Each of the three callbacks dismisses this dialog.
            netDialog = MLoadingDialog.showAndCreateDialog(this);
            MyNetWork.getData("adminUser/editPassword", param, new IOnNetworkBack() {
                @Override
                public void onSuccess(JSONArray array, Object msg) {
                    netDialog.dismiss();
                    if (checkView == null) {
                        checkView = getLayoutInflater().inflate(R.layout.layout_tishi, null);
                        TextView tv = (TextView) checkView.findViewById(R.id.tv);
                        tv.setText("修改密码成功");
                    }
                    // The popup is shown centred; the delayed close is posted on rl_img rather
                    // than the countdown handler, so onDestroy's removeCallbacksAndMessages does
                    // not cancel it, and it dismisses the popup before finishing.
                    popCheck = Utils.getMPopupWindow(ChangePasswordActivity.this, checkView, 300, 0, true);
                    popCheck.showAtLocation(getContentView(), Gravity.CENTER, 0, 0);
                    rl_img.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            popCheck.dismiss();
                            finish();
                        }
                    }, 2000);
                }

                @Override
                public void onFail(int wrongCode, String msg) {
                    Toast.makeText(ChangePasswordActivity.this, msg, Toast.LENGTH_SHORT).show();
                    netDialog.dismiss();
                }

                @Override
                public void onError(Exception e) {
                    netDialog.dismiss();
                    Toast.makeText(ChangePasswordActivity.this, "网络错误，修改密码失败", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
