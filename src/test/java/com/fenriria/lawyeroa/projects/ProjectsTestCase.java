package com.fenriria.lawyeroa.projects;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenriria.lawyeroa.MConfig;
import com.fenriria.lawyeroa.AppTestCase;
import com.fenriria.lawyeroa.utils.MyNetWork;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;
import java.time.Duration;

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
        session("13800000001");
    }

    /** Lets the main looper's delayed work run (e.g. a screen that finishes 1 s after a reply). */
    static void later(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void imeSearch(TextView v, String text) {
        v.setText(text);
        v.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    static View popup() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p.getContentView();
    }

    /** Hands the result `to` finished with back to `from`, which started it for a result. */
    static void result(Activity from, Activity to) {
        ShadowActivity s = shadowOf(to);
        shadowOf(from).receiveResult(to.getIntent(), s.getResultCode(), s.getResultIntent());
        idle();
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
}
