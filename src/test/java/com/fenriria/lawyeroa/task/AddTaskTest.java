/*
 * Adds a task to one stage of the task fixture's case from the name suggestions. It checks the
 * refusal for an empty name, what the chosen suggestion fills in, an executor picked from the
 * project's members, and the task the backend stores.
 */
package com.fenriria.lawyeroa.task;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.activity.AddNewTaskActivity;
import com.fenriria.lawyeroa.activity.MemberOfProjectActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AddTaskTest extends TaskTestCase {

    /** A task named from the suggestions (node and points come with it) is added to the stage. */
    @Test
    public void addTaskFromSuggestion() {
        // insId is sent as a string built from the stage id, while caseId keeps its own type.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddNewTaskActivity.class)
                .putExtra("caseId", CASE_ID).putExtra("insId", "" + stageId());
        AddNewTaskActivity a = Robolectric.buildActivity(AddNewTaskActivity.class, intent).setup().get();
        click(a, R.id.titleRight);
        assertEquals("请先输入任务名称", ShadowToast.getTextOfLatestToast());

        EditText name = a.findViewById(R.id.taskName);
        name.setText("证据");
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // An IME search on the name shows a suggestion popup, so the test waits for it to be
        // showing.
        waitFor(() -> popup() != null
                && popup().isShowing());
        RecyclerView list = popup().getContentView().findViewById(R.id.inputSuggestionList);
        // The popup's list gets no layout pass on its own; measuring and laying it out by hand
        // gives getChildAt(0) a bound row.
        list.measure(0, 0);
        list.layout(0, 0, 600, 400);
        assertEquals("收集证据", ((TextView) list.getChildAt(0).findViewById(R.id.inputSuggestion)).getText().toString());
        click(list.getChildAt(0));
        assertEquals("收集证据", name.getText().toString());
        // Picking the suggestion also fills the time cost with 1.
        assertEquals("1", ((TextView) a.findViewById(R.id.taskTimeCost)).getText().toString());

        // The executor is picked from the project's members.
        click(a, R.id.taskExecuterLayout);
        MemberOfProjectActivity members = next(a);
        waitFor(() -> screenText(members.getWindow().getDecorView()).contains("王磊"));
        click(row(members.getWindow().getDecorView(), "王磊"));
        assertTrue(members.isFinishing());
        // The members screen finished on the tap; its result is handed back by hand.
        shadowOf(a).receiveResult(members.getIntent(), shadowOf(members).getResultCode(), shadowOf(members).getResultIntent());
        assertEquals("王磊", ((TextView) a.findViewById(R.id.taskExecuterName)).getText().toString());

        click(a, R.id.titleRight);
        confirm();
        waitFor(a::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // The screen finishes with result code 1002 after a successful add.
        assertEquals(1002, shadowOf(a).getResultCode());
        // The new task is the last in the stage. nodeId 2 and point 1 came with the suggestion,
        // and handleTime stays null because no deadline was picked.
        Tasks.Task t = backend.tasks.inStage(stageId()).get(backend.tasks.inStage(stageId()).size() - 1);
        assertEquals("收集证据", t.title);
        assertEquals(2, t.nodeId);
        assertEquals(1, t.point);
        assertEquals(null, t.handleTime);
        assertEquals("王磊", t.handleName);
    }
}
