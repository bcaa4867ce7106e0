/*
 * Hosts four project-list pages in a pager, with a tab row in the nav bar for each page. A tap
 * restyles the tabs, then jumps to the matching page without animation. initData must run before
 * initView, because the adapter reads fm and the fragments array that initData fills. Each page is
 * a ProjectListFragment given a category from 1 to 4 and registered for UI-change callbacks. Pages
 * report back through onFragmentUIChange to show or hide the shared mask layer, and tapping the
 * mask hides every page's pop-up window and then the mask.
 */
package com.fenriria.lawyeroa.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.fragment.BaseFragment;
import com.fenriria.lawyeroa.fragment.ProjectListFragment;
import com.fenriria.lawyeroa.view.NoScrollViewPager;

import java.util.HashMap;
import java.util.Map;

/**
 * 项目中心
 */
public class ProjectCenterActivity extends BaseActivity {


    @BindView(R.id.fragmentContainer)
    NoScrollViewPager fragmentContainer;
    @BindView(R.id.allProject)
    LinearLayout allProject;
    @BindView(R.id.myProject)
    LinearLayout myProject;
    @BindView(R.id.overdueProject)
    LinearLayout overdueProject;
    @BindView(R.id.archiveProject)
    LinearLayout archiveProject;
    @BindView(R.id.allProjectIco)
    ImageView allProjectIco;
    @BindView(R.id.allProjectTxt)
    TextView allProjectTxt;

    @BindView(R.id.myProjectIco)
    ImageView myProjectIco;
    @BindView(R.id.myProjectTxt)
    TextView myProjectTxt;

    @BindView(R.id.overdueProjectIco)
    ImageView overdueProjectIco;
    @BindView(R.id.overdueProjectTxt)
    TextView overdueProjectTxt;

    @BindView(R.id.archiveProjectIco)
    ImageView archiveProjectIco;
    @BindView(R.id.archiveProjectTxt)
    TextView archiveProjectTxt;

    /**
     * fragment管理
     */
    FragmentManager fm;

    /**
     * 子fragment
     */
    BaseFragment[] fragments = new BaseFragment[4];
    @BindView(R.id.navBar)
    LinearLayout navBar;

