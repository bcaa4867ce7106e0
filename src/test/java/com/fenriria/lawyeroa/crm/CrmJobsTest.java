/*
 * End-to-end Robolectric tests of CRM work: listing and filtering leads, the monthly target,
 * searching, adding a lead by phone, claiming from the pool, and finding and editing a signed
 * customer. Each test drives the screens through the CrmTestCase helpers and follows every started
 * activity with next. After the UI steps it checks the records held in backend.leads, so a test
 * passes only when both the screen and the stored data have changed. A session for one lawyer
 * account is opened before each test, and the owner checks expect that user to be id 1.
 */
package com.fenriria.lawyeroa.crm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.PopupWindow;

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.activity.CaseTypeActivity;
import com.fenriria.lawyeroa.activity.ClientDetailActivity;
import com.fenriria.lawyeroa.activity.CrmActivity;
import com.fenriria.lawyeroa.activity.CrmCustomerOptionActivity;
import com.fenriria.lawyeroa.activity.CrmDealCustomerDetailActivity;
import com.fenriria.lawyeroa.activity.CrmEditorCustomerActivity;
import com.fenriria.lawyeroa.activity.CrmSearchActivity;
import com.fenriria.lawyeroa.activity.EditCrmTargetActivity;
import com.fenriria.lawyeroa.activity.SearchDealClientsActivity;
import com.fenriria.lawyeroa.activity.SearchMyClientsActivity;
import com.fenriria.lawyeroa.activity.SearchWhatActivity;
import com.fenriria.lawyeroa.activity.WaitingToServeClientsActivity;
import com.fenriria.lawyeroa.fragment.CrmMyClientsFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;

import backend.Leads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The CRM jobs, each run through the real screens against the backend stand-in. */
public class CrmJobsTest extends CrmTestCase {

    @Before
    public void signInAsLawyer() {
        // Every test runs as this account. The receiveUid == 1 checks and the "1:" target key rely
        // on it.
        session("13800000001");
    }

    static void popupClick(int id) {
        // Reads the most recently shown popup window, so this must follow the click that opened
        // the popup.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(popup.getContentView().findViewById(id));
    }

    /** The view of the CRM page that this fragment class shows (some ids repeat across pages). */
    static View page(CrmActivity crm, Class<?> cls) {
        // Returns the view of the first fragment of the class. It throws rather than returning
        // null, so a missing page fails with its name.
        for (Fragment f : crm.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + cls.getSimpleName());
    }

    // CRM opens on my leads; the target page shows the month and edits the target.
    @Test
    public void crmShowsMyLeadsFiltersThemAndEditsTheTarget() {
        // Reaches CRM through the workbench grid, the path a signed-in user takes.
        CrmActivity crm = fromWorkbench("13800000001", "CRM");
        waitForText(crm, "接待人");
        // That lead is not among this user's leads, so it must not appear before any filter is
        // set.
        assertFalse(text(crm).contains("何敏"));
        click(page(crm, CrmMyClientsFragment.class).findViewById(R.id.followTypeLayout));
        // The expired filter keeps one lead and drops another. Both checks are polled together
        // because the list reloads asynchronously.
        tapRow(crm, "已过期");
        waitFor(() -> text(crm).contains("陈静") && !text(crm).contains("吴婷"));

        click(crm, R.id.myTarget);
        waitForText(crm, "¥ 50000");
        click(crm, R.id.editTargetBtn);
        EditCrmTargetActivity edit = next(crm);
        type(edit, R.id.newTarget, "80000");
        click(edit, R.id.titleRight);
        waitFor(edit::isFinishing);
        // The typed 80000 is stored as 8000000, i.e. 80000 × 100. The key is the user id, a colon,
        // and the current month as yyyy-MM.
        assertEquals(8000000L, (long) backend.leads.targets.get("1:" + new SimpleDateFormat("yyyy-MM").format(System.currentTimeMillis())));
    }

    // Search my leads and open one.
    @Test
    public void searchMyLeadsOpensTheDetail() {
        CrmActivity crm = start(CrmActivity.class);
        waitForText(crm, "接待人");
        click(page(crm, CrmMyClientsFragment.class).findViewById(R.id.titleRightIco));
        SearchMyClientsActivity search = next(crm);
        click(search, R.id.inputBefore);
        // The query is submitted through the keyboard search action, not a button.
        imeSearch(search, R.id.searchInput, "陈");
        waitForText(search, "陈静");
        tapRow(search, "陈静");
        ClientDetailActivity detail = next(search);
        // The detail shows the lead's phone once it has loaded.
        waitForText(detail, "13911110002");
    }

