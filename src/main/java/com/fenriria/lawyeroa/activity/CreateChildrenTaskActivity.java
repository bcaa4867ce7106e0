/*
 * Screen for creating a sub-task under a case. The user types a task name and presses the
 * keyboard's search action, which queries "lawcase/searchFlowdic" and shows matching flow nodes in
 * a popup under the name field. Picking a node fills in the name, node id and point value. A
 * deadline comes from a date-time picker and the executor from MemberOfProjectActivity's result.
 * The header's right button asks for confirmation and posts everything to "Lawcase/addTask". The
 * suggestion list `data`, `nodeId` and the point text are shared state: the text watcher clears
 * `nodeId` on every edit, so a node id is only submitted when the name still comes unchanged from
 * a suggestion.
 */
package com.fenriria.lawyeroa.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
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

public class CreateChildrenTaskActivity extends BaseActivity {

    @BindView(R.id.task_name)
    EditText taskName;
    @BindView(R.id.taskTimeCost)
    TextView taskTimeCost;
    @BindView(R.id.edt_miaoshu)
    EditText edtMiaoshu;
    @BindView(R.id.rl_img)
    RelativeLayout rlImg;
    @BindView(R.id.text_center)
    TextView textCenter;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.rl_head_right)
    RelativeLayout rlHeadRight;
    /**
     * Read from the launching intent; -1 when the extra is missing, and sent as-is in `commit`.
     */
    private int caseId;
    private String insId;
    private SwipeMenuRecyclerView inputSuggestionList;
    private TextWatcherAdapter inputListener;
    UiUtils uts = new UiUtils();
    @BindView(R.id.tv_pick)
    TextView tvPick;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.rl_time)
    RelativeLayout rlTime;
    @BindView(R.id.rl_zhixing)
    RelativeLayout rlZhixing;
    private int taskId;
    /**
     * Stays 0 until a member is picked, so a task submitted without choosing an executor sends
     * "0".
     */
    private int executeUser;
    private Dialog netDialog;
    private InputSuggestionAdapter adapter;
    /**
     * Backing list for the suggestion popup; click positions index into it, so it must match what
     * the adapter shows.
     */
    private List<Apply> data = new ArrayList<>();
    /**
     * 0 means no flow node chosen; set from a clicked suggestion and reset by the text watcher.
     */
    private int nodeId;
    CommonPopwindow popwindow;
    @BindView(R.id.img_zhixin)
    CircleImageView imgZhixin;
    @BindView(R.id.img_text)
    TextView img_text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_children_task);
        ButterKnife.bind(this);
        // Disabled so the point value only changes through a chosen suggestion or the reset to "0"
        // when the name is cleared.
        taskTimeCost.setEnabled(false);
        caseId = getIntent().getIntExtra("caseId", -1);
        insId = getIntent().getStringExtra("insId");
        taskId = getIntent().getIntExtra("taskId", -1);
        init();
        initPopWindow();

    }

    private void initPopWindow() {
        View popView = LayoutInflater.from(this).inflate(R.layout.layout_pop_input_suggestion_list, null);
        inputSuggestionList = (SwipeMenuRecyclerView) popView.findViewById(R.id.inputSuggestionList);
        inputSuggestionList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InputSuggestionAdapter();
        inputSuggestionList.setSwipeItemClickListener(new SwipeItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Detaching the watcher keeps this programmatic setText from running
                // afterTextChanged. `nodeId` is assigned after re-attaching, so the chosen node's
                // id is what remains.
                taskName.removeTextChangedListener(inputListener);
                taskName.setText(data.get(position).getApply_name());
                taskName.addTextChangedListener(inputListener);
                nodeId = data.get(position).getSelcet();
                // The point value was stored as a string in the flag field during parsing.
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
        popwindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Posted so it runs after layout, when getLocationInWindow returns the field's real x
        // offset, which becomes the popup's horizontal margin to line it up with the field.
        taskName.post(new Runnable() {
            @Override
            public void run() {
                int[] loc = new int[2];
                taskName.getLocationInWindow(loc);
                popwindow.setMarginHorizontal(loc[0]);
            }
        });
    }

    private void init() {
        textCenter.setText("新建子任务");
        textRight.setText("完成");
        textRight.setVisibility(View.VISIBLE);
        textRight.setTextColor(Color.parseColor("#617FDE"));
        inputListener = new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Any edit, including typing after picking a suggestion, drops the node link; the
                // name is then submitted as free text with nodeId 0.
                nodeId = 0;
                // Clearing the field also hides the popup and resets the point shown to "0".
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
        taskName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action starts a query. Returning false leaves the event
                // unconsumed, so the default editor handling still runs.
                if (EditorInfo.IME_ACTION_SEARCH == actionId) {
                    search(taskName.getText().toString().trim());
                }
                return false;
            }
        });
    }

    private void search(final String keywords) {
        Map<String, String> param = new HashMap<>();
        param.put("keywords", keywords);
        MyNetWork.getData("lawcase/searchFlowdic", param, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray array, Object msg) {

                try {
                    List<Apply> parsed = new ArrayList<>();
                    // The response wrapper's `list` is parsed again as a JSON array of node
                    // objects.
                    NetReqResponse reqResponse = new NetReqResponse(array);
                    JSONArray arr = new JSONArray(reqResponse.list);
                    for (int i = 0; i < arr.length(); i++) {
                        Apply bean = new Apply();
                        JSONObject ob = arr.getJSONObject(i);
                        // Each object maps id to selcet, node to apply_name and point to flag as
                        // text. For example, {"id":12,"node":"X","point":3} gives an item that,
                        // when clicked, sets nodeId 12, name "X" and point "3".
                        bean.setSelcet(ob.getInt("id"));
                        bean.setApply_name(ob.getString("node"));
                        bean.setFlag(ob.getInt("point") + "");
                        parsed.add(bean);
                    }
                    // Results are parsed into a separate list first, so a JSONException part-way
                    // through leaves the previous suggestions untouched.
                    data.clear();
                    data.addAll(parsed);
                    // The keyword is passed to the adapter along with the items; the popup is only
                    // shown when at least one match came back.
                    adapter.setKey(keywords);
                    adapter.setMdatas(data);
                    if (data.size() != 0) showPopWindow();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFail(int wrongCode, String msg) {
                Toast.makeText(CreateChildrenTaskActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Builds every field as a string. caseId and taskId may be "-1" and executeUser "0", as noted
     * on their fields. priority and addr are fixed, and ecTime is whatever text the time view
     * currently shows.
     */
    private void commit() {
        Map<String, String> param = new HashMap<>();
        param.put("caseId", caseId + "");
        param.put("nodeId", nodeId + "");
        param.put("title", taskName.getText().toString().trim());
        param.put("insId", insId);
        param.put("point", taskTimeCost.getText().toString());
        param.put("comment", edtMiaoshu.getText().toString().trim());
        param.put("priority", "0");
        param.put("ecTime", time.getText().toString());
        param.put("addr", "");
        param.put("executeUser", executeUser + "");
        param.put("taskId", taskId + "");
        // The loading dialog opened here is closed in each of the three callbacks below.
        netDialog = MLoadingDialog.showAndCreateDialog(this);
        MyNetWork.getData("Lawcase/addTask", param, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray array, Object msg) {
                MLoadingDialog.closeDialog(netDialog);
                // Tells listeners for this action (the task detail screen, by its name) to refresh
                // before this screen closes.
                sendDataChangedBroadcast("com.fenriria.lawyeroaACTION_UPDATE_TASK_DETAIL", null);
                Toast.makeText(CreateChildrenTaskActivity.this, "添加成功", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onFail(int wrongCode, String msg) {
                Toast.makeText(CreateChildrenTaskActivity.this, msg, Toast.LENGTH_SHORT).show();
                MLoadingDialog.closeDialog(netDialog);
            }

            @Override
            public void onError(Exception e) {
                MLoadingDialog.closeDialog(netDialog);
                Toast.makeText(CreateChildrenTaskActivity.this, "添加失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    void showPopWindow() {
        popwindow.showAsDropDown(taskName, 0, dip2px(5));
    }

    @OnClick({R.id.rl_head_right, R.id.rl_img, R.id.rl_time, R.id.rl_zhixing})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_head_right:
                // A non-blank name is the only precondition checked before submitting.
                if (TextUtils.isEmpty(taskName.getText().toString().trim())) {
                    Toast.makeText(this, "请先输入任务名称", Toast.LENGTH_SHORT).show();
                    return;
                }
                // `commit` runs only when the user confirms; the dialog is dismissed either way.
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

                break;
            case R.id.rl_img:
                finish();
                break;
            case R.id.rl_time:
                // The picker starts at the current time formatted "yyyy-MM-dd HH:mm" and writes
                // the chosen value into the time view; both callbacks are left empty.
                uts.PickerTime(this, time, Utils.timestampToDate(System.currentTimeMillis(), true, "yyyy-MM-dd HH:mm"), true, new ICallback() {
                    @Override
                    public void callback(String fag, int type) {

                    }

                    @Override
                    public void backList(List<Apply> newlist) {

                    }
                });
                break;
            case R.id.rl_zhixing:
                Intent intent = new Intent(this, MemberOfProjectActivity.class);
                intent.putExtra("caseId", caseId);
                // Request code 1001 is matched in onActivityResult to read the picked member.
                startActivityForResult(intent, 1001);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick that carries data updates the executor; a missing "id" extra
        // gives -1.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            if (data != null) {
                executeUser = data.getIntExtra("id", -1);
                tvPick.setText(data.getStringExtra("name"));
                String name = data.getStringExtra("name");
                String avater = data.getStringExtra("avater");
                if (avater == null || "".equals(avater)) {
                    // No avatar: show the last two characters of the name instead
                    imgZhixin.setVisibility(View.GONE);
                    img_text.setVisibility(View.VISIBLE);
                    // Names shorter than two characters are shown whole, since the substring start
                    // would otherwise be negative; "abcd" shows "cd".
                    if (name.length() < 2) {
                        img_text.setText(name);
                    } else {
                        img_text.setText(name.substring(name.length() - 2, name.length()));
                    }
                } else {
                    imgZhixin.setVisibility(View.VISIBLE);
                    img_text.setVisibility(View.GONE);
                    // The avatar value is loaded by Glide into the circular image, which replaces
                    // the text badge.
                    Glide.with(this).load(avater).into(imgZhixin);
                }
            }
        }
    }
}
