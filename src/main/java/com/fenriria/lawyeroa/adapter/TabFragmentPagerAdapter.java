/*
 * Supplies fragments and their tab titles to a view pager from two parallel lists that are set
 * separately; each setter triggers a refresh.
 */
package com.fenriria.lawyeroa.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class TabFragmentPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> fragments;
    private ArrayList<String> pagerTitles;

    public TabFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setPagerTitles(ArrayList<String> pagerTitles) {
        this.pagerTitles = pagerTitles;
        notifyDataSetChanged();
    }

    public void setFragments(ArrayList<Fragment> fragments) {
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // Reports no pages until both lists are set and have equal sizes, so 3 fragments with 2
        // titles gives 0; this lets the two setters be called in either order.
        return fragments == null || pagerTitles == null || fragments.size() != pagerTitles.size() ? 0 : fragments.size();
    }
    @Override
    public CharSequence getPageTitle(int position) {
        // Falls back to "Tab" plus the position, such as "Tab4", when the titles are missing or
        // the position is at or beyond the count.
        return pagerTitles == null || position >= getCount() ? "Tab"+position : pagerTitles.get(position);
    }
}
