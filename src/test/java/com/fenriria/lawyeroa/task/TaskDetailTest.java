/*
 * Drives the task detail screen and the sub-task screens against the backend, reading the results
 * straight from the Tasks.Task objects it holds. A waitFor on a field such as priority, status or
 * handleName therefore shows that the request reached the server. Each test fetches a seeded task
 * by title, opens it with openTask, and works its menus, popups and dialogs. Some results are
 * checked on another screen, as when a sub-task made from the detail appears in the parent's list
 * after pause and resume.
 */
package com.fenriria.lawyeroa.task;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.activity.ChildrenTaskDetailActivity;
import com.fenriria.lawyeroa.activity.CreateChildrenTaskActivity;
import com.fenriria.lawyeroa.activity.MemberOfProjectActivity;
import com.fenriria.lawyeroa.activity.TaskDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TaskDetailTest extends TaskTestCase {

    /** The system may recreate the screen (a rotation, a process restored); its pages keep the task they edit. */
    @Test
    public void aRecreatedTaskScreenStillEditsItsTask() {
        Tasks.Task t = task("调取监控");
        ActivityController<TaskDetailActivity> c = openTask(t);
        // recreate rebuilds the activity through the controller, and c.get() then returns the new
        // instance.
        c.recreate();
        click(c.get(), R.id.rl_dengji);
        // rl_fcjj is the popup entry the backend stores as priority 3 and the screen shows as
        // 非常紧急.
        click(popup().getContentView().findViewById(R.id.rl_fcjj));
        waitFor(() -> t.priority == 3);
    }

    /** The title is edited in place and saved after the ✓; priority, executor and deadline are saved at once. */
    @Test
    public void editTask() {
        Tasks.Task t = task("起草起诉状");
        TaskDetailActivity a = openTask(t).get();
        EditText title = a.findViewById(R.id.task_names);
        title.requestFocus();
        title.setText("起草答辩状");
        // The edited title is saved only through the ✓ and its confirmation.
        click(a, R.id.titleRightIco);
        confirm();
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("起草答辩状", t.title);

        click(a, R.id.rl_dengji);
        click(popup().getContentView().findViewById(R.id.rl_fcjj));
        waitFor(() -> t.priority == 3);
        waitFor(() -> "非常紧急".equals(((TextView) a.findViewById(R.id.dengji)).getText().toString()));

        click(a, R.id.rl_zhixing);
        MemberOfProjectActivity members = next(a);
        waitFor(() -> screenText(members.getWindow().getDecorView()).contains("王磊"));
        click(row(members.getWindow().getDecorView(), "王磊"));
        // The picker finished on the tap; its result is handed back to the detail by hand.
        shadowOf(a).receiveResult(members.getIntent(), shadowOf(members).getResultCode(), shadowOf(members).getResultIntent());
        waitFor(() -> "王磊".equals(t.handleName));

        click(a, R.id.rl_time);
        // The date dialog is accepted with its default, so any non-null handleTime shows that the
        // deadline was sent.
        click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        waitFor(() -> t.handleTime != null);
    }

    /** The circle finishes a task; a finished task can notify the client once; ⋯ 跳过 skips an open one. */
    @Test
    public void completeNotifyAndSkip() {
        Tasks.Task t = task("提交立案材料");
        TaskDetailActivity a = openTask(t).get();
        // img1 is the completion circle. After confirmation the status is 1, the time label reads
        // 完成时间, and the title is no longer editable.
        click(a, R.id.img1);
        confirm();
        waitFor(() -> "任务已完成".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, t.status);
        waitFor(() -> "完成时间".equals(((TextView) a.findViewById(R.id.task_time)).getText().toString()));
        assertTrue(!a.findViewById(R.id.task_names).isEnabled());

        // The menu's 短信通知客户 works for a task that was finished when its detail opened.
        TaskDetailActivity again = openTask(t).get();
        click(again, R.id.titleRightIco);
        click(popup().getContentView().findViewById(R.id.send));
        waitFor(() -> "短信已发送".equals(ShadowToast.getTextOfLatestToast()));
        // sendsms is 2 after the client has been notified.
        assertEquals(2, t.sendsms);
        // ...and 跳过 is refused for it by the server.
        click(again, R.id.titleRightIco);
        // lgnore is the 跳过 entry; for a finished task it is confirmed and then refused.
        click(popup().getContentView().findViewById(R.id.lgnore));
        confirm();
        waitFor(() -> "该任务已完成".equals(ShadowToast.getTextOfLatestToast()));

        Tasks.Task open = task("缴纳诉讼费");
        TaskDetailActivity b = openTask(open).get();
        click(b, R.id.titleRightIco);
        click(popup().getContentView().findViewById(R.id.lgnore));
        confirm();
        waitFor(() -> "任务已跳过".equals(ShadowToast.getTextOfLatestToast()));
        // Skipping sets status 2 and records the signed-in user from the base class as handler.
        assertEquals(2, open.status);
        assertEquals("张明", open.handleName);
    }

    /** A comment mentioning a member, shown to the client, appears in the 动态 tab. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void commentWithMentionShowsInActivity() {
        Tasks.Task t = task("证据交换");
        TaskDetailActivity a = openTask(t).get();
        EditText remark = a.findViewById(R.id.remark);
        // Sending an empty comment is refused with a toast.
        remark.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("请先输入评论内容", ShadowToast.getTextOfLatestToast());

        // Typing @ starts the member picker for a result; its answer, id 2 and a name, is fed back
        // directly instead of driving that screen.
        remark.append("@");
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(MemberOfProjectActivity.class.getName(), pick.getComponent().getClassName());
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("id", 2).putExtra("name", "李娜"));
        remark.append("请补充证据目录");
        // The switch marks the comment visible to the client, which is stored as isShow 1.
        click(a, R.id.mSwitchView);
        assertEquals("客户可见", ShadowToast.getTextOfLatestToast());
        remark.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitFor(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", remark.getText().toString());

        Tasks.Dynamic d = backend.tasks.dynamicsOf(t.id).get(0);
        // The stored content puts the mention first, then one space, then the typed text.
        assertEquals("@李娜 请补充证据目录", d.content);
        assertEquals(1, d.isShow);
        ((ViewPager) a.findViewById(R.id.pageContainer)).setCurrentItem(2);
        // Page 2 of the pager is 动态, where the entry shows the author together with 客户可见.
        waitFor(() -> screenText(a.getWindow().getDecorView()).contains("@李娜 请补充证据目录"));
        assertTrue(screenText(a.getWindow().getDecorView()).contains("张明 · 客户可见"));
    }

    /** A sub-task made from the detail (with its deadline), opened and edited, and finished from the parent's list. */
    @Test
    public void subTasks() {
        Tasks.Task t = task("参加庭审");
        ActivityController<TaskDetailActivity> c = openTask(t);
        TaskDetailActivity a = c.get();
        click(a, R.id.rl_add);
        CreateChildrenTaskActivity create = next(a);
        // Saving without a name is refused before anything is sent.
        click(create, R.id.rl_head_right);
        assertEquals("请先输入任务名称", ShadowToast.getTextOfLatestToast());
        ((EditText) create.findViewById(R.id.task_name)).setText("准备质证意见");
        click(create, R.id.rl_time);
        click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        click(create, R.id.rl_head_right);
        confirm();
        waitFor(create::isFinishing);
        // The new sub-task is the last task the backend holds.
        Tasks.Task child = backend.tasks.tasks.get(backend.tasks.tasks.size() - 1);
        assertEquals("准备质证意见", child.title);
        assertNotNull("the picked deadline is sent as ecTime", child.handleTime);

        // Pausing and resuming the detail reloads its sub-task list, which should then hold one
        // row with the count 0/1.
        c.pause().resume();
        ListView list = a.findViewById(R.id.lv);
        waitFor(() -> list.getCount() == 1);
        assertEquals("子任务(0/1)", ((TextView) a.findViewById(R.id.task_next)).getText().toString());
        // The row is built from the adapter to give performItemClick a view for position 0.
        View row = list.getAdapter().getView(0, null, list);
        list.performItemClick(row, 0, 0);
        ChildrenTaskDetailActivity detail = next(a);
        waitFor(() -> "准备质证意见".equals(((TextView) detail.findViewById(R.id.task_names)).getText().toString()));
        EditText description = detail.findViewById(R.id.edt_miaoshu);
        description.requestFocus();
        description.setText("针对对方证据三性逐一发表意见");
        // The description is saved through the ✓ and its confirmation and lands in child.comment.
        click(detail, R.id.titleRightIco);
        confirm();
        waitFor(() -> "针对对方证据三性逐一发表意见".equals(child.comment));

        // The circle on the row in the parent's list finishes the sub-task after a confirmation
        // and raises the count to 1/1.
        click(list.getChildAt(0).findViewById(R.id.img_click));
        confirm();
        waitFor(() -> "子任务(1/1)".equals(((TextView) a.findViewById(R.id.task_next)).getText().toString()));
        assertEquals(1, child.status);
    }

    /** The circle in an open sub-task's own detail finishes it. */
    @Test
    public void subTaskCircleFinishesIt() {
        // The sub-task is created straight in the backend under 参加庭审, so only the child's own
        // detail screen is driven.
        Tasks.Task child = backend.tasks.add(CASE_ID, stageId(), task("参加庭审").id, "准备质证意见", 1, 1, null, 0, null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChildrenTaskDetailActivity.class)
                .putExtra("taskId", child.id).putExtra("caseId", CASE_ID);
        ChildrenTaskDetailActivity detail = Robolectric.buildActivity(ChildrenTaskDetailActivity.class, intent).setup().get();
        waitFor(() -> "准备质证意见".equals(((TextView) detail.findViewById(R.id.task_names)).getText().toString()));
        // No confirm() is called here, unlike for the circle on the parent detail, and the toast
        // still comes.
        click(detail, R.id.img1);
        waitFor(() -> "任务已完成".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, child.status);
    }
}
