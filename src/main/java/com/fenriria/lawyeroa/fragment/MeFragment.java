/*
 * Shows the signed-in user's profile tab: each onResume and each pull-down refresh requests
 * "adminUser/getUserInfo", caches the returned PersonInfo, registers push alias and tags, and
 * fills the name, department, optional detail lines and point counts. An empty result or a JSON
 * error switches to the empty page. While the view exists, the fragment listens for the logout
 * broadcast that LogoutFragment sends and finishes its activity. Taps on the header and cards open
 * the settings, promote and business card screens.
 */
package com.fenriria.lawyeroa.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.activity.BussinessCardActivity;
import com.fenriria.lawyeroa.activity.MainActivity;
import com.fenriria.lawyeroa.activity.PromoteActivity;
import com.fenriria.lawyeroa.activity.SettingActivity;
import com.fenriria.lawyeroa.bean.NetReqResponse;
import com.fenriria.lawyeroa.bean.PersonInfo;
import com.fenriria.lawyeroa.interfaces.IOnNetworkBack;
import com.fenriria.lawyeroa.receiver.MJPushMessageReceiver;
import com.fenriria.lawyeroa.utils.MyNetWork;
import com.fenriria.lawyeroa.utils.PersoninfoUtil;
import com.fenriria.lawyeroa.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MeFragment extends BaseFragment {
    @BindView(R.id.text_center)
    TextView textCenter;
    @BindView(R.id.head_img)
    ImageView headImgs;
    @BindView(R.id.rl_img)
    RelativeLayout rlImg;
    @BindView(R.id.headImg)
    CircleImageView headImg;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.point_all)
    TextView pointAll;
    @BindView(R.id.point_year)
    TextView pointYear;
    @BindView(R.id.point_month)
    TextView pointMonth;
    @BindView(R.id.point_day)
    TextView pointDay;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.tv_zhiwei)
    TextView tvZhiwei;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.up_levl)
    TextView upLevl;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.ll_card)
    LinearLayout llCard;
    @BindView(R.id.rl_jidian)
    RelativeLayout rlJidian;
    @BindView(R.id.ll_point)
    LinearLayout ll_point;
    @BindView(R.id.rl_tuiguang)
    RelativeLayout rlTuiguang;
    @BindView(R.id.rl_tongji)
    RelativeLayout rlTongji;
    @BindView(R.id.ll_fag)
    LinearLayout llFag;
    @BindView(R.id.r1)
    RelativeLayout r1;
    Unbinder unbinder;
    @BindView(R.id.rl_head_right)
    RelativeLayout rlHeadRight;
    @BindView(R.id.refLayout)
    SmartRefreshLayout refLayout;
    @BindView(R.id.noDataPage)
    RelativeLayout noDataPage;
    @BindView(R.id.loadingImg)
    ImageView loadingImg;
    @BindView(R.id.loadingPage)
    LinearLayout loadingPage;
    /**
     * Non-null once onCreateView has run; setUserVisibleHint relies on this to know the views
     * exist.
     */
    private View rootView;
    View statusBar;
    /**
     * Makes the first visible call switch to the content view only once.
     */
    private boolean isInit = false;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_me, null);
        unbinder = ButterKnife.bind(this, rootView);
        // The animated loading GIF is loaded into loadingImg when the view is created.
        Glide.with(getActivity()).load(R.drawable.loading_gif_poidometer).asGif().into(loadingImg);
        setPagesView(refLayout,noDataPage,loadingPage);

        initView();
        //收到退出登录广播时关闭所在页面
        ((MainActivity) getActivity()).registerBrocastReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.i("ceshsisj", "-----执行-----");
                getActivity().finish();
            }
        }, "com.fenriria.lawyeroaACTION_LAYOUT_LOGIN");

        return rootView;
    }


    private void initView() {
        // The header hides rl_img, shows the title and uses the settings icon for the right-hand
        // button.
        rlImg.setVisibility(View.GONE);
        textCenter.setText("我的");
        headImgs.setImageResource(R.drawable.img_setting3x);
        // Default share title and content are saved only when the edtTitle preference reads as the
        // empty string, so texts already saved are kept.
        if("".equals(Utils.getPreference(getActivity(),"edtTitle")))
        {
            Utils.savePreference(getActivity(),"edtTitle","哪里找律师帮我打赢官司啊？那就上律者。");
            Utils.savePreference(getActivity(),"edtContent","随时随地快速找到律师，立即享受专业法律服务，律师与你建立密切关系，实时同步查看案件进度。");
        }
        //下拉刷新
        refLayout.setEnableLoadMore(false);
        // A refresh repeats the same request; finishRefresh is reached when the response holds
        // data or cannot be parsed.
        refLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                initData();


            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        // The profile is reloaded each time the fragment resumes, so coming back from the settings
        // screen or another screen shows current data.
        initData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A visibility call that comes before onCreateView is skipped; isInit stays false, so a
        // later visible call still shows the content.
        if(isVisibleToUser && rootView !=null && !isInit){
            showContView();
            isInit = true;
        }
    }


    private void initData() {

        HashMap<String, String> map = new HashMap<>();
        MyNetWork.getData("adminUser/getUserInfo", map, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray jsonArray, Object result) {
                // The response can arrive after the fragment is detached or its view is destroyed;
                // this guard stops the code from touching a null activity or unbound views.
                if (getActivity() == null || getView() == null) {
                    return;
                }
                try {
                    NetReqResponse netReqResponse = new NetReqResponse(jsonArray);
                    // The response's list string is parsed as a JSON object; "{}" means the server
                    // sent no user, and the empty page is shown.
                    JSONObject listR = new JSONObject(netReqResponse.list);
                    if ("{}".equals(listR.toString())){
                        showNodataPage();
                    }else {
                        JSONObject user = listR.getJSONObject("userInfo");
                        // Gson maps the userInfo object onto PersonInfo.
                        PersonInfo personInfos = new Gson().fromJson(user.toString(), PersonInfo.class);
                        setJiGuangAliasTags(personInfos);
                        // The parsed info is written to the cache and read back, so the fields
                        // below show the cached copy, the same one other screens read.
                        PersoninfoUtil.saveCachePersonInfo(getActivity(),personInfos);
                        PersoninfoUtil.savePreference(getActivity(), "hasLogin", true);
                        PersonInfo personInfo = PersoninfoUtil.getCachePersonInfo(getActivity());
                        //获取头像以及个人信息
                        Glide.with(getActivity()).load(personInfo.avatar).dontAnimate().error(R.drawable.head_img).into(headImg);
                        name.setText(personInfo.realname);
                        tvZhiwei.setText(personInfo.department);
                        Log.i("dayin",personInfo.kariera+personInfo.manager+personInfo.technique);
                        // "".equals comes first, so a null cardId is safe here; a null or empty
                        // value hides tv1, while "A12" shows "工号:A12".
                        if(!"".equals(personInfo.cardId)&&personInfo.cardId!=null){
                            tv1.setText("工号:"+personInfo.cardId);
                            tv1.setVisibility(View.VISIBLE);
                        }else {
                            tv1.setVisibility(View.GONE);
                        }

                        if(!"".equals(personInfo.kariera)&&personInfo.kariera!=null){

                            tv2.setText("职级:"+personInfo.kariera);
                            tv2.setVisibility(View.VISIBLE);
                        }else {
                            tv2.setVisibility(View.GONE);
                        }

                        // The coefficient is shown without any emptiness check, unlike the other
                        // detail lines.
                        tv3.setText("系数:"+personInfo.coefficient);

                        if(!"".equals(personInfo.manager)&&personInfo.manager!=null)
                        {
                            // The manager text is shown without a prefix, and the line is hidden
                            // when it is null or empty.
                            tv4.setText(personInfo.manager);
                            tv4.setVisibility(View.VISIBLE);
                        }else {
                            tv4.setVisibility(View.GONE);
                        }

                        if(!"".equals(personInfo.technique)&&personInfo.technique!=null){
                            tv5.setText("专业:"+personInfo.technique);
                            tv5.setVisibility(View.VISIBLE);
                        }else {
                            tv5.setVisibility(View.GONE);
                        }

                        // Only when did is 1 must "point" be present; if it is missing,
                        // getJSONObject throws, and the catch below ends the refresh and shows the
                        // empty page.
                        int did = personInfo.did;
                        if(did==1)
                        {
                            ll_point.setVisibility(View.VISIBLE);
                            JSONObject point = listR.getJSONObject("point");
                            // Each count is read with getInt and turned into text, so a total of
                            // 120 shows "120"; a missing or non-integer key throws and goes to the
                            // catch.
                            pointAll.setText(point.getInt("total")+"");
                            pointYear.setText(point.getInt("year")+"");
                            pointMonth.setText(point.getInt("month")+"");
                            pointDay.setText(point.getInt("today")+"");
                        }else {
                            ll_point.setVisibility(View.GONE);
                        }
                        // In this branch the refresh ends only after every field is filled.
                        refLayout.finishRefresh();

                    }

                } catch (JSONException e) {
                    // JSON errors are logged, the refresh ends and the empty page is shown.
                    e.printStackTrace();
                    refLayout.finishRefresh();
                    showNodataPage();
                }
            }

            @Override
            public void onFail(int wrongCode, String wrongMessage) {
                // The toast needs an attached activity, but the empty page is shown either way.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), wrongMessage, Toast.LENGTH_SHORT).show();
                }
                showNodataPage();
            }

            @Override
            public void onError(Exception e) {
                // A transport error shows the empty page without any message.
                showNodataPage();
            }
        });
    }

    private void setJiGuangAliasTags(PersonInfo personInfo) {
        // The tags are the did, gdid, cdid and areaId values as strings in a HashSet, so equal
        // values merge: with did=3 and gdid=3 the set holds one "3".
        Set<String> tags = new HashSet<>();
        tags.add(""+personInfo.did);
        tags.add(""+personInfo.gdid);
        tags.add(""+personInfo.cdid);
        tags.add(""+personInfo.areaId);
        // The push alias is the user's uid as a string.
        MJPushMessageReceiver.setJiGuangAlias(getContext(),""+personInfo.uid,tags);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bindings made in onCreateView; the callbacks' getView() check guards against
        // responses that arrive after this.
        unbinder.unbind();
    }

    /**
     * rl_head_right, rl_tuiguang and ll_card open a screen; the other bound views fall through
     * to default and do nothing.
     */
    @OnClick({R.id.rl_head_right, R.id.rl_tuiguang, R.id.rl_tongji, R.id.ll_name, R.id.rl_jidian, R.id.ll_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_head_right:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.rl_tuiguang:
                startActivity(new Intent(getActivity(), PromoteActivity.class));
                break;
            case R.id.ll_card:
                startActivity(new Intent(getActivity(), BussinessCardActivity.class));
                break;
            default:
                break;
        }
    }
}
