/*
 * Shows one month of CRM statistics: a target and completion header, follow-up counts, a
 * role-specific breakdown and a three-slice pie chart. onCreateView binds the views, sets the
 * current month, resets the two lazily inflated role holders and requests data. Pull-to-refresh,
 * the month arrows and the edit-target result all lead back into getData or the header fields.
 * getData's success callback fills the header from the "static" object and passes the whole
 * response to initView. initView fills the seller layout when the cached did is 1 and the lawyer
 * layout otherwise, then redraws the chart. timeStr, toatlT and overT hold the state shared across
 * these calls.
 */
package com.fenriria.lawyeroa.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.activity.BaseActivity;
import com.fenriria.lawyeroa.activity.EditCrmTargetActivity;
import com.fenriria.lawyeroa.bean.NetReqResponse;
import com.fenriria.lawyeroa.bean.PersonInfo;
import com.fenriria.lawyeroa.interfaces.IOnNetworkBack;
import com.fenriria.lawyeroa.utils.MyNetWork;
import com.fenriria.lawyeroa.utils.PersoninfoUtil;
import com.fenriria.lawyeroa.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * CRM-我的指标
 * 根据 did==1 决定显示哪个布局(did==1 为销售,其余按律师处理)
 */

public class CrmTargetFragment extends BaseFragment {


    /**
     * The same R.id.statusBar view is also bound by the TitleBar holder. Here it is passed to
     * bindStatusHeightToView.
     */
    @BindView(R.id.statusBar)
    View statusBar;
    @BindView(R.id.month)
    TextView month;
    @BindView(R.id.targetNum)
    TextView targetNum;
    @BindView(R.id.finishedNum)
    TextView finishedNum;
    /**
     * Written by both getData and onActivityResult. A null value is also the callbacks' signal
     * that the views have been unbound.
     */
    @BindView(R.id.tv_over_targt)
    TextView tv_over_targt;
    @BindView(R.id.clientFollowedToday)
    TextView clientFollowedToday;
    @BindView(R.id.clientOvertime)
    TextView clientOvertime;
    @BindView(R.id.clientOtherFollowed)
    TextView clientOtherFollowed;

    /**
     * src, noDataPage and loadingPage are passed together to setPagesView in onCreateView.
     */
    @BindView(R.id.src)
    ScrollView src;
    @BindView(R.id.pieChart)
    PieChart pieChart;

    @BindView(R.id.noDataPage)
    RelativeLayout noDataPage;
    @BindView(R.id.loadingImg)
    ImageView loadingImg;
    @BindView(R.id.loadingPage)
    LinearLayout loadingPage;

    /**
     * Kept so the success callback can pass it to initView.
     */
    View rootView;
    /**
     * Released in onDestroyView, which nulls every bound field of this fragment.
     */
    Unbinder unbinder;
    @BindView(R.id.refLayout)
    SmartRefreshLayout refLayout;

    /**
     * The month sent as dateTime, in "yyyy-MM" form. It is set in onCreateView and by the month
     * arrows, and reused unchanged by pull-to-refresh.
     */
    private String timeStr;
    /**
     * Holds the server target after integer division by 100, or the raw "target" extra after an
     * edit. It is passed to EditCrmTargetActivity as "toatlT".
     */
    private int toatlT;// 目标金额
    /**
     * Set only in getData, after the same division by 100. onActivityResult reuses it against a
     * newly edited target.
     */
    private int overT;// 完成额

    // 根据不同角色显示不同的布局
    private ViewStub whenIsLawyerVStub;

    /**
     * Each holder is created once per view, on the first response for its role, because its
     * ViewStub can be inflated only once.
     */
    private WhenIsLawyerLayout whenIsLawyerLayout;

    /**
     * Stub for the layout used when did is 1. initView inflates it at most once per view.
     */
    private ViewStub whenIsSellerVStub;
    private WhenIsSellerLayout whenIsSellerLayout;

