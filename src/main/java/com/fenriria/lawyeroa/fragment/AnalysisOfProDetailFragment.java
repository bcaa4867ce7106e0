/*
 * Shows a case analysis page in a WebView and loads it only the first time the fragment becomes
 * visible while a network is connected. If it is offline, a no-data panel is shown, and tapping it
 * retries. The WebChromeClient's progress callbacks switch between a progress overlay and the
 * page. A JavaScript bridge lets the page switch the host ProjectDetailActivity between landscape
 * and portrait. The case id comes from the "caseId" argument.
 */
package com.fenriria.lawyeroa.fragment;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.activity.ProjectDetailActivity;
import com.fenriria.lawyeroa.view.RoundProgressBar;

public class AnalysisOfProDetailFragment extends BaseFragment {

    private View rootView;
    private int caseId;
    private WebView wvDetail;
    private RoundProgressBar pb;
    private RelativeLayout rl_pb;
    private RelativeLayout rl_nodata;
    /**
     * Set once a load has started, so later visibility changes do not reload the page.
     */
    private boolean inIt = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_analysis_of_pro_detail,
                container, false);
        // Runs before any load, because getData builds its query from caseId.
        analyseArguments();
        wvDetail = (WebView) rootView.findViewById(R.id.wv_detail);
        pb = (RoundProgressBar) rootView.findViewById(R.id.pb);
        rl_pb = (RelativeLayout) rootView.findViewById(R.id.rl_pb);
        rl_nodata = (RelativeLayout) rootView.findViewById(R.id.rl_nodata);

        rl_nodata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries only when a network is connected, and otherwise keeps the panel and
                // shows a toast.
                if (isNetworkAvalible(getActivity())) {
                    AnalysisOfProDetailFragment.this.getData();
                } else {
                    rl_nodata.setVisibility(View.VISIBLE);
                    rl_pb.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), "网络异常，请检查网络连接", Toast.LENGTH_SHORT).show();
                }

            }
        });

        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The rootView check skips calls that come before onCreateView, because the panels and the
        // WebView do not exist yet.
        if (isVisibleToUser && rootView != null && !inIt) {
            if (isNetworkAvalible(getActivity())) {
                getData();
                // Set only after a load starts, so a hint that arrives while offline lets the next
                // one try again.
                inIt = true;
            } else {
                rl_nodata.setVisibility(View.VISIBLE);
                rl_pb.setVisibility(View.GONE);
            }
        }
    }

    public void getData(){
        long token = 1482034680L;
        // Worked in long arithmetic because the result leaves int range, for example caseId 5
        // gives (5 + 1482034680) * 2 = 2964069370.
        long cd = (caseId + token)*2;
        Log.i("cd", cd + "----");
        WebSettings webSettings = wvDetail.getSettings();
        // Needed so the page's scripts can run and reach the bridge.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAppCacheEnabled(true);  //缓存
        // Loads from the cache when possible and uses the network otherwise.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        //支持缩放
        webSettings.setSupportZoom(true);
        //将图片调整到合适的大小
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //显示缩放按钮
        webSettings.setDisplayZoomControls(true);

        // Registered before loadUrl so the page can call it as "AndroidtoJs".
        wvDetail.addJavascriptInterface(new AndroidtoJs(), "AndroidtoJs");
        //加载网页
        wvDetail.loadUrl("https://oa.example/share/lawyer/index.html?token=" + cd);
        // A progress of 100 hides both overlays, and any lower value shows the progress ring with
        // the current percentage.
        wvDetail.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    rl_pb.setVisibility(View.GONE);
                    rl_nodata.setVisibility(View.GONE);
                } else {
                    rl_nodata.setVisibility(View.GONE);
                    rl_pb.setVisibility(View.VISIBLE);
                    pb.setValue(newProgress);
                }
            }
        });
    }

    private void analyseArguments() {
        // Bundle.getInt returns 0 when the key is absent.
        caseId = getArguments().getInt("caseId");
        Log.i("analy", caseId + "-------");
    }

    /**
     * 判断网络是否连接
     */
    public static boolean isNetworkAvalible(Context context) {
        // 获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without a connectivity service, the device is treated as offline.
        if (connectivity == null) {
            return false;
        } else {
            // 获取网络连接管理的对象
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null) {
                // Any one network in the CONNECTED state is enough to return true.
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        // Reached when the array is null or no network is connected.
        return false;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the WebView created in onCreateView.
        wvDetail.destroy();
    }


    /**
     * Its methods are called by the page's JavaScript, and both cast the host activity, so the
     * fragment must be hosted in ProjectDetailActivity.
     */
    public class AndroidtoJs {
        //定义JS需要调用的方法
        //被JS调用的方法必须加入@JavascriptInterface注解
        @JavascriptInterface
        public void setLandScape() {
            ((ProjectDetailActivity) getActivity()).setLandScape();
        }

        /**
         * The counterpart of setLandScape, letting the page return the activity to portrait.
         */
        @JavascriptInterface
        public void setPortRait() {
            ((ProjectDetailActivity) getActivity()).setPortRait();
        }
    }
}
