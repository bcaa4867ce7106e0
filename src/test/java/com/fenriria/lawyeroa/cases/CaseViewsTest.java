/*
 * Exercises the case screens of seeded project 2, which are opened through the project detail's ⋯
 * menu. Each test switches tabs with their header rows and polls the current tab's text until the
 * backend's reply has been rendered. Forms are driven through their save button: each refused save
 * is checked by its toast before the missing field is filled. Finished child screens hand their
 * result back through returnResult. The backend object is also held as a lock by the last test to
 * delay replies, and cidOf reads the case screen's private cid field by reflection.
 */
package com.fenriria.lawyeroa.cases;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.activity.CaseDetailActivity;
import com.fenriria.lawyeroa.activity.FaPiaoMessageActivity;
import com.fenriria.lawyeroa.activity.ProjectDetailActivity;
import com.fenriria.lawyeroa.activity.SupplementActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.Cases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The case views on the seeded consultant project 2, whose details are filled in, opened from its ⋯ menu. */
public class CaseViewsTest extends CasesTestCase {

    /** The three tabs of a case with details show them, its money and base information. */
    @Test
    public void caseTabsShowDetailsMoneyAndBase() {
        CaseDetailActivity detail = openCase();
        // The first tab fills in only after the reply arrives, so the test waits on its text
        // before asserting more of it.
        waitFor(() -> tab(detail).contains("赵总"));
        assertTrue(tab(detail).contains("A类"));
        click(detail, R.id.rl_money);
        // Waiting on the contract number that appears in the money tab makes sure the new page is
        // on screen before its text is read once and checked.
        waitFor(() -> tab(detail).contains("GW-2026-0012"));
        String money = tab(detail);
        assertTrue(money, money.contains("顾问费:") && money.contains("60000") && money.contains("30000"));
        click(detail, R.id.rl_base);
        waitFor(() -> tab(detail).contains("李娜"));
        String base = tab(detail);
        assertTrue(base, base.contains("转介绍") && base.contains("张明"));
    }

    /** An empty note is refused; a note added shows numbered in the case tab. */
    @Test
    public void supplementShowsInCaseTab() {
        CaseDetailActivity detail = openCase();
        // The test also waits for cid, because the supplement screen is opened from the header
        // button of a case whose detail id has been loaded.
        waitFor(() -> tab(detail).contains("赵总") && cidOf(detail) != null);
        SupplementActivity supplement = nextAfterClick(detail, R.id.rl_head_right);
        click(supplement, R.id.rl_head_right);
        assertToast("请先输入你的补充说明");
        type(supplement, R.id.edt, "对方同意调解");
        click(supplement, R.id.rl_head_right);
        waitFor(supplement::isFinishing);
        // Robolectric does not deliver the result by itself, so without this step the case tab
        // would never show the new note.
        returnResult(detail, supplement);
        waitFor(() -> tab(detail).contains("1.对方同意调解"));
    }

    /** A one-off travel payment needs an amount, and is kept. */
    @Test
    public void travelExpenseOneOffPaymentIsKept() {
        CaseDetailActivity detail = openCase();
        click(detail, R.id.rl_money);
        waitFor(() -> tab(detail).contains("GW-2026-0012"));
        click(detail, R.id.rl_free);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ListView types = popup.findViewById(R.id.type_list);
        // Taps the row at position 2 of the popup's type list; the saved detail is then checked
        // for travelType 3.
        types.getAdapter().getView(2, null, types).findViewById(R.id.layouts).performClick();
        // A save before any amount is entered must be refused with a toast.
        popup.findViewById(R.id.tv_sure).performClick();
        assertToast("请输入金额");
        ((EditText) popup.findViewById(R.id.edt_money)).setText("1500");
        popup.findViewById(R.id.tv_sure).performClick();
        // Detail 2 is read straight from the in-memory backend, since the popup shows no saved
        // state.
        Cases.Detail d = backend.cases.details.get(2);
        waitFor(() -> d.travelType == 3);
        assertEquals(1500, d.travel);
    }

