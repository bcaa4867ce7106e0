/*
 * Shows one attachment full screen. It reads url, name, preview and local from the launching
 * intent, titles the screen with name, and picks a display path by whether
 * RegularExpressionUtils.isImage accepts url. Non-images load the preview address in a WebView
 * whose client switches between a loading page, the content and a no-data page. Images go straight
 * into a zoomable PhotoView through Glide. showLoadingPage records startLoadingTime, which
 * onPageFinished reads to keep the spinner up for at least one second, and when local is present a
 * share button hands that path to the system chooser.
 */
package com.fenriria.lawyeroa.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.utils.RegularExpressionUtils;
import com.fenriria.lawyeroa.utils.Utils;

import java.io.File;

public class DocViewer extends Activity {
    @BindView(R.id.titleLeft)
    ImageView titleLeft;
    @BindView(R.id.titleCenter)
    TextView titleCenter;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.photoView)
    PhotoView photoView;
    @BindView(R.id.titleRight)
    TextView titleRight;
    @BindView(R.id.noDataPage)
    RelativeLayout noDataPage;
    @BindView(R.id.loadingImg)
    ImageView loadingImg;
    @BindView(R.id.loadingPage)
    LinearLayout loadingPage;
    /**
     * Path of a local copy of the file, kept because the share click reads it later; null hides
     * the share button.
     */
    private String local;
    /**
     * 开始加载的时间
     */
    private  long startLoadingTime = System.currentTimeMillis();
    private static final String TAG = "DocViewer";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doc_viewer);
        ButterKnife.bind(this);
        String url = getIntent().getStringExtra("url");
        String name = getIntent().getStringExtra("name");
        String preview = getIntent().getStringExtra("preview");
        local = getIntent().getStringExtra("local");
        Log.e(TAG, "onCreate: name=" + name);
        titleCenter.setText(name);
        titleLeft.setVisibility(View.VISIBLE);
        if (local != null) {
            titleRight.setVisibility(View.VISIBLE);
            titleRight.setText("分享");
        } else {
            titleRight.setVisibility(View.GONE);
        }
        // The test is on url, but the WebView loads preview, so a document needs both extras: url
        // to classify it and preview as the page address.
        if (!RegularExpressionUtils.isImage(url)) {
            webView.setVisibility(View.VISIBLE);
            webView.setWebViewClient(new WebViewClient() {
                // Set by a main-frame error and cleared on each page start; it stops
                // onPageFinished, and any reveal it has already posted, from replacing the no-data
                // page with the failed page.
                private boolean loadFailed;

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    // Returning false lets the WebView follow links itself instead of handing them
                    // to another app.
                    return false;
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    loadFailed = false;
                    // The WebView stays hidden during a load so the loading page shows instead of
                    // a blank or half-drawn page.
                    webView.setVisibility(View.GONE);
                    showLoadingPage();
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    if (loadFailed) {
                        return;
                    }
                    // Time since the last page start, used to reveal the content no sooner than
                    // one second after it. Example: finishing 300 ms after the start posts a
                    // reveal delayed by 700 ms; finishing after 1500 ms reveals at once.
                    final long disTime = System.currentTimeMillis() - startLoadingTime;
                    if (disTime> 1000){
                        webView.setVisibility(View.VISIBLE);
                        showContV();
                    }else {
                        webView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Checked again because a main-frame error can arrive during the
                                // delay.
                                if (loadFailed) {
                                    return;
                                }
                                webView.setVisibility(View.VISIBLE);
                                showContV();
                            }
                        },1000 - disTime);
                    }
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    // An error for the main page hides the page and shows the no-data view.
                    if (!request.isForMainFrame()) {
                        return;
                    }
                    loadFailed = true;
                    webView.setVisibility(View.GONE);
                    showNoDataPage();
                }
            });
            // Set before loadUrl so that the first load already runs with JavaScript.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.loadUrl(preview);
        } else {
            // Images skip the loading page: showContV hides both overlays at once, and Glide fades
            // the image in over one second or shows img_load_fail if loading fails.
            photoView.setVisibility(View.VISIBLE);
            showContV();
            Glide.with(this).load(url).crossFade(1000).error(R.drawable.img_load_fail).into(photoView);
        }
    }
    private void showNoDataPage() {
        noDataPage.setVisibility(View.VISIBLE);
        loadingPage.setVisibility(View.GONE);
        // Clearing the drawable stops the loading animation once its page is hidden.
        loadingImg.setImageDrawable(null);
    }

    private void showContV() {
        noDataPage.setVisibility(View.GONE);
        loadingPage.setVisibility(View.GONE);
        loadingImg.setImageDrawable(null);
    }

    private void showLoadingPage() {
        // Restarting the timer here is what onPageFinished measures against.
        startLoadingTime = System.currentTimeMillis();
        noDataPage.setVisibility(View.GONE);
        loadingPage.setVisibility(View.VISIBLE);
        Glide.with(this).load(R.drawable.loading_gif_poidometer).dontAnimate().into(loadingImg);
    }


    @OnClick({R.id.titleLeft, R.id.titleRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titleLeft:
                finish();
                break;
            // titleRight is only visible when local is non-null, so this branch gets a path.
            case R.id.titleRight:
                sendFileIntent(local);
                break;
        }
    }

    /**
     * 系统的发送功能
     *
     * @param local
     */
    private void sendFileIntent(String local) {
        try {
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(this, "com.fenriria.lawyeroa", new File(local));
            } else {
                uri = Uri.fromFile(new File(local));
            }
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
            sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The read grant lets the receiving app open the content Uri.
            sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "文件分享");
            sendIntent.setDataAndType(uri, Utils.getMieType(local));
            startActivity(Intent.createChooser(sendIntent, "发送文件"));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "分享失败", Toast.LENGTH_SHORT).show();
        }
    }
}
