/*
 * Screen for creating a schedule entry: the user types content, picks start and stop times, a
 * priority and an address, then submits. The allDay field, set by the switch, decides both how the
 * time pickers are opened and which date pattern is used to parse and cross-check the two time
 * fields. Changing it clears both fields. The pickers, the priority chooser and the address page
 * report back through callbacks or onActivityResult, and they write straight into the bound views
 * and the allDay and priority fields. Submitting needs non-empty content, then sends a request
 * while a loading dialog stays up until one of the three network outcomes closes it.
 */
package com.fenriria.lawyeroa.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.bean.Apply;
import com.fenriria.lawyeroa.interfaces.ICallback;
import com.fenriria.lawyeroa.interfaces.IOnNetworkBack;
import com.fenriria.lawyeroa.utils.MLoadingDialog;
import com.fenriria.lawyeroa.utils.MyNetWork;
import com.fenriria.lawyeroa.utils.UiUtils;
import com.fenriria.lawyeroa.utils.Utils;
import com.fenriria.lawyeroa.view.SwitchView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * 新建日程
 */

public class NewSchudleActivity extends BaseActivity {

    @BindView(R.id.img_address)
    ImageView imgAddress;
    @BindView(R.id.rl_img)
    RelativeLayout rlImg;
    @BindView(R.id.text_center)
    TextView textCenter;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.rl_head_right)
    RelativeLayout rlHeadRight;
    @BindView(R.id.mSwitchView)
    SwitchView mSwitchView;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_stop_time)
    TextView tvStopTime;
    @BindView(R.id.tv_priority)
    TextView tvPriority;
    @BindView(R.id.rl_priority)
    RelativeLayout rlPriority;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.rl_remind)
    RelativeLayout rlRemind;
    @BindView(R.id.edt_content)
    EditText edtContent;
    @BindView(R.id.edt_address)
    EditText edtAddress;
    @BindView(R.id.edt_beizhu)
    EditText edtBeizhu;

    /**
     * Decides the parse pattern: 1 uses yyyy-MM-dd and 0 uses yyyy-MM-dd HH:mm. It starts at 1, so
     * the pickers open in date-only mode until the switch is turned off.
     */
    private int allDay = 1;// 0 代表不是 全天 1代表是全天
    private UiUtils uts = new UiUtils();
    /**
     * Current priority code. It is handed to the chooser as the preselection and replaced by the
     * code the chooser returns.
     */
    private int priority = 1;//优先级
    /**
     * Loading dialog for the submit request; each of the three network callbacks closes it.
     */
    private Dialog netDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_schudle);
        ButterKnife.bind(this);
        // Must come after ButterKnife.bind, because initView uses the bound views.
        initView();
    }

    private void initView() {
        textCenter.setText("新建日程");
        textRight.setText("完成");
        textRight.setVisibility(View.VISIBLE);
        textRight.setTextColor(Color.parseColor("#617FDE"));

        // Both branches clear the two time fields because their text follows the old mode's
        // pattern. A date-only string parsed with yyyy-MM-dd HH:mm throws ParseException, and the
        // opposite change would quietly drop the hour and minute.
        mSwitchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                mSwitchView.setOpened(true);
                allDay = 1;
                tvStopTime.setText("");
                tvStartTime.setText("");
            }

            @Override
            public void toggleToOff(SwitchView view) {
                mSwitchView.setOpened(false);
                allDay = 0;
                tvStopTime.setText("");
                tvStartTime.setText("");
            }
        });
    }

    @OnClick({R.id.img_address, R.id.rl_img, R.id.tv_start_time, R.id.tv_stop_time, R.id.rl_remind, R.id.rl_priority, R.id.rl_head_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Only the content is required, and whitespace-only text counts as empty; times,
            // priority and address may stay blank.
            case R.id.rl_head_right:
                //先判断 输入内容不能为空
                if (TextUtils.isEmpty(edtContent.getText().toString().trim())) {
                    Toast.makeText(this, "请先填写日程内容", Toast.LENGTH_SHORT).show();
                    return;
                }


                commit();


                break;
            case R.id.img_address:
                // 进入选择地址的页面
                Intent intent = new Intent(NewSchudleActivity.this, LcationActivity.class);
                intent.putExtra("flag", "schudle");
                startActivityForResult(intent, 1);


                break;
            case R.id.rl_img:
                finish();
                break;
            case R.id.tv_start_time:

                if (allDay == 0) {
                    uts.PickerTime(this, tvStartTime, Utils.timestampToDate(System.currentTimeMillis(), true, "yyyy-MM-dd HH:mm"), true, new ICallback() {
                        @Override
                        public void callback(String fag, int type) {

                            // Cleared first so the field stays empty if parsing throws; the
                            // ParseException is only printed.
                            tvStartTime.setText("");

                            try {
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                                //开始时间戳  秒为单位
                                long starytime = sdf.parse(fag).getTime() / 1000;

                                String endtime = tvStopTime.getText().toString().trim();
                                // With no stop time yet there is nothing to compare, so any start
                                // is kept.
                                if (TextUtils.isEmpty(endtime)) {
                                    tvStartTime.setText(fag);
                                } else {
                                    long time_end = sdf.parse(endtime).getTime() / 1000;
                                    // Example: a start of 1000 s and a stop of 900 s fail this
                                    // test, so the start is cleared and a toast shown. Equal times
                                    // pass.
                                    if (time_end >= starytime) {
                                        tvStartTime.setText(fag);
                                    } else {
                                        tvStartTime.setText("");
                                        Toast.makeText(NewSchudleActivity.this, "开始时间不能提前与结束时间", Toast.LENGTH_SHORT).show();

                                    }
                                }


                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void backList(List<Apply> newlist) {

                        }
                    });


                } else if (allDay == 1) {
                    // Date-only mode: the yyyy-MM-dd pattern parses just the leading date of the
                    // picked string. Only its first 10 characters are shown, so both fields stay
                    // parseable by this same pattern.
                    uts.PickerTime(this, tvStartTime, Utils.timestampToDate(System.currentTimeMillis(), true, "yyyy-MM-dd HH:mm"), false, new ICallback() {
                        @Override
                        public void callback(String fag, int type) {
                            tvStartTime.setText("");
                            try {
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                //开始时间戳  秒为单位
                                long starytime = sdf.parse(fag).getTime() / 1000;

                                String endtime = tvStopTime.getText().toString().trim();
                                if (TextUtils.isEmpty(endtime)) {
                                    tvStartTime.setText(fag.substring(0, 10));
                                } else {
                                    long time_end = sdf.parse(endtime).getTime() / 1000;
                                    if (time_end >= starytime) {
                                        tvStartTime.setText(fag.substring(0, 10));
                                    } else {
                                        tvStartTime.setText("");
                                        Toast.makeText(NewSchudleActivity.this, "开始时间不能提前与结束时间", Toast.LENGTH_SHORT).show();

                                    }
                                }


                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void backList(List<Apply> newlist) {

                        }
                    });
                }
                break;
            case R.id.tv_stop_time:

                if (allDay == 0) {
                    uts.PickerTime(this, tvStopTime, Utils.timestampToDate(System.currentTimeMillis(), true, "yyyy-MM-dd HH:mm"), true, new ICallback() {
                        @Override
                        public void callback(String fag, int type) {
                            // Cleared first so a parse failure leaves the stop field empty.
                            tvStopTime.setText("");
                            try {
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                                //结束时间戳  秒为单位
                                long endtime = sdf.parse(fag).getTime() / 1000;

                                String strtime = tvStartTime.getText().toString().trim();
                                if (TextUtils.isEmpty(strtime)) {
                                    tvStopTime.setText(fag);
                                } else {
                                    long time_start = sdf.parse(strtime).getTime() / 1000;
                                    // Mirror of the start check: a stop earlier than the current
                                    // start is refused, and an equal one is kept.
                                    if (endtime >= time_start) {
                                        tvStopTime.setText(fag);
                                    } else {
                                        tvStopTime.setText("");
                                        Toast.makeText(NewSchudleActivity.this, "结束时间不能落后与开始时间", Toast.LENGTH_SHORT).show();

                                    }
                                }


                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void backList(List<Apply> newlist) {

                        }
                    });


                } else if (allDay == 1) {
                    // Same date-only handling as the start picker: parse the leading date and show
                    // only the first 10 characters.
                    uts.PickerTime(this, tvStopTime, Utils.timestampToDate(System.currentTimeMillis(), true, "yyyy-MM-dd HH:mm"), false, new ICallback() {
                        @Override
                        public void callback(String fag, int type) {
                            tvStopTime.setText("");
                            try {
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                //结束时间戳  秒为单位
                                long endtime = sdf.parse(fag).getTime() / 1000;

                                String strtime = tvStartTime.getText().toString().trim();
                                if (TextUtils.isEmpty(strtime)) {
                                    tvStopTime.setText(fag.substring(0, 10));
                                } else {
                                    long time_start = sdf.parse(strtime).getTime() / 1000;
                                    if (endtime >= time_start) {
                                        tvStopTime.setText(fag.substring(0, 10));
                                    } else {
                                        tvStopTime.setText("");
                                        Toast.makeText(NewSchudleActivity.this, "结束时间不能落后与开始时间", Toast.LENGTH_SHORT).show();

                                    }
                                }


                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void backList(List<Apply> newlist) {

                        }
                    });
                }

                break;
            case R.id.rl_priority:
                //选择优先级
                uts.ChoosePriority(this, priority, new ICallback() {
                    @Override
                    public void callback(String fag, int type) {
                        priority = type;
                        tvPriority.setText(type == 1 ? "普通" : type == 2 ? "紧急" : "非常紧急");
                    }

                    @Override
                    public void backList(List<Apply> newlist) {

                    }
                });


                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request 1 that carries data is used; a cancelled pick leaves
        // the typed address unchanged.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {

            edtAddress.setText(data.getStringExtra("title"));

        }
    }


    /**
     * Posts the parameter map to lawcase/addCaseDetail through MyNetWork.getData. The dialog is
     * created before the call so that each callback has a dialog to close.
     */
    private void commit() {
        Map<String, String> param = new HashMap<>();


        param.put("isExtend", "");


        netDialog = MLoadingDialog.showAndCreateDialog(this);
        MyNetWork.getData("lawcase/addCaseDetail", param, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray array, Object msg) {
                MLoadingDialog.closeDialog(netDialog);
                // msg is cast to String for the toast; the activity stays open after success.
                Toast.makeText(NewSchudleActivity.this, (String) msg, Toast.LENGTH_SHORT).show();


            }

            @Override
            public void onFail(int wrongCode, String msg) {

                // Shows the failure message passed to onFail, then closes the dialog.
                Toast.makeText(NewSchudleActivity.this, msg, Toast.LENGTH_SHORT).show();
                MLoadingDialog.closeDialog(netDialog);

            }

            @Override
            public void onError(Exception e) {
                // Errors close the dialog and tell the user the schedule was not saved.
                MLoadingDialog.closeDialog(netDialog);
                Toast.makeText(NewSchudleActivity.this, "网络异常，日程未保存", Toast.LENGTH_SHORT).show();

            }
        });


    }
}
