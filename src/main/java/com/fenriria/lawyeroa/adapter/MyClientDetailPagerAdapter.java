/*
 * Supplies two pages to a ViewPager: a FollowRecordsOfClientFragment at position 0 and a
 * CrmFollowProcessFragment at position 1. Each fragment is created on its first request and cached
 * in the array, so later calls return the same instance. Each new fragment gets its own Bundle
 * holding the client id and follow type under the keys clientId and followType.
 */
package com.fenriria.lawyeroa.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;

import com.fenriria.lawyeroa.fragment.CrmFollowProcessFragment;
import com.fenriria.lawyeroa.fragment.FollowRecordsOfClientFragment;

public class MyClientDetailPagerAdapter extends FragmentPagerAdapter {

    private Fragment[] fragments = new Fragment[2];
    private int clientid;
    private int followType;

    public MyClientDetailPagerAdapter(FragmentManager fm, int clientid,int followType) {
        super(fm);
        this.clientid = clientid;
        this.followType=followType;
        Log.i("followType",followType+"----sdsff-------");
    }

    private Bundle initFragArgu() {
        Bundle bundle = new Bundle();
        bundle.putInt("clientId", clientid);
        bundle.putInt("followType",followType);
        return bundle;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                if (fragments[position] == null) {
                    fragments[position] = new FollowRecordsOfClientFragment();
                    fragments[position].setArguments(initFragArgu());
                }
                break;
            case 1:
                if (fragments[position] == null) {
                    fragments[position] = new CrmFollowProcessFragment();
                    fragments[position].setArguments(initFragArgu());
                }
                break;
            default:
                break;
        }
        // Positions other than 0 and 1 fall through to this index and throw
        // ArrayIndexOutOfBoundsException.
        return fragments[position];
    }

    @Override
    public int getCount() {
        // The array is created with two slots and never replaced, so this always returns 2,
        // matching the two cases in getItem.
        return fragments == null ? 0 : fragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String s;
        // Position 0 is titled follow records and position 1 updates; any other position gets a
        // fixed fallback string.
        switch (position) {
            case 0:
                s = "跟进记录";
                break;
            case 1:
                s = "动态";
                break;
            default:
                s = "888888";
                break;
        }
        return s;
    }
}
