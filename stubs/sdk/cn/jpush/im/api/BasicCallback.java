// Stand-in for the JMessage IM SDK (not served by any registry): the result callback of the
// IM calls. Code 0 means success; any other code comes with a description.
package cn.jpush.im.api;

import android.os.Handler;
import android.os.Looper;

public abstract class BasicCallback {
    private final boolean runInUIThread;

    /** The result is posted to the main thread. */
    public BasicCallback() {
        this(true);
    }

    /** With false the result is handed over at once on the thread that finished the call. */
    public BasicCallback(boolean isRunInUIThread) {
        this.runInUIThread = isRunInUIThread;
    }

    public abstract void gotResult(int responseCode, String responseMessage);

    /** Used by the stand-in to report a result on the thread this callback asked for. */
    public final void dispatchResult(final int responseCode, final String responseMessage) {
        if (!runInUIThread) {
            gotResult(responseCode, responseMessage);
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                gotResult(responseCode, responseMessage);
            }
        });
    }
}
