package com.fenriria.lawyeroa.crm;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.GridView;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.fenriria.lawyeroa.App;
import com.fenriria.lawyeroa.AppTestCase;
import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.activity.LaunchActivity;
import com.fenriria.lawyeroa.activity.MainActivity;
import com.fenriria.lawyeroa.bean.PersonInfo;
import com.fenriria.lawyeroa.interfaces.IOnNetworkBack;
import com.fenriria.lawyeroa.utils.MyNetWork;

import org.json.JSONArray;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import backend.Leads;
import butterknife.internal.DebouncingOnClickListener;

import static org.robolectric.Shadows.shadowOf;

/** Helpers for driving the CRM screens: a signed-in session, clicks, the confirm dialog, replies. */
public abstract class CrmTestCase extends AppTestCase {

    /** Signs in and sets the session the way MainActivity does on start. */
    static PersonInfo session(String phone) {
        PersonInfo info = signIn(phone);
        App.TOKEN = info.token;
        App.USER_ID = info.uid;
        App.USER_NAME = info.realname;
        return info;
    }

    @Before
    public void clicksEnabled() throws Exception {
        // ButterKnife drops clicks until a post it made runs; a click left over from an earlier test would block them.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** The app started as later starts go (logged in: launch, login, main screen), then this app of the workbench grid. */
    static <T extends Activity> T fromWorkbench(String phone, String app) {
        signIn(phone);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("isFirstInstall", true).commit();
        MainActivity main = next(next(Robolectric.buildActivity(LaunchActivity.class).setup().get()));
        GridView grid = main.findViewById(R.id.gridview);
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (find(grid.getChildAt(i), app) != null) {
                grid.performItemClick(grid.getChildAt(i), i, i);
                return next(main);
            }
        }
        throw new AssertionError("no " + app + " on the workbench");
    }

    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent());
    }

    /** Clicks and lets the main looper run (ButterKnife re-enables clicks on the next loop). */
    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static void imeSearch(Activity a, int id, String text) {
        TextView v = a.findViewById(id);
        v.setText(text);
        v.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses the positive button of the confirm dialog on screen. */
    static void confirm() {
        Dialog d = ShadowDialog.getLatestDialog();
        click(d.findViewById(R.id.submit));
    }

    static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** The visible TextView showing exactly this text, or null. */
    static TextView find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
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

    /** Taps the list row (the child of a RecyclerView or ListView) that shows this text. */
    static void tapRow(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        if (v == null) {
            throw new AssertionError("no row shows " + text + " in\n" + text(a));
        }
        while (!(v.getParent() instanceof RecyclerView) && !(v.getParent() instanceof AbsListView)) {
            v = (View) v.getParent();
        }
        if (v.getParent() instanceof AbsListView) {
            AbsListView list = (AbsListView) v.getParent();
            list.performItemClick(v, list.getPositionForView(v), 0);
            shadowOf(Looper.getMainLooper()).idle();
        } else {
            click(v);
        }
    }

    /** Waits until the screen shows this text. */
    static void waitForText(Activity a, String text) {
        try {
            waitFor(() -> text(a).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("\"" + text + "\" not shown in\n" + text(a));
        }
    }

    static String text(Activity a) {
        return screenText(a.getWindow().getDecorView());
    }

    static Leads.Lead lead(String phone) {
        for (Leads.Lead l : backend.leads.leads) {
            if (l.phone.equals(phone)) {
                return l;
            }
        }
        return null;
    }

    /** Calls an endpoint through the app's MyNetWork and gives back the reply: "ok <list>" or "fail <msg>". */
    static String call(String endpoint, String... kv) {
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
}
