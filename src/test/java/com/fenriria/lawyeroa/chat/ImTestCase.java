package com.fenriria.lawyeroa.chat;

import android.Manifest;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.fenriria.lawyeroa.AppTestCase;
import com.fenriria.lawyeroa.activity.LaunchActivity;
import com.fenriria.lawyeroa.activity.MainActivity;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.LocalIMServer;
import cn.jpush.im.android.api.model.UserInfo;

import static org.robolectric.Shadows.shadowOf;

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
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("isFirstInstall", true).commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    /** The main screen, reached from the app's start by 张明, who logged in earlier. */
    static MainActivity startLoggedIn() {
        signIn(ZHANG);
        return next(next(Robolectric.buildActivity(LaunchActivity.class).setup().get()));
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(FragmentActivity a, Class<T> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }
}
