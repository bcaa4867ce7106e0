/*
 * Shows the business-card editing screen: after binding its views it sets the centre title text,
 * and tapping the left title icon closes the screen.
 */
package com.fenriria.lawyeroa.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenriria.lawyeroa.R;

/**
 * 编辑微名片
 */
public class EditBusinessCardActivity extends BaseActivity {
    @BindView(R.id.titleCenterTxt)
    TextView titleCenterTxt;
    @BindView(R.id.titleLeftIco)
    ImageView titleLeftIco;
    @BindView(R.id.titleRightIco)
    ImageView titleRightIco;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_bussiness_card);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleCenterTxt.setText("编辑微名片");
    }


    /**
     * Only the left icon has a handler; closing returns to the previous screen without setting a
     * result.
     */
    @OnClick(R.id.titleLeftIco)
    public void onViewClicked() {
        finish();
    }
}
