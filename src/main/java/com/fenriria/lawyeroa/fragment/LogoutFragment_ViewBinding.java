/*
 * Binds LogoutFragment's logout view: it finds the required view, casts it into target.logout as a
 * TextView and routes its debounced clicks to onViewClicked. unbind clears the field and the
 * listener and may run only once; a second call throws IllegalStateException.
 */
package com.fenriria.lawyeroa.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriria.lawyeroa.R;

public class LogoutFragment_ViewBinding implements Unbinder {
  private LogoutFragment target;

  /**
   * Kept so unbind can still remove the listener after it has nulled the target's field.
   */
  private View logoutView;

  @UiThread
  public LogoutFragment_ViewBinding(final LogoutFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.logout, "field 'logout' and method 'onViewClicked'");
    target.logout = Utils.castView(view, R.id.logout, "field 'logout'", TextView.class);
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LogoutFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logout = null;

    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
