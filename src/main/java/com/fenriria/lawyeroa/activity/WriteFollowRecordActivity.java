/*
 * Lets the user write a follow-up record for the lead whose id arrives in the "leadsId" intent
 * extra, then submit it to the server. The form collects a type, a contact mode, a next follow-up
 * person loaded from the server, a next time, a location and up to three images. Each image starts
 * uploading as soon as it is chosen, and three maps keyed by local file path share that state:
 * chosenImgs holds thumbnail views, uploadThreads holds uploads still running, and urlList holds
 * server URLs of finished uploads. commit sends only urlList's URLs. Abandoning cancels running
 * uploads and asks the server to delete finished ones.
 */
package com.fenriria.lawyeroa.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.fenriria.lawyeroa.App;
import com.fenriria.lawyeroa.MConfig;
import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.bean.Apply;
import com.fenriria.lawyeroa.bean.NetReqResponse;
import com.fenriria.lawyeroa.bean.UploadFileResponse;
import com.fenriria.lawyeroa.interfaces.ICallback;
import com.fenriria.lawyeroa.interfaces.IOnNetworkBack;
import com.fenriria.lawyeroa.utils.CommomDialog;
import com.fenriria.lawyeroa.utils.CommonPopwindow;
import com.fenriria.lawyeroa.utils.FileUploadThread;
import com.fenriria.lawyeroa.utils.MLoadingDialog;
import com.fenriria.lawyeroa.utils.MPermissions;
import com.fenriria.lawyeroa.utils.MyNetWork;
import com.fenriria.lawyeroa.utils.UiUtils;
import com.fenriria.lawyeroa.utils.Utils;
import com.fenriria.lawyeroa.view.RoundProgressBar;
import com.fenriria.lawyeroa.view.WordWrapView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.nereo.multi_image_selector.MultiImageSelector;
import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 写跟进
 */

public class WriteFollowRecordActivity extends BaseActivity {

    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult; the location
     * screen uses the literal 1001 instead, which must stay distinct from these two.
     */
    private static final int REQUEST_IMG_LIST_CODE = 0;
    private static final int REQUEST_CAMERA_IMG_CODE = 1;

