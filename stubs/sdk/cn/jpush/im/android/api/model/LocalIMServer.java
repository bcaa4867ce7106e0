// Stand-in for the JMessage IM server (not served by any registry, and no IM server can be
// reached): an in-process replacement, shared by the whole process and kept in memory. It holds
// the registered users, each user's single conversations and their messages, and which user is
// logged in on this device. Sending stores the message in both parties' conversations, counts it
// unread for the receiver and, when the receiver is the logged-in user, hands a MessageEvent to
// the receivers registered through JMessageClient.registerEventReceiver (their public
// onEventMainThread(...) methods on the main thread, onEvent(...) at once).
// sendTextMessageFrom lets a test or run act as another user; reset forgets everything.
package cn.jpush.im.android.api.model;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.event.MessageEvent;

public final class LocalIMServer {
    // Result codes of this stand-in (0 is success).
    public static final int OK = 0;
    public static final int INVALID_ARGUMENT = 871301;
    public static final int NOT_LOGGED_IN = 871300;
    public static final int USER_EXISTS = 898001;
    public static final int USER_NOT_EXIST = 898002;
    public static final int WRONG_PASSWORD = 801004;

    private static final class Account {
        final String password;
        final UserInfo info;
        final Map<String, Conversation> conversations = new LinkedHashMap<>();

        Account(String password, UserInfo info) {
            this.password = password;
            this.info = info;
        }
    }

    private static final Map<String, Account> accounts = new HashMap<>();
    private static final List<Object> receivers = new ArrayList<>();
    private static String loggedIn;

    private LocalIMServer() {
    }

    public static synchronized int register(String userName, String password) {
        if (userName == null || userName.isEmpty() || password == null || password.isEmpty()) return INVALID_ARGUMENT;
        if (accounts.containsKey(userName)) return USER_EXISTS;
        accounts.put(userName, new Account(password, new UserInfo(userName, null)));
        return OK;
    }

    public static synchronized int login(String userName, String password) {
        Account account = userName == null ? null : accounts.get(userName);
        if (account == null) return USER_NOT_EXIST;
        if (!account.password.equals(password)) return WRONG_PASSWORD;
        loggedIn = userName;
        return OK;
    }

    /** A copy of the logged-in user's profile, or null. */
    public static synchronized UserInfo myInfo() {
        return loggedIn == null ? null : accounts.get(loggedIn).info.copy();
    }

    public static synchronized int updateMyInfo(UserInfo.Field field, UserInfo info) {
        if (loggedIn == null) return NOT_LOGGED_IN;
        if (field == null || info == null) return INVALID_ARGUMENT;
        accounts.get(loggedIn).info.update(field, info);
        return OK;
    }

    static synchronized UserInfo userInfo(String userName) {
        return accounts.get(userName).info;
    }

    /** The logged-in user's conversation with target (made when create is set), or null. */
    public static synchronized Conversation conversation(String target, String appKey, boolean create) {
        if (loggedIn == null || target == null) return null;
        return conversationOf(loggedIn, target, appKey, create);
    }

    private static Conversation conversationOf(String owner, String target, String appKey, boolean create) {
        Map<String, Conversation> conversations = accounts.get(owner).conversations;
        Conversation conversation = conversations.get(target);
        if (conversation == null && create) {
            conversation = new Conversation(owner, target, appKey);
            conversations.put(target, conversation);
        }
        return conversation;
    }

    /** The logged-in user's conversations, latest message first; null when no one is logged in. */
    public static synchronized List<Conversation> conversations() {
        if (loggedIn == null) return null;
        List<Conversation> list = new ArrayList<>(accounts.get(loggedIn).conversations.values());
        Collections.sort(list, new Comparator<Conversation>() {
            @Override
            public int compare(Conversation a, Conversation b) {
                return Long.compare(latest(b), latest(a));
            }
        });
        return list;
    }

