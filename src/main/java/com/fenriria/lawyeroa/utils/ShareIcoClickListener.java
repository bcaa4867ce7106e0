/*
 * Handles taps on the share popup's icons: the constructor attaches this one listener to all seven
 * buttons in the popup's content view, and onClick branches on the tapped view's id. Wechat,
 * Wechat Moments, QQ and QZone go through JShareInterface with web-page ShareParams built from the
 * current user's name and id. SMS and mail hand fixed text to Utils, and cancel closes the popup.
 * Share results are only logged.
 */
package com.fenriria.lawyeroa.utils;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.qqmodel.QZone;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;

import com.fenriria.lawyeroa.App;
import com.fenriria.lawyeroa.R;

import java.util.HashMap;

/**
 * @desc: 分享操作监听器
 */
public class ShareIcoClickListener implements View.OnClickListener {
    private Context context;
    private PopupWindow sharePopWindow;

    public ShareIcoClickListener(Context context, PopupWindow sharePopWindow) {
        this.context = context;
        this.sharePopWindow = sharePopWindow;
        // If the popup has no content view yet, no button gets a listener, so construct this after
        // the popup's content is set.
        if (sharePopWindow.getContentView() != null) {
            // 初始化分享图标操作监听器
            View rootView = sharePopWindow.getContentView();
            rootView.findViewById(R.id.cancelShare).setOnClickListener(this);
            rootView.findViewById(R.id.wechat).setOnClickListener(this);
            rootView.findViewById(R.id.wechatMoment).setOnClickListener(this);
            rootView.findViewById(R.id.qq).setOnClickListener(this);
            rootView.findViewById(R.id.qzone).setOnClickListener(this);
            rootView.findViewById(R.id.sms).setOnClickListener(this);
            rootView.findViewById(R.id.mail).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Integer.parseInt throws NumberFormatException unless App.USER_ID's text is a decimal
        // integer; the shifted id and the user name are appended as query parameters of the share
        // link.
        long id = 1482034680 + Integer.parseInt("" + App.USER_ID);

        // A fresh ShareParams is built on every tap, including cancel, so the QQ branch's shorter
        // text never carries into later shares.
        ShareParams shareParams = new ShareParams();
        // 网页类型分享
        shareParams.setShareType(3);
        shareParams.setTitle("哪里找律师帮我打赢官司啊？那就上律者。");
        shareParams.setText("随时随地快速找到律师，立即享受专业法律服务，律师与你建立密切关系，实时同步查看案件进度。");
        shareParams.setUrl("https://oa.lawfirm.example/share/index/index.html?shareName=" + App.USER_NAME + "&shareUid=" + id);
        shareParams.setImageUrl("https://oa.lawfirm.example/static/common/share/img/logo_02.png");
        // Each callback method only writes to the log; none dismisses the popup or tells the user
        // the outcome.
        PlatActionListener callback = new PlatActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.d("ShareIcoClickListener", "分享..." + "成功" + i);
            }

            @Override
            public void onError(Platform platform, int i, int i1, Throwable throwable) {
                Log.d("ShareIcoClickListener", "分享..." + "失败" + i + ";i1=" + i1);
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.d("ShareIcoClickListener", "分享..." + "取消" + i);
            }
        };
        switch (v.getId()) {
            case R.id.wechat:
                JShareInterface.share(Wechat.Name, shareParams, callback);
                break;
            case R.id.cancelShare:
                sharePopWindow.dismiss();
                break;
            case R.id.wechatMoment:
                JShareInterface.share(WechatMoments.Name, shareParams, callback);
                break;
            case R.id.qq:
                // QQ is sent the shortened text; every other field stays as set above.
                shareParams.setText("随时随地快速找到律师，立即享受专业法律服务，律师与你建立密切关系...");
                JShareInterface.share(QQ.Name, shareParams, callback);
                break;
            case R.id.qzone:
                JShareInterface.share(QZone.Name, shareParams, callback);
                break;
            // SMS and mail bypass JShare and carry only fixed text, without the share link or
            // image.
            case R.id.sms:
                Utils.sendSms(context, "随时随地快速找到律师，立即享受专业法律服务，律师与你建立密切关系，实时同步查看案件进度。");
                break;
            case R.id.mail:
                Utils.sendMail(context, "哪里找律师帮我打赢官司啊？那就上律者。", "随时随地快速找到律师，立即享受专业法律服务，律师与你建立密切关系，实时同步查看案件进度。");
                break;
        }
    }
}
