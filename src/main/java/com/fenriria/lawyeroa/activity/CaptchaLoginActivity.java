/*
 * Runs a phone-number login by verification code: a user whose saved "hasLogin" flag is set goes
 * straight to MainActivity, and anyone else types a phone number, which opens a popup and requests
 * a code from "Login/getcode". The server's "code" value is kept in codes. A background thread
 * counts down the resend button by posting messages to handler, which updates the views on the
 * main thread. The worker thread, handler and popup dismissal share count, thread and isIntercept.
 * Once four characters are typed, the value from Utils.getMd5Value is compared with codes. A match
 * calls "Login/index", caches the PersonInfo, registers push alias and tags, and opens
 * MainActivity.
 */
package com.fenriria.lawyeroa.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.bean.NetReqResponse;
import com.fenriria.lawyeroa.bean.PersonInfo;
import com.fenriria.lawyeroa.interfaces.IOnNetworkBack;
import com.fenriria.lawyeroa.receiver.MJPushMessageReceiver;
import com.fenriria.lawyeroa.utils.CommonPopwindow;
import com.fenriria.lawyeroa.utils.MLoadingDialog;
import com.fenriria.lawyeroa.utils.MyNetWork;
import com.fenriria.lawyeroa.utils.PersoninfoUtil;
import com.fenriria.lawyeroa.utils.Utils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CaptchaLoginActivity extends BaseActivity {
    private String msgCode = "1111";
    /**
     * One shared drawable for the getCode button; onTextChanged recolours this same instance
     * rather than creating a new one.
     */
    private GradientDrawable phoneBG;
    private GradientDrawable btnBG;
    private EditText phone;
    private Button getCode;
    /**
     * Border for the four code boxes in their neutral state, also reused whenever the boxes are
     * cleared.
     */
    private GradientDrawable rightCodeBG;
    /**
     * Red-bordered variant applied to all four boxes when a complete entry does not match codes.
     */
    private GradientDrawable wrongCodeBG;

    private ImageView titleLeftIco;
    private TextView changeLoginModel;
    private CommonPopwindow pop;

    /**
     * Seconds left on the resend button. The worker thread reads it once to set its loop bound,
     * the handler decrements it on each tick, and both the finish message and popup dismissal
     * reset it to 60.
     */
    private int count = 60;
    private Handler handler;
    /**
     * The current countdown thread. The handler compares its id with msg.obj so that messages from
     * a replaced or interrupted thread are ignored.
     */
    private Thread thread;
    /**
     * Set to true when the popup is dismissed. It is part of the worker loop's condition, so the
     * countdown stops before its next tick.
     */
    private boolean isIntercept;
    private ImageView logo;
    private CommonPopwindow authAlertPop;
    private Dialog loading;
    /**
     * Value returned by "Login/getcode". CodeInputWatcher compares it with the hashed
     * four-character entry.
     */
    private String codes="";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag is written as true only after a successful login in loginCaptch, so returning
        // users skip this screen.
        if(!PersoninfoUtil.getBoolean(this,"hasLogin"))
        {
            setContentView(R.layout.activity_captcha_login);
            getCode=(Button)findViewById(R.id.getCode);
            phone=(EditText)findViewById(R.id.phone);
            titleLeftIco=(ImageView)findViewById(R.id.titleLeftIco);
            // initData must run before initView, because initView and its text watcher use
            // phoneBG, which is null until initData creates it.
            initData();
            initView();
        }
        else
        {
            startActivity(new Intent(this,MainActivity.class));
            // Finishing here keeps this screen off the back stack under MainActivity.
            finish();
        }


    }
    /**
     * Builds every drawable and the countdown handler. The handler is created in onCreate's call
     * chain, so it is bound to the main thread's looper and may touch views.
     */
    private void initData() {
        phoneBG=new GradientDrawable();
        phoneBG.setColor(Color.parseColor("#dcdcdc"));
        phoneBG.setCornerRadius(dip2px(5));
        btnBG=new GradientDrawable();
        btnBG.setColor(Color.WHITE);
        btnBG.setStroke(dip2px(1),Color.parseColor("#bdbdbd"));
        btnBG.setCornerRadius(dip2px(5));
        rightCodeBG=new GradientDrawable();
        rightCodeBG.setCornerRadius(dip2px(5));
        rightCodeBG.setStroke(dip2px(1),Color.parseColor("#bdbdbd"));
        wrongCodeBG=new GradientDrawable();
        wrongCodeBG.setCornerRadius(dip2px(5));
        wrongCodeBG.setStroke(dip2px(1),Color.parseColor("#FF0000"));

        handler=new Handler(){
            @Override
            public void handleMessage(Message msg) {
                // what 0 is a one-second tick and what 1 marks the end of a countdown; msg.obj
                // always carries the sending thread's id.
                switch (msg.what) {
                    case 1:
                        // A finish message from a thread other than the current one is dropped.
                        // When thread is null, for example after a dismissal, the message still
                        // resets the button and re-enables it.
                        if(thread!=null&&thread.getId()!=(long)msg.obj) break;
                        thread=null;
                        ((Button)pop.getContentView().findViewById(R.id.sendCode)).setText("获取验证码");
                        ((Button)pop.getContentView().findViewById(R.id.sendCode)).setEnabled(true);
                        ((Button)pop.getContentView().findViewById(R.id.sendCode)).setClickable(true);
                        // Reset so that the next countdownThread call starts again from 60.
                        count=60;
                        break;
                    case 0:
                        // Ticks are shown only while their sender is still the current thread.
                        // Each accepted tick displays count and then decrements it, so a fresh
                        // countdown shows 60, 59, …, 1.
                        if(thread!=null&&thread.getId()==(long)msg.obj) {
                            ((Button)pop.getContentView().findViewById(R.id.sendCode)).setText(count--+"S后重发");
                        }
                        break;
                }
            }
        };
    }
    private void initView() {

        ViewGroup rootView=getContentView();
        // Keeps the left, right and bottom padding and replaces only the top with the status bar
        // height.
        getContentView().setPaddingRelative(rootView.getPaddingLeft(),getStatusBarHeight(),rootView.getPaddingRight(),rootView.getPaddingBottom());
        // Disabled until the phone field holds exactly 11 characters.
        getCode.setEnabled(false);
        getCode.setBackground(phoneBG);
        phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the length is checked: 11 characters of any kind enable the button, and 10
                // or 12 disable it again.
                if(s.length()==11)
                {
                    getCode.setEnabled(true);
                    phoneBG.setColor(Color.parseColor("#2e5ff7"));
                    getCode.setBackgroundDrawable(phoneBG);
                }
                else
                {
                    getCode.setEnabled(false);
                    phoneBG.setColor(Color.parseColor("#dcdcdc"));
                    getCode.setBackgroundDrawable(phoneBG);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        getCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is built once and reused; each click clears the previous entry and
                // focuses the hidden input.
                initPopWindowAndView();
                ((EditText)pop.getContentView().findViewById(R.id.codeInput)).setText("");
                pop.getContentView().findViewById(R.id.codeInput).requestFocus();
                pop.showAtLocation(getContentView(), Gravity.CENTER,0,0);
                HashMap<String,String> map=new HashMap<>();
                map.put("type","login");
                map.put("mobile",phone.getText().toString().trim());
                // The countdown starts only from onSuccess, so a failed request leaves the resend
                // button clickable.
                MyNetWork.getData("Login/getcode", map, new IOnNetworkBack() {
                    @Override
                    public void onSuccess(JSONArray result, Object backUrl) {
                        try {
                            NetReqResponse netReqResponse = new NetReqResponse(result);
                            // netReqResponse.list is parsed as a JSON object. A missing "code" key
                            // throws JSONException, which shows the failure toast and starts no
                            // countdown.
                            JSONObject data=new JSONObject(netReqResponse.list);
                            codes=data.getString("code");
                            countDownThread();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(CaptchaLoginActivity.this, "获取验证码失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFail(int wrongCode, String message) {
                        Toast.makeText(CaptchaLoginActivity.this, message, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(Exception error) {
                        Toast.makeText(CaptchaLoginActivity.this, "获取验证码失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }
    //初始化PopWinwow对象并加载布局文件
    void initPopWindowAndView() {
        // Built lazily on the first click. Later calls only refresh the displayed phone number.
        if(pop==null) {
            View view = LayoutInflater.from(this).inflate(R.layout.layout_verfy_code_pop, null);
            TextView content = (TextView) view.findViewById(R.id.content);
            content.setText(phone.getText().toString().trim());
            pop = new CommonPopwindow(this).setMContentView(view)
                    .addOnClickListener(new int[]{R.id.sendCode, R.id.icoCancel}, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.icoCancel:
                                    // Dismissing runs the IOnDissmiss callback below, which stops
                                    // any running countdown.
                                    pop.dismiss();
                                    break;
                                case R.id.sendCode:
                                     HashMap<String,String> map=new HashMap<>();
                                    map.put("type","login");
                                    map.put("mobile",phone.getText().toString().trim());
                                    // Same request as the main button. It only runs while the
                                    // button is clickable: countDownThread disables clicks, and
                                    // the handler's finish message enables them again.
                                    MyNetWork.getData("Login/getcode", map, new IOnNetworkBack() {
                                        @Override
                                        public void onSuccess(JSONArray result, Object backUrl) {
                                            try {
                                                NetReqResponse netReqResponse = new NetReqResponse(result);
                                                JSONObject data=new JSONObject(netReqResponse.list);
                                                codes=data.getString("code");
                                                countDownThread();
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                                Toast.makeText(CaptchaLoginActivity.this, "获取验证码失败", Toast.LENGTH_SHORT).show();
                                            }
                                        }

                                        @Override
                                        public void onFail(int wrongCode, String message) {
                                            Toast.makeText(CaptchaLoginActivity.this,message,Toast.LENGTH_SHORT).show();
                                        }

                                        @Override
                                        public void onError(Exception error) {
                                            Toast.makeText(CaptchaLoginActivity.this, "获取验证码失败", Toast.LENGTH_SHORT).show();
                                        }
                                    });

                                    break;
                            }
                        }
                    })
                    .setiOnDissmiss(new CommonPopwindow.IOnDissmiss() {
                        @Override
                        public boolean onIntercept() {
                            Log.d("CommonPopwindow","onIntercept: ");
                            if(thread!=null)
                            {
                                // The interrupt wakes the thread from its sleep, so it breaks out
                                // at once instead of waiting up to a second.
                                thread.interrupt();
                                thread=null;
                                isIntercept=true;
                            }
                            count=60;
                            return false;
                        }
                    })
                    .addTextChangedListener(R.id.codeInput, new CodeInputWatcher(new int[]{R.id.codeOne, R.id.codeTwo, R.id.codeThree, R.id.codeFour}, R.id.codeInput))
                    .setTranslucent(true)
                    .build();
            // Outside taps do not close the popup, so it closes only through icoCancel or a
            // matching entry.
            pop.setOutsideTouchable(false);
            //清空四个文本框
            for (int id : new int[]{R.id.codeOne, R.id.codeTwo, R.id.codeThree, R.id.codeFour}) {
                ((TextView)pop.getContentView().findViewById(id)).setText("");
                ((TextView)pop.getContentView().findViewById(id)).setBackground(rightCodeBG);
                pop.getContentView().findViewById(R.id.sendCode).setBackground(btnBG);
            }
            // The window resizes when the soft keyboard opens instead of being covered by it.
            pop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            pop.getContentView().findViewById(R.id.sendCode).setBackground(getGradientDrawable());
        }
        ((TextView) pop.getContentView().findViewById(R.id.content)).setText(phone.getText().toString().trim());
    }
//倒计时线程
    void countDownThread() {
        // Runs on every successful code request. It shows the current count and decrements it
        // before starting the worker, so with count at 60 the button reads 60 and the worker
        // starts from 59.
        pop.getContentView().findViewById(R.id.sendCode).setClickable(false);
        ((TextView)pop.getContentView().findViewById(R.id.sendCode)).setText(count--+"S后重发");
        isIntercept = false;
        thread =new Thread(new Runnable() {
            @Override
            public void run() {
                // Starting at 59, the worker posts 59 ticks about one second apart unless
                // isIntercept becomes true. With the display already at 60, the visible sequence
                // runs 60 down to 1.
                for (int i = count; i > 0 && !isIntercept; i--) {
                    Message msg = Message.obtain();
                    msg.what = 0;
                    msg.obj = Thread.currentThread().getId();
                    handler.sendMessage(msg);
                    if (i <= 0) {
                        break;
                    }
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        break;
                    }
                }
                if (isIntercept) {
                    Log.d("CaptchaLoginActivity", "线程终止：" + Thread.currentThread());
                }

                // Sent on every exit path, normal or interrupted, so the handler always gets a
                // chance to reset the button.
                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = Thread.currentThread().getId();
                handler.sendMessage(msg);
            }
        });
        thread.start();
    }


    @NonNull
    private GradientDrawable getGradientDrawable() {
        // Returns a new instance on each call, so no other view shares and recolours it.
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(dip2px(5));
        bg.setStroke(dip2px(1), Color.parseColor("#DEDEDE"));
        return bg;
    }

    /**
     * Mirrors the hidden input into the display boxes given by allView, one character per box, and
     * checks the entry once it reaches four characters.
     */
    private class CodeInputWatcher implements TextWatcher {
        int[] allView;
        int target;

        public CodeInputWatcher(int[] allView, int target) {
            this.allView = allView;
            this.target = target;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Log.d("beforeTextChanged", s.toString() + ";" + start + ";" + count + ";" + after + ";");
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.d("onTextChanged", s.toString() + ";" + start + ";" + before + ";" + count + ";");
        }

        @Override
        public void afterTextChanged(Editable s) {
            String input = s.toString();
            // All boxes are cleared first, so deleting a character leaves the later boxes empty
            // instead of showing stale text.
            for (int id : allView) {
                ((TextView)pop.getContentView().findViewById(id)).setText("");
                ((TextView)pop.getContentView().findViewById(id)).setBackgroundDrawable(rightCodeBG);
            }

            for (int j = 0; j < input.toCharArray().length; j++) {
                ((TextView)pop.getContentView().findViewById(allView[j])).setText("" + input.charAt(j));
                ((TextView)pop.getContentView().findViewById(allView[j])).setTextColor(Color.parseColor("#333333"));
                ((TextView)pop.getContentView().findViewById(allView[j])).setBackgroundDrawable(rightCodeBG);
                // The check runs only on the fourth character. For example, typing "1234" fills
                // boxes one to three silently, then compares getMd5Value("1234") with codes.
                if (j == 3) {
                    // On a mismatch, codeDesc is shown and all four boxes turn red. Editing the
                    // input repaints them neutral through the clearing loop above.
                    if (!codes.equals(Utils.getMd5Value(input))) {
                        (pop.getContentView().findViewById(R.id.codeDesc)).setVisibility(View.VISIBLE);
                        for (int k = 0; k < 4; k++) {
                            ((TextView)pop.getContentView().findViewById(allView[k])).setBackgroundDrawable(wrongCodeBG);
                            ((TextView)pop.getContentView().findViewById(allView[k])).setTextColor(Color.parseColor("#d74242"));
                        }
                    }
                    else {
                        (pop.getContentView().findViewById(R.id.codeDesc)).setVisibility(View.INVISIBLE);
                        // Dismissing also runs onIntercept, so the countdown is stopped before the
                        // login request starts.
                        pop.dismiss();
                        Utils.closeSoftKeyBoard(getBaseContext(),getContentView());
                        loginCaptch();
                    }
                }
            }
        }
    }

    /**
     * Builds the alert popup only once; its confirm button opens IDAuthActivity. Every call shows
     * the same instance again.
     */
    private void checkIsAuthentication() {
        if (authAlertPop==null) {
            authAlertPop = new CommonPopwindow(this);
            authAlertPop.setContentView(R.layout.layout_alert_pop)
                    .addOnClickListener(new int[]{R.id.btnSure}, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(getBaseContext(), IDAuthActivity.class));
                        }
                    })
                    .build();
        }
        authAlertPop.showAtLocation(getContentView(), Gravity.CENTER, 0, 0);
    }

    //验证码登录
    private void loginCaptch() {
        // The dialog is dismissed in each of the three callbacks, so it never stays open after a
        // response or an error.
        loading = MLoadingDialog.showAndCreateDialog(this);
        HashMap<String, String> param = new HashMap<>();
        // This login sends the phone number as the account, an empty password and the login type
        // "verify", and relies on the code step before it.
        param.put("password", "");
        param.put("account", phone.getText().toString().trim());
        param.put("loginType", "verify");
        MyNetWork.getData("Login/index", param, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray result, Object backUrl) {
                NetReqResponse netReqResponse = new NetReqResponse(result);
                // The response list is deserialised with Gson straight into PersonInfo.
                PersonInfo personInfo = new Gson().fromJson(netReqResponse.list, PersonInfo.class);
                // Push alias and tags are set before the profile is cached and the login flag is
                // saved.
                setJiGuangAliasTags(personInfo);
                Log.d("AccountLoginActivity", "登录：" + personInfo.toString());
                PersoninfoUtil.saveCachePersonInfo(getBaseContext(), personInfo);
                // From now on, onCreate sends the user straight to MainActivity.
                PersoninfoUtil.savePreference(getBaseContext(), "hasLogin", true);
                Intent intent = new Intent(getBaseContext(), MainActivity.class);
                startActivity(intent);
                loading.dismiss();
                Toast.makeText(CaptchaLoginActivity.this, "登录成功", Toast.LENGTH_SHORT).show();
                // Closes the login screen after MainActivity starts, so Back does not return to
                // it.
                finish();
            }

            @Override
            public void onFail(int wrongCode, String message) {
                Toast.makeText(CaptchaLoginActivity.this, message, Toast.LENGTH_SHORT).show();
                loading.dismiss();
            }

            @Override
            public void onError(Exception error) {
                loading.dismiss();
                Toast.makeText(CaptchaLoginActivity.this, "登录失败，请检查网络", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setJiGuangAliasTags(PersonInfo personInfo) {
        // The tags are the string forms of four ids. Because they go into a set, equal values
        // merge: if did and gdid are both 5, only one tag "5" is sent.
        Set<String> tags = new HashSet<>();
        tags.add("" + personInfo.did);
        tags.add("" + personInfo.gdid);
        tags.add("" + personInfo.cdid);
        tags.add("" + personInfo.areaId);
        // The string form of uid is used as the push alias for this user.
        MJPushMessageReceiver.setJiGuangAlias(this,"" + personInfo.uid,tags);
    }

}
