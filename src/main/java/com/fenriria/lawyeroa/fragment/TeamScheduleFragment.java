/*
 * A BaseFragment subclass whose onCreateView returns its held view field directly and inflates
 * nothing.
 */
package com.fenriria.lawyeroa.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class TeamScheduleFragment extends BaseFragment {

    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return view;
    }
}
