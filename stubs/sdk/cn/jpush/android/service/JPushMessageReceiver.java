// Stand-in for the JPush push SDK (a registry serves JPush's Android SDK, but it needs JPush's
// push servers, which can't be had here): the receiver the app extends to hear the results of
// JPushInterface.setAlias/setTags. They come as a broadcast with the action
// JPushInterface.ACTION_RECEIVE_MESSAGE to the app's package (the subclass needs a manifest entry
// with that action), which this class turns into onAliasOperatorResult/onTagOperatorResult calls.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

public class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!JPushInterface.ACTION_RECEIVE_MESSAGE.equals(intent.getAction())) return;
        ArrayList<String> tags = intent.getStringArrayListExtra(JPushInterface.EXTRA_OPERATION_TAGS);
        JPushMessage message = new JPushMessage(
                intent.getIntExtra(JPushInterface.EXTRA_OPERATION_ERROR_CODE, 0),
                intent.getStringExtra(JPushInterface.EXTRA_OPERATION_ALIAS),
                tags == null ? null : new LinkedHashSet<>(tags));
        String operation = intent.getStringExtra(JPushInterface.EXTRA_OPERATION);
        if (JPushInterface.OPERATION_ALIAS.equals(operation)) onAliasOperatorResult(context, message);
        else if (JPushInterface.OPERATION_TAGS.equals(operation)) onTagOperatorResult(context, message);
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }
}
