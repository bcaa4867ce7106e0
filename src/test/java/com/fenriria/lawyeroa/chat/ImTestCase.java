package com.fenriria.lawyeroa.chat;

import com.fenriria.lawyeroa.AppTestCase;

import org.junit.Before;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.LocalIMServer;
import cn.jpush.im.android.api.model.UserInfo;

/** Colleagues who have used the app (and so have IM accounts) before: 张明 and 王磊; 赵敏 has none. */
abstract class ImTestCase extends AppTestCase {
    static final String ZHANG = "13800000001";
    static final String WANG = "13800000003";
    static final String ZHAO = "13800000004";

    @Before
    public void imAccounts() {
        LocalIMServer.reset();
        JMessageClient.register(ZHANG, ZHANG, null);
        JMessageClient.register(WANG, WANG, null);
        // 王磊 set his nickname when he logged in on his own phone.
        JMessageClient.login(WANG, WANG, null);
        UserInfo me = JMessageClient.getMyInfo();
        me.setNickname("王磊");
        JMessageClient.updateMyInfo(UserInfo.Field.nickname, me, null);
        JMessageClient.login(ZHANG, ZHANG, null);
    }
}
