/*
 * Binds AddCaseOneActivity views by id: each lookup fails with the quoted field name if the layout
 * lacks that id, and each view is cast to the field's type. The three clickable views are also
 * kept in private fields, because unbind nulls the activity's fields first and still needs the
 * views to detach their listeners.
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
import com.fenriria.lawyeroa.view.MyGridView;

/**
 * Connects AddCaseOneActivity's fields to its layout views and routes clicks on rl_img,
 * rl_head_right, rl_yaoyue to onViewClicked. unbind undoes both.
 */
public class AddCaseOneActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is what marks the bindings as already cleared.
   */
  private AddCaseOneActivity target;

  private View view_rl_img;

  private View view_rl_head_right;

  private View view_rl_yaoyue;

  @UiThread
  public AddCaseOneActivity_ViewBinding(AddCaseOneActivity target) {
    // Searches the whole window by using its decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCaseOneActivity_ViewBinding(final AddCaseOneActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_img, "field 'rlImg' and method 'onViewClicked'");
    target.rlImg = Utils.castView(view, R.id.rl_img, "field 'rlImg'", RelativeLayout.class);
    view_rl_img = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so a quick double tap yields one
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share onViewClicked; the activity tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    // Plain fields need no listener, so only the view itself is stored on the activity.
    target.textCenter = Utils.findRequiredViewAsType(source, R.id.text_center, "field 'textCenter'", TextView.class);
    target.textRight = Utils.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    target.edtCustomer = Utils.findRequiredViewAsType(source, R.id.edt_customer, "field 'edtCustomer'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.rl_head_right, "field 'rlHeadRight' and method 'onViewClicked'");
    target.rlHeadRight = Utils.castView(view, R.id.rl_head_right, "field 'rlHeadRight'", RelativeLayout.class);
    view_rl_head_right = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yaoyue, "field 'rlYaoyue' and method 'onViewClicked'");
    target.rlYaoyue = Utils.castView(view, R.id.rl_yaoyue, "field 'rlYaoyue'", RelativeLayout.class);
    view_rl_yaoyue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvYaoyue = Utils.findRequiredViewAsType(source, R.id.tv_yaoyue, "field 'tvYaoyue'", TextView.class);
    // gridviews and gridview are two separate MyGridView fields from ids of the same names.
    target.gridviews = Utils.findRequiredViewAsType(source, R.id.gridviews, "field 'gridviews'", MyGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCaseOneActivity target = this.target;
    // A second unbind call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlImg = null;
    target.textCenter = null;
    target.textRight = null;
    target.edtCustomer = null;
    target.edtPhone = null;
    target.gridview = null;
    target.rlHeadRight = null;
    target.rlYaoyue = null;
    target.tvYaoyue = null;
    target.gridviews = null;

    // Removing listeners stops these views from calling into the activity after unbinding.
    view_rl_img.setOnClickListener(null);
    view_rl_img = null;
    view_rl_head_right.setOnClickListener(null);
    view_rl_head_right = null;
    view_rl_yaoyue.setOnClickListener(null);
    view_rl_yaoyue = null;
  }
}
