/*
 * Hosts a four-page pager of CRM screens with a custom bottom bar. Tapping one of the four tabs in
 * the inner NavBar holder greys every tab, highlights the chosen one and switches page without
 * animation: myTarget goes to page 0, myClients to 1, theDealsClients to 2 and theDealsLQ to 3. A
 * mask view is shown or hidden through onFragmentUIChange. Tapping the mask hides it and asks the
 * fragment on page 1 or page 3 to collapse its type list. The activity starts on page 1 with
 * myClients highlighted.
 */
package com.fenriria.lawyeroa.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.adapter.CrmPagerAdapter;
import com.fenriria.lawyeroa.view.NoScrollViewPager;

public class CrmActivity extends BaseActivity {

    @BindView(R.id.vpContent)
    NoScrollViewPager vpContent;
    private CrmPagerAdapter adapter;
    private NavBar navBar;
    private int myPostion = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crm);
        // Binding must come after setContentView so that vpContent can be found among the window's
        // views.
        ButterKnife.bind(this);
        initBaseData(0);
        initView();
    }

    private void initBaseData(int postion) {
        this.myPostion = postion;
    }

    private void initView() {
        // NavBar looks up its ids under whatever view getContentView returns, not under the decor
        // view.
        navBar = new NavBar(getContentView());
        // myPostion is 0 after initBaseData(0) in onCreate, so the adapter is built with true.
        adapter = new CrmPagerAdapter(getSupportFragmentManager(),myPostion==0?true:false);
        vpContent.setAdapter(adapter);
        // Asks the pager to keep up to three pages beside the current one. With four pages, that
        // keeps all of them alive when switching tabs.
        vpContent.setOffscreenPageLimit(3);
        /**
         * 底部导航栏的设置
         */
        navBar.resetNavBarStatus();
        //我的客户
        navBar.myClientsTxt.setTextColor(getResources().getColor(R.color.text_color_main));
        // Applies the same highlight that a myClients tap applies, so the bar matches page 1,
        // which is selected on the next line.
        navBar.myClientsIco.setImageResource(R.drawable.bg_nav_my_client_pressed);
        vpContent.setCurrentItem(1,false);
    }

    @Override
    public void onFragmentUIChange(Object UIChange) {
        super.onFragmentUIChange(UIChange);
        // The cast unboxes an Integer, so a null or non-Integer value throws. Only 8 hides the
        // mask. Any other value, for example 5, makes it visible.
        int i = (int) UIChange;
        switch (i){
            case 8:
                navBar.maskLayer.setVisibility(View.GONE);
                break;
            default:
                navBar.maskLayer.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void updateFragment(Object UIChange) {
        super.updateFragment(UIChange);
    }

    /**
     * 内置导航控制区域
     */
    class NavBar {
        @BindView(R.id.myTargetIco)
        ImageView myTargetIco;
        @BindView(R.id.myTargetTxt)
        TextView myTargetTxt;
        @BindView(R.id.myTarget)
        LinearLayout myTarget;
        @BindView(R.id.myClientsIco)
        ImageView myClientsIco;
        @BindView(R.id.myClientsTxt)
        TextView myClientsTxt;
        @BindView(R.id.myClients)
        LinearLayout myClients;
        @BindView(R.id.theDealsClientsIco)
        ImageView theDealsClientsIco;
        @BindView(R.id.theDealsClientsTxt)
        TextView theDealsClientsTxt;
        @BindView(R.id.theDealsClients)
        LinearLayout theDealsClients;
        @BindView(R.id.navBar)
        LinearLayout navBar;
        @BindView(R.id.maskLayer)
        View maskLayer;
        @BindView(R.id.theDealsLQ)
        LinearLayout theDealsLQ;
        @BindView(R.id.theDealsLQIco)
        ImageView theDealsLQIco;
        @BindView(R.id.theDealsLQTxt)
        TextView theDealsLQTxt;

        NavBar(View contentView) {
            ButterKnife.bind(this, contentView);
        }


        /**
         * Each tab case calls resetNavBarStatus first so that only the chosen tab stays
         * highlighted. The maskLayer case hides the mask. It then asks a fragment to hide its type
         * list only when the current page is 1 and the my-clients page exists, or the current page
         * is 3 and the waiting fragment exists. On pages 0 and 2 it only hides the mask.
         */
        @OnClick({R.id.maskLayer, R.id.myClients, R.id.myTarget, R.id.theDealsClients,R.id.theDealsLQ})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.maskLayer:
                    maskLayer.setVisibility(View.GONE);
                    if (vpContent.getCurrentItem()==1&&adapter.getMyClientsPage() != null) {
                        adapter.getMyClientsPage().animHideTypeListInAct();
                    }else if (vpContent.getCurrentItem()==3&&adapter.getWaitingFragment() != null){
                        adapter.getWaitingFragment().animHideTypeList();
                    }
                    break;
                case R.id.myClients:
                    resetNavBarStatus();
                    myClientsTxt.setTextColor(getResources().getColor(R.color.text_color_main));
                    myClientsIco.setImageResource(R.drawable.bg_nav_my_client_pressed);
                    vpContent.setCurrentItem(1, false);
                    break;
                case R.id.myTarget:
                    resetNavBarStatus();
                    myTargetTxt.setTextColor(getResources().getColor(R.color.text_color_main));
                    myTargetIco.setImageResource(R.drawable.bg_nav_my_target_pressed);
                    vpContent.setCurrentItem(0, false);
                    break;
                case R.id.theDealsClients:
                    resetNavBarStatus();
                    theDealsClientsTxt.setTextColor(getResources().getColor(R.color.text_color_main));
                    theDealsClientsIco.setImageResource(R.drawable.bg_nav_make_deal_pressed);
                    vpContent.setCurrentItem(2, false);
                    break;
                case R.id.theDealsLQ:
                    resetNavBarStatus();
                    theDealsLQTxt.setTextColor(getResources().getColor(R.color.text_color_main));
                    theDealsLQIco.setImageResource(R.drawable.crm_lq_yes);
                    vpContent.setCurrentItem(3, false);
                    break;
            }
        }

        /**
         * 重置导航控件状态
         */
        private void resetNavBarStatus() {
            // Puts all four tabs into the unchecked colour and icon. Callers then highlight one
            // tab.
            theDealsClientsTxt.setTextColor(getResources().getColor(R.color.no_check));
            theDealsClientsIco.setImageResource(R.drawable.bg_nav_make_deal);
            myClientsTxt.setTextColor(getResources().getColor(R.color.no_check));
            myClientsIco.setImageResource(R.drawable.bg_nav_my_client);
            myTargetTxt.setTextColor(getResources().getColor(R.color.no_check));
            myTargetIco.setImageResource(R.drawable.bg_nav_my_target);
            theDealsLQTxt.setTextColor(getResources().getColor(R.color.no_check));
            theDealsLQIco.setImageResource(R.drawable.crm_lq_no);
        }
    }
}
