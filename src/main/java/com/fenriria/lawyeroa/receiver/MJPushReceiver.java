/*
 * Handles JPush broadcasts by action. A custom message is parsed from JSON into a MyNotificaion
 * and posted as a system notification. A tap on a pushed notification opens MainActivity.
 * Registration and received-notification broadcasts are only logged. onReceive stores the context
 * and notification manager in fields, and the helpers read those fields, so the helpers work only
 * after onReceive has run on this instance.
 */
package com.fenriria.lawyeroa.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.widget.RemoteViews;

import cn.jiguang.share.android.utils.Logger;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenriria.lawyeroa.App;
import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.activity.LoginActivity;
import com.fenriria.lawyeroa.activity.MainActivity;
import com.fenriria.lawyeroa.bean.MyNotificaion;
import com.fenriria.lawyeroa.utils.SettingPrefUtils;
import com.fenriria.lawyeroa.utils.Utils;

public class MJPushReceiver extends BroadcastReceiver {
    private static final String TAG = "MJPushReceiver";
    /**
     * Assigned at the start of each onReceive; createCustomNotification posts through this field.
     */
    NotificationManager mNotificationManager;
    /**
     * Context of the latest broadcast, which the helpers use to build intents, read preferences
     * and reach resources.
     */
    Context ctx;

