/*
 * Shows one contact's details from intent extras and lets the user phone them after a permission
 * check and a confirmation popup. onCreate fills the text views and avatar from the extras.
 * onViewClicked either closes the screen or starts callPhone. callPhone requests CALL_PHONE
 * through MPermissions. When the permission is granted, it builds the confirmation popup's content
 * once and dials the text in text1 if the user confirms. The MPermissions instance is kept in a
 * field so that onRequestPermissionsResult can pass the system's answer back to it.
 */
package com.fenriria.lawyeroa.activity;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.utils.MPermissions;
import com.fenriria.lawyeroa.utils.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class InforDetailActivity extends BaseActivity {

    @BindView(R.id.rl_img)
    RelativeLayout rlImg;
    @BindView(R.id.img)
    CircleImageView img;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.text4)
    TextView text4;
    @BindView(R.id.send_message)
    CardView sendMessage;
    @BindView(R.id.text_center)
    TextView textCenter;
    @BindView(R.id.img_phone)
    ImageView imgPhone;
    /**
     * Replaced on each callPhone. Null until the first call, which is why the result handler
     * checks it.
     */
    private MPermissions permiss;
    private PopupWindow requestCallPop;
    /**
     * Inflated on the first granted call and reused on later calls, together with the three views
     * below.
     */
    private View requestCallPopView;
    private TextView sure;
    private TextView cancel;
    private TextView isShowTitle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_infor_detail);
        ButterKnife.bind(this);
        textCenter.setText("详细资料");
        // The person ContactListFragment hands on.
        name.setText(getIntent().getStringExtra("realname"));
        // text1 holds the "account" extra, and the confirm button dials that text as the phone
        // number.
        text1.setText(getIntent().getStringExtra("account"));
        text2.setText(getIntent().getStringExtra("department"));
        text3.setText(getIntent().getStringExtra("kariera"));
        text4.setText(getIntent().getStringExtra("email"));
        // Glide shows head_img when the avatar URL fails to load.
        Glide.with(this).load(getIntent().getStringExtra("avatar")).error(R.drawable.head_img).into(img);
    }

    @OnClick({R.id.rl_img, R.id.img_phone, R.id.send_message})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_img:
                finish();
                break;
            case R.id.img_phone:
                callPhone();
                break;
            case R.id.send_message:
                break;
        }
    }

    //拨打电话
    private void callPhone() {
        // Request code 0 is the code that the forwarded onRequestPermissionsResult carries back to
        // this MPermissions instance.
        permiss = MPermissions.init(this, new MPermissions.ICalllback() {
            @Override
            public void onSuccess() {
                Log.i("onSuccess", "onSuccess-------------");
                // The listeners read requestCallPop when clicked, not when created, so they
                // dismiss whichever popup was built most recently.
                if (requestCallPopView == null) {
                    requestCallPopView = LayoutInflater.from(InforDetailActivity.this).inflate(R.layout.isshow_operation_pop_layout, null);
                    sure = requestCallPopView.findViewById(R.id.sure);
                    cancel = requestCallPopView.findViewById(R.id.cancel);
                    isShowTitle = requestCallPopView.findViewById(R.id.title);
                    sure.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Utils.call(text1.getText().toString(), InforDetailActivity.this);
                            requestCallPop.dismiss();
                        }
                    });
                    cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            requestCallPop.dismiss();
                        }
                    });
                }
                // The title is set on every call, so it always quotes the name currently shown.
                String isShowStr = "确认致电\"" + InforDetailActivity.this.
                        name.getText().toString() + "\"吗?";
                isShowTitle.setText(isShowStr);

                // A new PopupWindow is created on each granted call around the same inflated
                // content view.
                requestCallPop = Utils.getMPopupWindow(InforDetailActivity.this,
                        requestCallPopView, 300, 0, true);
                requestCallPop.showAtLocation(getContentView(), Gravity.CENTER, 0, 0);

            }

            @Override
            public void onFail() {
                Log.i("onSuccess", "onFail-------------");
                // The toast uses the static context held by MainActivity, not this activity.
                Toast.makeText(MainActivity.mContext, "app缺少必要权限，无法拨打电话", Toast.LENGTH_SHORT).show();
            }
        }).reqPermission(0, Manifest.permission.CALL_PHONE);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Null when callPhone has not run yet, so results for requests made elsewhere are only
        // passed to the superclass.
        if (permiss != null) {
            permiss.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
