// Stand-in for the JMessage IM SDK (not served by any registry): whether a message in a
// conversation was sent by its owner or received from the other party.
package cn.jpush.im.android.api.enums;

public enum MessageDirect {
    send,
    receive
}
