// Stand-in for the JPush push SDK (a registry serves JPush's Android SDK, but it needs JPush's
// push servers, which can't be had here): init, setAlias and setTags report back to the app's
// receivers as the SDK does, by a broadcast to the app's package. deliverMessage and
// openNotification let a test or run hand a push to the app's receivers the way the SDK does: a
// broadcast with the SDK's action names and extras keys.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Set;
import java.util.UUID;

public class JPushInterface {
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    /** Carries alias and tag results to JPushMessageReceiver. */
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";

    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    public static final String EXTRA_OPERATION = "cn.jpush.android.OPERATION";
    public static final String EXTRA_OPERATION_ERROR_CODE = "cn.jpush.android.OPERATION_ERROR_CODE";
    public static final String EXTRA_OPERATION_ALIAS = "cn.jpush.android.OPERATION_ALIAS";
    public static final String EXTRA_OPERATION_TAGS = "cn.jpush.android.OPERATION_TAGS";
    public static final String OPERATION_ALIAS = "alias";
    public static final String OPERATION_TAGS = "tags";

    /** Error codes of this stand-in for a rejected alias or tag set. */
    public static final int ERROR_INVALID_ALIAS = 6003;
    public static final int ERROR_INVALID_TAGS = 6005;

    private static String registrationId;

    /** Registers this device: it gets an id, announced with ACTION_REGISTRATION_ID. */
    public static void init(Context context) {
        synchronized (JPushInterface.class) {
            if (registrationId == null) registrationId = UUID.randomUUID().toString().replace("-", "");
        }
        send(context, new Intent(ACTION_REGISTRATION_ID).putExtra(EXTRA_REGISTRATION_ID, registrationId));
    }

    public static void setAlias(Context context, int sequence, String newAlias) {
        int code = newAlias == null || newAlias.trim().isEmpty() ? ERROR_INVALID_ALIAS : 0;
        send(context, new Intent(ACTION_RECEIVE_MESSAGE)
                .putExtra(EXTRA_OPERATION, OPERATION_ALIAS)
                .putExtra(EXTRA_OPERATION_ERROR_CODE, code)
                .putExtra(EXTRA_OPERATION_ALIAS, newAlias));
    }

    public static void setTags(Context context, int sequence, Set<String> newTags) {
        int code = newTags == null || newTags.contains(null) || newTags.contains("") ? ERROR_INVALID_TAGS : 0;
        send(context, new Intent(ACTION_RECEIVE_MESSAGE)
                .putExtra(EXTRA_OPERATION, OPERATION_TAGS)
                .putExtra(EXTRA_OPERATION_ERROR_CODE, code)
                .putStringArrayListExtra(EXTRA_OPERATION_TAGS, newTags == null ? null : new ArrayList<>(newTags)));
    }

    /** Hands a custom message (its text, e.g. JSON) to the app as a push would. */
    public static void deliverMessage(Context context, String message) {
        send(context, new Intent(ACTION_MESSAGE_RECEIVED).putExtra(EXTRA_MESSAGE, message));
    }

    /** Tells the app the user opened a notification. */
    public static void openNotification(Context context, String title, String alert, String extras) {
        send(context, notification(ACTION_NOTIFICATION_OPENED, title, alert, extras));
    }

    private static Intent notification(String action, String title, String alert, String extras) {
        return new Intent(action)
                .putExtra(EXTRA_NOTIFICATION_TITLE, title)
                .putExtra(EXTRA_ALERT, alert)
                .putExtra(EXTRA_EXTRA, extras);
    }

    /** The SDK's broadcasts go to the app's own package, in its category. */
    private static void send(Context context, Intent intent) {
        String pkg = context.getPackageName();
        context.sendBroadcast(intent.setPackage(pkg).addCategory(pkg));
    }
}
