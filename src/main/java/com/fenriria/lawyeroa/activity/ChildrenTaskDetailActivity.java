/*
 * Shows one sub-task of a case, lets the user edit it in place and pushes each edit to the server
 * as soon as it is confirmed. onCreate reads the task and case ids from the launching Intent,
 * initView wires the options menu and focus listeners, and getData loads the task detail and fills
 * the views. The title-bar icons act as a state machine, so that click handling depends on which
 * drawable each icon currently shows. Edits go through upData with a flag that selects the field,
 * and completing or skipping goes through overTask; both reload through getData on success.
 */
package com.fenriria.lawyeroa.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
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
import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.bean.Apply;
import com.fenriria.lawyeroa.bean.NetReqResponse;
import com.fenriria.lawyeroa.interfaces.ICallback;
import com.fenriria.lawyeroa.interfaces.IOnNetworkBack;
import com.fenriria.lawyeroa.utils.CommomDialog;
import com.fenriria.lawyeroa.utils.CommonPopwindow;
import com.fenriria.lawyeroa.utils.MyNetWork;
import com.fenriria.lawyeroa.utils.UiUtils;
import com.fenriria.lawyeroa.utils.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Depends on BaseActivity for setPagesView, showNodataPage, showContView, sendDataChangedBroadcast
 * and dip2px.
 */
public class ChildrenTaskDetailActivity extends BaseActivity {

    /**
     * These fields are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.loadingPage)
    LinearLayout loadingPage;
    @BindView(R.id.noDataPage)
    RelativeLayout noDataPage;
    @BindView(R.id.rl_data)
    RelativeLayout rlData;
    @BindView(R.id.loadingImg)
    ImageView loadingImg;
    @BindView(R.id.titleLeftIco)
    ImageView titleLeftIco;
    @BindView(R.id.titleCenterTxt)
    TextView titleCenterTxt;
    @BindView(R.id.titleRightIco)
    ImageView titleRightIco;
    @BindView(R.id.task_names)
    EditText taskNames;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.to1)
    ImageView to1;
    @BindView(R.id.r2)
    RelativeLayout r2;
    @BindView(R.id.task_time)
    TextView taskTime;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.to2)
    ImageView to2;
    @BindView(R.id.r3)
    RelativeLayout r3;
    @BindView(R.id.task_zhixing)
    TextView taskZhixing;
    @BindView(R.id.img_zhixin)
    CircleImageView imgZhixin;
    @BindView(R.id.txt)
    TextView txt;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.tv_ji)
    TextView tvJi;
    @BindView(R.id.tv_pick)
    TextView tvPick;
    @BindView(R.id.img5)
    ImageView img5;
    @BindView(R.id.edt_miaoshu)
    EditText edtMiaoshu;
    @BindView(R.id.img4)
    ImageView img4;
    @BindView(R.id.rl_zhixing)
    RelativeLayout rlZhixing;
    @BindView(R.id.rl_time)
    RelativeLayout rlTime;
    @BindView(R.id.taskTimeCost)
    TextView taskTimeCost;

    /**
     * Both ids default to -1 when the Intent lacks the extra; taskId keys every request and caseId
     * is passed only to the member picker.
     */
    private int taskId;
    private int caseId;
    UiUtils uts = new UiUtils();
    /**
     * Baseline title and description as last loaded by getData. Both are compared against current
     * text to detect changes, and backData uses them to restore.
     */
    private String ed1="";
    private String ed2="";
    private String ed3="";

    /**
     * Latest trimmed text typed into the title and description editors, written by their text
     * watchers.
     */
    private String edt1="";
    private String edt2="";
    private String edt3="";

