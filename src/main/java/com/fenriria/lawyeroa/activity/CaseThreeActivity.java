/*
 * Collects a list of people entries (office, name, phone) for a case being added and forwards it
 * to the next step. Each valid entry from the three input fields becomes an inflated row in
 * llAddperson and a map in data, and the row's delete control removes both. The next-step header
 * button stores data in the AddCaseBean received from the previous screen and starts
 * CaseFourActivity with the same two extras.
 */
package com.fenriria.lawyeroa.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.bean.AddCaseBean;
import com.fenriria.lawyeroa.bean.PersonMessage;
import com.fenriria.lawyeroa.bean.ProjectListItem;
import com.fenriria.lawyeroa.utils.RegularExpressionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CaseThreeActivity extends BaseActivity {

    @BindView(R.id.rl_img)
    RelativeLayout rlImg;
    @BindView(R.id.text_center)
    TextView textCenter;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.rl_head_right)
    RelativeLayout rlHeadRight;
    @BindView(R.id.edt_zhiwei)
    EditText edtZhiwei;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.ll_addperson)
    LinearLayout llAddperson;

    /**
     * Holds the rows currently shown, one map per row with keys ctype, name and phone, in the
     * order they were added. addMessage and each row's delete listener keep it in step with
     * llAddperson, and it is handed to the bean only when the next step is pressed.
     */
    List<Map<String, Object>> data = new ArrayList<>();
    private AddCaseBean beans;
    private ProjectListItem projectItemData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_case_three);
        ButterKnife.bind(this);
        // Both extras come from the screen that started this one. beans is dereferenced when the
        // next step is pressed, and both extras are forwarded unchanged apart from str8.
        beans = (AddCaseBean) getIntent().getSerializableExtra("bean");
        projectItemData = (ProjectListItem) getIntent().getSerializableExtra("projectItemData");
        init();
    }

    private void init() {
        textCenter.setText("添加案情");
        textRight.setText("下一步");
        textRight.setVisibility(View.VISIBLE);
        textRight.setTextColor(Color.parseColor("#617FDE"));
    }

    @OnClick({R.id.rl_img, R.id.rl_head_right, R.id.rl_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_img:
                finish();
                break;
            case R.id.rl_head_right:
                // Assigns the current list on every press, so pressing again after editing rows
                // replaces the earlier value. This activity is not finished here, so going back
                // from CaseFourActivity shows the rows as they were left.
                beans.setStr8(data);
                Intent intent = new Intent(this, CaseFourActivity.class);
                intent.putExtra("bean", beans);
                intent.putExtra("projectItemData", projectItemData);
                startActivity(intent);
                break;
            case R.id.rl_add://添加
                // The checks run in a fixed order and stop at the first failure with a toast:
                // empty office, then empty name, then empty phone, then a phone rejected by
                // RegularExpressionUtils.isPhone. Nothing is added unless all four pass, and the
                // fields are not cleared after an add.
                if (TextUtils.isEmpty(edtZhiwei.getText().toString().trim())) {
                    Toast.makeText(this, "请先输入关系或职位", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(edtName.getText().toString().trim())) {
                    Toast.makeText(this, "请先输入姓名", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(edtPhone.getText().toString().trim())) {
                    Toast.makeText(this, "请先输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!RegularExpressionUtils.isPhone(edtPhone.getText().toString().trim())) {
                    Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                PersonMessage bean = new PersonMessage();
                bean.setOffice(edtZhiwei.getText().toString().trim());
                bean.setName(edtName.getText().toString().trim());
                bean.setPhone(edtPhone.getText().toString().trim());
                addMessage(bean);

                break;
        }
    }

    /**
     * Replays an existing list through addMessage in list order, so each entry gets both a row and
     * a map in data, as if it had been typed in.
     */
    private void setToView(List<PersonMessage> list) {
        for (int i = 0; i < list.size(); i++) {
            addMessage(list.get(i));
        }

    }

    /**
     * Inflates one row, fills its three text views and appends it to llAddperson. It then appends
     * a matching map to data, so view order and list order stay aligned.
     */
    private void addMessage(PersonMessage bean) {
        View v = LayoutInflater.from(this).inflate(R.layout.item_meber, null);
        TextView tv_zhiwei = (TextView) v.findViewById(R.id.tv_zhiwei);
        tv_zhiwei.setText(bean.getOffice());
        TextView tv_name = (TextView) v.findViewById(R.id.tv_name);
        tv_name.setText(bean.getName());
        TextView tv_phone = (TextView) v.findViewById(R.id.tv_phone);
        tv_phone.setText(bean.getPhone());
        RelativeLayout rl_delete = (RelativeLayout) v.findViewById(R.id.rl_delete);
        llAddperson.addView(v);
        Map<String, Object> map = new HashMap<>();
        map.put("ctype", bean.getOffice());
        map.put("name", bean.getName());
        map.put("phone", bean.getPhone());
        data.add(map);
        // The listener captures this row's view and map. remove(map) drops the first element equal
        // by content, so with two identical entries the other copy may be removed, but data's
        // contents still match the remaining rows.
        rl_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llAddperson.removeView(v);
                data.remove(map);
            }
        });
    }

}
