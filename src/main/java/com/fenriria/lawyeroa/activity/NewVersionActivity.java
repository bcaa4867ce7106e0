/*
 * Shows the installed version on the 新版本介绍 screen: onCreate binds the views, makes the back area
 * close the screen, reads versionName from the package manager and writes it into the WebView as a
 * short HTML page.
 */
package com.fenriria.lawyeroa.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenriria.lawyeroa.R;

/**
 * 新版本介绍：显示当前安装的版本
 */
public class NewVersionActivity extends BaseActivity {
    RelativeLayout rlImg;
    TextView textCenter;
    WebView wvDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_version);
        ButterKnife.bind(this);
        textCenter.setText("新版本介绍");
        rlImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Stays empty if the lookup fails, so the page then reads "律者 V" with no number.
        String version = "";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The HTML is built inline and loaded with no base URL.
        wvDetail.loadDataWithBaseURL(null, "<h3>律者 V" + version + "</h3><p>当前已是最新版本</p>", "text/html", "UTF-8", null);
    }
}
