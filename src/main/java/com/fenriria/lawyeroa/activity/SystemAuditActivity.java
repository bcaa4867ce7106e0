/*
 * Shows an audit result screen. onCreate binds the views, then initData sets the title and builds
 * a gradient background, and initView applies it and sizes the header icon and status image.
 * initData must run before initView, because initView reads btnBg and would otherwise set a null
 * background. initView then shows one of three result panels with a matching image, and a click on
 * rl_img closes the screen.
 */
package com.fenriria.lawyeroa.activity;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenriria.lawyeroa.R;

public class SystemAuditActivity extends BaseActivity {

    /**
     * Built once in initData and set on both result buttons, so the two buttons share a single
     * drawable instance.
     */
    private GradientDrawable btnBg;

    @BindView(R.id.successAuditButton)
    Button successAuditButton;
    @BindView(R.id.successAudit)
    LinearLayout successAudit;
    @BindView(R.id.runningAudit)
    LinearLayout runningAudit;
    @BindView(R.id.failAuditButton)
    Button failAuditButton;
    @BindView(R.id.failAudit)
    RelativeLayout failAudit;
    @BindView(R.id.statusImg)
    ImageView statusImg;
    @BindView(R.id.titleLeftIco)
    ImageView titleLeftIco;
    @BindView(R.id.rl_img)
    RelativeLayout rl_img;
    @BindView(R.id.text_center)
    TextView text_center;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_audit);
        ButterKnife.bind(this);
        initData();
        initView();
    }

    private void initData() {
        text_center.setText("认证结果");
        btnBg = new GradientDrawable();
        // Three colour stops, blended along the top-left to bottom-right diagonal set two lines
        // below.
        btnBg.setColors(new int[]{Color.parseColor("#5a82ff"), Color.parseColor("#4471fb"), Color.parseColor("#2e5ff7")});
        btnBg.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        btnBg.setOrientation(GradientDrawable.Orientation.TL_BR);
        btnBg.setCornerRadius(dip2px(5));
    }

    private void initView() {
        successAuditButton.setBackground(btnBg);
        failAuditButton.setBackground(btnBg);

        titleLeftIco.setTop(getStatusBarHeight());
        RelativeLayout.LayoutParams lpLeftIco = (RelativeLayout.LayoutParams) titleLeftIco.getLayoutParams();
        // The params object is changed in place with no setLayoutParams call, so the margin counts
        // only because this runs from onCreate, before the first layout pass.
        lpLeftIco.topMargin = getStatusBarHeight(this);

        ViewGroup.LayoutParams lp = statusImg.getLayoutParams();
        // Unlike the icon's margin above, this height is applied through setLayoutParams, which
        // also requests a new layout.
        lp.height = getSuitableHeight(1125, 1044);
        statusImg.setLayoutParams(lp);
        // Audit status is picked at random
        int randInt = (int) (Math.random() * 3);
        // Each case sets its own image and makes only its own panel visible; the other two panels
        // keep whatever visibility the layout gives them.
        switch (randInt) {
            case 0:
                statusImg.setImageResource(R.mipmap.audit_success);
                successAudit.setVisibility(View.VISIBLE);
                break;
            case 1:
                statusImg.setImageResource(R.mipmap.audit_runing);
                runningAudit.setVisibility(View.VISIBLE);
                break;
            case 2:
                statusImg.setImageResource(R.mipmap.audit_fail);
                failAudit.setVisibility(View.VISIBLE);
                break;
        }


    }

    @OnClick(R.id.rl_img)
    public void onViewClicked() {

        finish();
    }
}
