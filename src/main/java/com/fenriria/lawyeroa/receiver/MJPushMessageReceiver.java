/*
 * Keeps a JPush alias and tags set for this device. setJiGuangAlias sends both requests, and JPush
 * reports each outcome to onAliasOperatorResult or onTagOperatorResult. A result code of 0 from
 * either one records a shared alias-setting flag through PersoninfoUtil. Code 6002 sends the same
 * request again, and any other code is only logged.
 */
package com.fenriria.lawyeroa.receiver;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.fenriria.lawyeroa.utils.PersoninfoUtil;

import java.util.Set;

/**
 * 接收极光推送后，消息专用Receiver,由极光回调初始化。
 */
public class MJPushMessageReceiver extends JPushMessageReceiver {

    private static final String TAG = "MJPushMessageReceiver";


    /**
     * 建议开发者保持用户的唯一别名。    发送别名信息（若要同时设置标签信息，则发送别名与标签信息）
     */
    public static void setJiGuangAlias(Context context, String userID, Set<String> tags) {

        boolean isSetting = PersoninfoUtil.isAliasSetting(context);
        if (isSetting) {
        }
        // Both requests pass sequence 0, so their results can be told apart only by which callback
        // receives them.
        JPushInterface.setAlias(context, 0, userID);
        JPushInterface.setTags(context, 0, tags);
    }


    /**
     * 注册别名的反馈结果
     */
    private void anysisResult(Context context, int code, String alias) {
        Log.d(TAG, "极光 - 别名{code:" + code + ",alias:" + alias + "}");

        switch (code) {
            case 0:
                Log.d(TAG, "alias设置完成");
                PersoninfoUtil.setAliasSetting(context, true);
                break;
            case 6002:
                Log.d(TAG, "alias设置超时");
                // 超时后立即重新设置别名
                JPushInterface.setAlias(context, 0, alias);
                break;
            default:
                Log.d(TAG, "unsupport alias action type");
                break;
        }

    }


    /**
     * 设置别名的反馈结果
     */
    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
        anysisResult(context, jPushMessage.getErrorCode(), jPushMessage.getAlias());

    }


    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
        Log.d(TAG, "极光 - 别名{code:" + jPushMessage.getErrorCode() + ",tags:" + jPushMessage.getTags().toString() + "}");

        switch (jPushMessage.getErrorCode()) {
            case 0:
                Log.d(TAG, "tags设置完成");
                // A tag success sets the same flag that an alias success sets.
                PersoninfoUtil.setAliasSetting(context, true);
                break;
            case 6002:
                Log.d(TAG, "tags设置超时");
                // 超时后立即重新设置标签
                JPushInterface.setTags(context, 0, jPushMessage.getTags());
                break;
            default:
                Log.d(TAG, "unsupport tags action type");
                break;
        }
    }


}
