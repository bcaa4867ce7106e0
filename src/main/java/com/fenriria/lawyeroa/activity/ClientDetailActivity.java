/*
 * Each onResume fetches leads/getLeadsDetail for clientId. A good response fills the header; a
 * missing detail shows the empty page. The pager and tabs are built only on the first successful
 * load, which is detected by detailBean still being null. The followType extra, falling back to
 * the detail's own type, is fixed at that point. detailBean also gates the ⋯ menu and is handed to
 * the edit and sign screens. One onClick serves the header buttons and the four menu entries; each
 * entry closes the menu and starts its screen.
 */
package com.fenriria.lawyeroa.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.adapter.MyClientDetailPagerAdapter;
import com.fenriria.lawyeroa.bean.ClientDetail;
import com.fenriria.lawyeroa.bean.NetReqResponse;
import com.fenriria.lawyeroa.interfaces.IOnNetworkBack;
import com.fenriria.lawyeroa.utils.CommonPopwindow;
import com.fenriria.lawyeroa.utils.MyNetWork;
import com.fenriria.lawyeroa.utils.Utils;
import com.fenriria.lawyeroa.view.MLinearLayout;
import com.fenriria.lawyeroa.view.MTabLayout;

import org.json.JSONArray;

import java.util.HashMap;
import java.util.Map;

import butterknife.ButterKnife;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 客户详情: the lead's header (follower, next follow-up time) over the follow records and 动态 pages
 * of MyClientDetailPagerAdapter. The ⋯ menu opens the screens that change the lead. Started with
 * "clientId" and, from my clients, "followType".
 */
public class ClientDetailActivity extends BaseActivity implements View.OnClickListener {

