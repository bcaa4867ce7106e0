/*
 * Binds CrmActivity's vpContent field to the pager view with id vpContent. When only the activity
 * is given, it searches the window's decor view. unbind clears the field and throws if called
 * again.
 */
package com.fenriria.lawyeroa.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.view.NoScrollViewPager;

public class CrmActivity_ViewBinding implements Unbinder {
  private CrmActivity target;

  @UiThread
  public CrmActivity_ViewBinding(CrmActivity target) {
    // The decor view holds the whole window content, so the lookup sees the layout set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CrmActivity_ViewBinding(CrmActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.vpContent, "field 'vpContent'");
    target.vpContent = Utils.castView(view, R.id.vpContent, "field 'vpContent'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CrmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpContent = null;
  }
}
