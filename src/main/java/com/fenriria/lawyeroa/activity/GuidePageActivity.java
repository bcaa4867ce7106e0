/*
 * Shows a swipeable guide with one centred text page per PAGES entry and reveals the enter button
 * only on the last page. Tapping that button opens login and closes the guide.
 */
package com.fenriria.lawyeroa.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.fenriria.lawyeroa.R;

/**
 * The guide shown on the first start: a few pages, then the login screen.
 */
public class GuidePageActivity extends BaseActivity {
    /**
     * Both the page count and the last-page index come from this array, so adding an entry adds a
     * page and moves the enter button to it.
     */
    private static final String[] PAGES = {"项目进度 随时掌握", "客户跟进 一目了然", "团队协作 高效沟通"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_page);
        ViewPager pager = (ViewPager) findViewById(R.id.guidePager);
        final Button enter = (Button) findViewById(R.id.guideEnter);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGES.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as its key, so an identity check is
                // enough here.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                TextView page = new TextView(container.getContext());
                page.setText(PAGES[position]);
                page.setTextSize(24);
                page.setGravity(Gravity.CENTER);
                // The pager does not attach pages itself. The view must be added here and removed
                // again in destroyItem.
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // onPageSelected fires only when the page changes, not for the first page when the adapter
        // is set. Until the first swipe, the button keeps the visibility set in the layout.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // 最后一页才显示进入按钮
                enter.setVisibility(position == PAGES.length - 1 ? View.VISIBLE : View.INVISIBLE);
            }
        });
        enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(GuidePageActivity.this, LoginActivity.class));
                // Finishing removes the guide from the back stack, so pressing back from login
                // does not return here.
                finish();
            }
        });
    }
}