    MLinearLayout scrollAbleLayout;
    ImageView loadingImg;
    LinearLayout loadingPage;
    RelativeLayout noDataPage;
    TextView tv_time;
    TextView img_text;
    CircleImageView img_follow;
    TextView follow_name;
    private TextView textCenter;
    private TextView clientPhone;
    private TextView clientCompany;
    /**
     * Read once from the intent, 0 if absent, and sent as the leadsId string.
     */
    private int clientId;
    /**
     * The latest loaded detail. Null means no load has succeeded yet, which keeps the menu closed
     * and makes showDetail build the pager.
     */
    private ClientDetail.DetailBean detailBean;
    /**
     * Built once here, with this activity as the click listener for its four entries.
     */
    private CommonPopwindow optionMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client_detail);
        ButterKnife.bind(this);
        clientId = getIntent().getIntExtra("clientId", 0);
        textCenter = (TextView) findViewById(R.id.text_center);
        clientPhone = (TextView) findViewById(R.id.clientPhone);
        clientCompany = (TextView) findViewById(R.id.clientCompany);
        findViewById(R.id.rl_img).setOnClickListener(this);
        findViewById(R.id.rl_head_right).setOnClickListener(this);
        scrollAbleLayout.setTargetView(findViewById(R.id.contentPanel));
        scrollAbleLayout.setLocationTargetView(findViewById(R.id.clientHeader));
        Glide.with(this).load(R.drawable.loading_gif_poidometer).asGif().into(loadingImg);
        setPagesView(findViewById(R.id.contentPanel), noDataPage, loadingPage);
        showLoadingPage();
        // Each of the four menu ids routes to onClick below, which maps it to its own screen.
        optionMenu = new CommonPopwindow(this)
                .setContentView(R.layout.layout_client_detail_option_menu)
                .addOnClickListener(new int[]{R.id.updateClient, R.id.signClient, R.id.lawyersOfClient, R.id.transferClient}, this)
                .build();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return, so an edit, a transfer or a new follow-up shows at once.
        getDetail();
    }

    private void getDetail() {
        Map<String, String> map = new HashMap<>();
        map.put("leadsId", "" + clientId);
        MyNetWork.getData("leads/getLeadsDetail", map, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray array, Object msg) {
                // A response that arrives after finish() is dropped, so no views are touched.
                if (isFinishing()) {
                    return;
                }
                ClientDetail clientDetail = new Gson().fromJson(new NetReqResponse(array).list, ClientDetail.class);
                // An empty parse or a missing detail is handled like a failure and shows the empty
                // page.
                if (clientDetail == null || clientDetail.detail == null) {
                    showNodataPage();
                    return;
                }
                showContView();
                showDetail(clientDetail.detail);
            }

            @Override
            public void onFail(int wrongCode, String msg) {
                showNodataPage();
                Toast.makeText(ClientDetailActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Exception e) {
                showNodataPage();
            }
        });
    }

    private void showDetail(ClientDetail.DetailBean detail) {
        // Only the first successful load creates the adapter and tabs. Later reloads from onResume
        // refresh the header and leave the pager as it is.
        if (detailBean == null) {
            ViewPager vp = (ViewPager) findViewById(R.id.vp);
            vp.setAdapter(new MyClientDetailPagerAdapter(getSupportFragmentManager(), clientId,
                    getIntent().getIntExtra("followType", detail.type)));
            MTabLayout tabLayout = (MTabLayout) findViewById(R.id.tabLayout);
            tabLayout.setupWithViewPager(vp);
            tabLayout.setScrollAbleLayout(scrollAbleLayout);
        }
        detailBean = detail;
        textCenter.setText(detail.name);
        clientPhone.setText(detail.phone);
        // Company is left out when null or empty. Example: company "A" with caseType "B" shows "A
        // · B"; no company shows just "B".
        clientCompany.setText(detail.company == null || detail.company.isEmpty() ? detail.caseType : detail.company + " · " + detail.caseType);
        follow_name.setText(detail.realname);
        // A nextTime of 0 means no follow-up is set. Other values are formatted as yyyy-MM-dd
        // HH:mm by Utils.timestampToDate.
        tv_time.setText(detail.nextTime == 0 ? "下次跟进: 暂无" : "下次跟进: " + Utils.timestampToDate(detail.nextTime, false, "yyyy-MM-dd HH:mm"));
        // A null realname becomes an empty string, so length and substring below cannot fail.
        String name = detail.realname == null ? "" : detail.realname;
        if (detail.avatar == null || "".equals(detail.avatar)) {
            img_follow.setVisibility(View.GONE);
            img_text.setVisibility(View.VISIBLE);
            // With no avatar, the last two characters of the follower's name take its place.
            // Example: a three-character name shows its last two; a one-character name shows
            // whole.
            img_text.setText(name.length() < 2 ? name : name.substring(name.length() - 2));
        } else {
            img_follow.setVisibility(View.VISIBLE);
            img_text.setVisibility(View.GONE);
            Glide.with(this).load(detail.avatar).into(img_follow);
        }
    }

    @Override
    public void onClick(View v) {
        // The two header cases return before startActivity, and each menu id below sets the
        // intent.
        Intent intent = null;
        switch (v.getId()) {
            case R.id.rl_img:
                finish();
                return;
            case R.id.rl_head_right:
                if (detailBean != null) {
                    // The menu opens only after a detail has loaded. detailBean is never reset to
                    // null, so the edit and sign entries always get a loaded detail.
                    optionMenu.showAsDropDown(v, 0, 0);
                }
                return;
            case R.id.updateClient:
                // Changes made on that screen reach this one through the reload in onResume.
                intent = new Intent(this, UpdataCustomerActivity.class).putExtra("clientData", detailBean);
                break;
            case R.id.signClient:
                intent = new Intent(this, ChangeToSignCustomerActivity.class).putExtra("clientData", detailBean);
                break;
            case R.id.lawyersOfClient:
                intent = new Intent(this, LawyerListOfClientActivity.class).putExtra("clientId", clientId);
                break;
            case R.id.transferClient:
                intent = new Intent(this, TransFerCustomerActivity.class).putExtra("clientId", clientId);
                break;
        }
        // Only menu entries reach this point, so the menu closes before the chosen screen starts.
        optionMenu.dismiss();
        startActivity(intent);
    }
}
