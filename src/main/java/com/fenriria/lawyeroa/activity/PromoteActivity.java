/*
 * Shows the user's promotion screen: a QR code for a share link built from the logged-in user's id
 * and name, plus a title and body kept in preferences. onCreate binds views, starts a loading
 * animation, fills in the title and body, then builds the link and both QR bitmaps before hiding
 * the loading page. Taps open one of two bottom popups. One shares the link with title, text and a
 * logo through JShare, SMS or mail. The other shares a saved snapshot of the code panel. Edits
 * return through onActivityResult under request code 1001 and go to the same preference keys that
 * initView reads.
 */
package com.fenriria.lawyeroa.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.qqmodel.QZone;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;

import com.bumptech.glide.Glide;
import com.fenriria.lawyeroa.App;
import com.fenriria.lawyeroa.MConfig;
import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.utils.CommomDialog;
import com.fenriria.lawyeroa.utils.Utils;
import com.xys.libzxing.zxing.encode.EncodingUtils;

import java.util.HashMap;

public class PromoteActivity extends BaseActivity {

    @BindView(R.id.text_center)
    TextView textCenter;
    @BindView(R.id.img_edit)
    ImageView imgEdit;
    @BindView(R.id.img_code)
    ImageView imgCode;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.loadingImg)
    ImageView loadingImg;
    @BindView(R.id.loadingPage)
    LinearLayout loadingPage;
    @BindView(R.id.rl_img)
    RelativeLayout rlImg;
    @BindView(R.id.rl_send_link)
    RelativeLayout rlSendLink;

    /**
     * Share link built in initQRCode; the link listener sends it as the share URL on every tap.
     */
    private String contentString;
    /**
     * One listener instance serves every icon in the link popup and tells them apart by view id;
     * the record popup has its own.
     */
    private ShareIcoClickListener shareIcoListener=new ShareIcoClickListener();
    private MyRecordShareIcoClickListener recordShareIcoClickListener=new MyRecordShareIcoClickListener();
    /**
     * Inflated on the first tap on rl_code and reused after that; popCheck is recreated around it
     * on each tap.
     */
    private View checkView;
    private PopupWindow popCheck;
    /**
     * The 182dp code shown in the enlarged popup; the on-page code is a separate 90dp bitmap.
     */
    private Bitmap qrCodeBitmaps;
    RelativeLayout qrcode_layout;
    @BindView(R.id.tv_save_code)
    TextView tvSaveCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.rl_code)
    RelativeLayout rl_code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promote);
        ButterKnife.bind(this);
        // The animation stays visible until initQRCode hides loadingPage at its end.
        Glide.with(this).load(R.drawable.loading_gif_poidometer).asGif().into(loadingImg);
        initView();
        initQRCode();
    }

    private void initView() {
        textCenter.setText("我的推广码");
        // Reads the keys edtTitle and edtContent, which onActivityResult rewrites after each
        // confirmed edit.
        tvTitle.setText(Utils.getPreference(this,"edtTitle"));
        tvContent.setText(Utils.getPreference(this,"edtContent"));

    }

    /**
     * Both layouts are inflated once in initQRCode. The PopupWindow objects are recreated on every
     * open, and each listener dismisses whichever popup was assigned last.
     */
    private LinearLayout shareLayout;
    private PopupWindow sharePop;
    private PopupWindow recordsharePop;
    private LinearLayout recordshareLayout;
    private void initQRCode(){
        // shareUid is derived from App.USER_ID and a fixed constant rather than taken as the raw
        // id; the user name goes into shareName as-is.
        String user_id= (1482034680+App.USER_ID)+"";
        String user_name = App.USER_NAME;
        contentString = "https://oa.promo.example/share/index/saleShare.html?shareUid=" + user_id + "&shareName=" + user_name;
        // Both side lengths go through dip2px, inherited from BaseActivity, before encoding.
        int size=dip2px(90);
        int sizes=dip2px(182);
        // The same content is encoded twice at two pixel sizes, rather than one bitmap being
        // scaled for the popup.
        Bitmap qrCodeBitmap = EncodingUtils.createQRCode(contentString, size, size, 0, null);
        qrCodeBitmaps = EncodingUtils.createQRCode(contentString, sizes, sizes, 0, null);
        imgCode.setImageBitmap(qrCodeBitmap);
        // The loading page is hidden only after both codes have been encoded on the main thread.
        loadingPage.setVisibility(View.GONE);
        //分享弹框
        shareLayout= (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_share_to_other_friend,null);
        // All seven ids in the link layout, cancel included, go to shareIcoListener, which sorts
        // them in shareUrl.
        shareLayout.findViewById(R.id.cancelShare).setOnClickListener(shareIcoListener);
        shareLayout.findViewById(R.id.wechat).setOnClickListener(shareIcoListener);
        shareLayout.findViewById(R.id.wechatMoment).setOnClickListener(shareIcoListener);
        shareLayout.findViewById(R.id.qq).setOnClickListener(shareIcoListener);
        shareLayout.findViewById(R.id.qzone).setOnClickListener(shareIcoListener);
        shareLayout.findViewById(R.id.sms).setOnClickListener(shareIcoListener);
        shareLayout.findViewById(R.id.mail).setOnClickListener(shareIcoListener);

        //我的推广码保存到本地之后 再分享
        recordshareLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_share_to_other_friend_record, null);
        // The record layout wires only cancel and the four social targets, so it gets no SMS or
        // mail handling.
        recordshareLayout.findViewById(R.id.cancelShare).setOnClickListener(recordShareIcoClickListener);
        recordshareLayout.findViewById(R.id.wechat).setOnClickListener(recordShareIcoClickListener);
        recordshareLayout.findViewById(R.id.wechatMoment).setOnClickListener(recordShareIcoClickListener);
        recordshareLayout.findViewById(R.id.qq).setOnClickListener(recordShareIcoClickListener);
        recordshareLayout.findViewById(R.id.qzone).setOnClickListener(recordShareIcoClickListener);
    }

    @OnClick({R.id.img_edit, R.id.rl_img, R.id.rl_send_link,R.id.rl_code,R.id.tv_save_code,R.id.tv_send_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_edit:
                // Hands the current trimmed title and body to EditShareActivity; request code 1001
                // must match the check in onActivityResult.
                Intent intent=new Intent(this,EditShareActivity.class);
                intent.putExtra("title",tvTitle.getText().toString().trim());
                intent.putExtra("content",tvContent.getText().toString().trim());
                startActivityForResult(intent,1001);
                break;
            case R.id.rl_code:
                Log.i("codeccc","----点击----");
                // The enlarged view is inflated and given qrCodeBitmaps only once; later taps
                // reuse it as it is.
                if (checkView==null) {
                    checkView=getLayoutInflater().inflate(R.layout.item_code,null);
                    ImageView item_img_code=(ImageView)checkView.findViewById(R.id.item_img_code);
                    qrcode_layout = (RelativeLayout) checkView.findViewById(R.id.qrcode_layout);
                    item_img_code.setImageBitmap(qrCodeBitmaps);
                }
                // Passes 0 where the share popups pass the bottom animation style, and centres the
                // popup instead of anchoring it at the bottom.
                popCheck=Utils.getMPopupWindow(this,checkView,0,0,true);
                popCheck.showAtLocation(getContentView(),Gravity.CENTER,0,0);
                break;
            case R.id.rl_img:
                finish();
                break;
            case R.id.rl_send_link:
                sharePop=Utils.getMPopupWindow(this,shareLayout,0,R.style.view_anim_from_bottom_style,true);
                sharePop.showAtLocation(getContentView(), Gravity.BOTTOM,0,0);
                break;
            case R.id.tv_save_code:
                // Saving waits for confirmation; both branches dismiss the dialog, and only the
                // confirmed branch saves and toasts the path.
                new CommomDialog(this, "确定保存二维码吗？", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            // Snapshots the whole rl_code view rather than just the QR bitmap and
                            // saves it under the name myrecord. The record listener reads
                            // myrecord.jpg from MConfig.SAVED_FILE_DIR_PATH, so these names must
                            // agree.
                            Utils.saveImageToGallery(PromoteActivity.this, Utils.getViewBitmap(rl_code), "myrecord");
                            Toast.makeText(PromoteActivity.this, "图片已保存至路径：" + MConfig.SAVED_FILE_DIR_PATH, Toast.LENGTH_SHORT).show();
                            dialog.dismiss();
                        } else {
                            dialog.dismiss();
                        }
                    }
                }).setNegativeButton("取消").setPositiveButton("确定").show();
                break;
            case R.id.tv_send_code:
                // Saves without asking, before the popup opens, because the record listener shares
                // the file by its path rather than by the bitmap.
                Utils.saveImageToGallery(this, Utils.getViewBitmap(rl_code), "myrecord");
                recordsharePop = Utils.getMPopupWindow(this, recordshareLayout, 0, R.style.view_anim_from_bottom_style, true);
                recordsharePop.showAtLocation(getContentView(), Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result from the edit screen is applied. The title and body are shown
        // and saved under the keys initView reads, so they are restored on the next launch.
        if (requestCode==1001&&resultCode==RESULT_OK) {
            String title=data.getStringExtra("title");
            String content=data.getStringExtra("content");
            tvTitle.setText(title);
            tvContent.setText(content);
            Utils.savePreference(this,"edtTitle",title);
            Utils.savePreference(this,"edtContent",content);
        }
    }

    /**
     * 点击分享微信QQ的监听
     */
    private class ShareIcoClickListener implements View.OnClickListener {
        /**
         * One callback for every JShare platform in the link popup.
         */
        PlatActionListener callback=new PlatActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Toast.makeText(PromoteActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
                // Success closes the link popup.
                sharePop.dismiss();
            }

            @Override
            public void onError(Platform platform, int i, int i1, Throwable throwable) {
                // Every error is logged with both codes. Only the code 40009 produces a toast
                // asking the user to install the client, and the popup stays open either way.
                Log.i("ShareIcoClickListener","i="+i+";i1="+i1+";throwable="+throwable.getLocalizedMessage());
                if (i1==40009){
                    Toast.makeText(PromoteActivity.this, "分享失败，请先安装该应用客户端", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onCancel(Platform platform, int i) {
                // Cancelling only shows a toast; the popup stays open.
                Toast.makeText(PromoteActivity.this, "分享取消", Toast.LENGTH_SHORT).show();
            }
        };
        @Override
        public void onClick(View v) {
            // Builds share type 3 parameters from the current title, body and link on each tap, so
            // edits made since the last share are picked up.
            ShareParams shareParams = new ShareParams();
            shareParams.setShareType(3);
            shareParams.setTitle(tvTitle.getText().toString());                /*分享标题*/
            shareParams.setText(tvContent.getText().toString());                /*分享文本*/
            shareParams.setUrl(contentString);
            // Copies the bundled logo out of assets first; when that returns null, no share
            // happens for the tapped icon.
            if (Utils.writeAssetsToDataDir(PromoteActivity.this, "logo_only_shape.png") != null) {
                // The WeChat targets get the logo as a local file path; QQ and QZone get a remote
                // image URL instead.
                if (v.getId()==R.id.wechat||v.getId()==R.id.wechatMoment){
                    shareParams.setImagePath(Utils.writeAssetsToDataDir(PromoteActivity.this, "logo_only_shape.png").getAbsolutePath());
                }else {
                    shareParams.setImageUrl("https://oa.promo.example/static/common/img/logolawyer.png");
                }
                shareUrl(v,shareParams,callback);
            }

        }

        private void shareUrl(View v, ShareParams shareParams, PlatActionListener callback) {
            switch (v.getId()) {
                case R.id.cancelShare:
                    //"取消分享"
                    sharePop.dismiss();
                    break;
                case R.id.qq:
                    //"QQ"
                    String title=tvTitle.getText().toString().trim();
                    String content=tvContent.getText().toString().trim();
                    // A title under 30 characters is kept. Longer titles become their first 26
                    // characters plus "...", so a 35-character title becomes 29 characters.
                    if (title.length()<30){
                        shareParams.setTitle(title);
                    }else {
                        shareParams.setTitle(title.substring(0,26)+"...");
                    }
                    // Content under 40 characters is kept. Longer content becomes its first 36
                    // characters plus "...", at most 39 characters.
                    if (content.length()<40){
                        shareParams.setText(content);
                    }else {
                        shareParams.setText(content.substring(0,36)+"...");
                    }
                    JShareInterface.share(QQ.Name, shareParams, callback);
                    break;
                case R.id.qzone:
                    //"QQ空间"
                    JShareInterface.share(QZone.Name, shareParams, callback);
                    break;
                case R.id.wechat:
                    //"微信"
                    JShareInterface.share(Wechat.Name, shareParams, callback);
                    break;
                case R.id.wechatMoment:
                    //"微信朋友圈"
                    JShareInterface.share(WechatMoments.Name, shareParams, callback);
                    break;
                case R.id.sms:
                    //"短信"
                    Utils.sendSms(PromoteActivity.this,tvContent.getText().toString());
                    break;
                case R.id.mail:
                    //"邮箱"
                    Utils.sendMail(PromoteActivity.this,tvTitle.getText().toString(),tvContent.getText().toString());
                    break;
            }
        }
    }

    /**
     * Shares the saved snapshot of the code panel instead of the link; it handles the record popup
     * opened from tv_send_code.
     */
    private class MyRecordShareIcoClickListener implements View.OnClickListener {
        PlatActionListener callback = new PlatActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Toast.makeText(PromoteActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
                // Success closes the record popup, not the link popup.
                recordsharePop.dismiss();
            }

            @Override
            public void onError(Platform platform, int i, int i1, Throwable throwable) {
                // Logs under the same tag as the link listener, so entries from both popups appear
                // together in the log.
                Log.i("ShareIcoClickListener", "i=" + i + ";i1=" + i1 + ";throwable=" + throwable.getLocalizedMessage());
                if (i1 == 40009) {
                    Toast.makeText(PromoteActivity.this, "分享失败，请先安装该应用客户端", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Toast.makeText(PromoteActivity.this, "分享取消", Toast.LENGTH_SHORT).show();
            }
        };

        @Override
        public void onClick(View v) {
            ShareParams shareParams = new ShareParams();
            // Type 2 parameters carry only the image path, with no title, text or URL.
            shareParams.setShareType(2);
            // This path must match the file that tv_save_code and tv_send_code write under the
            // name myrecord.
            shareParams.setImagePath(MConfig.SAVED_FILE_DIR_PATH+"myrecord.jpg");
            shareUrl(v, shareParams, callback);
        }

        private void shareUrl(View v, ShareParams shareParams, PlatActionListener callback) {
            switch (v.getId()) {
                case R.id.cancelShare:
                    //"取消分享"
                    recordsharePop.dismiss();
                    break;
                case R.id.qq:
                    //"QQ"
                    JShareInterface.share(QQ.Name, shareParams, callback);
                    break;
                case R.id.qzone:
                    //"QQ空间"
                    JShareInterface.share(QZone.Name, shareParams, callback);
                    break;
                case R.id.wechat:
                    //"微信"
                    JShareInterface.share(Wechat.Name, shareParams, callback);
                    break;
                case R.id.wechatMoment:
                    //"微信朋友圈"
                    JShareInterface.share(WechatMoments.Name, shareParams, callback);
                    break;
            }
        }
    }
}
