/*
 * Shows two switches for new-message sound and vibration, each mirroring a boolean preference
 * stored under the key constants from NewMessageActivity. onCreateView binds the views, fills the
 * title bar and sizes the status bar view through the host activity. It then loads both switch
 * states, and only after that attaches listeners that write each change straight back through
 * Utils.savePreference. The host must be a BaseActivity, since the cast in onCreateView is not
 * checked.
 */
package com.fenriria.lawyeroa.fragment;

import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.activity.BaseActivity;
import com.fenriria.lawyeroa.activity.NewMessageActivity;
import com.fenriria.lawyeroa.utils.Utils;

/**
 * 新消息提醒（声音、震动）的设置页，与NewMessageActivity存同样的两个键
 */
public class SetNotificationFrgment extends BaseFragment {
    SwitchCompat soundSwitch;
    SwitchCompat vibrateSwitch;
    View statusBar;
    ImageView titleLeftIco;
    TextView titleCenterTxt;
    ImageView titleRightIco;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_set_notification, container, false);
        // Binding must come first, because every field used below stays null until ButterKnife
        // fills it from this view.
        unbinder = ButterKnife.bind(this, view);
        titleCenterTxt.setText("新消息提醒");
        // INVISIBLE rather than GONE hides the icon but keeps its space in the bar.
        titleRightIco.setVisibility(View.INVISIBLE);
        ((BaseActivity) getActivity()).bindStatusHeightToView(statusBar);
        // The saved states are set before any listener exists, so loading them does not trigger a
        // save of the same values.
        soundSwitch.setChecked(Utils.getPreferenceBoolean(getActivity(), NewMessageActivity.NEW_MSG_SOUND));
        vibrateSwitch.setChecked(Utils.getPreferenceBoolean(getActivity(), NewMessageActivity.NEW_MSG_VIBRATE));
        soundSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Utils.savePreference(getActivity(), NewMessageActivity.NEW_MSG_SOUND, isChecked);
            }
        });
        vibrateSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Utils.savePreference(getActivity(), NewMessageActivity.NEW_MSG_VIBRATE, isChecked);
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Closes the host activity, which leaves this page.
     */
    public void onViewClicked() {
        getActivity().finish();
    }
}
