/*
 * Builds the workbench tab: a greeting chosen by the hour of day, a one-line announcement bar with
 * a pop-up for its full text, a slide-down list for picking an area, and a grid of app shortcuts.
 * onCreateView binds the views, then init wires the click handlers and initData sets up the area
 * list and the shortcut grid. getData fetches "Index/index" on every resume and on the first
 * visible hint, refilling title_list and the announcement fields. Shortcut order is kept through
 * ListDataSave and rewritten when MyApplysActivity returns. The area list's arrow icon doubles as
 * its open/closed state, and MainActivity's mask is shown or hidden in step with it.
 */
package com.fenriria.lawyeroa.fragment;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fenriria.lawyeroa.App;
import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.activity.AddCaseOneActivity;
import com.fenriria.lawyeroa.activity.ChooseMebersActivity;
import com.fenriria.lawyeroa.activity.CrmActivity;
import com.fenriria.lawyeroa.activity.DeleteMebersActivity;
import com.fenriria.lawyeroa.activity.InvitMembersActivity;
import com.fenriria.lawyeroa.activity.MainActivity;
import com.fenriria.lawyeroa.activity.MyApplysActivity;
import com.fenriria.lawyeroa.activity.ProjectCenterActivity;
import com.fenriria.lawyeroa.activity.WaitingToServeClientsActivity;
import com.fenriria.lawyeroa.adapter.ApplyAdapter;
import com.fenriria.lawyeroa.bean.Apply;
import com.fenriria.lawyeroa.bean.Mebers;
import com.fenriria.lawyeroa.bean.NetReqResponse;
import com.fenriria.lawyeroa.bean.PersonInfo;
import com.fenriria.lawyeroa.interfaces.IOnNetworkBack;
import com.fenriria.lawyeroa.utils.CommonPopwindow;
import com.fenriria.lawyeroa.utils.ListDataSave;
import com.fenriria.lawyeroa.utils.MyNetWork;
import com.fenriria.lawyeroa.utils.PersoninfoUtil;
import com.fenriria.lawyeroa.utils.Utils;
import com.fenriria.lawyeroa.view.MyGridView;
import com.fenriria.lawyeroa.view.SimpleDividerDecoration;
import com.xys.libzxing.zxing.activity.CaptureActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName: WorkbenchFragment
 * @Description: 工作台
 */
public class WorkbenchFragment extends BaseFragment implements View.OnClickListener{

