package com.fenriria.lawyeroa;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;
import android.widget.AbsListView;

import com.fenriria.lawyeroa.bean.PersonInfo;
import com.fenriria.lawyeroa.interfaces.IOnNetworkBack;
import com.fenriria.lawyeroa.utils.MyNetWork;
import com.fenriria.lawyeroa.utils.PersoninfoUtil;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.AfterClass;
import org.json.JSONArray;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.Backend;
import butterknife.internal.DebouncingOnClickListener;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against an in-process backend stand-in, which the app reaches through its
 * `lawyeroa.host` setting. Each test class gets a fresh backend.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected static Backend backend;

    @BeforeClass
    public static void startBackend() throws IOException {
        backend = Backend.start(0);
        System.setProperty("lawyeroa.host", backend.url());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** Lets the main looper run what MyNetWork's threads post, until cond holds (or fails after 5 s). */
    public static void waitFor(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    @Before
    public void clicksEnabled() throws Exception {
        // ButterKnife ignores clicks until a view it posted to runs; a click on a view that was never shown (in an
        // earlier test) leaves that post waiting, so every later click would be ignored.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** A request still running when a test ends would answer into the next test's screens: it ends first. */
    @After
    public void requestsAnswered() throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (StartApp.requesting() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
    }

    /** Signs in and sets the session the way MainActivity does on start. */
    protected static PersonInfo session(String phone) {
        PersonInfo info = signIn(phone);
        App.TOKEN = info.token;
        App.USER_ID = info.uid;
        App.USER_NAME = info.realname;
        App.PHONE = info.account;
        return info;
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    protected static void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Clicks and lets the main looper run (ButterKnife re-enables clicks on the next loop). */
    protected static void click(View v) {
        v.performClick();
        idle();
    }

    protected static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Presses 确定/是 on the confirm dialog on screen. */
    protected static void confirm() {
        click(ShadowDialog.getLatestDialog().findViewById(R.id.submit));
    }

    protected static String toast() {
        idle();
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** The visible TextView showing exactly this text, or null. */
    protected static TextView find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return (TextView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = find(((ViewGroup) v).getChildAt(i), text);
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    /** Taps the row of a RecyclerView or a ListView/GridView showing this text. */
    protected static void tapRow(View root, String text) {
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("no row shows " + text + " in\n" + screenText(root));
        }
        while (!(v.getParent() instanceof RecyclerView) && !(v.getParent() instanceof AbsListView)) {
            v = (View) v.getParent();
        }
        if (v.getParent() instanceof AbsListView) {
            AbsListView list = (AbsListView) v.getParent();
            list.performItemClick(v, list.getPositionForView(v), 0);
            idle();
        } else {
            click(v);
        }
    }

    protected static void tapRow(Activity a, String text) {
        tapRow(a.getWindow().getDecorView(), text);
    }

    /** Waits until the screen shows this text. */
    protected static void waitForText(View root, String text) {
        try {
            waitFor(() -> screenText(root).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("\"" + text + "\" not shown in\n" + screenText(root));
        }
    }

    protected static void waitForText(Activity a, String text) {
        waitForText(a.getWindow().getDecorView(), text);
    }

    /** Calls an endpoint through the app's MyNetWork and gives back the reply: "ok <msg> <data>" or "fail <msg>". */
    protected static String call(String endpoint, String... kv) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put(kv[i], kv[i + 1]);
        }
        final String[] out = new String[1];
        MyNetWork.getData(endpoint, map, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray array, Object msg) {
                out[0] = "ok " + msg + " " + array;
            }

            @Override
            public void onFail(int code, String msg) {
                out[0] = "fail " + msg;
            }

            @Override
            public void onError(Exception e) {
                out[0] = "error " + e;
            }
        });
        waitFor(() -> out[0] != null);
        return out[0];
    }

    /** Logs in on the backend and caches the profile the way the login screens do, so the next start is logged in. */
    protected static PersonInfo signIn(String phone) {
        backend.accounts.issueToken(backend.accounts.byAccount(phone));
        PersonInfo info = new Gson().fromJson(new Gson().toJson(backend.accounts.byAccount(phone)), PersonInfo.class);
        PersoninfoUtil.saveCachePersonInfo(RuntimeEnvironment.getApplication(), info);
        PersoninfoUtil.savePreference(RuntimeEnvironment.getApplication(), "hasLogin", true);
        return info;
    }

    /** Builds and shows the activity that `from` started last. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started nothing");
        }
        try {
            return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The intent as another activity gets it on a device: its extras copied through a Parcel (null stays null). */
    protected static Intent parcelled(Intent intent) {
        if (intent == null) {
            return null;
        }
        Parcel p = Parcel.obtain();
        intent.writeToParcel(p, 0);
        p.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(p);
        p.recycle();
        return copy;
    }

    /** Every visible text on the screen, one line each. */
    public static String screenText(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }
}
