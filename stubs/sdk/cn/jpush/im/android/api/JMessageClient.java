// Stand-in for the JMessage IM SDK (not served by any registry): the client calls, answered by
// the in-process LocalIMServer (see there). Results reach the BasicCallback as the SDK's do:
// later, on the main thread unless the callback was made with false.
package cn.jpush.im.android.api;

import java.util.List;

import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.LocalIMServer;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

public class JMessageClient {

    private JMessageClient() {
    }

    public static void register(String userName, String password, BasicCallback callback) {
        reply(callback, LocalIMServer.register(userName, password));
    }

    public static void login(String userName, String password, BasicCallback callback) {
        reply(callback, LocalIMServer.login(userName, password));
    }

    /** The logged-in user's profile (a copy: change it through updateMyInfo), or null. */
    public static UserInfo getMyInfo() {
        return LocalIMServer.myInfo();
    }

    public static void updateMyInfo(UserInfo.Field field, UserInfo info, BasicCallback callback) {
        reply(callback, LocalIMServer.updateMyInfo(field, info));
    }

    public static void sendMessage(Message message) {
        LocalIMServer.send(message);
    }

    /** The logged-in user's conversation with userName, or null if there is none. */
    public static Conversation getSingleConversation(String userName, String appKey) {
        return LocalIMServer.conversation(userName, appKey, false);
    }

    public static List<Conversation> getConversationList() {
        return LocalIMServer.conversations();
    }

    public static boolean deleteSingleConversation(String userName, String appKey) {
        return LocalIMServer.deleteConversation(userName);
    }

    public static void registerEventReceiver(Object receiver) {
        LocalIMServer.registerReceiver(receiver);
    }

    public static void unRegisterEventReceiver(Object receiver) {
        LocalIMServer.unregisterReceiver(receiver);
    }

    private static void reply(BasicCallback callback, int code) {
        if (callback != null) callback.dispatchResult(code, LocalIMServer.describe(code));
    }
}
