/*
 * Serializable row for one conversation: its type, target, avatar, last message and time, unread
 * count, and the account and app key fields named for IM.
 */
package com.fenriria.lawyeroa.bean;

import java.io.Serializable;

public class MConversation implements Serializable {
    /**
     * Constants exist only for types 0 and 1.
     */
    public static final int NOTIFICATION_TYPE = 0;
    public static final int IM_TYPE = 1;
    //0 代表通知,1代表客户沟通，2代表其他
    public int type = 0;
    public String target, avatar, lastMsg, accountIfIsIM, appKeyIfIsIM;
    public long lastMsgTime;
    public int unreadCount;
}
