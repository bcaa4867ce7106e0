/*
 * Runs the app's chat, notification, push and schedule paths with LocalIMServer sending messages
 * and JPushInterface delivering pushes. Before each test, start creates the IM service that the
 * application asked to start, stores the first-install flag, grants the phone-state permission and
 * signs the lawyer in. startApp then goes from LaunchActivity to MainActivity and keeps that
 * screen in main. The tests reach fragments by walking the fragment tree, tap conversation rows
 * inside their swipe layouts, and read notifications by tag and id. They then follow each
 * notification's content intent to the screen it opens.
 */
package com.fenriria.lawyeroa.chat;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.activity.ChatListActivity;
import com.fenriria.lawyeroa.activity.LaunchActivity;
import com.fenriria.lawyeroa.activity.LcationActivity;
import com.fenriria.lawyeroa.activity.LoginActivity;
import com.fenriria.lawyeroa.activity.MainActivity;
import com.fenriria.lawyeroa.activity.NewSchudleActivity;
import com.fenriria.lawyeroa.fragment.MessageListFragment;
import com.fenriria.lawyeroa.fragment.PersonScheduleFragment;
import com.fenriria.lawyeroa.service.MIMService;
import com.fenriria.lawyeroa.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.LocalIMServer;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Chats, notifications, pushes and a schedule entry, each from the app's start by 张明, who logged in earlier. */
public class JobsTest extends ImTestCase {
    /**
     * The application context, set in start before each test.
     */
    private Context app;
    /**
     * Shadow of the notification manager, used to look up notifications by tag and id.
     */
    private ShadowNotificationManager notifications;
    /**
     * The main screen, which stays null until startApp runs, so tests that need it call startApp
     * first.
     */
    private MainActivity main;

