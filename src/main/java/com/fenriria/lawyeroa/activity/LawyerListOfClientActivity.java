/*
 * Lists the lawyers attached to one client, identified by the "clientId" extra, and lets the user
 * add or remove them. The list is fetched from "leads/getLeadsUserList" on start, on
 * pull-to-refresh and after each successful add. The response fills the adapter and shows either
 * the list or the no-data page. Tapping a row opens a bottom popup whose delete action calls
 * "leads/delLeadsUser" and then removes the row locally. Adding begins at SearchLawyerActivity,
 * and the chosen lawyer's id arrives through a broadcast received in onCreate. Every successful
 * add or delete sends that same action again.
 */
package com.fenriria.lawyeroa.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.Gravity;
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.adapter.LawyersListOfClientAdapter;
import com.fenriria.lawyeroa.bean.ClientDetail;
import com.fenriria.lawyeroa.bean.NetReqResponse;
import com.fenriria.lawyeroa.interfaces.IOnNetworkBack;
import com.fenriria.lawyeroa.utils.CommonPopwindow;
import com.fenriria.lawyeroa.utils.MyNetWork;
import com.fenriria.lawyeroa.view.SimpleDividerDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class LawyerListOfClientActivity extends BaseActivity {
    @BindView(R.id.titleLeft)
    ImageView titleLeft;
    @BindView(R.id.titleCenter)
    TextView titleCenter;
    @BindView(R.id.refLayout)
    SmartRefreshLayout refLayout;
    @BindView(R.id.statusBar)
    View statusBar;
    @BindView(R.id.noDataPage)
    RelativeLayout noDataPage;
    @BindView(R.id.loadingImg)
    ImageView loadingImg;
    @BindView(R.id.loadingPage)
    LinearLayout loadingPage;
    @BindView(R.id.lawyersOfClient)
    SwipeMenuRecyclerView lawyersOfClient;
    /**
     * Defaults to 0 when the extra is missing, and is then sent to the server as "0".
     */
    private int clientId;

    private LawyersListOfClientAdapter adapter;
    private Activity activity;
    /**
     * Built on the first row tap and reused afterwards.
     */
    private CommonPopwindow popwindow;
    // 最近一次点击的成员位置
    private int selectedPosition;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.activity_lawyers_of_client);
        ButterKnife.bind(this);
        analyseBundle();
        initView();
        registerBrocastReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                int lawyerid = intent.getIntExtra("id", 0);
                // The broadcasts this activity sends itself pass null as their data. With no "id"
                // extra, getIntExtra returns 0, and this guard stops the activity from adding
                // again in response to its own broadcast.
                if (lawyerid != 0) addLawyerToClient(lawyerid);
            }
        }, "com.fenriria.lawyeroaACTION_CRM_UPDATE_LAWYER_TO_MYCLIENT");
    }

    /**
     * 添加律师
     */
    private void addLawyerToClient(int lawyerId) {
        Map<String, String> map = new HashMap<String, String>();
        // Ids are sent as decimal strings. The keys are the server's parameter names.
        map.put("leadsId", clientId + "");
        map.put("lawyerId", lawyerId + "");
        MyNetWork.getData("leads/addLeadsUser", map, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray jsArr, Object msg) {
                Log.d("LawyerListOfClientActiv", "添加成功");
                Toast.makeText(activity, "添加成功", Toast.LENGTH_SHORT).show();
                //发送数据变更广播
                sendDataChangedBroadcast("com.fenriria.lawyeroaACTION_CRM_UPDATE_LAWYER_TO_MYCLIENT", null);
                // The list is reloaded instead of updated locally, because the success response
                // content is not used.
                refLawyersOfClient(clientId);
            }

            @Override
            public void onFail(int wrongCode, String msg) {
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                // autoRefresh runs the pull-to-refresh listener, which reloads the list so that it
                // matches the server after a failed add.
                refLayout.autoRefresh();
            }

            @Override
            public void onError(Exception e) {
                Toast.makeText(activity, "添加失败", Toast.LENGTH_SHORT).show();
                refLayout.autoRefresh();
            }
        });

    }

    private void analyseBundle() {
        clientId = getIntent().getIntExtra("clientId", 0);
    }

    private void refLawyersOfClient(int clientId) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("leadsId", clientId + "");
        MyNetWork.getData("leads/getLeadsUserList", map, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray jsArr, Object msg) {
                // Called in every branch so the refresh indicator stops whether the request
                // succeeds or not.
                refLayout.finishRefresh();
                NetReqResponse netReqResponse = new NetReqResponse(jsArr);
                // A TypeToken is needed so Gson knows the element type of the generic List when
                // parsing the response's list field.
                List<ClientDetail.LawyerOfClient> lawyerOfClients = new Gson().fromJson(netReqResponse.list,
                        new TypeToken<List<ClientDetail.LawyerOfClient>>() {
                        }.getType());
                //填充数据
                if (lawyerOfClients.size() == 0) showNodataPage();
                else showContView();
                // Called even for an empty result, so rows from an earlier load are cleared.
                adapter.setDatas(lawyerOfClients);
            }

            @Override
            public void onFail(int wrongCode, String msg) {
                refLayout.finishRefresh();
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                // Only the page is switched here; the adapter keeps its previous rows.
                showNodataPage();
            }

            @Override
            public void onError(Exception e) {
                refLayout.finishRefresh();
                showNodataPage();
            }
        });
    }

    private void initView() {
        titleCenter.setText("参与成员");
        // The whole list comes in one request, so only pull-to-refresh is enabled.
        refLayout.setEnableLoadMore(false);
        setPagesView(lawyersOfClient, noDataPage, loadingPage);
        // The loading page stays until the first response switches to the list or the no-data
        // page.
        showLoadingPage();
        Glide.with(this).load(R.drawable.loading_gif_poidometer).asGif().into(loadingImg);
        lawyersOfClient.setLayoutManager(new LinearLayoutManager(this));
        lawyersOfClient.addItemDecoration(
                new SimpleDividerDecoration(getResources().getColor(R.color.background_color), dip2px(1), 0));
        adapter = new LawyersListOfClientAdapter();
        //点击某个成员 进行删除操作
        lawyersOfClient.setSwipeItemClickListener(new SwipeItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Stored in a field because the popup's listener is created once and must act on
                // the position of the latest tap.
                selectedPosition = position;
                if (popwindow == null) {
                    popwindow = new CommonPopwindow(activity).setAnim(R.style.mypopwindow_anim_style)
                            .setContentView(R.layout.layout_member_of_pro_click_option)
                            .addOnClickListener(new int[]{R.id.delMember, R.id.cancelAction}, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    switch (v.getId()) {
                                        case R.id.delMember:
                                            popwindow.dismiss();
                                            // The popup is dismissed first, then the delete
                                            // request is sent for the stored position.
                                            delMember(selectedPosition);
                                            break;
                                        case R.id.cancelAction:
                                            popwindow.dismiss();
                                    }
                                }
                            }).build();
                    popwindow.setMarginHorizontal(dip2px(30));
                }
                popwindow.showAtLocation((View) findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
            }
        });
        lawyersOfClient.setAdapter(adapter);
        // First load. Later loads come from pull-to-refresh, autoRefresh or a successful add.
        refLawyersOfClient(clientId);
        refLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refLawyersOfClient(clientId);
            }
        });
    }

    /**
     * 将成员移出客户
     */
    private void delMember(final int pos) {
        // The row is looked up again by its link id when the response arrives, because the list
        // may have been reloaded while the request was pending.
        final ClientDetail.LawyerOfClient data = adapter.getData(pos);
        Map<String, String> map = new HashMap<String, String>();
        map.put("leadsId", clientId + "");
        // lawyerId is the lawyer's uid, while leadsUserId is the id of the link between lawyer and
        // client that the row represents.
        map.put("lawyerId", data.uid + "");
        map.put("leadsUserId", data.id + "");
        MyNetWork.getData("leads/delLeadsUser", map, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray jsArr, Object msg) {
                Toast.makeText(getBaseContext(), "成员已移除", Toast.LENGTH_SHORT).show();
                // Removes the first row whose link id matches. If no row matches, because a reload
                // already dropped it, nothing is removed.
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    if (adapter.getData(i).id == data.id) {
                        adapter.removeData(i);
                        break;
                    }
                }
                //发送数据变更广播
                sendDataChangedBroadcast("com.fenriria.lawyeroaACTION_CRM_UPDATE_LAWYER_TO_MYCLIENT", null);
            }

            @Override
            public void onFail(int wrongCode, String msg) {
                // On failure the list is left unchanged.
                Toast.makeText(getBaseContext(), msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Exception e) {
                Toast.makeText(getBaseContext(), "网络错误", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @OnClick({R.id.titleLeft, R.id.titleRightAdd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titleLeft:
                finish();
                break;
            case R.id.titleRightAdd:
                //添加成员
                Intent intent = new Intent(activity, SearchLawyerActivity.class);
                view.getContext().startActivity(intent);
        }
    }
}
