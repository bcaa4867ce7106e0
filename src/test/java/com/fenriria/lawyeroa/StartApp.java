package com.fenriria.lawyeroa;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenriria.lawyeroa.activity.LaunchActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayDeque;
import java.util.Deque;

import backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in its host, Robolectric, as Android does (LaunchActivity), and prints what the user sees after
 * each step. Run it with `mvn -B -q test -Dtest=StartApp` (see README): it is not part of the test suite.
 * System properties:
 * lawyeroa.host  a running backend stand-in (else one is started in-process; port: its port, default a free one);
 * again=true     a later start (the first start's flag is already stored); login=PHONE  that user logged in before
 *                (so a later start too);
 * steps          what the user does, separated by ';': click:ID_OR_TEXT, type:ID=TEXT (TEXT $code is the last SMS
 *                code the in-process backend sent), page:N (swipe the first pager to page N), back, wait.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private final Deque<Activity> stack = new ArrayDeque<>();
    private static Backend backend;

    /** Before the app's Application is made, which reads lawyeroa.host. */
    @BeforeClass
    public static void startBackend() throws Exception {
        if (System.getProperty("lawyeroa.host") == null) {
            backend = Backend.start(Integer.getInteger("port", 0));
            System.setProperty("lawyeroa.host", backend.url());
            AppTestCase.backend = backend;
        }
    }

    @Test
    public void start() throws Exception {
        System.out.println("backend: " + System.getProperty("lawyeroa.host"));
        if (backend != null) {
            // the IM server knows the firm's people (their log-ins register them: phone as name and password)
            for (backend.Accounts.User u : backend.accounts.users) {
                cn.jpush.im.android.api.model.LocalIMServer.register(u.account, u.account);
            }
        }
        if (Boolean.getBoolean("again") || System.getProperty("login") != null) {
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("isFirstInstall", true).commit();
        }
        if (System.getProperty("login") != null) {
            AppTestCase.signIn(System.getProperty("login"));
        }
        // The user allows what the app asks for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.CAMERA, android.Manifest.permission.CALL_PHONE);
        stack.push(Robolectric.buildActivity(LaunchActivity.class).setup().get());
        show("start");
        for (String step : System.getProperty("steps", "").split(";")) {
            if (!step.trim().isEmpty()) {
                act(step.trim());
                show(step.trim());
            }
        }
        if (backend != null) {
            backend.stop();
        }
    }

    private void act(String step) {
        String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
        if (step.startsWith("click:")) {
            View v = find(arg);
            // A tap on a view that takes no clicks goes to the nearest parent that does, or to its list's row.
            while (!v.isClickable() && v.getParent() instanceof View && !(v.getParent() instanceof AdapterView)) {
                v = (View) v.getParent();
            }
            if (!v.isEnabled()) {
                System.out.println(arg + " is not enabled");
            }
            if (!v.isClickable() && v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
            } else {
                v.performClick();
            }
        } else if (step.startsWith("type:")) {
            String text = arg.substring(arg.indexOf('=') + 1);
            if (text.equals("$code") && backend != null) {
                text = backend.accounts.lastCode();
            }
            ((EditText) find(arg.substring(0, arg.indexOf('=')))).setText(text);
        } else if (step.startsWith("page:")) {
            pager(stack.peek().getWindow().getDecorView()).setCurrentItem(Integer.parseInt(arg));
        } else if (step.equals("back")) {
            stack.peek().onBackPressed();
        }
    }

    /** Follows the activities started and finished, lets replies arrive (while the loading dialog shows), and prints the top screen. */
    private void show(String step) throws InterruptedException {
        for (int i = 0; i < 40 || (loading() && i < 400); i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25));
            Intent next = shadowOf(stack.peek()).getNextStartedActivity();
            if (next != null && next.getComponent() == null) {
                System.out.println("opens another app: " + next);
            } else if (next != null) {
                try {
                    stack.push(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get());
                } catch (ClassNotFoundException e) {
                    System.out.println("opens " + next.getComponent().getClassName() + ", which is not in the build");
                }
                i = 0;
            }
            while (stack.size() > 1 && stack.peek().isFinishing()) {
                stack.pop();
            }
            Thread.sleep(25);
        }
        snapPagers(stack.peek().getWindow().getDecorView());
        System.out.println("\n== after " + step + ": " + stack.peek().getClass().getSimpleName()
                + (stack.peek().isFinishing() ? " (finished: the app has left)" : ""));
        System.out.print(text(stack.peek().getWindow().getDecorView()));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            System.out.print("-- popup:\n" + text(popup.getContentView()));
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.print("-- dialog:\n" + text(dialog.getWindow().getDecorView()));
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("-- toast: " + ShadowToast.getTextOfLatestToast());
            ShadowToast.reset();
        }
    }

    /** The texts on the screen (a pager's other pages aside). */
    private static String text(View v) {
        StringBuilder sb = new StringBuilder();
        if (v.getVisibility() == View.VISIBLE && v.getGlobalVisibleRect(new Rect())) {
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
                sb.append(((TextView) v).getText()).append(v.isEnabled() ? "" : " (not enabled)").append('\n');
            }
            for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(text(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    private static boolean loading() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && text(dialog.getWindow().getDecorView()).contains("加载中");
    }

    private View find(String idOrText) {
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(idOrText, "id", "com.fenriria.lawyeroa");
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View[] roots = {popup != null && popup.isShowing() ? popup.getContentView() : null,
                dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null,
                stack.peek().getWindow().getDecorView()};
        for (View root : roots) {
            View v = root == null ? null : find(root, id, idOrText);
            if (v != null) {
                return v;
            }
        }
        throw new AssertionError("nothing on the screen is " + idOrText);
    }

    private static View find(View v, int id, String text) {
        if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(new Rect())) {
            return null;
        }
        if ((id != 0 && v.getId() == id) || (v instanceof TextView && text.contentEquals(((TextView) v).getText()))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), id, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Robolectric draws no frames, which move a pager's smooth scroll: move each to where its time has come. */
    private static void snapPagers(View v) {
        if (v instanceof ViewPager) {
            v.computeScroll();
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            snapPagers(((ViewGroup) v).getChildAt(i));
        }
    }

    private static ViewPager pager(View v) {
        if (v instanceof ViewPager) {
            return (ViewPager) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ViewPager p = pager(((ViewGroup) v).getChildAt(i));
                if (p != null) {
                    return p;
                }
            }
        }
        return null;
    }
}
