/*
 * Carries the fragment, phone number and parsed user info from the HTTP login into the IM steps.
 * Once registration reports back, whatever the result, it logs in to IM with the phone as both
 * name and password.
 */
package com.fenriria.lawyeroa.fragment;

import android.util.Log;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

import com.fenriria.lawyeroa.bean.PersonInfo;

class JMessageRegisterCallback extends BasicCallback {
    final AccountLoginFragment fragment;
    final String phoneStr;
    final PersonInfo personInfo;

    JMessageRegisterCallback(AccountLoginFragment fragment, String phoneStr, PersonInfo personInfo) {
        this.fragment = fragment;
        this.phoneStr = phoneStr;
        this.personInfo = personInfo;
    }

    @Override
    public void gotResult(int i, String s) {
        Log.i("JMessageClient注册", "gotResult: " + s);
        JMessageClient.login(phoneStr, phoneStr, new JMessageLoginCallback(this, true));
    }
}