    /** The invoice form's checks, then the saved invoice shows in the money tab. */
    @Test
    public void invoiceChecksThenShowsInMoneyTab() {
        CaseDetailActivity detail = openCase();
        click(detail, R.id.rl_money);
        waitFor(() -> tab(detail).contains("GW-2026-0012"));
        FaPiaoMessageActivity fapiao = nextAfterClick(detail, R.id.rl_fapiao);
        // Each step pairs the toast that a save must raise with the name of the view that
        // satisfies that check. The loop therefore saves, checks the refusal, and then fixes
        // exactly one thing before the next try.
        String[][] steps = {{"请先选择是否开具发票", "tv_yes"}, {"请先选择发票类型", "tv_teshu"}, {"请先输入发票名称", "edt1"},
                {"请先输入税务代码", "edt2"}};
        for (String[] step : steps) {
            click(fapiao, R.id.rl_head_right);
            assertToast(step[0]);
            // The view id is looked up by name because the steps are kept as strings.
            int id = fapiao.getResources().getIdentifier(step[1], "id", fapiao.getPackageName());
            if (step[1].startsWith("edt")) {
                // edt1 gets the invoice name and edt2 the tax code, and the tax code is later
                // looked for in the money tab.
                type(fapiao, id, "edt1".equals(step[1]) ? "恒通贸易有限公司" : "91310000MA1FL0000X");
            } else {
                click(fapiao, id);
            }
        }
        click(fapiao, R.id.rl_head_right);
        waitFor(fapiao::isFinishing);
        // With tv_teshu picked in the loop, the first saved invoice of detail 2 has type 2.
        assertEquals(2, backend.cases.details.get(2).invoiceInfo.get(0).type);
        returnResult(detail, fapiao);
        String money = tab(detail);
        assertTrue(money, money.contains("专票") && money.contains("91310000MA1FL0000X"));
    }

    /** The court list, adding a court (with the form's checks), its detail and an edit shown on reopening. */
    @Test
    public void courtsAreListedAddedAndEdited() {
        // menu returns the controller, which is kept so that the list screen can be paused and
        // resumed later.
        ActivityController<Activity> list = menu(2, R.id.courtInfo);
        RecyclerView courts = list.get().findViewById(R.id.recyList);
        waitFor(() -> screenText(courts).contains("浦东新区人民法院"));
        Activity add = nextAfterClick(list.get(), R.id.img_add);
        // The save is refused twice: first for the missing case number, and again below for the
        // missing judge once the next four fields are filled.
        click(add, R.id.rl_head_right);
        assertToast("请先输入案号");
        type(add, R.id.edt_anhao, "(2026)沪0101民初88号");
        type(add, R.id.chengxu, "一审");
        type(add, R.id.fayuan_name, "黄浦区人民法院");
        type(add, R.id.fating, "第一法庭");
        click(add, R.id.rl_head_right);
        assertToast("请先输入法官");
        type(add, R.id.faguan, "钱法官");
        type(add, R.id.name, "书记员郑");
        type(add, R.id.phone, "13512345678");
        click(add, R.id.rl_add);
        click(add, R.id.rl_head_right);
        waitFor(add::isFinishing);

        // Cycling the list through pause and resume lets the added court show; the test then waits
        // for its name.
        list.pause().resume();
        waitFor(() -> screenText(courts).contains("黄浦区人民法院"));
        // Child 1 is the second row, which follows the seeded court shown at the top.
        courts.getChildAt(1).performClick();
        ActivityController<Activity> detail = following(list.get());
        waitFor(() -> screenText(detail.get().getWindow().getDecorView()).contains("书记员郑"));
        Activity edit = nextAfterClick(detail.get(), R.id.rl_head_right);
        type(edit, R.id.faguan, "孙法官");
        click(edit, R.id.rl_head_right);
        waitFor(edit::isFinishing);
        detail.pause().resume();
        waitFor(() -> screenText(detail.get().getWindow().getDecorView()).contains("孙法官"));
    }

    /** Leaving the case screen before its tabs' detail arrives: the late replies find no views and nothing crashes. */
    @Test
    public void leavingBeforeTheDetailArrivesDoesNotCrash() {
        ProjectDetailActivity project = start(ProjectDetailActivity.class, new Intent().putExtra("project", project(2)));
        click(project, R.id.titleRightIco);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.projectCondition).performClick();
        waitFor(() -> shadowOf(project).peekNextStartedActivity() != null);
        ActivityController<Activity> caseScreen;
        // the backend answers under its own lock, so holding it keeps the replies back until the screen is gone
        synchronized (backend) {
            caseScreen = following(project);
            caseScreen.pause().stop().destroy();
        }
        // The wait lasts until cid has been set and at least half a second has passed, so the
        // replies held back by the lock reach the destroyed screen. The test passes as long as
        // nothing throws meanwhile.
        long replied = System.currentTimeMillis() + 500;
        waitFor(() -> cidOf(caseScreen.get()) != null && System.currentTimeMillis() > replied);
    }

    /**
     * Project 2 has details, so 项目情况 opens CaseDetailActivity rather than a wizard.
     */
    private static CaseDetailActivity openCase() {
        return fromMenu(2, R.id.projectCondition);
    }

    /** The detail id the case screen loaded for its supplement button. */
    private static Object cidOf(Activity caseScreen) {
        try {
            // A missing field turns into an AssertionError that fails the test instead of a
            // checked exception.
            java.lang.reflect.Field f = caseScreen.getClass().getDeclaredField("cid");
            f.setAccessible(true);
            return f.get(caseScreen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