    /**
     * 遮罩层
     */
    @BindView(R.id.maskLayer)
    View maskLayer;
    private HashMap<String, Object> map;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_center);
        ButterKnife.bind(this);
        initData();
        initView();

    }


    private void initView() {
        // With four pages, a limit of 3 on each side keeps every page alive once it is created, so
        // switching tabs does not rebuild the lists.
        fragmentContainer.setOffscreenPageLimit(3);
        // getItem returns the prebuilt instances from initData rather than creating new ones.
        fragmentContainer.setAdapter(new FragmentPagerAdapter(fm) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        });


    }

    private void initData() {
        fm = getSupportFragmentManager();

        // Array index i is the pager position and the tab index for the page whose category is i +
        // 1.
        fragments[0] = new ProjectListFragment();
        fragments[1] = new ProjectListFragment();
        fragments[2] = new ProjectListFragment();
        fragments[3] = new ProjectListFragment();
        Bundle bundle;
        bundle = new Bundle();
        bundle.putInt("category", 1);
        fragments[0].setArguments(bundle);

        //设置监听
        setOnActivityUIChangeListener(fragments[0]);


        bundle = new Bundle();
        bundle.putInt("category", 2);
        fragments[1].setArguments(bundle);


        setOnActivityUIChangeListener(fragments[1]);


        bundle = new Bundle();
        bundle.putInt("category", 3);
        fragments[2].setArguments(bundle);


        setOnActivityUIChangeListener(fragments[2]);


        bundle = new Bundle();
        bundle.putInt("category", 4);
        fragments[3].setArguments(bundle);


        setOnActivityUIChangeListener(fragments[3]);


    }


    @OnClick({R.id.allProject, R.id.myProject, R.id.overdueProject, R.id.archiveProject, R.id.maskLayer})
    public void onViewClicked(View view) {
        // Each tab case restyles the nav bar, then jumps to the same index; false turns off the
        // scroll animation.
        switch (view.getId()) {
            case R.id.allProject:
                changeNavBarStatus(0);
                fragmentContainer.setCurrentItem(0, false);
                break;
            case R.id.myProject:
                changeNavBarStatus(1);
                fragmentContainer.setCurrentItem(1, false);
                break;
            case R.id.overdueProject:
                changeNavBarStatus(2);
                fragmentContainer.setCurrentItem(2, false);
                break;
            case R.id.archiveProject:
                changeNavBarStatus(3);
                fragmentContainer.setCurrentItem(3, false);
                break;

            case R.id.maskLayer:
                map = new HashMap<>();
                map.put("maskVisible", false);
                // Every page is told to hide its pop-up, so this code needs no record of which
                // page opened one.
                for (int i = 0; i < fragments.length; i++) {
                    if (fragments[i] instanceof ProjectListFragment) {
                        ((ProjectListFragment) fragments[i]).hidePopWindow();
                    }
                }
                // GONE also frees the mask's layout space, unlike the INVISIBLE used in
                // onFragmentUIChange.
                maskLayer.setVisibility(View.GONE);
                break;

        }
    }

    /**
     * 根据tab位置进行切换 顶部导航栏的样式切换
     *
     * @param fraPos
     */
    private void changeNavBarStatus(int fraPos) {

        // Reset first so that exactly one tab shows the selected icon and the #325bdf text. An
        // index outside 0 to 3 leaves all four tabs grey.
        resetNavBarStatus();
        switch (fraPos) {
            case 0:
                allProjectIco.setImageResource(R.mipmap.all_pro_selected);
                allProjectTxt.setTextColor(Color.parseColor("#325bdf"));
                break;
            case 1:
                myProjectIco.setImageResource(R.mipmap.my_pro_selected);
                myProjectTxt.setTextColor(Color.parseColor("#325bdf"));
                break;
            case 2:
                overdueProjectIco.setImageResource(R.mipmap.overdue_pro_selected);
                overdueProjectTxt.setTextColor(Color.parseColor("#325bdf"));
                break;
            case 3:
                archiveProjectIco.setImageResource(R.mipmap.archived_pro_selected);
                archiveProjectTxt.setTextColor(Color.parseColor("#325bdf"));
                break;
        }

    }

    /**
     * 重置顶部tab状态
     */
    private void resetNavBarStatus() {
        allProjectIco.setImageResource(R.mipmap.all_pro);
        allProjectTxt.setTextColor(Color.parseColor("#a6a6a6"));
        myProjectIco.setImageResource(R.mipmap.my_pro);
        myProjectTxt.setTextColor(Color.parseColor("#a6a6a6"));
        overdueProjectIco.setImageResource(R.mipmap.overdue_pro);
        overdueProjectTxt.setTextColor(Color.parseColor("#a6a6a6"));
        archiveProjectIco.setImageResource(R.mipmap.archived_pro);
        archiveProjectTxt.setTextColor(Color.parseColor("#a6a6a6"));
    }


    /**
     * data must be a Map holding an Integer under pos and a Boolean under maskVisible. For pos 0
     * or 1 the mask is shown when maskVisible is true and made invisible otherwise. Any other pos
     * leaves the mask as it is.
     */
    @Override
    public void onFragmentUIChange(Object data) {

        Map<String, Object> map = (Map<String, Object>) data;

        switch ((Integer) map.get("pos")) {
            case 0:
                maskLayer.setVisibility((Boolean) map.get("maskVisible") == true ? View.VISIBLE : View.INVISIBLE);
                break;
            case 1:
                maskLayer.setVisibility((Boolean) map.get("maskVisible") == true ? View.VISIBLE : View.INVISIBLE);
                break;
        }

    }
}
