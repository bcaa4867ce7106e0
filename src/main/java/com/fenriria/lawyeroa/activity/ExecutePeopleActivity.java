/*
 * Shows a screen listing member groups. onCreate binds the views, fills the title bar, then builds
 * a RecyclerView whose adapter is fed the groupList map of project members keyed by integer. Only
 * the back icon is wired, and it simply closes the screen.
 */
package com.fenriria.lawyeroa.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.adapter.ExecutorGroupListAdapter;
import com.fenriria.lawyeroa.bean.MemberOfProjectBean;
import com.fenriria.lawyeroa.view.SimpleDividerDecoration;

import java.util.List;
import java.util.Map;

public class ExecutePeopleActivity extends BaseActivity {

    @BindView(R.id.statusBar)
    View statusBar;
    @BindView(R.id.titleLeft)
    ImageView titleLeft;
    @BindView(R.id.titleCenter)
    TextView titleCenter;
    @BindView(R.id.titleRight)
    TextView titleRight;
    @BindView(R.id.titleShadow)
    View titleShadow;
    @BindView(R.id.memberGroupList)
    RecyclerView memberGroupList;
    private Map<Integer, List<MemberOfProjectBean>> groupList;
    private ExecutorGroupListAdapter groupAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_execute_people);
        ButterKnife.bind(this);
        initView();
        refData();
    }

    private void refData() {
        // The layout manager is set before the adapter is attached, since a RecyclerView lays out
        // nothing without one.
        groupAdapter = new ExecutorGroupListAdapter(false);
        memberGroupList.setLayoutManager(new LinearLayoutManager(this));
        memberGroupList.addItemDecoration(new SimpleDividerDecoration(Color.TRANSPARENT, dip2px(1), 0));
        memberGroupList.setAdapter(groupAdapter);
        // Data is handed over only after the adapter is attached, passing the activity as context
        // along with the groupList map as it stands.
        groupAdapter.setMembersOfDepartments(this, groupList);
    }

    private void initView() {
        // bindStatusHeightToView from BaseActivity is given the statusBar placeholder view.
        // titleRight is made INVISIBLE rather than GONE, so it keeps its space in the title bar.
        bindStatusHeightToView(statusBar);
        titleCenter.setText("执行人");
        titleRight.setVisibility(View.INVISIBLE);
    }


    @OnClick(R.id.titleLeft)
    public void onViewClicked() {
        finish();
    }
}
