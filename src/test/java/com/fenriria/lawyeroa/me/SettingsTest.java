package com.fenriria.lawyeroa.me;

import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenriria.lawyeroa.AppTestCase;
import com.fenriria.lawyeroa.MConfig;
import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.activity.AboutLvZheActivity;
import com.fenriria.lawyeroa.activity.ChangePasswordActivity;
import com.fenriria.lawyeroa.activity.FeedbackActivity;
import com.fenriria.lawyeroa.activity.LaunchActivity;
import com.fenriria.lawyeroa.activity.LoginActivity;
import com.fenriria.lawyeroa.activity.MainActivity;
import com.fenriria.lawyeroa.activity.NewMessageActivity;
import com.fenriria.lawyeroa.activity.NewVersionActivity;
import com.fenriria.lawyeroa.activity.SettingActivity;
import com.fenriria.lawyeroa.fragment.MeFragment;
import com.fenriria.lawyeroa.interfaces.IOnNetworkBack;
import com.fenriria.lawyeroa.utils.MyNetWork;
import com.fenriria.lawyeroa.utils.PersoninfoUtil;
import com.fenriria.lawyeroa.utils.SettingPrefUtils;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** ME2-ME7: the settings screen the Me tab opens, and each of its jobs. */
public class SettingsTest extends AppTestCase {

