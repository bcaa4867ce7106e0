/*
 * Robolectric tests of the lead detail screen and the screens it opens: writing a follow record
 * with a picture, editing the lead, converting it, removing a member and transferring another
 * lead. detailOf starts the detail straight from a lead's id and type in backend.leads and waits
 * for the phone to show. menu clicks an item of the latest popup, so it must follow the click that
 * opened that menu. Each test ends by checking what the backend stored and, where the detail stays
 * open, that it refreshed.
 */
package com.fenriria.lawyeroa.crm;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.activity.ChangeToSignCustomerActivity;
import com.fenriria.lawyeroa.activity.ClientDetailActivity;
import com.fenriria.lawyeroa.activity.LawyerListOfClientActivity;
import com.fenriria.lawyeroa.activity.TransFerCustomerActivity;
import com.fenriria.lawyeroa.activity.UpdataCustomerActivity;
import com.fenriria.lawyeroa.activity.WriteFollowRecordActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import backend.Leads;
import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The lead detail and what hangs off it: follow records, writing one, edit, convert, members, transfer. */
public class LeadDetailTest extends CrmTestCase {

    @Before
    public void signInAsLawyer() {
        session("13800000001");
    }

    static ClientDetailActivity detailOf(String phone) {
        Leads.Lead l = lead(phone);
        // The extras are the lead's id and type from backend.leads. Waiting for the phone makes
        // sure the detail has loaded before callers act on it.
        ClientDetailActivity detail = start(ClientDetailActivity.class, new Intent().putExtra("clientId", l.id).putExtra("followType", l.type));
        waitForText(detail, phone);
        return detail;
    }