    @Override
    public void onReceive(Context context, Intent intent) {
        ctx = context;
        Log.i(TAG, "onReceive: action:" + intent.getAction());
        mNotificationManager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        Bundle bundle = intent.getExtras();

        if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {

            //包含自定义内容 处理方案
            String content = bundle.getString("cn.jpush.android.MESSAGE");

            Log.i(TAG, "接受到推送下来的自定义消息: " + content);

            // Gson returns null for a null JSON string, and createCompatibleNotification then
            // posts nothing. The JSON fields must match the type, title, content and time fields
            // that the helpers read.
            MyNotificaion data = new Gson().fromJson(content, new TypeToken<MyNotificaion>() {
            }.getType());
            createCompatibleNotification(data);
        }

        else if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            // The registration id is only logged here, not stored.
            String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
            Log.i(TAG, "JPush用户注册成功! id:" + regId);

        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            //用户在应用内收到通知，并且显示在通知栏上
            receivingNotification(context, bundle);

        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            //用户点击打开一条通知
            openNotification(context, bundle);

        } else {
            Log.i(TAG, "Unhandled intent - " + intent.getAction());
        }

    }

    /**
     * Shows a notification whose body is the RemoteViews layout from getRemoteView and whose tap
     * opens MainActivity. Notify id 0 makes each call replace the previous notification posted
     * this way.
     */
    public void createCustomNotification(MyNotificaion data) {
        Intent intent = new Intent(ctx, MainActivity.class);
        int flag = PendingIntent.FLAG_UPDATE_CURRENT;
        PendingIntent contentIntent = PendingIntent.getActivity(ctx.getApplicationContext(), 3, intent, flag);

        Notification notification = new Notification(R.drawable.head_img, "新消息", System.currentTimeMillis());

        notification.contentView = getRemoteView(data);
        notification.contentIntent = contentIntent;

        mNotificationManager.notify(0, notification);
    }

    /**
     * api 26 兼容通知
     *
     * @param data
     */
    private void createCompatibleNotification(MyNotificaion data) {

        // Posts with tag App.PHONE and id 1, so each new message replaces the one before it
        // instead of stacking. The preferences are read and logged before the null check, so a
        // null message still logs them.
        NotificationManager mNotificationManager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);

        boolean enableSound = SettingPrefUtils.getBoolean(ctx, "new_msg_sound");
        boolean enableVirbate = SettingPrefUtils.getBoolean(ctx, "new_msg_vibrate");

        Log.d(TAG, "enableSound:" + enableSound);
        Log.d(TAG, "enableVirbate:" + enableVirbate);

        if (data == null) {
            return;
        }
        // A null or unrecognised type gives no intent, so a tap falls back to MainActivity.
        Intent resultIntent = getProperIntent(data.type);
        if (resultIntent == null) {
            resultIntent = new Intent(ctx, MainActivity.class);
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(ctx, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // 创建通知的构建器
        String channelId = SettingPrefUtils.channelId(ctx, enableSound, enableVirbate);
        // The builder is tied to the channel id that SettingPrefUtils derives from the two flags.
        // On API 26 and above, sound and vibration come from that channel, not from the builder.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(ctx, channelId)
                .setSmallIcon(R.drawable.logo)
                .setContentText(data.content)
        ;

        // 这里是接到消息时，在任务栏展示的文字
        mBuilder.setTicker("服务信息");
        if (data != null) {
            mBuilder.setContentTitle(data.title);
            mBuilder.setNumber(0);
        }

        // Removes the notification from the bar once the user taps it.
        mBuilder.setAutoCancel(true);

        mBuilder.setContentIntent(pendingIntent);


        // 如果是api 26以上，则需要new一个通道，然后创建一个通知创建者，将支道声明在新建的通道上.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            NotificationChannel mChannel = null;
            // 设置通知渠道的名称，描述，重要性
            mChannel = new NotificationChannel(channelId, "App通知", NotificationManager.IMPORTANCE_MAX);
            mChannel.setDescription("通知类别描述：紧急通知");
            //是否显示角标
            mChannel.setShowBadge(true);

            //设置通知出现时的闪灯（如果 android 设备支持的话）
            mChannel.enableLights(true);
            // 0xffff0000 is opaque red in ARGB.
            mChannel.setLightColor(0xffff0000);

            //设置通知出现时的震动（如果 android 设备支持的话）


            if (enableVirbate) {
                mChannel.enableVibration(true);
                // The pattern alternates milliseconds off and on: a 100 ms wait, 200 ms of
                // vibration, a 300 ms pause, and so on through nine entries.
                mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            } else {
                mChannel.enableVibration(false);
            }

            // 设置通知出现时的声音
            if (enableSound) {
                mChannel.setSound(sound, null);
            } else {
                mChannel.setSound(null, null);
            }


            // Creating a channel with an existing id leaves its sound and vibration as they were
            // first set, so a changed preference takes effect only through a different channel id.
            mNotificationManager.createNotificationChannel(mChannel);
        }
        // api 26以下通过默认值设置声音和震动
        else {
            int flag;

            // For example, sound on and vibration off gives DEFAULT_SOUND. Both off gives 0, so
            // the notification makes no default sound or vibration.
            if (enableSound & enableVirbate) {
                flag = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE;
            } else if (enableSound) {
                flag = Notification.DEFAULT_SOUND;
            } else if (enableVirbate) {
                flag = Notification.DEFAULT_VIBRATE;
            } else {
                flag = 0;
            }


            //使用当前的通知配置
            mBuilder.setDefaults(flag);
        }
        // 发起通知
        mNotificationManager.notify(App.PHONE, 1, mBuilder.build());

    }

    private Intent getProperIntent(String type) {
        Intent intent = null;

        // Returns early because a switch on a null String throws a NullPointerException.
        if (type == null) {
            return null;
        }
        switch (type) {
            case "leads":
            case "project":
                intent = new Intent(ctx, LoginActivity.class);
                break;
            case "leadshall":
            case "schedule":
            case "notice":
                intent = new Intent(ctx, MainActivity.class);
                break;
        }


        return intent;
    }

    private RemoteViews getRemoteView(MyNotificaion data) {

        RemoteViews remoteViews = new RemoteViews(ctx.getPackageName(), R.layout.notify_window_item);

        remoteViews.setTextViewText(R.id.title, data.title);
        // The message time is turned into display text before it is set on the time view.
        String time = Utils.analysisDateToString(data.time);
        remoteViews.setTextViewText(R.id.time, time);
        remoteViews.setTextViewText(R.id.text, data.content);

        return remoteViews;
    }

    /**
     * Only logs the title, alert text and extras of a notification that JPush has already shown.
     */
    private void receivingNotification(Context context, Bundle bundle) {
        String title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
        Logger.d(TAG, " title : " + title);
        String message = bundle.getString("cn.jpush.android.ALERT");
        Logger.d(TAG, "message : " + message);
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        Logger.d(TAG, "extras : " + extras);
    }

    private void openNotification(Context context, Bundle bundle) {
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        // FLAG_ACTIVITY_NEW_TASK is required because a receiver's context is not an activity.
        context.startActivity(new Intent(ctx, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
