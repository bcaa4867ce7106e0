/*
 * Collects the fields of a new task in a form and posts them to Lawcase/addTask, then returns the
 * server's list to the caller. Pressing the keyboard's search action in the name field queries
 * lawcase/searchFlowdic. Matching rows fill a drop-down popup, and picking one writes the name,
 * sets nodeId and fills the read-only point field. The executor comes back from
 * MemberOfProjectActivity through onActivityResult, and the end time and priority come from
 * UiUtils pickers. All of this state lives in fields that commit reads when the user confirms, and
 * onCreate binds the views before initView and initPopWindow use them.
 */
package com.fenriria.lawyeroa.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.adapter.InputSuggestionAdapter;
import com.fenriria.lawyeroa.adapter.TextWatcherAdapter;
import com.fenriria.lawyeroa.bean.Apply;
import com.fenriria.lawyeroa.bean.NetReqResponse;
import com.fenriria.lawyeroa.interfaces.ICallback;
import com.fenriria.lawyeroa.interfaces.IOnNetworkBack;
import com.fenriria.lawyeroa.utils.CommomDialog;
import com.fenriria.lawyeroa.utils.CommonPopwindow;
import com.fenriria.lawyeroa.utils.MLoadingDialog;
import com.fenriria.lawyeroa.utils.MyHandler;
import com.fenriria.lawyeroa.utils.MyNetWork;
import com.fenriria.lawyeroa.utils.UiUtils;
import com.fenriria.lawyeroa.utils.Utils;
import com.fenriria.lawyeroa.view.SimpleDividerDecoration;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddNewTaskActivity extends BaseActivity {

    @BindView(R.id.titleCenter)
    TextView titleCenter;
    @BindView(R.id.titleRight)
    TextView titleRight;
    @BindView(R.id.taskName)
    EditText taskName;
    @BindView(R.id.taskTimeCost)
    EditText taskTimeCost;
    @BindView(R.id.taskExecuteAddr)
    EditText taskExecuteAddr;
    @BindView(R.id.taskExecuterName)
    TextView taskExecuterName;
    @BindView(R.id.taskExecuterLayout)
    LinearLayout taskExecuterLayout;
    @BindView(R.id.taskEndTime)
    LinearLayout taskEndTime;
    @BindView(R.id.img_avater)
    CircleImageView img_avater;
    @BindView(R.id.taskEndTimeLayout)
    LinearLayout taskEndTimeLayout;
    @BindView(R.id.taskPriority)
    LinearLayout taskPriority;
    @BindView(R.id.taskPriorityLayout)
    LinearLayout taskPriorityLayout;
    @BindView(R.id.taskDescrible)
    EditText taskDescrible;
    @BindView(R.id.titleLeft)
    ImageView titleLeft;
    @BindView(R.id.stop_time)
    TextView stopTime;
    @BindView(R.id.dengji)
    TextView dengji;
    @BindView(R.id.tv_point)
    TextView tv_point;
    /**
     * uts provides the end-time and priority pickers opened from onViewClicked.
     */
    MyHandler handler = new MyHandler();
    UiUtils uts = new UiUtils();
    @BindView(R.id.img_text)
    TextView img_text;
    @BindView(R.id.statusBar)
    View statusBar;
    private Dialog netDialog;
    /**
     * caseId is -1 when the launching Intent has no caseId extra. executeUser and priority stay 0
     * until the executor result or the priority picker sets them, and commit sends whatever they
     * hold.
     */
    private int caseId, executeUser, priority;
    /**
     * Holds the id of the last suggestion picked. Any later edit to taskName sets it back to 0
     * through inputListener, so a name typed by hand is sent with nodeId 0.
     */
    private int nodeId;
    private String insId;
    /**
     * Kept in a field so the suggestion click can detach it and attach it again around its own
     * setText.
     */
    private TextWatcherAdapter inputListener;
    private InputSuggestionAdapter adapter;
    private SwipeMenuRecyclerView inputSuggestionList;
    /**
     * Backs the suggestion list, and click positions index into it, so it must hold the same rows
     * the adapter was last given.
     */
    private List<Apply> data = new ArrayList<>();
    CommonPopwindow popwindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_task);
        ButterKnife.bind(this);
        // The point field cannot be edited. In this class its text is set only from a picked
        // suggestion or by the reset to 0 when the name is cleared.
        taskTimeCost.setEnabled(false);
        caseId = getIntent().getIntExtra("caseId", -1);
        insId = getIntent().getStringExtra("insId");
        initView();
        // The popup is only built here. It is shown later, and only after a search returns rows.
        initPopWindow();
    }

    /**
     * 初始化弹出搜索候选
     */
    private void initPopWindow() {
        // Inflated with no parent because this view becomes the popup's content, not part of the
        // activity layout.
        View popView = LayoutInflater.from(this).inflate(R.layout.layout_pop_input_suggestion_list, null);
        inputSuggestionList = popView.findViewById(R.id.inputSuggestionList);
        inputSuggestionList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InputSuggestionAdapter();
        // The chosen row's id becomes nodeId, and its point, stored as text in flag, fills
        // taskTimeCost. For example, a row with id 7 and point 3 gives nodeId 7 and the text 3.
        inputSuggestionList.setSwipeItemClickListener(new SwipeItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // The watcher is removed while the picked name is written, so this programmatic
                // text skips the reset meant for typing. It is then re-added so later typing
                // resets nodeId again.
                taskName.removeTextChangedListener(inputListener);
                taskName.setText(data.get(position).getApply_name());
                taskName.addTextChangedListener(inputListener);
                nodeId = data.get(position).getSelcet();
                taskTimeCost.setText(data.get(position).getFlag());
                popwindow.dismiss();
            }
        });
        inputSuggestionList.addItemDecoration(new SimpleDividerDecoration(Color.TRANSPARENT, dip2px(10), dip2px(20)));
        inputSuggestionList.setAdapter(adapter);

        popwindow = new CommonPopwindow(this)
                .setTranslucent(false)
                .setMContentView(popView)
                .setMHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .build();
        // Adjust-resize lets the window shrink above the soft keyboard while the popup is open.
        popwindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Posted so the method runs after taskName has been laid out and its window position is
        // known. The x position becomes the popup's horizontal margin so the popup lines up with
        // the field.
        taskName.post(new Runnable() {
            @Override
            public void run() {
                int[] loc = new int[2];
                taskName.getLocationInWindow(loc);
                popwindow.setMarginHorizontal(loc[0]);
            }
        });
    }

    private void initView() {
        getContentView().setFitsSystemWindows(true);
        titleCenter.setText("新建任务");
        titleRight.setText("完成");
        titleRight.setTextColor(Color.parseColor("#617FDE"));
        // Every edit clears nodeId, so a picked suggestion only counts while its text is left
        // untouched. Clearing the field completely also hides the popup and sets the point back to
        // 0.
        inputListener = new TextWatcherAdapter() {

            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                nodeId = 0;
                if (s.length() == 0) {
                    popwindow.dismiss();
                    taskTimeCost.setText("0");
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);

            }
        };
        taskName.addTextChangedListener(inputListener);
        // 搜索
        taskName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action starts a query. Returning false leaves the action
                // unconsumed, so its default handling still runs.
                if (EditorInfo.IME_ACTION_SEARCH == actionId) {
                    search(taskName.getText().toString().trim());
                }
                return false;
            }
        });
    }

    void showPopWindow() {
        // Anchors the popup under taskName, shifted down by dip2px(5).
        popwindow.showAsDropDown(taskName, 0, dip2px(5));
    }


    /**
     * One handler serves all five clickable views, and the binding class forwards each of their
     * clicks here.
     */
    @OnClick({R.id.titleLeft, R.id.titleRight, R.id.taskExecuterLayout, R.id.taskEndTimeLayout, R.id.taskPriorityLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.taskEndTimeLayout:

                // stopTime is handed to the picker and the callback is empty. commit reads
                // stopTime's text as ecTime, so the chosen time reaches the request only through
                // that view. The starting value is the current time formatted as yyyy-MM-dd HH:mm.
                uts.PickerTime(this, stopTime, Utils.timestampToDate(System.currentTimeMillis(), true, "yyyy-MM-dd HH:mm"), true, new ICallback() {
                    @Override
                    public void callback(String fag, int type) {

                    }

                    @Override
                    public void backList(List<Apply> newlist) {
                    }
                });

                break;
            case R.id.taskExecuterLayout:
                // caseId is passed on to the member screen. Request code 1001 is the one
                // onActivityResult checks for.
                Intent intent = new Intent(this, MemberOfProjectActivity.class);
                intent.putExtra("caseId", caseId);
                startActivityForResult(intent, 1001);
                break;
            case R.id.taskPriorityLayout:
                // Types 1, 2 and 3 each set their own dot drawable, label and colour. priority
                // takes the type whatever its value, so any other value changes the stored
                // priority but leaves the label as it was.
                uts.ChoosePriority(this, priority, new ICallback() {
                    @Override
                    public void callback(String fag, int type) {
                        if (type == 1) {
                            tv_point.setVisibility(View.VISIBLE);
                            tv_point.setBackgroundResource(R.drawable.circle_pt);
                            dengji.setText("普通");
                            dengji.setTextColor(Color.parseColor("#c4c4c4"));
                        } else if (type == 2) {
                            tv_point.setVisibility(View.VISIBLE);
                            tv_point.setBackgroundResource(R.drawable.circle_jj);
                            dengji.setText("紧急");
                            dengji.setTextColor(Color.parseColor("#FFBC47"));
                        } else if (type == 3) {
                            tv_point.setVisibility(View.VISIBLE);
                            tv_point.setBackgroundResource(R.drawable.circle_fcjj);
                            dengji.setText("非常紧急");
                            dengji.setTextColor(Color.parseColor("#FF4E41"));
                        }
                        priority = type;
                    }

                    @Override
                    public void backList(List<Apply> newlist) {

                    }
                });
                break;
            case R.id.titleLeft:
                finish();
                break;
            case R.id.titleRight:
                // Only the task name is checked. Every other field may be blank and is sent as it
                // stands.
                if (TextUtils.isEmpty(taskName.getText().toString().trim())) {
                    Toast.makeText(this, "请先输入任务名称", Toast.LENGTH_SHORT).show();
                } else {
                    // Nothing is submitted until the user confirms. On confirm, commit starts the
                    // request before the dialog is dismissed.
                    new CommomDialog(this, "确定新建该任务吗？", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                commit();
                                dialog.dismiss();
                            } else {
                                dialog.dismiss();
                            }
                        }
                    }).setNegativeButton("取消").setPositiveButton("确定").show();
                }

                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, other request codes and results with no Intent are ignored.
        if (requestCode == 1001 && resultCode == RESULT_OK && data != null) {
            // executeUser becomes -1 when the result has no id extra.
            executeUser = data.getIntExtra("id", -1);
            taskExecuterName.setText(data.getStringExtra("name"));
            String name = data.getStringExtra("name");
            String avater = data.getStringExtra("avater");
            Log.i("avater", avater + "----------");
            // With an avatar URL, Glide loads it into the round image. Otherwise the text badge
            // shows the last two characters of the name: a four-character name shows its third and
            // fourth characters, and a one-character name shows itself.
            if (avater != null && !"".equals(avater)) {
                img_avater.setVisibility(View.VISIBLE);
                img_text.setVisibility(View.GONE);
                Glide.with(this).load(avater).into(img_avater);
            } else {
                img_avater.setVisibility(View.GONE);
                img_text.setVisibility(View.VISIBLE);
                if (name.length() < 2) {
                    img_text.setText(name);
                } else {
                    img_text.setText(name.substring(name.length() - 2, name.length()));
                }
            }

        }
    }

    /**
     * 根据关键字搜索
     *
     * @param keywords
     */
    private void search(final String keywords) {
        // The rows returned replace data completely. If no rows come back, the list is emptied and
        // the popup is not opened.
        Map<String, String> param = new HashMap<>();
        param.put("keywords", keywords);
        MyNetWork.getData("lawcase/searchFlowdic", param, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray array, Object msg) {
                try {
                    // Rows are parsed into a separate list first. If a row fails to parse, data and
                    // the adapter keep the previous results.
                    List<Apply> parsed = new ArrayList<>();
                    // NetReqResponse gives the payload's list as text, which is parsed again into
                    // rows. Each row must carry id, node and point, or getInt and getString throw.
                    NetReqResponse reqResponse = new NetReqResponse(array);
                    JSONArray arr = new JSONArray(reqResponse.list);
                    for (int i = 0; i < arr.length(); i++) {
                        Apply bean = new Apply();
                        JSONObject ob = arr.getJSONObject(i);

                        bean.setSelcet(ob.getInt("id"));
                        bean.setApply_name(ob.getString("node"));
                        // point is stored as text so the click handler can put it straight into
                        // taskTimeCost.
                        bean.setFlag(ob.getInt("point") + "");
                        parsed.add(bean);
                    }
                    data.clear();
                    data.addAll(parsed);
                    // The keyword is passed to the adapter along with the new rows.
                    adapter.setKey(keywords);
                    adapter.setMdatas(data);
                    if (data.size() != 0) {
                        showPopWindow();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(int wrongCode, String msg) {
                Toast.makeText(AddNewTaskActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * 提交新建任务
     */
    private void commit() {
        // Builds the request from the current field values. Numbers are sent as decimal strings,
        // for example priority 2 as "2", and taskId is the literal "0".
        Map<String, String> param = new HashMap<>();
        param.put("caseId", caseId + "");
        param.put("nodeId", nodeId + "");
        param.put("title", taskName.getText().toString().trim());
        // insId comes straight from the launching Intent, and getStringExtra returns null if that
        // extra was absent.
        param.put("insId", insId);
        param.put("point", taskTimeCost.getText().toString());
        param.put("comment", taskDescrible.getText().toString());
        param.put("priority", priority + "");
        param.put("ecTime", stopTime.getText().toString());
        param.put("addr", taskExecuteAddr.getText().toString().trim());
        param.put("executeUser", executeUser + "");
        param.put("taskId", 0 + "");
        // The loading dialog is closed in each of the three callbacks below, before they show a
        // toast or finish.
        netDialog = MLoadingDialog.showAndCreateDialog(this);
        MyNetWork.getData("Lawcase/addTask", param, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray array, Object msg) {
                MLoadingDialog.closeDialog(netDialog);
                Toast.makeText(AddNewTaskActivity.this, "添加成功", Toast.LENGTH_SHORT).show();
                NetReqResponse reqResponse = new NetReqResponse(array);
                Intent intent = new Intent();
                intent.putExtra("list", reqResponse.list);
                // The result code is 1002 rather than RESULT_OK, so the caller has to check for
                // 1002 to read the returned list.
                setResult(1002, intent);
                finish();
            }

            @Override
            public void onFail(int wrongCode, String msg) {
                Toast.makeText(AddNewTaskActivity.this, msg, Toast.LENGTH_SHORT).show();
                MLoadingDialog.closeDialog(netDialog);
            }

            @Override
            public void onError(Exception e) {
                MLoadingDialog.closeDialog(netDialog);
                Toast.makeText(AddNewTaskActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
