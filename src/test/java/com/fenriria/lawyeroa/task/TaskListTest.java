/*
 * Drives a project stage's task list, reached as a user reaches it: through the project centre
 * into the seeded labour case. It covers finishing and skipping tasks from their rows, the rule
 * that a finished or skipped task stays as it is, and the extras a row hands to the task detail.
 * stages() walks centre to detail and waits for the seeded task 起草起诉状; tests then find rows by
 * title with row() and compare backend task fields with what the row shows.
 */
package com.fenriria.lawyeroa.task;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.activity.ProjectCenterActivity;
import com.fenriria.lawyeroa.activity.ProjectDetailActivity;
import com.fenriria.lawyeroa.activity.TaskDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.Tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

// A tall screen, so that the project centre shows the seeded labour case (updated last) without scrolling.
@Config(qualifiers = "h1200dp")
public class TaskListTest extends TaskTestCase {

    /** The 任务 tab of the seeded labour case, reached from the project centre. */
    static ProjectDetailActivity stages() {
        // setup() runs the whole lifecycle; the project list still loads asynchronously, hence the
        // wait for the case title.
        ProjectCenterActivity centre = Robolectric.buildActivity(ProjectCenterActivity.class, new Intent()).setup().get();
        waitFor(() -> screenText(centre.getWindow().getDecorView()).contains("王某诉某科技公司劳动报酬纠纷一案"));
        click(row(centre.getWindow().getDecorView(), "王某诉某科技公司劳动报酬纠纷一案"));
        ProjectDetailActivity detail = next(centre);
        waitFor(() -> screenText(detail.findViewById(R.id.vpContent)).contains("起草起诉状"));
        return detail;
    }

    /** The check finishes a task, the long-press menu skips one; a finished or skipped task stays as it is. */
    @Test
    public void finishAndSkipFromTheList() {
        // The first two tasks of the first stage, in backend order: draft is finished, file is
        // skipped.
        Tasks.Task draft = backend.tasks.inStage(stageId()).get(0);
        Tasks.Task file = backend.tasks.inStage(stageId()).get(1);
        View stage = stages().findViewById(R.id.vpContent);

        click(row(stage, draft.title).findViewById(R.id.finishCheckIco));
        // The check opens a confirmation, which confirm() accepts before anything is sent.
        confirm();
        // Status 1 is a finished task and 2 a skipped one, as these assertions use them.
        waitFor(() -> draft.status == 1);
        waitFor(() -> ((TextView) row(stage, draft.title).findViewById(R.id.taskTimeline)).getText().toString().endsWith("完成"));
        // The handler recorded is the signed-in user from the base class, 张明.
        assertEquals("张明", draft.handleName);

        row(stage, file.title).performLongClick();
        // idle() lets the long press's menu appear before popup() reads it.
        idle();
        click(popup().getContentView().findViewById(R.id.ignoreTask));
        waitFor(() -> file.status == 2);
        // A skipped task is shown struck through, so the row's name paint carries
        // STRIKE_THRU_TEXT_FLAG.
        waitFor(() -> (((TextView) row(stage, file.title).findViewById(R.id.taskName)).getPaint().getFlags()
                & android.graphics.Paint.STRIKE_THRU_TEXT_FLAG) != 0);

        // Checking an already finished task only gives a toast; the skipped task likewise keeps
        // status 2.
        click(row(stage, draft.title).findViewById(R.id.finishCheckIco));
        confirm();
        waitFor(() -> "该任务已完成".equals(ShadowToast.getTextOfLatestToast()));
        click(row(stage, file.title).findViewById(R.id.finishCheckIco));
        confirm();
        waitFor(() -> "该任务已跳过".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, file.status);
    }

    /** A task row opens its detail with the task, project and stage. */
    @Test
    public void rowOpensTaskDetail() {
        ProjectDetailActivity project = stages();
        Tasks.Task draft = backend.tasks.inStage(stageId()).get(0);
        click(row(project.findViewById(R.id.vpContent), draft.title));
        TaskDetailActivity detail = next(project);
        assertEquals(draft.id, detail.getIntent().getIntExtra("taskId", 0));
        // The stage id travels as a string extra, insId, not as an int.
        assertEquals("" + stageId(), detail.getIntent().getStringExtra("insId"));
        waitFor(() -> screenText(detail.getWindow().getDecorView()).contains(draft.title));
        assertTrue(screenText(detail.getWindow().getDecorView()).contains("任务详情"));
    }
}
