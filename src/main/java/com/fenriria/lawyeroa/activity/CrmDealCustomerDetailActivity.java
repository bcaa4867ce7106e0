/*
 * Shows one customer's details loaded from "customer/getCustomerDetail", with a three-page pager
 * below for follow records, cases and messages. onCreate builds the edit menu and the pager
 * through initView. It then registers a receiver for the save broadcast, and that receiver reloads
 * the details; onResume also reloads them each time the screen returns. initCustomerData stores
 * the raw detail JSON in customerList and the number in phone, which the edit menu and the call
 * icon read later. Tab clicks recolor the three headers and underlines, then switch the pager by
 * index 0 to 2, matching the order of pageList.
 */
package com.fenriria.lawyeroa.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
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
import com.fenriria.lawyeroa.bean.NetReqResponse;
import com.fenriria.lawyeroa.fragment.CrmCaseFragment;
import com.fenriria.lawyeroa.fragment.CrmMessageFragment;
import com.fenriria.lawyeroa.fragment.FollowRecordsOfClientFragment;
import com.fenriria.lawyeroa.interfaces.IOnNetworkBack;
import com.fenriria.lawyeroa.utils.CommonPopwindow;
import com.fenriria.lawyeroa.utils.MPermissions;
import com.fenriria.lawyeroa.utils.MyNetWork;
import com.fenriria.lawyeroa.utils.Utils;
import com.fenriria.lawyeroa.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CrmDealCustomerDetailActivity extends BaseActivity {

    @BindView(R.id.titleLeftIco)
    ImageView titleLeftIco;
    @BindView(R.id.titleCenterTxt)
    TextView titleCenterTxt;
    @BindView(R.id.loadingImg)
    ImageView loadingImg;
    @BindView(R.id.loadingPage)
    LinearLayout loadingPage;
    @BindView(R.id.noDataPage)
    RelativeLayout noDataPage;
    @BindView(R.id.titleRightIco)
    ImageView titleRightIco;
    @BindView(R.id.ll_data)
    LinearLayout llData;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.img_phone)
    ImageView imgPhone;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_haveTime)
    TextView tvHaveTime;
    @BindView(R.id.tv_endTime)
    TextView tvEndTime;
    @BindView(R.id.tv_guwen)
    TextView tvGuwen;
    @BindView(R.id.tv_record)
    TextView tvRecord;
    @BindView(R.id.tv_case)
    TextView tvCase;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.rl_record)
    RelativeLayout rlRecord;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.rl_case)
    RelativeLayout rlCase;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    @BindView(R.id.line3)
    View line3;
    @BindView(R.id.vp)
    NoScrollViewPager vp;
    @BindView(R.id.addNewFollowRecord)
    ImageView addNewFollowRecord;
    /**
     * The order in which pages are added fixes their pager indexes: 0 is follow records, 1 is
     * cases and 2 is messages. The tab handlers in onViewClicked rely on these indexes.
     */
    private List<Fragment> pageList = new ArrayList<>();
    MyAdapter adapter;
    /**
     * Stays null until the first successful detail load; after that it holds the last "phone"
     * value read.
     */
    private String phone;
    /**
     * The raw JSON string of the last non-empty detail response. The edit menu passes it to
     * CrmEditorCustomerActivity, which fills its form from it.
     */
    private String customerList;
    private MPermissions phonePermission;
    CommonPopwindow optionMenu;
    /**
     * Both IDs fall back to -1 when the extra is absent. customerId keys the detail request and
     * the case and message pages; leadsId keys the follow-record page and new follow records.
     */
    int customerId;
    int leadsId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crm_deal_customer_detail);
        ButterKnife.bind(this);
        Glide.with(this)
                .load(R.drawable.loading_gif_poidometer)
                .asGif()
                .into(loadingImg);
        // Hands the data, empty and loading containers to the base class before any request runs,
        // because showContView and showNodataPage are called from the network callbacks.
        setPagesView(llData, noDataPage, loadingPage);
        initView();
        // CrmEditorCustomerActivity sends this same action after a successful save, so the details
        // refresh while this screen is still in the back stack.
        registerBrocastReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                initCustomerData();
            }
        }, "com.fenriria.lawyeroaACTION_CRM_QIANYUE");
    }

    private void initView() {
        // The null guard builds the popup only once. The click listener reads customerList and
        // customerId when it is clicked, so it always sends the latest loaded values.
        if (optionMenu == null) {
            optionMenu = new CommonPopwindow(this)
                    .setTranslucent(false)
                    .setContentView(R.layout.item_crm_customer_detail)
                    .addOnClickListener(new int[]{R.id.xiugai},
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The menu is dismissed before the switch, so it closes for
                                    // any clicked view, not only for the edit entry.
                                    optionMenu.dismiss();
                                    switch (v.getId()) {
                                        case R.id.xiugai:
                                            Intent intent = new Intent(CrmDealCustomerDetailActivity.this, CrmEditorCustomerActivity.class);
                                            intent.putExtra("customerList", customerList);
                                            intent.putExtra("customerId", customerId);
                                            startActivity(intent);
                                            break;
                                    }
                                }
                            })
                    .build();
        }
        titleCenterTxt.setText("客户详情");
        customerId = getIntent().getIntExtra("customerId", -1);
        leadsId = getIntent().getIntExtra("leadsId", -1);
        FollowRecordsOfClientFragment fragment = new FollowRecordsOfClientFragment();
        Bundle bundle = new Bundle();
        // The follow-record page is keyed by leadsId under "clientId", while the case and message
        // pages get customerId through their constructors.
        bundle.putInt("clientId",leadsId);
        fragment.setArguments(bundle);
        pageList.add(fragment);
        pageList.add(new CrmCaseFragment(customerId));
        pageList.add(new CrmMessageFragment(customerId));
        vp.setCurrentItem(0);
        // With three pages, a limit of 2 keeps every page alive from any position, so switching
        // tabs does not rebuild them.
        vp.setOffscreenPageLimit(2);
        adapter = new MyAdapter(getSupportFragmentManager(), pageList);
        vp.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The details reload on every resume, including the first after onCreate. When a save
        // broadcast arrives and the screen then resumes, two requests can run.
        initCustomerData();
    }

    private void initCustomerData() {
        Map<String, String> map = new HashMap<>();
        map.put("customerId", customerId + "");
        MyNetWork.getData("customer/getCustomerDetail", map, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray result, Object msg) {
                try {
                    NetReqResponse resp = new NetReqResponse(result);
                    // resp.list must be a JSON object string. Any parse error, or a missing "name"
                    // or "phone", lands in the catch below. The catch only logs, so the fields set
                    // before the error stay as they are.
                    JSONObject ob = new JSONObject(resp.list);
                    // An empty object "{}" is treated as no such customer and shows the no-data
                    // page instead of the fields.
                    if (ob == null || "{}".equals(ob.toString())) {
                        showNodataPage();
                    } else {
                        showContView();
                        customerList = resp.list;
                        tvCompany.setText(ob.getString("name"));
                        tvName.setText(Utils.checkJsonObeject(ob, "contactsName"));
                        // A missing, null or zero createTime shows "暂无" instead of a date.
                        if (!ob.isNull("createTime") && ob.getLong("createTime") != 0) {
                            tvHaveTime.setText("签约时间: " + Utils.timestampToDate(ob.getLong("createTime"), false, "yyyy-MM-dd"));
                        } else {
                            tvHaveTime.setText("签约时间: 暂无");
                        }
                        // A missing or null expireTime hides both expiry labels, and so does a
                        // value of 0. Any other value is shown as a day count with a color.
                        if (!ob.isNull("expireTime")) {
                            long endTime = ob.getLong("expireTime");
                            if (endTime == 0) {
                                tvGuwen.setVisibility(View.GONE);
                                tvEndTime.setVisibility(View.GONE);
                            } else {
                                tvGuwen.setVisibility(View.VISIBLE);
                                tvEndTime.setVisibility(View.VISIBLE);
                                // The value is treated as a day count. 0..45 shows amber, above 45
                                // shows grey, and below 0 shows red. For example, -3 becomes
                                // "已过期3天".
                                int timeSample = Utils.timeSamp(endTime);
                                if (timeSample >= 0 && timeSample <= 45) {
                                    tvEndTime.setText(timeSample + "天后到期");
                                    tvEndTime.setTextColor(Color.parseColor("#FFBC47"));
                                    tvGuwen.setTextColor(Color.parseColor("#FFBC47"));
                                } else if (timeSample > 45) {
                                    tvEndTime.setText(timeSample + "天后到期");
                                    tvEndTime.setTextColor(Color.parseColor("#666666"));
                                    tvGuwen.setTextColor(Color.parseColor("#666666"));
                                } else if (timeSample < 0) {
                                    tvEndTime.setText("已过期" + Math.abs(timeSample) + "天");
                                    tvEndTime.setTextColor(Color.parseColor("#FF4E41"));
                                    tvGuwen.setTextColor(Color.parseColor("#FF4E41"));
                                }
                            }
                        } else {
                            tvGuwen.setVisibility(View.GONE);
                            tvEndTime.setVisibility(View.GONE);
                        }
                        // The phone is read last, so an exception on an earlier field leaves phone
                        // at its previous value.
                        phone = ob.getString("phone");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(int errcode, String error) {
                // A server failure shows the no-data page with the server's message; a transport
                // error in onError shows the page without a toast.
                showNodataPage();
                Toast.makeText(CrmDealCustomerDetailActivity.this, error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Exception error) {
                showNodataPage();
            }
        });
    }

    @OnClick({R.id.titleLeftIco, R.id.titleRightIco, R.id.rl_record, R.id.rl_case,
            R.id.rl_message, R.id.img_phone, R.id.addNewFollowRecord})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addNewFollowRecord:
                Intent intent = new Intent(CrmDealCustomerDetailActivity.this, WriteFollowRecordActivity.class);
                intent.putExtra("leadsId", leadsId);
                // The follow-record editor receives leadsId and a fixed type of 3.
                intent.putExtra("type", 3);
                startActivity(intent);
                break;
            case R.id.img_phone:
                // The call runs only inside the granted callback. A denial shows a toast instead.
                // The result comes back through onRequestPermissionsResult with request code 0.
                phonePermission = MPermissions.init(CrmDealCustomerDetailActivity.this,
                        new MPermissions.ICalllback() {
                            @Override
                            public void onSuccess() {
                                Utils.call(phone, CrmDealCustomerDetailActivity.this);
                            }

                            @Override
                            public void onFail() {
                                Toast.makeText(CrmDealCustomerDetailActivity.this, "app缺少必要权限，无法拨打电话", Toast.LENGTH_SHORT).show();
                            }
                        }).reqPermission(0, "android.permission.READ_PHONE_STATE");
                break;
            case R.id.rl_case:
                // Each tab case colors its own header #617FDE and shows its underline. It sets the
                // other two headers to #2D2D2D and hides their underlines, then selects the
                // matching pageList index.
                tvRecord.setTextColor(Color.parseColor("#2d2d2d"));
                line1.setVisibility(View.GONE);
                tvCase.setTextColor(Color.parseColor("#617FDE"));
                line2.setVisibility(View.VISIBLE);
                tvMessage.setTextColor(Color.parseColor("#2D2D2D"));
                line3.setVisibility(View.GONE);
                vp.setCurrentItem(1);
                break;
            case R.id.rl_message:
                tvRecord.setTextColor(Color.parseColor("#2d2d2d"));
                line1.setVisibility(View.GONE);
                tvCase.setTextColor(Color.parseColor("#2d2d2d"));
                line2.setVisibility(View.GONE);
                tvMessage.setTextColor(Color.parseColor("#617FDE"));
                line3.setVisibility(View.VISIBLE);
                vp.setCurrentItem(2);
                break;
            case R.id.rl_record:
                tvRecord.setTextColor(Color.parseColor("#617FDE"));
                line1.setVisibility(View.VISIBLE);
                tvCase.setTextColor(Color.parseColor("#2D2D2D"));
                line2.setVisibility(View.GONE);
                tvMessage.setTextColor(Color.parseColor("#2D2D2D"));
                line3.setVisibility(View.GONE);
                vp.setCurrentItem(0);
                break;
            case R.id.titleLeftIco:
                finish();
                break;
            case R.id.titleRightIco:
                // Anchors the menu under the right icon. It is shifted left by the icon width less
                // 10 px and raised by 15 dp converted to pixels.
                optionMenu.showAsDropDown(view, -titleRightIco.getWidth() + 10, dip2px(-15));
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // phonePermission is null until the phone icon has been tapped once. Forwarding the result
        // lets MPermissions run the success or failure callback.
        if (phonePermission != null) {
            phonePermission.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @OnClick(R.id.img_phone)
    public void onViewClicked() {
    }

    /**
     * Serves the Fragment instances from pageList itself, so getCount follows that list's size.
     */
    class MyAdapter extends FragmentStatePagerAdapter {

        private List<Fragment> data;

        public MyAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.data = list;
        }

        @Override
        public Fragment getItem(int position) {
            return data.get(position);
        }

        @Override
        public int getCount() {
            return data.size();
        }
    }
}
