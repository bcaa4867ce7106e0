/*
 * Android screen for creating a project: the user picks a customer, a project type, one or more
 * templates and, for some types, an expiry time, then submits them to the server. Clicks on the
 * rows open picker activities, all with request code 1001. onActivityResult tells the replies
 * apart by result code and stores them in shared fields (customerId, proId, pid, moudle_list,
 * id_list) and in the row texts. The header button checks those fields, asks for confirmation and
 * calls commit(), which posts them to "Lawcase/addProject". Leaving the screen always goes through
 * a "give up?" confirmation.
 */
package com.fenriria.lawyeroa.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.bean.Apply;
import com.fenriria.lawyeroa.interfaces.ICallback;
import com.fenriria.lawyeroa.interfaces.IOnNetworkBack;
import com.fenriria.lawyeroa.utils.CommomDialog;
import com.fenriria.lawyeroa.utils.MLoadingDialog;
import com.fenriria.lawyeroa.utils.MyNetWork;
import com.fenriria.lawyeroa.utils.UiUtils;
import com.fenriria.lawyeroa.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * 新建项目
 */
public class CreateProjectActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout rl_img;
    private TextView text_center;
    private RelativeLayout rl_customer;
    private RelativeLayout rl_type;
    private RelativeLayout rl_moudle;
    private RelativeLayout rl_time;
    private TextView text_cusmtor;
    private TextView text_type;
    private TextView text_time;
    private LinearLayout ll_moudle;
    private List<String> type_data = new ArrayList();
    private MyAdapter adapter;
    private PopupWindow popw;
    /**
     * Template names, kept parallel to id_list below. It is replaced as a whole by the template
     * picker's reply (result 1002) and emptied when the type changes. setMoudle draws one row per
     * name.
     */
    private ArrayList<String> moudle_list = new ArrayList<>();
    /**
     * Template ids matching moudle_list. commit() joins them into the tempId parameter.
     */
    private ArrayList<Integer> id_list = new ArrayList<>();
    /**
     * Stays 0 until the customer picker replies with result 1000. Sent as customerId.
     */
    private int customerId = 0;
    /**
     * Type id from the type picker. Sent as typeId, and passed to both the template picker and the
     * type picker.
     */
    private int proId = 0;
    private Dialog netDialog;
    /**
     * Also comes from the type picker. A value of 2 shows the time row and fills a default expiry
     * date. Any other value hides the row and puts "0" in text_time.
     */
    int pid = 0;
    private ListView type_list;


    private ImageView img_instr;
    /**
     * Instruction popup. A new PopupWindow is built on every img_instr click, but its content view
     * winView is inflated only on the first one.
     */
    private PopupWindow pop;
    private View winView;
    private TextView tv_title;
    private TextView tv_contnet;
    private ImageView img_close;

    @BindView(R.id.rl_head_right)
    RelativeLayout rlHeadRight;

    @BindView(R.id.text_right)
    TextView textRight;
    private EditText edtext_proname;
    /**
     * Supplies the date-time picker used by the rl_time row.
     */
    UiUtils uts = new UiUtils();

    /**
     * ButterKnife.bind must run before initView, which uses the bound textRight. initView must run
     * before initSetClick, which attaches listeners to the views it looked up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_project);
        ButterKnife.bind(this);
        initView();
        initData();
        initSetClick();
    }


    private void initView() {
        rl_img = (RelativeLayout) findViewById(R.id.rl_img);
        text_center = (TextView) findViewById(R.id.text_center);
        rl_customer = (RelativeLayout) findViewById(R.id.rl_customer);
        rl_type = (RelativeLayout) findViewById(R.id.rl_type);
        rl_moudle = (RelativeLayout) findViewById(R.id.rl_moudle);
        rl_time = (RelativeLayout) findViewById(R.id.rl_time);

        text_cusmtor = (TextView) findViewById(R.id.text_cusmtor);
        text_type = (TextView) findViewById(R.id.text_type);
        text_time = (TextView) findViewById(R.id.text_time);

        ll_moudle = (LinearLayout) findViewById(R.id.ll_moudle);
        img_instr=(ImageView)findViewById(R.id.img_instr);
        edtext_proname=(EditText)findViewById(R.id.edtext_proname);
        text_center.setText("新建项目");
        textRight.setText("完成");
        textRight.setVisibility(View.VISIBLE);
        textRight.setTextColor(Color.parseColor("#617FDE"));
        // moudle_list is still empty here, so a single placeholder template row is drawn.
        setMoudle();
    }


    /**
     * Six fixed type labels.
     */
    private void initData() {
        type_data.add("诉讼类");
        type_data.add("顾问类");
        type_data.add("刑事类");
        type_data.add("专项服务");
        type_data.add("劳动仲裁");
        type_data.add("普通项目");
    }

    private void initSetClick() {
        rl_img.setOnClickListener(this);
        rl_customer.setOnClickListener(this);
        rl_type.setOnClickListener(this);
        rl_moudle.setOnClickListener(this);
        rl_time.setOnClickListener(this);
        img_instr.setOnClickListener(this);
        rlHeadRight.setOnClickListener(this);
    }

    /**
     * 返回前的确认提示
     */
    @Override
    public void onBackPressed() {
        // super is not called, so the back key closes the screen only when the user confirms in
        // againSure.
        againSure();
    }

    /**
     * One listener serves every clickable view and dispatches on the view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_close:
                pop.dismiss();
                break;
            case R.id.img_instr:
                // pop is only null on the first click, so the content view and its texts are set
                // up once and reused by later popups.
                if (pop == null) {
                    winView = LayoutInflater.from(this).inflate(R.layout.notify_window_item, null);
                    tv_contnet = (TextView) winView.findViewById(R.id.tv_content);
                    tv_title = (TextView) winView.findViewById(R.id.tv_title);
                    img_close = (ImageView) winView.findViewById(R.id.img_close);
                    img_close.setOnClickListener(this);
                    tv_title.setText("说明");
                    tv_contnet.setText("诉讼类名称示例：某某某诉某某某借贷一案；顾问类名称示例：某某某公司常年法律顾问。");
                }
                pop = Utils.getMPopupWindow(this, winView, 0, 0, true);
                // Shown 115dp below the top of the content view, converted to pixels for the
                // screen density.
                pop.showAtLocation(getContentView(), Gravity.TOP, 0, Utils.dip2px(this, 115));
                break;
            case R.id.rl_customer:
                // All three pickers share request code 1001, so onActivityResult tells their
                // replies apart by result code only.
                Intent intent1 = new Intent(this, AssociatCustomerActivity.class);
                startActivityForResult(intent1, 1001);
                break;
            case R.id.rl_head_right:
                // Checks run in a fixed order: customer, then name, then type, then templates. The
                // first empty one shows a toast and stops the submit.
                if (text_cusmtor.getText().toString().isEmpty()) {
                    Toast.makeText(this, "请先选择关联客户", Toast.LENGTH_SHORT).show();
                } else if (edtext_proname.getText().toString().isEmpty()) {
                    Toast.makeText(this, "请先输入项目名称", Toast.LENGTH_SHORT).show();
                } else if (text_type.getText().toString().isEmpty()) {
                    Toast.makeText(this, "请先选择项目类型", Toast.LENGTH_SHORT).show();
                } else {
                    if (moudle_list.size() == 0) {
                        Toast.makeText(this, "请先选择项目模板", Toast.LENGTH_SHORT).show();
                    } else {
                        new CommomDialog(this, "确定新建该项目吗？", new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    // commit() starts the request before the dialog is dismissed.
                                    // Cancelling just dismisses it, with no request.
                                    commit();
                                    dialog.dismiss();
                                } else {
                                    dialog.dismiss();
                                }
                            }
                        }).setNegativeButton("取消").setPositiveButton("确定").show();
                    }
                }
                break;
            case R.id.rl_img:
                againSure();
                break;
            case R.id.rl_moudle:
                // A type is required first because the picker is given its id (proId), along with
                // the current template names and ids.
                if (text_type.getText().toString().isEmpty()) {
                    Toast.makeText(this, "请先选择项目类型", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(this, CaseMoudleActivity.class);
                    intent.putExtra("typeId", proId);
                    intent.putStringArrayListExtra("list", moudle_list);
                    intent.putIntegerArrayListExtra("idlist", id_list);
                    startActivityForResult(intent, 1001);
                }
                break;
            case R.id.rl_time:
                // The picker is given text_time and the current time formatted "yyyy-MM-dd HH:mm".
                // Both callback methods are empty, so this class does nothing further after a
                // pick.
                uts.PickerTime(this, text_time, Utils.timestampToDate(System.currentTimeMillis(), true, "yyyy-MM-dd HH:mm"), false, new ICallback() {
                    @Override
                    public void callback(String fag, int type) {
                    }
                    @Override
                    public void backList(List<Apply> newlist) {

                    }
                });
                break;
            case R.id.rl_type:
                Intent intent2 = new Intent(this, ChooseProjectActivity.class);
                // The picker receives the current type label and both ids.
                intent2.putExtra("str", text_type.getText().toString());
                intent2.putExtra("proid", proId);
                intent2.putExtra("pid", pid);
                startActivityForResult(intent2, 1001);
                break;
            default:
                break;
        }
    }

    /**
     * 确定创建项目
     */
    private void commit() {
        // Every value goes into the map as a string, so the ints are joined with "".
        Map<String, String> param = new HashMap();
        param.put("customerId", customerId + "");
        param.put("typeId", proId + "");
        StringBuffer sb = new StringBuffer();
        // Joins the ids with commas and no trailing comma. For example, [3, 7, 12] becomes
        // "3,7,12".
        for (int i = 0; i < id_list.size(); i++) {
            sb.append(id_list.get(i));
            if (i < id_list.size() - 1) {
                sb.append(",");
            }
        }
        Log.i("sb", sb.toString());
        param.put("tempId", sb.toString());
        param.put("title", edtext_proname.getText().toString().trim());
        // Here text_time holds either a date (default or picked) or "0", as set when the type was
        // chosen.
        param.put("expireTime", text_time.getText().toString());
        // The loading dialog is closed in every callback below.
        netDialog = MLoadingDialog.showAndCreateDialog(this);
        MyNetWork.getData("Lawcase/addProject", param, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray array, Object msg) {
                MLoadingDialog.closeDialog(netDialog);
                sendDataChangedBroadcast("com.fenriria.lawyeroaACTION_UPDATE_PROJECT_LIST", null);//发送广播刷新列表
                Toast.makeText(CreateProjectActivity.this, "创建成功", Toast.LENGTH_SHORT).show();
                // The screen closes only on success. onFail and onError leave it open so the user
                // can retry.
                finish();
            }

            @Override
            public void onFail(int wrongCode, String msg) {
                // Shows the message passed in by the failure callback.
                Toast.makeText(CreateProjectActivity.this, msg, Toast.LENGTH_SHORT).show();
                MLoadingDialog.closeDialog(netDialog);
            }

            @Override
            public void onError(Exception ex) {
                MLoadingDialog.closeDialog(netDialog);
                Toast.makeText(CreateProjectActivity.this, "创建失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 再次确认
     */
    private void againSure() {
        // Confirming finishes the activity without saving anything. Declining keeps all entered
        // data.
        new CommomDialog(this, "是否放弃新建项目？", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    finish();
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                }
            }
        }).setNegativeButton("否").setPositiveButton("是").show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 1002 comes from the template picker. Both lists are replaced by the returned ones
        // and the rows are redrawn.
        if (requestCode == 1001 && resultCode == 1002 && data != null) {
            moudle_list = data.getStringArrayListExtra("list");
            id_list = data.getIntegerArrayListExtra("idlist");
            Log.i("idlist", id_list.toString() + "---------------");
            setMoudle();
        }
        // Result 1000 comes from the customer picker. The customer name is also copied into the
        // project-name field, overwriting anything typed there.
        if (requestCode == 1001 && resultCode == 1000 && data != null) {
            text_cusmtor.setText(data.getStringExtra("customer"));
            // If the reply has no id, customerId falls back to 0.
            customerId = data.getIntExtra("id", 0);
            String cus=data.getStringExtra("customer");
            edtext_proname.setText(cus);
        }
        // Result 1003 comes from the type picker.
        if (requestCode == 1001 && resultCode == 1003 && data != null) {
            String str = data.getStringExtra("str");
            proId = data.getIntExtra("proid", 0);
            pid = data.getIntExtra("pid", 0);
            text_type.setText(str);
            // Changing the type empties the template names and ids, so commit() sends only ids
            // chosen after the new type was picked.
            id_list.clear();
            moudle_list.clear();
            setMoudle();
            // For pid 2, the default expiry date is the same day one year ahead, written as
            // "yyyy-MM-dd".
            if (pid == 2) {
                rl_time.setVisibility(View.VISIBLE);
                Calendar c = Calendar.getInstance();
                int mYear = c.get(Calendar.YEAR) + 1;
                // Calendar.MONTH counts from 0, so 1 is added to get the calendar month.
                int mMonth = c.get(Calendar.MONTH) + 1;
                int mDay = c.get(Calendar.DAY_OF_MONTH);
                // Pads the month and day with a leading zero by hand. For example, month 3 and day
                // 5 give "-03-05", while month 11 and day 20 give "-11-20".
                if (mMonth < 10) {
                    if (mDay < 10) {
                        text_time.setText(mYear + "-0" + mMonth + "-0" + mDay);
                    } else {
                        text_time.setText(mYear + "-0" + mMonth + "-" + mDay);
                    }
                } else {
                    if (mDay < 10) {
                        text_time.setText(mYear + "-" + mMonth + "-0" + mDay);
                    } else {
                        text_time.setText(mYear + "-" + mMonth + "-" + mDay);
                    }
                }
            } else {
                rl_time.setVisibility(View.GONE);
                // The time row is hidden, but commit() still sends this "0" as expireTime.
                text_time.setText("0");
            }
        }
    }

    /**
     * Rebuilds the template rows from scratch, so the old rows are removed first. An empty list
     * gives one placeholder row using the layout's own text. Otherwise it gives one row per name,
     * in list order.
     */
    private void setMoudle() {
        ll_moudle.removeAllViews();
        if (moudle_list.size() == 0) {
            RelativeLayout view = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.item_moudle, null);
            ll_moudle.addView(view);
        } else {
            for (int i = 0; i < moudle_list.size(); i++) {
                RelativeLayout view = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.item_moudle, null);
                TextView tv_moudle = (TextView) view.findViewById(R.id.tv_moudle);
                tv_moudle.setText(moudle_list.get(i));
                ll_moudle.addView(view);
            }
        }
    }

    /**
     * Adapter for a list of string labels shown in popw. Tapping a row turns its text blue and
     * passes the label to the callback with type 0. After 300ms it sets the text back to dark grey
     * and dismisses popw, the enclosing activity's popup.
     */
    class MyAdapter extends BaseAdapter {
        private Context context;
        ICallback callback;

        LayoutInflater inflater;

        public MyAdapter(List<String> list, Context context, ICallback callback) {
            this.list = list;
            this.context = context;
            this.callback = callback;
            inflater = LayoutInflater.from(context);
        }

        /**
         * Set by the constructor. The count, items and rows all read from it.
         */
        private List<String> list;

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as its id.
            return position;
        }


        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            ViewHolder mViewHolder;

            // A new row is inflated only when there is no recycled view. Recycled rows reuse the
            // holder stored in their tag, which avoids repeated findViewById calls.
            if (convertView == null) {
                mViewHolder = new ViewHolder();

                convertView = inflater.inflate(R.layout.pro_type_item, null);

                mViewHolder.tv = (TextView) convertView.findViewById(R.id.tv);

                mViewHolder.layouts = (LinearLayout) convertView.findViewById(R.id.layouts);

                convertView.setTag(mViewHolder);
            } else {
                mViewHolder = (ViewHolder) convertView.getTag();
            }

            mViewHolder.tv.setText(list.get(position));
            final ViewHolder holder = mViewHolder;
            // The listener is rebound on every getView call, so a recycled row always reports its
            // current label.
            mViewHolder.layouts.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    holder.tv.setTextColor(Color.rgb(50, 91, 223));//50 91 223

                    callback.callback(holder.tv.getText().toString(), 0);

                    // The 300ms delay keeps the highlight visible before the text colour is reset
                    // and the popup closes.
                    holder.tv.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            holder.tv.setTextColor(Color.rgb(45, 45, 45));

                            popw.dismiss();
                        }
                    }, 300);
                }
            });

            return convertView;
        }

        class ViewHolder {
            TextView tv;
            LinearLayout layouts;
        }

    }
}
