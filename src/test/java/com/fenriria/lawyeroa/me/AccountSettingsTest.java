/*
 * Robolectric tests of the password change, alert settings and feedback screens; each screen is
 * built directly after session() for a phone number. A password change is verified by the server:
 * the SMS code is read from backend.accounts.codes, and logsIn sends the login request through
 * MyNetWork. A screen that closes after success is detected by idling the main looper two seconds
 * at a time until isFinishing is true.
 */
package com.fenriria.lawyeroa.me;

import com.fenriria.lawyeroa.AppTestCase;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.activity.ChangePasswordActivity;
import com.fenriria.lawyeroa.activity.FeedbackActivity;
import com.fenriria.lawyeroa.activity.NewMessageActivity;
import com.fenriria.lawyeroa.interfaces.IOnNetworkBack;
import com.fenriria.lawyeroa.utils.MyNetWork;
import com.fenriria.lawyeroa.utils.SettingPrefUtils;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Password, alerts, feedback: the screens the settings rows open (plain intents), in a logged-in session. */
public class AccountSettingsTest extends AppTestCase {

    /** Asks for the SMS code, types it, and clicks 确定 until the screen holds the code's reply (past the code check). */
    private static void enterCode(ChangePasswordActivity cp, String phone) {
        // The code only exists in the backend once rl_code's request has arrived, keyed by the
        // modifyPass purpose and the phone. The toast is reset before each click so that a
        // wrong-code toast from an earlier try is not read as the current answer; a null toast
        // also ends the loop.
        cp.findViewById(R.id.rl_code).performClick();
        waitFor(() -> backend.accounts.codes.containsKey("modifyPass:" + phone));
        type(cp, R.id.code, backend.accounts.codes.get("modifyPass:" + phone));
        waitFor(() -> {
            ShadowToast.reset();
            cp.findViewById(R.id.sure).performClick();
            return !"验证码不正确".equals(toast());
        });
    }

    /** Whether the server takes this password (the password log-in's request). */
    private static boolean logsIn(String phone, String password) {
        // The one-element Boolean array is the mutable holder the anonymous callback writes into.
        // null means no reply yet, so waitFor polls until one of the three callbacks has run;
        // onFail and onError both count as a rejection.
        Boolean[] ok = new Boolean[1];
        Map<String, String> p = new HashMap<>();
        p.put("account", phone);
        p.put("password", password);
        p.put("loginType", "account");
        MyNetWork.getData("Login/index", p, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray array, Object msg) {
                ok[0] = true;
            }

            @Override
            public void onFail(int wrongCode, String msg) {
                ok[0] = false;
            }

            @Override
            public void onError(Exception e) {
                ok[0] = false;
            }
        });
        waitFor(() -> ok[0] != null);
        return ok[0];
    }

    @Test
    public void changedPasswordIsTheOneTheNextLoginTakes() {
        session("13800000003");
        ChangePasswordActivity cp = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        assertEquals("13800000003", ((TextView) cp.findViewById(R.id.tv_phone)).getText().toString());
        type(cp, R.id.newpassword, "654321");
        type(cp, R.id.surepassword, "654321");
        enterCode(cp, "13800000003");
        // logsIn is repeated under waitFor until the server accepts the new password. After that,
        // the old 123456 must be refused.
        waitFor(() -> logsIn("13800000003", "654321"));
        assertFalse(logsIn("13800000003", "123456"));
        // The main looper is advanced two seconds on each poll until the activity is finishing, so
        // a delayed close is reached without real waiting.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
            return cp.isFinishing();
        });
    }

    @Test
    public void passwordChecksStopTheChange() {
        session("13800000004");
        ChangePasswordActivity cp = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        View sure = cp.findViewById(R.id.sure);
        // Each click stops at the next failed check, in this order: no code, a password under six
        // characters, then a code the server rejects. The mismatch check is reached only with the
        // real code. Afterwards 123456 still logs in, which shows no change was made.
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
        enterCode(cp, "13800000004");
        assertEquals("两次输入的密码不一致", toast());
        assertTrue(logsIn("13800000004", "123456"));
    }

    @Test
    public void alertSettingsAreKeptAcrossStarts() {
        session("13800000001");
        NewMessageActivity alerts = Robolectric.buildActivity(NewMessageActivity.class).setup().get();
        // On this fresh session, a toggle of voice turns sound on and leaves vibration off. A
        // second instance toggles it off again, which shows the first value was stored in
        // SettingPrefUtils rather than held by the screen.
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
    public void feedbackIsSentWithItsTypeAfterItsChecks() {
        session("13800000002");
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        View submit = feedback.findViewById(R.id.rl_head_img);
        submit.performClick();
        assertEquals("请先选择反馈类型", toast());
        feedback.findViewById(R.id.tv_yijian).performClick();
        submit.performClick();
        assertEquals("请先填写反馈的内容", toast());
        // Replacing each of 501 NUL chars gives 501 characters, one over the limit. The later text
        // has surrounding spaces that the stored suggestion lacks, and the chosen type's label is
        // prefixed to it. The suggestion is recorded under uid 2 for this account.
        type(feedback, R.id.feedback, new String(new char[501]).replace('\0', '字'));
        submit.performClick();
        assertEquals("填写的内容不能超过500字", toast());
        type(feedback, R.id.feedback, "  希望能按客户导出跟进记录  ");
        submit.performClick();
        waitFor(() -> !backend.accounts.suggestions.isEmpty());
        assertEquals("新功能建议：希望能按客户导出跟进记录", backend.accounts.suggestions.get(0).content);
        assertEquals(2, backend.accounts.suggestions.get(0).uid);
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
            return feedback.isFinishing();
        });
    }
}
