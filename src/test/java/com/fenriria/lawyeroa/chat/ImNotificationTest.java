package com.fenriria.lawyeroa.chat;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.activity.ChatListActivity;
import com.fenriria.lawyeroa.service.MIMService;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Collections;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.LocalIMServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** M3: a message to the logged-in user raises a notification that opens its chat. */
public class ImNotificationTest extends ImTestCase {
    private ShadowNotificationManager notifications;

    @Before
    public void imService() {
        Context app = RuntimeEnvironment.getApplication();
        notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        // The app started the service when it started.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(MIMService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(MIMService.class, started).create();
    }

    @Test
    public void aMessageNotifiesWithTheSendersNameAndOpensItsChat() {
        startLoggedIn();
        LocalIMServer.sendTextMessageFrom(WANG, ZHANG, "明天开庭");
        waitFor(() -> notifications.getNotification(WANG, 0) != null);
        Notification n = notifications.getNotification(WANG, 0);
        assertEquals("王磊(1条新消息)", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("明天开庭", n.extras.getString(Notification.EXTRA_TEXT));

        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        ChatListActivity chat = Robolectric.buildActivity(ChatListActivity.class, open).setup().get();
        assertEquals("王磊", ((TextView) chat.findViewById(R.id.titleCenterTxt)).getText().toString());
        RecyclerView list = chat.findViewById(R.id.chatList);
        waitFor(() -> screenText(list).contains("明天开庭"));
    }

    @Test
    public void onlyTheSenderOfTheChatOnScreenGoesUnnotified() {
        startLoggedIn();
        JMessageClient.register(ZHAO, ZHAO, null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatListActivity.class)
                .putExtra("account", WANG).putExtra("nickname", "王磊");
        Robolectric.buildActivity(ChatListActivity.class, intent).setup();
        ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
        top.topActivity = new ComponentName(RuntimeEnvironment.getApplication(), ChatListActivity.class);
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setTasks(Collections.singletonList(top));

        LocalIMServer.sendTextMessageFrom(WANG, ZHANG, "看到了吗");
        LocalIMServer.sendTextMessageFrom(ZHAO, ZHANG, "开会了");
        waitFor(() -> notifications.getNotification(ZHAO, 0) != null);
        assertNull(notifications.getNotification(WANG, 0));
    }
}
