/*
 * Handles the result of the IM login started by JMessageRegisterCallback. Response code 0 hands
 * the saved PersonInfo to the fragment's loginSuccess, and any other code closes the loading
 * dialog and shows a retry message.
 */
package com.fenriria.lawyeroa.fragment;

import android.util.Log;
import android.widget.Toast;

import cn.jpush.im.api.BasicCallback;

class JMessageLoginCallback extends BasicCallback {
    /**
     * Gives access to the fragment and user info that the register step captured.
     */
    final JMessageRegisterCallback registerCallback;

    JMessageLoginCallback(JMessageRegisterCallback registerCallback, boolean b) {
        super(b);
        this.registerCallback = registerCallback;
    }

    @Override
    public void gotResult(int responeCode, String responseMessage) {//这部分代码为IM登录
        Log.i("JMessageClient登录", "gotResult: " + responeCode);
        if (responeCode == 0) {
            registerCallback.fragment.loginSuccess(registerCallback.personInfo);
        } else {
            registerCallback.fragment.loading.dismiss();
            Toast.makeText(registerCallback.fragment.getActivity(), "IM登录失败，请稍后重试", Toast.LENGTH_SHORT).show();
        }
    }
}
