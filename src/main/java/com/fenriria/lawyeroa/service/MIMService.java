/*
 * Listens for JMessage IM events while the service runs. Each incoming message is posted as a
 * system notification and also passed to static IOnMessageReceive listeners. onCreate registers
 * the service as an event receiver and onDestroy unregisters it. sysNotification first asks the
 * server for the sender's nickname and avatar through getUserInfoByPhone, then builds the
 * notification in that asynchronous callback, taking sound and vibration from preferences. The
 * static notifyTarget names the user whose chat is on screen. updateNotifyTarget must set it
 * before any message arrives, since onEventMainThread calls equals on it.
 */
package com.fenriria.lawyeroa.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.event.LoginStateChangeEvent;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.activity.ChatListActivity;
import com.fenriria.lawyeroa.interfaces.IDoSomething;
import com.fenriria.lawyeroa.interfaces.IOnMessageReceive;
import com.fenriria.lawyeroa.interfaces.IOnNetworkBack;
import com.fenriria.lawyeroa.utils.MyNetWork;
import com.fenriria.lawyeroa.utils.SettingPrefUtils;
import com.fenriria.lawyeroa.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MIMService extends Service {
    /**
     * Static, so listeners outlive any single service instance. They are called in the order they
     * were added. Adding the same listener twice calls it twice, and remove drops only its first
     * occurrence.
     */
    private static List<IOnMessageReceive> iOnMessageReceives = new ArrayList<>();

    public static void addIOnMessageReceiveListener(IOnMessageReceive iOnMessageReceive) {
        MIMService.iOnMessageReceives.add(iOnMessageReceive);
    }

    public static void removeIOnMessageReceiveListener(IOnMessageReceive iOnMessageReceive) {
        MIMService.iOnMessageReceives.remove(iOnMessageReceive);
    }

    private static String notifyTarget;

    public static void updateNotifyTarget(String notifyTarget) {
        if (notifyTarget == null)
            throw new RuntimeException("notifyTarget must not null [MIMService.class]");
        MIMService.notifyTarget = notifyTarget;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i("MIMService", "onCreate: ");
        // Registration is what lets JMessageClient deliver events to the onEventMainThread methods
        // below on the main thread.
        JMessageClient.registerEventReceiver(this);
        // From Android 8 on, a started service is put into the foreground here, with id 1 and a
        // notification on its own low-importance channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel serviceChannel = new NotificationChannel(getPackageName() + ".service",
                    "IM服务", NotificationManager.IMPORTANCE_LOW);
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(serviceChannel);
            startForeground(1, new NotificationCompat.Builder(this, serviceChannel.getId())
                    .setSmallIcon(R.drawable.logo).build());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        JMessageClient.unRegisterEventReceiver(this);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }

    public void onEventMainThread(LoginStateChangeEvent event) {
        final LoginStateChangeEvent.Reason reason = event.getReason();
        Log.i("MIMService", "onEvent: LoginStateChangeEvent.Reason=" + reason);
        UserInfo myInfo = event.getMyInfo();
        // Only user_logout is handled, and only by logging it.
        switch (reason) {
            case user_logout:
                Log.e("MIMService", "onEventMainThread: 多设备登录，当前设备已被强制下线");
                break;
        }
    }

    public void onEventMainThread(MessageEvent event) {
        Message msg = event.getMessage();
        String content = null;
        // Text messages use their text and images a fixed label. Other content types leave content
        // null, and null is passed on as the notification text.
        switch (msg.getContentType()) {
            case text:
                //处理文字消息
                TextContent textContent = (TextContent) msg.getContent();
                content = textContent.getText();

                break;
            case image:
                //处理图片消息
                ImageContent imageContent = (ImageContent) msg.getContent();
                content = "图片消息";
                Log.d("图片消息地址:", imageContent.getLocalThumbnailPath());
                break;
        }
        Log.e("MIMService", "JMessageClient消息接收:" + content);
        // The conversation gives the sender's unread count for the notification title.
        Conversation conversation = Conversation.createSingleConversation(msg.getFromUser().getUserName(), msg.getFromAppKey());
        // The notification is skipped only when the chat list is in the foreground and the sender
        // equals notifyTarget. For example, with the chat with "A" open, a message from "B" is
        // still notified.
        if (!Utils.isActivityInForeground(this.getApplicationContext(), ChatListActivity.class.getName())
                || !notifyTarget.equals(msg.getFromUser().getUserName()))
            sysNotification(getApplicationContext(), msg, content, conversation);
        // Listeners get every message, whether or not it was notified, tagged
        // IOnMessageReceive.IM.
        for (IOnMessageReceive i : iOnMessageReceives)
            i.onMessageReceive(event, IOnMessageReceive.IM);
    }


    /*********
     * 系统通知
     */
    public void sysNotification(final Context context, final Message msg, final String content, final Conversation conversation) {
        final UserInfo userInfo = msg.getFromUser();
        // The sender's user name is used as the phone number for the profile lookup.
        getUserInfoByPhone(userInfo.getUserName(), new IDoSomething() {
            @Override
            public void doSomething(Object onGet) {
                Map<String, String> data = (Map<String, String>) onGet;
                boolean enableSound = Utils.getPreferenceBoolean(getApplicationContext(), "new_msg_sound");
                boolean enableVibrate = Utils.getPreferenceBoolean(getApplicationContext(), "new_msg_vibrate");
                NotificationManager mNotificationManager = (NotificationManager) context.
                        getSystemService(Context.NOTIFICATION_SERVICE);
                // A null map, meaning a failed lookup, is replaced by placeholders so the extras
                // and title below still get values.
                if (data == null) {
                    //若账户不在服务器上
                    data = new HashMap<>();
                    data.put("nickname", "无");
                    data.put("avatar", "");
                }
                Intent resultIntent = new Intent(context, ChatListActivity.class);
                resultIntent.putExtra("account", userInfo.getUserName());
                resultIntent.putExtra("nickname", data.get("nickname"));
                resultIntent.putExtra("avatar", data.get("avatar"));
                resultIntent.putExtra("appkey", msg.getFromAppKey());
                // The request code is derived from the sender, so each sender keeps its own
                // PendingIntent, whose extras FLAG_UPDATE_CURRENT refreshes.
                PendingIntent resultPendingIntent = PendingIntent.getActivity(context, userInfo.getUserName().hashCode(),
                        resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                // The same id is used for the channel created below.
                String channelId = SettingPrefUtils.channelId(context, enableSound, enableVibrate);
                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, channelId)
                        .setSmallIcon(R.drawable.logo)
                        .setContentText(content);
                mBuilder.setTicker(content);
                if (conversation != null) {
                    // For example, a nickname "X" with 3 unread messages gives the title
                    // "X(3条新消息)".
                    mBuilder.setContentTitle(data.get("nickname") + "(" + conversation.getUnReadMsgCnt() + "条新消息)");
                    mBuilder.setNumber(conversation.getUnReadMsgCnt());
                }
                mBuilder.setAutoCancel(true);
                mBuilder.setContentIntent(resultPendingIntent);
                // From Android 8 on, sound and vibration come from the channel. Once a channel
                // exists, Android keeps its original sound and vibration settings, so each setting
                // has its own channel. Older versions use the builder defaults instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    NotificationChannel mChannel = new NotificationChannel(channelId, "App通知",
                            NotificationManager.IMPORTANCE_HIGH);
                    mChannel.setDescription("通知类别描述：紧急通知");
                    mChannel.enableLights(true);
                    mChannel.setLightColor(Color.RED);
                    mChannel.setShowBadge(true);
                    if (enableVibrate) {
                        Log.e("MIMService", "启用IM通知 - 声音");
                        mChannel.enableVibration(true);
                        mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                    }
                    if (enableSound) {
                        Log.e("MIMService", "启用IM通知 - 震动");
                        mChannel.setSound(notification, null);
                    } else {
                        mChannel.setSound(null, null);
                    }
                    mNotificationManager.createNotificationChannel(mChannel);
                } else {
                    // Flags are OR-ed. Sound on and vibration off gives DEFAULT_SOUND alone, and
                    // both off gives 0, a silent notification.
                    int defaults = (enableSound ? Notification.DEFAULT_SOUND : 0) | (enableVibrate ? Notification.DEFAULT_VIBRATE : 0);
                    mBuilder.setDefaults(defaults);
                }
                // Tagged by user name with id 0, so a new message from the same sender replaces
                // that sender's earlier notification. Each sender keeps one notification.
                mNotificationManager.notify(userInfo.getUserName(), 0, mBuilder.build());
            }
        });
    }

    /**
     * @param phone        用户手机号
     * @param iDoSomething 回调参数为 Map，失败时为 null：
     *                     String nickname -> 用户昵称
     *                     String avatar -> 用户头像
     */
    private void getUserInfoByPhone(String phone, final IDoSomething iDoSomething) {
        // The callback gets a nickname/avatar map, or null on failure or error. An empty or
        // malformed response is treated as a failure.
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("type", "1"); //类型 1-手机
        paramMap.put("phone", phone);
        MyNetWork.getData("Index/index", paramMap, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray jsonArray, Object extra) {
                try {
                    // Only the first element is read. An empty array, or a missing "name" or
                    // "avatar", throws JSONException and leads to the null callback.
                    JSONObject jsonObject = jsonArray.getJSONObject(0);
                    Map<String, String> data = new HashMap<>();
                    data.put("nickname", jsonObject.getString("name"));
                    data.put("avatar", jsonObject.getString("avatar"));
                    if (iDoSomething != null) iDoSomething.doSomething(data);
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (iDoSomething != null) iDoSomething.doSomething(null);
                }
            }

            @Override
            public void onFail(int wrong_code, String msg) {
                // Both server-reported failures and transport errors pass null, so the caller
                // falls back to placeholder data.
                if (iDoSomething != null) iDoSomething.doSomething(null);
            }

            @Override
            public void onError(Exception e) {
                if (iDoSomething != null) iDoSomething.doSomething(null);
            }
        });
    }
}
