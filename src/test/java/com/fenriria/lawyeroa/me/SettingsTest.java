/*
 * Robolectric tests that start from LaunchActivity and follow the app's own screen chain. It runs
 * from LaunchActivity to LoginActivity, then to MainActivity after signIn, then from the Me tab's
 * rows into settings, promotion, card and about screens. onMeTab finds the Me fragment among those
 * the fragment manager holds, and opened taps a settings row and returns the class of the activity
 * it started. The last test walks the SMS login of an unverified number into the identity and
 * audit screens.
 */
package com.fenriria.lawyeroa.me;

import com.fenriria.lawyeroa.AppTestCase;
import android.Manifest;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenriria.lawyeroa.MConfig;
import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.activity.AboutLvZheActivity;
import com.fenriria.lawyeroa.activity.BussinessCardActivity;
import com.fenriria.lawyeroa.activity.ChangePasswordActivity;
import com.fenriria.lawyeroa.activity.FeedbackActivity;
import com.fenriria.lawyeroa.activity.IDAuthActivity;
import com.fenriria.lawyeroa.activity.LaunchActivity;
import com.fenriria.lawyeroa.activity.LoginActivity;
import com.fenriria.lawyeroa.activity.MainActivity;
import com.fenriria.lawyeroa.activity.NewMessageActivity;
import com.fenriria.lawyeroa.activity.NewVersionActivity;
import com.fenriria.lawyeroa.activity.PromoteActivity;
import com.fenriria.lawyeroa.activity.SettingActivity;
import com.fenriria.lawyeroa.activity.SystemAuditActivity;
import com.fenriria.lawyeroa.fragment.MeFragment;
import com.fenriria.lawyeroa.utils.PersoninfoUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** From the app's start: the Me tab's settings (cache, about, logout), 推广 and card; the SMS log-in's identity check. */
public class SettingsTest extends AppTestCase {

    private static LoginActivity openLogin() {
        // isFirstInstall and the storage and phone-state permissions are set before LaunchActivity
        // is built; in these tests, the activity it then starts is the LoginActivity returned by
        // next().
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("isFirstInstall", true).commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE);
        return next(Robolectric.buildActivity(LaunchActivity.class).setup().get());
    }

    /** Starts the app logged in as phone: LaunchActivity → LoginActivity → the main screen. */
    private static MainActivity openMain(String phone) {
        // Once signIn has run, next() on the login screen yields the MainActivity it started.
        signIn(phone);
        return next(openLogin());
    }

    private static View onMeTab(MainActivity main, int id) {
        // Looks through the fragments the manager currently holds and fails with an AssertionError
        // if none is a MeFragment.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MeFragment) {
                return f.getView().findViewById(id);
            }
        }
        throw new AssertionError("no Me tab");
    }

    private static SettingActivity openSettings(String phone) {
        MainActivity main = openMain(phone);
        // The Me tab's right header button is what opens SettingActivity.
        tap(onMeTab(main, R.id.rl_head_right));
        return next(main);
    }

    /** A tap on a ButterKnife-bound view (its listener takes the next tap only after the main looper has run). */
    private static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String opened(SettingActivity settings, int row) {
        tap(settings.findViewById(row));
        // getNextStartedActivity also removes the intent from the queue, so successive opened
        // calls each read their own row's screen.
        return shadowOf(settings).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void settingsRowsOpenTheirScreens() {
        SettingActivity settings = openSettings("13800000001");
        assertEquals(ChangePasswordActivity.class.getName(), opened(settings, R.id.updatePass));
        assertEquals(NewMessageActivity.class.getName(), opened(settings, R.id.newmessage));
        assertEquals(FeedbackActivity.class.getName(), opened(settings, R.id.yiian));
        tap(settings.findViewById(R.id.aboutUs));
        AboutLvZheActivity about = next(settings);
        // The about and version screens are built with next() so their own views can be checked.
        // The three rows above are checked by class name only.
        assertTrue(screenText(about.getWindow().getDecorView()).contains("关于律者"));
        tap(about.findViewById(R.id.newVersionDesc));
        NewVersionActivity version = next(about);
        assertEquals("新版本介绍", ((TextView) version.findViewById(R.id.text_center)).getText().toString());
    }

    @Test
    public void clearingTheCacheEmptiesItsFolder() throws IOException {
        // A 2048-byte file is written into CACHE_PATH before settings opens, so the size label
        // reads 2KB (2048 / 1024). Clearing must show 0B and delete the file.
        File cached = new File(MConfig.CACHE_PATH, "img.cache");
        FileOutputStream out = new FileOutputStream(cached);
        out.write(new byte[2048]);
        out.close();
        SettingActivity settings = openSettings("13800000001");
        TextView size = settings.findViewById(R.id.cacheSize);
        assertEquals("2KB", size.getText().toString());
        tap(settings.findViewById(R.id.clearCache));
        assertEquals("0B", size.getText().toString());
        assertFalse(cached.exists());
    }

    @Test
    public void logoutEndsTheSessionAndReturnsToLogin() {
        SettingActivity settings = openSettings("13800000001");
        // Logout must finish settings and start LoginActivity, show the success toast, clear the
        // account's backend token and leave the local hasLogin flag false.
        tap(settings.findViewById(R.id.logout));
        waitFor(settings::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertEquals("退出成功", toast());
        assertNull(backend.accounts.byAccount("13800000001").token);
        assertFalse(PersoninfoUtil.getBoolean(settings, "hasLogin"));
    }

    @Test
    public void meTabOpensThePromotionCodeAndTheBusinessCard() {
        MainActivity main = openMain("13800000002");
        // The promotion row is checked by class name only; the card screen is built with next() so
        // its title can be read.
        tap(onMeTab(main, R.id.rl_tuiguang));
        assertEquals(PromoteActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tap(onMeTab(main, R.id.ll_card));
        BussinessCardActivity card = next(main);
        assertEquals("微名片", ((TextView) card.findViewById(R.id.titleCenterTxt)).getText().toString());
    }

    @Test
    public void unverifiedUserIsSentToTheIdentityFormAfterTheSmsCode() {
        LoginActivity login = openLogin();
        ((EditText) login.findViewById(R.id.phone)).setText("13800000005");
        tap(login.findViewById(R.id.getCode));
        waitFor(() -> backend.accounts.codes.containsKey("login:13800000005"));
        PopupWindow codePop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        waitFor(() -> ((TextView) codePop.getContentView().findViewById(R.id.sendCode)).getText().toString().contains("S"));
        ((EditText) codePop.getContentView().findViewById(R.id.codeInput)).setText(backend.accounts.codes.get("login:13800000005"));
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != codePop);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btnSure).performClick();
        IDAuthActivity auth = next(login);
        assertFalse(login.isFinishing());
        tap(auth.findViewById(R.id.titleRightTxt));
        SystemAuditActivity result = next(auth);
        assertEquals("认证结果", ((TextView) result.findViewById(R.id.text_center)).getText().toString());
    }
}
