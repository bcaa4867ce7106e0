/*
 * Shows the promotion code screen. onCreate binds the views, then initData builds a rounded
 * grey-bordered background, and initView applies it to the code panel and sets the title bar. A
 * tap on the back icon closes the screen, and a tap on the edit icon opens EditPromotionActivity.
 */
package com.fenriria.lawyeroa.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenriria.lawyeroa.R;

public class PromotionActivity extends BaseActivity {

    //创建顶部视图控件显示对象
    @BindView(R.id.titleLeftIco)
    ImageView titleLeftIco;
    @BindView(R.id.titleCenterTxt)
    TextView titleCenterTxt;
    @BindView(R.id.titleRightIco)
    ImageView titleRightIco;
    //创建自定义控件显示对象
    @BindView(R.id.editPromotion)
    ImageView editPromotion;
    @BindView(R.id.promotionTitle)
    TextView promotionTitle;
    @BindView(R.id.promotionContent)
    TextView promotionContent;
    @BindView(R.id.qrCodeImg)
    ImageView qrCodeImg;
    @BindView(R.id.myPromotion)
    RelativeLayout myPromotion;
    @BindView(R.id.sharePromotion)
    LinearLayout sharePromotion;
    @BindView(R.id.shareQRCode)
    LinearLayout shareQRCode;
    @BindView(R.id.saveQRCode)
    LinearLayout saveQRCode;

    /**
     * Built in initData and applied in initView, so initData must run first or the panel would get
     * a null background.
     */
    private GradientDrawable gdShare;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置视图内容显示
        setContentView(R.layout.activity_promotion);
        //关联butterknife控件
        ButterKnife.bind(this);
        //初始化数据
        initData();
        //初始化视图
        initView();
    }

    /**
     * 初始化数据
     */
    private void initData(){
        gdShare = new GradientDrawable();
        // The border is 1dp of #CECECE and the corners are 5dp, both converted through dip2px.
        gdShare.setStroke(dip2px(1), Color.parseColor("#CECECE"));
        gdShare.setCornerRadius(dip2px(5));
    }

    /**
     * 初始化视图
     */
    private void initView(){
        // INVISIBLE hides the right icon but keeps its space, so the centred title does not shift.
        titleRightIco.setVisibility(View.INVISIBLE);
        titleCenterTxt.setText("我的推广码");
        myPromotion.setBackground(gdShare);
    }

    /**
     * The back icon finishes the activity. The edit icon starts EditPromotionActivity without
     * asking for a result, so nothing here reloads after editing.
     */
    @OnClick({R.id.titleLeftIco, R.id.editPromotion, R.id.sharePromotion, R.id.shareQRCode, R.id.saveQRCode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titleLeftIco:  //返回键
                this.finish();
                break;
            case R.id.editPromotion: //编辑
                startActivity(new Intent(this, EditPromotionActivity.class));
                break;
        }
    }
}
