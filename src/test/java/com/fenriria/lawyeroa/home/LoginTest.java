/*
 * Robolectric tests of signing in, the later start, session expiry, the response envelope and
 * leaving the app. The login tests go from LaunchActivity to LoginActivity and fill the login
 * fragments found by fragment(). They then check the toast and what PersoninfoUtil and App store.
 * Some checks read backend.accounts directly: the issued token, the SMS code sent, or a reissued
 * token that makes the stored one stale. MyHandler is called directly to show how a response's
 * code picks onSuccess, onFail and the login-again broadcast.
 */
package com.fenriria.lawyeroa.home;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.fenriria.lawyeroa.App;
import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.activity.LoginActivity;
import com.fenriria.lawyeroa.activity.MainActivity;
import com.fenriria.lawyeroa.fragment.AccountLoginFragment;
import com.fenriria.lawyeroa.fragment.CaptchaLoginFragment;
import com.fenriria.lawyeroa.fragment.MeFragment;
import com.fenriria.lawyeroa.interfaces.IOnNetworkBack;
import com.fenriria.lawyeroa.utils.MyHandler;
import com.fenriria.lawyeroa.utils.PersoninfoUtil;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends HomeTestCase {

    private static void waitForStart(Activity a) {
        // Polls until the activity has started another one, so next can pick it up.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
    }

    @Test
    public void passwordLoginShowsTheServersMessageThenOpensTheMainScreen() {
        LoginActivity login = next(launch());
        // Switches the login screen to the password form.
        login.findViewById(R.id.ll_password).performClick();
        View f = fragment(login, AccountLoginFragment.class).getView();
        EditText phone = f.findViewById(R.id.phone);
        EditText password = f.findViewById(R.id.password);
        Button button = f.findViewById(R.id.login);
        phone.setText("13800000001");
        password.setText("654321");
        button.performClick();
        waitFor(() -> "账号或密码错误".equals(toast()));
        // A wrong password leaves hasLogin false.
        assertFalse(PersoninfoUtil.getBoolean(login, "hasLogin"));

        password.setText("123456");
        button.performClick();
        waitForStart(login);
        MainActivity main = next(login);
        assertEquals("登录成功", toast());
        // The token cached on the device must be the one the backend issued for this account.
        assertEquals(backend.accounts.byAccount("13800000001").token, PersoninfoUtil.getCachePersonInfo(main).token);
        assertEquals(1, App.USER_ID);
    }

    @Test
    public void loginButtonWaitsForAPhoneAndA6To16CharacterPassword() {
        LoginActivity login = next(launch());
        View f = fragment(login, AccountLoginFragment.class).getView();
        EditText phone = f.findViewById(R.id.phone);
        EditText password = f.findViewById(R.id.password);
        Button button = f.findViewById(R.id.login);
        // The cases are a ten-digit phone, a five-character password, and passwords of six and of
        // sixteen characters. Only the last two enable the button, so both 6 and 16 are inside the
        // range.
        String[][] cases = {{"1380000000", "123456"}, {"13800000001", "12345"}, {"13800000001", "123456"},
                {"13800000001", "1234567890123456"}};
        boolean[] enabled = {false, false, true, true};
        for (int i = 0; i < cases.length; i++) {
            phone.setText(cases[i][0]);
            password.setText(cases[i][1]);
            // The message names the case that failed.
            assertEquals(cases[i][0] + "/" + cases[i][1], enabled[i], button.isEnabled());
        }
    }

    @Test
    public void smsCodeLoginChecksTheCodeThenOpensTheMainScreen() {
        LoginActivity login = next(launch());
        View f = fragment(login, CaptchaLoginFragment.class).getView();
        EditText phone = f.findViewById(R.id.phone);
        Button getCode = f.findViewById(R.id.getCode);
        phone.setText("1380000000");
        // A ten-digit phone keeps the get-code button disabled.
        assertFalse(getCode.isEnabled());
        phone.setText("13800000003");
        getCode.performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The countdown text on the send button shows that the code was sent.
        waitFor(() -> ((Button) pop.getContentView().findViewById(R.id.sendCode)).getText().toString().endsWith("S后重发"));
        // Reads the code the backend generated, keyed by purpose and phone.
        String code = backend.accounts.codes.get("login:13800000003");
        EditText input = pop.getContentView().findViewById(R.id.codeInput);

        // Always differs from the real code: 1111 when the real one is 0000, otherwise 0000.
        input.setText(code.equals("0000") ? "1111" : "0000");
        assertEquals(View.VISIBLE, pop.getContentView().findViewById(R.id.codeDesc).getVisibility());
        // A wrong code shows the error line and leaves the stored code in place for a retry.
        assertNotNull(backend.accounts.codes.get("login:13800000003"));

        // The right code logs in as soon as it is typed, with no button press.
        input.setText(code);
        waitForStart(login);
        next(login);
        assertEquals("登录成功", toast());
        assertTrue(PersoninfoUtil.getBoolean(login, "hasLogin"));
        assertEquals("王磊", PersoninfoUtil.getCachePersonInfo(login).realname);
    }

    @Test
    public void aLaterStartAfterALoginGoesStraightToTheMainScreen() {
        MainActivity main = mainOf("13800000002");
        assertEquals(2, App.USER_ID);
        // After a later start the main pager opens on page index 2.
        assertEquals(2, ((com.fenriria.lawyeroa.view.NoScrollViewPager) main.findViewById(R.id.main_view_pager)).getCurrentItem());
    }

    @Test
    public void anExpiredSessionClearsTheLoginAndOpensTheLoginScreen() {
        MainActivity main = mainOf("13800000004");
        // Waits until the me page shows the user's name, so the profile request has completed
        // before the token is changed.
        waitFor(() -> "赵敏".equals(((android.widget.TextView) fragment(main, MeFragment.class).getView().findViewById(R.id.name)).getText().toString()));
        // Issuing a new token on the backend makes the device's token stale, so the next request
        // returns as expired.
        backend.accounts.issueToken(backend.accounts.byAccount("13800000004"));
        main.findViewById(R.id.one).performClick();
        waitFor(main::isFinishing);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        // The login screen is started with a cleared task, and the stored login flag and token are
        // reset.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(PersoninfoUtil.getBoolean(main, "hasLogin"));
        assertEquals("-1", App.TOKEN);
    }

    /** MyHandler: codes 1 and 2 are success (a data object comes as a one-element array), -1 asks for a login, others fail. */
    @Test
    public void theEnvelopeDecidesSuccessFailureAndLoginAgain() throws Exception {
        List<String> seen = new ArrayList<>();
        IOnNetworkBack back = new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray array, Object msg) {
                seen.add("ok " + array.length() + " " + msg);
            }

            @Override
            public void onFail(int code, String msg) {
                seen.add("fail " + code + " " + msg);
            }

            @Override
            public void onError(Exception e) {
                seen.add("error");
            }
        };
        List<Intent> broadcasts = new ArrayList<>();
        RuntimeEnvironment.getApplication().registerReceiver(new android.content.BroadcastReceiver() {
            @Override
            public void onReceive(android.content.Context c, Intent i) {
                broadcasts.add(i);
            }
        }, new android.content.IntentFilter("com.fenriria.lawyeroa.ACTION_LOGIN_AGAIN"));
        // A data object arrives as a one-element array, hence "ok 1".
        new MyHandler().onNetWorkBack(new JSONObject("{code:2,msg:'好',data:{status:1}}"), back);
        new MyHandler().onNetWorkBack(new JSONObject("{code:0,msg:'错了',data:{}}"), back);
        // Code -1 is also reported through onFail, and it is the case that sends the login-again
        // broadcast.
        new MyHandler().onNetWorkBack(new JSONObject("{code:-1,msg:'请重新登录',data:{}}"), back);
        // Lets any posted work run, so the broadcast is delivered before the counts are checked.
        ShadowLooper.idleMainLooper();
        assertEquals("[ok 1 好, fail 0 错了, fail -1 请重新登录]", seen.toString());
        assertEquals(1, broadcasts.size());
    }

    /** Back twice within 2 s leaves the app; a second back after 2 s only warns again. */
    @Test
    public void backTwiceLeavesTheApp() {
        MainActivity main = mainOf("13800000001");
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序", toast());
        // 2100 ms is past the 2-second window, so the next back only warns again.
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        // Resets the toasts so the next read sees only the new one.
        ShadowToast.reset();
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序", toast());
        SecurityManager before = System.getSecurityManager();
        // This manager turns the exit into an exception so the test JVM keeps running. Its empty
        // checkPermission allows everything else, including restoring the old manager.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
            // Reached only if no exit was attempted.
            throw new AssertionError("the app did not exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Restores the previous manager even when an assert fails.
            System.setSecurityManager(before);
        }
        // The home screen is started before the exit.
        assertTrue(shadowOf(main).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }
}
