/*
 * Decides at start-up whether to show the login screens at all: if the stored "hasLogin" flag is
 * true it starts MainActivity and finishes. Otherwise it sets up a non-swipeable pager with a
 * captcha login page and an account login page. Two tab headers switch between the pages, and each
 * tab restyles both headers. The back key and the title icon end the whole process.
 */
package com.fenriria.lawyeroa.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.fragment.AccountLoginFragment;
import com.fenriria.lawyeroa.fragment.CaptchaLoginFragment;
import com.fenriria.lawyeroa.utils.PersoninfoUtil;
import com.fenriria.lawyeroa.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.login_phone)
    TextView loginPhone;
    @BindView(R.id.login_password)
    TextView loginPassword;
    MyAdapter adapter;
    @BindView(R.id.vp)
    NoScrollViewPager vp;
    @BindView(R.id.titleLeftIco)
    ImageView titleLeftIco;
    @BindView(R.id.point1)
    TextView point1;
    @BindView(R.id.point2)
    TextView point2;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.ll_password)
    LinearLayout llPassword;
    /**
     * Page order matters: index 0 is the captcha page and index 1 the account page, matching the
     * setCurrentItem(0) and setCurrentItem(1) calls in onViewClicked.
     */
    private List<Fragment> pageList = new ArrayList<Fragment>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        boolean hasLogin = PersoninfoUtil.getBoolean(this, "hasLogin");
        if (!hasLogin) {
            // Only the top padding is replaced, set to the status bar height from the base class,
            // so the content starts below the bar; left, right and bottom keep their layout
            // values.
            ViewGroup rootView = getContentView();
            getContentView().setPaddingRelative(rootView.getPaddingLeft(), getStatusBarHeight(), rootView.getPaddingRight(), rootView.getPaddingBottom());

            pageList.add(new CaptchaLoginFragment());
            pageList.add(new AccountLoginFragment());
            vp.setCurrentItem(0);

            adapter = new MyAdapter(getSupportFragmentManager(), pageList);
            this.vp.setAdapter(adapter);
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        }
    }

    //退出
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed finishes this activity, then System.exit ends the process, so no
        // earlier screen is shown.
        System.exit(0);
    }


    /**
     * Keeps a reference to the list it is given, which is pageList itself, so getCount and getItem
     * read the same fragments the activity added.
     */
    class MyAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> data;

        //传递一共有多少页fragment
        public MyAdapter(FragmentManager fm, List<Fragment> data) {
            super(fm);
            this.data = data;
        }

        //取得fragment的个数
        @Override
        public int getCount() {
            return data.size();
        }

        //返回当前position对应的fragment对象
        //position显示的是当前要显示的第几个fragment
        @Override
        public Fragment getItem(int position) {
            return data.get(position);
        }
    }

    /**
     * The phone tab is bound through the login_phone label, not ll_phone, while the password tab
     * is bound through its ll_password row. Each tab branch marks its own point with circle_point
     * and enlarges its label to 18 in the highlight color. It then resets the other point to white
     * and the other label to grey at size 16, and shows page 1 or 0.
     */
    @OnClick({R.id.titleLeftIco, R.id.login_phone, R.id.ll_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_password:
                point2.setBackgroundResource(R.drawable.circle_point);
                loginPassword.setTextColor(Color.parseColor("#617FDE"));
                loginPassword.setTextSize(18);

                point1.setBackgroundColor(Color.parseColor("#ffffff"));
                loginPhone.setTextColor(Color.parseColor("#2d2d2d"));
                loginPhone.setTextSize(16);

                vp.setCurrentItem(1);
                break;
            case R.id.login_phone:
                point1.setBackgroundResource(R.drawable.circle_point);
                loginPhone.setTextColor(Color.parseColor("#617FDE"));
                loginPhone.setTextSize(18);

                point2.setBackgroundColor(Color.parseColor("#ffffff"));
                loginPassword.setTextColor(Color.parseColor("#2d2d2d"));
                loginPassword.setTextSize(16);

                vp.setCurrentItem(0);
                break;
            case R.id.titleLeftIco:
                System.exit(0);
                break;
        }
    }
}
