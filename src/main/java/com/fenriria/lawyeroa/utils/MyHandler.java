/*
 * Moves network results and deferred work onto the main thread: the posting methods pack their
 * arguments into a Message and send it here, and handleMessage unpacks it and calls the callback.
 * onNetWorkBack turns a JSON response into a success or fail message by its "code" field, and
 * onNetworkError wraps an exception. The networkBack field is shared between posting and handling.
 * It is written when a message is posted and read when any message is handled, so the callback
 * from the most recent posting call is the one used.
 */
package com.fenriria.lawyeroa.utils;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import com.fenriria.lawyeroa.App;
import com.fenriria.lawyeroa.interfaces.IDoSomething;
import com.fenriria.lawyeroa.interfaces.IOnNetworkBack;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能：自定义handler，在主线程中分发回调.<br/>
 * 对应包：com.fenriria.lawyeroa.utils
 */
public class MyHandler extends Handler {
    public static final int DO_SOMETHING = 0;
    public static final int ON_NETWORK_SUCCESS = 1;
    public static final int ON_NET_WORK_FAIL = 2;
    public static final int ON_NET_WORK_ERROR = 3;
    private final int LOGING_STATE_WRONG = -1;
    private IOnNetworkBack networkBack;

    /**
     * Binding to the main looper lets a handler built on any thread, and posted to from a worker
     * thread, still run its callbacks on the UI thread.
     */
    public MyHandler() {
        super(Looper.getMainLooper());
    }

    @Override
    public void handleMessage(final Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case ON_NETWORK_SUCCESS:
                // The payload is {JSONArray data, value of "msg"}. The data slot is null when the
                // response's "data" was neither an array nor an object.
                Object[] objects = (Object[]) msg.obj;
                JSONArray onSuccessJsonArray = (JSONArray) objects[0];
                networkBack.onSuccess(onSuccessJsonArray, objects[1]);
                break;
            case ON_NET_WORK_FAIL:
                Object[] onFailObjs = (Object[]) msg.obj;
                // Element 0 is the response code boxed as an Integer, for example -1 for the login
                // case.
                networkBack.onFail((Integer) onFailObjs[0], (String) onFailObjs[1]);
                break;
            case ON_NET_WORK_ERROR:
                try {
                    Exception exception = (Exception) msg.obj;
                    // Timeouts and unknown hosts show the same short toast before the callback
                    // runs. Other exceptions go straight to onError.
                    if (exception instanceof SocketTimeoutException) {
                        Toast.makeText(App.app, "网络请求失败，请检查您的网络", Toast.LENGTH_SHORT).show();
                    }else if(exception instanceof UnknownHostException){
                        Toast.makeText(App.app, "网络请求失败，请检查您的网络", Toast.LENGTH_SHORT).show();
                    }
                    networkBack.onError((Exception) msg.obj);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case DO_SOMETHING:
                // Uses the callback carried by the message, together with its object.
                Object[] doObjs = (Object[]) msg.obj;
                ((IDoSomething) doObjs[0]).doSomething(doObjs[1]);
                break;
            default:
                break;
        }
    }


    /**
     * The message comes from the handler's pool and is handled at a later turn of the main looper,
     * never inside this call.
     */
    public void doSomething(IDoSomething doSomething, Object obj) {
        Message msg = obtainMessage();
        msg.obj = new Object[]{doSomething, obj};
        msg.what = DO_SOMETHING;
        sendMessage(msg);
    }

    /**
     * delayedMillis counts from now. For example, 500 runs doSomething(obj) on the main thread
     * about half a second later.
     */
    public void doSomething(IDoSomething doSomething, Object obj, int delayedMillis) {
        Message msg = obtainMessage();
        msg.obj = new Object[]{doSomething, obj};
        msg.what = DO_SOMETHING;
        sendMessageDelayed(msg, delayedMillis);
    }

    public void onNetWorkBack(JSONObject response, IOnNetworkBack callBack) throws Exception {
        networkBack = callBack;
        Message msg = new Message();
        // A missing or non-numeric "code" throws here. MyNetWork catches that and reports it
        // through onNetworkError instead.
        switch (response.getInt("code")) {
            case ON_NETWORK_SUCCESS:
            // Codes 1 and 2 are both treated as success.
            case 2:
                msg.what = ON_NETWORK_SUCCESS;
                Object[] srcObjs = new Object[2];
                try {
                    // Normalises "data" to a JSONArray. An object {..} becomes the one-element
                    // array [{..}], and anything else leaves null.
                    srcObjs[0] = response.getJSONArray("data");
                } catch (JSONException e) {
                    try {
                        /**如果异常了，肯定是data没有用[]括住*/
                        JSONArray array = new JSONArray();
                        array.put(response.getJSONObject("data"));
                        srcObjs[0] = array;
                    } catch (JSONException jsonException) {
                        jsonException.printStackTrace();
                        srcObjs[0] = null;
                    }
                }
                srcObjs[1] = response.get("msg");
                msg.obj = srcObjs;
                break;
            // Code -1 fails like any other code, but it also broadcasts the login-again action.
            case LOGING_STATE_WRONG:
                msg.what = ON_NET_WORK_FAIL;
                Object[] objs = new Object[2];
                objs[0] = response.getInt("code");
                objs[1] = response.get("msg");
                msg.obj = objs;
                //发出“登录状态不对”的广播，以提醒开始登录
                App.app.sendBroadcast(new Intent("com.fenriria.lawyeroa.ACTION_LOGIN_AGAIN"));
                break;
            default:
                msg.what = ON_NET_WORK_FAIL;
                Object[] objs2 = new Object[2];
                objs2[0] = response.getInt("code");
                objs2[1] = response.get("msg");
                msg.obj = objs2;
                break;
        }
        // By this point networkBack has already been set, so the callback is in place before the
        // message can be handled.
        sendMessage(msg);
    }

    public void onNetworkError(Exception e, IOnNetworkBack callBack) {
        this.networkBack = callBack;
        Message msg = new Message();
        msg.what = ON_NET_WORK_ERROR;
        msg.obj = e;
        sendMessage(msg);

    }
}
