/*
 * Logs the user out when its broadcast arrives. It clears the cached person info and the static
 * login state in App, opens LoginActivity in a fresh task, and closes the activity that registered
 * it.
 */
package com.fenriria.lawyeroa.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fenriria.lawyeroa.App;
import com.fenriria.lawyeroa.activity.LoginActivity;
import com.fenriria.lawyeroa.utils.PersoninfoUtil;

public class LogoutReceiver extends BroadcastReceiver {
    private Activity activity ;
    public LogoutReceiver(Activity activity){
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        PersoninfoUtil.clearCachePersonInfo(App.app);       //清除缓存信息
        App.LOGIN_STATE = App.LoginState.LOGOUT;
        App.TOKEN = "-1";
        App.USER_ID = -1;
        PersoninfoUtil.savePreference(App.app,"hasLogin",false);
        Intent loginInt = new Intent(App.app,LoginActivity.class);
        loginInt.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // setFlags replaces any earlier flags. CLEAR_TASK only takes effect together with
        // NEW_TASK, and the two together leave LoginActivity alone in a new task.
        loginInt.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(loginInt);
        // This must run on the same activity that registered the receiver, or unregisterReceiver
        // throws IllegalArgumentException.
        activity.unregisterReceiver(this);
        activity.finish();

    }
}