    /** Starts the app logged in as phone and returns the main screen (as LaunchActivity → LoginActivity lead there). */
    static MainActivity openMain(String phone) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("isFirstInstall", true).commit();
        signIn(phone);
        LoginActivity login = next(Robolectric.buildActivity(LaunchActivity.class).setup().get());
        return next(login);
    }

    /** A view of the Me tab. */
    static View onMeTab(MainActivity main, int id) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MeFragment) {
                return f.getView().findViewById(id);
            }
        }
        throw new AssertionError("no Me tab");
    }

    private static SettingActivity openSettings(String phone) {
        MainActivity main = openMain(phone);
        onMeTab(main, R.id.rl_head_right).performClick();
        return next(main);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Asks for the SMS code and returns it once the screen holds its reply (a click on 确定 then gets past the code check). */
    private static String requestCode(ChangePasswordActivity cp, String phone) {
        cp.findViewById(R.id.rl_code).performClick();
        waitFor(() -> backend.accounts.codes.containsKey("modifyPass:" + phone));
        String code = backend.accounts.codes.get("modifyPass:" + phone);
        type(cp, R.id.code, code);
        waitFor(() -> {
            cp.findViewById(R.id.sure).performClick();
            return !"验证码不正确".equals(toast());
        });
        return code;
    }

    private static boolean[] login(String phone, String password) {
        boolean[] result = new boolean[2];
        Map<String, String> p = new HashMap<>();
        p.put("account", phone);
        p.put("password", password);
        p.put("loginType", "account");
        MyNetWork.getData("Login/index", p, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray array, Object msg) {
                result[0] = result[1] = true;
            }

            @Override
            public void onFail(int wrongCode, String msg) {
                result[0] = true;
            }

            @Override
            public void onError(Exception e) {
                result[0] = true;
            }
        });
        waitFor(() -> result[0]);
        return result;
    }

    @Test
    public void changedPasswordIsTheOneTheNextLoginTakes() {
        SettingActivity settings = openSettings("13800000003");
        settings.findViewById(R.id.updatePass).performClick();
        ChangePasswordActivity cp = next(settings);
        assertEquals("13800000003", ((TextView) cp.findViewById(R.id.tv_phone)).getText().toString());
        type(cp, R.id.newpassword, "654321");
        type(cp, R.id.surepassword, "654321");
        requestCode(cp, "13800000003");
        waitFor(() -> login("13800000003", "654321")[1]);
        assertFalse(login("13800000003", "123456")[1]);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertTrue(cp.isFinishing());
    }

    @Test
    public void passwordChecksStopTheChange() {
        SettingActivity settings = openSettings("13800000004");
        settings.findViewById(R.id.updatePass).performClick();
        ChangePasswordActivity cp = next(settings);
        View sure = cp.findViewById(R.id.sure);
        sure.performClick();
        assertEquals("请先输入验证码", toast());
        type(cp, R.id.code, "1234");
        type(cp, R.id.newpassword, "12345");
        sure.performClick();
        assertEquals("请输入至少6位的密码", toast());
        type(cp, R.id.newpassword, "abcdef");
        sure.performClick();
        assertEquals("验证码不正确", toast());
        type(cp, R.id.surepassword, "abcdeg");
        requestCode(cp, "13800000004");
        assertEquals("两次输入的密码不一致", toast());
        assertTrue(login("13800000004", "123456")[1]);
    }

    @Test
    public void alertSettingsAreKeptAcrossStarts() {
        SettingActivity settings = openSettings("13800000001");
        settings.findViewById(R.id.newmessage).performClick();
        NewMessageActivity alerts = next(settings);
        alerts.findViewById(R.id.switch_voice).performClick();
        assertEquals("开启声音", toast());
        assertTrue(SettingPrefUtils.getBoolean(alerts, NewMessageActivity.NEW_MSG_SOUND));
        assertFalse(SettingPrefUtils.getBoolean(alerts, NewMessageActivity.NEW_MSG_VIBRATE));
        NewMessageActivity again = Robolectric.buildActivity(NewMessageActivity.class).setup().get();
        again.findViewById(R.id.switch_voice).performClick();
        assertEquals("关闭声音", toast());
        assertFalse(SettingPrefUtils.getBoolean(again, NewMessageActivity.NEW_MSG_SOUND));
    }

    @Test
    public void clearingTheCacheEmptiesItsFolder() throws IOException {
        File cached = new File(MConfig.CACHE_PATH, "img.cache");
        FileOutputStream out = new FileOutputStream(cached);
        out.write(new byte[2048]);
        out.close();
        SettingActivity settings = openSettings("13800000001");
        TextView size = settings.findViewById(R.id.cacheSize);
        assertTrue(size.getText().toString(), size.getText().toString().startsWith("2"));
        settings.findViewById(R.id.clearCache).performClick();
        assertEquals("0B", size.getText().toString());
        assertFalse(cached.exists());
    }

    @Test
    public void feedbackIsSentWithItsTypeAfterItsChecks() {
        SettingActivity settings = openSettings("13800000002");
        settings.findViewById(R.id.yiian).performClick();
        FeedbackActivity feedback = next(settings);
        View submit = feedback.findViewById(R.id.rl_head_img);
        submit.performClick();
        assertEquals("请先选择反馈类型", toast());
        feedback.findViewById(R.id.tv_yijian).performClick();
        submit.performClick();
        assertEquals("请先填写反馈的内容", toast());
        type(feedback, R.id.feedback, new String(new char[501]).replace('\0', '字'));
        submit.performClick();
        assertEquals("填写的内容不能超过500字", toast());
        type(feedback, R.id.feedback, "  希望能按客户导出跟进记录  ");
        submit.performClick();
        waitFor(() -> !backend.accounts.suggestions.isEmpty());
        assertEquals("新功能建议：希望能按客户导出跟进记录", backend.accounts.suggestions.get(0).content);
        assertEquals(2, backend.accounts.suggestions.get(0).uid);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void aboutShowsTheAppAndItsVersion() {
        SettingActivity settings = openSettings("13800000001");
        settings.findViewById(R.id.aboutUs).performClick();
        AboutLvZheActivity about = next(settings);
        assertTrue(screenText(about.getWindow().getDecorView()).contains("关于律者"));
        about.findViewById(R.id.newVersionDesc).performClick();
        NewVersionActivity version = next(about);
        assertEquals("新版本介绍", ((TextView) version.findViewById(R.id.text_center)).getText().toString());
    }

    @Test
    public void logoutEndsTheSessionAndReturnsToLogin() {
        SettingActivity settings = openSettings("13800000001");
        settings.findViewById(R.id.logout).performClick();
        waitFor(() -> settings.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertEquals("退出成功", toast());
        assertNull(backend.accounts.byAccount("13800000001").token);
        assertFalse(PersoninfoUtil.getBoolean(settings, "hasLogin"));
    }
}
