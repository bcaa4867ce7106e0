/*
 * Runs a screen with a text input, a live character count and two selectable boxes, expQues and
 * funcTips, of which one shows as chosen at a time. onCreateView inflates the layout, binds the
 * fields, builds the two background drawables in initData and then applies them in initView.
 * onViewClicked handles all four clickable views by switching on the view id. Which box is chosen
 * is recorded only in the background each box holds, since no field keeps it. The binding made in
 * onCreateView is released in onDestroyView.
 */
package com.fenriria.lawyeroa.fragment;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.utils.CommonPopwindow;
import com.fenriria.lawyeroa.utils.Utils;

public class FeedbackFragment extends Fragment {
    private View rootView;
    /**
     * Holds the binding returned by ButterKnife.bind; its unbind clears the bound view fields and
     * may run only once per binding.
     */
    Unbinder unbinder;
    @BindView(R.id.statusBar)
    View statusBar;
    @BindView(R.id.titleLeftIco)
    ImageView titleLeftIco;
    @BindView(R.id.titleCenterTxt)
    TextView titleCenterTxt;
    @BindView(R.id.titleRightIco)
    TextView titleRightIco;
    @BindView(R.id.expQuesIco)
    ImageView expQuesIco;
    @BindView(R.id.expQues)
    LinearLayout expQues;
    @BindView(R.id.funcTipsIco)
    ImageView funcTipsIco;
    @BindView(R.id.funcTips)
    LinearLayout funcTips;
    @BindView(R.id.inputContent)
    EditText inputContent;
    @BindView(R.id.inputCount)
    TextView inputCount;

    /**
     * The same two drawable instances are shared by both boxes, so swapping them between views is
     * the whole selection mechanism.
     */
    private GradientDrawable checked;
    private GradientDrawable uncheck;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_feedback, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        // initData must run before initView, because initView assigns checked and uncheck; in the
        // other order both boxes would get null backgrounds.
        initData();
        initView();

        return rootView;
    }

    private void initData() {
        int cornerDp5 = Utils.dip2px(getContext(), 5);
        int strokeDp1 = Utils.dip2px(getContext(), 1);

        checked = new GradientDrawable();//创建drawable
        checked.setColor(Color.parseColor("#878787"));
        checked.setCornerRadius(cornerDp5);

        uncheck = new GradientDrawable();//创建drawable
        uncheck.setColor(Color.parseColor("#ffffff"));
        uncheck.setCornerRadius(cornerDp5);
        uncheck.setStroke(strokeDp1, Color.parseColor("#666666"));
    }

    private void initView() {
        // The screen opens with expQues shown as chosen and funcTips as not chosen, matching the
        // expQues click case.
        expQues.setBackground(checked);
        funcTips.setBackground(uncheck);

        inputContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Concatenating "" passes a String; setText(int) would treat the length as a
                // resource id. Typing "abc" shows 3, and deleting a character lowers the count,
                // since this runs after every edit.
                inputCount.setText(s.length() + "");
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null, so nothing may touch them once the view is
        // destroyed.
        unbinder.unbind();
    }


    @OnClick({R.id.titleLeftIco, R.id.titleRightIco, R.id.expQues, R.id.funcTips})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titleLeftIco:
                getActivity().finish();

                break;

            case R.id.titleRightIco:
                // A new popup is built on each click and centred over rootView with zero x and y
                // offsets.
                CommonPopwindow window = new CommonPopwindow(getActivity());
                window.setContentView(R.layout.dialog_commom).build()
                        .showAtLocation(rootView, Gravity.CENTER, 0, 0);
                break;

            case R.id.expQues:
                // The two cases mirror each other, so exactly one box has the checked background
                // after any click.
                expQues.setBackground(checked);
                funcTips.setBackground(uncheck);

                break;
            case R.id.funcTips:
                expQues.setBackground(uncheck);
                funcTips.setBackground(checked);
                break;

            default:
                break;
        }
    }
}
