/*
 * Looks up each view of AddCaseThreeActivity by id under a root view, casts it to its field type
 * and assigns it; a missing id fails at once with the quoted field name. rl_img and rl_head_right
 * get debounced listeners that call onViewClicked, and their views are also held here so unbind
 * can detach them after clearing the activity.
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

/**
 * Connects AddCaseThreeActivity's fields to its layout views and routes clicks on rl_img,
 * rl_head_right to onViewClicked. unbind undoes both.
 */
public class AddCaseThreeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between binding and unbind; unbind checks it to refuse a second clear.
   */
  private AddCaseThreeActivity target;

  /**
   * Private copy of the clickable view, since target.rlImg is nulled before listeners are removed.
   */
  private View view_rl_img;

  private View view_rl_head_right;

  @UiThread
  public AddCaseThreeActivity_ViewBinding(AddCaseThreeActivity target) {
    // Default root is the window's decor view, so lookups cover the full window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCaseThreeActivity_ViewBinding(final AddCaseThreeActivity target, View source) {
    this.target = target;

    // One local reused for each clickable lookup before it is cast and stored.
    View view;
    view = Utils.findRequiredView(source, R.id.rl_img, "field 'rlImg' and method 'onViewClicked'");
    target.rlImg = Utils.castView(view, R.id.rl_img, "field 'rlImg'", RelativeLayout.class);
    view_rl_img = view;
    // Debouncing turns a fast double tap into a single onViewClicked call.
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
    view_rl_head_right = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // edt1 to edt9 map one-to-one to ids edt1 to edt9; a layout without any of them fails here.
    target.edt1 = Utils.findRequiredViewAsType(source, R.id.edt1, "field 'edt1'", EditText.class);
    target.edt2 = Utils.findRequiredViewAsType(source, R.id.edt2, "field 'edt2'", EditText.class);
    target.edt3 = Utils.findRequiredViewAsType(source, R.id.edt3, "field 'edt3'", EditText.class);
    target.edt4 = Utils.findRequiredViewAsType(source, R.id.edt4, "field 'edt4'", EditText.class);
    target.edt5 = Utils.findRequiredViewAsType(source, R.id.edt5, "field 'edt5'", EditText.class);
    target.edt6 = Utils.findRequiredViewAsType(source, R.id.edt6, "field 'edt6'", EditText.class);
    target.edt7 = Utils.findRequiredViewAsType(source, R.id.edt7, "field 'edt7'", EditText.class);
    target.edt8 = Utils.findRequiredViewAsType(source, R.id.edt8, "field 'edt8'", EditText.class);
    target.edt9 = Utils.findRequiredViewAsType(source, R.id.edt9, "field 'edt9'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCaseThreeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call hits the check above.
    this.target = null;

    target.rlImg = null;
    target.textCenter = null;
    target.textRight = null;
    target.rlHeadRight = null;
    target.edt1 = null;
    target.edt2 = null;
    target.edt3 = null;
    target.edt4 = null;
    target.edt5 = null;
    target.edt6 = null;
    target.edt7 = null;
    target.edt8 = null;
    target.edt9 = null;

    // After this, taps on these views no longer reach the activity.
    view_rl_img.setOnClickListener(null);
    view_rl_img = null;
    view_rl_head_right.setOnClickListener(null);
    view_rl_head_right = null;
  }
}
