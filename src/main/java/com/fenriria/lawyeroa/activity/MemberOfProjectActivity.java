/*
 * Shows the members of one case grouped by their type in a pull-to-refresh list, and lets the user
 * open a search screen to add a member of one of three types. Members come either as a JSON list
 * in the launching intent or, when that extra is absent, from the "lawcase/getLawyerList" request.
 * Both paths pass through getMemberDepartments into the shared groupAdapter. onCreate must read
 * the extras before building the list, and an action code from the intent then adjusts the title
 * bar and the adapter mode. A successful add triggers a refresh that reloads the list from the
 * server.
 */
package com.fenriria.lawyeroa.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.adapter.ExecutorGroupListAdapter;
import com.fenriria.lawyeroa.bean.MemberOfProjectBean;
import com.fenriria.lawyeroa.bean.NetReqResponse;
import com.fenriria.lawyeroa.interfaces.FActionCodeOfMemberListActivity;
import com.fenriria.lawyeroa.interfaces.IOnNetworkBack;
import com.fenriria.lawyeroa.utils.CommonPopwindow;
import com.fenriria.lawyeroa.utils.MyNetWork;
import com.fenriria.lawyeroa.view.SimpleDividerDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class MemberOfProjectActivity extends BaseActivity
{
    @BindView(R.id.titleLeft)
    ImageView titleLeft;
    @BindView(R.id.titleCenter)
    TextView titleCenter;
    @BindView(R.id.titleRightAdd)
    ImageView titleRightAdd;
    @BindView(R.id.memberGroupList)
    RecyclerView memberGroupList;
    @BindView(R.id.refLayout)
    SmartRefreshLayout refLayout;

    private CommonPopwindow popwindow;
    private View popWindowView;
    /**
     * Flat list as received; null until the intent extra or a successful request fills it.
     */
    private List<MemberOfProjectBean> members;
    /**
     * Members keyed by their type value; rebuilt from `members` on each load and handed to the
     * adapter whole.
     */
    private Map<Integer,List<MemberOfProjectBean>> membersOfDepartments;
    private ExecutorGroupListAdapter groupAdapter;
    private int caseId;
    /**
     * Request code for the search screen, matched again in onActivityResult.
     */
    private final int REQ_CODE_SEARCH_LAWYER=0;
    @BindView(R.id.titleLayout)
    ViewGroup titleLayout;
    /**
     * Becomes true once the search screen returns RESULT_OK.
     */
    private boolean dataModified=false;
    /**
     * True when the intent carried no member list, so members must be fetched; the adapter is also
     * built in this mode.
     */
    private boolean chooseSomeOne=false;
    public void setDataModified(boolean dataModified) {
        this.dataModified = dataModified;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_of_project);
        ButterKnife.bind(this);
        // Must run before refData, which reads the `members` and `chooseSomeOne` values filled
        // here.
        analyseBundle();
        initView();
        // Creates `groupAdapter`, which DEL_MEMBER needs, so this must precede
        // `initActivityActionWithActionCode`.
        refData();
        initPopWindow();
        // A missing extra gives UNDEFINED, the normal mode.
        initActivityActionWithActionCode(getIntent().getIntExtra(FActionCodeOfMemberListActivity.ACTION_CODE_FLAG,FActionCodeOfMemberListActivity.UNDEFINED));
        // Only in fetch mode; a list passed in the intent is shown without a request until the
        // user refreshes.
        if(chooseSomeOne){
            refMembersOfPro(caseId);
        }
    }

    private void analyseBundle(){
        // A missing caseId becomes 0, which is still sent in later requests and to the search
        // screen.
        caseId=getIntent().getIntExtra("caseId",0);
        String membersStr=getIntent().getStringExtra("members");
        if(membersStr!=null) {
            members = new Gson().fromJson(membersStr, new TypeToken<List<MemberOfProjectBean>>() {
            }.getType());
        }
        // Only an absent extra switches to fetch mode; a present extra that parses to null leaves
        // `members` null, which getMemberDepartments turns into an empty map.
        if(membersStr==null){
            chooseSomeOne=true;
        }
    }

    private void initPopWindow(){
        popWindowView=getLayoutInflater().inflate(R.layout.layout_member_of_project_pop_window,null);
        // Each of the three buttons closes the popup and opens SearchLawyerActivity for a result,
        // passing the case id and a typeId of 1, 2 or 3 for addManager, addTeamworker and
        // addViewer.
        popwindow=new CommonPopwindow(this)
                .setTranslucent(true)
                .setAlpha(0.9f)
                .setContentView(R.layout.layout_member_of_project_pop_window)
                .addOnClickListener(new int[]{R.id.addManager, R.id.addTeamworker,R.id.addViewer},
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popwindow.dismiss();
                                Intent intent=new Intent(MemberOfProjectActivity.this,SearchLawyerActivity.class);
                                Bundle bundle=new Bundle();
                                bundle.putInt("caseId",caseId);
                                // Only these three ids get this listener, so typeId is always set
                                // despite the missing default branch.
                                switch (v.getId()){
                                    case R.id.addManager:
                                        bundle.putInt("typeId",1);
                                        break;
                                    case R.id.addTeamworker:
                                        bundle.putInt("typeId",2);
                                        break;
                                    case R.id.addViewer:
                                        bundle.putInt("typeId",3);
                                        break;
                                }
                                intent.putExtras(bundle);
                                startActivityForResult(intent,REQ_CODE_SEARCH_LAWYER);
                            }
                        })
                .build();
    }

    /**
     * Each callback ends the refresh animation first, so the spinner stops after success, a server
     * failure or an exception alike.
     */
    private void refMembersOfPro(int caseId){
        Map<String,String> map=new HashMap<>();
        map.put("caseId",""+caseId);
        MyNetWork.getData("lawcase/getLawyerList", map, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray response, Object returnCode) {
                refLayout.finishRefresh();
                NetReqResponse netReqResponse=new NetReqResponse(response);
                // Replaces the list wholesale; the adapter then receives a freshly grouped map
                // rather than edits to the old one.
                members=new Gson().fromJson(netReqResponse.list,new TypeToken<List<MemberOfProjectBean>>(){}.getType());
                membersOfDepartments=getMemberDepartments(members);
                groupAdapter.setMembersOfDepartments(MemberOfProjectActivity.this,membersOfDepartments);
            }

            @Override
            public void onFail(int wrongcode, String msg) {
                refLayout.finishRefresh();
                // Shows the server's message.
                Toast.makeText(MemberOfProjectActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Exception e) {
                refLayout.finishRefresh();
                Toast.makeText(MemberOfProjectActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Runs once from onCreate; later reloads go through refMembersOfPro, which only swaps the
     * adapter's data and adds no further divider decorations.
     */
    private void refData(){
        membersOfDepartments=getMemberDepartments(members);
        groupAdapter=new ExecutorGroupListAdapter(chooseSomeOne);
        memberGroupList.setLayoutManager(new LinearLayoutManager(this));
        memberGroupList.addItemDecoration(new SimpleDividerDecoration(Color.TRANSPARENT,dip2px(1),0));
        memberGroupList.setAdapter(groupAdapter);
        groupAdapter.setMembersOfDepartments(this, membersOfDepartments);
    }

    /**
     * Groups members by their `type`, keeping input order inside each group; for example types [1,
     * 2, 1] give {1: [first, third], 2: [second]}. A null list yields an empty map, never null,
     * and the HashMap gives the groups themselves no order.
     */
    private Map<Integer,List<MemberOfProjectBean>> getMemberDepartments(List<MemberOfProjectBean> members){
        Map<Integer,List<MemberOfProjectBean>> membersOfDepartments=new HashMap<>();
        if(members==null){
            return membersOfDepartments;
        }
        for(MemberOfProjectBean member:members){
            if(!membersOfDepartments.containsKey(member.type)){
                membersOfDepartments.put(member.type,new ArrayList<MemberOfProjectBean>());
            }
            membersOfDepartments.get(member.type).add(member);
        }
        return membersOfDepartments;
    }

    private void initView(){
        titleCenter.setText("项目成员");
        // Only pull-to-refresh is used; the list is never paged.
        refLayout.setEnableLoadMore(false);
        refLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refMembersOfPro(caseId);
            }
        });
    }

    /**
     * UNDEFINED shows the add icon, DEL_MEMBER hides it, changes the title and puts the adapter in
     * deletion mode, and DISTRIBUTE_MEMBER only hides it. Any other code leaves the layout's
     * defaults as they are.
     */
    private void initActivityActionWithActionCode(int actionCode){
        switch (actionCode){
            case FActionCodeOfMemberListActivity.UNDEFINED:{
                titleRightAdd.setVisibility(View.VISIBLE);
            }
                break;
            case FActionCodeOfMemberListActivity.DEL_MEMBER:{
                titleRightAdd.setVisibility(View.GONE);
                titleCenter.setText("删除项目成员");
                groupAdapter.setOptionCode(FActionCodeOfMemberListActivity.DEL_MEMBER);
            }
                break;
            case FActionCodeOfMemberListActivity.DISTRIBUTE_MEMBER:{
                titleRightAdd.setVisibility(View.GONE);
            }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case REQ_CODE_SEARCH_LAWYER:{
                // A cancelled search changes nothing. On success, autoRefresh starts a refresh
                // that calls the listener from initView, so members are reloaded from the server
                // even when they first came from the intent.
                if(resultCode==RESULT_OK){
                    setDataModified(true);
                    refLayout.autoRefresh();
                }
            }
                break;
        }
    }

    @OnClick({R.id.titleLeft, R.id.titleRightAdd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titleLeft: {
                finish();
            }
            break;
            case R.id.titleRightAdd:{
                // Opens the add-member popup anchored to the tapped add icon.
                popwindow.showAsDropDownWith100DPXDX(view,-dip2px(15),dip2px(-5),5);
            }
                break;
        }
    }
}
