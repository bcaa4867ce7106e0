/*
 * Shows one legal project's detail screen, built from the ProjectListItem passed under the
 * "project" extra. The screen has a summary header (title, type label, client, last update,
 * progress, expiry and coefficient), a horizontal strip of members and a five-tab pager. onCreate
 * reads the extra first, because the caseId and typeId taken from it drive the member request, the
 * tab adapter and which menu entries are shown. A started and bound DownloadService hands its
 * binder to the pager adapter, and three update broadcasts trigger a full reload through
 * refProjectData, which rewrites the header and the member list. The title-bar menu opens case
 * detail screens, court info, archive, delete and a share panel that sends a report link through
 * the JShare platforms, SMS or mail.
 */
package com.fenriria.lawyeroa.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.qqmodel.QZone;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.adapter.MemberOfProAdapter;
import com.fenriria.lawyeroa.adapter.ProjectDetailPagerAdapter;
import com.fenriria.lawyeroa.bean.MemberOfProjectBean;
import com.fenriria.lawyeroa.bean.NetReqResponse;
import com.fenriria.lawyeroa.bean.ProjectDetail;
import com.fenriria.lawyeroa.bean.ProjectListItem;
import com.fenriria.lawyeroa.fragment.BaseFragment;
import com.fenriria.lawyeroa.interfaces.IOnNetworkBack;
import com.fenriria.lawyeroa.service.DownloadService;
import com.fenriria.lawyeroa.utils.CommomDialog;
import com.fenriria.lawyeroa.utils.CommonPopwindow;
import com.fenriria.lawyeroa.utils.MyNetWork;
import com.fenriria.lawyeroa.utils.Utils;
import com.fenriria.lawyeroa.view.HorizonalProgressBar;
import com.fenriria.lawyeroa.view.MLinearLayout;
import com.fenriria.lawyeroa.view.MTabLayout;
import com.fenriria.lawyeroa.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 项目详情
 */
public class ProjectDetailActivity extends BaseActivity {

