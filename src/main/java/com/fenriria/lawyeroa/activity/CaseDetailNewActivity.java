/*
 * Shows one case as three fixed tabs (case, money, base) in a pager, and requests
 * `lawcase/getCaseDetail` to obtain the detail record id needed by `SupplementActivity`. Launch
 * extras `caseId`, `typeId` and `projectItemData` are read in `onCreate` before `init` sends the
 * request and fills the pager. The supplement screen, opened from the header button, answers
 * request 1001; a result of 1002 delivers text to the page-0 fragment. Back and the image row both
 * reopen `ProjectDetailActivity` with the stored project item.
 */
package com.fenriria.lawyeroa.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.bean.NetReqResponse;
import com.fenriria.lawyeroa.bean.ProjectListItem;
import com.fenriria.lawyeroa.fragment.FragmentBaseMessageNew;
import com.fenriria.lawyeroa.fragment.FragmentCaseDetailNew;
import com.fenriria.lawyeroa.fragment.FragmentMoneyMessageNew;
import com.fenriria.lawyeroa.interfaces.IOnNetworkBack;
import com.fenriria.lawyeroa.utils.MyNetWork;
import com.fenriria.lawyeroa.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CaseDetailNewActivity extends BaseActivity {
    @BindView(R.id.head_img)
    ImageView headImg;
    @BindView(R.id.text_center)
    TextView textCenter;
    @BindView(R.id.t1)
    TextView t1;
    @BindView(R.id.v1)
    View v1;
    @BindView(R.id.rl_case)
    RelativeLayout rlCase;
    @BindView(R.id.t2)
    TextView t2;
    @BindView(R.id.v2)
    View v2;
    @BindView(R.id.rl_money)
    RelativeLayout rlMoney;
    @BindView(R.id.t3)
    TextView t3;
    @BindView(R.id.v3)
    View v3;
    @BindView(R.id.rl_base)
    RelativeLayout rlBase;
    @BindView(R.id.rl_head_right)
    RelativeLayout rlHeadRight;
    @BindView(R.id.vp)
    NoScrollViewPager vp;
    @BindView(R.id.rl_img)
    RelativeLayout rlImg;
    /**
     * Fragment order sets the tab indices: 0 case, 1 money, 2 base; click handling and
     * `onActivityResult` use these numbers.
     */
    private List<Fragment> pageList = new ArrayList<>();
    MyAdapter adapter;
    /**
     * Returned to `ProjectDetailActivity` under the key "project" when this screen is left.
     */
    private ProjectListItem projectItemData;
    private String caseId, typeId;
    /**
     * Set from the detail response's "detail" id; null until that request's `onSuccess` has run.
     */
    private String cid;
    /**
     * Text last received from `SupplementActivity`.
     */
    private String content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_case_detail);
        ButterKnife.bind(this);
        // Absent extras give null, and the + "" in `init` turns that into the text "null" in the
        // request.
        caseId = getIntent().getStringExtra("caseId");
        typeId = getIntent().getStringExtra("typeId");
        projectItemData = (ProjectListItem) getIntent().getSerializableExtra("projectItemData");
        init();
    }

    private void init() {
        textCenter.setText("案情");
        headImg.setImageResource(R.drawable.add_other3x);
        Map<String, String> param = new HashMap<>();
        param.put("caseId", caseId + "");
        param.put("typeId", typeId + "");
        // Only the id inside the response's "detail" object is read here.
        MyNetWork.getData("lawcase/getCaseDetail", param, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray array, Object msg) {
                try {
                    NetReqResponse reqResponse = new NetReqResponse(array);
                    // The list text must be a JSON object with a "detail" object carrying an
                    // integer id, e.g. 7 becomes `cid` "7". Any mismatch throws `JSONException`,
                    // which is printed and leaves `cid` unchanged.
                    JSONObject ob = new JSONObject(reqResponse.list);
                    JSONObject ob2 = ob.getJSONObject("detail");
                    cid = ob2.getInt("id") + "";

                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onFail(int wrongCode, String msg) {
                // Displays the message the server returned for the failure.
                Toast.makeText(CaseDetailNewActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Exception e) {
                Toast.makeText(CaseDetailNewActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
            }
        });

        // Created once; the adapter returns these same instances, and their add order is what
        // positions 0 to 2 refer to.
        pageList.add(new FragmentCaseDetailNew());
        pageList.add(new FragmentMoneyMessageNew());
        pageList.add(new FragmentBaseMessageNew());
        vp.setCurrentItem(0);
        adapter = new MyAdapter(getSupportFragmentManager(), pageList);
        vp.setAdapter(adapter);

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent1 = new Intent(this, ProjectDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("project", projectItemData);
        intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent1.putExtras(bundle);
        startActivity(intent1);
        finish();
    }

    /**
     * Each tab click sets its own title to #617FDE with its underline visible and the others to
     * #666666 with underlines gone, then selects pager page 0, 1 or 2. The header button is
     * visible only while the case tab is active.
     */
    @OnClick({R.id.rl_case, R.id.rl_base, R.id.rl_img, R.id.rl_head_right, R.id.rl_money})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_case:
                t1.setTextColor(Color.parseColor("#617FDE"));
                v1.setVisibility(View.VISIBLE);
                t2.setTextColor(Color.parseColor("#666666"));
                v2.setVisibility(View.GONE);
                t3.setTextColor(Color.parseColor("#666666"));
                v3.setVisibility(View.GONE);
                vp.setCurrentItem(0);
                rlHeadRight.setVisibility(View.VISIBLE);
                break;

            case R.id.rl_base:
                t3.setTextColor(Color.parseColor("#617FDE"));
                v3.setVisibility(View.VISIBLE);
                t2.setTextColor(Color.parseColor("#666666"));
                v2.setVisibility(View.GONE);
                t1.setTextColor(Color.parseColor("#666666"));
                v1.setVisibility(View.GONE);
                vp.setCurrentItem(2);
                rlHeadRight.setVisibility(View.GONE);
                break;


            case R.id.rl_img:
                // Same return to the project screen as `onBackPressed`, triggered by the header
                // image.
                Intent intent1 = new Intent(this, ProjectDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("project", projectItemData);
                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent1.putExtras(bundle);
                startActivity(intent1);
                finish();
                break;

            case R.id.rl_head_right:
                // The reply, identified by request code 1001, is handled in `onActivityResult`.
                Intent intent = new Intent(this, SupplementActivity.class);
                intent.putExtra("cid", cid);
                startActivityForResult(intent, 1001);
                break;
            case R.id.rl_money:
                t2.setTextColor(Color.parseColor("#617FDE"));
                v2.setVisibility(View.VISIBLE);
                t1.setTextColor(Color.parseColor("#666666"));
                v1.setVisibility(View.GONE);
                t3.setTextColor(Color.parseColor("#666666"));
                v3.setVisibility(View.GONE);
                vp.setCurrentItem(1);
                rlHeadRight.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Serves fragments from the list it shares with the activity; `getCount` is 3 here. When the
     * state adapter calls `getItem` again for a dropped page, the same stored fragment is
     * returned.
     */
    class MyAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> data;

        public MyAdapter(FragmentManager fm, List<Fragment> pageList) {
            super(fm);
            this.data = pageList;
        }


        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Fragment getItem(int position) {
            return data.get(position);
        }

    }

    /**
     * Expose the ids taken from the launching intent.
     */
    public String getCaseId() {
        return caseId;
    }

    public String getTypeId() {
        return typeId;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to request 1001 answered with result 1002 and a non-null intent.
        if (requestCode == 1001) {
            if (resultCode == 1002) {

                if (data != null) {
                    // `instantiateItem` yields the fragment already attached at position 0, or
                    // creates it via `getItem`, so it is always `pageList`'s first entry and
                    // matches the cast.
                    content = data.getStringExtra("content");
                    ((FragmentCaseDetailNew) adapter.instantiateItem(vp, 0)).setVisi(content);
                }
            }

        }

    }
}
