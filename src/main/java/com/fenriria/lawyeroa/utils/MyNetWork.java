/*
 * Sends form-encoded POST requests to HOST plus url on a new background thread and hands the
 * parsed JSON reply to a main-thread MyHandler, which routes it to the IOnNetworkBack callback.
 * Each request carries uid and token from App unless the caller supplies them, plus a User-Agent
 * that getUserAgent escapes to printable ASCII. Two url values get session handling.
 * "need_save_session" stores the first Set-Cookie pair in App.PHP_SESSIONID, and
 * "need_send_saved_session" sends that pair back as a cookie header. isJsonAttrEmpty separately
 * fills null JSON fields with a default.
 */
package com.fenriria.lawyeroa.utils;

import android.os.Build;
import android.util.Log;
import android.webkit.WebSettings;

import com.fenriria.lawyeroa.App;
import com.fenriria.lawyeroa.interfaces.IOnNetworkBack;

import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络访问请求控制类<br/>
 * 对应包：com.fenriria.lawyeroa.utils
 */
public class MyNetWork {
    private static final String TAG = "MyNetWork";
    /**
     * Prepended to every url. Because it is a mutable static, changing it affects every later
     * request.
     */
    public static String HOST = "https://api.office-app.example/lawyer/";
    /**
     * post方式的网络请求
     */
    public static void getData(final String url, final Map<String, String> params, IOnNetworkBack callBack) {
        // Created on the calling thread but bound to the main looper, so results from the worker
        // thread below are delivered on the UI thread.
        final MyHandler handler = new MyHandler();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    OkHttpClient client = new OkHttpClient();
                    FormBody.Builder formBodyBuilder = new FormBody.Builder();
                    /**基础参数*/
                    if (!params.containsKey("uid")) {
                        params.put("uid", "" + App.USER_ID);
                    }
                    if (!params.containsKey("token")) {
                        params.put("token", "" + App.TOKEN);
                    }
                    /**设置参数*/
                    if (params != null) {
                        for (String key : params.keySet()) {
                            // Every value is sent as text. A null value throws here, and the catch
                            // below reports it as a network error.
                            formBodyBuilder.add(key, params.get(key).toString());
                        }
                    }
                    RequestBody requestBody = formBodyBuilder.build();
                    Request.Builder builder = new Request.Builder();
                    //user-agent不能包含中文和特殊符号，需转义
                    builder.removeHeader("User-Agent").addHeader("User-Agent",getUserAgent());
                    Request request;
                    // Only this exact url string sends the saved session cookie.
                    if (url.equals("need_send_saved_session")) {
                        request = builder.addHeader("cookie", App.PHP_SESSIONID).url(HOST + url).post(requestBody).build();
                    } else {
                        request = builder.url(HOST + url).post(requestBody).build();
                    }
                    Log.i("request:", request.toString());
                    // 只打印参数名，避免token等敏感值写入日志
                    Log.i("params:", params != null ? params.keySet().toString() : "");
                    Log.i("base-params:", "uid=" + params.get("uid") + ";token=***");
                    // execute blocks the worker thread until the reply arrives. The body can be
                    // read only once, which is why it is kept in result.
                    Response response = client.newCall(request).execute();
                    String result = response.body().string();
                    if (url.equals("need_save_session")) {
                        Headers logHeaders = response.headers();
                        Log.i("info_headers", "header " + logHeaders.names());
                        List<String> cookies = logHeaders.values("Set-Cookie");
                        // Keeps only the name=value part of the first cookie. For example,
                        // "name=value; Path=/" becomes "name=value". A missing ';' or a missing
                        // header throws and is reported as an error.
                        String session = cookies.get(0);
                        Log.i("info_cookies", "onResponse-size: " + cookies.size());
                        String session_keyValue = session.substring(0, session.indexOf(";"));
                        App.PHP_SESSIONID = session_keyValue;
                        Log.i("info_s", "session saved");
                    }
                    Log.i(TAG, "url=" + url);
                    Log.i(TAG, "result=" + result);
                    // A body that is not a JSON object throws here and takes the error path.
                    JSONObject object = new JSONObject(result);
                    handler.onNetWorkBack(object, callBack);
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.onNetworkError(e, callBack);
                }
            }

        }).start();
    }

    //判断Json存储的节点值是否为null,为null时写入默认值object，object为null时写入空字符串""
    public static boolean isJsonAttrEmpty(JSONObject obejct, String tag, Object object) {
        // Returns true when the tag is absent or JSON null and false otherwise. A default is
        // written only for null, Integer, String or Double; for any other type, the field stays
        // unset while the method still returns true.
        boolean empty = true;
        try {
            if (obejct.isNull(tag)) {
                if (object == null) {
                    obejct.put(tag, "");
                } else if (object instanceof Integer) {
                    obejct.put(tag, ((Integer) object).intValue());
                } else if (object instanceof String) {
                    obejct.put(tag, object);
                } else if (object instanceof Double) {
                    obejct.put(tag, ((Double) object).doubleValue());
                }
            } else {
                empty = false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return empty;
    }

    /**
     * 获取userAgent
     */
    private static String getUserAgent() {
        String userAgent;
        // getDefaultUserAgent exists only from API 17, so older devices use the JVM http.agent
        // property.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            try {
                userAgent = WebSettings.getDefaultUserAgent(App.app);
            } catch (Exception e) {
                /**当系统没有webkit时，响应Exception*/
                userAgent = System.getProperty("http.agent");
            }
        } else {
            userAgent = System.getProperty("http.agent");
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0, length = userAgent.length(); i < length; i++) {
            char c = userAgent.charAt(i);
            if (c <= '\u001f' || c >= '\u007f') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * 打印请求头
     */
    private static void logReqHeader(Response response) {
        // Lists the headers of the request actually sent over the network, including those OkHttp
        // added, at debug level.
        Headers headers = response.networkResponse().request().headers();
        int size = headers.size();
        for (int i = 0; i < size; i++) {
            String headerName = headers.name(i);
            String headerValue = headers.get(headerName);
            Log.d(TAG, "{headerName:" + headerName + ",headerValue:" + headerValue + "}\n");
        }
    }
}
