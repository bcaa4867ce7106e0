/*
 * Runs the account-and-password login screen. A shared TextWatcher enables the login button only
 * while the phone and password pass format checks, and the button posts the credentials to the
 * Login/index endpoint while a loading dialog is shown. On a successful response the user info is
 * parsed and the push alias and tags are set. An IM register-then-login chain then runs through
 * JMessageRegisterCallback and JMessageLoginCallback, which finally calls loginSuccess to cache
 * the user and open MainActivity. The loading dialog stays up across these asynchronous steps
 * until a success or failure path dismisses it.
 */
package com.fenriria.lawyeroa.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.im.android.api.JMessageClient;

import com.google.gson.Gson;
import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.activity.MainActivity;
import com.fenriria.lawyeroa.bean.NetReqResponse;
import com.fenriria.lawyeroa.bean.PersonInfo;
import com.fenriria.lawyeroa.interfaces.IOnNetworkBack;
import com.fenriria.lawyeroa.receiver.MJPushMessageReceiver;
import com.fenriria.lawyeroa.utils.MLoadingDialog;
import com.fenriria.lawyeroa.utils.MyNetWork;
import com.fenriria.lawyeroa.utils.PersoninfoUtil;
import com.fenriria.lawyeroa.utils.RegularExpressionUtils;
import com.fenriria.lawyeroa.utils.Utils;

