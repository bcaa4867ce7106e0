package com.fenriria.lawyeroa.cases;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;

import com.fenriria.lawyeroa.App;
import com.fenriria.lawyeroa.AppTestCase;
import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.activity.ProjectDetailActivity;
import com.fenriria.lawyeroa.bean.PersonInfo;
import com.fenriria.lawyeroa.bean.ProjectListItem;
import com.google.gson.Gson;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the case information screens as 张明, creator of the seeded projects 1 (litigation, no details yet) and
 * 2 (consultant, with details and a court).
 */
abstract class CasesTestCase extends AppTestCase {

    @Before
    public void signInAsLawyer() {
        PersonInfo me = signIn("13800000001");
        // what MainActivity sets from the cached profile on the way to a project
        App.USER_ID = me.uid;
        App.TOKEN = me.token;
    }

    /** The project as the project list hands it to the screens (ProjectListItem). */
    static ProjectListItem project(int caseId) {
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(backend.projects.project(caseId)), ProjectListItem.class);
    }

    /** Opens the project's detail screen, then its ⋯ menu item (项目情况 or 法院信息), and the screen that opens. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T fromMenu(int caseId, int item) {
        return (T) menu(caseId, item).get();
    }

    static ActivityController<Activity> menu(int caseId, int item) {
        ProjectDetailActivity detail = start(ProjectDetailActivity.class, new Intent().putExtra("project", project(caseId)));
        click(detail, R.id.titleRightIco);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(item).performClick();
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        return following(detail);
    }

    /** Builds the activity `from` started last, keeping its controller to pause and resume it. */
    @SuppressWarnings("unchecked")
    static ActivityController<Activity> following(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            return Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static <T extends Activity> T nextAfterClick(Activity a, int id) {
        click(a, id);
        return next(a);
    }

    /** Taps the chip at position in a wizard's choice grid. */
    static void pick(Activity a, int gridId, int position) {
        AdapterView<?> grid = a.findViewById(gridId);
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }

    static void assertToast(String text) {
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    /** The visible texts of a case screen's current tab. */
    static String tab(Activity caseScreen) {
        ViewPager vp = caseScreen.findViewById(R.id.vp);
        View page = ((FragmentStatePagerAdapter) vp.getAdapter()).getItem(vp.getCurrentItem()).getView();
        return page == null ? "" : screenText(page);
    }

    /** Hands the finished screen's result back to the screen that started it for a result. */
    static void returnResult(Activity caller, Activity finished) {
        Intent started = shadowOf(caller).getNextStartedActivityForResult().intent;
        shadowOf(caller).receiveResult(started, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        idle();
    }
}
