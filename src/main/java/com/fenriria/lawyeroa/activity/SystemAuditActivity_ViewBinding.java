/*
 * Connects SystemAuditActivity's annotated fields to the views in its layout and routes clicks on
 * rl_img to onViewClicked. The constructor looks up each view by id under a root view and writes
 * it straight into the activity's fields, so it must run after setContentView. unbind reverses
 * this once: it clears every field, removes the one listener and drops the activity, and a second
 * call throws.
 */
package com.fenriria.lawyeroa.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriria.lawyeroa.R;

public class SystemAuditActivity_ViewBinding implements Unbinder {
  private SystemAuditActivity target;

  /**
   * Kept only so unbind can detach the click listener, which otherwise holds a reference to the
   * activity.
   */
  private View rlImgView;

  @UiThread
  public SystemAuditActivity_ViewBinding(SystemAuditActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's content view can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemAuditActivity_ViewBinding(final SystemAuditActivity target, View source) {
    this.target = target;

    View view;
    target.successAuditButton = Utils.findRequiredViewAsType(source, R.id.successAuditButton, "field 'successAuditButton'", Button.class);
    target.successAudit = Utils.findRequiredViewAsType(source, R.id.successAudit, "field 'successAudit'", LinearLayout.class);
    target.runningAudit = Utils.findRequiredViewAsType(source, R.id.runningAudit, "field 'runningAudit'", LinearLayout.class);
    target.failAuditButton = Utils.findRequiredViewAsType(source, R.id.failAuditButton, "field 'failAuditButton'", Button.class);
    target.failAudit = Utils.findRequiredViewAsType(source, R.id.failAudit, "field 'failAudit'", RelativeLayout.class);
    target.statusImg = Utils.findRequiredViewAsType(source, R.id.statusImg, "field 'statusImg'", ImageView.class);
    target.titleLeftIco = Utils.findRequiredViewAsType(source, R.id.titleLeftIco, "field 'titleLeftIco'", ImageView.class);
    // rl_img is both a field and a click target, so it is found as a plain View first, then cast
    // and stored, and the same object gets the listener.
    view = Utils.findRequiredView(source, R.id.rl_img, "field 'rl_img' and method 'onViewClicked'");
    target.rl_img = Utils.castView(view, R.id.rl_img, "field 'rl_img'", RelativeLayout.class);
    rlImgView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.text_center = Utils.findRequiredViewAsType(source, R.id.text_center, "field 'text_center'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemAuditActivity target = this.target;
    // this.target is null after the first call, so a second unbind fails here instead of running
    // on nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.successAuditButton = null;
    target.successAudit = null;
    target.runningAudit = null;
    target.failAuditButton = null;
    target.failAudit = null;
    target.statusImg = null;
    target.titleLeftIco = null;
    target.rl_img = null;
    target.text_center = null;

    // Done after the fields are cleared, through the saved view, because the activity's rl_img
    // field is already null by this point.
    rlImgView.setOnClickListener(null);
    rlImgView = null;
  }
}
