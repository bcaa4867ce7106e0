/*
 * Connects ChangeToSignCustomerActivity's annotated fields to views found by id in a source view,
 * and routes clicks on the back and right header areas to onViewClicked. The constructor must run
 * before the activity reads any of those fields; unbind clears them and both click listeners,
 * after which a second unbind throws.
 */
package com.fenriria.lawyeroa.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriria.lawyeroa.R;

public class ChangeToSignCustomerActivity_ViewBinding implements Unbinder {
    private ChangeToSignCustomerActivity target;

    private View rlImgView;
    private View rlHeadRightView;

    @UiThread
    public ChangeToSignCustomerActivity_ViewBinding(ChangeToSignCustomerActivity target) {
        // Without an explicit source the window's decor view is searched, so the activity's
        // content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangeToSignCustomerActivity_ViewBinding(final ChangeToSignCustomerActivity target, View source) {
        this.target = target;

        View view;
        // If the view is missing or of the wrong class, this description string names the field
        // and method in the error raised.
        view = Utils.findRequiredView(source, R.id.rl_img, "field 'rlImg' and method 'onViewClicked'");
        target.rlImg = Utils.castView(view, R.id.rl_img, "field 'rlImg'", RelativeLayout.class);
        rlImgView = view;
        // The debouncing listener filters out rapid repeated clicks, so a quick double tap does
        // not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.textCenter = Utils.findRequiredViewAsType(source, R.id.text_center, "field 'textCenter'", TextView.class);
        target.textRight = Utils.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_head_right, "field 'rlHeadRight' and method 'onViewClicked'");
        target.rlHeadRight = Utils.castView(view, R.id.rl_head_right, "field 'rlHeadRight'", RelativeLayout.class);
        rlHeadRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.edtCustomerPhone = Utils.findRequiredViewAsType(source, R.id.edt_customer_phone, "field 'edtCustomerPhone'", EditText.class);
        target.edtCustomerName = Utils.findRequiredViewAsType(source, R.id.edt_customer_name, "field 'edtCustomerName'", EditText.class);
        target.edtCustomerLianxi = Utils.findRequiredViewAsType(source, R.id.edt_customer_lianxi, "field 'edtCustomerLianxi'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target first makes a repeated call fail with IllegalStateException instead of
        // working on nulls.
        ChangeToSignCustomerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlImg = null;
        target.textCenter = null;
        target.textRight = null;
        target.rlHeadRight = null;
        target.edtCustomerPhone = null;
        target.edtCustomerName = null;
        target.edtCustomerLianxi = null;

        // The two views are kept only so their listeners, which hold the target, can be removed
        // here.
        rlImgView.setOnClickListener(null);
        rlImgView = null;
        rlHeadRightView.setOnClickListener(null);
        rlHeadRightView = null;
    }
}
