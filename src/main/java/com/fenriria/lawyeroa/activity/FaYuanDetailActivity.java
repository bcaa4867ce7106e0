/*
 * Shows the details of one court record, fetched from the server by the courtId int extra, and
 * lets the user open an edit screen for it. onCreate binds the views, starts the loading GIF,
 * reads courtId and calls getData(true), which shows the loading overlay. onResume calls
 * getData(false) on every return to the screen, so the data reloads quietly after the edit screen
 * closes. getData fills the five text views and rebuilds the contact rows from the response. It
 * also keeps the raw JSON in jsonStr, which the edit button passes on together with courtId.
 */
package com.fenriria.lawyeroa.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.bean.LianXiRen;
import com.fenriria.lawyeroa.bean.NetReqResponse;
import com.fenriria.lawyeroa.interfaces.IOnNetworkBack;
import com.fenriria.lawyeroa.utils.MyNetWork;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FaYuanDetailActivity extends BaseActivity {

    @BindView(R.id.rl_img)
    RelativeLayout rlImg;
    @BindView(R.id.text_center)
    TextView textCenter;
    @BindView(R.id.head_img)
    ImageView headImg;
    @BindView(R.id.rl_head_right)
    RelativeLayout rlHeadRight;
    @BindView(R.id.anhao)
    TextView anhao;
    @BindView(R.id.chengxu)
    TextView chengxu;
    @BindView(R.id.fayuan_name)
    TextView fayuanName;
    @BindView(R.id.fating)
    TextView fating;
    @BindView(R.id.faguan)
    TextView faguan;
    @BindView(R.id.ll_lianxi)
    LinearLayout llLianxi;
    /**
     * Contacts from the latest response; the success callback clears it first, so repeated loads
     * never stack rows from earlier responses.
     */
    List<LianXiRen> data=new ArrayList<>();
    @BindView(R.id.noDataImg)
    ImageView noDataImg;
    @BindView(R.id.noDataPage)
    RelativeLayout noDataPage;
    @BindView(R.id.loadingImg)
    ImageView loadingImg;
    @BindView(R.id.loadingTxt)
    TextView loadingTxt;
    @BindView(R.id.loadingPage)
    LinearLayout loadingPage;
    /**
     * Raw JSON of the last parsed response, including "{}". It stays null until a response
     * arrives, so an early tap on edit sends a null extra.
     */
    private String  jsonStr;
    /**
     * Stays 0 when the intent has no "courtId" extra, and is then sent to the server as "0".
     */
    private int courtId=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fa_yuan_detail);
        ButterKnife.bind(this);
        Glide.with(this).load(R.drawable.loading_gif_poidometer).asGif().into(loadingImg);
        courtId = getIntent().getIntExtra("courtId", 0);
        textCenter.setText("法院详细信息");
        headImg.setImageResource(R.drawable.bianji3x);
        initData();
    }
    private void initData(){
        getData(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData(false);
    }

    /**
     * fag chooses whether the loading overlay is shown first; only the first load from onCreate
     * passes true. Every callback path hides the overlay again.
     */
    private void getData(boolean fag){
        Map<String, String> param = new HashMap<String, String>();
        // The int is sent as its decimal text, so courtId 12 becomes "12".
        param.put("courtId", 	courtId+"");
        if(fag){
            loadingPage.setVisibility(View.VISIBLE);
        }
        MyNetWork.getData("lawcase/courtInfo", param, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray array,Object msg) {
                data.clear();
                try {
                    NetReqResponse reqResponse=new NetReqResponse(array);
                    // Parsed before the empty check. A list that is not a JSON object throws here
                    // and goes to the catch, which logs and shows the no-data page.
                    JSONObject ob=new JSONObject(reqResponse.list);
                    // Stored before the empty check, so the edit screen receives "{}" when the
                    // court has no data.
                    jsonStr=reqResponse.list;
                    // an empty object has none of the fields below
                    if ("{}".equals(reqResponse.list)){
                        // Called with the list just cleared, so any contact rows from an earlier
                        // load are removed.
                        setListData(data);
                        noDataPage.setVisibility(View.VISIBLE);
                        loadingPage.setVisibility(View.GONE);
                        return;
                    }
                    // getString throws on a missing key. Fields set before that keep their new
                    // text, and the catch shows the no-data page.
                    anhao.setText(ob.getString("number"));
                    chengxu.setText(ob.getString("process"));
                    fayuanName.setText(ob.getString("court"));
                    fating.setText(ob.getString("house"));
                    faguan.setText(ob.getString("judge"));
                    // Each contact needs both "name" and "phone". If an entry lacks one, the loop
                    // throws midway and setListData is never reached, so llLianxi keeps the rows
                    // from the previous load.
                    JSONArray arr=ob.getJSONArray("contact");
                    for (int i=0;i<arr.length();i++){
                        LianXiRen bean=new LianXiRen();
                        JSONObject o=arr.getJSONObject(i);
                        bean.setName(o.getString("name"));
                        bean.setPhone(o.getString("phone"));
                        data.add(bean);
                    }
                    setListData(data);
                    noDataPage.setVisibility(View.GONE);
                    loadingPage.setVisibility(View.GONE);
                } catch (JSONException e) {
                    e.printStackTrace();
                    noDataPage.setVisibility(View.VISIBLE);
                    loadingPage.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(int wrongCode,String msg) {
                Toast.makeText(FaYuanDetailActivity.this, msg, Toast.LENGTH_SHORT).show();
                noDataPage.setVisibility(View.VISIBLE);
                loadingPage.setVisibility(View.GONE);
            }

            @Override
            public void onError(Exception e) {
                noDataPage.setVisibility(View.VISIBLE);
                loadingPage.setVisibility(View.GONE);
            }
        });
    }
    /**
     * Rebuilds the contact rows from scratch: it empties llLianxi, then inflates one
     * item_lianxiren row per entry in list order. Because the row is inflated with a null parent,
     * its root layout_ attributes are not applied, and addView gives it default LinearLayout
     * params.
     */
    private void setListData(List<LianXiRen> datas){
        llLianxi.removeAllViews();
        for (int i=0;i<datas.size();i++){
            View v= LayoutInflater.from(this).inflate(R.layout.item_lianxiren, null);
            ((TextView)v.findViewById(R.id.name)).setText(datas.get(i).getName());
            ((TextView)v.findViewById(R.id.phone)).setText(datas.get(i).getPhone());
            llLianxi.addView(v);
        }
    }
    @OnClick({R.id.rl_img, R.id.rl_head_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_img:
                finish();
                break;
            case R.id.rl_head_right:
                // The edited result is not returned here; onResume reloads from the server when
                // this screen comes back.
                Intent intent=new Intent(this,UpdtaeFaYuanActivity.class);
                intent.putExtra("jsonStr", jsonStr);
                intent.putExtra("courtId", courtId);
                startActivity(intent);
                break;
        }
    }
}
