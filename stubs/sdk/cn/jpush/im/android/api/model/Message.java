// Stand-in for the JMessage IM SDK (not served by any registry): one message, as kept in one
// party's conversation (the sender and the receiver each hold their own copy).
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.api.BasicCallback;

public class Message {
    final Conversation conversation;
    final MessageContent content;
    final MessageDirect direct;
    final UserInfo fromUser;
    final long createTime;
    BasicCallback sendCompleteCallback;
    boolean sent;

    Message(Conversation conversation, MessageContent content, MessageDirect direct, UserInfo fromUser, long createTime) {
        this.conversation = conversation;
        this.content = content;
        this.direct = direct;
        this.fromUser = fromUser;
        this.createTime = createTime;
    }

    public ContentType getContentType() {
        return content.getContentType();
    }

    public MessageContent getContent() {
        return content;
    }

    public MessageDirect getDirect() {
        return direct;
    }

    public UserInfo getFromUser() {
        return fromUser;
    }

    public String getFromAppKey() {
        return fromUser.getAppKey();
    }

    public long getCreateTime() {
        return createTime;
    }

    /** Told the outcome of JMessageClient.sendMessage for this message. */
    public void setOnSendCompleteCallback(BasicCallback callback) {
        this.sendCompleteCallback = callback;
    }
}
