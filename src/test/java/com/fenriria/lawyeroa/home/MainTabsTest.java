/*
 * Robolectric tests of the main screen's tabs. Each test starts a MainActivity for a phone number
 * through mainOf and reads the tab fragments' views. Text and list contents that come from the
 * server are first awaited with waitFor; the synchronous asserts follow only after that. Tab
 * switches are checked right away through the NoScrollViewPager's current item. Expected contact
 * counts and point totals are read from the same backend.accounts fixture the app is served from,
 * so they are not repeated as literals.
 */
package com.fenriria.lawyeroa.home;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.activity.InforDetailActivity;
import com.fenriria.lawyeroa.activity.MainActivity;
import com.fenriria.lawyeroa.fragment.ContactListFragment;
import com.fenriria.lawyeroa.fragment.MeFragment;
import com.fenriria.lawyeroa.fragment.MessageListFragment;
import com.fenriria.lawyeroa.fragment.PersonScheduleFragment;
import com.fenriria.lawyeroa.fragment.WorkbenchFragment;
import com.fenriria.lawyeroa.view.NoScrollViewPager;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import cn.jpush.im.android.api.model.LocalIMServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainTabsTest extends HomeTestCase {

    /**
     * Reads the current text of the view with this id under root. The cast throws
     * ClassCastException if that view is not a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void theFiveTabsShowTheServersData() {
        // The bottom-bar ids one, two and five select pager pages 0, 1 and 4, as the asserts below
        // check.
        MainActivity main = mainOf("13800000001");
        NoScrollViewPager pager = main.findViewById(R.id.main_view_pager);
        View work = fragment(main, WorkbenchFragment.class).getView();
        // The notice line is filled from the server, so the test waits for it first; only then is
        // the time line checked for its full-width exclamation mark ending.
        waitFor(() -> text(work, R.id.tv_notify).startsWith("关于年度考核的通知"));
        assertTrue(text(work, R.id.tv_time).endsWith("！"));

        View contacts = fragment(main, ContactListFragment.class).getView();
        // The contact list is complete once its row count equals the number of users in the
        // backend fixture, so no literal count is tied to the fixture's size.
        waitFor(() -> ((ListView) contacts.findViewById(R.id.contactList)).getCount() == backend.accounts.users.size());

        View me = fragment(main, MeFragment.class).getView();
        waitFor(() -> "张明".equals(text(me, R.id.name)));
        // The tab switch happens only after the profile name has loaded, so screenText reads the
        // filled-in department, staff number and rank. ll_point stays GONE for this account,
        // unlike the sales account in salesStaffSeeTheirPoints.
        main.findViewById(R.id.five).performClick();
        assertEquals(4, pager.getCurrentItem());
        String meText = screenText(me);
        assertTrue(meText, meText.contains("诉讼部") && meText.contains("工号:MZ001") && meText.contains("职级:合伙人"));
        assertEquals(View.GONE, me.findViewById(R.id.ll_point).getVisibility());

        main.findViewById(R.id.two).performClick();
        assertEquals(1, pager.getCurrentItem());
        View schedule = fragment(main, PersonScheduleFragment.class).getView();
        // The header text is captured before next_month so the change of month can be shown by
        // inequality. The day cell is then found by its LocalDate tag, the 15th of next month,
        // which exists in every month. The toast must echo that date's ISO form, yyyy-MM-dd;
        // String.valueOf turns a missing toast into "null", which fails the assert.
        String month = text(schedule, R.id.calendarTopCenter);
        schedule.findViewById(R.id.next_month).performClick();
        assertTrue(!month.equals(text(schedule, R.id.calendarTopCenter)));
        LocalDate day = LocalDate.now().plusMonths(1).withDayOfMonth(15);
        schedule.findViewById(R.id.calendar).findViewWithTag(day).performClick();
        assertEquals(day.toString(), String.valueOf(ShadowToast.getTextOfLatestToast()));

        main.findViewById(R.id.one).performClick();
        assertEquals(0, pager.getCurrentItem());
        View messages = fragment(main, MessageListFragment.class).getView();
        // The message tab shows its system-message row even though this test sets up no IM
        // conversation.
        waitFor(() -> screenText(messages).contains("系统消息"));
    }

    /** IM conversations come from JMessage below the system row. */
    @Test
    public void theMessageTabListsImConversations() {
        // Both accounts are registered, and a text is sent from the second to the first, before
        // the first account's main screen is built.
        LocalIMServer.register("13800000002", "13800000002");
        LocalIMServer.register("13800000001", "13800000001");
        LocalIMServer.sendTextMessageFrom("13800000002", "13800000001", "明天上午开庭");
        MainActivity main = mainOf("13800000001");
        main.findViewById(R.id.one).performClick();
        View messages = fragment(main, MessageListFragment.class).getView();
        waitFor(() -> screenText(messages).contains("明天上午开庭"));
        // indexOf compares positions in the flattened screen text, so the system row must be
        // rendered before the conversation row.
        assertTrue(screenText(messages).indexOf("系统消息") < screenText(messages).indexOf("明天上午开庭"));
    }

    /** A colleague's details, and a call after the permission and a confirmation. */
    @Test
    public void aContactOpensItsDetailsAndCanBeCalled() {
        MainActivity main = mainOf("13800000001");
        main.findViewById(R.id.four).performClick();
        ListView list = fragment(main, ContactListFragment.class).getView().findViewById(R.id.contactList);
        waitFor(() -> list.getCount() == backend.accounts.users.size());
        // Position 1 is the second contact row. In this fixture it is the account ending 02, whose
        // name, number and department the detail screen must show.
        list.performItemClick(null, 1, 1);
        InforDetailActivity detail = next(main);
        String shown = screenText(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("李娜") && shown.contains("13800000002") && shown.contains("市场部"));

        // CALL_PHONE is granted before the phone icon is tapped, so the tap reaches the
        // confirmation popup here. Confirming with sure starts an activity whose data is a tel:
        // URI of the contact's number.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        detail.findViewById(R.id.img_phone).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("确认致电\"李娜\"吗?", text(pop.getContentView(), R.id.title));
        pop.getContentView().findViewById(R.id.sure).performClick();
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals("tel:13800000002", call.getData().toString());
    }

    /** Sales staff (did 1) also see their points, summed by the server. */
    @Test
    public void salesStaffSeeTheirPoints() {
        // The second account's ll_point row becomes visible once its profile loads. The three
        // point fields must then equal the total, year and today entries that the backend's
        // pointsOf computes for that same user. "" + null would read "null" if an entry were
        // missing.
        MainActivity main = mainOf("13800000002");
        View me = fragment(main, MeFragment.class).getView();
        waitFor(() -> me.findViewById(R.id.ll_point).getVisibility() == View.VISIBLE);
        Map<String, Integer> points = backend.accounts.pointsOf(backend.accounts.byAccount("13800000002"));
        assertEquals("" + points.get("total"), text(me, R.id.point_all));
        assertEquals("" + points.get("year"), text(me, R.id.point_year));
        assertEquals("" + points.get("today"), text(me, R.id.point_day));
    }
}
