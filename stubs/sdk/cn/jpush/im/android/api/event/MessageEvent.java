// Stand-in for the JMessage IM SDK (not served by any registry): the event a registered
// receiver gets when a message for the logged-in user arrives.
package cn.jpush.im.android.api.event;

import cn.jpush.im.android.api.model.Message;

public class MessageEvent {
    private final Message message;

    public MessageEvent(Message message) {
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }
}
