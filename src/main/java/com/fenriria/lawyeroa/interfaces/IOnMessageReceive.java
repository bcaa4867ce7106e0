/*
 * Message listener where the what argument, NOTIFICATION (0) or IM (1), tells the kind of message
 * apart.
 */
package com.fenriria.lawyeroa.interfaces;

/**
 * 接收主通道接到信息
 */
public interface IOnMessageReceive {
    //通知信息
    int NOTIFICATION = 0;
    //即时通信信息
    int IM = NOTIFICATION + 1;

    void onMessageReceive(Object message, int what);
}
