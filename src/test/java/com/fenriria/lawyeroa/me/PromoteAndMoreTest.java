/*
 * Robolectric tests of the promotion screen and of the member, delete and invite screens. The
 * promotion test reads the QR bitmap back with ZXing and runs the edit screen, passing its result
 * back by hand. It also saves the code image and shares a link and the image, checking the
 * platform and share parameters JShareInterface records last. The member screens are built without
 * a session and are checked through adapter counts and started intents.
 */
package com.fenriria.lawyeroa.me;

import com.fenriria.lawyeroa.AppTestCase;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenriria.lawyeroa.MConfig;
import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.activity.ChooseMebersActivity;
import com.fenriria.lawyeroa.activity.DeleteMebersActivity;
import com.fenriria.lawyeroa.activity.EditShareActivity;
import com.fenriria.lawyeroa.activity.InvitMembersActivity;
import com.fenriria.lawyeroa.activity.PromoteActivity;
import com.fenriria.lawyeroa.utils.Utils;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.wechat.Wechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The promotion code (as the Me tab's 推广 opens it); the screens the workbench grid opens. */
public class PromoteAndMoreTest extends AppTestCase {

    /** What a QR bitmap encodes (with the white border a reader needs around it). */
    private static String decode(Bitmap bmp) throws Exception {
        // Trace: a 200×200 code becomes 216×216, since m adds 8 white pixels on every side. Each
        // getPixels call copies one source row to offset (y+8)·W+8; because every call covers a
        // single row, the stride w is never used to step to the next row.
        int w = bmp.getWidth(), h = bmp.getHeight(), m = 8, W = w + 2 * m, H = h + 2 * m;
        int[] px = new int[W * H];
        Arrays.fill(px, 0xFFFFFFFF);
        for (int y = 0; y < h; y++) {
            bmp.getPixels(px, (y + m) * W + m, w, 0, y, w, 1);
        }
        // HybridBinarizer turns the ARGB pixels into black and white for QRCodeReader. decode
        // throws if no code is found, which fails the test.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(W, H, px)))).getText();
    }

    /** A tap on a ButterKnife-bound view (its listener takes the next tap only after the main looper has run). */
    private static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void promotionCodeCarriesMyLinkAndItsTextCanBeEditedSavedAndSent() throws Exception {
        session("13800000002");
        PromoteActivity promote = Robolectric.buildActivity(PromoteActivity.class).setup().get();
        Bitmap code = ((BitmapDrawable) ((ImageView) promote.findViewById(R.id.img_code)).getDrawable()).getBitmap();
        // The decoded text must be the share link carrying this account's share uid and name.
        assertEquals("https://oa.promo.example/share/index/saleShare.html?shareUid=1482034682&shareName=李娜", decode(code));

        tap(promote.findViewById(R.id.img_edit));
        // The intent is peeked, not removed, so it stays queued for next(promote) and is also kept
        // to match the editor's reply to its request.
        Intent toEdit = shadowOf(promote).peekNextStartedActivity();
        EditShareActivity edit = next(promote);
        // Saving is refused until both a title and content are set, with one toast per missing
        // field. The third save produces the result code and intent that are fed back to
        // PromoteActivity.
        tap(edit.findViewById(R.id.rl_head_right));
        assertEquals("请先输入推广标题", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.edt_title)).setText("明正律师事务所 专业商事服务");
        tap(edit.findViewById(R.id.rl_head_right));
        assertEquals("请先输入推广内容", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.edt_content)).setText("合同审查、股权架构、商事诉讼，扫码预约律师");
        tap(edit.findViewById(R.id.rl_head_right));
        shadowOf(promote).receiveResult(toEdit, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertEquals("明正律师事务所 专业商事服务", ((TextView) promote.findViewById(R.id.tv_title)).getText().toString());
        // The title is shown on the promotion screen, while the content is kept in the edtContent
        // preference.
        assertEquals("合同审查、股权架构、商事诉讼，扫码预约律师", Utils.getPreference(promote, "edtContent"));

        tap(promote.findViewById(R.id.tv_save_code));
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.submit).performClick();
        // Confirming the save writes myrecord.jpg under SAVED_FILE_DIR_PATH; a non-zero length is
        // all the test checks.
        File saved = new File(MConfig.SAVED_FILE_DIR_PATH, "myrecord.jpg");
        assertTrue(saved.length() > 0);

        // the logo the link share copies from the app's assets (the test build's resource apk packs none)
        Files.copy(Paths.get("src/main/assets/logo_only_shape.png"), new File(promote.getFilesDir(), "logo_only_shape.png").toPath());
        // The link is sent through the qq button and the image through the wechat button. Each
        // share is confirmed by the success toast after idling and by the recorded platform and
        // parameters; the shared image path is the file saved above.
        tap(promote.findViewById(R.id.rl_send_link));
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.qq).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        assertEquals(QQ.Name, JShareInterface.getLastPlatform());
        assertTrue(JShareInterface.getLastShareParams().getUrl().endsWith("shareUid=1482034682&shareName=李娜"));

        tap(promote.findViewById(R.id.tv_send_code));
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        sheet.getContentView().findViewById(R.id.wechat).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Wechat.Name, JShareInterface.getLastPlatform());
        assertEquals(saved.getPath(), JShareInterface.getLastShareParams().getImagePath());
    }

    @Test
    public void memberListFiltersByNameOrInitials() {
        ChooseMebersActivity choose = Robolectric.buildActivity(ChooseMebersActivity.class).setup().get();
        RecyclerView list = choose.findViewById(R.id.recyclerView);
        // Eleven members are listed unfiltered. Setting ed_phone text to letter initials, or to a
        // single character, narrows the list to one match in each case.
        assertEquals(11, list.getAdapter().getItemCount());
        ((EditText) choose.findViewById(R.id.ed_phone)).setText("dm");
        assertEquals(1, list.getAdapter().getItemCount());
        ((EditText) choose.findViewById(R.id.ed_phone)).setText("钟");
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void tickedMembersAreDeletedAfterConfirming() {
        DeleteMebersActivity delete = Robolectric.buildActivity(DeleteMebersActivity.class).setup().get();
        RecyclerView list = delete.findViewById(R.id.recyclerView);
        // The RecyclerView is measured and laid out by hand at 480×2000, so its first rows exist
        // as children before they are clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        // Row 1 is clicked twice and row 0 and row 2 once each. After the confirmed delete, 9
        // items remain.
        list.getChildAt(0).performClick();
        list.getChildAt(1).performClick();
        list.getChildAt(1).performClick();
        list.getChildAt(2).performClick();
        delete.findViewById(R.id.rl_head_right).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        assertEquals(9, list.getAdapter().getItemCount());
    }

    @Test
    public void invitationGoesByTextMessageToAValidNumber() {
        InvitMembersActivity invite = Robolectric.buildActivity(InvitMembersActivity.class).setup().get();
        ((EditText) invite.findViewById(R.id.ed_phone)).setText("1380000");
        // A seven-digit number only gives the invalid-number toast. An eleven-digit number starts
        // an intent whose data is smsto: followed by that number.
        invite.findViewById(R.id.rl_head_right).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) invite.findViewById(R.id.ed_phone)).setText("13912345678");
        invite.findViewById(R.id.rl_head_right).performClick();
        Intent sms = shadowOf(invite).getNextStartedActivity();
        assertEquals("smsto:13912345678", sms.getDataString());
    }
}