    private static long latest(Conversation c) {
        return c.messages.isEmpty() ? 0 : c.messages.get(c.messages.size() - 1).createTime;
    }

    public static synchronized boolean deleteConversation(String target) {
        return loggedIn != null && accounts.get(loggedIn).conversations.remove(target) != null;
    }

    /** Sends a message made by the logged-in user's conversation; its callback gets the result. */
    public static void send(Message message) {
        int code;
        synchronized (LocalIMServer.class) {
            code = message.conversation.owner.equals(loggedIn) ? deliver(message) : NOT_LOGGED_IN;
        }
        if (message.sendCompleteCallback != null) message.sendCompleteCallback.dispatchResult(code, describe(code));
    }

    /**
     * Acts as the registered user fromUser sending text to toUser (for tests and runs): stored and
     * delivered as if fromUser had sent it from another device. Returns the result code.
     */
    public static int sendTextMessageFrom(String fromUser, String toUser, String text) {
        synchronized (LocalIMServer.class) {
            if (fromUser == null || !accounts.containsKey(fromUser)) return USER_NOT_EXIST;
            if (toUser == null) return INVALID_ARGUMENT;
            Conversation conversation = conversationOf(fromUser, toUser, null, true);
            return deliver(new Message(conversation, new TextContent(text), MessageDirect.send,
                    accounts.get(fromUser).info, System.currentTimeMillis()));
        }
    }

    /** Stores a sent message on both sides and tells the receivers if its target is logged in here. */
    private static int deliver(Message message) {
        Conversation from = message.conversation;
        Account target = accounts.get(from.target);
        if (target == null) return USER_NOT_EXIST;
        if (message.sent) return INVALID_ARGUMENT;
        message.sent = true;
        // The sender's conversation may have been deleted since the message was made.
        accounts.get(from.owner).conversations.put(from.target, from);
        from.messages.add(message);
        Conversation to = conversationOf(from.target, from.owner, message.getFromAppKey(), true);
        Message received = new Message(to, message.content, MessageDirect.receive, message.fromUser, message.createTime);
        to.messages.add(received);
        to.unreadCount++;
        if (from.target.equals(loggedIn)) post(new MessageEvent(received));
        return OK;
    }

    public static synchronized void registerReceiver(Object receiver) {
        if (receiver != null && !receivers.contains(receiver)) receivers.add(receiver);
    }

    public static synchronized void unregisterReceiver(Object receiver) {
        receivers.remove(receiver);
    }

    /** Calls each receiver's public onEventMainThread/onEvent method that takes this event. */
    private static void post(final Object event) {
        for (final Object receiver : new ArrayList<>(receivers)) {
            for (final Method method : receiver.getClass().getMethods()) {
                Class<?>[] params = method.getParameterTypes();
                if (params.length != 1 || !params[0].isInstance(event) || Modifier.isStatic(method.getModifiers())) continue;
                if (method.getName().equals("onEventMainThread")) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            invoke(method, receiver, event);
                        }
                    });
                } else if (method.getName().equals("onEvent")) {
                    invoke(method, receiver, event);
                }
            }
        }
    }

    private static void invoke(Method method, Object receiver, Object event) {
        try {
            // The receiver's class itself need not be public.
            method.setAccessible(true);
            method.invoke(receiver, event);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        }
    }

    public static String describe(int code) {
        switch (code) {
            case OK:
                return "Success";
            case INVALID_ARGUMENT:
                return "invalid argument";
            case NOT_LOGGED_IN:
                return "not logged in";
            case USER_EXISTS:
                return "user exists";
            case USER_NOT_EXIST:
                return "user not exist";
            case WRONG_PASSWORD:
                return "invalid password";
            default:
                return "error " + code;
        }
    }

    /** Forgets all users, conversations, the login and the receivers. */
    public static synchronized void reset() {
        accounts.clear();
        receivers.clear();
        loggedIn = null;
    }
}
