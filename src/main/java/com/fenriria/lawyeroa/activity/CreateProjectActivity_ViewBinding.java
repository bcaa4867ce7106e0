/*
 * Looks up the header's right-hand RelativeLayout and its TextView and stores them on
 * CreateProjectActivity. unbind nulls both fields and throws if called a second time. No click
 * handler is attached here, so any action on that header area has to be wired by the activity
 * itself.
 */
package com.fenriria.lawyeroa.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriria.lawyeroa.R;

public class CreateProjectActivity_ViewBinding implements Unbinder {
  private CreateProjectActivity target;

  @UiThread
  public CreateProjectActivity_ViewBinding(CreateProjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateProjectActivity_ViewBinding(CreateProjectActivity target, View source) {
    this.target = target;

    // With no listeners set, this binder keeps no view references of its own, and unbind has only
    // the two activity fields to clear.
    target.rlHeadRight = Utils.findRequiredViewAsType(source, R.id.rl_head_right, "field 'rlHeadRight'", RelativeLayout.class);
    target.textRight = Utils.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateProjectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlHeadRight = null;
    target.textRight = null;
  }
}