    @BindView(R.id.text_center)
    TextView textCenter;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.rl_head_right)
    RelativeLayout rlHeadRight;
    @BindView(R.id.tvA)
    TextView tvA;
    @BindView(R.id.tvB)
    TextView tvB;
    @BindView(R.id.tvC)
    TextView tvC;
    @BindView(R.id.imgsLayout)
    LinearLayout imgsLayout;
    @BindView(R.id.tv_mianfang)
    TextView tvMianfang;
    @BindView(R.id.tv_dianfang)
    TextView tvDianfang;
    @BindView(R.id.edt_follow_record)
    EditText edtFollowRecord;
    @BindView(R.id.nextFollowMan)
    WordWrapView nextFollowMan;
    @BindView(R.id.edt_location)
    EditText edtLocation;
    @BindView(R.id.img_to)
    ImageView imgTo;
    @BindView(R.id.rl_time)
    RelativeLayout rlTime;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.img_location)
    ImageView imgLocation;
    @BindView(R.id.rl_img)
    RelativeLayout rlImg;
    /**
     * Helper whose PickerTime method shows the date-time picker for the next follow-up time.
     */
    UiUtils uts = new UiUtils();
    @BindView(R.id.uploadImg)
    RelativeLayout uploadImg;

    /**
     * Image-source sheet, built on the first tap of uploadImg and reused for every later tap.
     */
    private CommonPopwindow alertPop;
    /**
     * Replaced on every album or camera tap; onRequestPermissionsResult forwards the result to
     * whichever instance was created last.
     */
    private MPermissions mPermissions;
    /**
     * Both come from intent extras and default to -1 when absent; with type -1 no tab is
     * highlighted, and "-1" is sent unless the user taps a tab.
     */
    private int leadsId;
    private int type;
    /**
     * Local path to the thumbnail view added to imgsLayout; its size is what limits the images to
     * three.
     */
    private Map<String, View> chosenImgs = new HashMap<>();
    /**
     * Local path to an upload still in progress; an entry is removed on success or by removeImg,
     * so presence here means "not yet uploaded".
     */
    private Map<String, FileUploadThread> uploadThreads = new HashMap<>();
    /**
     * Local path to the server URL returned by a finished upload; commit and the abandon path read
     * only this map.
     */
    private Map<String, String> urlList = new HashMap<>();
    private int ctype = 2;//沟通方式 1：面访、2：电话

    /**
     * Destination file handed to the camera app; onActivityResult checks that it exists to decide
     * whether a photo was taken.
     */
    private File cameraFile;
    private Dialog netDialog;
    /**
     * Stays -1 until a person chip is tapped, so "-1" is submitted when nobody is chosen.
     */
    private int visitUid = -1;
    /**
     * Both stay 0.0 until the location screen returns coordinates, and commit sends them as they
     * are.
     */
    private double lat, lon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_follow_record);
        // Binding must come before initView, which reads the bound views immediately.
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        textCenter.setText("写跟进");
        textRight.setText("完成");
        textRight.setTextColor(Color.parseColor("#617FDE"));
        textRight.setVisibility(View.VISIBLE);

        // leadsId is also sent with the person lookup, the image uploads and the final submit.
        leadsId = getIntent().getIntExtra("leadsId", -1);
        type = getIntent().getIntExtra("type", -1);
        // Highlights the tab that matches the type passed in, with the same styling the tab clicks
        // in onViewClicked apply.
        if (type == 1) {
            tvA.setTextColor(Color.WHITE);
            tvA.setBackgroundResource(R.drawable.crm_text_shape);
            tvB.setTextColor(Color.parseColor("#7a7a7a"));
            tvB.setBackgroundResource(R.drawable.crm_text_shape_no);
            tvC.setTextColor(Color.parseColor("#7a7a7a"));
            tvC.setBackgroundResource(R.drawable.crm_text_shape_no);
        } else if (type == 2) {
            tvB.setTextColor(Color.WHITE);
            tvB.setBackgroundResource(R.drawable.crm_text_shape);
            tvA.setTextColor(Color.parseColor("#7a7a7a"));
            tvA.setBackgroundResource(R.drawable.crm_text_shape_no);
            tvC.setTextColor(Color.parseColor("#7a7a7a"));
            tvC.setBackgroundResource(R.drawable.crm_text_shape_no);
        } else if (type == 3) {
            tvC.setTextColor(Color.WHITE);
            tvC.setBackgroundResource(R.drawable.crm_text_shape);
            tvB.setTextColor(Color.parseColor("#7a7a7a"));
            tvB.setBackgroundResource(R.drawable.crm_text_shape_no);
            tvA.setTextColor(Color.parseColor("#7a7a7a"));
            tvA.setBackgroundResource(R.drawable.crm_text_shape_no);
        }

        // Requests the candidate list now, so the chips appear asynchronously after the screen is
        // shown.
        getNextFollowPerson();

    }

    /**
     * 获取下次跟进人员名单
     */
    private void getNextFollowPerson() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("leadsId", "" + leadsId);
        MyNetWork.getData("leads/getVisitUser", map, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray array, Object msg) {
                try {
                    // The response's list field is a JSON string, so it is parsed a second time
                    // into an array of {id, name} objects.
                    NetReqResponse netReqResponse = new NetReqResponse(array);
                    JSONArray list = new JSONArray(netReqResponse.list);
                    // Each entry becomes one selectable chip in nextFollowMan.
                    for (int i = 0; i < list.length(); i++) {
                        JSONObject object = list.getJSONObject(i);
                        int id = object.getInt("id");
                        String name = object.getString("name");

                        addNextFollow(id, name);
                    }
                } catch (JSONException e) {
                    // A malformed entry ends the loop, but chips added before it remain.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(int wrongCode, String msg) {
                Toast.makeText(WriteFollowRecordActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }


    /**
     * Inflates one chip and makes the chips behave as a single choice: a tap resets every chip to
     * the unselected style, highlights the tapped one and stores its id in visitUid.
     */
    private void addNextFollow(int id, String name) {
        View v = LayoutInflater.from(this).inflate(R.layout.item_next_follow, null);
        TextView tv_next_follow = (TextView) v.findViewById(R.id.tv_next_follow);
        tv_next_follow.setText(name);
        tv_next_follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int count = nextFollowMan.getChildCount();
                for (int i = 0; i < count; i++) {
                    // The cast depends on each child of nextFollowMan being an item_next_follow
                    // whose root is a LinearLayout; this method is the only place shown that adds
                    // children.
                    TextView tv = (TextView) ((LinearLayout) nextFollowMan.getChildAt(i)).findViewById(R.id.tv_next_follow);
                    tv.setBackgroundDrawable(getResources().getDrawable(R.drawable.crm_text_shape_no));
                    tv.setTextColor(Color.parseColor("#7a7a7a"));
                }
                tv_next_follow.setBackgroundDrawable(getResources().getDrawable(R.drawable.crm_text_shape));
                tv_next_follow.setTextColor(Color.parseColor("#ffffff"));
                visitUid = id;
            }
        });
        nextFollowMan.addView(v);
    }


    /**
     * super is not called, so the back key never closes the screen directly; the screen closes
     * only if the user confirms in againSure.
     */
    @Override
    public void onBackPressed() {
        // 确认后由对话框关闭页面
        againSure();
    }

    /**
     * Confirmation dialog used by both the back key and the header back button; "是" abandons the
     * record and "否" only closes the dialog.
     */
    private void againSure() {
        new CommomDialog(this, "是否放弃本次写跟进？", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    // Iterates over a copy, so cancelling a thread cannot disturb the loop even if
                    // the map changes during it.
                    for (FileUploadThread thread : new ArrayList<>(uploadThreads.values())) {
                        thread.cancel();
                    }
                    // Finished uploads are the keys of urlList; for each one the bulk removeImg
                    // sends a server delete, and finish follows without waiting for the replies.
                    removeImg(urlList.keySet());//删除图片
                    dialog.dismiss();
                    finish();
                } else {
                    dialog.dismiss();
                }
            }
        }).setNegativeButton("否")
                .setPositiveButton("是")
                .show();
    }


    @OnClick({R.id.img_location, R.id.rl_head_right, R.id.rl_img, R.id.rl_time, R.id.tvA, R.id.tvB, R.id.tvC, R.id.tv_mianfang, R.id.tv_dianfang, R.id.uploadImg})
    public void onViewClicked(View view) {
        // Single ButterKnife handler for every clickable view listed in the annotation, dispatched
        // by view id.
        switch (view.getId()) {
            case R.id.img_location:
                // The "write" flag is passed to the location screen, and its result comes back
                // under request code 1001.
                Intent intent = new Intent(this, LcationActivity.class);
                intent.putExtra("flag", "write");
                startActivityForResult(intent, 1001);
                break;
            case R.id.rl_head_right:
                // Only the content and the next time are required; type, contact mode, person and
                // location are submitted whether or not the user set them.
                if (TextUtils.isEmpty(edtFollowRecord.getText().toString().trim())) {
                    Toast.makeText(this, "请先输入跟进详情", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(tvTime.getText().toString().trim())) {
                    Toast.makeText(this, "请先选择下次跟进时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                //完成
                commit();
                break;
            case R.id.rl_img:
                againSure();
                //返回
                break;
            case R.id.rl_time:
                // The picker receives tvTime and a start value of the current time formatted
                // yyyy-MM-dd HH:mm; both callback methods are empty, so commit reads the chosen
                // time only from tvTime's text.
                uts.PickerTime(this, tvTime, Utils.timestampToDate(System.currentTimeMillis(), true, "yyyy-MM-dd HH:mm"), true, new ICallback() {
                    @Override
                    public void callback(String fag, int type) {

                    }

                    @Override
                    public void backList(List<Apply> newlist) {

                    }
                });
                break;
            // Each tab click updates the highlight and the type field together, so the submitted
            // type always matches the highlighted tab.
            case R.id.tvA:
                tvA.setTextColor(Color.WHITE);
                tvA.setBackgroundResource(R.drawable.crm_text_shape);
                tvB.setTextColor(Color.parseColor("#7a7a7a"));
                tvB.setBackgroundResource(R.drawable.crm_text_shape_no);
                tvC.setTextColor(Color.parseColor("#7a7a7a"));
                tvC.setBackgroundResource(R.drawable.crm_text_shape_no);
                type = 1;
                break;
            case R.id.tvB:
                tvB.setTextColor(Color.WHITE);
                tvB.setBackgroundResource(R.drawable.crm_text_shape);
                tvA.setTextColor(Color.parseColor("#7a7a7a"));
                tvA.setBackgroundResource(R.drawable.crm_text_shape_no);
                tvC.setTextColor(Color.parseColor("#7a7a7a"));
                tvC.setBackgroundResource(R.drawable.crm_text_shape_no);
                type = 2;
                break;
            case R.id.tvC:
                tvC.setTextColor(Color.WHITE);
                tvC.setBackgroundResource(R.drawable.crm_text_shape);
                tvB.setTextColor(Color.parseColor("#7a7a7a"));
                tvB.setBackgroundResource(R.drawable.crm_text_shape_no);
                tvA.setTextColor(Color.parseColor("#7a7a7a"));
                tvA.setBackgroundResource(R.drawable.crm_text_shape_no);
                type = 3;
                break;
            // Updates the contact-mode highlight and ctype together; without a tap, the initial
            // value 2 is sent.
            case R.id.tv_mianfang:
                tvMianfang.setTextColor(Color.WHITE);
                tvMianfang.setBackgroundResource(R.drawable.crm_text_shape);
                tvDianfang.setTextColor(Color.parseColor("#7a7a7a"));
                tvDianfang.setBackgroundResource(R.drawable.crm_text_shape_no);
                ctype = 1;
                break;
            case R.id.tv_dianfang:
                tvDianfang.setTextColor(Color.WHITE);
                tvDianfang.setBackgroundResource(R.drawable.crm_text_shape);
                tvMianfang.setTextColor(Color.parseColor("#7a7a7a"));
                tvMianfang.setBackgroundResource(R.drawable.crm_text_shape_no);
                ctype = 2;
                break;
            case R.id.uploadImg:
                // The sheet's click listener lives in the cached instance, so it is registered
                // only once.
                if (alertPop == null) {
                    alertPop = new CommonPopwindow(this)
                            .setContentView(R.layout.alert_upload_img_source_picker)
                            .setMWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                            .addOnClickListener(new int[]{R.id.camera, R.id.album, R.id.cancel}, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    switch (v.getId()) {
                                        case R.id.album:
                                            mPermissions = MPermissions.init(WriteFollowRecordActivity.this, new MPermissions.ICalllback() {
                                                @Override
                                                public void onSuccess() {
                                                    // The selector limit is the number of free slots:
                                                    // with one image already chosen, 3 - 1 = 2 more can
                                                    // be picked.
                                                    MultiImageSelector.create(WriteFollowRecordActivity.this)
                                                            .showCamera(false)
                                                            .count(3 - chosenImgs.size())
                                                            .single()
                                                            .multi()
                                                            .start(WriteFollowRecordActivity.this, REQUEST_IMG_LIST_CODE);
                                                }

                                                @Override
                                                public void onFail() {

                                                }
                                            }).reqPermissions(0, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
                                            break;
                                        case R.id.camera:
                                            mPermissions = MPermissions.init(WriteFollowRecordActivity.this, new MPermissions.ICalllback() {
                                                @Override
                                                public void onSuccess() {
                                                    getPicFromCamera();
                                                }

                                                @Override
                                                public void onFail() {

                                                }
                                            }).reqPermissions(0, new String[]{Manifest.permission.CAMERA});
                                            break;
                                        case R.id.cancel:
                                            alertPop.dismiss();
                                            break;
                                    }
                                    // Runs after every branch, so the sheet closes whichever
                                    // button was tapped, including after cancel has already
                                    // dismissed it.
                                    alertPop.dismiss();
                                }
                            })
                            .build();
                }
                // Anchored to the activity's content root so the sheet slides up from the bottom
                // of the screen.
                alertPop.showAtLocation((View) findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    /**
     * Builds the submit parameters from the current form state and posts them; every value is sent
     * as a string.
     */
    private void commit() {
        Map<String, String> param = new HashMap<String, String>();
        param.put("leadsId", "" + leadsId);
        // The raw text of tvTime is sent as is, in whatever format the picker wrote.
        param.put("nextTime", tvTime.getText().toString());
        param.put("type", "" + type);
        param.put("ctype", "" + ctype);
        param.put("content", edtFollowRecord.getText().toString().trim());
        param.put("visitUid", "" + visitUid);
        param.put("longitude", "" + lon);
        param.put("latitude", "" + lat);
        param.put("location", edtLocation.getText().toString().trim());
        // Serialised as a JSON array of {"src": url} objects; images still uploading are not in
        // urlList and so are left out.
        param.put("img", new Gson().toJson(getImgArray()));

        // The loading dialog is closed in every outcome.
        netDialog = MLoadingDialog.showAndCreateDialog(this);
        // The loading dialog blocks the screen until one of the three callbacks closes it.
        MyNetWork.getData("Leads/visitLeads", param, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray array, Object msg) {
                MLoadingDialog.closeDialog(netDialog);
                //发广播
                sendDataChangedBroadcast("com.fenriria.lawyeroaACTION_CRM_WRITE_FOLLOW_RECORD", null);
                sendDataChangedBroadcast("com.fenriria.lawyeroaACTION_CRM_UPDATE_LAWYER_TO_MYCLIENT", null);
                Toast.makeText(WriteFollowRecordActivity.this, "保存成功", Toast.LENGTH_SHORT).show();

                // The uploaded images are not deleted here, because the submitted record now
                // refers to them.
                WriteFollowRecordActivity.this.finish();
            }

            @Override
            public void onFail(int wrongCode, String msg) {
                MLoadingDialog.closeDialog(netDialog);
                Toast.makeText(WriteFollowRecordActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Exception e) {
                MLoadingDialog.closeDialog(netDialog);
                Toast.makeText(WriteFollowRecordActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets the MPermissions instance from the last album or camera tap run its onSuccess or
        // onFail callback.
        mPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery results are used only on RESULT_OK; the selector returns the chosen absolute
        // paths in EXTRA_RESULT.
        if (requestCode == REQUEST_IMG_LIST_CODE) {
            if (resultCode == RESULT_OK) {
                List<String> path = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
                analyseImgs(path);
            }
        } else if (requestCode == REQUEST_CAMERA_IMG_CODE) {
            // For the camera, success is judged by whether the capture file now exists, not by
            // resultCode.
            if (cameraFile != null && cameraFile.exists()) {
                String path = cameraFile.getAbsolutePath();
                List<String> paths = new ArrayList<>();
                paths.add(path);
                analyseImgs(paths);
            }

        } else if (requestCode == 1001) {
            // The location screen returns latitude, longitude and a title; the title fills the
            // editable location field, which the user may still change.
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    lat = data.getDoubleExtra("lat", 0);
                    lon = data.getDoubleExtra("lon", 0);
                    edtLocation.setText(data.getStringExtra("title"));
                }
            }
        }
    }

    /**
     * Shared by every thumbnail's delete button; each button carries its image's local path as its
     * tag.
     */
    private View.OnClickListener delListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String path = (String) v.getTag();
            removeImg(path);
        }
    };

    /**
     * For each path, adds a thumbnail with a progress ring, resizes the upload tile to match, and
     * starts an upload whose callbacks move the path from uploadThreads to urlList, or remove it
     * on failure.
     */
    private void analyseImgs(List<String> path) {
        for (int i = 0; i < path.size(); i++) {
            final String pathStr = path.get(i);
            View inflateView = LayoutInflater.from(getBaseContext()).inflate(R.layout.include_file_to_be_uploaded, null);
            ImageView imageView = (ImageView) inflateView.findViewById(R.id.img);
            ImageView del = (ImageView) inflateView.findViewById(R.id.del);
            RoundProgressBar progressBar = (RoundProgressBar) inflateView.findViewById(R.id.uploadProgress);
            Glide.with(getBaseContext()).load(path.get(i)).into(imageView);
            del.setOnClickListener(delListener);
            del.setTag(path.get(i));

            progressBar.setValue(0);
            int dp10 = dip2px(10);
            // Each tile is a third of the container width minus a 10 dp gap; for example, a 1080
            // px width with 10 dp = 30 px gives 1080 / 3 - 30 = 330 px.
            int widthChild = getProperWidth(imgsLayout.getWidth(), 3, dp10);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(widthChild, widthChild);
            layoutParams.leftMargin = dp10;
            // The upload tile gets the same size plus a top margin, so it lines up with the
            // thumbnails.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(widthChild, widthChild);
            lp.leftMargin = dp10;
            lp.topMargin = dp10;
            uploadImg.setLayoutParams(lp);
            // Paths beyond the third image are skipped entirely, with no view and no upload; the
            // index chosenImgs.size() keeps thumbnails in the order they were chosen.
            if (chosenImgs.size() < 3) {
                imgsLayout.addView(inflateView, chosenImgs.size(), layoutParams);
                chosenImgs.put(pathStr, inflateView);
            } else {
                continue;
            }

            //start upload anim
            Map<String, String> map = new HashMap<>();
            // Upload parameters send the logged-in user's id and token from App, plus the lead id.
            map.put("uid", "" + App.USER_ID);
            map.put("token", "" + App.TOKEN);
            map.put("leadsId", "" + leadsId);
            final FileUploadThread uploadFileTask = new FileUploadThread(MConfig.HOST + "upload/" + "uploadLeadsFile", map, new File(pathStr));
            uploadFileTask.setListener(new FileUploadThread.IOnFileUpdateListener() {
                @Override
                public void onSuccess(String response) {
                    Log.d("WriteFollowRecordActivi", "上传完成" + response);
                    // The server URL is taken from data.list.src of the JSON response and saved in
                    // urlList, which makes this image part of commit.
                    UploadFileResponse uploadFileResponse = new Gson().fromJson(response, UploadFileResponse.class);
                    urlList.put(pathStr, uploadFileResponse.data.list.src);
                    // The visibility change is posted through progressBar, so it runs on the
                    // thread that owns the view; the delete button appears only once the upload
                    // has finished.
                    progressBar.post(new Runnable() {
                        @Override
                        public void run() {
                            progressBar.setVisibility(View.GONE);
                            del.setVisibility(View.VISIBLE);
                        }
                    });
                    uploadFileTask.cancel();
                    // Removing the path from uploadThreads marks the image as uploaded, so
                    // removeImg will now delete it on the server instead of cancelling a local
                    // upload.
                    uploadThreads.remove(pathStr);
                }

                @Override
                public void onProgress(int progress) {
                    progressBar.setValue(progress);
                    Log.d("WriteFollowRecordActivi", "progress:" + progress);
                }

                @Override
                public void onFail(Exception e) {
                    Log.d("WriteFollowRecordActivi", "Exception:" + e.toString());
                    progressBar.post(new Runnable() {
                        @Override
                        public void run() {
                            // The path is still in uploadThreads here, so removeImg cancels the
                            // upload and removes the thumbnail without any server call.
                            removeImg(pathStr);
                            Toast.makeText(WriteFollowRecordActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            });
            uploadFileTask.upload();
            // The thread is stored under the same path key that chosenImgs and urlList use.
            uploadThreads.put(pathStr, uploadFileTask);
        }
    }

    /**
     * Two cases are decided by uploadThreads: a running upload is cancelled and its thumbnail
     * removed at once, while a finished one is deleted on the server first.
     */
    private void removeImg(String path) {
        if (uploadThreads.containsKey(path)) {
            uploadThreads.get(path).cancel();
            uploadThreads.remove(path);
            imgsLayout.removeView(chosenImgs.get(path));
            chosenImgs.remove(path);
            imgsLayout.requestLayout();
        } else {//如果是已经上传的图片， 取urllist 中找
            // For a finished upload, the thumbnail and its urlList entry are removed only after
            // the server confirms the deletion; on failure or error the image stays and will still
            // be submitted.
            String url = urlList.get(path);
            netDialog = MLoadingDialog.showAndCreateDialog(this);
            delUploadedImg(url, new IOnNetworkBack() {
                @Override
                public void onSuccess(JSONArray array, Object msg) {
                    MLoadingDialog.closeDialog(netDialog);
                    imgsLayout.removeView(chosenImgs.get(path));
                    chosenImgs.remove(path);
                    imgsLayout.requestLayout();
                    urlList.remove(path);
                }

                @Override
                public void onFail(int wrongCode, String msg) {
                    MLoadingDialog.closeDialog(netDialog);
                }

                @Override
                public void onError(Exception e) {
                    MLoadingDialog.closeDialog(netDialog);
                }
            });
        }
    }

    /**
     * Bulk variant used when abandoning: sends a server delete for every path that is not still
     * uploading, with no loading dialog, and ignores failures.
     */
    private void removeImg(Set<String> paths) {
        for (final String path : paths) {
            if (!uploadThreads.containsKey(path)) {//如果是已经上传的图片， 取urllist 中找
                final String url = urlList.get(path);
                delUploadedImg(url, new IOnNetworkBack() {
                    @Override
                    public void onSuccess(JSONArray array, Object msg) {
                        // The view cleanup runs only if the bound layout is still there when the
                        // reply arrives.
                        if (null != imgsLayout) {
                            imgsLayout.removeView(chosenImgs.get(path));
                            chosenImgs.remove(path);
                            imgsLayout.requestLayout();
                            urlList.remove(path);
                        }
                    }

                    @Override
                    public void onFail(int wrongCode, String msg) {
                    }

                    @Override
                    public void onError(Exception e) {
                    }
                });
            }
        }
    }

    /**
     * Asks the server to delete one uploaded file by its URL, authenticated with App's user id and
     * token; the caller's callback decides what happens locally.
     */
    void delUploadedImg(String imgUrl, IOnNetworkBack onNetworkBack) {
        Map<String, String> map = new HashMap<>();
        map.put("fileUrl", imgUrl);
        map.put("uid", "" + App.USER_ID);
        map.put("token", "" + App.TOKEN);
        MyNetWork.getData("upload/delLeadsFile", map, onNetworkBack);
    }

    private int getProperWidth(int totalContenWidth, int childCount, int childPadding) {
        // Integer division: a width of 1000 px with 3 children and 30 px padding gives 333 - 30 =
        // 303 px.
        return (totalContenWidth / childCount) - childPadding;
    }

    /**
     * {"img":[{ "src": ""},{ "src": ""}]}
     */
    private List<Map<String, String>> getImgArray() {
        // The list order follows HashMap iteration over urlList, not the order in which the images
        // were chosen.
        List<Map<String, String>> imgs = new ArrayList<>();
        Set<String> keys = urlList.keySet();
        for (String key : keys) {
            Map<String, String> map = new HashMap<>();
            map.put("src", urlList.get(key));
            imgs.add(map);
        }
        return imgs;
    }

    private void getPicFromCamera() {
        // Photos are written to a takePhoto folder on external storage, named by the current
        // millisecond timestamp, so each capture gets a new file.
        String path = Environment.getExternalStorageDirectory() + "/takePhoto";
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        cameraFile = new File(path + "/" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // From Android N, file URIs cannot be shared with another app, so a FileProvider content
        // URI is used; its authority string must match the provider declared in the manifest.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // setFlags replaces any existing flags and gives the camera app write access to the
            // content URI.
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(this, "com.fenriria.lawyeroa", cameraFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
        }
        startActivityForResult(intent, REQUEST_CAMERA_IMG_CODE);
    }
}
