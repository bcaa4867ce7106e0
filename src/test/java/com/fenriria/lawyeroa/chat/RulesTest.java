/*
 * Robolectric tests of rules that the chat screen and the new-schedule screen enforce, run through
 * the real activities. The chat tests seed the LocalIMServer, open a ChatListActivity with
 * chatWith, then wait on the main looper until the list or the toast shows the outcome. The
 * schedule tests build NewSchudleActivity directly and feed dates through pick, reading back the
 * field and the latest toast after each pick. Order matters there, because each pick is judged
 * against the values left by the earlier ones.
 */
package com.fenriria.lawyeroa.chat;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.activity.ChatListActivity;
import com.fenriria.lawyeroa.activity.NewSchudleActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.concurrent.TimeUnit;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.LocalIMServer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules the chat and the new schedule entry rest on. */
public class RulesTest extends ImTestCase {

    /** Pulls the chat down once the last pull has closed (500 ms after it ran). */
    private static void pullDown(ChatListActivity chat) {
        // Advancing 600 ms lets the previous refresh close first, so that autoRefresh can report
        // that a new refresh began and the assert holds.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertTrue(((SmartRefreshLayout) chat.findViewById(R.id.refLayout)).autoRefresh());
        // Runs the posted refresh work so the older messages are in the adapter before the caller
        // counts them.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aChatShowsTheTwoNewestAndEachPullTwoOlder() {
        // Five messages, sent oldest first, split into a page of two, a second of two and a last
        // of one.
        for (int i = 1; i <= 5; i++) {
            LocalIMServer.sendTextMessageFrom(WANG, ZHANG, "第" + i + "条");
        }
        ChatListActivity chat = chatWith(WANG, "王磊");
        RecyclerView list = chat.findViewById(R.id.chatList);
        // The first load is asynchronous, so this polls until the first page of two is in.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(screenText(list).contains("第5条"));
        pullDown(chat);
        // The first pull gives 2 + 2 = 4. The second pull finds only the first message left,
        // giving 4 + 1 = 5.
        assertEquals(4, list.getAdapter().getItemCount());
        pullDown(chat);
        assertEquals(5, list.getAdapter().getItemCount());
    }

    @Test
    public void aFailedSendShowsItsMessageAndKeepsTheText() {
        ChatListActivity chat = chatWith(ZHAO, "赵敏");
        EditText text = chat.findViewById(R.id.text);
        text.setText("在吗");
        chat.findViewById(R.id.send).performClick();
        // The send reports back asynchronously, so the test waits for the failure toast instead of
        // asserting at once.
        waitFor(() -> "消息发送失败，请检查网络连接...".equals(toast()));
        assertEquals("在吗", text.getText().toString());
        // On failure nothing is added: neither the list nor the stored conversation holds the
        // message.
        assertEquals(0, ((RecyclerView) chat.findViewById(R.id.chatList)).getAdapter().getItemCount());
        assertNull(JMessageClient.getSingleConversation(ZHAO, null).getLatestMessage());
    }

    @Test
    public void aScheduleEndCannotComeBeforeItsStartNorEitherBeforeNow() {
        NewSchudleActivity s = Robolectric.buildActivity(NewSchudleActivity.class).setup().get();
        LocalDateTime now = LocalDateTime.now();
        // A start two days ahead is accepted and shown as a bare date, because the screen starts
        // in all-day mode.
        assertEquals(now.toLocalDate().plusDays(2).toString(), pick(s, R.id.tv_start_time, now.plusDays(2)));
        // An end one day ahead lies before that start, so the field stays empty and the toast
        // names the rule.
        assertEquals("", pick(s, R.id.tv_stop_time, now.plusDays(1)));
        assertEquals("结束时间不能落后与开始时间", toast());

        // 全天 off (the switch starts off while the screen starts all-day: on, then off): times with hours.
        s.findViewById(R.id.mSwitchView).performClick();
        s.findViewById(R.id.mSwitchView).performClick();
        // Lets the switch's handlers run. Leaving all-day mode clears the start date that was set
        // in date-only form.
        ShadowLooper.idleMainLooper();
        assertEquals("", ((TextView) s.findViewById(R.id.tv_start_time)).getText().toString());
        LocalDateTime ten = LocalDate.now().plusDays(1).atTime(10, 0);
        // With the start cleared, an end of tomorrow at 10:00 is accepted and shown with its hour.
        assertEquals(ten.toLocalDate() + " 10:00", pick(s, R.id.tv_stop_time, ten));
        // A start one hour after that end is refused.
        assertEquals("", pick(s, R.id.tv_start_time, ten.plusHours(1)));
        assertEquals("开始时间不能提前与结束时间", toast());

        // A start in the past is refused with its own toast, separate from the start/end ordering
        // checks.
        assertEquals("", pick(s, R.id.tv_start_time, now.minusDays(1)));
        assertEquals("截至时间必须大于或等于当前时间", toast());
    }

    @Test
    public void aPickedSchedulePriorityIsShown() {
        NewSchudleActivity s = Robolectric.buildActivity(NewSchudleActivity.class).setup().get();
        // The priority popup is the latest popup window, so its row must be clicked right after it
        // opens.
        click(s, R.id.rl_priority);
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rl_jj));
        assertEquals("紧急", ((TextView) s.findViewById(R.id.tv_priority)).getText().toString());
    }
}
