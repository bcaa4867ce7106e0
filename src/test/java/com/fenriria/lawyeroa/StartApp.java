package com.fenriria.lawyeroa;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenriria.lawyeroa.activity.LaunchActivity;
import com.fenriria.lawyeroa.utils.FileDownloadThread;
import com.fenriria.lawyeroa.utils.FileUploadThread;
import com.fenriria.lawyeroa.utils.MyNetWork;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.security.Permission;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import backend.Backend;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.model.LocalIMServer;
import cn.jpush.im.android.api.model.UserInfo;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in its host, Robolectric, as Android does (LaunchActivity), plays Android's part for it (results,
 * started and bound services, the back key, the task list, storage) and the user's (the steps), and prints what the
 * user sees after each step. Run it with `mvn -B -q test -Dtest=StartApp` (see README): it is not part of the test
 * suite. System properties:
 * lawyeroa.host  a running backend stand-in (else one is started in-process; port: its port, default a free one);
 * again=true     a later start (the first start's flag is already stored); login=PHONE  that user logged in before
 *                (so a later start too; needs the in-process backend);
 * steps          what the user does, separated by ';': click:ID_OR_TEXT, longclick:ID_OR_TEXT, type:ID=TEXT (TEXT $code
 *                is the last SMS code the in-process backend sent), ime:ID (the keyboard's action key), page:N (swipe
 *                the first pager to page N), date:yyyy-MM-dd HH:mm (turn the open date picker's wheels), pick:PATH
 *                (another app's answer to the screen that asked it for a file or photo), back, restart (a new process:
 *                every screen closed, the app's stored data kept); and the other side's part: im:PHONE=TEXT (that
 *                colleague sends TEXT), push:JSON (a push message arrives).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /** The screens, top first, and the request code each was started with by the one below (-1: no result asked). */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Map<Activity, Integer> asked = new HashMap<>();
    /** The services started, each created once, and how many starts there were. */
    private final Map<String, Service> services = new HashMap<>();
    private int starts;
    /** What the top screen asked of another app, which pick: answers. */
    private ShadowActivity.IntentForResult outside;
    private final Set<Notification> notified = new HashSet<>();
    private final Context app = RuntimeEnvironment.getApplication();
    private static Backend backend;

    /** Before the app's Application is made, which reads lawyeroa.host. */
    @BeforeClass
    public static void startBackend() throws Exception {
        // Android creates a bound service and connects it (after the screen's first frame).
        System.setProperty("robolectric.bindRealServices", "true");
        if (System.getProperty("lawyeroa.host") == null) {
            backend = Backend.start(Integer.getInteger("port", 0));
            System.setProperty("lawyeroa.host", backend.url());
            AppTestCase.backend = backend;
        }
    }

    @Test
    public void start() throws Exception {
        System.out.println("backend: " + System.getProperty("lawyeroa.host"));
        if (System.getProperty("login") != null && backend == null) {
            System.out.println("-Dlogin needs the in-process backend: it does not go with -Dlawyeroa.host");
            return;
        }
        if (backend != null) {
            // the IM server knows the firm's people: their log-ins registered them (phone as name and password) and
            // their main screens set their names as nicknames
            for (backend.Accounts.User u : backend.accounts.users) {
                LocalIMServer.register(u.account, u.account);
                LocalIMServer.login(u.account, u.account);
                UserInfo me = LocalIMServer.myInfo();
                me.setNickname(u.realname);
                LocalIMServer.updateMyInfo(UserInfo.Field.nickname, me);
            }
        }
        if (Boolean.getBoolean("again") || System.getProperty("login") != null) {
            PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("isFirstInstall", true).commit();
        }
        if (System.getProperty("login") != null) {
            AppTestCase.signIn(System.getProperty("login"));
        }
        // The device: the user allows what the app asks for; the app's external files lie in external storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.CAMERA, android.Manifest.permission.CALL_PHONE);
        ShadowEnvironment.setExternalStorageDirectory(app.getExternalFilesDir(null).getParentFile().getParentFile().getParentFile().toPath());
        // The app's own System.exit ends its process (its screens close), not this run.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit");
            }
        });
        try {
            open(new Intent(app, LaunchActivity.class), -1);
            show("start");
            for (String step : System.getProperty("steps", "").split(";")) {
                if (!step.trim().isEmpty()) {
                    try {
                        act(step.trim());
                    } catch (SecurityException exit) {
                        System.out.println("the app ended its process");
                        closeAll();
                    }
                    show(step.trim());
                }
            }
        } finally {
            System.setSecurityManager(null);
        }
        if (backend != null) {
            backend.stop();
        }
    }

    private void act(String step) throws Exception {
        String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
        String text = arg.substring(arg.indexOf('=') + 1);
        if (step.startsWith("click:") || step.startsWith("longclick:")) {
            boolean longClick = step.startsWith("long");
            View v = find(arg);
            // A tap on a view that takes no taps goes to the nearest parent that does, or to its list's row.
            while (!(longClick ? v.isLongClickable() : v.isClickable()) && v.getParent() instanceof View && !(v.getParent() instanceof AdapterView)) {
                v = (View) v.getParent();
            }
            if (!v.isEnabled()) {
                System.out.println(arg + " is not enabled");
            }
            if (!(longClick ? v.isLongClickable() : v.isClickable()) && v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                if (!longClick) {
                    list.performItemClick(v, position, list.getItemIdAtPosition(position));
                } else if (list.getOnItemLongClickListener() != null) {
                    list.getOnItemLongClickListener().onItemLongClick(list, v, position, list.getItemIdAtPosition(position));
                }
            } else if (longClick) {
                v.performLongClick();
            } else {
                v.performClick();
            }
        } else if (step.startsWith("type:")) {
            if (text.equals("$code") && backend != null) {
                text = backend.accounts.lastCode();
            }
            // As the keyboard does: one character at a time, where the cursor is (after the text, where it is tapped).
            EditText field = (EditText) find(arg.substring(0, arg.indexOf('=')));
            field.requestFocus();
            field.setSelection(field.length());
            for (char c : text.toCharArray()) {
                field.getText().replace(Math.max(field.getSelectionStart(), 0), Math.max(field.getSelectionEnd(), 0), String.valueOf(c));
            }
        } else if (step.startsWith("ime:")) {
            TextView field = (TextView) find(arg);
            field.onEditorAction(field.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        } else if (step.startsWith("page:")) {
            collect(stack.peek().get().getWindow().getDecorView(), ViewPager.class, new ArrayList<>()).get(0).setCurrentItem(Integer.parseInt(arg));
        } else if (step.startsWith("date:")) {
            // The wheels from left to right (year, month, day, hour, minute), each turned so its listener hears it.
            Calendar c = Calendar.getInstance();
            c.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(arg));
            int[] values = {c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE)};
            List<NumberPicker> wheels = collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class, new ArrayList<>());
            Method turn = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
            turn.setAccessible(true);
            for (int i = 0; i < wheels.size(); i++) {
                turn.invoke(wheels.get(i), values[i], true);
            }
        } else if (step.startsWith("pick:")) {
            // As the other app answers: a camera writes the photo where it was asked to, a picker hands back the file.
            Uri output = outside.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            if (output != null) {
                // written straight through; the stream stays open, as Robolectric can't close a ParcelFileDescriptor
                // on a JVM that doesn't open java.io to it
                Files.copy(new File(arg).toPath(), app.getContentResolver().openOutputStream(output));
            }
            Intent answer = output != null ? null : new Intent().setData(Uri.fromFile(new File(arg)));
            shadowOf(stack.peek().get()).callOnActivityResult(outside.requestCode, Activity.RESULT_OK, answer);
            outside = null;
        } else if (step.equals("back")) {
            // The back key goes to the window on top: a popup, a dialog or the screen.
            View[] roots = roots();
            View root = roots[0] != null ? roots[0].getRootView() : roots[1] != null ? roots[1] : roots[2];
            root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else if (step.equals("restart")) {
            closeAll();
            App.TOKEN = App.USER_NAME = App.PHONE = App.AVATAR = App.PHP_SESSIONID = null;
            App.USER_ID = 0;
            App.LOGIN_STATE = App.LoginState.LOGOUT;
            open(new Intent(app, LaunchActivity.class), -1);
        } else if (step.startsWith("im:")) {
            int code = LocalIMServer.sendTextMessageFrom(arg.substring(0, arg.indexOf('=')), App.PHONE, text);
            if (code != LocalIMServer.OK) {
                System.out.println("IM: " + LocalIMServer.describe(code));
            }
        } else if (step.startsWith("push:")) {
            JPushInterface.deliverMessage(app, arg);
        }
    }

    /** Creates and shows a screen (its intent through a Parcel), pausing and stopping the one it covers, as Android does. */
    private void open(Intent intent, int requestCode) throws ClassNotFoundException {
        ActivityController<? extends Activity> below = stack.peek();
        if (below != null) {
            below.pause();
        }
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, AppTestCase.parcelled(intent)).setup();
        stack.push(c);
        asked.put(c.get(), requestCode);
        if (below != null && !below.get().isFinishing()) {
            below.stop();
        }
    }

    /**
     * Closes the screens that finished (the last one stays, to show that the app has left): each one's result goes to
     * the screen below if it asked for one, and the screen that comes on top restarts, gets it and resumes.
     */
    private void closeFinished() {
        ActivityController<? extends Activity> top = stack.peek();
        List<ActivityController<? extends Activity>> screens = new ArrayList<>(stack);
        List<Runnable> results = new ArrayList<>();
        for (int i = 0; i < screens.size() && stack.size() > 1; i++) {
            Activity a = screens.get(i).get();
            if (a.isFinishing()) {
                stack.remove(screens.get(i));
                (screens.get(i) == top ? screens.get(i).pause().stop() : screens.get(i)).destroy();
                int code = asked.remove(a);
                int resultCode = shadowOf(a).getResultCode();
                Intent result = AppTestCase.parcelled(shadowOf(a).getResultIntent());
                if (code >= 0 && i + 1 < screens.size()) {
                    Activity below = screens.get(i + 1).get();
                    results.add(() -> shadowOf(below).callOnActivityResult(code, resultCode, result));
                }
            }
        }
        boolean uncovered = stack.peek() != top && !stack.peek().get().isFinishing();
        if (uncovered) {
            stack.peek().restart();
        }
        results.forEach(Runnable::run);
        if (uncovered) {
            stack.peek().resume();
        }
    }

    /** Closes every screen, as when the process ends. */
    private void closeAll() {
        if (!stack.isEmpty()) {
            stack.peek().pause().stop();
        }
        while (!stack.isEmpty()) {
            stack.pop().destroy();
        }
    }

    /**
     * Plays Android's part until the app is quiet: runs the main looper, opens the screens started (another app's are
     * only named), creates the services started, closes the screens finished, keeps the task list, while the app's
     * requests are answered; then prints the top screen, a popup or dialog on it, a toast and new notifications.
     */
    private void show(String step) throws Exception {
        // The user looks for a second and a half after the last change: a screen opened, a reply came.
        for (int i = 0; i < 60 || !shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            for (Intent s; (s = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
                Service service = services.get(s.getComponent().getClassName());
                if (service == null) {
                    service = Robolectric.buildService(Class.forName(s.getComponent().getClassName()).asSubclass(Service.class), s).create().get();
                    services.put(s.getComponent().getClassName(), service);
                }
                service.onStartCommand(s, 0, ++starts);
            }
            for (ShadowActivity.IntentForResult next; !stack.isEmpty()
                    && (next = shadowOf(stack.peek().get()).getNextStartedActivityForResult()) != null; i = 0) {
                if (next.intent.getComponent() == null) {
                    System.out.println("opens another app: " + next.intent);
                    outside = next;
                } else {
                    try {
                        open(next.intent, next.requestCode);
                    } catch (ClassNotFoundException e) {
                        System.out.println("opens " + next.intent.getComponent().getClassName() + ", which is not in the build");
                    }
                }
            }
            closeFinished();
            ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
            if (!stack.isEmpty()) {
                task.topActivity = stack.peek().get().getComponentName();
                task.baseActivity = stack.peekLast().get().getComponentName();
                task.numActivities = stack.size();
            }
            shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(
                    stack.isEmpty() ? Collections.emptyList() : Collections.singletonList(task));
            if (requesting()) {
                Thread.sleep(10);
                i = 0;
            }
        }
        if (stack.isEmpty()) {
            System.out.println("\n== after " + step + ": the app is not running");
            return;
        }
        Activity top = stack.peek().get();
        for (ViewPager pager : collect(top.getWindow().getDecorView(), ViewPager.class, new ArrayList<>())) {
            // Robolectric draws no frames, which move a pager's smooth scroll: move each to where its time has come.
            pager.computeScroll();
        }
        System.out.println("\n== after " + step + ": " + top.getClass().getSimpleName()
                + (top.isFinishing() ? " (finished: the app has left)" : ""));
        System.out.print(text(top.getWindow().getDecorView()));
        View[] roots = roots();
        if (roots[0] != null) {
            System.out.print("-- popup:\n" + text(roots[0]));
        }
        if (roots[1] != null) {
            System.out.print("-- dialog:\n" + text(roots[1]));
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("-- toast: " + ShadowToast.getTextOfLatestToast());
            ShadowToast.reset();
        }
        for (Notification n : shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            if (notified.add(n) && n.extras.getCharSequence(Notification.EXTRA_TITLE) != null) {
                Intent opens = n.contentIntent == null ? null : shadowOf(n.contentIntent).getSavedIntent();
                System.out.println("-- notification: " + n.extras.getCharSequence(Notification.EXTRA_TITLE) + ": "
                        + n.extras.getCharSequence(Notification.EXTRA_TEXT)
                        + (opens != null && opens.getComponent() != null ? " (opens " + opens.getComponent().getShortClassName() + ")" : ""));
            }
        }
    }

    /** Whether a request of the app's (through MyNetWork, or a file's up- or download) still waits for its reply. */
    static boolean requesting() {
        List<String> requests = Arrays.asList(MyNetWork.class.getName(), FileUploadThread.class.getName(), FileDownloadThread.class.getName());
        for (StackTraceElement[] frames : Thread.getAllStackTraces().values()) {
            for (StackTraceElement frame : frames) {
                if (requests.contains(frame.getClassName().split("\\$")[0])) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The windows that show, from the top: a popup's content, a dialog's and the top screen's (null: none). */
    private View[] roots() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Dialog dialog = ShadowDialog.getLatestDialog();
        return new View[]{popup != null && popup.isShowing() ? popup.getContentView() : null,
                dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null,
                stack.peek().get().getWindow().getDecorView()};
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

    private View find(String idOrText) {
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(idOrText, "id", "com.fenriria.lawyeroa");
        for (View root : roots()) {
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
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), id, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The views of this type in v, in the order they are laid out. */
    private static <T> List<T> collect(View v, Class<T> type, List<T> into) {
        if (type.isInstance(v)) {
            into.add(type.cast(v));
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collect(((ViewGroup) v).getChildAt(i), type, into);
        }
        return into;
    }
}
