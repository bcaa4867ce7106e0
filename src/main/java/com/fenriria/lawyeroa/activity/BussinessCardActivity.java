/*
 * Shows a business-card screen built on a WebView. The screen is inflated and bound, then initView
 * sets the fixed title, hides the right-hand title icon and loads a fixed web page. Taps on the
 * back icon, edit, style and share views all go to onViewClicked. Back closes the screen and edit
 * opens EditBusinessCardActivity. Style and share each build a bottom popup on first use and reuse
 * it on later taps.
 */
package com.fenriria.lawyeroa.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.utils.CommonPopwindow;
import com.fenriria.lawyeroa.utils.ShareIcoClickListener;

public class BussinessCardActivity extends BaseActivity {

    @BindView(R.id.titleLeftIco)
    ImageView titleLeftIco;
    @BindView(R.id.titleCenterTxt)
    TextView titleCenterTxt;
    @BindView(R.id.titleRightIco)
    ImageView titleRightIco;
    @BindView(R.id.content)
    WebView content;
    @BindView(R.id.edit)
    LinearLayout edit;
    @BindView(R.id.style)
    LinearLayout style;
    @BindView(R.id.share)
    LinearLayout share;
    /**
     * Popups are kept in fields so each is built once and reused on later taps, which also keeps
     * the style marker choice between openings.
     */
    private CommonPopwindow sharePopWind;
    /**
     * Created once, after the share popup is first shown, and kept for the life of the activity.
     */
    private ShareIcoClickListener shareIcoClickListener;
    private CommonPopwindow stylePopWind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bussiness_card);
        // Must run after setContentView, because the bound views are looked up in the already
        // inflated layout.
        ButterKnife.bind(this);
        initData();
        initView();
    }

    private void initView() {
        // Title text is fixed in code rather than taken from a string resource.
        titleCenterTxt.setText("微名片");
        // INVISIBLE rather than GONE keeps the icon's space, so the centre title stays where it
        // is.
        titleRightIco.setVisibility(View.INVISIBLE);
        content.loadUrl("https://www.jianshu.com/p/3c94ae673e2a");
    }

    private void initData() {

    }

    @OnClick({R.id.edit, R.id.titleLeftIco, R.id.share, R.id.style})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id, so one handler serves all four views listed in the
        // annotation.
        switch (view.getId()) {
            case R.id.titleLeftIco:
                finish();
                break;
            case R.id.edit:
                startActivity(new Intent(this, EditBusinessCardActivity.class));
                break;
            case R.id.style:
                // Built on the first tap only; later taps reuse the same popup and its current
                // marker visibility.
                if (stylePopWind == null) {
                    stylePopWind = new CommonPopwindow(this)
                            .setContentView(R.layout.layout_business_card_style)
                            .addOnClickListener(new int[]{R.id.cancel, R.id.sure, R.id.styleA, R.id.styleB}, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    switch (v.getId()) {
                                        case R.id.cancel:
                                        // Cancel and sure both just dismiss; neither applies nor
                                        // reverts anything, so the chosen style exists only as
                                        // which marker is visible.
                                        case R.id.sure:
                                            stylePopWind.dismiss();
                                            break;
                                        case R.id.styleA://choseA
                                            // choseA and choseB act as a radio pair: showing one
                                            // hides the other, so at most one marker is visible
                                            // after a tap.
                                            stylePopWind.getContentView().findViewById(R.id.choseA).setVisibility(View.VISIBLE);
                                            stylePopWind.getContentView().findViewById(R.id.choseB).setVisibility(View.INVISIBLE);
                                            break;
                                        case R.id.styleB:
                                            stylePopWind.getContentView().findViewById(R.id.choseA).setVisibility(View.INVISIBLE);
                                            stylePopWind.getContentView().findViewById(R.id.choseB).setVisibility(View.VISIBLE);
                                            break;
                                    }
                                }
                            })
                            .setMWidth(WindowManager.LayoutParams.MATCH_PARENT)
                            .setAnim(R.style.mypopwindow_anim_style)
                            .build();
                }
                // Shown full width at the bottom with zero offsets, relative to the activity's
                // content view.
                stylePopWind.showAtLocation(getContentView(), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.share:
                if (sharePopWind == null) {
                    sharePopWind = new CommonPopwindow(this)
                            .setContentView(R.layout.layout_share)
                            .setMWidth(WindowManager.LayoutParams.MATCH_PARENT)
                            .setAnim(R.style.mypopwindow_anim_style)
                            .build();
                }
                sharePopWind.showAtLocation(getContentView(), Gravity.BOTTOM, 0, 0);
                // The listener is created after the popup is shown and only on the first share
                // tap, so it is bound to the single cached popup.
                if (shareIcoClickListener == null) {
                    shareIcoClickListener = new ShareIcoClickListener(this, sharePopWind);
                }
                break;
        }
    }
}
