/*
 * Gives the app's fragments shared helpers: switching among a content, a no-data and a loading
 * view, registering broadcast receivers that are unregistered when the fragment is destroyed,
 * sending change broadcasts, and passing UI changes to and from the host activity. Subclasses call
 * setPagesView once their views exist and then use the show methods. registerBrocastReceiver
 * records each receiver in the receivers map, and onDestroy walks that map to unregister every
 * receiver from the application context kept in receiverContext.
 */
package com.fenriria.lawyeroa.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.fenriria.lawyeroa.activity.BaseActivity;
import com.fenriria.lawyeroa.interfaces.OnActivityUIChangeListener;
import com.fenriria.lawyeroa.interfaces.OnFragmentUIChangeListener;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * 所有Fragment的基类：内容/无数据/加载中页面切换、广播注册与发送、与宿主Activity的界面联动<br/>
 * 对应包：com.fenriria.lawyeroa.fragment
 */
public class BaseFragment extends Fragment implements OnActivityUIChangeListener {
    private View contentView;
    private View noDataPage;
    private View loadingPage;
    /**
     * 已注册的广播，以其action为键
     */
    private Map<String, BroadcastReceiver> receivers = new HashMap<>();
    /**
     * The application context the receivers were registered on, set by registerBrocastReceiver; it
     * stays null while nothing is registered, and then onDestroy's loop has nothing to visit.
     */
    private Context receiverContext;

    @Override
    public void onDestroy() {
        super.onDestroy();
        for (BroadcastReceiver receiver : receivers.values()) {
            receiverContext.unregisterReceiver(receiver);
        }
        receivers.clear();
    }

    /**
     * Scales by the screen density and adds 0.5 so the cast rounds to the nearest pixel: 20 dp at
     * density 1.5 gives 30.5, truncated to 30.
     */
    public int dip2px(int dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 设置内容、无数据、加载中三个页面，之后由showContView/showNodataPage/showLoadingPage切换
     */
    public void setPagesView(View contentView, View noDataPage, View loadingPage) {
        this.contentView = contentView;
        this.noDataPage = noDataPage;
        this.loadingPage = loadingPage;
    }

    /**
     * Each show method hides the other two pages and shows one; a page never passed to
     * setPagesView is null and setVisibility skips it.
     */
    public void showNodataPage() {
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
     * 把界面变化交给宿主Activity的onFragmentUIChange
     */
    public void updateActivity(Object data) {
        // Nothing happens if the fragment is detached (getActivity() is null) or if the host does
        // not implement OnFragmentUIChangeListener.
        if (getActivity() instanceof OnFragmentUIChangeListener) {
            ((OnFragmentUIChangeListener) getActivity()).onFragmentUIChange(data);
        }
    }

    /**
     * 宿主Activity通过updateFragment传来的界面变化，由子类处理
     */
    @Override
    public void onActivityUIChange(Object data) {
    }

    /**
     * 注册广播，Fragment销毁时自动注销；同样的action再次注册（视图重建）时替换之前的接收器
     */
    public void registerBrocastReceiver(BroadcastReceiver receiver, String... actions) {
        // The fragment must be attached, since getActivity() is dereferenced; the key is the
        // actions' string form, so {"a","b"} becomes "[a, b]" and differs from "[b, a]".
        receiverContext = getActivity().getApplicationContext();
        String key = Arrays.toString(actions);
        if (receivers.containsKey(key)) {
            // Only an exact repeat of the same action list finds the old receiver here and
            // unregisters it before the new one takes its place.
            receiverContext.unregisterReceiver(receivers.get(key));
        }
        IntentFilter filter = new IntentFilter();
        for (String action : actions) {
            filter.addAction(action);
        }
        BaseActivity.registerAppReceiver(receiverContext, receiver, filter);
        receivers.put(key, receiver);
    }

    /**
     * 发送数据变化的广播，bundle可为null
     */
    public void sendDataChangedBroadcast(String action, Bundle bundle) {
        // The intent is sent with the host activity's sendBroadcast, so getActivity() must be
        // non-null; with no bundle it carries only the action.
        Intent intent = new Intent(action);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        getActivity().sendBroadcast(intent);
    }

    public void bindStatusHeightToView(BaseActivity activity, View view) {
        activity.bindStatusHeightToView(view);
    }

    /**
     * 设置下拉刷新控件的背景色
     */
    public void setSmartRefreshLayoutBg(View refreshLayout, int color) {
        refreshLayout.setBackgroundColor(color);
    }
}
