package com.fenriria.lawyeroa.cases;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fenriria.lawyeroa.App;
import com.fenriria.lawyeroa.AppTestCase;
import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.activity.AddCaseOneActivity;
import com.fenriria.lawyeroa.activity.CaseDetailActivity;
import com.fenriria.lawyeroa.activity.CaseDetailNewActivity;
import com.fenriria.lawyeroa.activity.CaseOneActivity;
import com.fenriria.lawyeroa.activity.FaPiaoMessageActivity;
import com.fenriria.lawyeroa.activity.FaYuanMessageActivity;
import com.fenriria.lawyeroa.activity.SupplementActivity;
import com.fenriria.lawyeroa.bean.PersonInfo;
import com.fenriria.lawyeroa.bean.ProjectListItem;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Cases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The case information jobs, each from the screen the project detail's ⋯ menu opens (with the intent it gives), through
 * the real screens against the backend stand-in. Seeded cases: 1 litigation with details, 2 litigation without,
 * 3 consultant without.
 */
public class CaseInfoTest extends AppTestCase {

    /** Logged in as 张明, with the session MainActivity takes from the cached profile on the way to the project. */
    @Before
    public void login() {
        PersonInfo me = signIn("13800000001");
        App.USER_ID = me.uid;
        App.TOKEN = me.token;
    }

    /** P25: the four litigation steps, each refusing to go on until its check passes; the details then show. */
    @Test
    public void litigationWizardSavesDetailsShownInCaseTab() {
        CaseOneActivity one = start(CaseOneActivity.class, menuIntent(CaseOneActivity.class, 2, 1, "刘芳", "13723456789"));
        View gridview = one.findViewById(R.id.gridview);
        waitFor(() -> ((AdapterView<?>) gridview).getCount() == 5);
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
        type(three, R.id.edt_name, "周强");
        type(three, R.id.edt_phone, "1234");
        click(three, R.id.rl_add);
        assertToast("请输入正确的手机号");
        type(three, R.id.edt_phone, "13655556666");
        click(three, R.id.rl_add);
        Activity four = nextAfterClick(three, R.id.rl_head_right);
        type(four, R.id.edt1, "买卖合同货款未付");
        click(four, R.id.rl_head_right);
        confirm();
        waitFor(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));