    /**
     * Which field upData should send when the user confirms: 1 for the title, 3 for the
     * description; it keeps the last value set.
     */
    private int updataFag = 0;
    /**
     * Member id returned by MemberOfProjectActivity; -1 if the result lacked "id".
     */
    private int executeUser = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_children_task_detail);
        ButterKnife.bind(this);
        // Hands the content, empty and loading containers to the base class, which the later
        // showNodataPage and showContView calls rely on.
        setPagesView(rlData, noDataPage, loadingPage);
        Glide.with(this).load(R.drawable.loading_gif_poidometer).asGif().into(loadingImg);
        // A missing extra leaves -1, which getData then sends as the string "-1".
        taskId = getIntent().getIntExtra("taskId",-1);
        caseId = getIntent().getIntExtra("caseId",-1);
        // initView must run before getData, because getData sets title-bar icons and clears focus
        // on views that initView has already given listeners.
        initView();
        getData();
    }

    /**
     * Drop-down menu shown from the right title icon; it is built once and reused.
     */
    CommonPopwindow optionMenu;

    private void initView() {
        titleCenterTxt.setText("子任务详情");
        titleRightIco.setImageResource(R.drawable.right_more3x);
        // Guards against rebuilding the menu and its listeners if initView runs again.
        if (optionMenu == null) {
            optionMenu = new CommonPopwindow(this)
                    .setTranslucent(false)
                    .setContentView(R.layout.layout_children_task_detail)
                    .addOnClickListener(new int[]{R.id.lgnore}, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The menu is closed before the skip dialog opens, so the two never
                            // show at the same time.
                            optionMenu.dismiss();
                            switch (v.getId()) {
                                case R.id.lgnore:
                                    new CommomDialog(ChildrenTaskDetailActivity.this, "是否跳过该任务？", new CommomDialog.OnCloseListener() {
                                        @Override
                                        public void onClick(Dialog dialog, boolean confirm) {
                                            if (confirm) {
                                                // Status 2 marks the task as skipped; overTask then
                                                // redraws it with a strike-through and reloads.
                                                overTask(2);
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

        // On gaining focus, the title field puts the screen into edit mode with a cancel icon and
        // a grey, inactive check icon.
        taskNames.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean b) {
                if (b){
                    // Resets both editors to their baselines first, so an unsaved change in the
                    // description is dropped when the user moves to the title.
                    backData();
                    titleLeftIco.setImageResource(R.drawable.cha3x);
                    titleRightIco.setImageResource(R.drawable.gou_hui3x);
                    // A new watcher is added on each focus gain, and all of them stay attached to
                    // the field.
                    taskNames.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            edt1= taskNames.getText().toString().trim();
                            // Text equal to the baseline keeps the grey check. Any other text
                            // switches to the active check and records flag 1, so a confirm sends
                            // the title.
                            if (ed1.equals(taskNames.getText().toString().trim())){
                                titleLeftIco.setImageResource(R.drawable.cha3x);
                                titleRightIco.setImageResource(R.drawable.gou_hui3x);
                            }else{
                                titleLeftIco.setImageResource(R.drawable.cha3x);
                                titleRightIco.setImageResource(R.drawable.gou3x);
                                titleRightIco.setEnabled(true);
                                updataFag = 1;
                            }
                        }
                    });
                }else {
                    if (ed1.equals(edt1)){

                    }
                }
            }
        });

        // Same edit-mode handling as the title field, applied to the description, with flag 3.
        edtMiaoshu.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean b) {
                if (b){
                    backData();
                    titleLeftIco.setImageResource(R.drawable.cha3x);
                    titleRightIco.setImageResource(R.drawable.gou_hui3x);
                    edtMiaoshu.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            edt3= edtMiaoshu.getText().toString().trim();
                            if (ed3.equals(edtMiaoshu.getText().toString().trim())){
                                titleLeftIco.setImageResource(R.drawable.cha3x);
                                titleRightIco.setImageResource(R.drawable.gou_hui3x);
                            }else{
                                titleLeftIco.setImageResource(R.drawable.cha3x);
                                titleRightIco.setImageResource(R.drawable.gou3x);
                                titleRightIco.setEnabled(true);
                                // Flag 3 makes upData send the description text with empty or zero
                                // values for the other fields.
                                updataFag = 3;
                            }
                        }
                    });
                }
            }
        });



    }

    /**
     * Restoring text through setText also fires any attached watcher, which sees the baseline and
     * shows the grey check again.
     */
    public void backData(){
        taskNames.setText(ed1);
        edtMiaoshu.setText(ed3);

    }


    /**
     * Clearing focus on both editors makes the next tap a fresh focus gain, which rearms edit
     * mode.
     */
    public void clearFouces(){
        taskNames.clearFocus();
        edtMiaoshu.clearFocus();
    }

    /**
     * Title-icon branches compare the drawable's ConstantState with a freshly loaded resource, so
     * they match only while the icon shows exactly that drawable.
     */
    @OnClick({R.id.titleLeftIco, R.id.titleRightIco, R.id.rl_zhixing, R.id.rl_time, R.id.img1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titleLeftIco:
                // The back arrow leaves the screen, while the cancel cross undoes edits and
                // returns both icons to browse mode without leaving.
                if (titleLeftIco.getDrawable().getCurrent().getConstantState()
                        .equals(ContextCompat.getDrawable(this, R.drawable.back).getConstantState())) {
                    finish();
                } else if (titleLeftIco.getDrawable().getCurrent().getConstantState()
                        .equals(ContextCompat.getDrawable(this, R.drawable.cha3x).getConstantState())) {
                    backData();
                    clearFouces();
                    titleLeftIco.setImageResource(R.drawable.back);
                    titleRightIco.setImageResource(R.drawable.right_more3x);
                    titleRightIco.setEnabled(true);
                }
                break;
            case R.id.titleRightIco:
                // The right icon means one of three things: grey check (nothing changed), active
                // check (save after confirmation) or more (open the menu).
                if (titleRightIco.getDrawable().getCurrent().getConstantState()
                        .equals(ContextCompat.getDrawable(this, R.drawable.gou_hui3x).getConstantState())) {
                    // A grey check disables the icon; the active-check branch and the watchers
                    // enable it again.
                    titleRightIco.setEnabled(false);
                } else if (titleRightIco.getDrawable().getCurrent().getConstantState()
                        .equals(ContextCompat.getDrawable(this, R.drawable.gou3x).getConstantState())) {
                    titleRightIco.setEnabled(true);
                    new CommomDialog(this, "是否保存已修改的内容？", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                // Sends only the field selected by updataFag. Declining closes the
                                // dialog but leaves the edited text and icons as they are.
                                upData(updataFag);
                            }
                            dialog.dismiss();
                        }
                    }).setNegativeButton("否").setPositiveButton("是").show();
                } else if (titleRightIco.getDrawable().getCurrent().getConstantState()
                        .equals(ContextCompat.getDrawable(this, R.drawable.right_more3x).getConstantState())) {
                    titleRightIco.setEnabled(true);
                    // Horizontal offset is minus the icon width plus 10 px, so with a 48 px icon
                    // the menu starts 38 px left of the icon's left edge.
                    optionMenu.showAsDropDown(view, -titleRightIco.getWidth() + 10, dip2px(-15));
                }
                break;
            case R.id.rl_zhixing:
                Intent intent1 = new Intent(this,MemberOfProjectActivity.class);
                intent1.putExtra("caseId",caseId);
                // Request code 1001 is matched in onActivityResult to apply the picked member.
                startActivityForResult(intent1,1001);
                break;
            case R.id.rl_time:
                // The picker starts at the current time formatted as "yyyy-MM-dd HH:mm" and is
                // given the time view.
                uts.PickerTime(this, time, Utils.timestampToDate(System.currentTimeMillis(), true, "yyyy-MM-dd HH:mm"), true, new ICallback() {
                    @Override
                    public void callback(String fag, int type) {
                        // Only a callback of type 1 saves; upData(5) then sends whatever text the
                        // time view holds as ecTime.
                        if (type ==1){
                            upData(5);

                        }
                    }

                    @Override
                    public void backList(List<Apply> newlist) {

                    }
                });
                break;
            case R.id.img1:
                overTask(1);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on the member-picker result with RESULT_OK and a non-null Intent; anything
        // else is ignored.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            if (null != data) {
                // Shows the returned name right away and then saves the new executor with flag 4.
                executeUser = data.getIntExtra("id", -1);
                tvPick.setText(data.getStringExtra("name"));
                upData(4);
            }
        }
    }
    /**
     * Fetches the task detail and rebuilds the whole screen from it. It runs on start and again
     * after every successful edit, complete or skip.
     */
    private void getData() {
        Map<String, String> param = new HashMap<>();
        param.put("taskId", "" + taskId);
        MyNetWork.getData("Lawcase/taskDetail", param, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray array, Object msg) {
                try {
                    NetReqResponse reqResponse = new NetReqResponse(array);
                    // The response's list must be a JSON object string holding a "taskDetail"
                    // object, or a JSONException ends the parse.
                    JSONObject jo = new JSONObject(reqResponse.list);
                    JSONObject personJson = jo.getJSONObject("taskDetail");
                    // An empty "taskDetail" object serialises as "{}" and switches to the no-data
                    // page.
                    if ("{}".equals(personJson.toString())) {
                        showNodataPage();
                    } else {
                        showContView();

                        // Status 1 means done: the check icon turns grey, editing is disabled and
                        // the time label changes to the completion label.
                        if (personJson.getInt("status") == 1){
                            img1.setImageResource(R.drawable.check_gray);
                            taskNames.setEnabled(false);
                            taskTimeCost.setEnabled(false);
                            edtMiaoshu.setEnabled(false);
                            rlZhixing.setEnabled(false);
                            rlTime.setEnabled(false);
                            taskTime.setText("完成时间");

                        }else if (personJson.getInt("status") == 0){
                            // Status 0 means open: the unchecked icon, with the time label set to
                            // the deadline label.
                            img1.setImageResource(R.drawable.select_no3x);
                            taskTime.setText("截止时间");
                        }else if(personJson.getInt("status") == 2){
                            // Status 2 means skipped: like done, but the title is also struck
                            // through and greyed, and the time label is left unchanged.
                            img1.setImageResource(R.drawable.check_gray);
                            taskNames.setPaintFlags(taskNames.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中间加文本删除线
                            taskNames.setTextColor(Color.parseColor("#999999"));
                            taskNames.setEnabled(false);
                            taskTimeCost.setEnabled(false);
                            edtMiaoshu.setEnabled(false);
                            rlZhixing.setEnabled(false);
                            rlTime.setEnabled(false);
                        }

                        // getInt on a missing "status" or "point" key throws, which skips every
                        // later step and leaves the views partly filled.
                        taskNames.setText(Utils.checkJsonObejectTwo(personJson, "title"));

                        // A point of 0 hides the cost view; any other value is shown as plain
                        // digits.
                        if (personJson.getInt("point") == 0){
                            taskTimeCost.setVisibility(View.GONE);//计时
                        }else {
                            taskTimeCost.setVisibility(View.VISIBLE);//计时
                            taskTimeCost.setText(""+personJson.getInt("point"));
                        }

                        edtMiaoshu.setText(Utils.checkJsonObejectTwo(personJson, "comment"));
                        // Baselines are taken after the texts are set, so they hold exactly what
                        // the editors display, trimmed.
                        ed1 = taskNames.getText().toString().trim();
                        ed3 = edtMiaoshu.getText().toString().trim();


                        // The name is shown only when it is present and non-empty; otherwise
                        // tvPick keeps its previous text.
                        if (!personJson.isNull("handleName") && !"".equals(personJson.getString("handleName") )){
                            tvPick.setText(personJson.getString("handleName"));
                        }
                        // An avatar URL takes priority and loads into the round image, hiding the
                        // text badge.
                        if (!personJson.isNull("handleAvatar") && !"".equals(personJson.getString("handleAvatar") )){
                            imgZhixin.setVisibility(View.VISIBLE);
                            txt.setVisibility(View.GONE);
                            Glide.with(ChildrenTaskDetailActivity.this).load(personJson.getString("handleAvatar")).into(imgZhixin);
                        }else {
                            // With no avatar, "请选择" still in tvPick means no executor, so both the
                            // image and the badge are hidden.
                            if ("请选择".equals(tvPick.getText().toString().trim())){
                                imgZhixin.setVisibility(View.GONE);
                                txt.setVisibility(View.GONE);
                            }else {
                                txt.setVisibility(View.VISIBLE);
                                imgZhixin.setVisibility(View.GONE);
                                String name = personJson.getString("handleName");
                                // The badge shows the last two characters of the name: a
                                // three-character name gives substring(1, 3), while a
                                // one-character name is shown whole.
                                if (name.length() < 2){
                                    txt.setText(name);
                                }else {
                                    txt.setText(name.substring(name.length()-2,name.length()));
                                }

                            }
                        }

                        // The timestamp is read as a long and formatted as "yyyy-MM-dd HH:mm"; a
                        // null or empty value keeps the old text.
                        if (!personJson.isNull("handleTime") && !"".equals(personJson.getString("handleTime") )){
                            time.setText(Utils.timestampToDate(personJson.getLong("handleTime"),false,"yyyy-MM-dd HH:mm"));
                        }
                    // Each successful load returns to browse mode: focus cleared, back arrow and
                    // more icon.
                    clearFouces();
                    titleLeftIco.setImageResource(R.drawable.back);
                    titleRightIco.setImageResource(R.drawable.right_more3x);
                    titleRightIco.setEnabled(true);


                    }
                } catch (JSONException e) {
                    // Parse errors are only printed; the screen stays on whichever page was
                    // showing.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(int wrongCode, String msg) {
                Toast.makeText(ChildrenTaskDetailActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Every request carries all six fields. Only the one chosen by the flag holds real data, and
     * the rest are sent as "" or "0".
     */
    public void upData(int flag) {
        Map<String, String> param = new HashMap<>();
        param.put("taskId", "" + taskId);
        // Any flag other than 1, 3, 4 or 5 sends only the taskId.
        if (flag == 1){
            param.put("title", taskNames.getText().toString().trim());
            param.put("comment", "");
            param.put("addr", "");
            param.put("priority", "0");
            param.put("executeUser", "0");
            param.put("ecTime", "0");
        }else if(flag == 3){
            param.put("title","");
            // The text "请输入" is sent as an empty comment.
            if ("请输入".equals(edtMiaoshu.getText().toString().trim())){
                param.put("comment", "");
            }else {
                param.put("comment", edtMiaoshu.getText().toString().trim());
            }
            param.put("addr", "");
            param.put("priority", "0");
            param.put("executeUser", "0");
            param.put("ecTime", "0");
        }else if(flag == 4){
            param.put("title","");
            param.put("comment", "");
            param.put("addr", "");
            param.put("priority", "0");
            param.put("executeUser", ""+executeUser);
            param.put("ecTime", "0");
        }else if (flag == 5){
            param.put("title","");
            param.put("comment", "");
            param.put("addr", "");
            param.put("priority", "0");
            param.put("executeUser", "0");
            // Sends the time view's text unchanged as ecTime, in the display format set by the
            // picker or by getData.
            param.put("ecTime", time.getText().toString().trim());
        }

        // On success it broadcasts the update action, shows a toast and reloads so the baselines
        // match the saved data.
        MyNetWork.getData("Lawcase/editTask", param, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray array, Object msg) {
                sendDataChangedBroadcast("com.fenriria.lawyeroaACTION_UPDATE_TASK_DETAIL",null);
                Toast.makeText(ChildrenTaskDetailActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                getData();
            }

            @Override
            public void onFail(int wrongCode, String msg) {
                Toast.makeText(ChildrenTaskDetailActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Exception e) {
                Toast.makeText(ChildrenTaskDetailActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Posts a status change, where 1 completes the task and 2 skips it.
     */
    public void overTask(int sta) {
        Map<String, String> param = new HashMap<>();
        param.put("taskId", "" + taskId);
        // sta is captured by the callback below, so it must stay unassigned inside the method.
        param.put("status", ""+sta);


        MyNetWork.getData("lawcase/complateTask", param, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray array, Object msg) {
                // The icon is updated at once for quick feedback, and the following getData
                // redraws the screen from the server state.
                if (sta==1){
                    img1.setImageResource(R.drawable.check_gray);
                }else if (sta==2){
                    img1.setImageResource(R.drawable.check_gray);
                    taskNames.setPaintFlags(taskNames.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中间加文本删除线
                    taskNames.setTextColor(Color.parseColor("#999999"));
                }
                sendDataChangedBroadcast("com.fenriria.lawyeroaACTION_UPDATE_TASK_DETAIL",null);
                Toast.makeText(ChildrenTaskDetailActivity.this, (String) msg, Toast.LENGTH_SHORT).show();
                // Reloading applies the disabled-editing rules that getData sets for statuses 1
                // and 2.
                getData();


            }

            @Override
            public void onFail(int wrongCode, String msg) {
                Toast.makeText(ChildrenTaskDetailActivity.this, msg, Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onError(Exception e) {
                Toast.makeText(ChildrenTaskDetailActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
