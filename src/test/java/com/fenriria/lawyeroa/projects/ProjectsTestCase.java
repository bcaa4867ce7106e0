package com.fenriria.lawyeroa.projects;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenriria.lawyeroa.App;
import com.fenriria.lawyeroa.MConfig;
import com.fenriria.lawyeroa.AppTestCase;
import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.bean.PersonInfo;
import com.fenriria.lawyeroa.interfaces.IOnNetworkBack;
import com.fenriria.lawyeroa.utils.MyNetWork;

import org.json.JSONArray;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/** Drives the project screens (on a tall screen, so every seeded card is laid out) as 张明 (a lawyer, creator of the seeded projects 1 and 2). */
@Config(qualifiers = "w400dp-h1600dp")
abstract class ProjectsTestCase extends AppTestCase {

    @Before
    public void signInAsLawyer() throws IOException {
        // a fresh backend for each test: the jobs change the projects the next test counts on
        backend.stop();
        backend = Backend.start(0);
        System.setProperty("lawyeroa.host", backend.url());
        MyNetWork.HOST = MConfig.HOST = backend.url();
        PersonInfo info = signIn("13800000001");
        // what MainActivity sets from the cached profile on start
        App.TOKEN = info.token;
        App.USER_ID = info.uid;
        App.USER_NAME = info.realname;
    }

    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper's delayed work run (e.g. a screen that finishes 1 s after a reply). */
    static void later(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void click(View v) {
        v.performClick();
        idle();
    }

    static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    static void imeSearch(TextView v, String text) {
        v.setText(text);
        v.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    /** Presses 确定/是 on the confirm dialog on screen. */
    static void confirm() {
        Dialog d = ShadowDialog.getLatestDialog();
        click(d.findViewById(R.id.submit));
    }

    static View popup() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p.getContentView();
    }

    static String toast() {
        idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Hands the result `to` finished with back to `from`, which started it for a result. */
    static void result(Activity from, Activity to) {
        ShadowActivity s = shadowOf(to);
        shadowOf(from).receiveResult(to.getIntent(), s.getResultCode(), s.getResultIntent());
        idle();
    }

    static TextView find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Taps the row of a RecyclerView or a ListView/GridView showing this text. */
    static void tapRow(View root, String text) {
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

    static void waitForText(View root, String text) {
        try {
            waitFor(() -> screenText(root).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("\"" + text + "\" not shown in\n" + screenText(root));
        }
    }

    static void waitForText(Activity a, String text) {
        waitForText(a.getWindow().getDecorView(), text);
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(FragmentActivity a, Class<T> cls, int index) {
        int n = 0;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.getClass() == cls && n++ == index) {
                return (T) f;
            }
        }
        throw new AssertionError("no " + cls.getSimpleName() + " " + index);
    }

    /** Calls an endpoint through the app's MyNetWork: "ok <data>" or "fail <msg>". */
    static String call(String endpoint, String... kv) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put(kv[i], kv[i + 1]);
        }
        final String[] out = new String[1];
        MyNetWork.getData(endpoint, map, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray array, Object msg) {
                out[0] = "ok " + array;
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
}
