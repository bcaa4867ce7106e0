/*
 * Walks the two creation wizards that the project menu opens when a project has no case details.
 * Project 1 opens the four-step litigation wizard, and project 2, after its seeded details are
 * removed, opens the three-step consultant wizard. At each step the save is first tapped with
 * something missing, and the refusal toast is checked. The choice is then made and the next screen
 * taken from the save. The last save is confirmed, and the test polls for the success toast before
 * checking the detail screen that follows.
 */
package com.fenriria.lawyeroa.cases;

import android.app.Activity;
import android.widget.AdapterView;
import android.widget.TextView;

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.activity.AddCaseOneActivity;
import com.fenriria.lawyeroa.activity.CaseDetailActivity;
import com.fenriria.lawyeroa.activity.CaseDetailNewActivity;
import com.fenriria.lawyeroa.activity.CaseOneActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A project without case details opens the wizard of its kind from ⋯ → 项目情况; saving shows the views. */
public class CaseWizardTest extends CasesTestCase {

    /** The four litigation steps, each refusing to go on until its check passes; the details then show. */
    @Test
    public void litigationWizardSavesDetailsShownInCaseTab() {
        CaseOneActivity one = fromMenu(1, R.id.projectCondition);
        // The contact phone of project 1 is filled in before the user types anything.
        assertEquals("13912345678", ((TextView) one.findViewById(R.id.edt_phone)).getText().toString());
        // The source grid receives its five choices asynchronously, so picking before that would
        // reach an empty adapter.
        waitFor(() -> ((AdapterView<?>) one.findViewById(R.id.gridview)).getCount() == 5);
        click(one, R.id.rl_head_right);
        assertToast("请先选择案源");
        pick(one, R.id.gridview, 1);
        Activity two = nextAfterClick(one, R.id.rl_head_right);
        click(two, R.id.rl_head_right);
        assertToast("请先选择委托期限");
        pick(two, R.id.gridview2, 2);
        pick(two, R.id.gridview3, 0);
        Activity three = nextAfterClick(two, R.id.rl_head_right);
        type(three, R.id.edt_zhiwei, "配偶");
        type(three, R.id.edt_name, "周红");
        // A four-digit number is refused when the person is added; the eleven-digit number typed
        // next is accepted.
        type(three, R.id.edt_phone, "1234");
        click(three, R.id.rl_add);
        assertToast("请输入正确的手机号");
        type(three, R.id.edt_phone, "13655556666");
        click(three, R.id.rl_add);
        Activity four = nextAfterClick(three, R.id.rl_head_right);
        type(four, R.id.edt1, "公司拖欠三个月工资");
        click(four, R.id.rl_head_right);
        // The final save is followed by confirm, and only after that is the 添加成功 toast awaited.
        confirm();
        waitFor(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));

        // The litigation wizard ends on CaseDetailNewActivity, while the consultant wizard below
        // ends on CaseDetailActivity.
        CaseDetailNewActivity detail = next(four);
        waitFor(() -> tab(detail).contains("公司拖欠三个月工资"));
        String text = tab(detail);
        assertTrue(text, text.contains("王建国") && text.contains("一审") && text.contains("周红"));
        assertEquals("是", ((TextView) detail.findViewById(R.id.tv_yesorno)).getText().toString());
        click(detail, R.id.rl_base);
        waitFor(() -> tab(detail).contains("转介绍"));
    }

    /** The consultant steps, with the checks of the step that was missing; rating and output value then show. */
    @Test
    public void consultantWizardSavesDetailsShownInCaseTab() {
        // Removing project 2's seeded details makes its menu open the consultant wizard instead of
        // the case screen.
        backend.cases.details.remove(2);
        AddCaseOneActivity one = fromMenu(2, R.id.projectCondition);
        waitFor(() -> ((AdapterView<?>) one.findViewById(R.id.gridview)).getCount() == 5);
        pick(one, R.id.gridview, 0);
        Activity two = nextAfterClick(one, R.id.rl_head_right);
        // The end date already holds a yyyy-MM-dd text before anything is chosen on this step.
        assertTrue(((TextView) two.findViewById(R.id.tv_end)).getText().toString().matches("\\d{4}-\\d{2}-\\d{2}"));
        click(two, R.id.rl_head_right);
        assertToast("请先选择客户评级");
        pick(two, R.id.gridview, 1);
        click(two, R.id.rl_head_right);
        assertToast("请先输入产值");
        type(two, R.id.edt_money, "80000");
        Activity three = nextAfterClick(two, R.id.rl_head_right);
        type(three, R.id.edt4, "股权激励方案");
        click(three, R.id.rl_head_right);
        confirm();
        waitFor(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));

        CaseDetailActivity detail = next(three);
        waitFor(() -> tab(detail).contains("股权激励方案"));
        String text = tab(detail);
        assertTrue(text, text.contains("B类") && text.contains("80000") && text.contains("恒通贸易有限公司"));
    }
}