    @Before
    public void start() {
        app = RuntimeEnvironment.getApplication();
        notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        // The app started its IM service when it started; the platform creates it.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Checks that the first started service is the IM service before it is built and created
        // with that same intent.
        assertEquals(MIMService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(MIMService.class, service).create();

        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("isFirstInstall", true).commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        signIn(ZHANG);
    }

    private void startApp() {
        // Two hops: LaunchActivity to the screen it starts, then that screen on to MainActivity.
        main = next(next(Robolectric.buildActivity(LaunchActivity.class).setup().get()));
    }

    @SuppressWarnings("unchecked")
    private <T extends Fragment> T fragment(Class<T> cls) {
        // A copy of the manager's list, so that appending child fragments does not touch the
        // manager's own list.
        List<Fragment> all = new ArrayList<>(main.getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            if (cls.isInstance(all.get(i))) {
                return (T) all.get(i);
            }
            // The list grows while it is walked by index, which gives a breadth-first search that
            // reaches nested fragments without recursion.
            all.addAll(all.get(i).getChildFragmentManager().getFragments());
        }
        // If no fragment of the class exists anywhere in the tree, the test fails with an error
        // naming that class.
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** Taps a row of the conversation list (its content, inside the swipe menu layout). */
    private static void tapRow(RecyclerView list, int position) {
        // The row has to be laid out already; otherwise findViewHolderForAdapterPosition gives
        // null and the tap fails.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        ((ViewGroup) row.findViewById(com.yanzhenjie.recyclerview.swipe.R.id.swipe_content)).getChildAt(0).performClick();
    }

    /** 王磊 writes 合同看完了吗; the app starts and its 消息 tab shows the conversation. */
    private View messagesAfterWangWrites() {
        // The message is sent before startApp, so the conversation list shows it on its first
        // load.
        LocalIMServer.sendTextMessageFrom(WANG, ZHANG, "合同看完了吗");
        startApp();
        main.findViewById(R.id.one).performClick();
        View messages = fragment(MessageListFragment.class).getView();
        waitFor(() -> screenText(messages).contains("合同看完了吗"));
        return messages;
    }

    @Test
    public void aColleaguesMessageIsAnsweredInItsChatAndTheListShowsTheAnswer() {
        View messages = messagesAfterWangWrites();
        RecyclerView rows = messages.findViewById(R.id.messageList);
        // Position 1 holds the colleague's conversation, as the account extra checked at the end
        // of this test confirms.
        tapRow(rows, 1);

        ChatListActivity chat = next(main);
        assertEquals("王磊", ((TextView) chat.findViewById(R.id.titleCenterTxt)).getText().toString());
        RecyclerView list = chat.findViewById(R.id.chatList);
        waitFor(() -> screenText(list).contains("合同看完了吗"));
        TextView send = chat.findViewById(R.id.send);
        EditText text = chat.findViewById(R.id.text);
        // The send button stays disabled while the text is empty; it is enabled by typing, and
        // after sending the text clears and the button is disabled again.
        assertFalse(send.isEnabled());
        text.setText("看完了，没问题");
        assertTrue(send.isEnabled());
        send.performClick();
        waitFor(() -> screenText(list).contains("看完了，没问题"));
        assertEquals("", text.getText().toString());
        assertFalse(send.isEnabled());

        chat.finish();
        // The list is marked visible again by hand after the chat closes, and the test then waits
        // for the reply to appear in it.
        fragment(MessageListFragment.class).setUserVisibleHint(true);
        waitFor(() -> screenText(messages).contains("看完了，没问题"));
        assertTrue(screenText(messages).contains("王磊"));
        tapRow(rows, 1);
        assertEquals(WANG, shadowOf(main).getNextStartedActivity().getStringExtra("account"));
    }

    /** Swipes a row of the conversation list open and taps a button of its menu. */
    private static void menuClick(RecyclerView list, int position, String button) {
        SwipeMenuLayout row = (SwipeMenuLayout) list.findViewHolderForAdapterPosition(position).itemView;
        // Opening the menu is animated. Idling the looper for 50 ms and calling computeScroll
        // advances the scroller, so the buttons are in place before the tap.
        row.smoothOpenRightMenu(0);
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        row.computeScroll();
        // find matches the button's label text, and the click goes to that label's parent.
        click((View) find(row, button).getParent());
    }

    @Test
    public void aConversationIsMarkedReadAndPinnedFromItsSwipeMenuAndKept() {
        View messages = messagesAfterWangWrites();
        RecyclerView rows = messages.findViewById(R.id.messageList);
        menuClick(rows, 1, "标为已读");
        assertEquals(0, JMessageClient.getSingleConversation(WANG, null).getUnReadMsgCnt());
        menuClick(rows, 1, "置顶");
        // Pinning leaves the list at two rows and keeps the message text visible.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertTrue(screenText(messages).contains("合同看完了吗"));
    }

    @Test
    public void aMessageNotifiesWithTheSendersNameAndOpensItsChat() {
        startApp();
        LocalIMServer.sendTextMessageFrom(WANG, ZHANG, "明天开庭");
        // Chat notifications are filed under the sender's account as tag, with id 0.
        waitFor(() -> notifications.getNotification(WANG, 0) != null);
        Notification n = notifications.getNotification(WANG, 0);
        // The title joins the sender's nickname with the number of new messages.
        assertEquals("王磊(1条新消息)", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("明天开庭", n.extras.getString(Notification.EXTRA_TEXT));

        // The saved intent of the notification's pending intent builds the chat it would open.
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        ChatListActivity chat = Robolectric.buildActivity(ChatListActivity.class, open).setup().get();
        assertEquals("王磊", ((TextView) chat.findViewById(R.id.titleCenterTxt)).getText().toString());
        RecyclerView list = chat.findViewById(R.id.chatList);
        waitFor(() -> screenText(list).contains("明天开庭"));
    }

    @Test
    public void onlyTheSenderOfTheChatOnScreenGoesUnnotified() {
        // A third account is registered so that its message can arrive and notify.
        JMessageClient.register(ZHAO, ZHAO, null);
        startApp();
        chatWith(WANG, "王磊");
        // A fake task list puts ChatListActivity on top, so only the sender of the open chat
        // should go without a notification.
        ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
        top.topActivity = new ComponentName(app, ChatListActivity.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(top));

        LocalIMServer.sendTextMessageFrom(WANG, ZHANG, "看到了吗");
        LocalIMServer.sendTextMessageFrom(ZHAO, ZHANG, "开会了");
        waitFor(() -> notifications.getNotification(ZHAO, 0) != null);
        // The message from the open chat's sender gets no notification, while the other sender's
        // message does.
        assertNull(notifications.getNotification(WANG, 0));
    }

    private Notification push(String type, String title) {
        // The type in the payload decides which screen the notification opens, and the title and
        // content become its title and text.
        JPushInterface.deliverMessage(app, "{\"type\":\"" + type + "\",\"title\":\"" + title
                + "\",\"content\":\"请及时处理\",\"time\":\"1765958400\"}");
        ShadowLooper.idleMainLooper();
        // Push notifications are read under the lawyer's account with id 1, unlike chat
        // notifications, which are keyed by sender with id 0.
        return notifications.getNotification(ZHANG, 1);
    }

    private static String opens(Notification n) {
        return shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName();
    }

    @Test
    public void aPushNotifiesAsTheSettingsSayAndOpensTheScreenItsTypeNames() {
        startApp();
        // 新消息通知: sound off, vibration on, saved as the settings screen saves them.
        Utils.savePreference(app, "new_msg_sound", false);
        Utils.savePreference(app, "new_msg_vibrate", true);

        Notification n = push("leads", "新线索");
        assertEquals("新线索", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("请及时处理", n.extras.getString(Notification.EXTRA_TEXT));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel channel = manager.getNotificationChannel(n.getChannelId());
        // The channel carries the saved settings: no sound, vibration on.
        assertNull(channel.getSound());
        assertTrue(channel.shouldVibrate());
        // A leads push opens LoginActivity.
        assertEquals(LoginActivity.class.getName(), opens(n));

        // Changed after that first notification: sound on, vibration off.
        Utils.savePreference(app, "new_msg_sound", true);
        Utils.savePreference(app, "new_msg_vibrate", false);
        // The next push's channel carries the changed settings, which the assertion below checks
        // as sound on and vibration off.
        channel = manager.getNotificationChannel(push("leads", "新线索").getChannelId());
        assertTrue(channel.getSound() != null && !channel.shouldVibrate());

        // A schedule push opens MainActivity.
        assertEquals(MainActivity.class.getName(), opens(push("schedule", "日程提醒")));

        // A notification JPush showed itself opens the main screen.
        JPushInterface.openNotification(app, "公告", "律所年会通知", "{}");
        ShadowLooper.idleMainLooper();
        // Opening a notification that JPush showed starts MainActivity from the main screen.
        assertEquals(MainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Android 8 and later reject a foreground service notification whose channel does not exist. */
    @Test
    public void theImServiceRunsInTheForegroundOnAnExistingChannel() {
        // The service is built and created on its own here, so startApp is not needed.
        Notification n = shadowOf(Robolectric.buildService(MIMService.class).create().get()).getLastForegroundNotification();
        assertTrue(n.getChannelId() != null && ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotificationChannel(n.getChannelId()) != null);
    }

    @Test
    public void aPushOfAnotherTypeOpensTheMainScreen() {
        startApp();
        // A type other than leads and schedule also leads to MainActivity.
        assertEquals(MainActivity.class.getName(), opens(push("meeting", "会议提醒")));
    }

    @Test
    public void aScheduleEntryNeedsContentAndIsSentWithItsPlace() {
        startApp();
        main.findViewById(R.id.two).performClick();
        fragment(PersonScheduleFragment.class).getView().findViewById(R.id.add_schuedl).performClick();
        NewSchudleActivity s = next(main);
        s.findViewById(R.id.rl_head_right).performClick();
        assertEquals("请先填写日程内容", toast());

        ((EditText) s.findViewById(R.id.edt_content)).setText("会见当事人");
        // The times are taken relative to now, so both picks lie in the future.
        LocalDateTime tomorrow = LocalDateTime.now().plusDays(1);
        // pick returns the row's text, which shows only the date.
        assertEquals(tomorrow.toLocalDate().toString(), pick(s, R.id.tv_start_time, tomorrow));
        assertEquals(tomorrow.toLocalDate().plusDays(1).toString(), pick(s, R.id.tv_stop_time, tomorrow.plusDays(1)));

        // The looper is idled first, since a tap right after another one is dropped until then.
        ShadowLooper.idleMainLooper();
        s.findViewById(R.id.img_address).performClick();
        // Peeked rather than taken, so next can still build the place screen; receiveResult below
        // needs this same intent.
        Intent asked = shadowOf(s).peekNextStartedActivityForResult().intent;
        LcationActivity place = next(s);
        ((EditText) place.findViewById(R.id.edt_place)).setText("市中级人民法院");
        place.findViewById(R.id.rl_head_right).performClick();
        // The place screen's result is handed back by hand, which fills edt_address.
        shadowOf(s).receiveResult(asked, Activity.RESULT_OK, shadowOf(place).getResultIntent());
        assertEquals("市中级人民法院", ((EditText) s.findViewById(R.id.edt_address)).getText().toString());

        ShadowLooper.idleMainLooper();
        s.findViewById(R.id.rl_head_right).performClick();
        // The screen sends only isExtend; the server's answer is shown as it comes.
        waitFor(() -> "缺少参数 caseId".equals(toast()));
    }
}
