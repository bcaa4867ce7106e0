package com.fenriria.lawyeroa.me;

import com.fenriria.lawyeroa.App;
import com.fenriria.lawyeroa.AppTestCase;
import com.fenriria.lawyeroa.bean.PersonInfo;

import org.robolectric.shadows.ShadowToast;

/** The Me/settings tests: a logged-in session as the main screen sets it up (MainActivity.initApplication). */
abstract class MeTestCase extends AppTestCase {
    static PersonInfo session(String phone) {
        PersonInfo info = signIn(phone);
        App.USER_ID = info.uid;
        App.TOKEN = info.token;
        App.USER_NAME = info.realname;
        App.PHONE = info.account;
        return info;
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