import org.json.JSONArray;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class AccountLoginFragment extends BaseFragment implements View.OnClickListener {


    //登录的手机号
    EditText phone;
    private Button login;
    private ImageView showOrNot;
    private ImageView titleLeftIco;

    private EditText password;
    private TextView login_phone;
    private ImageView logo;
    private GradientDrawable phoneBG;
    private GradientDrawable phoneBGReady;
    private GradientDrawable btnBG;
    private GradientDrawable rightCodeBG;
    private GradientDrawable wrongCodeBG;
    private TextWatcher inputVerify;
    private View vroot;

    /**
     * Package-private, like loginSuccess, because JMessageLoginCallback dismisses it from the same
     * package; a new dialog is created on each login click.
     */
    Dialog loading;



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        vroot = inflater.inflate(R.layout.activity_account_login, null);
        login = vroot.findViewById(R.id.login);
        showOrNot = vroot.findViewById(R.id.showOrNot);
        password = vroot.findViewById(R.id.password);
        phone = vroot.findViewById(R.id.phone);
        // initData must run first, because it builds inputVerify and the backgrounds that initView
        // attaches.
        initData();
        initView();

        return vroot;
    }


    /**
     * Builds the plain grey background for the disabled button and a three-color diagonal gradient
     * for the enabled one, both with the same corner radius, plus the watcher that switches
     * between them.
     */
    private void initData() {
        //初始化背景
        phoneBG = new GradientDrawable();
        phoneBG.setColor(Color.parseColor("#dcdcdc"));
        phoneBG.setCornerRadius(dip2px(5));

        phoneBGReady = new GradientDrawable();
        phoneBGReady.setCornerRadius(dip2px(5));
        int[] colors = new int[3];
        colors[0] = Color.parseColor("#5a82ff");
        colors[1] = Color.parseColor("#4471fb");
        colors[2] = Color.parseColor("#2e5ff7");
        phoneBGReady.setColors(colors);// 添加渐变颜色集合
        phoneBGReady.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        phoneBGReady.setOrientation(GradientDrawable.Orientation.TL_BR);

        btnBG = new GradientDrawable();
        btnBG.setColor(Color.WHITE);
        btnBG.setStroke(Utils.dip2px(getActivity(), 1), Color.parseColor("#333333"));
        btnBG.setCornerRadius(Utils.dip2px(getActivity(), 5));

        rightCodeBG = new GradientDrawable();
        rightCodeBG.setColor(Color.WHITE);
        rightCodeBG.setStroke(Utils.dip2px(getActivity(), 1), Color.parseColor("#333333"));

        wrongCodeBG = new GradientDrawable();
        wrongCodeBG.setColor(Color.WHITE);
        wrongCodeBG.setStroke(Utils.dip2px(getActivity(), 1), Color.parseColor("#FF0000"));

        // One watcher instance is added to both fields, so editing either one re-checks both
        // values.
        inputVerify = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override//校验手机号和密码格式，决定登录按钮是否可用
            public void afterTextChanged(Editable s) {
                String stringPhone = AccountLoginFragment.this.phone.getText().toString();
                String stringPassword = password.getText().toString();
                // The button is enabled only for an 11-character phone that isPhone accepts and a
                // password of 6 to 16 characters. For example, a 5-character password keeps the
                // button disabled, and typing a sixth character enables it.
                if (stringPhone.length() == 11 && RegularExpressionUtils.isPhone(stringPhone)
                        && stringPassword.length() >= 6 && stringPassword.length() <= 16) {

                    login.setEnabled(true);
                    login.setBackground(phoneBGReady);
                } else {
                    login.setEnabled(false);
                    login.setBackground(phoneBG);
                }
            }
        };
    }

    private void initView() {
        // Starts disabled because the watcher only runs after the first edit.
        login.setEnabled(false);
        phone.addTextChangedListener(inputVerify);
        password.addTextChangedListener(inputVerify);

        login.setOnClickListener(this);

        login.setBackground(phoneBG);
        showOrNot.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.login:
                // The dialog is kept in a field because the asynchronous callbacks, including the
                // IM callbacks, must dismiss it later.
                loading = MLoadingDialog.showAndCreateDialog(getActivity());
                HashMap<String, String> map = new HashMap<>();
                // Values are trimmed before sending, so leading or trailing spaces are never sent.
                map.put("password", password.getText().toString().trim());
                map.put("account", phone.getText().toString().trim());
                map.put("loginType", "account");
                MyNetWork.getData("Login/index", map, new IOnNetworkBack() {
                    @Override
                    public void onSuccess(JSONArray list, Object object) {
                        NetReqResponse netReqResponse = new NetReqResponse(list);
                        PersonInfo personInfo = new Gson().fromJson(netReqResponse.list, PersonInfo.class);
                        setJiGuangAliasTags(personInfo);
                        Log.d("AccountLoginActivity", "登录：" + personInfo.toString());
                        // The phone field is read again when the response arrives, and the trimmed
                        // number is used as both the IM user name and password.
                        final String phoneStr = phone.getText().toString().trim();
                        // Registration's result is not checked; JMessageRegisterCallback always
                        // goes on to IM login, which decides success.
                        JMessageClient.register(phoneStr, phoneStr, new JMessageRegisterCallback(AccountLoginFragment.this, phoneStr, personInfo));
                    }

                    @Override
                    public void onFail(int code, String message) {
                        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                        // Dismissing here lets the user retry, since the login button stays
                        // enabled.
                        loading.dismiss();
                    }

                    @Override
                    public void onError(Exception e) {
                        Toast.makeText(getActivity(), "登录失败", Toast.LENGTH_SHORT).show();
                        loading.dismiss();
                    }
                });


                break;
            case R.id.showOrNot:
                // The eye icon's current drawable is compared by constant state with the two
                // mipmap images to decide which way to toggle; if it matches neither, nothing
                // changes.
                if (showOrNot.getDrawable().getCurrent().getConstantState().equals(ContextCompat.getDrawable(getActivity(), R.mipmap.invisible).getConstantState())) {
                    showOrNot.setImageResource(R.mipmap.visible);
                    // VISIBLE_PASSWORD shows the typed characters; the branch below restores
                    // masking with TYPE_TEXT_VARIATION_PASSWORD.
                    password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else if (showOrNot.getDrawable().getCurrent().getConstantState().equals(ContextCompat.getDrawable(getActivity(), R.mipmap.visible).getConstantState())) {
                    showOrNot.setImageResource(R.mipmap.invisible);
                    password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

                }
                break;

            default:
                break;

        }

    }


    /**
     * Called by JMessageLoginCallback once IM login succeeds. Saves the user info and the hasLogin
     * flag before opening MainActivity, then closes the dialog and finishes the host activity so
     * back does not return to the login screen.
     */
    final void loginSuccess(PersonInfo personInfo) {
        PersoninfoUtil.saveCachePersonInfo(getActivity(), personInfo);
        //成功获取，表示可以登陆主页了
        PersoninfoUtil.savePreference(getActivity(), "hasLogin", true);
        startActivity(new Intent(getActivity(), MainActivity.class));
        loading.dismiss();
        Toast.makeText(getActivity(), "登录成功", Toast.LENGTH_SHORT).show();
        getActivity().finish();
    }

    /**
     * 登录成功处理极光的推送信息
     * @param personInfo
     */
    final void setJiGuangAliasTags(PersonInfo personInfo) {
        // A set collapses equal ids: if did and gdid are both 3, only one tag "3" is sent along
        // with the others.
        Set<String> tagSet = new HashSet<>();
        tagSet.add(personInfo.did + "");
        tagSet.add(personInfo.gdid + "");
        tagSet.add(personInfo.cdid + "");
        tagSet.add(personInfo.areaId + "");
        MJPushMessageReceiver.setJiGuangAlias(getActivity(), personInfo.uid + "", tagSet);
    }

    //键盘弹起时，滚动main使锚点view不被遮挡
    public void addLayoutListener(final View main, final View anchorBottomView, final View anchorTopView) {
        // Runs on every layout pass of main, so it reacts both when the keyboard opens and when it
        // closes.
        main.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                main.getWindowVisibleDisplayFrame(rect);
                // Height hidden below the visible frame. With a 1920 px root and a rect.bottom of
                // 1100, 820 px is hidden, which is more than 1920/4 = 480, so the keyboard counts
                // as open.
                int mainInvisibleHeight = main.getRootView().getHeight() - rect.bottom;
                int screenHeight = main.getRootView().getHeight();

                if (mainInvisibleHeight > screenHeight / 4) {
                    //不可见高度超过屏幕1/4时，视为键盘弹起
                    int[] loc1 = new int[2];
                    anchorBottomView.getLocationInWindow(loc1);
                    // How far the bottom anchor's lower edge sits below the visible area: an
                    // anchor at y 1200 with height 100 and a rect.bottom of 1100 gives 200.
                    int srollHeightBottom = loc1[1] + anchorBottomView.getHeight() - rect.bottom;
                    int[] loc2 = new int[2];
                    anchorTopView.getLocationInWindow(loc2);
                    // The top anchor's lower edge in window coordinates; for example, y 50 plus
                    // height 80 gives 130.
                    int srollHeightTop = loc2[1] + anchorTopView.getHeight();
                    // main scrolls by the larger of the two values, 200 in the example; scrollTo
                    // is absolute, so repeated layout passes do not add up.
                    if (srollHeightBottom < srollHeightTop) {
                        main.scrollTo(0, srollHeightTop);
                    } else {
                        //则按底部为主要思想
                        main.scrollTo(0, srollHeightBottom);
                    }
                } else {
                    //键盘收起时，复原view，滚动回去
                    main.scrollTo(0, 0);
                }
            }
        });
    }


}
