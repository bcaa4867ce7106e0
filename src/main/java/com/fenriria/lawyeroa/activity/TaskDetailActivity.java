/*
 * Shows one task of a legal case as three tabbed pages (details, files, updates) and lets the user
 * post comments, attach photos or files, and act on the task from a title-bar menu. onCreate
 * builds the pager and its fragments, then asks the server for the task's status and SMS state,
 * which decide whether the menu's send item works. The detail fragment reports its edit mode
 * through onFragmentUIChange, which swaps the title icons. Click handling then compares the
 * current icon image to decide what a tap means. Camera, album and file picks return through
 * onActivityResult to sendFile, which uploads on a background thread behind a progress popup, and
 * typing @ in the comment box opens a member picker whose choice is shown inline as an image.
 */
package com.fenriria.lawyeroa.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenriria.lawyeroa.App;
import com.fenriria.lawyeroa.MConfig;
import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.adapter.TabFragmentPagerAdapter;
import com.fenriria.lawyeroa.bean.NetReqResponse;
import com.fenriria.lawyeroa.fragment.TaskDetailFragment;
import com.fenriria.lawyeroa.fragment.TaskDocumentsFragment;
import com.fenriria.lawyeroa.fragment.TaskDynamicFragment;
import com.fenriria.lawyeroa.interfaces.IOnNetworkBack;
import com.fenriria.lawyeroa.utils.CommomDialog;
import com.fenriria.lawyeroa.utils.CommonPopwindow;
import com.fenriria.lawyeroa.utils.FileUploadThread;
import com.fenriria.lawyeroa.utils.GetPathFromUri4kitkat;
import com.fenriria.lawyeroa.utils.ImageUriResolver;
import com.fenriria.lawyeroa.utils.MPermissions;
import com.fenriria.lawyeroa.utils.MyNetWork;
import com.fenriria.lawyeroa.utils.RegularExpressionUtils;
import com.fenriria.lawyeroa.utils.Utils;
import com.fenriria.lawyeroa.view.NoScrollViewPager;
import com.fenriria.lawyeroa.view.RoundProgressBar;
import com.fenriria.lawyeroa.view.SwitchView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * dip2px, getContentView, sendDataChangedBroadcast and the onFragmentUIChange hook are not
 * declared here and come from the superclass chain.
 */
