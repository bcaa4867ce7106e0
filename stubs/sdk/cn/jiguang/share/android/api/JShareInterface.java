// Stand-in for the JShare share SDK (not served by any registry; the share targets are apps of
// other companies that can't be had): share checks what is shared as the platform would and
// reports back to the PlatActionListener on the main thread, onComplete for the four platforms
// the app names, onError otherwise. The last successful share is kept (getLastPlatform,
// getLastShareParams) so a run can see what was shared.
package cn.jiguang.share.android.api;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.HashMap;

import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.qqmodel.QZone;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;

public class JShareInterface {
    /** Error codes of this stand-in. */
    public static final int ERROR_UNKNOWN_PLATFORM = 40001;
    public static final int ERROR_INVALID_PARAMS = 40002;

    private static String lastPlatform;
    private static ShareParams lastShareParams;

    public static void share(final String platformName, final ShareParams params, final PlatActionListener listener) {
        final Platform platform = platform(platformName);
        final String problem = platform == null ? "unknown platform " + platformName : check(params);
        if (problem == null) {
            synchronized (JShareInterface.class) {
                lastPlatform = platformName;
                lastShareParams = params;
            }
        }
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (problem == null) {
                    listener.onComplete(platform, Platform.ACTION_SHARE, new HashMap<String, Object>());
                } else {
                    listener.onError(platform, Platform.ACTION_SHARE,
                            platform == null ? ERROR_UNKNOWN_PLATFORM : ERROR_INVALID_PARAMS,
                            new IllegalArgumentException(problem));
                }
            }
        });
    }

    private static Platform platform(String name) {
        if (Wechat.Name.equals(name)) return new Wechat();
        if (WechatMoments.Name.equals(name)) return new WechatMoments();
        if (QQ.Name.equals(name)) return new QQ();
        if (QZone.Name.equals(name)) return new QZone();
        return null;
    }

    /** What is missing for the share type, or null if the params can be shared. */
    private static String check(ShareParams params) {
        if (params == null) return "no share params";
        if (params.getImagePath() != null && !new File(params.getImagePath()).isFile()) {
            return "image not found: " + params.getImagePath();
        }
        switch (params.getShareType()) {
            case 2:
                return params.getImagePath() == null && params.getImageUrl() == null ? "no image" : null;
            case 3:
                return params.getUrl() == null || params.getUrl().isEmpty() ? "no url" : null;
            default:
                return "unsupported share type " + params.getShareType();
        }
    }

    public static synchronized String getLastPlatform() {
        return lastPlatform;
    }

    public static synchronized ShareParams getLastShareParams() {
        return lastShareParams;
    }
}
