/*
 * Base class for the screens: on create it makes the status bar translucent and sets up the
 * startup permission helper. It also switches among three registered page views, registers
 * receivers that onDestroy unregisters, and relays UI changes between the activity and its
 * fragments through listener callbacks.
 */
package com.fenriria.lawyeroa.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fenriria.lawyeroa.interfaces.OnActivityUIChangeListener;
import com.fenriria.lawyeroa.interfaces.OnFragmentUIChangeListener;
import com.fenriria.lawyeroa.utils.MPermissions;
import com.fenriria.lawyeroa.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 所有页面的基类：沉浸式状态栏、内容/无数据/加载中页面切换、广播注册与发送<br/>
 * 对应包：com.fenriria.lawyeroa.activity
 */
public class BaseActivity extends AppCompatActivity implements OnFragmentUIChangeListener {
    /**
     * 请求码：启动时申请的权限
     */
    private static final int INIT_PERMISSIONS_CODE = 100;
    /**
     * 启动时的权限申请，getReqStatus()为0表示已全部授予
     */
    protected MPermissions initPermissions;

    /**
     * All three stay null until setPagesView; the null check in setVisibility makes earlier show
     * calls do nothing.
     */
    private View contentView;
    private RelativeLayout noDataPage;
    private LinearLayout loadingPage;
    /**
     * Receivers registered through registerBrocastReceiver, unregistered together in onDestroy.
     */
    private List<BroadcastReceiver> receivers = new ArrayList<>();
    /**
     * Listeners are only added, never removed, and all stay notified for the activity's life.
     */
    private List<OnActivityUIChangeListener> uiChangeListeners = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pages draw under the status bar; their statusBar views take its height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // FLAG_TRANSLUCENT_STATUS exists from KitKat on, hence the check.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // Files are kept in the app's own folders (MConfig), which need no permission, so nothing
        // is asked at start; screens ask for camera, phone and album access when used.
        initPermissions = MPermissions.init(this, null).reqPermissions(INIT_PERMISSIONS_CODE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        for (BroadcastReceiver receiver : receivers) {
            // Each receiver is unregistered separately so one failure does not skip the rest.
            try {
                unregisterReceiver(receiver);
            } catch (IllegalArgumentException e) {
                // LogoutReceiver unregisters itself when it fires.
            }
        }
        receivers.clear();
    }

    public int dip2px(int dpValue) {
        // Converts dp to pixels for this activity via Utils.
        return Utils.dip2px(this, dpValue);
    }

    /**
     * 设置内容、无数据、加载中三个页面，之后由showContView/showNodataPage/showLoadingPage切换
     */
    public void setPagesView(View contentView, RelativeLayout noDataPage, LinearLayout loadingPage) {
        this.contentView = contentView;
        this.noDataPage = noDataPage;
        this.loadingPage = loadingPage;
    }

    public void showNodataPage() {
        // Each show method hides the other two before showing its own page.
        setVisibility(contentView, View.GONE);
        setVisibility(loadingPage, View.GONE);
        setVisibility(noDataPage, View.VISIBLE);
    }

    public void showContView() {
        setVisibility(noDataPage, View.GONE);
        setVisibility(loadingPage, View.GONE);
        setVisibility(contentView, View.VISIBLE);
    }

    public void showLoadingPage() {
        setVisibility(contentView, View.GONE);
        setVisibility(noDataPage, View.GONE);
        setVisibility(loadingPage, View.VISIBLE);
    }

    private void setVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /**
     * 注册广播，页面销毁时自动注销
     */
    public void registerBrocastReceiver(BroadcastReceiver receiver, String... actions) {
        IntentFilter filter = new IntentFilter();
        for (String action : actions) {
            filter.addAction(action);
        }
        registerAppReceiver(this, receiver, filter);
        // Tracked only after registering, so onDestroy unregisters exactly what was registered
        // here.
        receivers.add(receiver);
    }

    /**
     * 在context上注册只接收本应用广播的接收器
     */
    public static void registerAppReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // From Android 13 a runtime receiver takes an export flag; RECEIVER_NOT_EXPORTED keeps
        // broadcasts from other apps out. Older versions use the plain call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    /**
     * 发送数据变化的广播，bundle可为null
     */
    public void sendDataChangedBroadcast(String action, Bundle bundle) {
        Intent intent = new Intent(action);
        if (bundle != null) {
            // Extras are copied from the bundle into the intent.
            intent.putExtras(bundle);
        }
        // The intent carries only an action, so receivers in this app registered for that action,
        // including those from registerAppReceiver, receive it.
        sendBroadcast(intent);
    }

    /**
     * 让view的高度等于状态栏高度
     */
    public void bindStatusHeightToView(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // The view must already have layout params, as an inflated view does; a null lp throws
        // here.
        lp.height = getStatusBarHeight();
        view.setLayoutParams(lp);
    }

    public int getStatusBarHeight() {
        return getStatusBarHeight(this);
    }

    public int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Returns 0 when the system has no status_bar_height dimension.
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 宽高为width x height的图片按屏幕宽度显示时的高度
     */
    public int getSuitableHeight(int width, int height) {
        // Integer math, multiplication first: a 1080-wide screen and an 800x600 image give
        // 1080*600/800 = 810; width 0 throws ArithmeticException.
        return Utils.getScreenWidthAndHeight(this)[0] * height / width;
    }

    /**
     * setContentView设置的布局所在的容器
     */
    public ViewGroup getContentView() {
        return (ViewGroup) findViewById(android.R.id.content);
    }

    /**
     * Fragment通过BaseFragment.updateActivity传来的界面变化，由子类处理
     */
    @Override
    public void onFragmentUIChange(Object data) {
    }

    /**
     * 把界面变化通知给setOnActivityUIChangeListener注册的Fragment
     */
    public void updateFragment(Object data) {
        // Listeners get the data in the order they were registered.
        for (OnActivityUIChangeListener listener : uiChangeListeners) {
            listener.onActivityUIChange(data);
        }
    }

    public void setOnActivityUIChangeListener(OnActivityUIChangeListener listener) {
        // Each call appends, so registering the same listener twice notifies it twice.
        uiChangeListeners.add(listener);
    }
}
