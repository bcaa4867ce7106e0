/*
 * Settings screen. It shows the size of the cache folder at MConfig.CACHE_PATH, recomputed in
 * onResume and after a successful clear, and routes rows to the password, new-message, about and
 * feedback screens. The back row finishes the screen. The logout case calls layoutLogin, which
 * resets the in-memory and stored login state, sends a broadcast, opens LoginActivity and
 * finishes.
 */
package com.fenriria.lawyeroa.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenriria.lawyeroa.App;
import com.fenriria.lawyeroa.MConfig;
import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.utils.FileOperationUtil;
import com.fenriria.lawyeroa.utils.PersoninfoUtil;

import java.io.File;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.rl_img)
    RelativeLayout rlImg;
    @BindView(R.id.text_center)
    TextView textCenter;
    @BindView(R.id.logout)
    TextView logout;
    @BindView(R.id.updatePass)
    RelativeLayout updatePass;
    @BindView(R.id.newmessage)
    RelativeLayout newmessage;
    @BindView(R.id.cacheSize)
    TextView cacheSize;
    @BindView(R.id.clearCache)
    RelativeLayout clearCache;
    @BindView(R.id.yiian)
    RelativeLayout yiian;
    @BindView(R.id.aboutUs)
    RelativeLayout aboutUs;
    private Context mContext;
    private Dialog loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        textCenter.setText("设置");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recomputed on every resume, so the size is current after returning from other screens.
        long size = FileOperationUtil.getFolderSize(new File(MConfig.CACHE_PATH));
        cacheSize.setText(FileOperationUtil.getFormatSize(size));
    }

    // 退出登录 is the LogoutFragment's button in this layout: it ends the server session first.
    @OnClick({R.id.updatePass, R.id.newmessage, R.id.clearCache, R.id.rl_img, R.id.aboutUs, R.id.yiian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_img:
                finish();
                break;
            case R.id.updatePass:
                startActivity(new Intent(this, ChangePasswordActivity.class));
                break;
            case R.id.newmessage:
                startActivity(new Intent(this, NewMessageActivity.class));
                break;
            case R.id.aboutUs:
                startActivity(new Intent(this, AboutLvZheActivity.class));
                break;
            case R.id.yiian:
                startActivity(new Intent(this, FeedbackActivity.class));
                break;
            case R.id.clearCache: {
                // The displayed size is refreshed only when deletion reports success; otherwise
                // the old figure stays.
                boolean success = FileOperationUtil.deleteFolderFile(MConfig.CACHE_PATH);
                if (success) {
                    long size = FileOperationUtil.getFolderSize(new File(MConfig.CACHE_PATH));
                    cacheSize.setText(FileOperationUtil.getFormatSize(size));
                }

            }
            break;
            case R.id.logout:
                layoutLogin();
                break;
            default:
                break;
        }
    }

    /**
     * Local state is reset before the broadcast and the LoginActivity start, so receivers and the
     * login screen see the logged-out values. The screen finishes last.
     */
    private void layoutLogin() {
        // 退出重置数据
        PersoninfoUtil.clearCachePersonInfo(this);
        App.LOGIN_STATE = App.LoginState.LOGOUT;
        // "-1" and -1 act as the logged-out token and user id values set here.
        App.TOKEN = "-1";
        App.USER_ID = -1;
        // Persisting hasLogin as false keeps the logged-out state in preferences, not only in the
        // App fields.
        PersoninfoUtil.savePreference(this, "hasLogin", false);
        sendDataChangedBroadcast("com.fenriria.lawyeroaACTION_LAYOUT_LOGIN", null);

        Intent intent = new Intent(this, com.fenriria.lawyeroa.activity.LoginActivity.class);
        startActivity(intent);
        Toast.makeText(this, "退出成功", Toast.LENGTH_SHORT).show();
        finish();
    }


}
