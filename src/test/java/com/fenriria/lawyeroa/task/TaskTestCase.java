package com.fenriria.lawyeroa.task;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenriria.lawyeroa.App;
import com.fenriria.lawyeroa.AppTestCase;
import com.fenriria.lawyeroa.activity.TaskDetailActivity;
import com.fenriria.lawyeroa.bean.PersonInfo;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.Tasks;

import static org.robolectric.Shadows.shadowOf;

/** Task screens, signed in as 张明, on a project stage of the backend stand-in. */
public abstract class TaskTestCase extends AppTestCase {
    /** The seeded project 王某诉某科技公司劳动报酬纠纷一案 and its first stage, 立案阶段. */
    static final int CASE_ID = 1;

    static int stageId() {
        return backend.projects.project(CASE_ID).stages.get(0).id;
    }

    @Before
    public void signInAsLawyer() {
        PersonInfo me = signIn("13800000001");
        // What MainActivity.initApplication does with the cached profile on the way to the task screens.
        App.USER_ID = me.uid;
        App.TOKEN = me.token;
        App.USER_NAME = me.realname;
        App.AVATAR = me.avatar;
    }

    /** A task in the stage, as one added from the app would be. */
    static Tasks.Task task(String title) {
        return backend.tasks.add(CASE_ID, stageId(), 0, title, 1, 1, null, 0, null);
    }

    /** The task detail as a tap on its row opens it (TaskListFragment). */
    static ActivityController<TaskDetailActivity> openTask(Tasks.Task t) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaskDetailActivity.class)
                .putExtra("taskId", t.id).putExtra("caseId", t.caseId).putExtra("insId", "" + t.insId);
        ActivityController<TaskDetailActivity> c = Robolectric.buildActivity(TaskDetailActivity.class, intent).setup();
        waitFor(() -> screenText(c.get().getWindow().getDecorView()).contains(t.title));
        return c;
    }

    /** The popup window shown last (menus, pickers, progress). */
    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The row (a child of a RecyclerView) showing this text. */
    static View row(View root, String text) {
        View v = withText(root, text);
        if (v == null) {
            throw new AssertionError("no row shows " + text + " in\n" + screenText(root));
        }
        while (!(v.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The first visible view under root showing exactly this text. */
    static View withText(View root, String text) {
        if (root.getVisibility() == View.VISIBLE && root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }
}
