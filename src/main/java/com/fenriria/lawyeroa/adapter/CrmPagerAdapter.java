/*
 * Supplies the four pages of a view pager, one target page and three client-list pages, building
 * each fragment once per position and keeping it in a four-slot array. Only page 0 receives the
 * constructor's isLawyer flag as an argument; pages 1 to 3 get empty bundles. instantiateItem
 * overwrites the array slot with whatever instance the fragment manager actually attaches, so the
 * two page getters return the fragment that is on screen rather than a second copy.
 */
package com.fenriria.lawyeroa.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.fenriria.lawyeroa.fragment.CrmDealClientFragment;
import com.fenriria.lawyeroa.fragment.CrmMyClientsFragment;
import com.fenriria.lawyeroa.fragment.CrmTargetFragment;
import com.fenriria.lawyeroa.fragment.WaitingToServeClientsFragment;

public class CrmPagerAdapter extends FragmentPagerAdapter {
    /**
     * Read only when page 0 is first created, where it is stored under the "isLawyer" key of that
     * fragment's arguments.
     */
    private boolean isLawyer;
    /**
     * Fragments are cached by position so the getters below return the same instance the pager
     * shows. A slot stays null until the pager has instantiated that position.
     */
    private Fragment[] fragments = new Fragment[4];

    public CrmPagerAdapter(FragmentManager fm,boolean isLawyer) {
        super(fm);
        this.isLawyer=isLawyer;
    }
    /**
     * Each call makes a new empty Bundle, so pages 1 to 3 never share one arguments object.
     */
    private Bundle initFragArgu(){
        return new Bundle();
    };

    @Override
    public Fragment getItem(int position) {
        switch (position){
            case 0:
                // Arguments are attached right after construction and before the pager adds the
                // fragment, which is when setArguments is accepted.
                if (fragments[position]==null){
                    fragments[position]=new CrmTargetFragment();
                    Bundle crmTargetArgu = new Bundle();
                    crmTargetArgu.putBoolean("isLawyer",isLawyer);
                    fragments[position].setArguments(crmTargetArgu);
                }
                break;
            case 1:
                if (fragments[position]==null){
                    fragments[position]=new CrmMyClientsFragment();
                    fragments[position].setArguments(initFragArgu());
                }
                break;
            case 2:
                if (fragments[position]==null){
                    fragments[position]=new CrmDealClientFragment();
                    fragments[position].setArguments(initFragArgu());
                }
                break;
            case 3:
                if (fragments[position]==null){
                    fragments[position]=new WaitingToServeClientsFragment();
                    fragments[position].setArguments(initFragArgu());
                }
                break;
        }
        return fragments[position];
    }
    /**
     * Returns null until the pager has instantiated page 1. Page 3 in getWaitingFragment behaves the same
     * way.
     */
    public CrmMyClientsFragment getMyClientsPage(){
        return (CrmMyClientsFragment) fragments[1];
    }
    public WaitingToServeClientsFragment getWaitingFragment(){
        return (WaitingToServeClientsFragment) fragments[3];
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // super.instantiateItem returns a fragment the FragmentManager already holds for this
        // position, for example after the activity is recreated, without calling getItem. Storing
        // its result keeps the array in step with the fragment that is displayed.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments[position] = fragment;
        return fragment;
    }
    @Override
    public int getCount() {
        // Must match the array length and the four cases in getItem.
        return 4;
    }
}
