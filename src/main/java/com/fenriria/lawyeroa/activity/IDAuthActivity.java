/*
 * Identity verification form with base info and occupation cards inside a ScrollView. It keeps the
 * input from being hidden by the soft keyboard. A focus listener shared by the six text fields
 * stores the most recently focused field in currentInputingEditText. A global layout listener on
 * the ScrollView compares the visible window frame with the root height. When more than a quarter
 * is hidden, it scrolls to the stored field and pads the bottom by the hidden height. When the
 * keyboard goes away, it undoes both. The title bar is styled here; its left icon closes the
 * screen and its right text opens SystemAuditActivity.
 */
package com.fenriria.lawyeroa.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenriria.lawyeroa.R;

public class IDAuthActivity extends BaseActivity {

    @BindView(R.id.idAuthBackground)
    ImageView idAuthBackground;
    @BindView(R.id.baseInfo)
    CardView baseInfo;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.email)
    EditText email;
    @BindView(R.id.certificateImg)
    ImageView certificateImg;
    @BindView(R.id.NO)
    EditText NO;
    @BindView(R.id.lawOfficeName)
    EditText lawOfficeName;
    @BindView(R.id.lawOfficeAddr)
    EditText lawOfficeAddr;
    @BindView(R.id.occupationInfo)
    CardView occupationInfo;
    @BindView(R.id.delImg)
    ImageView delImg;
    @BindView(R.id.temp2)
    RelativeLayout temp2;
    @BindView(R.id.contentPanel)
    ScrollView contentPanel;
    @BindView(R.id.statusBar)
    View statusBar;
    @BindView(R.id.titleLeftIco)
    ImageView titleLeftIco;
    @BindView(R.id.titleCenterTxt)
    TextView titleCenterTxt;
    @BindView(R.id.titleRightTxt)
    TextView titleRightTxt;
    @BindView(R.id.titleBarRoot)
    LinearLayout titleBarRoot;
    /**
     * Null until a field first gains focus. Losing focus never clears it, so it always names the
     * last focused field.
     */
    private EditText currentInputingEditText;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_id_auth);
        ButterKnife.bind(this);
        initView();
        // getDimension gives pixels as a float; the cast drops the fraction, so 150.5 px becomes
        // 150.
        addLayoutListener(contentPanel, (int) getResources().getDimension(R.dimen.titleBarHeight));
    }

    private void initView() {
        // Sizes the statusBar view to the status bar height, so content starts below it.
        bindStatusHeightToView(statusBar);
        titleBarRoot.setFitsSystemWindows(false);
        titleBarRoot.setBackgroundColor(Color.WHITE);
        titleCenterTxt.setText("认证");
        titleCenterTxt.setTextColor(Color.parseColor("#2d2d2d"));
        titleLeftIco.setImageResource(R.mipmap.back_black);
        titleRightTxt.setTextColor(Color.parseColor("#2d2d2d"));

        // One listener instance serves all six fields; it records focus only when a field gains
        // it.
        EditTextListener clickListener = new EditTextListener();
        name.setOnFocusChangeListener(clickListener);
        phone.setOnFocusChangeListener(clickListener);
        email.setOnFocusChangeListener(clickListener);
        NO.setOnFocusChangeListener(clickListener);
        lawOfficeName.setOnFocusChangeListener(clickListener);
        lawOfficeAddr.setOnFocusChangeListener(clickListener);

    }

    @OnClick({R.id.titleLeftIco, R.id.titleRightTxt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titleLeftIco:
                finish();
                break;
            case R.id.titleRightTxt:
                startActivity(new Intent(this, SystemAuditActivity.class));
                break;
        }
    }


    /**
     * 通过全局布局回调监听scrollView所在区域的变化，键盘弹出时滚动到当前输入框
     *
     * @param scrollView
     * @param titleBarHeight
     */
    public void addLayoutListener(final ScrollView scrollView, final int titleBarHeight) {
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        Rect r = new Rect();

                        scrollView.getWindowVisibleDisplayFrame(r);

                        // The title bar height is subtracted so the bar is not counted as hidden.
                        // With a root of 1920, r.bottom 1100 and a title bar of 150, the hidden
                        // height is 670, which is more than 1920/4 = 480, so the keyboard counts
                        // as shown.
                        int mainInvisibleHeight = scrollView.getRootView().getHeight() - r.bottom - titleBarHeight;
                        int screenHeight = scrollView.getRootView().getHeight();
                        if (mainInvisibleHeight > screenHeight / 4 && currentInputingEditText != null) {// 若不可视区域高度大于1/4屏幕高度，则键盘显示
                            // Runs on every layout pass while the keyboard is up, so moving focus
                            // to another field scrolls to that field.
                            scrollView.scrollTo(0, getScrollHeight(currentInputingEditText));
                            // The bottom padding adds room below the content so the ScrollView can
                            // scroll far enough for fields near the end.
                            scrollView.setPadding(0, 0, 0, mainInvisibleHeight);
                        } else if (scrollView.getPaddingBottom() != 0) {
                            // 键盘隐藏
                            scrollView.scrollTo(0, 0);
                            // This runs only when the keyboard goes from shown to hidden, so the
                            // scroll position is kept on later layout passes.
                            scrollView.setPadding(0, 0, 0, 0);
                        }
                    }
                });
    }
    /**
     * Sums getTop values up the parent chain to get the field's offset inside the ScrollView
     * content. The number of ancestors it walks fixes the layout's nesting depth, and each parent
     * must be a ViewGroup or the cast throws. lawOfficeAddr walks two levels and uses its bottom
     * edge. The other fields walk three ancestors from their top edge and then subtract
     * dip2px(10).
     */
    private int getScrollHeight(EditText currentInputingEditText) {
        int scrollHeight = 0;
        if (currentInputingEditText == lawOfficeAddr) {
            scrollHeight += currentInputingEditText.getBottom();
            scrollHeight += ((ViewGroup) currentInputingEditText.getParent()).getTop();
            scrollHeight += ((ViewGroup) currentInputingEditText.getParent().getParent()).getTop();
        } else {
            scrollHeight += currentInputingEditText.getTop();
            scrollHeight += ((ViewGroup) currentInputingEditText.getParent()).getTop();
            scrollHeight += ((ViewGroup) currentInputingEditText.getParent().getParent()).getTop();
            scrollHeight += ((ViewGroup) currentInputingEditText.getParent().getParent().getParent()).getTop();
            // Subtracting dip2px(10) leaves the field a little below the ScrollView's top edge
            // instead of touching it.
            scrollHeight -= dip2px(10);
        }
        return scrollHeight;
    }

    /**
     * Only records focus; the scrolling itself is done by the layout listener.
     */
    class EditTextListener implements View.OnFocusChangeListener {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                // Stored on gain only, so the keyboard check still has a target while focus moves
                // between fields.
                currentInputingEditText = (EditText) v;
            }
        }
    }
}
