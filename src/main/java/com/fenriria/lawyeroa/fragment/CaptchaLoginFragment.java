/*
 * Runs a phone-plus-SMS-code login screen. An 11-character phone number enables a button that
 * opens a code popup and asks the server for a code; the response's "code" value is kept in codes.
 * A background countdown thread posts tick and finish messages, tagged with its thread id, to
 * handler, which relabels the popup's send button and re-enables it when the countdown ends.
 * Typing four characters in the popup spreads them across four boxes and compares
 * Utils.getMd5Value of them with codes. A match calls loginCaptch, which logs in and then either
 * shows the identity-check popup or registers and logs into JMessage before opening MainActivity.
 */
package com.fenriria.lawyeroa.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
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

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

import com.google.gson.Gson;
import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.activity.IDAuthActivity;
import com.fenriria.lawyeroa.activity.MainActivity;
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

public class CaptchaLoginFragment extends BaseFragment {
    private Button getCode;
    private CommonPopwindow pop;
    private GradientDrawable phoneBG;
    private GradientDrawable btnBG;
    private GradientDrawable rightCodeBG;
    private GradientDrawable wrongCodeBG;
    private Handler handler;
    /**
     * The countdown thread in charge. Each countDownThread call replaces it and a popup dismiss
     * sets it to null; the worker loop and handler both compare against it, so an older thread
     * stops and its ticks are dropped.
     */
    private volatile Thread thread;
    /**
     * Set on popup dismiss so a running worker leaves its loop; countDownThread clears it before
     * starting a new thread.
     */
    private volatile boolean isIntercept;
    private CommonPopwindow authAlertPop;
    private String msgCode = "1111";
    /**
     * Seconds shown on the resend button. Each tick decrements it on the UI thread, and both the
     * finish message and a popup dismiss reset it to 60.
     */
    private int count = 60;
    /**
     * Holds the "code" field of the last successful getcode response and stays empty until one
     * arrives.
     */
    private String codes = "";
    private EditText phone;
    private Dialog loading;
    private ImageView logo;
    private TextView changeLoginModel;
    private ImageView titleLeftIco;
    private View vroot;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        vroot = inflater.inflate(R.layout.activity_captcha_login,null);
        getCode = (Button) vroot.findViewById(R.id.getCode);
        phone = (EditText) vroot.findViewById(R.id.phone);
        // initData must run first: initView sets phoneBG as the button background, and initData
        // creates it.
        initData();
        initView();
        return vroot;
    }
    private void initData() {
        // phoneBG is one shared drawable that the phone watcher recolors in place to show the
        // enabled or disabled state.
        phoneBG = new GradientDrawable();
        phoneBG.setColor(Color.parseColor("#dcdcdc"));
        phoneBG.setCornerRadius(dip2px(5));
        btnBG = new GradientDrawable();
        btnBG.setColor(Color.WHITE);
        btnBG.setStroke(dip2px(1),Color.parseColor("#bdbdbd"));
        btnBG.setCornerRadius(dip2px(5));
        // Normal and error outlines; all four code boxes share these two instances.
        rightCodeBG = new GradientDrawable();
        rightCodeBG.setCornerRadius(dip2px(5));
        rightCodeBG.setStroke(dip2px(1),Color.parseColor("#bdbdbd"));
        wrongCodeBG = new GradientDrawable();
        wrongCodeBG.setCornerRadius(dip2px(5));
        wrongCodeBG.setStroke(dip2px(1),Color.parseColor("#FF0000"));

        // Created without a Looper argument in onCreateView, so handleMessage runs on the main
        // thread and may touch the popup views.
        handler = new Handler() {
            public void handleMessage(android.os.Message msg) { //定义一个Handler，用于处理倒计时线程与UI间通讯

                switch (msg.what) {
                    // A tick only updates the label if it comes from the current thread, so a
                    // replaced thread's messages are ignored. count-- shows the value and then
                    // lowers it, so 59 is shown and 58 is stored.
                    case 0:
                        if(thread!=null&&thread.getId()==(long) msg.obj){
                            ((Button) pop.getContentView().findViewById(R.id.sendCode)).setText("" + count-- +"S后重发");

                        }
                        break;
                    case 1:
                        // The finish message is also accepted when thread is null, the state after
                        // a dismiss. An interrupted countdown therefore still returns the button
                        // to its idle text, enabled and clickable, with count at 60.
                        if (thread == null || thread.getId() == (long) msg.obj) {
                            thread = null;
                            ((Button) pop.getContentView().findViewById(R.id.sendCode)).setText("获取验证码");
                            ((Button) pop.getContentView().findViewById(R.id.sendCode)).setEnabled(true);
                            ((Button) pop.getContentView().findViewById(R.id.sendCode)).setClickable(true);
                            count = 60;
                        }
                        break;
                    default:
                        break;
                }
            }
        };
    }
    private void initView() {
        getCode.setEnabled(false);
        getCode.setBackground(phoneBG);

        phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Exactly 11 characters enable the button. Any other length, including 12 after a
                // paste, disables it and restores the idle color.
                if (s.length() == 11) {
                    getCode.setEnabled(true);
                    phoneBG.setColor(Color.parseColor("#2e5ff7"));
                    getCode.setBackgroundDrawable(phoneBG);
                } else {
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
            public void onClick(View v) {
                // The popup is built only once. Clearing the input fires CodeInputWatcher, which
                // also empties the four boxes left over from an earlier attempt.
                initPopWindowAndView();
                ((EditText) pop.getContentView().findViewById(R.id.codeInput)).setText("");
                pop.getContentView().findViewById(R.id.codeInput).requestFocus();
                pop.showAtLocation(vroot,Gravity.CENTER,0,0);

                HashMap<String, String> map = new HashMap<>();
                map.put("type", "login");
                map.put("mobile", phone.getText().toString().trim());
                // Only a successful response starts the countdown; onFail and onError just show a
                // toast and leave the send button as it was.
                MyNetWork.getData("Login/getcode", map, new IOnNetworkBack() {
                    @Override
                    public void onSuccess(JSONArray array, Object msg) {
                        try {
                            NetReqResponse reqResponse = new NetReqResponse(array);
                            JSONObject list = new JSONObject(reqResponse.list);
                            // If "code" is missing, getString throws, the catch logs it, and no
                            // countdown starts.
                            codes = list.getString("code");

                            countDownThread();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail(int wrongCode, String msg) {
                        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(Exception e) {
                        Toast.makeText(getActivity(), "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });

    }

    void initPopWindowAndView() {
        if (pop == null) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_verfy_code_pop, null);
            TextView content = view.findViewById(R.id.content);
            content.setText(phone.getText().toString().trim());
            // The send and cancel buttons share one listener; dismissal goes through the
            // onIntercept hook below, and the code input is watched so the boxes follow each
            // keystroke.
            pop = new CommonPopwindow(getActivity()).setMContentView(view).addOnClickListener(new int[]{R.id.sendCode, R.id.icoCancel}, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.icoCancel:
                            pop.dismiss();
                            break;
                        // Asks for a new code with the same request as the main button.
                        // countDownThread makes this button non-clickable until the finish message
                        // restores it.
                        case R.id.sendCode:
                            HashMap<String, String> map = new HashMap<>();
                            map.put("type", "login");
                            map.put("mobile", phone.getText().toString().trim());
                            MyNetWork.getData("Login/getcode", map, new IOnNetworkBack() {
                                @Override
                                public void onSuccess(JSONArray array, Object msg) {
                                    try {
                                        NetReqResponse reqResponse = new NetReqResponse(array);
                                        JSONObject list = new JSONObject(reqResponse.list);
                                        codes = list.getString("code");

                                        countDownThread();
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onFail(int wrongCode, String msg) {
                                    Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onError(Exception e) {
                                    Toast.makeText(getActivity(), "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                                }
                            });

                            break;
                        default:
                            break;
                    }
                }
            }).setiOnDissmiss(new CommonPopwindow.IOnDissmiss() {
                @Override
                public boolean onIntercept() {
                    Log.d("CommonPopwindow", "onIntercept: ");
                    if (thread != null) {
                        thread = null;
                        isIntercept = true;
                    }
                    count = 60;
                    return false;
                }
            }).addTextChangedListener(R.id.codeInput, new CodeInputWatcher(new int[]{R.id.codeOne, R.id.codeTwo, R.id.codeThree, R.id.codeFour}, R.id.codeInput)).setTranslucent(true).build();
            pop.interceptOutsideTouch(true);
            // Resets the four boxes to empty with the normal outline before the popup is first
            // shown.
            for (int id : new int[]{R.id.codeOne, R.id.codeTwo, R.id.codeThree, R.id.codeFour}) {
                ((TextView) pop.getContentView().findViewById(id)).setText("");
                ((TextView) pop.getContentView().findViewById(id)).setBackground(rightCodeBG);
                pop.getContentView().findViewById(R.id.sendCode).setBackground(btnBG);
            }
            pop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            pop.getContentView().findViewById(R.id.sendCode).setBackground(getGradientDrawable());
        }
        ((TextView) pop.getContentView().findViewById(R.id.content)).setText(phone.getText().toString().trim());
    }

    /**
     * Needs pop to exist and must run on the main thread. With count at 60 on entry, the label
     * shows 60 and count becomes 59. The worker then loops i = 59 down to 1, sending one tick
     * about every second, and each tick labels and decrements count before the finish message
     * resets it.
     */
    void countDownThread() {
        pop.getContentView().findViewById(R.id.sendCode).setClickable(false);
        ((TextView) pop.getContentView().findViewById(R.id.sendCode)).setText(count-- + "S后重发");
        // Cleared here so a flag left by an earlier dismiss does not stop the new thread at once.
        isIntercept = false;

        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = count; i > 0; i--) {
                    // The thread stops early if the popup was dismissed or a newer countDownThread
                    // call replaced thread.
                    if (isIntercept || thread != Thread.currentThread()) {

                        break;
                    }
                    Message msg = Message.obtain();
                    msg.what = 0;
                    // The thread id lets handler drop ticks from a thread that is no longer
                    // current.
                    msg.obj = Thread.currentThread().getId();
                    handler.sendMessage(msg);
                    if (i <= 0) {
                        break;
                    }

                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                if (isIntercept) {
                    Log.d("CaptchaLoginActivity", "线程终止：" + Thread.currentThread());
                }

                // Sent whether the loop ran out or broke early, so the button is always returned
                // to its idle state.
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
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(dip2px(5));
        bg.setStroke(dip2px(1), Color.parseColor("#DEDEDE"));
        return bg;
    }
    /**
     * Builds the alert once. Its confirm button opens IDAuthActivity, and the alert is shown again
     * on each call.
     */
    private void checkIsAuthentication() {
        if (authAlertPop == null) {
            authAlertPop = new CommonPopwindow(getActivity());
            authAlertPop.setContentView(R.layout.layout_alert_pop).addOnClickListener(new int[]{R.id.btnSure}, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(), IDAuthActivity.class));
                }
            }).build();
        }
        authAlertPop.showAtLocation(vroot,Gravity.CENTER,0,0);
    }
    /**
     * Copies the code EditText into four separate boxes, one character per box, and checks the
     * code once the fourth character arrives.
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
            Log.d("beforeTextChanged", start + ";" + count + ";" + after + ";");
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.d("onTextChanged", start + ";" + before + ";" + count + ";");
        }

        @Override
        public void afterTextChanged(Editable s) {
            String value = s.toString();
            // Every box is cleared first, so a deleted character also leaves its box empty.
            for (int id : allView) {
                ((TextView) pop.getContentView().findViewById(id)).setText("");
                ((TextView) pop.getContentView().findViewById(id)).setBackgroundDrawable(rightCodeBG);
            }
            for (int i = 0; i < value.toCharArray().length; i++) {
                ((TextView) pop.getContentView().findViewById(allView[i])).setText("" + value.charAt(i));
                ((TextView) pop.getContentView().findViewById(allView[i])).setTextColor(Color.parseColor("#333333"));
                ((TextView) pop.getContentView().findViewById(allView[i])).setBackgroundDrawable(rightCodeBG);


                // Only when the fourth character (i == 3) is reached is the whole typed value
                // hashed and compared with codes.
                if (i == 3) {
                    // On a mismatch, codeDesc is shown and all four boxes turn to the error
                    // outline and red text; retyping one character clears them again through the
                    // loop above.
                    if (!codes.equals(Utils.getMd5Value(value))) {

                        pop.getContentView().findViewById(R.id.codeDesc).setVisibility(View.VISIBLE);

                        for (int z = 0; z < 4; z++) {
                            ((TextView) pop.getContentView().findViewById(allView[z])).setBackgroundDrawable(wrongCodeBG);
                            ((TextView) pop.getContentView().findViewById(allView[z])).setTextColor(Color.parseColor("#d74242"));
                        }

                    } else {
                        // On a match, the popup closes and the keyboard is hidden before the login
                        // request is sent.
                        pop.getContentView().findViewById(R.id.codeDesc).setVisibility(View.INVISIBLE);
                        pop.dismiss();

                        Utils.closeSoftKeyBoard(getActivity(),vroot);
                        loginCaptch();

                    }

                }
            }
        }
    }

    /**
     * Logs in by phone number with loginType "verify" and an empty password. The loading dialog is
     * dismissed on every exit path.
     */
    private void loginCaptch() {
        loading = MLoadingDialog.showAndCreateDialog(getActivity());

        HashMap<String, String> map = new HashMap<>();
        map.put("password", "");
        map.put("account", phone.getText().toString().trim());
        map.put("loginType", "verify");
        MyNetWork.getData("Login/index", map, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray array, Object msg) {
                NetReqResponse netReqResponse = new NetReqResponse(array);
                final PersonInfo personInfo = new Gson().fromJson(netReqResponse.list, PersonInfo.class);
                // Users with isAuth 0 stop here: no push alias and no IM login, only the
                // identity-check alert.
                if (personInfo.isAuth == 0) {
                    // Not verified yet: the 认证 form comes first.
                    loading.dismiss();
                    checkIsAuthentication();
                    return;
                }
                setJiGuangAliasTags(personInfo);
                Log.d("AccountLoginActivity", "登录：" + personInfo.toString());
                final String phoneStr = phone.getText().toString().trim();
                // The phone string is passed as both arguments to register and login. Login is
                // attempted inside the register callback whatever result register gives.
                JMessageClient.register(phoneStr,phoneStr, new BasicCallback() {
                    @Override
                    public void gotResult(int i, String s) {
                        Log.i("JMessageClient注册", "gotResult: " + s);

                        JMessageClient.login(phoneStr,phoneStr, new BasicCallback(true) {
                            @Override
                            public void gotResult(int i, String s) {
                                Log.i("JMessageClient登录", "gotResult: " + i);
                                // Only result code 0 saves the profile and the hasLogin flag,
                                // opens MainActivity and finishes this activity; any other code
                                // keeps the user on this screen.
                                if (i == 0) {
                                    PersoninfoUtil.saveCachePersonInfo(getActivity(), personInfo);
                                    PersoninfoUtil.savePreference(getActivity(), "hasLogin", true);
                                    startActivity(new Intent(getActivity(), MainActivity.class));
                                    loading.dismiss();
                                    Toast.makeText(getActivity(), "登录成功", Toast.LENGTH_SHORT).show();
                                    getActivity().finish();
                                }else{
                                    loading.dismiss();
                                    Toast.makeText(getActivity(), "IM登录失败，请稍后重试", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                });

            }

            @Override
            public void onFail(int wrongCode, String msg) {
                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                loading.dismiss();
            }

            @Override
            public void onError(Exception e) {
                loading.dismiss();
                Toast.makeText(getActivity(), "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Uses uid as the push alias and the four ids as tags. Equal ids collapse in the HashSet: if
     * did and gdid are both 5, only one tag "5" is kept.
     */
    private void setJiGuangAliasTags(PersonInfo personInfo) {
        //极光设置别名和标签
        Set<String> tags = new HashSet<>();
        tags.add("" + personInfo.did);
        tags.add("" + personInfo.gdid);
        tags.add("" + personInfo.cdid);
        tags.add("" + personInfo.areaId);
        MJPushMessageReceiver.setJiGuangAlias(getActivity(), "" + personInfo.uid, tags);
    }
}
