/*
 * Looks up five views in the activity's layout, casts them to their declared types and stores them
 * on the target. Two of them also get debounced listeners that call onViewClicked with the clicked
 * view. Only those two views are kept locally, because unbind needs them to remove the listeners.
 * If a required id is missing, the constructor throws partway through and leaves any earlier
 * fields already assigned.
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
 * Connects SupplementActivity's fields to its layout views and routes clicks on rl_head_right,
 * rl_img to onViewClicked. unbind undoes both.
 */
public class SupplementActivity_ViewBinding implements Unbinder {
  private SupplementActivity target;

  private View view_rl_head_right;

  private View view_rl_img;

  @UiThread
  public SupplementActivity_ViewBinding(SupplementActivity target) {
    // The one-argument form searches the decor view, so the activity must have called
    // setContentView first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupplementActivity_ViewBinding(final SupplementActivity target, View source) {
    this.target = target;

    View view;
    target.textCenter = Utils.findRequiredViewAsType(source, R.id.text_center, "field 'textCenter'", TextView.class);
    // The lookup fails with an exception naming both the field and the method if rl_img is absent,
    // and castView fails if the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_img, "field 'rlImg' and method 'onViewClicked'");
    target.rlImg = Utils.castView(view, R.id.rl_img, "field 'rlImg'", RelativeLayout.class);
    view_rl_img = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // edt is bound as a plain EditText with no listener, so unbind only nulls it.
    target.edt = Utils.findRequiredViewAsType(source, R.id.edt, "field 'edt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplementActivity target = this.target;
    // target acts as the bound flag: null means already unbound, and a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textCenter = null;
    target.rlImg = null;
    target.textRight = null;
    target.rlHeadRight = null;
    target.edt = null;

    // Clearing the listeners releases the anonymous handlers that captured the activity.
    view_rl_head_right.setOnClickListener(null);
    view_rl_head_right = null;
    view_rl_img.setOnClickListener(null);
    view_rl_img = null;
  }
}
