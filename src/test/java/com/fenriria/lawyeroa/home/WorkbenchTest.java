/*
 * Robolectric tests of the workbench tab: the notice popup, the area switcher and its masks, the
 * scan icon, and the app grid. The grid tests cover editing it in MyApplysActivity and the action
 * each app flag triggers. Each test reaches the workbench through the workbench helper, which
 * returns only after the notice text has loaded. Grid edits run MyApplysActivity by hand from the
 * intent that MainActivity started, then pass its reply back with receiveResult. Persistence is
 * checked by starting the app again through next(next(launch())).
 */
package com.fenriria.lawyeroa.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.activity.MainActivity;
import com.fenriria.lawyeroa.activity.MyApplysActivity;
import com.fenriria.lawyeroa.bean.Apply;
import com.fenriria.lawyeroa.fragment.WorkbenchFragment;
import com.fenriria.lawyeroa.utils.ListDataSave;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WorkbenchTest extends HomeTestCase {

    /**
     * Non-empty tv_notify text marks that the workbench's server data has been applied; waitFor is
     * given that condition before the view is returned.
     */
    private static View workbench(MainActivity main) {
        View work = fragment(main, WorkbenchFragment.class).getView();
        waitFor(() -> ((TextView) work.findViewById(R.id.tv_notify)).getText().length() > 0);
        return work;
    }

    /**
     * Collects Apply names in adapter order through getItemAtPosition, so the result does not
     * depend on which grid cells are laid out. An item that is not an Apply throws
     * ClassCastException.
     */
    private static List<String> names(GridView grid) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getCount(); i++) {
            names.add(((Apply) grid.getItemAtPosition(i)).getApply_name());
        }
        return names;
    }

    @Test
    public void theNoticeOpensTheAnnouncement() {
        View work = workbench(mainOf("13800000001"));
        work.findViewById(R.id.ll_notify).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        // The popup shows the second announcement in the backend fixture (index 1), not the first.
        // img_close must then dismiss that same PopupWindow instance.
        assertEquals(backend.accounts.announcements.get(1).content,
                ((TextView) pop.getContentView().findViewById(R.id.tv_content)).getText().toString());
        pop.getContentView().findViewById(R.id.img_close).performClick();
        assertFalse(pop.isShowing());
    }

    @Test
    public void aUserWithAccessSwitchesTheArea() {
        MainActivity main = mainOf("13800000001");
        View work = workbench(main);
        RecyclerView areas = work.findViewById(R.id.popContainer);
        // Tapping the title shows the popContainer list, which fills to three area rows for this
        // account. Tapping the second row must give the success toast, put the chosen area's name
        // in the title and store areaId 2 for the account in the backend.
        work.findViewById(R.id.top_title).performClick();
        assertEquals(View.VISIBLE, areas.getVisibility());
        waitFor(() -> areas.getChildCount() == 3);
        areas.getChildAt(1).performClick();
        waitFor(() -> "选择成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("上海分所", ((TextView) work.findViewById(R.id.top_title)).getText().toString());
        assertEquals(2, backend.accounts.byAccount("13800000001").areaId);
    }

    /** The mask still closes the area list after the main screen was recreated (e.g. rotated). */
    @Test
    public void theMaskClosesTheAreaListAfterARecreate() {
        // MainActivity is built from the intent the start screen launched and is recreated before
        // use, so the mask's click handling is exercised on the recreated instance.
        signIn("13800000001");
        Activity before = next(launch());
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(before).getNextStartedActivity()).setup().recreate().get();
        View work = workbench(main);
        // The main screen's own mask over the bottom bar (the workbench has one with the same id).
        View mask = ((ViewGroup) main.findViewById(R.id.bottomBar).getParent()).getChildAt(2);
        work.findViewById(R.id.top_title).performClick();
        // Opening the area list shows the main screen's mask. A click on it must hide both that
        // mask and the workbench's own maskLayer.
        assertEquals(View.VISIBLE, mask.getVisibility());
        mask.performClick();
        assertEquals(View.GONE, mask.getVisibility());
        assertEquals(View.GONE, work.findViewById(R.id.maskLayer).getVisibility());
    }

    @Test
    public void withoutAccessOnlyTheOwnAreaIsListedAndTheSwitchIsOff() {
        // The second account has no area access: the title is disabled, the img_xuanze indicator
        // is gone, and the area adapter holds a single item.
        View work = workbench(mainOf("13800000002"));
        assertFalse(work.findViewById(R.id.top_title).isEnabled());
        assertEquals(View.GONE, work.findViewById(R.id.img_xuanze).getVisibility());
        assertEquals(1, ((RecyclerView) work.findViewById(R.id.popContainer)).getAdapter().getItemCount());
    }

    @Test
    public void theScanIconOpensTheScanner() {
        MainActivity main = mainOf("13800000001");
        workbench(main).findViewById(R.id.img_sao).performClick();
        // The scanner is identified by its class name as a plain string.
        assertEquals("com.xys.libzxing.zxing.activity.CaptureActivity",
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Add and remove apps, save; the grid changes and the next start shows the saved list. */
    @Test
    public void theAppGridIsCustomisedAndSaved() {
        MainActivity main = mainOf("13800000001");
        View work = workbench(main);
        GridView grid = work.findViewById(R.id.gridview);
        // The default grid for this account lists these five apps in this order.
        assertEquals("[项目中心, CRM, 领取大厅, 文章管理, 常用合同]", names(grid).toString());
        // rl_changes starts the editor for a result. Robolectric only records that start, so the
        // test builds MyApplysActivity itself from parcelled(edit).
        work.findViewById(R.id.rl_changes).performClick();
        Intent edit = shadowOf(main).getNextStartedActivityForResult().intent;
        MyApplysActivity applys = Robolectric.buildActivity(MyApplysActivity.class, parcelled(edit)).setup().get();

        GridView tools = applys.findViewById(R.id.gridview3);
        // Trace: the first tool in gridview3 is added and the second app in gridview1 (CRM) is
        // removed. From the default five, this leaves the list in saved below, with the added tool
        // last. Saving and confirming then finishes the editor with result code 1002.
        tools.getChildAt(0).findViewById(R.id.img_edit).performClick();
        RecyclerView mine = applys.findViewById(R.id.gridview1);
        mine.getChildAt(1).findViewById(R.id.img_edit).performClick();
        applys.findViewById(R.id.rl_head_right).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.submit).performClick();
        assertTrue(applys.isFinishing());
        assertEquals(1002, shadowOf(applys).getResultCode());

        // receiveResult replays the editor's reply to MainActivity against the original request
        // intent. The same grid must then show the saved list, and so must the grid after a fresh
        // launch, so the list outlives this activity.
        shadowOf(main).receiveResult(edit, 1002, parcelled(shadowOf(applys).getResultIntent()));
        String saved = "[项目中心, 领取大厅, 文章管理, 常用合同, 工商查询]";
        assertEquals(saved, names(grid).toString());
        assertEquals(saved, names((GridView) workbench(next(next(launch()))).findViewById(R.id.gridview)).toString());
    }

    /** An emptied grid is saved empty: the next start shows no apps either. */
    @Test
    public void anEmptiedAppGridStaysEmpty() {
        MainActivity main = mainOf("13800000001");
        workbench(main).findViewById(R.id.rl_changes).performClick();
        Intent edit = shadowOf(main).getNextStartedActivityForResult().intent;
        MyApplysActivity applys = Robolectric.buildActivity(MyApplysActivity.class, parcelled(edit)).setup().get();
        RecyclerView mine = applys.findViewById(R.id.gridview1);
        // Removing the app at index 0 five times empties the five-app default grid. Both the
        // current grid and a fresh launch must then show zero apps, not the default five.
        for (int i = 0; i < 5; i++) {
            mine.getChildAt(0).findViewById(R.id.img_edit).performClick();
        }
        applys.findViewById(R.id.rl_head_right).performClick();
        confirm();
        shadowOf(main).receiveResult(edit, 1002, parcelled(shadowOf(applys).getResultIntent()));
        assertEquals(0, ((GridView) workbench(main).findViewById(R.id.gridview)).getCount());
        assertEquals(0, ((GridView) workbench(next(next(launch()))).findViewById(R.id.gridview)).getCount());
    }

    @Test
    public void leavingTheEditorDiscardsTheChanges() {
        MainActivity main = mainOf("13800000001");
        workbench(main).findViewById(R.id.rl_changes).performClick();
        MyApplysActivity applys = Robolectric.buildActivity(MyApplysActivity.class,
                parcelled(shadowOf(main).getNextStartedActivity())).setup().get();
        ((GridView) applys.findViewById(R.id.gridview3)).getChildAt(0).findViewById(R.id.img_edit).performClick();
        // A back press asks for confirmation; submitting it finishes the editor with
        // RESULT_CANCELED.
        applys.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        assertTrue(applys.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(applys).getResultCode());
    }

    /** Each app opens its screen or shows its toast, as coded. */
    @Test
    public void eachAppOpensItsScreenOrShowsItsToast() {
        // Seeds the saved app list in the paixu store with one Apply per flag, each named after
        // its flag, so the grid shows one cell per flag in this order.
        List<Apply> all = new ArrayList<>();
        String[] flags = {"xm", "crm", "lq", "gs", "fy", "fl", "wz", "rs", "ss", "ls", "gss", "ht"};
        for (String flag : flags) {
            Apply a = new Apply();
            a.setFlag(flag);
            a.setApply_name(flag);
            all.add(a);
        }
        new ListDataSave(RuntimeEnvironment.getApplication(), "paixu").setDataList("list", all);
        // The isfer flag in the is preferences is written before mainOf, so the workbench reads
        // this value when it starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("is", Context.MODE_PRIVATE).edit().putBoolean("isfer", false).commit();
        MainActivity main = mainOf("13800000001");
        GridView grid = workbench(main).findViewById(R.id.gridview);
        // Each expected entry is the toast text, a space, then the started activity's class name
        // without the app package. Either part may be absent: index 0 only starts
        // ProjectCenterActivity, while index 3 both shows a toast and starts InvitMembersActivity.
        String[] expected = {"activity.ProjectCenterActivity", "activity.CrmActivity", "activity.WaitingToServeClientsActivity",
                "工商查询 activity.InvitMembersActivity", "法院检索 activity.DeleteMebersActivity", "法律检索 activity.ChooseMebersActivity",
                "开发中...", "人损计算 activity.AddCaseOneActivity", "诉讼费计算", "律师费计算", "工伤费计算", "开发中..."};
        for (int i = 0; i < flags.length; i++) {
            // The toast is reset, and getNextStartedActivity removes the intent it returns, on
            // every pass, so each click is judged only by what it produced. The flag is the assert
            // message, so a failure names the app.
            ShadowToast.reset();
            grid.performItemClick(grid.getChildAt(i), i, i);
            Intent started = shadowOf(main).getNextStartedActivity();
            String seen = (ShadowToast.getTextOfLatestToast() == null ? "" : ShadowToast.getTextOfLatestToast() + " ")
                    + (started == null ? "" : started.getComponent().getClassName().replace("com.fenriria.lawyeroa.", ""));
            assertEquals(flags[i], expected[i], seen.trim());
        }
    }
}