    @BindView(R.id.titleLeftIco)
    ImageView titleLeftIco;
    @BindView(R.id.titleCenterTxt)
    TextView titleCenterTxt;
    @BindView(R.id.titleRightIco)
    ImageView titleRightIco;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.titleBarRoot)
    LinearLayout titleBarRoot;
    @BindView(R.id.proTypeIco)
    ImageView proTypeIco;
    @BindView(R.id.proName)
    TextView proName;
    @BindView(R.id.proStatus)
    ImageView proStatus;
    @BindView(R.id.proTypeTxt)
    TextView proTypeTxt;
    @BindView(R.id.tabLayout)
    MTabLayout tabLayout;
    @BindView(R.id.fragmentContainer)
    NoScrollViewPager fragmentContainer;
    @BindView(R.id.scrollAbleLayout)
    MLinearLayout scrollAbleLayout;
    @BindView(R.id.membersOfProList)
    RecyclerView membersOfProList;
    @BindView(R.id.memberSummeryLayout)
    LinearLayout memberSummeryLayout;
    @BindView(R.id.customer)
    TextView customer;
    @BindView(R.id.timeStatus)
    TextView timeStatus;
    @BindView(R.id.proProgressTxt)
    TextView proProgressTxt;
    @BindView(R.id.proProgressView)
    HorizonalProgressBar proProgressView;
    @BindView(R.id.processSummeryLayout)
    ConstraintLayout processSummeryLayout;
    @BindView(R.id.projectSummeryLayout)
    LinearLayout projectSummeryLayout;
    @BindView(R.id.contentPanel)
    LinearLayout contentPanel;
    private ProjectDetailPagerAdapter fragmentPagerAdapter;
    @BindView(R.id.temp3)
    TextView temp3;
    @BindView(R.id.clock)
    ImageView clock;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_xishu)
    TextView tv_xishu;
    @BindView(R.id.statusBar)
    View statusBar;

    /**
     * Title-bar drop-down built once in initView. Its click handler dismisses it before acting on
     * the chosen entry, so every action runs with the menu already closed.
     */
    CommonPopwindow optionMenu;
    List<MemberOfProjectBean> members;
    private MemberOfProAdapter adapter;
    public final static int REQ_CODE_MEMBER = 0;
    ArrayList<String> subItems = new ArrayList<>();
    /**
     * Five empty slots, one per tab title in subItems, handed to the pager adapter in
     * initTabLayout.
     */
    Fragment[] fragments;
    /**
     * First read from the intent in analyseBundle, then replaced by the detail object each time
     * refProjectData succeeds. It is also forwarded as an extra to the case detail screens.
     */
    private ProjectListItem projectItemData;
    private DownloadService.MDownloadBinder mDownloadBinder;
    /**
     * Taken from projectItemData.id. Every request sends it as "caseId", and cd is derived from
     * it.
     */
    private int caseId = 0;
    /**
     * Copied from projectItemData.pid. 1 selects the "诉讼" label and screens, 2 the "顾问" ones, and
     * 3 the "普通" label with the case and court menu entries hidden. It is set only in
     * analyseBundle, so a reload does not change it.
     */
    private int typeId = 0;
    private LinearLayout shareLayout;
    private PopupWindow sharePop;
    /**
     * One listener instance serves all seven buttons of the share panel.
     */
    private ShareIcoClickListeners shareIcoListener = new ShareIcoClickListeners();
    /**
     * Token appended to the shared link, computed once in analyseBundle from caseId.
     */
    private long cd;
    /**
     * projectItemData.typeId, which is separate from typeId above; it is only passed to the pager
     * adapter.
     */
    private int typeIds=0;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // initDownloadService both starts and binds the service. Unbinding alone would leave a
        // started service running, so it is stopped explicitly as well.
        unbindService(conn);
        stopService(new Intent(this, DownloadService.class));
    }

    /**
     * 初始化后台服务
     */
    private void initDownloadService() {
        Intent intent = new Intent(this, DownloadService.class);
        intent.putExtra("component", this.getClass().getSimpleName());
        // Starting keeps the service alive independently of the binding, while binding delivers
        // its binder to conn.
        startService(intent);
        bindService(intent, conn, BIND_AUTO_CREATE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_detail);
        ButterKnife.bind(this);
        initDownloadService();
        // Must run before the later init steps. It loads projectItemData and sets caseId and
        // typeId, which initView, initTabLayout, initMembersList and initBaseInfo all read. A
        // missing extra ends onCreate here with an exception.
        initData();
        initView();
        initTabLayout();
        initMembersList();
        initDownloadService();
        initBaseInfo(projectItemData);
        // Any of the three update actions reloads the whole project through refProjectData,
        // refreshing both the header and the member list.
        registerBrocastReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                refProjectData();
            }
        }, "com.fenriria.lawyeroaACTION_UPDATE_PROJECT_MEMBER", "com.fenriria.lawyeroaACTION_UPDATE_TASK_DETAIL", "com.fenriria.lawyeroaACTION_UPDATE_PROJECT_FILES_LIST");
    }

    /**
     * Called once from onCreate and again after every reload. proTypeTxt's text and tv_time change
     * only inside their branches and otherwise keep their current content.
     */
    private void initBaseInfo(ProjectListItem projectItemData) {
        proName.setText(projectItemData.title);
        // Builds the type label from typeId plus the project's type text, for example pid 2 with
        // type "X" gives "顾问-X". Values other than 1 to 3 leave the text unchanged.
        if (typeId == 1) {
            proTypeTxt.setText("诉讼-" + projectItemData.type);
        } else if (typeId == 2) {
            proTypeTxt.setText("顾问-" + projectItemData.type);
        } else if (typeId == 3) {
            proTypeTxt.setText("普通-" + projectItemData.type);
        }

        // This is a string comparison, so only the exact text "1.00" hides the badge. A
        // coefficient of "1.5" is shown as "1.5".
        if (!("1.00").equals(projectItemData.coefficient)) {
            tv_xishu.setText(projectItemData.coefficient + "");
            tv_xishu.setVisibility(View.VISIBLE);
        } else {
            tv_xishu.setVisibility(View.GONE);
        }


        // Expiry text appears only for pid 2 projects whose expireTime is non-zero.
        if (projectItemData.pid == 2 && projectItemData.expireTime != 0) {
            int day = Utils.timeSamp(projectItemData.expireTime);
            // Day count thresholds: 0 to 45 shows amber, more than 45 shows grey, and negative
            // shows red as overdue. For example, 30 gives "30天后到期" in amber, while -3 gives
            // "已过期3天" in red via Math.abs.
            if (day >= 0 && day <= 45) {
                tv_time.setText(day + "天后到期");
                tv_time.setTextColor(Color.parseColor("#FFBC47"));
            } else if (day > 45) {
                tv_time.setText(day + "天后到期");
                tv_time.setTextColor(Color.parseColor("#666666"));
            } else if (day < 0) {
                tv_time.setText("已过期" + Math.abs(day)+"天");
                tv_time.setTextColor(Color.parseColor("#FF4E41"));
            }
        }

        // Both the label colour and the type icon are picked by pid through Utils.
        proTypeTxt.setTextColor(Utils.getNeedTypeColor(this, projectItemData.pid));
        proTypeIco.setImageResource(Utils.getNeedTypeIco(projectItemData.pid));
        customer.setText(projectItemData.name);
        // An updateTime of 0 shows "未更新"; any other value shows a relative time string.
        timeStatus.setText(projectItemData.updateTime == 0 ? "未更新" : Utils.parseAfterOrBeforeTime(projectItemData.updateTime, false));
        proProgressTxt.setText(Utils.getPercent(projectItemData.progress));
        // The proStatus icon is visible only when isCharge is 0.
        proStatus.setVisibility(projectItemData.isCharge == 0 ? View.VISIBLE : View.GONE);
        proProgressView.setProgress(Utils.getPercentWithInt(projectItemData.progress));
    }

    private void initMembersList() {
        // Horizontal strip. The adapter starts without data and is filled later by reqMembers or
        // refProjectData.
        membersOfProList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        adapter = new MemberOfProAdapter(membersOfProList, ProjectDetailActivity.this);
        membersOfProList.setAdapter(adapter);
        reqMembers(caseId);
    }

    private void reqMembers(final int caseId) {
        Map<String, String> map = new HashMap<>();
        map.put("caseId", caseId + "");

        // Asynchronous request. caseId is a final parameter so the callback can hand it to the
        // adapter together with the parsed members.
        MyNetWork.getData("lawcase/getLawyerList", map, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray response, Object tag) {
                NetReqResponse netReqResponse = new NetReqResponse(response);
                // NetReqResponse.list holds the member array as JSON text. The TypeToken gives
                // Gson the generic List type, which a plain class literal cannot carry.
                members = new Gson().fromJson(netReqResponse.list, new TypeToken<List<MemberOfProjectBean>>() {
                }.getType());
                adapter.setMembers(members);
                adapter.setCaseId(caseId);
            }

            // Application-level failures leave the adapter's current members as they are. Only
            // onError shows a toast.
            @Override
            public void onFail(int wrongCode, String msg) {

            }

            @Override
            public void onError(Exception e) {
                Toast.makeText(ProjectDetailActivity.this, "网络错误，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void initView() {
        titleCenterTxt.setText("项目详情");
        titleRightIco.setImageResource(R.drawable.right_more3x);
        int dp16 = dip2px(16);
        titleRightIco.setPadding(dp16, dp16, dp16, dp16);
        // With five tabs, a limit of 4 pages on each side of the current one keeps every tab's
        // page alive while switching.
        fragmentContainer.setOffscreenPageLimit(4);

        // Built only once, so the typeId check further down also runs only at construction.
        if (optionMenu == null) {
            optionMenu = new CommonPopwindow(this)
                    .setContentView(R.layout.layout_pro_detail_option_menu)
                    .addOnClickListener(new int[]{R.id.projectCondition, R.id.courtInfo, R.id.archiveProject,
                                    R.id.delProject, R.id.shareProject},
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    optionMenu.dismiss();
                                    switch (v.getId()) {
                                        // For typeId 1 and 2, the server's detail.status decides
                                        // the target. Status 1 opens the full detail screen;
                                        // status 0 opens the entry screen prefilled with name and
                                        // phone; any other status opens nothing. typeId 3 hides
                                        // this entry.
                                        case R.id.projectCondition:
                                            //项目情况 诉讼获取是否有详细信息、跳转
                                            if (typeId == 1) {
                                                final Map<String, String> param = new HashMap<String, String>();
                                                param.put("caseId", caseId + "");
                                                param.put("typeId", typeId + "");
                                                MyNetWork.getData("lawcase/getCaseDetail", param, new IOnNetworkBack() {
                                                    @Override
                                                    public void onSuccess(JSONArray response, Object tag) {
                                                        try {
                                                            NetReqResponse reqResponse = new NetReqResponse(response);
                                                            // The response list is parsed as a JSON object and
                                                            // its "detail" object read. A missing key or wrong
                                                            // type throws JSONException, which is only printed,
                                                            // so no screen opens.
                                                            JSONObject ob = new JSONObject(reqResponse.list).getJSONObject("detail");
                                                            int status = ob.getInt("status");
                                                            if (status == 1) {
                                                                Intent intent = new Intent(ProjectDetailActivity.this, CaseDetailNewActivity.class);
                                                                // This screen receives caseId and typeId as strings,
                                                                // whereas the status 0 screen receives caseId as an
                                                                // int. Receivers must read the matching type.
                                                                intent.putExtra("caseId", caseId + "");
                                                                intent.putExtra("typeId", typeId + "");
                                                                intent.putExtra("projectItemData", projectItemData);
                                                                startActivity(intent);
                                                            } else if (status == 0) {
                                                                Intent intent = new Intent(ProjectDetailActivity.this, CaseOneActivity.class);
                                                                intent.putExtra("caseId", caseId);
                                                                intent.putExtra("name", ob.getString("name"));
                                                                intent.putExtra("phone", ob.getString("phone"));
                                                                intent.putExtra("projectItemData", projectItemData);
                                                                startActivity(intent);
                                                            }
                                                        } catch (JSONException e) {
                                                            e.printStackTrace();
                                                        }

                                                    }

                                                    @Override
                                                    public void onFail(int wrongCode, String msg) {
                                                        Toast.makeText(ProjectDetailActivity.this, msg, Toast.LENGTH_SHORT).show();
                                                    }

                                                    @Override
                                                    public void onError(Exception e) {
                                                        Toast.makeText(ProjectDetailActivity.this, "网络错误，请稍后重试", Toast.LENGTH_SHORT).show();
                                                    }
                                                });
                                            } else if (typeId == 2) {
                                                // Same request as the litigation branch, but it
                                                // opens the consultant screens. Its status 0 screen
                                                // additionally gets formatted start and expiry
                                                // dates.
                                                final Map<String, String> param = new HashMap<String, String>();
                                                param.put("caseId", caseId + "");
                                                param.put("typeId", typeId + "");
                                                MyNetWork.getData("lawcase/getCaseDetail", param, new IOnNetworkBack() {
                                                    @Override
                                                    public void onSuccess(JSONArray response, Object tag) {
                                                        try {
                                                            NetReqResponse reqResponse = new NetReqResponse(response);
                                                            JSONObject ob = new JSONObject(reqResponse.list).getJSONObject("detail");
                                                            int status = ob.getInt("status");
                                                            if (status == 1) {
                                                                Intent intent = new Intent(ProjectDetailActivity.this, CaseDetailActivity.class);
                                                                intent.putExtra("caseId", caseId + "");
                                                                intent.putExtra("typeId", typeId + "");
                                                                intent.putExtra("projectItemData", projectItemData);
                                                                startActivity(intent);
                                                            } else if (status == 0) {
                                                                Intent intent = new Intent(ProjectDetailActivity.this, AddCaseOneActivity.class);
                                                                intent.putExtra("caseId", caseId);
                                                                intent.putExtra("name", ob.getString("name"));
                                                                intent.putExtra("phone", ob.getString("phone"));
                                                                intent.putExtra("projectItemData", projectItemData);
                                                                // When the helper reports "暂无" for createTime, that
                                                                // placeholder is forwarded unchanged; otherwise the
                                                                // stored timestamp is formatted as yyyy-MM-dd.
                                                                // expireTime below follows the same rule.
                                                                if("暂无".equals(Utils.checkJsonObeject(ob,"createTime"))){
                                                                    intent.putExtra("createTime","暂无");
                                                                }else {
                                                                    intent.putExtra("createTime", Utils.timestampToDate(ob.getLong("createTime"), false, "yyyy-MM-dd"));
                                                                }
                                                                if("暂无".equals(Utils.checkJsonObeject(ob,"expireTime"))){
                                                                    intent.putExtra("expireTime", "暂无");
                                                                }else {
                                                                    intent.putExtra("expireTime", Utils.timestampToDate(ob.getLong("expireTime"), false, "yyyy-MM-dd"));
                                                                }
                                                                startActivity(intent);
                                                            }
                                                        } catch (JSONException e) {
                                                            e.printStackTrace();
                                                        }

                                                    }

                                                    @Override
                                                    public void onFail(int wrongCode, String msg) {
                                                        Toast.makeText(ProjectDetailActivity.this, msg, Toast.LENGTH_SHORT).show();
                                                    }

                                                    @Override
                                                    public void onError(Exception e) {
                                                        Toast.makeText(ProjectDetailActivity.this, "网络错误，请稍后重试", Toast.LENGTH_SHORT).show();
                                                    }
                                                });
                                            }
                                            break;
                                        case R.id.courtInfo:
                                            // The court info screen receives caseId as an int
                                            // extra.
                                            Intent intent = new Intent(ProjectDetailActivity.this, FaYuanMessageActivity.class);
                                            intent.putExtra("caseId", caseId);
                                            startActivity(intent);
                                            break;
                                        case R.id.archiveProject:
                                            //项目归档
                                            new CommomDialog(ProjectDetailActivity.this, "是否确定归档本项目？", new CommomDialog.OnCloseListener() {
                                                @Override
                                                public void onClick(Dialog dialog, boolean confirm) {
                                                    if (confirm) {
                                                        archiveProject(caseId);
                                                    }
                                                }
                                            }).show();
                                            break;
                                        case R.id.delProject:
                                            new CommomDialog(ProjectDetailActivity.this, "是否确定删除本项目？", new CommomDialog.OnCloseListener() {
                                                @Override
                                                public void onClick(Dialog dialog, boolean confirm) {
                                                    if (confirm) {
                                                        delProject(caseId);
                                                    }
                                                }
                                            }).show();

                                            break;

                                        case R.id.shareProject:
                                            Log.i("djjjj", "点击----------------");
                                            // shareLayout is inflated in initView, before any menu
                                            // click can occur. Each tap creates a new PopupWindow
                                            // and stores it in sharePop, which the share handlers
                                            // dismiss.
                                            sharePop = Utils.getMPopupWindow(ProjectDetailActivity.this, shareLayout, 0, R.style.view_anim_from_bottom_style, true);
                                            sharePop.showAtLocation(getContentView(), Gravity.BOTTOM, 0, 0);
                                            break;
                                    }
                                }
                            })
                    .setTranslucent(false)
                    .build();

            // For typeId 3, both entries and their dividers are hidden. The projectCondition
            // branch, which acts only for 1 and 2, therefore cannot be reached from this menu.
            if (typeId == 3) {
                //普通项目
                optionMenu.getContentView().findViewById(R.id.projectCondition).setVisibility(View.GONE);
                optionMenu.getContentView().findViewById(R.id.projectConditionDivider).setVisibility(View.GONE);
                optionMenu.getContentView().findViewById(R.id.courtInfo).setVisibility(View.GONE);
                optionMenu.getContentView().findViewById(R.id.courtInfoDivider).setVisibility(View.GONE);
            }
        }
        // Registers contentPanel and projectSummeryLayout with the scroll container, which
        // initTabLayout also attaches to the tab layout.
        scrollAbleLayout.setTargetView(contentPanel);
        scrollAbleLayout.setLocationTargetView(projectSummeryLayout);
        // One share panel serves the whole activity. All seven buttons route to shareIcoListener,
        // which builds ShareParams and then dispatches on the view id in shareUrl.
        shareLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_share_to_other_friend, null);
        shareLayout.findViewById(R.id.cancelShare).setOnClickListener(shareIcoListener);
        shareLayout.findViewById(R.id.wechat).setOnClickListener(shareIcoListener);
        shareLayout.findViewById(R.id.wechatMoment).setOnClickListener(shareIcoListener);
        shareLayout.findViewById(R.id.qq).setOnClickListener(shareIcoListener);
        shareLayout.findViewById(R.id.qzone).setOnClickListener(shareIcoListener);
        shareLayout.findViewById(R.id.sms).setOnClickListener(shareIcoListener);
        shareLayout.findViewById(R.id.mail).setOnClickListener(shareIcoListener);
    }

    private void delProject(int caseId) {
        Map<String, String> map = new HashMap<>();
        map.put("caseId", caseId + "");

        // On success, a broadcast tells listening screens the project changed. The activity then
        // closes after 1000 ms, matching the "1s" in the toast.
        MyNetWork.getData("lawcase/delCase", map, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray response, Object tag) {
                Toast.makeText(ProjectDetailActivity.this, "项目已删除，1s后即将返回", Toast.LENGTH_SHORT).show();
                sendDataChangedBroadcast("com.fenriria.lawyeroaACTION_UPDATE_PROJECT_DETAIL", null);
                (new Handler()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 1000);
            }

            @Override
            public void onFail(int wrongCode, String msg) {
                Toast.makeText(ProjectDetailActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Exception e) {
                Toast.makeText(ProjectDetailActivity.this, "网络错误，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Triggered by the update broadcasts. Unlike reqMembers, it reloads the complete detail,
     * including members.
     */
    private void refProjectData() {
        Map<String, String> map = new HashMap<>();
        map.put("caseId", caseId + "");


        MyNetWork.getData("lawcase/casedetail", map, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray response, Object tag) {
                NetReqResponse netReqResponse = new NetReqResponse(response);
                ProjectDetail projectDetail = new Gson().fromJson(netReqResponse.list, ProjectDetail.class);
                // Members and summary come from the same response. projectItemData is replaced, so
                // later share titles and forwarded extras use fresh values, while caseId, typeId
                // and cd keep their start-up values.
                members = projectDetail.lawyerList;
                projectItemData = projectDetail.detail;
                initBaseInfo(projectItemData);
                adapter.setMembers(members);
                adapter.setCaseId(caseId);
            }

            @Override
            public void onFail(int wrongCode, String msg) {
                Toast.makeText(ProjectDetailActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Same flow as delProject, but it posts caseOver=1 to the archive endpoint.
     */
    private void archiveProject(int caseId) {
        Map<String, String> map = new HashMap<>();
        map.put("caseId", caseId + "");
        map.put("caseOver", "1");

        MyNetWork.getData("lawcase/caseOver", map, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray response, Object tag) {
                Toast.makeText(ProjectDetailActivity.this, "项目归档成功，1s后即将返回", Toast.LENGTH_SHORT).show();
                sendDataChangedBroadcast("com.fenriria.lawyeroaACTION_UPDATE_PROJECT_DETAIL", null);
                (new Handler()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 1000);
            }

            @Override
            public void onFail(int wrongCode, String msg) {
                Toast.makeText(ProjectDetailActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Exception e) {
                Toast.makeText(ProjectDetailActivity.this, "网络错误，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void initData() {
        analyseBundle();
        subItems.add("任务");
        subItems.add("文件");
        subItems.add("评论");
        subItems.add("动态");
        subItems.add("分析");
        // Five BaseFragment slots match the five titles above; the order of subItems is the tab
        // order.
        fragments = new BaseFragment[5];
    }

    //分析输入参数
    private void analyseBundle() {
        projectItemData = (ProjectListItem) getIntent().getSerializableExtra("project");
        // Without the extra the screen has no data. finish() is requested and the thrown exception
        // stops onCreate before any view setup reads the null value.
        if (projectItemData == null) {
            finish();
            throw new IllegalArgumentException("页面跳转过程中，未曾传递参数'project'");
        }
        caseId = projectItemData.id;
        typeId = projectItemData.pid;
        typeIds=projectItemData.typeId;
        // The long suffixes make the arithmetic 64-bit. For caseId 10 the result is (10 +
        // 1482034680) * 2 = 2964069380, which is above Integer.MAX_VALUE and would wrap in int
        // math.
        cd = (caseId+1482034680l)*2l;
    }

    private void initTabLayout() {
        fragmentPagerAdapter = new ProjectDetailPagerAdapter(getSupportFragmentManager());
        // The first argument is true when caseStatus is negative. The adapter also gets caseId,
        // typeIds, the tab titles and the fragment slots.
        fragmentPagerAdapter.setBaseParm(projectItemData.caseStatus<0,caseId, typeIds, subItems, fragments);
        fragmentContainer.setAdapter(fragmentPagerAdapter);
        tabLayout.setupWithViewPager(fragmentContainer);
        tabLayout.setScrollAbleLayout(scrollAbleLayout);
    }

    @OnClick({R.id.titleLeftIco, R.id.titleRightIco})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titleLeftIco:
                finish();
                break;
            case R.id.titleRightIco:
                // Horizontal offset is 10 minus the icon width in pixels, for example -110 for a
                // 120 px icon. Vertical offset is -15 dp.
                optionMenu.showAsDropDown(view, -titleRightIco.getWidth() + 10, dip2px(-15));
                break;
        }
    }

    /**
     * onServiceConnected is delivered on the main thread after onCreate has returned. By then
     * initTabLayout has created fragmentPagerAdapter, which receives the binder.
     */
    private ServiceConnection conn = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mDownloadBinder = (DownloadService.MDownloadBinder) service;
            fragmentPagerAdapter.bindMDownloadBinder(mDownloadBinder);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    public void setLandScape() {
        Log.i("setzhixing", "执行横屏");
        // Views are hidden in a runnable posted to the title bar, then landscape is requested.
        // setPortRait reverses the order: it requests portrait first, then posts a runnable that
        // shows them again.
        titleBarRoot.post(new Runnable() {
            @Override
            public void run() {
                titleBarRoot.setVisibility(View.GONE);
                tabLayout.setVisibility(View.GONE);
                projectSummeryLayout.setVisibility(View.GONE);
            }
        });
        //处理横屏要调用的方法
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    public void setPortRait() {
        Log.i("setzhixing", "执行竖屏");
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        titleBarRoot.post(new Runnable() {
            @Override
            public void run() {
                titleBarRoot.setVisibility(View.VISIBLE);
                tabLayout.setVisibility(View.VISIBLE);
                projectSummeryLayout.setVisibility(View.VISIBLE);
            }
        });
    }


    //处理分享
    private class ShareIcoClickListeners implements View.OnClickListener {
        /**
         * Shared result handler for the four JShare platforms. shareUrl already dismisses the
         * panel right after the share call, and onComplete dismisses it again.
         */
        PlatActionListener callback = new PlatActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Toast.makeText(ProjectDetailActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
                sharePop.dismiss();
            }

            @Override
            public void onError(Platform platform, int i, int i1, Throwable throwable) {
                // Only code 40009 in the third argument produces a message, the install-client
                // hint; other errors show nothing.
                if (i1 == 40009)
                    Toast.makeText(ProjectDetailActivity.this, "分享失败，请先安装该应用客户端", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Toast.makeText(ProjectDetailActivity.this, "分享取消", Toast.LENGTH_SHORT).show();
            }
        };

        @Override
        public void onClick(View v) {
            // Every panel button, including cancel, SMS and mail, passes through here before
            // shareUrl dispatches on the id.
            ShareParams shareParams = new ShareParams();
            // 网页分享
            shareParams.setShareType(3);
            String title = "[" + projectItemData.title + "]";
            String text = "尊敬的客户，请查看您的项目数据报告[" + Utils.timestampToDate(System.currentTimeMillis(), true, "yyyyMMdd") + "]，及时了解项目进展，如有疑问请联系您的专属律师。";
            // Caps the bracketed title at 30 characters. A title of 29 characters or fewer is
            // kept; a 40-character one becomes its first 27 characters plus "...", 30 in total.
            if (title.length() < 30) {
                shareParams.setTitle(title);
            } else {
                shareParams.setTitle(title.substring(0, 27) + "...");
            }
            shareParams.setText(text);
            // The link carries cd as its token rather than the raw caseId.
            shareParams.setUrl("https://oa.company.example/share/lawyer/index.html?token=" + cd);
            // The logo is copied from assets first. If that returns null, the whole click is
            // abandoned, so for any button, cancel included, nothing happens and the panel stays
            // open.
            if (Utils.writeAssetsToDataDir(ProjectDetailActivity.this, "logo.png") == null) {
                return;
            }
            // WeChat targets get a local file path from a second copy call. QQ and QZone get a
            // remote image URL instead.
            if (v.getId() == R.id.wechat || v.getId() == R.id.wechatMoment) {
                shareParams.setImagePath(Utils.writeAssetsToDataDir(ProjectDetailActivity.this, "logo.png").getAbsolutePath());
            } else {
                shareParams.setImageUrl("https://oa.company.example/static/common/img/logolawyer.png");
            }
            shareUrl(v, shareParams, callback);
        }
    }

    /**
     * The four social platforms go through JShareInterface.share with the shared callback. SMS and
     * mail go through Utils with plain text. Every branch closes the panel.
     */
    private void shareUrl(View v, ShareParams shareParams, PlatActionListener callback) {

        // Rebuilt here because QQ, SMS and mail use the report text. The embedded date is today,
        // formatted yyyyMMdd.
        String text = "尊敬的客户，请查看您的项目数据报告[" + Utils.timestampToDate(System.currentTimeMillis(), true, "yyyyMMdd") + "]，及时了解项目进展，如有疑问请联系您的专属律师。";
        switch (v.getId()) {
            case R.id.wechat:
                JShareInterface.share(Wechat.Name, shareParams, callback);
                sharePop.dismiss();
                break;
            case R.id.wechatMoment:
                JShareInterface.share(WechatMoments.Name, shareParams, callback);
                sharePop.dismiss();
                break;
            case R.id.qq:
                // Caps QQ text at 40 characters. Longer text keeps its first 37 characters plus
                // "...", 40 in total.
                if (text.length() < 40) {
                    shareParams.setText(text);
                } else {
                    shareParams.setText(text.substring(0, 37) + "...");
                }
                JShareInterface.share(QQ.Name, shareParams, callback);
                sharePop.dismiss();
                break;
            case R.id.qzone:
                JShareInterface.share(QZone.Name, shareParams, callback);
                sharePop.dismiss();
                break;
            case R.id.sms:
                Utils.sendSms(this, text);
                sharePop.dismiss();
                break;
            case R.id.cancelShare:
                sharePop.dismiss();
                break;
            case R.id.mail:
                // The mail subject is the bracketed title without the 30-character cap used for
                // the social platforms.
                Utils.sendMail(this, "[" + projectItemData.title + "]", text);
                sharePop.dismiss();
                break;
        }
    }
}
