// Stand-in for the JMessage IM SDK (not served by any registry): a single chat between the
// user who owns it and one other user, with its messages (oldest first) and unread count.
package cn.jpush.im.android.api.model;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.MessageDirect;

public class Conversation {
    final String owner;
    final String target;
    final String targetAppKey;
    final List<Message> messages = new ArrayList<>();
    int unreadCount;

    Conversation(String owner, String target, String targetAppKey) {
        this.owner = owner;
        this.target = target;
        this.targetAppKey = targetAppKey;
    }

    /**
     * The logged-in user's conversation with userName, made if there is none yet; null when no
     * one is logged in.
     */
    public static Conversation createSingleConversation(String userName, String appKey) {
        return LocalIMServer.conversation(userName, appKey, true);
    }

    /** Up to limit messages, newest first, skipping the offset newest ones. */
    public List<Message> getMessagesFromNewest(int offset, int limit) {
        synchronized (LocalIMServer.class) {
            List<Message> page = new ArrayList<>();
            for (int i = messages.size() - 1 - offset; i >= 0 && page.size() < limit; i--) {
                page.add(messages.get(i));
            }
            return page;
        }
    }

    /** All messages, oldest first. */
    public List<Message> getAllMessage() {
        synchronized (LocalIMServer.class) {
            return new ArrayList<>(messages);
        }
    }

    /** The other party's profile (a UserInfo, for a single chat). */
    public Object getTargetInfo() {
        return LocalIMServer.userInfo(target);
    }

    public Message getLatestMessage() {
        synchronized (LocalIMServer.class) {
            return messages.isEmpty() ? null : messages.get(messages.size() - 1);
        }
    }

    public int getUnReadMsgCnt() {
        synchronized (LocalIMServer.class) {
            return unreadCount;
        }
    }

    public boolean resetUnreadCount() {
        synchronized (LocalIMServer.class) {
            unreadCount = 0;
            return true;
        }
    }

    /** A message to the other party; it is stored and delivered by JMessageClient.sendMessage. */
    public Message createSendTextMessage(String text) {
        return createSendMessage(new TextContent(text));
    }

    public Message createSendImageMessage(File imageFile) throws FileNotFoundException {
        return createSendMessage(new ImageContent(imageFile));
    }

    private Message createSendMessage(MessageContent content) {
        return new Message(this, content, MessageDirect.send, LocalIMServer.userInfo(owner), System.currentTimeMillis());
    }
}