    /**
     * Root of the inflated layout; setPao posts to it so it runs after layout, and the
     * announcement pop-up is centred on it.
     */
    private View view;
    private View itemView;
    private TextView tv_time;
    private MyGridView gridview;
    private ApplyAdapter adapter;
    private ImageView img_sao;
    private ImageView img_close;
    private ImageView img_xuanze;
    private TextView tv_notify;
    private PopupWindow popw;
    private RelativeLayout rl_changes;
    private ImageView bannerImg;
    private TextView top_title;
    /**
     * Shortcut list shared by the grid adapter, the grid click handler and the reorder screen;
     * after initData it is only changed in place so all three keep seeing the same list.
     */
    private List<Apply> datas = new ArrayList<>();
    private LinearLayout ll_notify;
    /**
     * Areas shown in the drop-down; the same list object is handed to TitleAdapter, so getData
     * refills it and then only needs notifyDataSetChanged.
     */
    private List<Mebers> title_list = new ArrayList<>();
    private CommonPopwindow pop;
    ListDataSave dataSave;
    private TextView tv_contnet;
    private SwipeMenuRecyclerView popContainer;
    private View maskLayer;
    private TitleAdapter ad;
    /**
     * content holds the announcement body from the last successful getData and is shown in the
     * pop-up.
     */
    private String content,title;
    /**
     * Guards setUserVisibleHint so it triggers getData at most once.
     */
    private boolean initVisi = false;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_workbeanch,null);
        bannerImg = (ImageView) view.findViewById(R.id.bannerImg);
        tv_time = (TextView) view.findViewById(R.id.tv_time);
        img_sao = (ImageView) view.findViewById(R.id.img_sao);
        ll_notify = (LinearLayout) view.findViewById(R.id.ll_notify);
        tv_notify = (TextView) view.findViewById(R.id.tv_notify);
        rl_changes = (RelativeLayout) view.findViewById(R.id.rl_changes);
        gridview = (MyGridView) view.findViewById(R.id.gridview);
        maskLayer = view.findViewById(R.id.maskLayer);
        popContainer = (SwipeMenuRecyclerView) view.findViewById(R.id.popContainer);
        top_title = (TextView) view.findViewById(R.id.top_title);
        img_xuanze = (ImageView) view.findViewById(R.id.img_xuanze);
        init();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Needs view to be non-null because getData touches views; before onCreateView the hint
        // alone does nothing. onResume also calls getData, so both calls can happen.
        if (isVisibleToUser == true && view != null && initVisi == false){
            getData();
            initVisi = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
        // Picks one of eight greetings from the 24-hour clock, e.g. hour 13 falls in the 12–13
        // branch and hour 23 in the final else.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (hour < 6) {
            tv_time.setText("凌晨好！");
        }else if (hour >= 6 && hour < 9) {
            tv_time.setText("早上好！");
        }else if (hour >= 9 && hour < 12) {
            tv_time.setText("上午好！");
        }else if (hour >= 12 && hour < 14) {
            tv_time.setText("中午好！");
        }else if (hour >= 14 && hour < 17) {
            tv_time.setText("下午好！");
        }else if (hour >= 17 && hour < 19) {
            tv_time.setText("傍晚好！");
        }else if (hour >= 19 && hour < 22) {
            tv_time.setText("晚上好！");
        }else{
            tv_time.setText("深夜啦！");
        }
    }

    private void init() {
        img_sao.setOnClickListener(this);//扫一扫
        rl_changes.setOnClickListener(this);//变更
        ll_notify.setOnClickListener(this);//通知公告
        img_xuanze.setOnClickListener(this);
        maskLayer.setOnClickListener(this);
        top_title.setOnClickListener(this);
        // Shortcut order is stored under the name "paixu"; initData reads and writes its "list"
        // key.
        dataSave = new ListDataSave(getActivity().getApplicationContext(),"paixu");
        initData();
    }

    private void getData() {
        // isAccess 1 lets the user pick any area; any other value disables the title and hides the
        // arrow, so the drop-down cannot be opened.
        PersonInfo personInfo = PersoninfoUtil.getCachePersonInfo(getActivity());
        final int isAccess = personInfo.isAccess;
        final int areaId = personInfo.areaId;
        if (isAccess == 1) {
            top_title.setEnabled(true);
            img_xuanze.setVisibility(View.VISIBLE);
        }else {
            top_title.setEnabled(false);
            img_xuanze.setVisibility(View.GONE);
        }

        Map<String, String> param = new HashMap<>();// 请求参数
        //请求工作台数据
        MyNetWork.getData("Index/index", param, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray jsonArray, Object allCount) {
                try {
                    // The list is cleared before parsing; if a JSONException is thrown part way,
                    // title_list may be left partly filled and the adapter is not notified.
                    title_list.clear();
                    NetReqResponse reqResponse = new NetReqResponse(jsonArray);
                    JSONObject list = new JSONObject(reqResponse.list);
                    JSONObject announcement = list.getJSONObject("announcement");
                    String title = announcement.getString("title");
                    content = announcement.getString("content");
                    JSONArray area = list.getJSONArray("area");
                    for (int i=0;i<area.length();i++) {
                        Mebers bean = new Mebers();
                        JSONObject ob = area.getJSONObject(i);
                        bean.setUid(ob.getInt("id"));
                        bean.setName(ob.getString("name"));
                        // With access every area is listed; otherwise only entries whose id equals
                        // the user's cached areaId, which may be none.
                        if (isAccess == 1) {
                            title_list.add(bean);
                        }else {
                            if (areaId == ob.getInt("id")) {
                                title_list.add(bean);
                            }
                        }
                    }
                    ad.notifyDataSetChanged();
                    // The announcement title goes to the bar, while content is kept for the
                    // pop-up.
                    setPao(title);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(int wrongCode, String hits) {
                Toast.makeText(getActivity(),hits,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    private void setPao(final String title) {
        // Posted so the TextView has been measured; before layout getMeasuredWidth is 0 and no
        // padding would be added.
        view.post(new Runnable() {
            @Override
            public void run() {
                float tv_width = tv_notify.getMeasuredWidth();
                StringBuffer sb = new StringBuffer();
                sb.append(title);
                tv_notify.setText(sb.toString());
                TextPaint textPaint = tv_notify.getPaint();
                float text_width = textPaint.measureText(tv_notify.getText().toString());
                // Appends spaces until the text is at least as wide as the view. For example, a
                // 300px view with a 120px title and 5px spaces gets 36 spaces, ending at exactly
                // 300px.
                while (tv_width > text_width){
                    sb.append(" ");
                    tv_notify.setText(sb.toString());
                    text_width = textPaint.measureText(tv_notify.getText().toString());
                }
                tv_notify.setText(sb.toString());
            }
        });
    }

    /**
     * Sends the chosen area id as a string; on success only a toast is shown, since the title text
     * was already set by the item click.
     */
    private void setArea(int areaId) {
        Map<String, String> param = new HashMap<>();// 请求参数
        param.put("areaId",""+areaId);
        //设置区域
        MyNetWork.getData("Index/setArea", param, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray jsonArray, Object allCount) {
                Toast.makeText(getActivity(),"选择成功",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(int wrongCode, String hits) {
                Toast.makeText(getActivity(),hits,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Exception e) {
                Toast.makeText(getActivity(),"网络错误",Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void initData() {
        popContainer.setSwipeItemClickListener(new SwipeItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                top_title.setText(title_list.get(position).getName());
                hidePopWindow();
                ((MainActivity)getActivity()).hideMask();
                setArea(title_list.get(position).getUid());
            }
        });
        ad = new TitleAdapter(getActivity(),title_list);
        popContainer.setAdapter(ad);
        popContainer.setLayoutManager(new LinearLayoutManager(getContext()));
        // 添加Divider分割线。
        SimpleDividerDecoration mDivider = new SimpleDividerDecoration(Color.parseColor("#EEEEEE"), dip2px(1), dip2px(25));
        popContainer.addItemDecoration(mDivider);


        // "isfer" defaults to true, so the first run seeds the five default shortcuts, saves them,
        // and turns the flag off. commit writes synchronously, so the next creation reads the
        // saved list instead.
        SharedPreferences shared = getActivity().getSharedPreferences("is",Context.MODE_PRIVATE);
        Boolean isfer=shared.getBoolean("isfer", true);
        SharedPreferences.Editor editor1 = shared.edit();
        if(isfer){
            for(int i=0;i<5;i++){
                Apply bean = new Apply();
                // Every seeded shortcut is marked selected (1); each index from 0 to 4 gets one
                // flag/name pair: xm, crm, lq, wz, ht.
                bean.setSelcet(1);
                if(i==0){
                    bean.setFlag("xm");
                    bean.setApply_name("项目中心");
                }
                if(i==1){
                    bean.setFlag("crm");
                    bean.setApply_name("CRM");
                }
                if(i==2){
                    bean.setFlag("lq");
                    bean.setApply_name("领取大厅");
                }
                if(i==3){
                    bean.setFlag("wz");
                    bean.setApply_name("文章管理");
                }
                if(i==4){
                    bean.setFlag("ht");
                    bean.setApply_name("常用合同");
                }
                datas.add(bean);
            }
            dataSave.setDataList("list", datas);
            editor1.putBoolean("isfer", false);
            editor1.commit();
        }else{
            // Replaces the field's list with the stored one before the adapter is built, so the
            // adapter and the click handler below both use the loaded list.
            datas =dataSave.getDataList("list");
        }
        adapter = new ApplyAdapter(datas, getActivity());
        gridview.setAdapter(adapter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dispatch is by flag, not by position, so reordering the grid does not change
                // which screen a tile opens. Flags beyond the five defaults are also handled, and
                // an unknown flag does nothing.
                String flag = datas.get(position).getFlag();
                if("xm".equals(flag)){
                    startActivity(new Intent(getActivity(),ProjectCenterActivity.class));
                }else if("crm".equals(flag)){
                    startActivity(new Intent(getContext(),CrmActivity.class));
                }else if("lq".equals(flag)){
                    Bundle bundle = new Bundle();
                    // The receiving screen gets the current user id under "uid".
                    bundle.putInt("uid", App.USER_ID);
                    Intent intent = new Intent(getActivity(), WaitingToServeClientsActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else if("gs".equals(flag)){
                    Toast.makeText(getActivity(),"工商查询", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(getActivity(),InvitMembersActivity.class));
                }else if("fy".equals(flag)){
                    Toast.makeText(getActivity(),"法院检索", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(getActivity(),DeleteMebersActivity.class));
                }else if("fl".equals(flag)){
                    Toast.makeText(getActivity(),"法律检索", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(getActivity(),ChooseMebersActivity.class));
                }else if("wz".equals(flag)){
                    Toast.makeText(getActivity(),"开发中...", Toast.LENGTH_SHORT).show();
                }else if("rs".equals(flag)){
                    Toast.makeText(getActivity(),"人损计算", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(getActivity(),AddCaseOneActivity.class));
                }else if("ss".equals(flag)){
                    Toast.makeText(getActivity(),"诉讼费计算", Toast.LENGTH_SHORT).show();
                }else if("ls".equals(flag)){
                    Toast.makeText(getActivity(),"律师费计算", Toast.LENGTH_SHORT).show();
                }else if("gss".equals(flag)){
                    Toast.makeText(getActivity(),"工伤费计算", Toast.LENGTH_SHORT).show();
                }else if("ht".equals(flag)){
                    Toast.makeText(getActivity(),"开发中...", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_sao: //点击扫一扫
                startActivity(new Intent(getActivity(),CaptureActivity.class));
                break;
            case R.id.ll_notify: //点击通知公告
                // The pop-up view is inflated and its text set only on the first click; later
                // clicks reuse that view and build a new window around it.
                if (popw == null) {
                    itemView = LayoutInflater.from(getActivity()).inflate(
                            R.layout.notify_window_item, null);
                    tv_contnet = (TextView) itemView.findViewById(R.id.tv_content);
                    img_close = (ImageView) itemView.findViewById(R.id.img_close);
                    img_close.setOnClickListener(this);
                    tv_contnet.setText(content);
                }
                // Shown centred on the root view and not dismissed by outside touches, so
                // img_close is the way to close it.
                popw = Utils.getMPopupWindow(getActivity(),itemView,0,0,true);
                popw.setOutsideTouchable(false);
                popw.showAtLocation(view, Gravity.CENTER, 0, 0);
                break;
            case R.id.rl_changes: //点击去变更页
                Intent intent = new Intent(getActivity(), MyApplysActivity.class);
                // Sends the current shortcut list; the result comes back in onActivityResult under
                // request code 1001.
                intent.putExtra("data", (Serializable)datas);
                startActivityForResult(intent, 1001);
                break;
            case R.id.img_close: //关闭弹窗
                popw.dismiss();
                break;
            case R.id.img_xuanze:
                // The arrow drawable is the state flag: the down arrow means the list is closed,
                // so it opens; any other image closes it. showPopWindow and hidePopWindow swap the
                // icon to keep this in sync.
                if (img_xuanze.getDrawable().getCurrent().getConstantState()
                        .equals(ContextCompat.getDrawable(getContext(),R.drawable.down3x).getConstantState())) {
                    showPopWindow();
                    ((MainActivity)getActivity()).showMask();
                }else{
                    hidePopWindow();
                    ((MainActivity)getActivity()).hideMask();
                }
                break;
            // Tapping the title toggles the list exactly like the arrow.
            case R.id.top_title:
                if (img_xuanze.getDrawable().getCurrent().getConstantState()
                        .equals(ContextCompat.getDrawable(getContext(),R.drawable.down3x).getConstantState())) {
                    showPopWindow();
                    ((MainActivity)getActivity()).showMask();
                }else{
                    hidePopWindow();
                    ((MainActivity)getActivity()).hideMask();
                }
                break;
            // A tap on the mask outside the list closes it.
            case R.id.maskLayer:
                hidePopWindow();
                ((MainActivity)getActivity()).hideMask();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a 1002 result with data for request 1001 is applied; any other result leaves the
        // grid as it is.
        if(requestCode == 1001 && resultCode == 1002 && data != null){
            // Cleared and refilled in place rather than reassigned, because the adapter and the
            // grid click handler hold this same list object. The new order is saved again.
            datas.clear();
            datas.addAll((List<Apply>) data.getSerializableExtra("data"));
            dataSave.setDataList("list", datas);
            adapter.notifyDataSetChanged();
        }
    }

    /* 显示popupwindow */
    public void showPopWindow() {
        // Slides the list down from one full height above its place to its rest position over 300
        // ms. It is made visible in the same frame, so the slide shows.
        ObjectAnimator.ofFloat(popContainer, "translationY", -popContainer.getHeight(), 0).setDuration(300).start();
        popContainer.setVisibility(View.VISIBLE);
        maskLayer.setVisibility(View.VISIBLE);
        img_xuanze.setImageResource(R.drawable.up3x);
    }

    /* 隐藏popupwindow */
    public void hidePopWindow() {
        // The list is moved up out of sight instead of being made GONE, while the mask is hidden
        // at once without waiting for the 300 ms animation.
        ObjectAnimator.ofFloat(popContainer, "translationY", 0, -popContainer.getHeight()).setDuration(300).start();
        maskLayer.setVisibility(View.GONE);
        img_xuanze.setImageResource(R.drawable.down3x);
    }

    /**
     * Row adapter for the area drop-down; it keeps a reference to the fragment's title_list, so it
     * shows whatever getData last put there.
     */
    class TitleAdapter extends RecyclerView.Adapter<TitleAdapter.ViewHolder> {
        private Context context;
        private List<Mebers> list;
        public TitleAdapter(Context context, List<Mebers> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated without a parent, so the layout params are set explicitly: full width and a
            // fixed 50dp row height.
            View v = LayoutInflater.from(context).inflate(R.layout.item_title, null);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip2px(50));
            v.setLayoutParams(params);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Each row shows only the area name; the id is read from title_list in the item click
            // handler.
            holder.tv.setText(list.get(position).getName());
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Holds the row's name TextView so binding does not search the view tree again.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv;
            public ViewHolder(View itemView) {
                super(itemView);
                tv = (TextView) itemView.findViewById(R.id.tv);
            }
        }
    }

}