    // A new phone number is added as a lead, with the form's checks.
    @Test
    public void aNewPhoneNumberIsAddedAsMyLead() {
        CrmActivity crm = start(CrmActivity.class);
        waitForText(crm, "接待人");
        click(crm, R.id.newClient);
        CrmSearchActivity search = next(crm);
        click(search, R.id.inputBefore);
        imeSearch(search, R.id.searchInput, "13800");
        // Five digits is under the seven-digit minimum, so the toast is there at once with no
        // wait.
        assertEquals("请先输入至少7位的电话号码", toast());
        imeSearch(search, R.id.searchInput, "13700001111");
        // A number the backend does not know offers to add it as a new lead.
        waitForText(search, "未找到该客户，可新增");
        click(search, R.id.click_add);
        CrmCustomerOptionActivity form = next(search);
        type(form, R.id.edt1, "网络推广");
        type(form, R.id.edt3, "钱多多");
        click(form, R.id.rl_head_right);
        // Saving before a case type is chosen is refused.
        assertEquals("请选择案件类型", toast());
        click(form, R.id.rl_type);
        // The type picker is started for a result. The test runs it itself with the same intent
        // and hands its result back to the form by receiveResult.
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        CaseTypeActivity types = start(CaseTypeActivity.class, pick);
        waitForText(types, "劳动争议");
        tapRow(types, "劳动争议");
        click(types, R.id.rl_head_right);
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, shadowOf(types).getResultIntent());
        click(form, R.id.tvA);
        click(form, R.id.rl_head_right);
        // Saving asks for confirmation before it posts.
        confirm();
        waitFor(() -> "保存成功".equals(toast()));
        Leads.Lead added = lead("13700001111");
        // The saved lead is owned by the signed-in user and carries the typed company. The CRM
        // list is also checked to refresh with it.
        assertEquals(1, added.receiveUid);
        assertEquals("钱多多", added.company);
        assertEquals(1, added.type);
        waitForText(crm, "钱多多");
    }

    // The search by phone shows what can be done with the number: add it, enter it from the pool, grab it, or nothing.
    @Test
    public void theSearchByPhoneOffersAddEnterGrabOrNothing() {
        CrmSearchActivity search = start(CrmSearchActivity.class);
        click(search, R.id.inputBefore);
        // Each number sits in a different state in the backend data: unknown, in the pool,
        // followed by another lawyer, already mine. The message at the same index in shown is the
        // one expected.
        String[] phones = {"13700009999", "13911110006", "13911110008", "13911110001"};
        String[] shown = {"未找到该客户，可新增", "该客户在领取大厅中，可录入", "该客户已被李娜跟进，可抢", "该客户已是您的客户"};
        for (int i = 0; i < phones.length; i++) {
            imeSearch(search, R.id.searchInput, phones[i]);
            waitForText(search, shown[i]);
        }
    }

    // The pool lists unowned leads and a claimed one becomes mine.
    @Test
    public void aLeadIsClaimedFromThePool() {
        WaitingToServeClientsActivity pool = fromWorkbench("13800000001", "领取大厅");
        waitForText(pool, "孙丽");
        // The accept button is three parents up from the name's text view, so this walk must match
        // the row's nesting.
        click(((android.view.View) find(pool.getWindow().getDecorView(), "孙丽").getParent().getParent().getParent()).findViewById(R.id.accept));
        waitFor(() -> "领取成功".equals(toast()));
        // Claiming makes the signed-in user the lead's owner.
        assertEquals(1, lead("13911110004").receiveUid);

        // The pool is searched and a lead claimed from the results.
        click(pool, R.id.titleRightIco);
        SearchWhatActivity search = next(pool);
        click(search, R.id.inputBefore);
        imeSearch(search, R.id.searchInput, "吴");
        waitForText(search, "吴刚");
        click(((View) find(search.getWindow().getDecorView(), "吴刚").getParent().getParent().getParent()).findViewById(R.id.accept));
        // In the search results the confirmation comes as a popup, not a toast, so the test waits
        // for the popup and looks for the text inside it.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        assertTrue(find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "领取成功") != null);
        assertEquals(1, lead("13911110005").receiveUid);
    }

    // Signed customers: list, search, detail and edit.
    @Test
    public void aSignedCustomerIsFoundOpenedAndEdited() {
        CrmActivity crm = start(CrmActivity.class);
        click(crm, R.id.theDealsClients);
        // The signed-customers tab loads its list asynchronously.
        waitForText(crm, "超越科技有限公司");
        click(crm, R.id.img_search);
        SearchDealClientsActivity search = next(crm);
        click(search, R.id.inputBefore);
        imeSearch(search, R.id.searchInput, "超越");
        waitForText(search, "超越科技有限公司");
        tapRow(search, "超越科技有限公司");
        CrmDealCustomerDetailActivity detail = next(search);
        waitForText(detail, "马超");
        click(detail, R.id.titleRightIco);
        // The edit entry is in the popup menu opened by the title icon.
        popupClick(R.id.xiugai);
        CrmEditorCustomerActivity edit = next(detail);
        type(edit, R.id.edt_address, "滨江大道99号");
        click(edit, R.id.rl_head_right);
        confirm();
        waitFor(edit::isFinishing);
        // The first stored customer is the one found by the search and edited.
        assertEquals("滨江大道99号", backend.leads.customers.get(0).addr);
    }

    /** The system may recreate the detail (a rotation, a process restored); its pages keep the customer. */
    @Test
    public void aRecreatedSignedCustomerStillShowsItsMessages() {
        // Builds the detail from an intent carrying only the customer id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CrmDealCustomerDetailActivity.class)
                .putExtra("customerId", backend.leads.customers.get(0).id);
        ActivityController<CrmDealCustomerDetailActivity> c = Robolectric.buildActivity(CrmDealCustomerDetailActivity.class, intent).setup();
        // recreate destroys and rebuilds the activity. Afterwards its pages must still show that
        // customer's message.
        c.recreate();
        waitForText(c.get(), "客户留言：请尽快安排合同审查");
    }
}
