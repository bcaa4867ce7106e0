/*
 * Application subclass that publishes itself in a static field and keeps the login session in
 * static fields shared by the screens. On start it applies an optional backend host override, then
 * starts MIMService through startForegroundService.
 */
package com.fenriria.lawyeroa;

import android.app.Application;
import android.content.Intent;
import android.support.v4.content.ContextCompat;

import com.fenriria.lawyeroa.service.MIMService;
import com.fenriria.lawyeroa.utils.MyNetWork;

/**
 * 应用入口：保存全局Context和登录会话信息<br/>
 * 对应包：com.fenriria.lawyeroa
 */
public class App extends Application {
    public static App app;

    /**
     * 登录会话：登录后由MainActivity写入，退出登录时重置
     */
    public static String TOKEN;
    public static int USER_ID;
    public static String USER_NAME;
    public static String PHONE;
    public static String AVATAR;
    public static String PHP_SESSIONID;
    public static LoginState LOGIN_STATE = LoginState.LOGOUT;

    public enum LoginState {
        HAVE_LOGIN, LOGOUT
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before MConfig is touched below, since MConfig's static setup reads App.app to build
        // its folder paths.
        app = this;
        // The setting lawyeroa.host replaces the backend address; without it the built-in one stays.
        String host = System.getProperty("lawyeroa.host");
        if (host != null && !host.isEmpty()) {
            MyNetWork.HOST = host;
            MConfig.HOST = host;
        }
        // 即时通信消息的接收与通知
        ContextCompat.startForegroundService(this, new Intent(this, MIMService.class));
    }
}
