/*
 * Collects court information for one case and sends it to lawcase/addCourt. The user may first
 * build a list of contacts: each added contact is validated, kept in data and shown as a removable
 * row in llLianxi, and removing a row also drops it from data. The finish button checks the five
 * court fields. Then commit serializes data with Gson and submits it with those fields, and on
 * success the screen closes.
 */
package com.fenriria.lawyeroa.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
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

import com.google.gson.Gson;
import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.bean.LianXiRen;
import com.fenriria.lawyeroa.interfaces.IOnNetworkBack;
import com.fenriria.lawyeroa.utils.MLoadingDialog;
import com.fenriria.lawyeroa.utils.MyNetWork;
import com.fenriria.lawyeroa.utils.RegularExpressionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class AddFaYuanActivity extends BaseActivity {
    @BindView(R.id.rl_img)
    RelativeLayout rlImg;
    @BindView(R.id.text_center)
    TextView textCenter;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.rl_head_right)
    RelativeLayout rlHeadRight;
    @BindView(R.id.edt_anhao)
    EditText edtAnhao;
    @BindView(R.id.chengxu)
    EditText chengxu;
    @BindView(R.id.fayuan_name)
    EditText fayuanName;
    @BindView(R.id.fating)
    EditText fating;
    @BindView(R.id.faguan)
    EditText faguan;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.ll_lianxi)
    LinearLayout llLianxi;
    private Dialog netDialog;
    /**
     * Read from the intent's caseId extra, defaulting to 0 when absent, and sent as text.
     */
    private int caseId = 0;
    /**
     * Contacts to submit; the rows in llLianxi mirror this list one to one, since each add and
     * each remove updates both.
     */
    List<LianXiRen> data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_fa_yuan);
        ButterKnife.bind(this);
        caseId = getIntent().getIntExtra("caseId", 0);
        init();
    }

    private void init() {
        textCenter.setText("添加法院信息");
        textRight.setText("完成");
        textRight.setTextColor(Color.parseColor("#617fde"));
        textRight.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.rl_img, R.id.rl_head_right, R.id.rl_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_img:
                finish();
                break;
            case R.id.rl_head_right:
                // Each check shows a toast and returns, so the first empty field stops submission;
                // contacts are optional and are not checked here.
                if (TextUtils.isEmpty(edtAnhao.getText().toString().trim())) {
                    Toast.makeText(this, "请先输入案号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(chengxu.getText().toString().trim())) {
                    Toast.makeText(this, "请先输入审理程序", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(fayuanName.getText().toString().trim())) {
                    Toast.makeText(this, "请先输入法院名称", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(fating.getText().toString().trim())) {
                    Toast.makeText(this, "请先输入审理法庭", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(faguan.getText().toString().trim())) {
                    Toast.makeText(this, "请先输入法官", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A name and phone still typed but not added with the add button are not part of
                // the request.
                commit();
                break;
            case R.id.rl_add://添加联系人
                addLianXiRen();
                break;
        }
    }

    private void addLianXiRen() {

        // Name and phone must be non-empty and the phone must pass RegularExpressionUtils.isPhone;
        // otherwise nothing is added.
        if (TextUtils.isEmpty(name.getText().toString().trim())) {
            Toast.makeText(this, "请输入姓名", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(phone.getText().toString().trim())) {
            Toast.makeText(this, "请输入手机号码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!RegularExpressionUtils.isPhone(phone.getText().toString().trim())) {
            Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
            return;
        }
        LianXiRen bean = new LianXiRen();
        bean.setName(name.getText().toString().trim());
        bean.setPhone(phone.getText().toString().trim());
        // Stored in the list before the row is built, so the model and the view stay in step.
        data.add(bean);
        setLianXiRen(bean);
    }

    private void setLianXiRen(final LianXiRen bean) {
        final View view = LayoutInflater.from(this).inflate(R.layout.item_lianxiren, null);
        ((TextView) view.findViewById(R.id.name)).setText(bean.getName());
        ((TextView) view.findViewById(R.id.phone)).setText(bean.getPhone());
        final ImageView img = view.findViewById(R.id.img_cancle);
        // The cancel icon is made visible here, so every row added this way can be removed.
        img.setVisibility(View.VISIBLE);
        llLianxi.addView(view);
        // Clearing the inputs lets the user type the next contact right away.
        name.setText("");
        phone.setText("");

        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures this row's view and bean, so it removes exactly them;
                // List.remove(Object) drops the first element equal to the bean.
                llLianxi.removeView(view);
                data.remove(bean);
                Log.i("bean", bean.toString() + "------------");
            }
        });

    }

    private void commit() {
        Map<String, String> param = new HashMap<>();
        param.put("caseId", caseId + "");//案件id
        param.put("process", chengxu.getText().toString().trim());//审理程序
        param.put("court", fayuanName.getText().toString().trim());//法院名称
        param.put("house", fating.getText().toString().trim());//审理法庭
        // Gson turns the contact list into a JSON array string; with no contacts the value is
        // "[]".
        param.put("contact", new Gson().toJson(data));//联系人
        param.put("number", edtAnhao.getText().toString().trim());//案号
        param.put("judge", faguan.getText().toString().trim());//法官
        // The loading dialog is closed in every callback.
        netDialog = MLoadingDialog.showAndCreateDialog(this);
        MyNetWork.getData("lawcase/addCourt", param, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray response, Object responseResult) {
                MLoadingDialog.closeDialog(netDialog);
                Toast.makeText(AddFaYuanActivity.this, "添加完成", Toast.LENGTH_SHORT).show();
                // Finishing returns to the screen that launched this one.
                finish();
            }

            @Override
            public void onFail(int wrongCode, String msg) {
                // On failure the screen stays open with its input and contact rows, so the user
                // can submit again.
                Toast.makeText(AddFaYuanActivity.this, msg, Toast.LENGTH_SHORT).show();
                MLoadingDialog.closeDialog(netDialog);
            }

            @Override
            public void onError(Exception e) {
                MLoadingDialog.closeDialog(netDialog);
                Toast.makeText(AddFaYuanActivity.this, "添加失败，请重试", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
