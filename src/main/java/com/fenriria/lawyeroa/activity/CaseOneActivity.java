/*
 * First step of adding a case. It shows the client name and phone from the launching intent as
 * read-only fields, lets the user pick a case source and a yes/no extension choice from two grids,
 * and optionally pick a lawyer. The source grid is filled from lawcase/getSource. Each grid click
 * clears every item's select flag, marks the tapped item and stores its value in sourceId or
 * isExtend. The chosen lawyer comes back from SearchLawyerActivity through request 1001 into
 * saleUid and tvYaoyue. Next checks these values in order, packs them into an AddCaseBean and
 * passes it with projectItemData to CaseTwoActivity.
 */
package com.fenriria.lawyeroa.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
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
import com.fenriria.lawyeroa.bean.NetReqResponse;
import com.fenriria.lawyeroa.bean.ProjectListItem;
import com.fenriria.lawyeroa.interfaces.IOnNetworkBack;
import com.fenriria.lawyeroa.utils.MyNetWork;
import com.fenriria.lawyeroa.utils.RegularExpressionUtils;
import com.fenriria.lawyeroa.view.MyGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CaseOneActivity extends BaseActivity {

    @BindView(R.id.rl_img)
    RelativeLayout rlImg;
    @BindView(R.id.text_center)
    TextView textCenter;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.rl_head_right)
    RelativeLayout rlHeadRight;
    @BindView(R.id.gridview)
    MyGridView gridview;
    @BindView(R.id.gridviews)
    MyGridView gridviews;
    @BindView(R.id.tv_yaoyue)
    TextView tvYaoyue;
    @BindView(R.id.rl_yaoyue)
    RelativeLayout rlYaoyue;
    List<Apply> caseList = new ArrayList<>();
    List<Apply> selectList = new ArrayList<>();
    MyAdapter adapter;
    MyAdapter adapters;
    @BindView(R.id.edt_lianxiren)
    EditText edtLianxiren;
    @BindView(R.id.edt_phone)
    EditText edtPhone;

    /**
     * -1 means no source has been chosen yet; Next refuses to continue until a grid item sets it.
     */
    private int sourceId = -1;
    /**
     * Starts at 0, which matches the "否" item that setSelectList marks selected at start.
     */
    private int isExtend = 0;
    private int saleUid = 89;
    private int caseId = -1;
    private ProjectListItem projectItemData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_case_one);
        ButterKnife.bind(this);
        // -1 when the caller passes no caseId; it is then forwarded as the string "-1".
        caseId = getIntent().getIntExtra("caseId", -1);
        projectItemData = (ProjectListItem) getIntent().getSerializableExtra("projectItemData");
        initView();
    }

    private void initView() {
        textCenter.setText("添加案情");
        textRight.setText("下一步");
        textRight.setTextColor(Color.parseColor("#617FDE"));
        textRight.setVisibility(View.VISIBLE);
        // Name and phone come from the intent and cannot be edited here, so the empty and format
        // checks in onViewClicked test the values that were passed in.
        edtLianxiren.setEnabled(false);
        edtPhone.setEnabled(false);
        edtLianxiren.setText(getIntent().getStringExtra("name"));
        edtPhone.setText(getIntent().getStringExtra("phone"));
        setCaseList();
        setSelectList();

    }

    private void setSelectList() {
        // Builds two options: index 0 is "是" (unselected) and index 1 is "否" (selected).
        for (int i = 0; i < 2; i++) {
            Apply bean = new Apply();
            if (i == 0) {
                bean.setSelcet(0);
                bean.setApply_name("是");
            }
            if (i == 1) {
                bean.setSelcet(1);
                bean.setApply_name("否");
            }
            selectList.add(bean);
        }
        adapters = new MyAdapter(selectList, CaseOneActivity.this);
        gridviews.setAdapter(adapters);
        gridviews.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                for (int i = 0; i < selectList.size(); i++) {
                    selectList.get(i).setSelcet(0);
                }
                // Maps the tapped label to isExtend: "是" gives 1 and "否" gives 0.
                if ("是".equals(selectList.get(position).getApply_name())) {
                    isExtend = 1;
                } else if ("否".equals(selectList.get(position).getApply_name())) {
                    isExtend = 0;
                }

                selectList.get(position).setSelcet(1);
                adapters.notifyDataSetChanged();
            }
        });

    }

    private void setCaseList() {
        adapter = new MyAdapter(caseList, CaseOneActivity.this);
        gridview.setAdapter(adapter);

        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                for (int i = 0; i < caseList.size(); i++) {
                    caseList.get(i).setSelcet(0);
                }
                // The source id was stored as a string flag, so it is parsed back here. For
                // example, a source with id 3 has flag "3" and sets sourceId to 3.
                sourceId = Integer.parseInt(caseList.get(position).getFlag());
                caseList.get(position).setSelcet(1);
                adapter.notifyDataSetChanged();
            }
        });
        Map<String, String> param = new HashMap<>();
        MyNetWork.getData("lawcase/getSource", param, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray array, Object msg) {
                try {
                    NetReqResponse reqResponse = new NetReqResponse(array);
                    // Each entry of the response's list needs "id" and "name". A JSON error stops
                    // the loop and leaves the entries added so far, without refreshing the grid.
                    JSONArray arr = new JSONArray(reqResponse.list);
                    for (int i = 0; i < arr.length(); i++) {
                        Apply bean = new Apply();
                        JSONObject object = arr.getJSONObject(i);
                        bean.setFlag(object.getInt("id") + "");
                        bean.setSelcet(0);
                        bean.setApply_name(object.getString("name"));
                        caseList.add(bean);
                    }
                    adapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(int wrongCode, String msg) {
                Toast.makeText(CaseOneActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            // Network errors show a fixed message and leave the source grid as it was.
            @Override
            public void onError(Exception e) {
                Toast.makeText(CaseOneActivity.this, "加载案源失败", Toast.LENGTH_SHORT).show();

            }
        });



    }

    @OnClick({R.id.rl_img, R.id.rl_head_right, R.id.rl_yaoyue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_img:
                finish();
                break;
            case R.id.rl_head_right:
                // Checks run in order, and only the first failing check shows its toast. Nothing
                // moves on until all of them pass.
                if (TextUtils.isEmpty(edtLianxiren.getText().toString().trim())) {
                    Toast.makeText(CaseOneActivity.this, "请先输入委托人", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(edtPhone.getText().toString().trim())) {
                    Toast.makeText(CaseOneActivity.this, "请先输入联系方式", Toast.LENGTH_SHORT).show();
                } else if (!RegularExpressionUtils.isPhone(edtPhone.getText().toString().trim())) {
                    Toast.makeText(CaseOneActivity.this, "请先输入正确的联系方式", Toast.LENGTH_SHORT).show();
                } else if (sourceId == -1) {
                    Toast.makeText(CaseOneActivity.this, "请先选择案源", Toast.LENGTH_SHORT).show();
                } else if (isExtend == -1) {
                    Toast.makeText(CaseOneActivity.this, "请先选择是否延伸", Toast.LENGTH_SHORT).show();
                } else if (saleUid == -1) {
                    Toast.makeText(CaseOneActivity.this, "请先输入联系方式", Toast.LENGTH_SHORT).show();
                } else {
                    // Every field is stored as a string: str0 is caseId, str1 the name, str2 the
                    // phone, str3 sourceId, str4 isExtend and str5 saleUid.
                    AddCaseBean bean = new AddCaseBean();
                    bean.setStr0(caseId + "");
                    bean.setStr1(edtLianxiren.getText().toString().trim());
                    bean.setStr2(edtPhone.getText().toString().trim());
                    bean.setStr3(sourceId + "");
                    bean.setStr4(isExtend + "");
                    bean.setStr5(saleUid + "");
                    Intent intent = new Intent(CaseOneActivity.this, CaseTwoActivity.class);
                    intent.putExtra("bean", bean);
                    intent.putExtra("projectItemData", projectItemData);
                    startActivity(intent);
                }
                break;
            case R.id.rl_yaoyue:
                Intent intent = new Intent(CaseOneActivity.this, SearchLawyerActivity.class);
                // Request code 1001 is the one onActivityResult checks for.
                startActivityForResult(intent, 1001);
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with data updates the lawyer. A result without an "id" extra sets
        // saleUid to -1, which then blocks Next.
        if (requestCode == 1001 && resultCode == RESULT_OK && data != null) {
            saleUid = data.getIntExtra("id", -1);
            tvYaoyue.setText(data.getStringExtra("name"));
        }
    }

}
