/*
 * Lets the user edit a list of chosen entries. The incoming list (data1) is shown in a four-column
 * RecyclerView with an ItemTouchHelper, and two fixed catalogues of four and eight entries (data2,
 * data3) are shown in two more grids, where each catalogue entry's selcet is 1 when its flag is
 * already in data1. Adapter callbacks report a flag and a type: 1 removes, any other value adds.
 * Each handler edits all three lists by flag and refreshes all three adapters. Back asks before
 * discarding; save asks before returning data1 to the caller.
 */
package com.fenriria.lawyeroa.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.adapter.MyApplyAdapter;
import com.fenriria.lawyeroa.adapter.MyFirstAdapter;
import com.fenriria.lawyeroa.bean.Apply;
import com.fenriria.lawyeroa.interfaces.ICallback;
import com.fenriria.lawyeroa.interfaces.ItemDragHelperCallback;
import com.fenriria.lawyeroa.utils.CommomDialog;
import com.fenriria.lawyeroa.view.MyGridView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyApplysActivity extends BaseActivity{

    private RelativeLayout rl_img;
    private TextView text_center;
    private RelativeLayout rl_head_right;
    private TextView text_right;


    /**
     * The first grid is a RecyclerView so the ItemTouchHelper can be attached to it; the two
     * catalogue grids are MyGridView.
     */
    private RecyclerView gridview1;
    private MyGridView gridview2;
    private MyGridView gridview3;

    private MyFirstAdapter adapter1;
    private MyApplyAdapter adapter2;
    private MyApplyAdapter adapter3;

    /**
     * data1 comes from the launching intent, is edited in place by every callback and is what gets
     * returned on save; data2 and data3 start empty and are filled only by initData.
     */
    private List<Apply> data1;
    private List<Apply> data2 = new ArrayList<>();
    private List<Apply>  data3 = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_applys);
        // The caller must put a non-null List<Apply> under "data", since initData walks this list
        // straight away.
        data1 = (List<Apply>) getIntent().getSerializableExtra("data");
        initView();
    }


    private void initView() {
        rl_img = (RelativeLayout) findViewById(R.id.rl_img);
        text_center = (TextView) findViewById(R.id.text_center);
        rl_head_right = (RelativeLayout) findViewById(R.id.rl_head_right);
        text_right = (TextView) findViewById(R.id.text_right);
        gridview1 = (RecyclerView) findViewById(R.id.gridview1);
        gridview2 = (MyGridView) findViewById(R.id.gridview2);
        gridview3 = (MyGridView) findViewById(R.id.gridview3);

        text_center.setText("我的应用");
        text_right.setText("保存");
        text_right.setVisibility(View.VISIBLE);
        text_right.setTextColor(Color.parseColor("#617FDE"));

        // Order matters: initData fills data2 and data3 and their selcet marks, which initSetData
        // then hands to the adapters.
        initData();
        initSetData();

        // Back arrow in the header: confirming discards the edit by finishing without setResult;
        // cancelling only closes the dialog.
        rl_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i("dianji","我点击了你");
                Dialog dialog = new CommomDialog(MyApplysActivity.this, "确定要放弃本次编辑吗？", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm){
                            dialog.dismiss();
                            finish();
                        }else {
                            dialog.dismiss();
                        }
                    }
                });
                dialog.show();
            }
        });
        // Save button in the header: the edit is returned only after the user confirms.
        rl_head_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog dialog = new CommomDialog(MyApplysActivity.this, "确定保存本次编辑吗？", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm){
                            //传回去
                            Intent intent = new Intent();
                            // data1 is passed under the same "data" key it arrived with, so the
                            // caller reads the edited list the way it wrote the original.
                            intent.putExtra("data", (Serializable) data1);
                            // Result code 1002 marks this as a saved edit; the discard paths never
                            // set a result.
                            setResult(1002,intent);
                            finish();
                            dialog.dismiss();
                        }else {
                            dialog.dismiss();
                        }
                    }
                });
                dialog.show();
            }
        });

    }

    /**
     * The system back key shows the same discard dialog as the back arrow, and super.onBackPressed
     * is not called, so the screen closes only through finish() when the user confirms.
     */
    @Override
    public void onBackPressed() {
        Dialog dialog = new CommomDialog(MyApplysActivity.this, "确定要放弃本次编辑吗？", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm){
                    dialog.dismiss();
                    finish();
                }else {
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    /**
     * Builds both catalogues in fixed order and marks each entry by a linear search of data1 for
     * its flag. For example, if data1 holds entries with flags "crm" and "gs", data2 becomes xm 0,
     * crm 1, lq 0, ht 0 and data3 has only gs set to 1. Each data1 entry needs a non-null flag,
     * because getFlag().equals is called on it.
     */
    private void initData() {

        // Four passes, one per branch, give data2 the order xm, crm, lq, ht; the entry's position
        // in data2 is its position in the second grid.
        for (int i=0;i<4;i++){
            Apply bean = new Apply();
            if (i==0){
                bean.setFlag("xm");
                bean.setApply_name("项目中心");
                int selcet = 0;
                // The search stops at the first match, so duplicate flags in data1 still give
                // selcet 1, and an empty data1 leaves every entry at 0.
                for (int j=0;j<data1.size();j++){
                    if (data1.get(j).getFlag().equals("xm")){
                        selcet = 1;
                        break;
                    }
                }
                bean.setSelcet(selcet);
            }
            if (i==1){
                bean.setFlag("crm");
                bean.setApply_name("CRM");
                int selcet = 0;
                for (int j=0;j<data1.size();j++){
                    if (data1.get(j).getFlag().equals("crm")){
                        selcet = 1;
                        break;
                    }
                }
                bean.setSelcet(selcet);
            }
            if (i==2){
                bean.setFlag("lq");
                bean.setApply_name("领取大厅");
                int selcet = 0;
                for (int j=0;j<data1.size();j++){
                    if (data1.get(j).getFlag().equals("lq")){
                        selcet = 1;
                        break;
                    }
                }
                bean.setSelcet(selcet);
            }
            if (i==3){
                bean.setFlag("ht");
                bean.setApply_name("常用合同");
                int selcet = 0;
                for (int j=0;j<data1.size();j++){
                    if (data1.get(j).getFlag().equals("ht")){
                        selcet = 1;
                        break;
                    }
                }
                bean.setSelcet(selcet);
            }

            data2.add(bean);
        }
        Log.i("data2",data2.toString());
        // Eight passes give data3 the order gs, fy, fl, wz, rs, ss, ls, gss. None of these flags
        // appears in data2, which the add handlers below rely on.
        for (int i=0;i<8;i++){
            Apply bean = new Apply();
            if (i==0){
                bean.setFlag("gs");
                bean.setApply_name("工商查询");
                int selcet = 0;
                for (int j=0;j<data1.size();j++){
                    if (data1.get(j).getFlag().equals("gs")){
                        selcet = 1;
                        break;
                    }
                }
                bean.setSelcet(selcet);
            }
            if (i==1){
                bean.setFlag("fy");
                bean.setApply_name("法院检索");
                int selcet = 0;
                for (int j=0;j<data1.size();j++){
                    if (data1.get(j).getFlag().equals("fy")){
                        selcet = 1;
                        break;
                    }
                }
                bean.setSelcet(selcet);
            }
            if (i==2){
                bean.setFlag("fl");
                bean.setApply_name("法律检索");
                int selcet = 0;
                for (int j=0;j<data1.size();j++){
                    if (data1.get(j).getFlag().equals("fl")){
                        selcet = 1;
                        break;
                    }
                }
                bean.setSelcet(selcet);
            }
            if (i==3){
                bean.setFlag("wz");
                bean.setApply_name("文章管理");
                int selcet = 0;
                for (int j=0;j<data1.size();j++){
                    if (data1.get(j).getFlag().equals("wz")){
                        selcet = 1;
                        break;
                    }
                }
                bean.setSelcet(selcet);
            }
            if (i==4){
                bean.setFlag("rs");
                bean.setApply_name("人损计算");
                int selcet = 0;
                for (int j=0;j<data1.size();j++){
                    if (data1.get(j).getFlag().equals("rs")){
                        selcet = 1;
                        break;
                    }
                }
                bean.setSelcet(selcet);
            }
            if (i==5){
                bean.setFlag("ss");
                bean.setApply_name("诉讼费计算");
                int selcet = 0;
                for (int j=0;j<data1.size();j++){
                    if (data1.get(j).getFlag().equals("ss")){
                        selcet = 1;
                        break;
                    }
                }
                bean.setSelcet(selcet);
            }
            if (i==6){
                bean.setFlag("ls");
                bean.setApply_name("律师费计算");
                int selcet = 0;
                for (int j=0;j<data1.size();j++){
                    if (data1.get(j).getFlag().equals("ls")){
                        selcet = 1;
                        break;
                    }
                }
                bean.setSelcet(selcet);
            }
            if (i==7){
                bean.setFlag("gss");
                bean.setApply_name("工伤费计算");
                int selcet = 0;
                for (int j=0;j<data1.size();j++){
                    if (data1.get(j).getFlag().equals("gss")){
                        selcet = 1;
                        break;
                    }
                }
                bean.setSelcet(selcet);
            }
            data3.add(bean);
        }



    }

    /**
     * Wires each grid to its adapter and callback. All three callbacks close over the activity's
     * lists, so adapter1 through adapter3 must all exist before any callback fires.
     */
    private void initSetData() {
        // Four columns for the chosen-entries grid.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        gridview1.setLayoutManager(manager);
        ItemDragHelperCallback callbacks = new ItemDragHelperCallback();

        // The same helper is attached to gridview1 and handed to adapter1.
        ItemTouchHelper helper = new ItemTouchHelper(callbacks);
        helper.attachToRecyclerView(gridview1);
        // The first grid's callback handles only type 1 (remove); any other type is ignored here,
        // so entries are added only from the catalogue grids.
        adapter1 = new MyFirstAdapter(this, helper,data1, new ICallback() {
            @Override
            public void callback(String fag,int type ) {
                //直接移除
               if (type == 1){
                   //移除
                   for (int i=0;i<data1.size();i++){
                       // Matching entries are taken out of data1, and the catalogues below are
                       // updated with the same flag.
                       if (data1.get(i).getFlag().equals(fag)){
                           data1.remove(i);
                       }
                   }
                   // Clearing selcet in both catalogues shows the entry as unchosen again; the
                   // flag exists in at most one of them.
                   for (int i=0;i<data2.size();i++){
                       if (data2.get(i).getFlag().equals(fag)){
                           data2.get(i).setSelcet(0);
                       }
                   }
                   for (int i=0;i<data3.size();i++){
                       if (data3.get(i).getFlag().equals(fag)){
                           data3.get(i).setSelcet(0);
                       }
                   }
                   // All three adapters are refreshed because one removal changes data1 and one
                   // catalogue.
                   adapter1.notifyDataSetChanged();
                   adapter2.notifyDataSetChanged();
                   adapter3.notifyDataSetChanged();

               }
            }

            @Override
            public void backList(List<Apply> newlist) {

                // Only an empty newlist takes effect: data1 is cleared and stays empty; a
                // non-empty newlist leaves data1 unchanged.
                if (newlist.size()==0){
                    data1.clear();
                    data1.addAll(newlist);
                }
            }

        });
        gridview1.setAdapter(adapter1);
        // Catalogue grid callback: type 1 removes the flag from data1 and clears its mark; any
        // other type marks it and appends a new entry to data1.
        adapter2 = new MyApplyAdapter(data2, this, new ICallback() {
            @Override
            public void callback(String fag,int type) {
                //移除
                if (type == 1){
                    // Stops at the first match, so only one data1 entry with this flag is removed.
                    for (int i=0;i<data1.size();i++){
                        if (data1.get(i).getFlag().equals(fag)){
                            data1.remove(i);
                            break;
                        }
                    }
                    // Only one entry per flag exists in each catalogue, so the first match is the
                    // only one to clear.
                    for (int i=0;i<data2.size();i++){
                        if (data2.get(i).getFlag().equals(fag)){
                            data2.get(i).setSelcet(0);
                            break;
                        }
                    }
                    for (int i=0;i<data3.size();i++){
                        if (data3.get(i).getFlag().equals(fag)){
                            data3.get(i).setSelcet(0);
                            break;
                        }
                    }
                    adapter1.notifyDataSetChanged();
                    adapter2.notifyDataSetChanged();
                    adapter3.notifyDataSetChanged();
                }else {
                    //添加
                    for (int i=0;i<data2.size();i++){
                        // The catalogue entry is marked chosen, and a fresh Apply with the same
                        // flag, name and selcet 1 is appended to the end of data1, so data1 and
                        // the catalogue hold separate objects.
                        if (data2.get(i).getFlag().equals(fag)){
                            data2.get(i).setSelcet(1);
                            Apply bean = new Apply();
                            bean.setFlag(fag);
                            bean.setApply_name(data2.get(i).getApply_name());
                            bean.setSelcet(1);
                            data1.add(bean);
                            break;
                        }
                    }
                    // Because data2 and data3 share no flags, only one of these two loops appends
                    // an entry for a given flag.
                    for (int i=0;i<data3.size();i++){
                        if (data3.get(i).getFlag().equals(fag)){
                            data3.get(i).setSelcet(1);
                            Apply bean = new Apply();
                            bean.setFlag(fag);
                            bean.setApply_name(data3.get(i).getApply_name());
                            bean.setSelcet(1);
                            data1.add(bean);
                            break;
                        }
                    }
                    // Refreshing all three adapters shows the new entry in the first grid and the
                    // mark in its catalogue.
                    adapter1.notifyDataSetChanged();
                    adapter2.notifyDataSetChanged();
                    adapter3.notifyDataSetChanged();
                }
            }

            // The catalogue grids ignore backList.
            @Override
            public void backList(List<Apply> newlist) {

            }
        });
        gridview2.setAdapter(adapter2);


        // The third grid gets the same handler as the second, working on data3 instead; each
        // handler searches both catalogues, so either one could serve both grids.
        adapter3 = new MyApplyAdapter(data3, this, new ICallback() {
            @Override
            public void callback(String fag,int type) {
                //移除
                if (type == 1){
                    for (int i=0;i<data1.size();i++){
                        if (data1.get(i).getFlag().equals(fag)){
                            data1.remove(i);
                            break;
                        }
                    }
                    for (int i=0;i<data2.size();i++){
                        if (data2.get(i).getFlag().equals(fag)){
                            data2.get(i).setSelcet(0);
                            break;
                        }
                    }
                    for (int i=0;i<data3.size();i++){
                        if (data3.get(i).getFlag().equals(fag)){
                            data3.get(i).setSelcet(0);
                            break;
                        }
                    }
                    adapter1.notifyDataSetChanged();
                    adapter2.notifyDataSetChanged();
                    adapter3.notifyDataSetChanged();
                }else {
                    //添加
                    for (int i=0;i<data2.size();i++){
                        if (data2.get(i).getFlag().equals(fag)){
                            data2.get(i).setSelcet(1);
                            Apply bean = new Apply();
                            bean.setFlag(fag);
                            bean.setApply_name(data2.get(i).getApply_name());
                            bean.setSelcet(1);
                            data1.add(bean);
                            break;
                        }
                    }
                    for (int i=0;i<data3.size();i++){
                        if (data3.get(i).getFlag().equals(fag)){
                            data3.get(i).setSelcet(1);
                            Apply bean = new Apply();
                            bean.setFlag(fag);
                            bean.setApply_name(data3.get(i).getApply_name());
                            bean.setSelcet(1);
                            data1.add(bean);
                            break;
                        }
                    }
                    adapter1.notifyDataSetChanged();
                    adapter2.notifyDataSetChanged();
                    adapter3.notifyDataSetChanged();
                }
            }

            @Override
            public void backList(List<Apply> newlist) {

            }
        });
        // After this line all three adapters exist, so callbacks can safely notify each of them.
        gridview3.setAdapter(adapter3);
    }

}
