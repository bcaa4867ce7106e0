/*
 * Second step of adding a case: the user picks one of six options in gridview2 and one of two
 * options in gridview3, then the header button writes both into the AddCaseBean and opens
 * CaseThreeActivity. Each grid is backed by a list of Apply items and a MyAdapter. Each grid's
 * click listener clears every item's selcet, marks the clicked one and records the choice in term
 * or isDamage. The bean and projectItemData extras arrive from the previous screen and are passed
 * on with str6 and str7 filled.
 */
package com.fenriria.lawyeroa.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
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

public class CaseTwoActivity extends BaseActivity {

    @BindView(R.id.rl_img)
    RelativeLayout rlImg;
    @BindView(R.id.text_center)
    TextView textCenter;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.rl_head_right)
    RelativeLayout rlHeadRight;
    @BindView(R.id.gridview2)
    MyGridView gridview2;
    @BindView(R.id.gridview3)
    MyGridView gridview3;

    List<Apply> data2 = new ArrayList<>();
    List<Apply> data3 = new ArrayList<>();
    MyAdapter adapter2;
    MyAdapter adapter3;
    private AddCaseBean bean;
    /**
     * -1 means no gridview2 option has been chosen yet; otherwise it holds the clicked item's
     * flag, 1 to 6.
     */
    private int term = -1;
    /**
     * Starts at 0 while setData3 marks the second item selected; the gridview3 handler reassigns
     * it only to 1 or 0.
     */
    private int isDamage = 0;
    private ProjectListItem projectItemData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_case_two);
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

        setData2();
        setData3();
    }

    /**
     * Builds six options in a fixed order. Exactly one branch runs per pass, giving item x the
     * flag x + 1 as a string, so positions 0 to 5 carry flags "1" to "6" and all start unselected.
     * The local bean here is an Apply and shadows the AddCaseBean field.
     */
    private void setData2() {
        for (int x = 0; x < 6; x++) {
            Apply bean = new Apply();
            if (x == 0) {
                bean.setFlag("" + (x + 1));
                bean.setSelcet(0);
                bean.setApply_name("调节");
            }
            if (x == 1) {
                bean.setFlag("" + (x + 1));
                bean.setSelcet(0);
                bean.setApply_name("仲裁");
            }
            if (x == 2) {
                bean.setFlag("" + (x + 1));
                bean.setSelcet(0);
                bean.setApply_name("一审");
            }
            if (x == 3) {
                bean.setFlag("" + (x + 1));
                bean.setSelcet(0);
                bean.setApply_name("二审");
            }
            if (x == 4) {
                bean.setFlag("" + (x + 1));
                bean.setSelcet(0);
                bean.setApply_name("再审");
            }
            if (x == 5) {
                bean.setFlag("" + (x + 1));
                bean.setSelcet(0);
                bean.setApply_name("终结");
            }

            data2.add(bean);
        }
        adapter2 = new MyAdapter(data2, this);
        gridview2.setAdapter(adapter2);
        gridview2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Single choice: every item is cleared before the clicked one is marked, then
                // notifyDataSetChanged has the adapter redraw all cells.
                for (int x = 0; x < data2.size(); x++) {
                    data2.get(x).setSelcet(0);
                }
                // term comes from the flag string, not the position. Clicking position 3 parses
                // "4", so term becomes 4 and str6 later becomes "4".
                term = Integer.parseInt(data2.get(position).getFlag());
                data2.get(position).setSelcet(1);
                adapter2.notifyDataSetChanged();
            }
        });
    }

    /**
     * Two options with no flag. Unlike setData2, the second item starts selected, and the handler
     * identifies the selection by name rather than by flag.
     */
    private void setData3() {
        for (int x = 0; x < 2; x++) {
            Apply bean = new Apply();
            if (x == 0) {
                bean.setSelcet(0);
                bean.setApply_name("是");
            }
            if (x == 1) {
                bean.setSelcet(1);
                bean.setApply_name("否");
            }

            data3.add(bean);
        }
        adapter3 = new MyAdapter(data3, this);
        gridview3.setAdapter(adapter3);
        gridview3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (int x = 0; x < data3.size(); x++) {
                    data3.get(x).setSelcet(0);
                }
                // The clicked name is compared with two escaped literals: the first sets isDamage
                // to 1 and the second to 0. Any other name leaves isDamage unchanged while the
                // item is still marked selected.
                if ("\u662f".equals(data3.get(position).getApply_name())) {
                    isDamage = 1;
                } else {
                    if ("\u5426".equals(data3.get(position).getApply_name())) {
                        isDamage = 0;
                    }
                }
                data3.get(position).setSelcet(1);
                adapter3.notifyDataSetChanged();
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
                // Next is blocked with a toast until a gridview2 item has been clicked, since term
                // stays -1 before that.
                if (term == -1) {
                    Toast.makeText(this, "请先选择委托期限", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (isDamage == -1) {
                    Toast.makeText(this, "请先选择是否保全", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Both values go into the bean as strings, so term 2 and isDamage 1 give "2" and
                // "1". bean must have arrived as the "bean" extra for these calls to work.
                bean.setStr6(term + "");//委托期限
                bean.setStr7(isDamage + "");//是否保全
                Intent intent = new Intent(this, CaseThreeActivity.class);
                intent.putExtra("bean", bean);
                intent.putExtra("projectItemData", projectItemData);
                startActivity(intent);
                break;
        }
    }
}