    static void menu(int id) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(popup.getContentView().findViewById(id));
    }

    /**
     * Depth-first search in child order. It returns the first NumberPicker, or null if the tree
     * has none.
     */
    static NumberPicker firstPicker(View v) {
        if (v instanceof NumberPicker) {
            return (NumberPicker) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                NumberPicker p = firstPicker(((ViewGroup) v).getChildAt(i));
                if (p != null) {
                    return p;
                }
            }
        }
        return null;
    }

    // The detail shows the follow records; a follow-up with a picture is written, with its checks.
    @Test
    public void aFollowUpWithAPictureIsWrittenFromTheDetail() throws Exception {
        ClientDetailActivity detail = detailOf("13911110001");
        waitForText(detail, "电话沟通，客户有意向委托");
        click(detail, R.id.addNewFollowRecord);
        WriteFollowRecordActivity write = next(detail);
        waitForText(write, "张明");
        click(write, R.id.rl_head_right);
        // Empty follow text is refused first. The missing-time check only shows once text is
        // typed.
        assertEquals("请先输入跟进详情", toast());
        type(write, R.id.edt_follow_record, "面谈，已发报价");
        click(write, R.id.rl_head_right);
        assertEquals("请先选择下次跟进时间", toast());

        click(write, R.id.rl_time);
        Dialog picker = ShadowDialog.getLatestDialog();
        // Takes the first picker found in the dialog and moves it one step ahead, so that
        // confirming sets a time.
        NumberPicker year = firstPicker(picker.getWindow().getDecorView());
        year.setValue(year.getValue() + 1);
        click(find(picker.getWindow().getDecorView(), "确定"));
        assertTrue(((android.widget.TextView) write.findViewById(R.id.tv_time)).getText().length() > 0);

        // Writes a small file into DCIM so the image selector has exactly one picture to list.
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dcim.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dcim, "visit.jpg"))) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        }
        // Storage permission is granted before the upload button is pressed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(write, R.id.uploadImg);
        menu(R.id.album);
        // As with the case-type picker, the selector is run by hand with the same intent and its
        // result handed back.
        Intent pick = shadowOf(write).getNextStartedActivityForResult().intent;
        MultiImageSelectorActivity selector = start(MultiImageSelectorActivity.class, pick);
        // The row is found by the file's absolute path shown in the list, and its parent is the
        // ListView.
        ListView list = (ListView) find(selector.getWindow().getDecorView(), dcim.getAbsolutePath() + "/visit.jpg").getParent();
        list.performItemClick(list.getChildAt(0), 0, 0);
        // Besides the click, the row is marked checked, so the done button reads one of three
        // chosen.
        list.setItemChecked(0, true);
        click(find(selector.getWindow().getDecorView(), "完成(1/3)"));
        shadowOf(write).receiveResult(pick, Activity.RESULT_OK, shadowOf(selector).getResultIntent());
        // The delete icon appears only once the picture is attached.
        waitFor(() -> write.findViewById(R.id.del).getVisibility() == View.VISIBLE);

        click(write, R.id.rl_head_right);
        waitFor(write::isFinishing);
        Leads.Visit v = backend.leads.visits.get(backend.leads.visits.size() - 1);
        assertEquals("面谈，已发报价", v.content);
        // The visit's image field must equal the backend's record of uploaded files.
        assertEquals(backend.leads.files, v.img);
        waitForText(detail, "面谈，已发报价");
    }

    // The lead's data are edited; the 动态 page shows it.
    @Test
    public void theLeadIsEdited() {
        ClientDetailActivity detail = detailOf("13911110002");
        click(detail, R.id.rl_head_right);
        menu(R.id.updateClient);
        UpdataCustomerActivity edit = next(detail);
        type(edit, R.id.edt4, "陈氏咨询");
        // Seven digits is not a valid mobile number, so saving is refused.
        type(edit, R.id.edt2, "1391111");
        click(edit, R.id.rl_head_right);
        assertEquals("请输入正确的手机号", toast());
        type(edit, R.id.edt2, "13911110002");
        click(edit, R.id.rl_head_right);
        confirm();
        waitFor(edit::isFinishing);
        assertEquals("陈氏咨询", lead("13911110002").company);
        // The edit also appears on the detail as a change entry.
        waitForText(detail, "张明修改了客户资料");
    }

    // Converted to a signed customer; lawyers listed and one removed; transferred.
    @Test
    public void theLeadIsConvertedItsMembersManagedAndAnotherTransferred() {
        ClientDetailActivity detail = detailOf("13911110009");
        click(detail, R.id.rl_head_right);
        menu(R.id.lawyersOfClient);
        LawyerListOfClientActivity lawyers = next(detail);
        waitForText(lawyers, "王磊");
        tapRow(lawyers, "王磊");
        menu(R.id.delMember);
        // Removing the only member leaves no lead-user links.
        waitFor(() -> backend.leads.leadUsers.isEmpty());

        click(detail, R.id.rl_head_right);
        menu(R.id.signClient);
        ChangeToSignCustomerActivity sign = next(detail);
        click(sign, R.id.rl_head_right);
        confirm();
        // Conversion is polled through isTransformed. The newest stored customer is the converted
        // one.
        waitFor(() -> lead("13911110009").isTransformed == 1);
        assertEquals("吴氏餐饮有限公司", backend.leads.customers.get(backend.leads.customers.size() - 1).name);

        // Creates the lead to transfer by calling Leads/addLeads directly rather than through the
        // form.
        call("Leads/addLeads", "leadsId", "0", "action", "1", "name", "郭峰", "company", "郭峰", "phone", "13700002222", "typeId", "2", "type", "3", "source", "电话咨询");
        ClientDetailActivity other = detailOf("13700002222");
        click(other, R.id.rl_head_right);
        menu(R.id.transferClient);
        TransFerCustomerActivity transfer = next(other);
        waitForText(transfer, "李娜  13800000002");
        tapRow(transfer, "李娜  13800000002");
        confirm();
        // The transfer makes user 2, the colleague picked in the list, the owner.
        waitFor(() -> lead("13700002222").receiveUid == 2);
    }
}
