/*
 * Second add-case step: reads the case bean and project item from intent extras, shows the service
 * period, and offers a single-choice A/B/C rating grid plus an output field. The next button
 * checks both inputs, writes them into the bean and forwards bean and project item to
 * AddCaseThreeActivity.
 */
package com.fenriria.lawyeroa.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.adapter.MyAdapter;
import com.fenriria.lawyeroa.bean.AddCaseBean;
import com.fenriria.lawyeroa.bean.Apply;
import com.fenriria.lawyeroa.bean.ProjectListItem;
import com.fenriria.lawyeroa.view.MyGridView;

import java.util.ArrayList;
import java.util.List;

/*
添加案情-2: 服务期限 (shown), 客户评级 and 产值, stored as str6 (cusType) and str7 (outputValue)
 */
public class AddCaseTwoActivity extends BaseActivity {
    @BindView(R.id.rl_img)
    RelativeLayout rlImg;
    @BindView(R.id.text_center)
    TextView textCenter;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.rl_head_right)
    RelativeLayout rlHeadRight;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.gridview)
    MyGridView gridview;
    @BindView(R.id.edt_money)
    EditText edtMoney;

    /**
     * Grid rows: flag holds the rating code as text and selcet is 1 for the chosen row, 0
     * otherwise.
     */
    List<Apply> data = new ArrayList<>();
    MyAdapter adapter;
    /**
     * Carries earlier steps' input; this screen adds str6 and str7 and passes the same object on.
     */
    private AddCaseBean bean;
    /**
     * -1 until a rating is picked; A类/B类/C类 give 1/2/3.
     */
    private int cusType = -1;
    private ProjectListItem projectItemData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_case_two);
        // Must follow setContentView so the bound ids exist in the inflated layout.
        ButterKnife.bind(this);
        bean = (AddCaseBean) getIntent().getSerializableExtra("bean");
        projectItemData = (ProjectListItem) getIntent().getSerializableExtra("projectItemData");
        init();
    }

    private void init() {
        textCenter.setText("添加案情");
        textRight.setText("下一步");
        textRight.setVisibility(View.VISIBLE);
        textRight.setTextColor(Color.parseColor("#617FDE"));
        // Dates come as ready strings from the caller; this screen only displays them.
        tvStart.setText(getIntent().getStringExtra("createTime"));
        tvEnd.setText(getIntent().getStringExtra("expireTime"));

        String[] names = {"A类", "B类", "C类"};
        for (int x = 0; x < names.length; x++) {
            Apply item = new Apply();
            // Flag is position plus one, so index 1 (B类) gets "2".
            item.setFlag("" + (x + 1));
            item.setSelcet(0);
            item.setApply_name(names[x]);
            data.add(item);
        }
        adapter = new MyAdapter(data, this);
        gridview.setAdapter(adapter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clearing every row before marking one keeps the choice single.
                for (int x = 0; x < data.size(); x++) {
                    data.get(x).setSelcet(0);
                }
                // Tapping C类 at position 2 reads flag "3", so cusType becomes 3.
                cusType = Integer.parseInt(data.get(position).getFlag());
                data.get(position).setSelcet(1);
                // Redraws rows so the adapter shows the new selection from selcet.
                adapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.rl_img, R.id.rl_head_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_img:
                finish();
                break;
            case R.id.rl_head_right:
                if (cusType == -1) {
                    Toast.makeText(this, "请先选择客户评级", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Trimmed so input of only spaces counts as empty; the text is stored as typed,
                // not parsed as a number.
                if (TextUtils.isEmpty(edtMoney.getText().toString().trim())) {
                    Toast.makeText(this, "请先输入产值", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Example: cusType 2 is stored as "2".
                bean.setStr6(cusType + "");//客户类型
                bean.setStr7(edtMoney.getText().toString().trim());//产值
                Intent intent = new Intent(this, AddCaseThreeActivity.class);
                intent.putExtra("bean", bean);
                intent.putExtra("projectItemData", projectItemData);
                // This screen is not finished, so going back returns to it with the chosen rating
                // kept.
                startActivity(intent);
                break;
        }
    }
}
