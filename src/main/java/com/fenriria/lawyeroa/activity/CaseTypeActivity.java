/*
 * Loads every case type once from Lawcase/getCaseTypeCount (category 1) into types, then splits
 * them into three lists by pid 1, 2 and 3, hiding any group with no entries. chosen is shared by
 * all three adapters: it starts as the type whose id equals the incoming "proid", and a tap
 * replaces it. After a tap, all three lists redraw so only one row is blue. The right header
 * button returns chosen through setResult with getResultCode(), or shows a toast while nothing is
 * chosen.
 */
package com.fenriria.lawyeroa.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.bean.NetReqResponse;
import com.fenriria.lawyeroa.bean.ProjectType;
import com.fenriria.lawyeroa.interfaces.IOnNetworkBack;
import com.fenriria.lawyeroa.utils.MyNetWork;
import com.fenriria.lawyeroa.view.MyListView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * 选择案件类型：诉讼、顾问、普通三组。调用方传入当前的 "str"、"proid"、"pid"，点"确定"后带回所选类型的
 * "str"（名称）、"proid"（类型 id）和 "pid"（所属大类）。
 */
public class CaseTypeActivity extends BaseActivity {
    RelativeLayout rlImg;
    TextView textCenter;
    TextView textRight;
    RelativeLayout rlHeadRight;
    MyListView lv1;
    LinearLayout ll1;
    MyListView lv2;
    LinearLayout ll2;
    MyListView lv3;
    LinearLayout ll3;
    LinearLayout loadingPage;
    RelativeLayout noDataPage;
    ImageView loadingImg;

    /**
     * Every type from the response, in response order. It is filled only on success, and showGroup
     * filters from it.
     */
    private List<ProjectType.CaseTypeBean> types = new ArrayList<>();
    /**
     * The single selection across all three groups, compared by reference in getView. It stays
     * null until a loaded type's id equals "proid" or the user taps a row.
     */
    private ProjectType.CaseTypeBean chosen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_case_type);
        ButterKnife.bind(this);
        textCenter.setText("项目类型");
        textRight.setText("确定");
        textRight.setVisibility(View.VISIBLE);
        textRight.setTextColor(Color.parseColor("#617FDE"));
        Glide.with(this).load(R.drawable.loading_gif_poidometer).asGif().into(loadingImg);
        getData();
    }

    /**
     * 返回结果时的 resultCode
     */
    protected int getResultCode() {
        // ChooseProjectActivity overrides this to return 1003; the extras are the same either way.
        return RESULT_OK;
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("category", "1");
        MyNetWork.getData("Lawcase/getCaseTypeCount", map, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray array, Object msg) {
                loadingPage.setVisibility(View.GONE);
                ProjectType projectType = new Gson().fromJson(new NetReqResponse(array).list, ProjectType.class);
                // An absent "proid" reads as 0, so only a type with id 0 would be preselected
                // then.
                int proid = getIntent().getIntExtra("proid", 0);
                for (ProjectType.CaseTypeBean type : projectType.caseType) {
                    types.add(type);
                    // If several types share the id, the last one in the loop becomes chosen.
                    if (type.id == proid) {
                        chosen = type;
                    }
                }
                // The empty page depends only on the total count; each group decides its own
                // visibility in showGroup.
                noDataPage.setVisibility(types.isEmpty() ? View.VISIBLE : View.GONE);
                // pid 1, 2 and 3 go to lv1, lv2 and lv3. A type with any other pid is loaded but
                // never shown.
                showGroup(1, ll1, lv1);
                showGroup(2, ll2, lv2);
                showGroup(3, ll3, lv3);
            }

            // Both failure paths replace the loading page with the empty page; only onFail shows
            // the server's message.
            @Override
            public void onFail(int wrongCode, String msg) {
                Toast.makeText(CaseTypeActivity.this, msg, Toast.LENGTH_SHORT).show();
                loadingPage.setVisibility(View.GONE);
                noDataPage.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(Exception e) {
                loadingPage.setVisibility(View.GONE);
                noDataPage.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 一组类型，选中的一项为蓝色
     */
    private void showGroup(int pid, LinearLayout group, MyListView listView) {
        // The filtered list is final so the adapter and the click listener index into the same
        // list by position.
        final List<ProjectType.CaseTypeBean> list = new ArrayList<>();
        for (ProjectType.CaseTypeBean type : types) {
            if (type.pid == pid) {
                list.add(type);
            }
        }
        group.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        // ArrayAdapter's own getView writes the bean's toString() into R.id.tv. The override then
        // replaces it with name and picks the colour.
        listView.setAdapter(new ArrayAdapter<ProjectType.CaseTypeBean>(this, R.layout.pro_type_item, R.id.tv, list) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView tv = (TextView) view.findViewById(R.id.tv);
                tv.setText(list.get(position).name);
                // Example: if chosen is the second bean in lv2, that row is rgb(50, 91, 223) and
                // every other row in all three lists is rgb(45, 45, 45).
                tv.setTextColor(list.get(position) == chosen ? Color.rgb(50, 91, 223) : Color.rgb(45, 45, 45));
                return view;
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // All three adapters are refreshed because the previously chosen row may sit in
                // another group. onSuccess sets all three adapters in one pass, so each is present
                // by the time a tap arrives.
                chosen = list.get(position);
                ((ArrayAdapter) lv1.getAdapter()).notifyDataSetChanged();
                ((ArrayAdapter) lv2.getAdapter()).notifyDataSetChanged();
                ((ArrayAdapter) lv3.getAdapter()).notifyDataSetChanged();
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_img:
                // No setResult here, so the caller receives RESULT_CANCELED.
                finish();
                break;
            case R.id.rl_head_right:
                // With no selection the screen stays open and nothing is returned.
                if (chosen == null) {
                    Toast.makeText(this, "请先选择项目类型", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("str", chosen.name);
                // proid and pid go back as int extras; str carries the type name.
                intent.putExtra("proid", chosen.id);
                intent.putExtra("pid", chosen.pid);
                setResult(getResultCode(), intent);
                finish();
                break;
        }
    }
}
