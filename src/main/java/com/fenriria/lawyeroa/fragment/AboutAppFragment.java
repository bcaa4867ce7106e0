/*
 * Shows the about screen. It inflates the layout, lets ButterKnife fill the view fields and route
 * clicks to onViewClicked, then sets the title and the status-bar spacing. The bindings made in
 * onCreateView are released in onDestroyView.
 */
package com.fenriria.lawyeroa.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.activity.BaseActivity;
import com.fenriria.lawyeroa.activity.NewVersionActivity;

public class AboutAppFragment extends Fragment {

    Unbinder unbinder;
    @BindView(R.id.statusBar)
    View statusBar;
    @BindView(R.id.titleLeftIco)
    ImageView titleLeftIco;
    @BindView(R.id.titleCenterTxt)
    TextView titleCenterTxt;
    @BindView(R.id.titleRightIco)
    ImageView titleRightIco;
    @BindView(R.id.titleBarRoot)
    LinearLayout titleBarRoot;
    @BindView(R.id.ratingMe)
    LinearLayout ratingMe;
    @BindView(R.id.newVersionDesc)
    LinearLayout newVersionDesc;
    @BindView(R.id.checkVersion)
    LinearLayout checkVersion;

    public AboutAppFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about_app, container, false);
        // Binding must happen before initView, which reads titleCenterTxt, titleRightIco and
        // statusBar; the returned Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * Needs a BaseActivity host, because the status-bar call casts getActivity() and throws
     * ClassCastException otherwise.
     */
    private void initView() {
        titleCenterTxt.setText("关于律者");
        // INVISIBLE rather than GONE keeps the icon's space in the title bar.
        titleRightIco.setVisibility(View.INVISIBLE);
        ((BaseActivity)getActivity()).bindStatusHeightToView(statusBar);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The Unbinder clears the view fields and click listeners; calling it a second time throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @OnClick({R.id.titleLeftIco, R.id.ratingMe, R.id.newVersionDesc, R.id.checkVersion})
    public void onViewClicked(View view) {
        // All bound clickable views share this handler, so the view id picks the action;
        // titleLeftIco closes the host activity.
        switch (view.getId()) {
            case R.id.checkVersion:
                break;
            case R.id.newVersionDesc:
                startActivity(new Intent(getActivity(), NewVersionActivity.class));
                break;
            case R.id.ratingMe:
                break;
            case R.id.titleLeftIco:
                getActivity().finish();
                break;
        }
    }
}
