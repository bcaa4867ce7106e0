/*
 * Shows the about page by inflating activity_about_lv_zhe; BaseActivity supplies the translucent
 * status bar.
 */
package com.fenriria.lawyeroa.activity;

import android.os.Bundle;

import com.fenriria.lawyeroa.R;

/**
 * 关于律者：页面内容即AboutAppFragment（布局中的fragment）
 */
public class AboutLvZheActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_lv_zhe);
    }
}
