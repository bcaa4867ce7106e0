package com.fenriria.lawyeroa.chat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import com.fenriria.lawyeroa.activity.LoginActivity;
import com.fenriria.lawyeroa.activity.MainActivity;
import com.fenriria.lawyeroa.utils.Utils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** M4: custom push messages become notifications, with sound and vibration as the settings say. */
public class PushTest extends ImTestCase {

    private static Notification push(String type, String title) {
        Context app = RuntimeEnvironment.getApplication();
        JPushInterface.deliverMessage(app, "{\"type\":\"" + type + "\",\"title\":\"" + title
                + "\",\"content\":\"请及时处理\",\"time\":\"1765958400\"}");
        ShadowLooper.idleMainLooper();
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(ZHANG, 1);
    }

    private static String opens(Notification n) {
        return shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName();
    }

    @Test
    public void aPushNotifiesAsTheSettingsSayAndOpensTheScreenItsTypeNames() {
        startLoggedIn();
        Context app = RuntimeEnvironment.getApplication();
        // 新消息通知: sound off, vibration on (NewMessageActivity saves them so).
        Utils.savePreference(app, "new_msg_sound", false);
        Utils.savePreference(app, "new_msg_vibrate", true);

        Notification n = push("leads", "新线索");
        assertEquals("新线索", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("请及时处理", n.extras.getString(Notification.EXTRA_TEXT));
        NotificationChannel channel = ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotificationChannel(app.getPackageName());
        assertNull(channel.getSound());
        assertTrue(channel.shouldVibrate());
        assertEquals(LoginActivity.class.getName(), opens(n));

        assertEquals(MainActivity.class.getName(), opens(push("schedule", "日程提醒")));
    }
}
