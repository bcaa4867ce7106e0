/*
 * Lets the user type an old, a new and a confirming password, and keeps the save button disabled
 * and grey until all three fields are non-empty. Tapping the icon beside each field shows or masks
 * that field's text. onCreateView binds the views with ButterKnife, then runs initData to build
 * the button background and the shared text watcher before initView installs them, and
 * onDestroyView releases the bindings.
 */
package com.fenriria.lawyeroa.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.utils.CommomDialog;
import com.fenriria.lawyeroa.utils.Utils;

public class SetPasswordFrgment extends Fragment {


    @BindView(R.id.statusBar)
    View statusBar;
    @BindView(R.id.titleLeftIco)
    ImageView titleLeftIco;
    @BindView(R.id.titleCenterTxt)
    TextView titleCenterTxt;
    @BindView(R.id.titleRightIco)
    ImageView titleRightIco;
    @BindView(R.id.everPassword)
    EditText everPassword;
    @BindView(R.id.everPwdVisible)
    ImageView everPwdVisible;
    @BindView(R.id.newPassword)
    EditText newPassword;
    @BindView(R.id.newPwdVisible)
    ImageView newPwdVisible;
    @BindView(R.id.confirmNewPwd)
    EditText confirmNewPwd;
    @BindView(R.id.confirmNewPwdVisible)
    ImageView confirmNewPwdVisible;
    @BindView(R.id.saveNewPwd)
    Button saveNewPwd;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, so the bound view
     * fields are valid only between those two calls.
     */
    Unbinder unbinder;
    /**
     * A single rounded background shared with saveNewPwd. The watcher recolors this same object
     * through getBackground, so the button never needs a new drawable.
     */
    private GradientDrawable bg;

    public SetPasswordFrgment() {
        // Required empty public constructor
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_set_password, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        // initData must come first, because initView installs bg and textWatcher, which would
        // otherwise still be null.
        initData();

        initView();

        return rootView;
    }


    private void initView() {


        titleCenterTxt.setText("修改密码");
        titleRightIco.setVisibility(View.INVISIBLE);
        // Starts disabled because the three fields start empty; the watcher enables it later.
        saveNewPwd.setEnabled(false);
        saveNewPwd.setBackground(bg);
        saveNewPwd.setTextColor(Color.WHITE);



        // One watcher serves all three fields, so an edit in any of them re-checks all three.
        everPassword.addTextChangedListener(textWatcher);
        newPassword.addTextChangedListener(textWatcher);
        confirmNewPwd.addTextChangedListener(textWatcher);
    }


    TextWatcher textWatcher;
    private void initData() {

        bg=new GradientDrawable();
        bg.setCornerRadius(Utils.dip2px(getContext(),5));
        bg.setColor(Color.parseColor("#535353"));

        textWatcher=new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Save is enabled only when all three fields are non-empty; for example, old and
                // new filled with confirm empty keeps it disabled and grey. Spaces count as
                // content because the text is not trimmed. The cast to GradientDrawable relies on
                // initView having set bg as the background.
                if (everPassword.getText().toString().isEmpty()
                        ||newPassword.getText().toString().isEmpty()
                        ||confirmNewPwd.getText().toString().isEmpty()) {
                    saveNewPwd.setEnabled(false);
                    GradientDrawable gd =(GradientDrawable)saveNewPwd.getBackground();
                    gd.setColor(Color.parseColor("#535353"));
                }else {
                    saveNewPwd.setEnabled(true);
                    GradientDrawable gd =(GradientDrawable)saveNewPwd.getBackground();
                    gd.setColor(Color.parseColor("#d74242"));
                }
            }
        };

    }



    @Override
    public void onDetach() {


        super.onDetach();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields so they do not outlive the destroyed view.
        unbinder.unbind();

    }

    private CommomDialog alert;
    /**
     * A single handler serves the back icon, the three visibility icons and the save button, and
     * tells them apart by view id.
     */
    @OnClick({R.id.titleLeftIco, R.id.everPwdVisible, R.id.newPwdVisible, R.id.confirmNewPwdVisible, R.id.saveNewPwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titleLeftIco:

                // The back icon closes the whole host activity, not just this fragment.
                getActivity().finish();

                break;

            case R.id.everPwdVisible:
                // The icon's tag holds the visibility state, and null means masked. The first tap
                // sets the tag to 1, shows the finish image and switches the field to a
                // visible-password input type; the next tap clears the tag and masks the text
                // again. The other two icons repeat this for their own fields.
                if (everPwdVisible.getTag() == null) {
                    everPwdVisible.setTag(1);
                    everPwdVisible.setImageResource(R.mipmap.finish);
                    everPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    everPwdVisible.setTag(null);
                    everPwdVisible.setImageResource(R.mipmap.empty_box);
                    everPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }

                break;
            case R.id.newPwdVisible:

                if (newPwdVisible.getTag() == null) {
                    newPwdVisible.setTag(1);
                    newPwdVisible.setImageResource(R.mipmap.finish);
                    newPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    newPwdVisible.setTag(null);
                    newPwdVisible.setImageResource(R.mipmap.empty_box);
                    newPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }

                break;
            case R.id.confirmNewPwdVisible:

                if (confirmNewPwdVisible.getTag() == null) {
                    confirmNewPwdVisible.setTag(1);
                    confirmNewPwdVisible.setImageResource(R.mipmap.finish);
                    confirmNewPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    confirmNewPwdVisible.setTag(null);
                    confirmNewPwdVisible.setImageResource(R.mipmap.empty_box);
                    confirmNewPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }

                break;
            case R.id.saveNewPwd:



                break;
        }
    }


}
