package com.fenriria.lawyeroa.chat;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.fenriria.lawyeroa.AppTestCase;
import com.fenriria.lawyeroa.activity.ChatListActivity;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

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

    /** The chat with account as the conversation list or a notification opens it. */
    static ChatListActivity chatWith(String account, String nickname) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatListActivity.class)
                .putExtra("account", account).putExtra("nickname", nickname);
        return Robolectric.buildActivity(ChatListActivity.class, intent).setup().get();
    }

    private static void collect(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Taps a time row of the schedule screen, turns the picker's wheels to t and confirms; returns the row's text. */
    static String pick(Activity s, int row, LocalDateTime t) {
        ShadowLooper.idleMainLooper(); // a tap right after another is dropped (ButterKnife's debouncing) until then
        s.findViewById(row).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        List<View> views = new ArrayList<>();
        collect(d.getWindow().getDecorView(), views);
        List<NumberPicker> wheels = new ArrayList<>();
        View sure = null;
        for (View v : views) {
            if (v instanceof NumberPicker) {
                wheels.add((NumberPicker) v);
            } else if (v instanceof TextView && "确定".contentEquals(((TextView) v).getText())) {
                sure = v;
            }
        }
        int[] values = {t.getYear(), t.getMonthValue(), t.getDayOfMonth(), t.getHour(), t.getMinute()};
        for (int i = 0; i < values.length; i++) {
            wheels.get(i).setValue(values[i]);
        }
        sure.performClick();
        return ((TextView) s.findViewById(row)).getText().toString();
    }
}
