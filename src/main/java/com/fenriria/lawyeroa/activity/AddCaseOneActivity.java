/*
 * Shows the first step of adding case details. The customer name and phone arrive read-only from
 * the launching intent. The user picks one case source from a list loaded from the server, picks
 * yes or no for extension, and may pick an inviter through a search screen. The grid click
 * listeners and onActivityResult store these choices in sourceId, isExtend and saleUid. Tapping
 * the header's right button checks each value, packs caseId and the choices into an AddCaseBean,
 * and forwards it with the intent's time and project extras to the second step.
 */
package com.fenriria.lawyeroa.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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

/*
添加案情-1
 */
public class AddCaseOneActivity extends BaseActivity {
    @BindView(R.id.rl_img)
    RelativeLayout rlImg;
    @BindView(R.id.text_center)
    TextView textCenter;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.edt_customer)
    EditText edtCustomer;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.gridview)
    MyGridView gridview;
    @BindView(R.id.rl_head_right)
    RelativeLayout rlHeadRight;
    @BindView(R.id.rl_yaoyue)
    RelativeLayout rlYaoyue;
    @BindView(R.id.tv_yaoyue)
    TextView tvYaoyue;
    @BindView(R.id.gridviews)
    MyGridView gridviews;
    /**
     * Passed through unchanged from the launching intent to the next step, together with
     * expireTime.
     */
    private String createTime;
    private String expireTime;

    /**
     * Case source options filled from the lawcase/getSource response; each Apply keeps the server
     * id as a string flag, with a select value of 1 for the chosen item and 0 otherwise.
     */
    List<Apply> caseList = new ArrayList<>();
    /**
     * The two fixed yes/no options for extension, rendered by the second grid.
     */
    List<Apply> selectList = new ArrayList<>();
    /**
     * -1 means no case source has been chosen yet; the next-step check refuses to proceed until a
     * tap on the source grid sets it.
     */
    private int sourceId=-1;
    /**
     * 1 for yes, 0 for no; it starts at 0 to match the 否 option, which setSelectList marks as
     * selected at start.
     */
    private int isExtend=0;
    private int caseId = -1;
    /**
     * Inviter id from the search screen; as an int field it starts at 0, and it becomes -1 only
     * when a returned result lacks an id extra.
     */
    private int saleUid;
    MyAdapter adapter;
    MyAdapter adapters;
    private ProjectListItem projectItemData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_case_one);
        ButterKnife.bind(this);
        // Defaults to -1 when the intent has no caseId, and is then passed on as the string "-1".
        caseId = getIntent().getIntExtra("caseId",-1);
        createTime = getIntent().getStringExtra("createTime");
        expireTime = getIntent().getStringExtra("expireTime");
        projectItemData = (ProjectListItem) getIntent().getSerializableExtra("projectItemData");
        initView();
    }

    private void initView() {

        textCenter.setText("添加案情");
        textRight.setText("下一步");
        textRight.setTextColor(Color.parseColor("#617FDE"));
        textRight.setVisibility(View.VISIBLE);
        // The customer fields only display the values passed in and cannot be edited, yet
        // onViewClicked still validates them.
        edtCustomer.setEnabled(false);
        edtPhone.setEnabled(false);
        edtCustomer.setText(getIntent().getStringExtra("name"));
        edtPhone.setText(getIntent().getStringExtra("phone"));
        // Both grids get their adapters here; the case source grid starts empty and fills when the
        // network call returns.
        setCaseList();
        setSelectList();
    }

    private void setSelectList() {

        // Builds exactly two entries: index 0 is 是 and unselected, index 1 is 否 and selected, so
        // the initial screen agrees with isExtend = 0.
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

        adapters = new MyAdapter(selectList, this);
        gridviews.setAdapter(adapters);

        gridviews.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Single selection: every item is cleared first and then the tapped one is marked,
                // so only one option shows as chosen.
                for (int i = 0; i < selectList.size(); i++) {
                    selectList.get(i).setSelcet(0);
                }

                // isExtend is derived from the option text rather than the position; a tap on 是
                // gives 1 and a tap on 否 gives 0.
                if("是".equals(selectList.get(position).getApply_name())){
                    isExtend = 1;
                }else if("否".equals(selectList.get(position).getApply_name())){
                    isExtend = 0;
                }
                selectList.get(position).setSelcet(1);
                adapters.notifyDataSetChanged();
            }
        });
    }

    private void setCaseList() {
        // The adapter holds the same caseList instance, so items appended by the network callback
        // appear once notifyDataSetChanged runs.
        adapter = new MyAdapter(caseList, this);
        gridview.setAdapter(adapter);

        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                for (int i = 0; i < caseList.size(); i++) {
                    caseList.get(i).setSelcet(0);
                }
                //这里获取案源id
                sourceId = Integer.parseInt(caseList.get(position).getFlag());
                caseList.get(position).setSelcet(1);
                adapter.notifyDataSetChanged();
            }
        });

        //案源
        Map<String, String> param = new HashMap<>();

        // Sends an empty parameter map; the response's list field is parsed as a JSON array of
        // objects, each with an id and a name.
        MyNetWork.getData("lawcase/getSource", param, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray response, Object responseResult) {
                try {
                    NetReqResponse reqResponse = new NetReqResponse(response);
                    JSONArray arr = new JSONArray(reqResponse.list);

                    // Each item starts unselected, so no source is chosen until the user taps one.
                    // If getInt or getString throws, entries added before the failing one stay in
                    // caseList but notifyDataSetChanged is skipped.
                    for (int i = 0; i < arr.length(); i++) {
                        Apply bean = new Apply();
                        JSONObject object = arr.getJSONObject(i);
                        bean.setFlag(object.getInt("id")+"");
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
                // Failure and error only show a toast; caseList stays as it was, so without any
                // source to tap the sourceId check blocks the next step.
                Toast.makeText(AddCaseOneActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Exception e) {
                Toast.makeText(AddCaseOneActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick({R.id.rl_img, R.id.rl_head_right,R.id.rl_yaoyue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_img:
                finish();
                break;
            case R.id.rl_head_right:
                // Each failed check shows a toast and breaks out of the switch, so the checks run
                // in order and only the first problem is reported.
                if(TextUtils.isEmpty(edtCustomer.getText().toString().trim())){
                    Toast.makeText(this, "请先输入客户名称", Toast.LENGTH_SHORT).show();
                    break;
                }
                if(TextUtils.isEmpty(edtPhone.getText().toString().trim())){
                    Toast.makeText(this, "请先输入联系方式", Toast.LENGTH_SHORT).show();
                    break;
                }
                // The phone must also pass RegularExpressionUtils.isPhone, even though it came
                // from the intent.
                if(!RegularExpressionUtils.isPhone(edtPhone.getText().toString().trim())){
                    Toast.makeText(this, "请先输入正确的联系方式", Toast.LENGTH_SHORT).show();
                    break;
                }
                if(sourceId==-1){
                    Toast.makeText(this, "请先选择案源", Toast.LENGTH_SHORT).show();
                    break;
                }
                if(isExtend==-1){
                    Toast.makeText(this, "请先选择是否延伸", Toast.LENGTH_SHORT).show();
                    break;
                }
                if(saleUid==-1){
                    Toast.makeText(this, "请先输入联系方式", Toast.LENGTH_SHORT).show();
                    break;
                }
                // Numbers become strings through +"", e.g. sourceId 3 becomes "3"; the bean, both
                // times and the project item travel to AddCaseTwoActivity as extras.
                AddCaseBean bean = new AddCaseBean();
                bean.setStr0(caseId+"");//案件id
                bean.setStr1(edtCustomer.getText().toString().trim());//用户名
                bean.setStr2(edtPhone.getText().toString().trim());//手机号
                bean.setStr3(sourceId+"");//案源id
                bean.setStr4(isExtend+"");//是否延伸
                bean.setStr5(saleUid+"");//邀约人
                Intent intent  = new Intent(this,AddCaseTwoActivity.class);
                intent.putExtra("bean",bean);
                intent.putExtra("createTime", createTime);
                intent.putExtra("expireTime", expireTime);
                intent.putExtra("projectItemData", projectItemData);
                startActivity(intent);
                break;
            case R.id.rl_yaoyue:
                Intent yaoyue = new Intent(this, SearchLawyerActivity.class);
                // Request code 1001 links the search screen's result to onActivityResult.
                startActivityForResult(yaoyue,1001);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with data updates the inviter; a cancelled search keeps the earlier id
        // and label.
        if(requestCode==1001 && resultCode==RESULT_OK &&data!=null){
            saleUid = data.getIntExtra("id",-1);
            tvYaoyue.setText(data.getStringExtra("name"));
            Log.i("saleUid",saleUid+"------------------");
        }
    }

    /**
     * Shared by both grids; it draws each Apply's name and styles it by its select value.
     */
    class MyAdapter extends BaseAdapter {
        private List<Apply> list;
        private Context context;

        LayoutInflater inflater;

        public MyAdapter(List<Apply> list, Context context) {
            this.list = list;
            this.context = context;
            inflater = LayoutInflater.from(context);
        }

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

            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            ViewHolder mViewHolder;
            if (convertView == null) {

                mViewHolder = new ViewHolder();
                // Rows are recycled through the ViewHolder tag, so text and style are set again on
                // every call; a select value other than 0 or 1 keeps whatever style the recycled
                // row had.
                convertView = inflater.inflate(R.layout.layout, null);
                mViewHolder.tv = convertView.findViewById(R.id.tv);
                convertView.setTag(mViewHolder);
            } else {
                mViewHolder = (ViewHolder) convertView.getTag();
            }
            mViewHolder.tv.setText(list.get(position).getApply_name());
            if (list.get(position).getSelcet() == 0) {
                mViewHolder.tv.setBackgroundResource(R.drawable.text_shape_no);
                mViewHolder.tv.setTextColor(Color.parseColor("#666666"));
            } else if (list.get(position).getSelcet() == 1) {
                mViewHolder.tv.setBackgroundResource(R.drawable.text_shape_yes);
                mViewHolder.tv.setTextColor(Color.parseColor("#ffffff"));
            }
            return convertView;
        }

        class ViewHolder {

            TextView tv;
        }
    }
}
