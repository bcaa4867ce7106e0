/*
 * Handles one runtime-permission request per instance. reqPermissions reports onSuccess at once
 * when everything is already granted; otherwise it asks the system for only the missing
 * permissions. The host Activity forwards the system's answer to onRequestPermissionsResult on the
 * same instance, which checks the request code and reports success only when every result is
 * granted. reqStatus moves from STATUS_WAITING to STATUS_SUCCESS or STATUS_FAIL and can be read
 * through getReqStatus.
 */
package com.fenriria.lawyeroa.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态权限申请辅助类：MPermissions.init(activity, callback).reqPermission(code, permission)<br/>
 * 宿主Activity需在onRequestPermissionsResult中把结果转交给同一个实例<br/>
 * 对应包：com.fenriria.lawyeroa.utils
 */
public class MPermissions {
    /**
     * 申请状态：未完成
     */
    public static final int STATUS_WAITING = -1;
    /**
     * 申请状态：全部授予
     */
    public static final int STATUS_SUCCESS = 0;
    /**
     * 申请状态：被拒绝
     */
    public static final int STATUS_FAIL = 1;

    private Activity activity;
    private ICalllback calllback;
    /**
     * -1 until a request is made.
     */
    private int reqCode = -1;
    private int reqStatus = STATUS_WAITING;

    private MPermissions(Activity activity, ICalllback calllback) {
        this.activity = activity;
        this.calllback = calllback;
    }

    public static MPermissions init(Activity activity, ICalllback calllback) {
        return new MPermissions(activity, calllback);
    }

    public MPermissions reqPermission(int requestCode, String permission) {
        return reqPermissions(requestCode, permission);
    }

    /**
     * 已全部授予时立即回调onSuccess，否则向系统申请未授予的权限
     */
    public MPermissions reqPermissions(int requestCode, String... permissions) {
        // Stored before the check, so a later result with a different code is ignored even when
        // this request finished at once.
        reqCode = requestCode;
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            // Synchronous: the callback runs before reqPermissions returns.
            finish(true);
        } else {
            // Reset so a repeated request on the same instance accepts a new result.
            reqStatus = STATUS_WAITING;
            // Only the missing permissions are asked for, so the forwarded arrays cover just
            // those.
            ActivityCompat.requestPermissions(activity, denied.toArray(new String[denied.size()]), requestCode);
        }
        return this;
    }

    /**
     * 由宿主Activity转交的申请结果；请求码不符或已有结果时忽略
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The status check drops a second forwarding of the same result, so the callback fires at
        // most once per request.
        if (requestCode != reqCode || reqStatus != STATUS_WAITING) {
            return;
        }
        // An empty array, which the system gives when the request is interrupted, counts as
        // refused.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        finish(granted);
    }

    public int getReqStatus() {
        return reqStatus;
    }

    private void finish(boolean granted) {
        reqStatus = granted ? STATUS_SUCCESS : STATUS_FAIL;
        // Without a callback the outcome is still recorded in reqStatus.
        if (calllback == null) {
            return;
        }
        if (granted) {
            calllback.onSuccess();
        } else {
            calllback.onFail();
        }
    }

    public interface ICalllback {
        void onSuccess();

        void onFail();
    }
}