    @Override
    public void onAttach(Context ctx) {
        super.onAttach(ctx);
        boolean isBaseActivity = ctx instanceof BaseActivity;
        Log.d("CrmTargetFragment", "context instanceof BaseActivity:" + (isBaseActivity ? "true" : "false"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout_* attributes from the XML are not
        // applied at this point.
        rootView = inflater.inflate(R.layout.fragment_crm_my_target, null);
        // Must run before any @BindView field below is touched.
        unbinder = ButterKnife.bind(this, rootView);
        bindStatusHeightToView((BaseActivity) getActivity(), statusBar);
        // The holder is not stored. The click listener on titleLeftIco is what keeps it, and its
        // activity, reachable.
        new TitleBar(rootView, (BaseActivity) getActivity());
        // Refresh reloads whatever month timeStr currently holds, so it follows the arrows.
        refLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData(timeStr);
            }
        });
        Glide.with(getActivity()).load(R.drawable.loading_gif_poidometer).asGif().into(loadingImg);
        setPagesView(src, noDataPage, loadingPage);
        // The label and the request key come from the same timestamp. onViewClicked later slices
        // this label back into timeStr.
        month.setText(Utils.timestampToDate(System.currentTimeMillis(), true, "yyyy年MM月"));
        timeStr = Utils.timestampToDate(System.currentTimeMillis(), true, "yyyy-MM");
        whenIsLawyerVStub = (ViewStub) rootView.findViewById(R.id.whenIsLawyerLayout);
        whenIsSellerVStub = (ViewStub) rootView.findViewById(R.id.whenIsSellerLayout);
        // onCreateView can run again after onDestroyView. Holders bound to the old view would keep
        // writing to detached views and stop the new stubs from being inflated, so both are reset
        // here.
        whenIsLawyerLayout = null;
        whenIsSellerLayout = null;
        getData(timeStr);
        // Gives the chart its fixed styling and three zero slices, so it has data before any
        // response is applied.
        initPieChart(pieChart);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, tv_over_targt is null, and each network callback checks for that and
        // returns.
        unbinder.unbind();
    }

    /**
     * 顶部条的视图类
     */
    class TitleBar {
        /**
         * Bound to the same view as the fragment's own statusBar field.
         */
        @BindView(R.id.statusBar)
        View statusBar;
        @BindView(R.id.titleLeftIco)
        ImageView titleLeftIco;
        @BindView(R.id.titleCenterTxt)
        TextView titleCenterTxt;
        @BindView(R.id.titleRightIco)
        ImageView titleRightIco;
        /**
         * Finished when the left icon is clicked, which closes the whole host activity.
         */
        private BaseActivity activity;

        TitleBar(View view, BaseActivity activity) {
            ButterKnife.bind(this, view);
            this.activity = activity;
            // Installs LinearLayout.LayoutParams, so the status bar's parent must be a
            // LinearLayout. The height comes from the activity.
            statusBar.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, activity.getStatusBarHeight()));
            // INVISIBLE, unlike GONE, keeps the icon's layout space.
            titleRightIco.setVisibility(View.INVISIBLE);
            titleCenterTxt.setText("CRM");
        }

        @OnClick(R.id.titleLeftIco)
        public void onViewClicked(View titleLeftIco) {
            activity.finish();
        }
    }

    /**
     * Holds the lawyer-layout views, bound from the view that inflating whenIsLawyerVStub returns.
     * It exists only after the first non-seller response for the current view.
     */
    class WhenIsLawyerLayout {


        @BindView(R.id.followNumTotal)
        TextView followNumTotal;
        @BindView(R.id.phoneFollowedNum)
        TextView phoneFollowedNum;
        @BindView(R.id.meetFollowedNum)
        TextView meetFollowedNum;
        @BindView(R.id.acceptByLawyerNum)
        TextView acceptByLawyerNum;
        @BindView(R.id.acceptByLawsuitNum)
        TextView acceptByLawsuitNum;
        @BindView(R.id.acceptByNotLawsuitNum)
        TextView acceptByNotLawsuitNum;
        @BindView(R.id.clientsMakeDealedNum)
        TextView clientsMakeDealedNum;
        @BindView(R.id.clientsMakeDealedRate)
        TextView clientsMakeDealedRate;
        @BindView(R.id.clientsMakeDealedMoney)
        TextView clientsMakeDealedMoney;
        @BindView(R.id.lawsuitMakeDealedNum)
        TextView lawsuitMakeDealedNum;
        @BindView(R.id.lawsuitMakeDealedRate)
        TextView lawsuitMakeDealedRate;
        @BindView(R.id.lawsuitMakeDealedMoney)
        TextView lawsuitMakeDealedMoney;
        @BindView(R.id.notLawsuitMakeDealedNum)
        TextView notLawsuitMakeDealedNum;
        @BindView(R.id.notLawsuitMakeDealedRate)
        TextView notLawsuitMakeDealedRate;
        @BindView(R.id.notLawsuitMakeDealedMoney)
        TextView notLawsuitMakeDealedMoney;

        WhenIsLawyerLayout(View view){
            ButterKnife.bind(this,view);
        }
    }

    /**
     * Holds the seller-layout views, bound from the view that inflating whenIsSellerVStub returns.
     * The views form three groups with the prefixes susong, feisu and all.
     */
    class WhenIsSellerLayout {
        @BindView(R.id.susong_linqu)
        TextView susongLinqu;
        @BindView(R.id.susong_qianyue)
        TextView susongQianyue;
        @BindView(R.id.susong_zhanbi)
        TextView susongZhanbi;
        @BindView(R.id.susong_genjin)
        TextView susongGenjin;
        @BindView(R.id.susong_dianfang)
        TextView susongDianfang;
        @BindView(R.id.susong_mianfang)
        TextView susongMianfang;
        @BindView(R.id.feisu_linqu)
        TextView feisuLinqu;
        @BindView(R.id.feisu_qianyue)
        TextView feisuQianyue;
        @BindView(R.id.feisu_zhanbi)
        TextView feisuZhanbi;
        @BindView(R.id.feisu_genjin)
        TextView feisuGenjin;
        @BindView(R.id.feisu_dianfang)
        TextView feisuDianfang;
        @BindView(R.id.feisu_mianfang)
        TextView feisuMianfang;
        @BindView(R.id.all_linqu)
        TextView allLinqu;
        @BindView(R.id.all_qianyue)
        TextView allQianyue;
        @BindView(R.id.all_zhanbi)
        TextView allZhanbi;
        @BindView(R.id.all_genjin)
        TextView allGenjin;
        @BindView(R.id.all_dianfang)
        TextView allDianfang;
        @BindView(R.id.all_mianfang)
        TextView allMianfang;
        @BindView(R.id.all_total)
        TextView allTotal;
        @BindView(R.id.all_danci)
        TextView allDanci;
        @BindView(R.id.all_jianmian)
        TextView allJianmian;

        WhenIsSellerLayout(View view){
            ButterKnife.bind(this,view);
        }
    }


    @SuppressWarnings("deprecation")
    private void initPieChart(PieChart mChart) {
        mChart.setDrawCenterText(true);

        Description d = new Description();
        // Setting an empty description text hides the chart's default description label.
        d.setText("");
        mChart.setDescription(d);

        mChart.setDrawEntryLabels(true);

        mChart.setDrawHoleEnabled(true);
        mChart.setHoleColor(Color.WHITE);
        // Hole radius is a percentage of the chart radius, so 75 leaves a ring a quarter of the
        // radius wide around the center text.
        mChart.setHoleRadius(75f);

        // Hides the translucent circle the chart draws around the hole.
        mChart.setTransparentCircleColor(Color.TRANSPARENT);

        mChart.setRotationAngle(0);
        mChart.setRotationEnabled(true);
        mChart.setHighlightPerTapEnabled(true);

        Legend l = mChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setFormSize(12f);
        l.setTextSize(12f);
        l.setXOffset(30);
        l.setEnabled(true);

        // Must hold exactly three values, one each for A, B and C, or setData throws. The false
        // argument selects the 新增总数 center label.
        List<Integer> yValues = new ArrayList<>();
        yValues.add(0);
        yValues.add(0);
        yValues.add(0);
        updatePieChart(mChart, yValues, false);
    }

    /**
     * Every caller passes the A, B and C counts in that order. The chart is redrawn and animated
     * on the Y axis over 1400 ms.
     */
    private void updatePieChart(PieChart mChart, List<Integer> yValues, boolean isLawyer) {
        mChart.setCenterText(generateCenterSpannableText(yValues, isLawyer));
        setData(yValues, mChart, isLawyer);
        mChart.animateY(1400, Easing.EasingOption.EaseInOutExpo);
    }

    /**
     * Builds one slice per class. Each label carries its count, so a count of 5 for class A is
     * labelled "A类  5", because the value text itself is drawn transparent below.
     */
    private void setData(@NonNull List<Integer> yValue, PieChart mChart, boolean isLawyer) {
        List<String> xValues = new ArrayList<>();
        xValues.add("A类");
        xValues.add("B类");
        xValues.add("C类");

        // Values are paired with the three labels by index. A list of any other size throws
        // IllegalArgumentException instead of drawing mismatched slices.
        if (yValue == null || yValue.size() != xValues.size()) {
            throw new IllegalArgumentException("饼图的横纵坐标未一一配对(数据不一致)");
        }

        ArrayList<PieEntry> entries = new ArrayList<>();
        for (int i = 0; i < yValue.size(); i++) {
            PieEntry pieEntry = new PieEntry(yValue.get(i), xValues.get(i) + "  " + yValue.get(i));
            entries.add(pieEntry);
        }

        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSliceSpace(1f);
        ArrayList<Integer> colors = new ArrayList<>();
        // The three colors apply to the slices in A, B, C order.
        colors.add(getResources().getColor(R.color.new_client_a));
        colors.add(getResources().getColor(R.color.new_client_b));
        colors.add(getResources().getColor(R.color.new_client_c));
        dataSet.setColors(colors);
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setValueLineColor(Color.TRANSPARENT);

        PieData data = new PieData(dataSet);
        data.setValueTextSize(10f);
        data.setValueTextColor(Color.TRANSPARENT);

        mChart.setData(data);
        mChart.invalidate();
    }

    /**
     * Sums the three counts for the center text. The parameter is named xValues, but it receives
     * the same counts as setData.
     */
    private SpannableString generateCenterSpannableText(List<Integer> xValues, boolean isLawyer) {
        int allCount = 0;
        for (Integer xValue : xValues) {
            allCount += xValue;
        }
        String str = allCount + "\n" + (isLawyer ? "领取总数" : "新增总数");
        SpannableString s = new SpannableString(str);
        // The label is always the last four characters. Everything before it, meaning the count
        // and the newline, is enlarged and bold. A total of 12 gives "12\n领取总数", so 0–3 is styled
        // as the count and 3–7 as the label.
        s.setSpan(new RelativeSizeSpan(1.2f), 0, str.length() - 4, 0);
        s.setSpan(new StyleSpan(Typeface.BOLD), 0, str.length() - 4, 0);
        s.setSpan(new ForegroundColorSpan(Color.GRAY), str.length() - 4, s.length(), 0);
        s.setSpan(new RelativeSizeSpan(0.8f), str.length() - 4, s.length(), 0);
        return s;
    }

    @OnClick({R.id.lastMonth, R.id.nextMonth, R.id.editTargetBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lastMonth:
                // The slicing below requires the label returned by ChangeTime to keep the
                // "yyyy年MM月" layout: the year sits at characters 0–3 and the month at 5–6,
                // rejoined with a dash into timeStr.
                String timelast = Utils.ChangeTime(month.getText().toString().trim(), -1);
                month.setText(timelast);
                timeStr = timelast.substring(0, 4) + "-" + timelast.substring(5, 7);
                getData(timeStr);
                break;
            case R.id.nextMonth:
                String timeNext = Utils.ChangeTime(month.getText().toString().trim(), 1);
                month.setText(timeNext);
                timeStr = timeNext.substring(0, 4) + "-" + timeNext.substring(5, 7);
                getData(timeStr);
                break;
            case R.id.editTargetBtn:
                // Sends the current toatlT. The result comes back through onActivityResult under
                // request code 1001.
                Intent intent = new Intent(getContext(), EditCrmTargetActivity.class);
                intent.putExtra("toatlT", toatlT);
                startActivityForResult(intent, 1001);
                break;
        }
    }


    /**
     * Requests "Leads/analysis" for one month. Each callback first returns if tv_over_targt is
     * null, which means the views were unbound before the response arrived.
     */
    private void getData(String dateTime) {
        Map<String, String> map = new HashMap<>();
        map.put("dateTime", dateTime);
        MyNetWork.getData("Leads/analysis", map, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray jsonArray, Object message) {
                if (tv_over_targt == null)
                    return;
                try {
                    NetReqResponse reqResp = new NetReqResponse(jsonArray);
                    JSONObject jsonObject = new JSONObject(reqResp.list);
                    // An empty object means the month has no data, so the no-data page is shown
                    // instead of the content.
                    if (jsonObject == null || "{}".equals(jsonObject.toString())) {
                        showNodataPage();
                        return;
                    }
                    showContView();

                    JSONObject mJsonObject = jsonObject.getJSONObject("static");
                    // Both amounts are integer-divided by 100, which drops the remainder.
                    toatlT = mJsonObject.getInt("target") / 100;
                    overT = mJsonObject.getInt("overTarget") / 100;
                    // A zero target shows 0% instead of dividing by zero.
                    if (toatlT == 0) {
                        tv_over_targt.setText("0%");
                    } else {
                        DecimalFormat df = new DecimalFormat("#.00");
                        // Example: target 500000 and overTarget 123456 give toatlT 5000 and overT
                        // 1234. The ratio 1234 / 5000.0 = 0.2468 is formatted by "#.00" as ".25"
                        // and parsed back to 0.25, and Math.round(25.0) shows "25%".
                        double t = Double.parseDouble(df.format((overT / (toatlT * 1.0))));
                        tv_over_targt.setText((int) Math.round(100 * t) + "%");
                    }

                    // Divides the raw values again instead of reusing toatlT and overT, which
                    // gives the same numbers.
                    targetNum.setText("¥ " + mJsonObject.getInt("target") / 100);
                    finishedNum.setText("¥ " + mJsonObject.getInt("overTarget") / 100);

                    clientFollowedToday.setText(mJsonObject.getInt("today") + "");
                    clientOvertime.setText(mJsonObject.getInt("expire") + "");
                    clientOtherFollowed.setText(mJsonObject.getInt("otherVisit") + "");
                    // initView catches its own JSONException, so a missing key in the breakdown
                    // still lets the refresh below finish.
                    initView(rootView, jsonObject);
                    refLayout.finishRefresh();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(int wrongCode, String message) {
                if (tv_over_targt == null)
                    return;
                // Refresh is stopped on failure as well, and the no-data page replaces the
                // content.
                refLayout.finishRefresh();
                showNodataPage();
                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Exception ex) {
                if (tv_over_targt == null)
                    return;
                refLayout.finishRefresh();
                showNodataPage();
            }
        });
    }

    /**
     * Requires the caseType, sign, visit, finance and type objects in data. A missing key throws
     * JSONException, which is printed, and the views not yet written keep their earlier text.
     */
    private void initView(View rootView, JSONObject data) {
        try {
            JSONObject caseType = data.getJSONObject("caseType");
            JSONObject sign = data.getJSONObject("sign");
            JSONObject visit = data.getJSONObject("visit");
            JSONObject finance = data.getJSONObject("finance");
            JSONObject type = data.getJSONObject("type");

            // The role comes from the cached PersonInfo, not from the response. did == 1 takes the
            // seller branch, and any other value takes the lawyer branch.
            PersonInfo personInfo = PersoninfoUtil.getCachePersonInfo(getActivity());
            if (personInfo.did == 1) {// 销售
                // The stub is inflated on the first seller response for this view. Later responses
                // reuse the holder.
                if (whenIsSellerLayout == null) {
                    View sellerView = whenIsSellerVStub.inflate();
                    whenIsSellerLayout = new WhenIsSellerLayout(sellerView);
                }
                whenIsSellerLayout.susongLinqu.setText(caseType.getInt("lawsuit") + "");
                whenIsSellerLayout.susongQianyue.setText(sign.getInt("lawsuit") + "");
                // Each ratio checks its caseType denominator and shows "0%" when it is zero,
                // rather than calling DealNumber with a zero divisor.
                if (caseType.getInt("lawsuit") == 0) {
                    whenIsSellerLayout.susongZhanbi.setText("0%");
                } else {
                    whenIsSellerLayout.susongZhanbi.setText(Utils.DealNumber(sign.getInt("lawsuit"), caseType.getInt("lawsuit")));
                }
                whenIsSellerLayout.susongGenjin.setText(visit.getInt("lawsuit") + "");
                whenIsSellerLayout.susongDianfang.setText(visit.getInt("callS") + "");
                whenIsSellerLayout.susongMianfang.setText(visit.getInt("meetS") + "");
                whenIsSellerLayout.feisuLinqu.setText(caseType.getInt("adviser") + "");
                whenIsSellerLayout.feisuQianyue.setText(sign.getInt("adviser") + "");
                if (caseType.getInt("adviser") == 0) {
                    whenIsSellerLayout.feisuZhanbi.setText("0%");
                } else {
                    whenIsSellerLayout.feisuZhanbi.setText(Utils.DealNumber(sign.getInt("adviser"), caseType.getInt("adviser")));
                }
                whenIsSellerLayout.feisuGenjin.setText(visit.getInt("adviser") + "");
                whenIsSellerLayout.feisuDianfang.setText(visit.getInt("callG") + "");
                whenIsSellerLayout.feisuMianfang.setText(visit.getInt("meetG") + "");
                whenIsSellerLayout.allLinqu.setText(caseType.getInt("total") + "");
                whenIsSellerLayout.allQianyue.setText(sign.getInt("total") + "");
                if (caseType.getInt("total") == 0) {
                    whenIsSellerLayout.allZhanbi.setText("0%");
                } else {
                    whenIsSellerLayout.allZhanbi.setText(Utils.DealNumber(sign.getInt("total"), caseType.getInt("total")));
                }
                whenIsSellerLayout.allGenjin.setText(visit.getInt("total") + "");
                whenIsSellerLayout.allDianfang.setText(visit.getInt("call") + "");
                whenIsSellerLayout.allMianfang.setText(visit.getInt("meet") + "");
                // The finance total is integer-divided by 100, like the header amounts.
                whenIsSellerLayout.allTotal.setText("¥" + finance.getInt("total") / 100);
                DecimalFormat df = new DecimalFormat("#.00");
                // Zero visits shows a plain "0" without the ¥ sign, instead of dividing by zero.
                if (visit.getInt("total") == 0) {
                    whenIsSellerLayout.allDanci.setText("0");
                } else {
                    // The division by 100 truncates before the double division. A finance total of
                    // 123456 with a visit total of 10 gives 1234 / 10.0 = 123.4, shown as
                    // "¥123.40".
                    double danci = (finance.getInt("total") / 100) / (visit.getInt("total") * 1.0);
                    whenIsSellerLayout.allDanci.setText("¥" + df.format(danci));
                }
                // The same zero guard is applied with the meet count as the divisor.
                if (visit.getInt("meet") == 0) {
                    whenIsSellerLayout.allJianmian.setText("0");
                } else {
                    double meet = (finance.getInt("total") / 100) / (visit.getInt("meet") * 1.0);
                    whenIsSellerLayout.allJianmian.setText("¥" + df.format(meet));
                }

                List<Integer> countList = new ArrayList<>();
                countList.add(type.getInt("a"));
                countList.add(type.getInt("b"));
                countList.add(type.getInt("c"));
                // true selects the 领取总数 center label for this branch.
                updatePieChart(pieChart, countList, true);
            } else {
                // The lawyer stub is inflated on the first non-seller response for this view, then
                // reused.
                if (whenIsLawyerLayout == null) {
                    View lawyerView = whenIsLawyerVStub.inflate();
                    whenIsLawyerLayout = new WhenIsLawyerLayout(lawyerView);
                }
                whenIsLawyerLayout.followNumTotal.setText(visit.getInt("total") + "");
                whenIsLawyerLayout.phoneFollowedNum.setText(visit.getInt("call") + "");
                whenIsLawyerLayout.meetFollowedNum.setText(visit.getInt("meet") + "");
                whenIsLawyerLayout.acceptByLawyerNum.setText(caseType.getInt("total") + "");
                whenIsLawyerLayout.acceptByLawsuitNum.setText(caseType.getInt("lawsuit") + "");
                whenIsLawyerLayout.acceptByNotLawsuitNum.setText(caseType.getInt("adviser") + "");

                whenIsLawyerLayout.clientsMakeDealedNum.setText(sign.getInt("total") + "");
                // The ratios here use the same sign-over-caseType pairs and zero guards as the
                // seller branch.
                if (caseType.getInt("total") == 0) {
                    whenIsLawyerLayout.clientsMakeDealedRate.setText("0%");
                } else {
                    whenIsLawyerLayout.clientsMakeDealedRate.setText(Utils.DealNumber(sign.getInt("total"), caseType.getInt("total")));
                }
                whenIsLawyerLayout.clientsMakeDealedMoney.setText("¥" + finance.getInt("total") / 100);
                whenIsLawyerLayout.lawsuitMakeDealedNum.setText(sign.getInt("lawsuit") + "");
                if (caseType.getInt("lawsuit") == 0) {
                    whenIsLawyerLayout.lawsuitMakeDealedRate.setText("0%");
                } else {
                    whenIsLawyerLayout.lawsuitMakeDealedRate.setText(Utils.DealNumber(sign.getInt("lawsuit"), caseType.getInt("lawsuit")));
                }
                // Lawsuit and adviser money are each integer-divided by 100 on their own, so the
                // shown parts may not add up to the shown total.
                whenIsLawyerLayout.lawsuitMakeDealedMoney.setText("¥" + (finance.getInt("lawsuit") / 100));
                whenIsLawyerLayout.notLawsuitMakeDealedNum.setText(sign.getInt("adviser") + "");
                if (caseType.getInt("adviser") == 0) {
                    whenIsLawyerLayout.notLawsuitMakeDealedRate.setText("0%");
                } else {
                    whenIsLawyerLayout.notLawsuitMakeDealedRate.setText(Utils.DealNumber(sign.getInt("adviser"), caseType.getInt("adviser")));
                }
                whenIsLawyerLayout.notLawsuitMakeDealedMoney.setText("¥" + finance.getInt("adviser") / 100);

                List<Integer> countList = new ArrayList<>();
                countList.add(type.getInt("a"));
                countList.add(type.getInt("b"));
                countList.add(type.getInt("c"));
                // false selects the 新增总数 center label, the same label initPieChart uses.
                updatePieChart(pieChart, countList, false);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            // The "target" extra is shown as is, without the division by 100 applied to server
            // values.
            toatlT = data.getIntExtra("target", 0);
            targetNum.setText("¥ " + toatlT);
            if (toatlT == 0) {
                tv_over_targt.setText("0%");
            } else {
                DecimalFormat df = new DecimalFormat("#.00");
                // Computes the same ratio as getData, but the int cast truncates the percentage
                // instead of rounding it.
                double t = Double.parseDouble(df.format((1.0f * overT / toatlT)));
                tv_over_targt.setText((int) (100 * t) + "%");
            }
        }
    }
}
