/*
 * Walks the normal launch path. With isFirstInstall set and the needed permissions granted, the
 * launch screen leads through one started screen to the main screen, whose workbench grid opens
 * the project centre; the test ends once the centre's first list shows a seeded project.
 */
package com.fenriria.lawyeroa.projects;

import android.Manifest;
import android.preference.PreferenceManager;
import android.widget.GridView;

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.activity.LaunchActivity;
import com.fenriria.lawyeroa.activity.MainActivity;
import com.fenriria.lawyeroa.activity.ProjectCenterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** The way to the projects from the app's start: a later start, logged in, workbench grid 项目中心. */
public class ProjectStartTest extends ProjectsTestCase {

    @Test
    public void theWorkbenchOpensTheProjectCentre() {
        // commit writes the flag before the launch screen reads it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("isFirstInstall", true).commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE);
        // next is applied twice: LaunchActivity starts one screen, and that screen starts
        // MainActivity.
        MainActivity main = next(next(Robolectric.buildActivity(LaunchActivity.class).setup().get()));
        GridView grid = main.findViewById(R.id.gridview);
        tapRow(grid, "项目中心");
        ProjectCenterActivity centre = next(main);
        waitForText(ProjectJobsTest.list(centre, 0), ProjectJobsTest.LABOUR);
    }
}
