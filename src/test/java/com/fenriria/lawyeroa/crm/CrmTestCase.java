/*
 * Static helpers shared by the CRM tests, built on AppTestCase. They reach a workbench app after
 * sign-in, start a screen with an empty intent, submit a search from the keyboard, read a whole
 * screen's text, and look up a lead in backend.leads by phone.
 */
package com.fenriria.lawyeroa.crm;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.GridView;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.fenriria.lawyeroa.AppTestCase;
import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.activity.LaunchActivity;
import com.fenriria.lawyeroa.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import backend.Leads;

import static org.robolectric.Shadows.shadowOf;

/** Helpers for driving the CRM screens: a signed-in session, clicks, the confirm dialog, replies. */
public abstract class CrmTestCase extends AppTestCase {

    /** The app started as later starts go (logged in: launch, login, main screen), then this app of the workbench grid. */
    static <T extends Activity> T fromWorkbench(String phone, String app) {
        signIn(phone);
        // Setting this flag makes LaunchActivity take the later-start path that the helper's
        // comment describes.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("isFirstInstall", true).commit();
        // The two next calls follow launch to login, then login to the main screen.
        MainActivity main = next(next(Robolectric.buildActivity(LaunchActivity.class).setup().get()));
        GridView grid = main.findViewById(R.id.gridview);
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (find(grid.getChildAt(i), app) != null) {
                // Clicks the cell whose view holds the app's label, passing the index as both
                // position and id.
                grid.performItemClick(grid.getChildAt(i), i, i);
                return next(main);
            }
        }
        throw new AssertionError("no " + app + " on the workbench");
    }

    static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent());
    }

    static void imeSearch(Activity a, int id, String text) {
        TextView v = a.findViewById(id);
        v.setText(text);
        v.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // onEditorAction only fires the listener. Idling the main looper then runs any work the
        // search posted, so results can be checked.
        shadowOf(Looper.getMainLooper()).idle();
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
        // Returns null when no lead has this phone.
        return null;
    }
}
