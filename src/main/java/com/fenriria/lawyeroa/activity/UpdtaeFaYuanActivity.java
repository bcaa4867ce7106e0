/*
 * Edits the court details of a case (case number, hearing procedure, court, courtroom, judge and a
 * list of contacts) and sends them to lawcase/editCourt. onCreate reads courtId and a JSON string
 * from the intent, and init fills the fields and builds one contact row per entry in its contact
 * array. The data list and the rows in llLianxi are kept in step: setLianXiRen adds a row whose
 * delete icon removes both the row and its bean. On save, the five text fields are checked, and
 * commit sends data, serialised with Gson, as the contact parameter.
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
import org.json.JSONException;
import org.json.JSONObject;

/*
 * 修改法院
 * */
public class UpdtaeFaYuanActivity extends BaseActivity {


    @BindView(R.id.text_center)
    TextView textCenter;

    @BindView(R.id.rl_head_right)
    RelativeLayout rlHeadRight;
    @BindView(R.id.text_right)
    TextView textRight;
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
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.rl_img)
    RelativeLayout rlImg;
    /**
     * JSON text of the current court record from the "jsonStr" extra; only init reads it.
     */
    private String jsonStr;
    private Dialog netDialog;
    @BindView(R.id.ll_lianxi)
    LinearLayout llLianxi;

    /**
     * Contacts to be saved, each with a matching row in llLianxi; commit sends this list, not the
     * rows.
     */
    List<LianXiRen> data = new ArrayList<>();
    private int caseId = 0;
    /**
     * Court id sent with the edit; it is -1 when the extra is absent.
     */
    private int courtId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_updtae_fa_yuan);
        ButterKnife.bind(this);
        caseId = getIntent().getIntExtra("caseId", 0);
        courtId = getIntent().getIntExtra("courtId", -1);
        jsonStr = getIntent().getStringExtra("jsonStr");
        init();
    }

    private void init() {
        textCenter.setText("修改法院信息");
        textRight.setText("完成");
        textRight.setTextColor(Color.parseColor("#617fde"));
        textRight.setVisibility(View.VISIBLE);
        try {
            // Expects the keys number, process, court, house and judge, plus a contact array of
            // objects with name and phone. getString and getJSONArray throw on a missing key,
            // which stops parsing there and keeps whatever was already filled in.
            JSONObject ob = new JSONObject(jsonStr);
            edtAnhao.setText(ob.getString("number"));
            chengxu.setText(ob.getString("process"));
            fayuanName.setText(ob.getString("court"));
            fating.setText(ob.getString("house"));
            faguan.setText(ob.getString("judge"));

            JSONArray arr = ob.getJSONArray("contact");
            for (int i = 0; i < arr.length(); i++) {
                LianXiRen bean = new LianXiRen();
                JSONObject o = arr.getJSONObject(i);
                bean.setName(o.getString("name"));
                bean.setPhone(o.getString("phone"));
                // Adds the row before the bean, the reverse of addLianXiRen; either way the bean
                // ends up both in data and on screen.
                setLianXiRen(bean);
                data.add(bean);
            }
        } catch (JSONException e) {
            e.printStackTrace();

        }
    }


    @OnClick({R.id.rl_img, R.id.rl_head_right, R.id.rl_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_img:
                this.finish();
                break;
            case R.id.rl_add:
                addLianXiRen();
                break;
            case R.id.rl_head_right:
                // Checks stop at the first empty field, one toast per tap. Contacts are not
                // checked, so an empty contact list can still be saved.
                if (TextUtils.isEmpty(edtAnhao.getText().toString().trim())) {
                    Toast.makeText(this, "请先输入案号", Toast.LENGTH_SHORT).show();

                } else if (TextUtils.isEmpty(chengxu.getText().toString().trim())) {
                    Toast.makeText(this, "请先输入审理程序", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(fayuanName.getText().toString().trim())) {
                    Toast.makeText(this, "请先输入法院名称", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(fating.getText().toString().trim())) {
                    Toast.makeText(this, "请先输入审理法庭", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(faguan.getText().toString().trim())) {
                    Toast.makeText(this, "请先输入法官", Toast.LENGTH_SHORT).show();
                } else {
                    commit();
                }
                break;
        }
    }

    private void addLianXiRen() {
        // A new contact needs a name and a phone that passes isPhone; once added, setLianXiRen
        // clears both inputs.
        if (TextUtils.isEmpty(name.getText().toString().trim())) {
            Toast.makeText(UpdtaeFaYuanActivity.this, "请输入姓名", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(phone.getText().toString().trim())) {
            Toast.makeText(UpdtaeFaYuanActivity.this, "请输入手机号码", Toast.LENGTH_SHORT).show();
        } else if (!RegularExpressionUtils.isPhone(phone.getText().toString().trim())) {
            Toast.makeText(UpdtaeFaYuanActivity.this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
        } else {
            LianXiRen bean = new LianXiRen();
            bean.setName(name.getText().toString().trim());
            bean.setPhone(phone.getText().toString().trim());
            data.add(bean);
            setLianXiRen(bean);
        }
    }

    /**
     * Inflates one row for bean, appends it to llLianxi and clears the name and phone inputs,
     * which also happens for each contact loaded by init.
     */
    private void setLianXiRen(final LianXiRen bean) {
        final View view = LayoutInflater.from(UpdtaeFaYuanActivity.this).inflate(R.layout.item_lianxiren, null);
        TextView nameTv = (TextView) view.findViewById(R.id.name);
        TextView phoneTv = (TextView) view.findViewById(R.id.phone);
        ImageView img_cancle = (ImageView) view.findViewById(R.id.img_cancle);
        img_cancle.setVisibility(View.VISIBLE);
        nameTv.setText(bean.getName());
        phoneTv.setText(bean.getPhone());
        llLianxi.addView(view);
        name.setText("");
        phone.setText("");
        // The listener captures this row's view and bean, so a tap removes exactly this row and
        // its entry from data.
        img_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llLianxi.removeView(view);
                data.remove(bean);
                Log.i("bean", bean.toString() + "------------");
            }
        });
    }

    private void commit() {
        Map<String, String> param = new HashMap<>();
        param.put("courtId", courtId + "");
        param.put("process", chengxu.getText().toString().trim());
        param.put("court", fayuanName.getText().toString().trim());
        param.put("house", fating.getText().toString().trim());
        // Gson turns the list into a JSON array string: two contacts become a two-element array,
        // and an empty list becomes "[]".
        param.put("contact", new Gson().toJson(data));
        param.put("number", edtAnhao.getText().toString().trim());
        param.put("judge", faguan.getText().toString().trim());
        // The dialog opens before the request, and each callback closes it.
        netDialog = MLoadingDialog.showAndCreateDialog(UpdtaeFaYuanActivity.this);
        MyNetWork.getData("lawcase/editCourt", param, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray result, Object tag) {
                MLoadingDialog.closeDialog(netDialog);
                Toast.makeText(UpdtaeFaYuanActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                // On success the editor closes without sending a broadcast or setting a result.
                finish();
            }

            @Override
            public void onFail(int wrongCode, String errorMsg) {
                // When the server rejects the edit, its message is shown and the form stays open
                // with the edits.
                Toast.makeText(UpdtaeFaYuanActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                MLoadingDialog.closeDialog(netDialog);
            }

            @Override
            public void onError(Exception e) {
                // onError shows a generic failure message and leaves the form open.
                MLoadingDialog.closeDialog(netDialog);
                Toast.makeText(UpdtaeFaYuanActivity.this, "修改失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