        CaseDetailNewActivity detail = next(four);
        waitFor(() -> tab(detail).contains("买卖合同货款未付"));
        String text = tab(detail);
        assertTrue(text, text.contains("刘芳") && text.contains("一审") && text.contains("周强"));
        assertEquals("是", ((TextView) detail.findViewById(R.id.tv_yesorno)).getText().toString());
        assertEquals("转介绍", backend.cases.details.get(2).sourceName);
    }

    /** P26: the consultant steps, with the missing second step's checks; the rating and output value then show. */
    @Test
    public void consultantWizardSavesDetailsShownInCaseTab() {
        Intent intent = menuIntent(AddCaseOneActivity.class, 3, 2, "华信科技有限公司", "13611112222")
                .putExtra("createTime", "2026-10-18").putExtra("expireTime", "2027-10-18");
        AddCaseOneActivity one = start(AddCaseOneActivity.class, intent);
        waitFor(() -> ((AdapterView<?>) one.findViewById(R.id.gridview)).getCount() == 5);
        pick(one, R.id.gridview, 0);
        Activity two = nextAfterClick(one, R.id.rl_head_right);
        assertTrue(screenText(two.getWindow().getDecorView()).contains("2027-10-18"));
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
        assertTrue(text, text.contains("B类") && text.contains("80000") && text.contains("华信科技有限公司"));
    }

    /** P27: the three tabs of a filled litigation case show its details, money and base information. */
    @Test
    public void caseTabsShowDetailsMoneyAndBase() {
        CaseDetailNewActivity detail = openCase(1);
        waitFor(() -> tab(detail).contains("孙丽"));
        click(detail, R.id.rl_money);
        waitFor(() -> tab(detail).contains("HT-2026-0103"));
        String money = tab(detail);
        assertTrue(money, money.contains("30000") && money.contains("20000"));
        click(detail, R.id.rl_base);
        waitFor(() -> tab(detail).contains("李娜"));
        String base = tab(detail);
        assertTrue(base, base.contains("转介绍") && base.contains("张明"));
    }

    /** P28: an empty note is refused; a note added shows numbered in the case tab. */
    @Test
    public void supplementShowsInCaseTab() {
        CaseDetailNewActivity detail = openCase(1);
        waitFor(() -> tab(detail).contains("孙丽") && cidOf(detail) != null);
        SupplementActivity supplement = nextAfterClick(detail, R.id.rl_head_right);
        click(supplement, R.id.rl_head_right);
        assertToast("请先输入你的补充说明");
        type(supplement, R.id.edt, "对方同意调解");
        click(supplement, R.id.rl_head_right);
        waitFor(supplement::isFinishing);
        returnResult(detail, supplement);
        waitFor(() -> tab(detail).contains("1.对方同意调解"));
    }

    /** P29: a one-off travel payment needs an amount, and is kept. */
    @Test
    public void travelExpenseOneOffPaymentIsKept() {
        CaseDetailNewActivity detail = openCase(1);
        click(detail, R.id.rl_money);
        waitFor(() -> tab(detail).contains("HT-2026-0103"));
        click(detail, R.id.rl_free);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ListView types = popup.findViewById(R.id.type_list);
        types.getAdapter().getView(2, null, types).findViewById(R.id.layouts).performClick();
        popup.findViewById(R.id.tv_sure).performClick();
        assertToast("请输入金额");
        ((EditText) popup.findViewById(R.id.edt_money)).setText("1500");
        popup.findViewById(R.id.tv_sure).performClick();
        Cases.Detail d = backend.cases.details.get(1);
        waitFor(() -> d.travelType == 3);
        assertEquals(1500, d.travel);
    }

    /** P30: the invoice form's checks, then the saved invoice shows in the money tab. */
    @Test
    public void invoiceChecksThenShowsInMoneyTab() {
        CaseDetailNewActivity detail = openCase(1);
        click(detail, R.id.rl_money);
        waitFor(() -> tab(detail).contains("HT-2026-0103"));
        FaPiaoMessageActivity fapiao = nextAfterClick(detail, R.id.rl_fapiao);
        String[][] steps = {{"请先选择是否开具发票", "tv_yes"}, {"请先选择发票类型", "tv_teshu"}, {"请先输入发票名称", "edt1"},
                {"请先输入税务代码", "edt2"}};
        for (String[] step : steps) {
            click(fapiao, R.id.rl_head_right);
            assertToast(step[0]);
            int id = fapiao.getResources().getIdentifier(step[1], "id", fapiao.getPackageName());
            if (step[1].startsWith("edt")) {
                type(fapiao, id, "edt1".equals(step[1]) ? "陈建国" : "91310000MA1FL0000X");
            } else {
                click(fapiao, id);
            }
        }
        click(fapiao, R.id.rl_head_right);
        waitFor(fapiao::isFinishing);
        assertEquals(2, backend.cases.details.get(1).invoiceInfo.get(0).type);
        returnResult(detail, fapiao);
        String money = tab(detail);
        assertTrue(money, money.contains("专票") && money.contains("91310000MA1FL0000X"));
    }

    /** P31: the court list, adding a court (with the form's checks), its detail and an edit shown on reopening. */
    @Test
    public void courtsAreListedAddedAndEdited() {
        ActivityController<FaYuanMessageActivity> list = Robolectric.buildActivity(FaYuanMessageActivity.class,
                new Intent().putExtra("caseId", 2)).setup();
        waitFor(() -> list.get().findViewById(R.id.noDataPage).getVisibility() == View.VISIBLE);
        Activity add = nextAfterClick(list.get(), R.id.img_add);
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

        list.pause().resume();
        RecyclerView courts = list.get().findViewById(R.id.recyList);
        waitFor(() -> screenText(courts).contains("黄浦区人民法院"));
        courts.getChildAt(0).performClick();
        ActivityController<Activity> detail = following(list.get());
        waitFor(() -> screenText(detail.get().getWindow().getDecorView()).contains("书记员郑"));
        Activity edit = nextAfterClick(detail.get(), R.id.rl_head_right);
        type(edit, R.id.faguan, "孙法官");
        click(edit, R.id.rl_head_right);
        waitFor(edit::isFinishing);
        detail.pause().resume();
        waitFor(() -> screenText(detail.get().getWindow().getDecorView()).contains("孙法官"));
    }

    /** The visible texts of the case screen's current tab. */
    private static String tab(Activity caseScreen) {
        ViewPager vp = caseScreen.findViewById(R.id.vp);
        View page = ((FragmentStatePagerAdapter) vp.getAdapter()).getItem(vp.getCurrentItem()).getView();
        return page == null ? "" : screenText(page);
    }

    private static Intent menuIntent(Class<?> screen, int caseId, int pid, String name, String phone) {
        ProjectListItem item = new ProjectListItem();
        item.id = caseId;
        item.pid = pid;
        item.typeId = pid;
        item.title = name + "案";
        return new Intent().putExtra("caseId", caseId).putExtra("name", name).putExtra("phone", phone)
                .putExtra("projectItemData", item);
    }

    private static CaseDetailNewActivity openCase(int caseId) {
        return start(CaseDetailNewActivity.class, new Intent().putExtra("caseId", caseId + "").putExtra("typeId", "1")
                .putExtra("projectItemData", new ProjectListItem()));
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<Activity> following(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            return Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T nextAfterClick(Activity a, int id) {
        click(a, id);
        return next(a);
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static void pick(Activity a, int gridId, int position) {
        AdapterView<?> grid = a.findViewById(gridId);
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }

    private static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.submit).performClick();
    }

    private static void assertToast(String text) {
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    /** The detail id the case screen loaded for its supplement button. */
    private static Object cidOf(Activity caseScreen) {
        try {
            java.lang.reflect.Field f = caseScreen.getClass().getDeclaredField("cid");
            f.setAccessible(true);
            return f.get(caseScreen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Hands the finished screen's result back to the screen that started it for a result. */
    private static void returnResult(Activity caller, Activity finished) {
        Intent started = shadowOf(caller).getNextStartedActivityForResult().intent;
        shadowOf(caller).receiveResult(started, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        waitFor(() -> true);
    }
}
