/*
 * Shows two pages in a NoScrollViewPager, the person schedule at index 0 and the team schedule at
 * index 1, and switches between them through two tab labels whose colors and backgrounds are
 * swapped on each tap. onCreateView inflates the layout and wires the labels to onClick, then
 * calls initSetData to build the page list and the adapter.
 */
package com.fenriria.lawyeroa.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class ScheduleFragment extends Fragment implements View.OnClickListener {
    private NoScrollViewPager vp;
    private TextView my_sch, tuan_sch;
    private View view;
    /**
     * This list is kept across view recreations, and initSetData clears it before refilling, so a
     * second onCreateView still yields exactly two pages.
     */
    private List<Fragment> pageList=new ArrayList<>();
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_schedule, container, false);
        my_sch = (TextView) view.findViewById(R.id.my_sch);
        tuan_sch = (TextView) view.findViewById(R.id.tuan_sch);
        my_sch.setOnClickListener(this);
        tuan_sch.setOnClickListener(this);
        vp=(NoScrollViewPager) view.findViewById(R.id.vp);
        initSetData();

        return view;

    }
    private MyAdapter adapter;
    private void initSetData()
    {
        pageList.clear();
        pageList.add(new PersonScheduleFragment());
        pageList.add(new TeamScheduleFragment());
        vp.setCurrentItem(0);

       // The child fragment manager is used because the pages are nested inside this fragment. The
       // adapter reads this same pageList instance, so the list's size is the page count.
       adapter=new MyAdapter(getChildFragmentManager(),pageList);
        vp.setAdapter(adapter);
        //设置适配器
    }

    @Override
    public void onClick(View view) {
        // Each case sets the tapped label white on its selected background and the other label in
        // the unselected color. It then shows the page whose index matches the order in pageList:
        // my_sch gives 0 and tuan_sch gives 1.
        switch (view.getId()) {
            case R.id.my_sch:
                my_sch.setTextColor(Color.parseColor("#ffffff"));
                tuan_sch.setTextColor(Color.parseColor("#617FDE"));
                my_sch.setBackground(getResources().getDrawable(R.drawable.text_doing1));
                tuan_sch.setBackground(getResources().getDrawable(R.drawable.text_done2));
                vp.setCurrentItem(0);
                break;
            case R.id.tuan_sch:
                my_sch.setTextColor(Color.parseColor("#617FDE"));
                tuan_sch.setTextColor(Color.parseColor("#ffffff"));
                my_sch.setBackground(getResources().getDrawable(R.drawable.text_doing2));
                tuan_sch.setBackground(getResources().getDrawable(R.drawable.text_done1));
                vp.setCurrentItem(1);
                break;

            default:
                break;
        }

    }
    /**
     * Serves the prebuilt fragments by position, so getItem returns the same instance from the
     * list each time instead of creating a new one.
     */
    class MyAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> data;

        public MyAdapter(FragmentManager fm, List<Fragment> data) {
            super(fm);
            this.data = data;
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