public class TaskDetailActivity extends BaseActivity {
    @BindView(R.id.titleLeftIco)
    ImageView titleLeftIco;
    @BindView(R.id.titleCenterTxt)
    TextView titleCenterTxt;
    @BindView(R.id.titleRightIco)
    ImageView titleRightIco;
    @BindView(R.id.pageContainer)
    NoScrollViewPager pageContainer;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.addFile)
    ImageView addFile;
    @BindView(R.id.mSwitchView)
    SwitchView mSwitchView;
    @BindView(R.id.remark)
    EditText remark;
    @BindView(R.id.statusBar)
    View statusBar;
    @BindView(R.id.rl_takephoto)
    RelativeLayout rlTakephoto;
    @BindView(R.id.rl_pictrue)
    RelativeLayout rlPictrue;
    @BindView(R.id.rl_dox)
    RelativeLayout rlDox;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    /**
     * Read from the launching intent in refData, defaulting to -1 when the extra is absent, and
     * sent unchanged in every request.
     */
    int taskId;
    int caseId;
    private TabFragmentPagerAdapter pagerAdapter;
    /**
     * 1 while the visibility switch is on, 0 otherwise; sent with each comment as its isShow flag.
     */
    private int isShow = 0;
    private static int counter = 0;
    /**
     * Index 0 must stay the TaskDetailFragment, because several handlers cast fragments.get(0) to
     * that type; the add order in refData fixes this.
     */
    final ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * These result codes share values with the permission codes below, but the two kinds arrive in
     * different callbacks, onActivityResult and onRequestPermissionsResult. Code 1000 is used
     * separately for the member picker.
     */
    private static final int ALBUM_REQUEST_CODE = 1;
    private static final int CAMERA_REQUEST_CODE = 2;
    private static final int FILE_REQUEST_CODE = 3;
    /**
     * Built once in initView and shown only while the right title icon shows the more image.
     */
    CommonPopwindow optionMenu;
    /**
     * Upload progress popup, created on the first accepted pick and reused; rpb is the progress
     * ring inside it.
     */
    private CommonPopwindow popw;
    private View itemView;
    RoundProgressBar rpb;
    /**
     * Camera output file; its path is written in onSaveInstanceState and read back in onCreate, so
     * a capture result can still find the file if the activity was recreated meanwhile.
     */
    private File tempFile;
    private MPermissions albumMPermissions;
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 3;
    private static final int WRITE_PERMISSIONS_REQUEST_CODE = 1;
    /**
     * Member id from the last @ pick; sent only when the comment text contains @.
     */
    private int toUser;
    private String userName;
    /**
     * Message body of the dialog shown when the camera permissions are refused.
     */
    private String permissionDesc = "\u5f53\u524d\u5e94\u7528\u7f3a\u5c11\u5fc5\u8981\u6743\u9650\uff0c\u76f8\u5173\u529f\u80fd\u6682\u65f6\u65e0\u6cd5\u4f7f\u7528\u3002\u5982\u82e5\u9700\u8981\uff0c\u8bf7\u5355\u51fb\u3010\u786e\u5b9a\u3011\u6309\u94ae\u8fdb\u884c\u3010\u76f8\u673a\u3011\u548c\u3010\u5b58\u50a8\u3011\u6388\u6743\u3002";

    // 收到消息1时关闭上传进度弹窗
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1 is sent from the upload failure callback; all other messages are ignored.
            if (msg.what == 1) {
                popw.dismiss();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored before the layout is set so the camera result path is available whatever
        // happens next.
        if (savedInstanceState != null && savedInstanceState.getString("tempFile") != null) {
            tempFile = new File(savedInstanceState.getString("tempFile"));
        }
        setContentView(R.layout.activity_task_detail);
        ButterKnife.bind(this);
        // Resizing the window for the keyboard keeps the comment box above it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // initTablayout must run first because refData hands titles and fragments to the adapter
        // it creates; initView then relies on the taskId that refData reads.
        initTablayout();
        refData();
        initView();
        mSwitchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                // The switch state is set here explicitly and mirrored into isShow for the next
                // comment.
                mSwitchView.setOpened(true);
                isShow = 1;
                Toast.makeText(TaskDetailActivity.this, "客户可见", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void toggleToOff(SwitchView view) {
                mSwitchView.setOpened(false);
                isShow = 0;
                Toast.makeText(TaskDetailActivity.this, "客户不可见", Toast.LENGTH_SHORT).show();
            }
        });
        remark.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Blank input consumes the action, so the keyboard stays open and nothing is sent.
                // Non-blank input posts only on the Send action, and returning false leaves the
                // default editor handling in place.
                if (TextUtils.isEmpty(remark.getText().toString().trim())) {
                    Toast.makeText(TaskDetailActivity.this, "请先输入评论内容", Toast.LENGTH_SHORT).show();
                    return true;
                } else {
                    if (actionId == EditorInfo.IME_ACTION_SEND) {
                        sendComment();
                    }
                }
                return false;
            }
        });
        // The filter watches typed text for @ to open the member picker.
        remark.setFilters(new InputFilter[]{new MyInputFilter()});
    }

    private void sendComment() {
        // The trimmed text passes through RegularExpressionUtils.replace2f2AtTag with the last
        // picked userName, and the result is what gets sent.
        String content = RegularExpressionUtils.replace2f2AtTag(remark.getText().toString().trim(), userName);
        Map<String, String> param = new HashMap<>();
        param.put("taskId", taskId + "");
        param.put("caseId", caseId + "");
        param.put("content", content);
        param.put("isShow", isShow + "");
        // A mention target goes out only if the final text still holds an @; otherwise 0 is sent,
        // even when toUser still holds an earlier pick.
        if (content.contains("@")) {
            param.put("toUser", toUser + "");
        } else {
            param.put("toUser", "0");
        }
        MyNetWork.getData("lawcase/sendComment", param, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray jsonArray, Object obj) {
                Toast.makeText(TaskDetailActivity.this, "发布成功", Toast.LENGTH_SHORT).show();
                // Clearing the box happens only on success, so a failed post leaves the text in
                // place for another try.
                remark.setText("");
            }

            @Override
            public void onFail(int state, String desc) {
                Toast.makeText(TaskDetailActivity.this, desc, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Exception ex) {
                Toast.makeText(TaskDetailActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sets up three tab titles and three fragments, each given the task id; the detail fragment
     * also gets the case id and the insId extra.
     */
    private void refData() {
        ArrayList<String> titles = new ArrayList<>();
        titles.add("详情");
        titles.add("文件");
        titles.add("动态");
        taskId = getIntent().getIntExtra("taskId", -1);
        caseId = getIntent().getIntExtra("caseId", -1);
        String insId = getIntent().getStringExtra("insId");
        fragments.add(new TaskDetailFragment(taskId, caseId, insId));
        fragments.add(new TaskDocumentsFragment(taskId));
        fragments.add(new TaskDynamicFragment(taskId));
        pagerAdapter.setPagerTitles(titles);
        pagerAdapter.setFragments(fragments);
        // Utils.SecondReflex receives the tab layout, the screen width and the tab count 3.
        Utils.SecondReflex(tabLayout, Utils.getScreenWidthAndHeight(this)[0], 3);
    }

    private void initTablayout() {
        pagerAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager());
        pageContainer.setAdapter(pagerAdapter);
        // A limit of 2 with three pages keeps every page created, so the detail fragment at index
        // 0 stays around while another tab is shown.
        pageContainer.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(pageContainer);
    }

    /**
     * Requests the task detail, sets the title bar to its normal back-and-more state, builds the
     * option menu once and makes pager touches hide the keyboard.
     */
    private void initView() {
        Map<String, String> param = new HashMap<>();
        param.put("taskId", taskId + "");
        MyNetWork.getData("Lawcase/taskDetail", param, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray jsonArray, Object obj) {
                try {
                    NetReqResponse reqResponse = new NetReqResponse(jsonArray);
                    JSONObject data = new JSONObject(reqResponse.list);
                    JSONObject task = data.getJSONObject("taskDetail");
                    // status and sendsms are fields shared with the menu. The send item looks
                    // active and works only when status is 1 and sendsms is not 2; for example
                    // status 1 with sendsms 2 gives grey #dddddd.
                    status = task.getInt("status");
                    sendsms = task.getInt("sendsms");
                    // The menu may already exist when the reply comes, so the stored send item is
                    // recoloured here.
                    if (sendItem != null) {
                        sendItem.setTextColor(Color.parseColor(status != 1 || sendsms == 2 ? "#dddddd" : "#2d2d2d"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(int state, String desc) {
                Toast.makeText(TaskDetailActivity.this, desc, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Exception ex) {
            }
        });
        titleRightIco.setImageResource(R.drawable.right_more3x);
        String leftTitleStr = "任务详情";
        titleCenterTxt.setText(leftTitleStr);
        if (optionMenu == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.layout_task_detail_option_men, null);
            // sendItem keeps the view so the reply handler above can recolour it.
            final TextView send = sendItem = (TextView) view.findViewById(R.id.send);
            // If the reply has not come yet, status is still 0 and the item starts grey until
            // onSuccess recolours it.
            if (status != 1 || sendsms == 2) {
                send.setTextColor(Color.parseColor("#dddddd"));
            } else {
                send.setTextColor(Color.parseColor("#2d2d2d"));
            }
            optionMenu = new CommonPopwindow(this)
                    .setTranslucent(false)
                    .setMContentView(view)
                    .addOnClickListener(new int[]{R.id.send, R.id.lgnore}, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The menu is closed before either action runs.
                            optionMenu.dismiss();
                            switch (v.getId()) {
                                case R.id.send:
                                    // This matches the colouring rule, so tapping a grey send item
                                    // does nothing.
                                    if (status == 1 && sendsms != 2) {
                                        sendMessage();
                                    }
                                    break;
                                case R.id.lgnore:
                                    new CommomDialog(TaskDetailActivity.this, "是否跳过该任务？", new CommomDialog.OnCloseListener() {
                                        @Override
                                        public void onClick(Dialog dialog, boolean confirm) {
                                            if (confirm) {
                                                ((TaskDetailFragment) fragments.get(0)).overTask(2);
                                                dialog.dismiss();
                                            } else {
                                                dialog.dismiss();
                                            }
                                        }
                                    }).setNegativeButton("否").setPositiveButton("是").show();
                                    break;
                            }
                        }
                    }).build();
        }
        // Any touch on the pager hides the keyboard; returning false still lets the pages handle
        // the touch.
        pageContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Utils.closeSoftKeyBoard(v.getContext(), v);
                return false;
            }
        });
    }

    /**
     * Asks lawcase/sendMsg to act on this task. On success it broadcasts the task-detail update
     * action and toasts obj, which must be a String or the cast throws.
     */
    private void sendMessage() {
        Map<String, String> param = new HashMap<>();
        param.put("taskId", taskId + "");
        MyNetWork.getData("lawcase/sendMsg", param, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray jsonArray, Object obj) {
                sendDataChangedBroadcast("com.fenriria.lawyeroaACTION_UPDATE_TASK_DETAIL", null);
                Toast.makeText(TaskDetailActivity.this, (String) obj, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(int state, String desc) {
                Toast.makeText(TaskDetailActivity.this, desc, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Exception ex) {
                Toast.makeText(TaskDetailActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Title and attachment icons double as state. Each branch compares the current drawable's
     * ConstantState with a freshly loaded resource to find which image, and so which mode, is
     * showing.
     */
    @OnClick({R.id.titleLeftIco, R.id.titleRightIco, R.id.addFile, R.id.rl_takephoto, R.id.rl_pictrue, R.id.rl_dox})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titleLeftIco:
                // The back image closes the screen. The close image, shown while the detail
                // fragment is editing, discards edits via backData, clears focus and restores the
                // back and more icons.
                if (titleLeftIco.getDrawable().getCurrent().getConstantState().
                        equals(ContextCompat.getDrawable(this, R.drawable.back).getConstantState())) {
                    finish();
                } else if (titleLeftIco.getDrawable().getCurrent().getConstantState().
                        equals(ContextCompat.getDrawable(this, R.drawable.cha3x).getConstantState())) {
                    ((TaskDetailFragment) fragments.get(0)).backData();
                    ((TaskDetailFragment) fragments.get(0)).clearFouces();
                    titleLeftIco.setImageResource(R.drawable.back);
                    titleRightIco.setImageResource(R.drawable.right_more3x);
                    titleRightIco.setEnabled(true);
                }
                break;
            case R.id.addFile:
                // The grey and red add images toggle, hiding or showing the row of camera, album
                // and file buttons.
                if (addFile.getDrawable().getCurrent().getConstantState().
                        equals(ContextCompat.getDrawable(this, R.drawable.add_hui3x).getConstantState())) {
                    addFile.setImageResource(R.drawable.add_red3x);
                    llMore.setVisibility(View.VISIBLE);
                } else if (addFile.getDrawable().getCurrent().getConstantState().
                        equals(ContextCompat.getDrawable(this, R.drawable.add_red3x).getConstantState())) {
                    addFile.setImageResource(R.drawable.add_hui3x);
                    llMore.setVisibility(View.GONE);
                }
                break;
            case R.id.titleRightIco:
                // The grey check means nothing can be saved yet and disables the icon. The active
                // check asks to save: yes calls upData with the flag last set by
                // onFragmentUIChange, and no calls backData. The more image opens the option menu.
                if (titleRightIco.getDrawable().getCurrent().getConstantState().
                        equals(ContextCompat.getDrawable(this, R.drawable.gou_hui3x).getConstantState())) {
                    titleRightIco.setEnabled(false);
                } else if (titleRightIco.getDrawable().getCurrent().getConstantState().
                        equals(ContextCompat.getDrawable(this, R.drawable.gou3x).getConstantState())) {
                    titleRightIco.setEnabled(true);
                    new CommomDialog(this, "是否保存已修改的内容？", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                ((TaskDetailFragment) fragments.get(0)).upData(flag);
                                dialog.dismiss();
                            } else {
                                dialog.dismiss();
                                ((TaskDetailFragment) fragments.get(0)).backData();
                            }
                        }
                    }).setNegativeButton("否").setPositiveButton("是").show();
                } else if (titleRightIco.getDrawable().getCurrent().getConstantState().
                        equals(ContextCompat.getDrawable(this, R.drawable.right_more3x).getConstantState())) {
                    titleRightIco.setEnabled(true);
                    // The menu drops shifted left by the icon width less 10 px and up by 15 dp.
                    optionMenu.showAsDropDown(view, -titleRightIco.getWidth() + 10, dip2px(-15));
                }
                break;
            case R.id.rl_takephoto:
                // Runtime permissions exist only from API 23, so older versions open the camera
                // directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    autoObtainCameraPermission();
                } else {
                    getPicFromCamera();
                }
                break;
            case R.id.rl_pictrue:
                // The MPermissions object is kept in a field so onRequestPermissionsResult can
                // pass it the result for code 1, which then calls onSuccess or onFail.
                albumMPermissions = MPermissions.init(this, new MPermissions.ICalllback() {
                    @Override
                    public void onSuccess() {
                        getPicFromAlbm();
                    }

                    @Override
                    public void onFail() {
                        Toast.makeText(TaskDetailActivity.this, "App未能获得您的许可，无法使用相册", Toast.LENGTH_SHORT).show();
                    }
                }).reqPermission(WRITE_PERMISSIONS_REQUEST_CODE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            case R.id.rl_dox:
                // Accepts any MIME type, limited to openable content; the result is handled under
                // FILE_REQUEST_CODE.
                Intent intent_A = new Intent(Intent.ACTION_GET_CONTENT);
                intent_A.setType("*/*");
                intent_A.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(intent_A, FILE_REQUEST_CODE);
                break;
        }
    }

    /**
     * Opens the camera at once only when CAMERA and READ_EXTERNAL_STORAGE are both granted;
     * otherwise it requests those two plus WRITE_EXTERNAL_STORAGE under code 3.
     */
    private void autoObtainCameraPermission() {
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            getPicFromCamera();//有权限，直接拍照
        } else {
            // A true rationale means the user refused before; the toast notes it and the request
            // is still made.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                Toast.makeText(this, "您已经拒绝过一次", Toast.LENGTH_SHORT).show();
            }//没权限，申请权限。
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, CAMERA_PERMISSIONS_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case CAMERA_PERMISSIONS_REQUEST_CODE: // 请求权限的回调
                // Indices 0, 1 and 2 follow the order of the three permissions requested in
                // autoObtainCameraPermission, and all three must be granted.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                    getPicFromCamera();
                } else {
                    // The dialog cannot be cancelled by back or outside taps; its positive button
                    // opens this app's system settings page so the user can grant access there.
                    new AlertDialog.Builder(this, R.style.Base_Theme_AppCompat_Dialog_Alert).setTitle("提示信息").setMessage(permissionDesc).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                            intent.setData(Uri.parse("package:" + getPackageName()));
                            startActivity(intent);
                        }
                    }).setCancelable(false).show();
                }
                break;
            case WRITE_PERMISSIONS_REQUEST_CODE: // 请求权限的回调
                // Code 1 comes only from the album button, whose MPermissions instance decides
                // what follows.
                albumMPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * Makes a takePhoto folder under external storage and a target named by the current time in
     * milliseconds, such as takePhoto/<millis>.jpg, then asks a camera app to write into it.
     */
    private void getPicFromCamera() {
        String path = Environment.getExternalStorageDirectory() + "/takePhoto";//这里新建一个新的路径，便于分开。
        File f = new File(path);
        if (!f.exists()) {
            f.mkdirs();
        }
        tempFile = new File(path + "/" + System.currentTimeMillis() + ".jpg");
        Intent intent_B = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //我们去拍照其实也是使用了别人的程序，所以要把这个文件给他了。
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent_B.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri uriForFile = FileProvider.getUriForFile(this, "com.fenriria.lawyeroa", tempFile);
            intent_B.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile);
            Log.e("dasd", uriForFile.toString());
        } else {
            intent_B.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        startActivityForResult(intent_B, CAMERA_REQUEST_CODE);
    }

    /**
     * Picks a single image; the result comes back under ALBUM_REQUEST_CODE.
     */
    private void getPicFromAlbm() {
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
        photoPickerIntent.setType("image/*");
        startActivityForResult(photoPickerIntent, ALBUM_REQUEST_CODE);
    }

    /**
     * Each upload path builds the progress popup if needed, shows it, resolves the result to a
     * local File and calls sendFile. Any path that cannot produce a regular file toasts and
     * dismisses the popup here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case ALBUM_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    if (popw == null) {
                        itemView = LayoutInflater.from(this).inflate(R.layout.item_send_file, null);
                        rpb = (RoundProgressBar) itemView.findViewById(R.id.rpb);
                        popw = new CommonPopwindow(this).setMContentView(itemView).setMWidth(ViewGroup.LayoutParams.MATCH_PARENT).setMHeight(dip2px(120)).build();
                    }
                    popw.showAtLocation(getContentView(), Gravity.CENTER, 0, 0);
                    if (data != null) {
                        Uri uri = data.getData();
                        String picPath = ImageUriResolver.handleImageUri(uri, this);
                        File file = picPath != null ? new File(picPath) : null;
                        // A null path, or a path that is not a regular file, is rejected.
                        if (picPath != null && file != null && file.isFile()) {
                            sendFile(file);
                        } else {
                            Toast.makeText(this, "该文件不存在", Toast.LENGTH_SHORT).show();
                            popw.dismiss();
                        }
                    } else {
                        Toast.makeText(this, "该图片不存在", Toast.LENGTH_SHORT).show();
                        popw.dismiss();
                    }
                }
                break;
            case CAMERA_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    if (popw == null) {
                        itemView = LayoutInflater.from(this).inflate(R.layout.item_send_file, null);
                        rpb = (RoundProgressBar) itemView.findViewById(R.id.rpb);
                        popw = new CommonPopwindow(this).setMContentView(itemView).setMWidth(ViewGroup.LayoutParams.MATCH_PARENT).setMHeight(dip2px(120)).build();
                    }
                    popw.showAtLocation(getContentView(), Gravity.CENTER, 0, 0);
                    // The file comes from tempFile rather than data, and tempFile is restored in
                    // onCreate if the activity was recreated while the camera was open.
                    sendFile(tempFile);
                }
                break;
            case FILE_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    if (popw == null) {
                        itemView = LayoutInflater.from(this).inflate(R.layout.item_send_file, null);
                        rpb = (RoundProgressBar) itemView.findViewById(R.id.rpb);
                        popw = new CommonPopwindow(this).setMContentView(itemView).setMWidth(ViewGroup.LayoutParams.MATCH_PARENT).setMHeight(dip2px(120)).build();
                    }
                    popw.showAtLocation(getContentView(), Gravity.CENTER, 0, 0);
                    if (data != null) {
                        Uri uri = data.getData();
                        String picPath = GetPathFromUri4kitkat.getPath(this, uri);
                        Log.d("TaskDetailActivity", String.valueOf(picPath));
                        File file = picPath != null ? new File(picPath) : null;
                        if (picPath != null && file != null && file.isFile()) {
                            sendFile(new File(picPath));
                        } else {
                            Toast.makeText(this, "该文件不存在", Toast.LENGTH_SHORT).show();
                            popw.dismiss();
                        }
                    } else {
                        Toast.makeText(this, "该文件不存在", Toast.LENGTH_SHORT).show();
                        popw.dismiss();
                    }
                }
                break;
            // 1000 is the member-picker request from goAt; the chosen id and name come back as
            // extras and are inserted as an @ image.
            case 1000:
                if (resultCode == RESULT_OK) {
                    toUser = data.getIntExtra("id", 0);
                    userName = data.getStringExtra("name");
                    spilecName(userName, toUser + "");
                }
                break;
            default:
                // Any other code goes to the detail fragment at index 0.
                if (fragments.get(0) != null) {
                    fragments.get(0).onActivityResult(requestCode, resultCode, data);
                }
                break;
        }
    }

    /**
     * Uploads the file with uid, token, task and case id to upload/uploadCaseFile on a
     * FileUploadThread. The popup is closed through rpb.post or the handler so popw is touched on
     * the main thread.
     */
    private void sendFile(File file) {
        Log.i("file", file.getAbsolutePath());
        Map<String, String> param = new HashMap<>();
        param.put("uid", App.USER_ID + "");
        param.put("token", App.TOKEN + "");
        param.put("taskId", taskId + "");
        param.put("caseId", caseId + "");
        FileUploadThread thread = new FileUploadThread(MConfig.HOST + "upload/uploadCaseFile", param, file);
        thread.setListener(new FileUploadThread.IOnFileUpdateListener() {
            @Override
            public void onSuccess(String str) {
                Log.i("res", str + "----------" + System.currentTimeMillis());
            }

            @Override
            public void onProgress(int progress) {
                rpb.setValue(progress);
                // Only progress 100 broadcasts the project-file-list update action and closes the
                // popup; onSuccess just logs the reply.
                if (progress == 100) {
                    sendDataChangedBroadcast("com.fenriria.lawyeroaACTION_UPDATE_PROJECT_FILES_LIST", null);
                    rpb.post(new Runnable() {
                        @Override
                        public void run() {
                            popw.dismiss();
                        }
                    });
                }
                Log.i("progress", progress + "-----------------");
            }

            @Override
            public void onFail(Exception e) {
                // The popup is closed on the UI thread through handler (message 1).
                handler.sendEmptyMessage(1);
            }
        });
        thread.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the camera target is saved, pairing with the restore at the top of onCreate.
        if (tempFile != null) {
            outState.putString("tempFile", tempFile.getAbsolutePath());
        }
    }

    private TextView sendItem;
    /**
     * Both come from the taskDetail reply and keep 0 until it arrives.
     */
    private int sendsms;
    private int status;

    /**
     * Locks the screen by disabling the visibility switch, comment box, attach button and right
     * title icon. It is public and not called within this class.
     */
    public void NotCheck() {
        mSwitchView.setEnabled(false);
        remark.setEnabled(false);
        addFile.setEnabled(false);
        titleRightIco.setEnabled(false);
    }

    private int titleState;
    /**
     * flag is passed back to upData when the user confirms a save.
     */
    private int flag;

    @Override
    public void onFragmentUIChange(Object obj) {
        super.onFragmentUIChange(obj);
        // obj must be a List<Integer> with at least two items, [titleState, flag]. 1 shows close
        // with a grey check, 2 close with an active check, and 0 back with more. For example, [2,
        // 5] shows the save icons and a later yes calls upData(5).
        Log.i("(List<Integer>)data", ((List<Integer>) obj).toString() + "----------------");
        titleState = ((List<Integer>) obj).get(0);
        flag = ((List<Integer>) obj).get(1);
        if (titleState == 1) {
            titleLeftIco.setImageResource(R.drawable.cha3x);
            titleRightIco.setImageResource(R.drawable.gou_hui3x);
        } else if (titleState == 2) {
            titleLeftIco.setImageResource(R.drawable.cha3x);
            titleRightIco.setImageResource(R.drawable.gou3x);
            titleRightIco.setEnabled(true);
        } else if (titleState == 0) {
            titleLeftIco.setImageResource(R.drawable.back);
            titleRightIco.setImageResource(R.drawable.right_more3x);
        }
    }

    /**
     * Opens the member list for this case with request code 1000.
     */
    private void goAt() {
        Intent intent = new Intent(this, MemberOfProjectActivity.class);
        intent.putExtra("caseId", caseId);
        startActivityForResult(intent, 1000);
    }

    /**
     * Opens the picker when the inserted text is exactly an ASCII @ or full-width ＠ and the box
     * holds no [2f marker yet, so a comment gets at most one mention. The text is passed through
     * unchanged, leaving the @ for spilecName to remove.
     */
    private class MyInputFilter implements InputFilter {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if ((source.toString().equalsIgnoreCase("@") || source.toString().equalsIgnoreCase("＠")) && !remark.getText().toString().trim().contains("[2f")) {
                goAt();
            }
            return source;
        }
    }

    /**
     * Insert position used by setAtImageSpan; spilecName declares a local of the same name that
     * hides this field.
     */
    private int currentIndex;

    /**
     * Deletes the character before the cursor, which is the @ just typed, then inserts the name
     * image. For example, with "ok @" and the cursor at 4, replace(3, 4) removes the @.
     */
    private void spilecName(String userName, String userId) {
        int currentIndex = remark.getSelectionStart();//获取当前光标的位置
        String nameStr = "[2f" + userName + "]";
        //现根据光标位置删除字符
        remark.getText().replace(currentIndex - 1, currentIndex, "");
        //在删除位置插入显示@名字的图片
        setAtImageSpan(nameStr, userName);
    }

    private void setAtImageSpan(String nameStr, String name) {
        Editable eidit_text = remark.getEditableText();
        if (name != null) {
            final String name1 = "@" + name + " ";
            //创建bitmap
            if (name1 != null && name1.trim().length() > 0) {
                final Bitmap bmp = getNameBitmap(name1);
                //创建bitmap图片的span
                DynamicDrawableSpan drawableSpan = new DynamicDrawableSpan(ImageSpan.ALIGN_BASELINE) {
                    @Override
                    public Drawable getDrawable() {
                        BitmapDrawable bd = new BitmapDrawable(getResources(), bmp);
                        bd.setBounds(0, 0, bmp.getWidth(), bmp.getHeight());
                        return bd;
                    }
                };
                //获取名字替换[2f***]的streng字符串
                CharSequence cs = getExpressionString(this, nameStr, drawableSpan);
                builder = new SpannableStringBuilder(cs);
                // The cursor is read after the @ was removed, so the image lands where the @ was.
                currentIndex = remark.getSelectionStart();
                builder.setSpan(builder, 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        //这里先判断当前位置和处理逻辑
        if (currentIndex >= 0 && currentIndex < eidit_text.length()) {
            eidit_text.insert(currentIndex, builder);
        } else {
            eidit_text.append(builder);
        }
    }

    private SpannableStringBuilder builder;

    /**
     * Width is measureText of the whole string, including its trailing space. Height is the tight
     * text bounds height.
     */
    private Bitmap getNameBitmap(String name) {
        Paint p = new Paint();
        p.setColor(Color.parseColor("#2d2d2d"));
        p.setAntiAlias(true);
        p.setTextSize(dip2px(15));
        Rect rect = new Rect();
        p.getTextBounds(name, 0, name.length(), rect);
        int w = (int) p.measureText(name);
        Bitmap bmp = Bitmap.createBitmap(w, rect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        Paint.FontMetricsInt fm = p.getFontMetricsInt();
        // The baseline is half the bounds height (integer division) plus half the font's
        // top-to-bottom span, then raised 12 px. For example, a height of 40 and a span of 50 give
        // 20 + 25 = 45, drawn at 33.
        float offY = (fm.bottom - fm.top) / 2.0F;
        float newY = rect.height() / 2 + offY;
        canvas.drawText(name, rect.left, newY - 12, p);//左面两个数画的起始位置
        return bmp;
    }

    /**
     * Each [2f...] marker is matched with a lazy group, so two markers in one text match
     * separately. Each is replaced by a copy of the same characters carrying the drawable span, so
     * the editor text keeps the marker while the image is shown.
     */
    public static CharSequence getExpressionString(Context context, String srcText, DynamicDrawableSpan drawableSpan) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(srcText);
        String text = builder.toString();
        String zhengze = "\\[2f(.*?)\\]";

        Pattern pattern = Pattern.compile(zhengze);
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            String atIndex = matcher.group(1);
            String atStr = "[2f" + atIndex + "]";
            // start(1) is just past the three-character prefix [2f, so subtracting 3 gives the
            // marker's start. In "ab[2fLi]" the group starts at 5, giving index 2 and a replaced
            // range of 2 to 8.
            int index = matcher.start(1) - 3;
            SpannableString spannable = new SpannableString(atStr);
            spannable.setSpan(drawableSpan, 0, spannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // The replacement has the same length as the match, so offsets found in the original
            // text stay valid for later matches.
            builder.replace(index, index + atStr.length(), spannable);
        }
        return builder;
    }


}
