/*
 * Binds the title bar holder of CrmTargetFragment to its views. The constructor looks up four
 * required views under source, stores them in the holder, and routes titleLeftIco clicks to the
 * holder's onViewClicked through a debouncing listener. unbind clears those fields and detaches
 * the listener, and it may run only once.
 */
package com.fenriria.lawyeroa.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriria.lawyeroa.R;

public class CrmTargetFragment$TitleBar_ViewBinding implements Unbinder {
  private CrmTargetFragment.TitleBar target;

  /**
   * Kept so that unbind can still reach the clicked view and remove its listener after the
   * holder's titleLeftIco field has been nulled.
   */
  private View titleLeftIcoView;

  @UiThread
  public CrmTargetFragment$TitleBar_ViewBinding(final CrmTargetFragment.TitleBar target,
      View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    // The lookup message names both the field and the method, so a missing titleLeftIco reports
    // both bindings that depend on it.
    view = Utils.findRequiredView(source, R.id.titleLeftIco, "field 'titleLeftIco' and method 'onViewClicked'");
    target.titleLeftIco = Utils.castView(view, R.id.titleLeftIco, "field 'titleLeftIco'", ImageView.class);
    titleLeftIcoView = view;
    // The debouncing listener ignores repeated clicks delivered in quick succession, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleCenterTxt = Utils.findRequiredViewAsType(source, R.id.titleCenterTxt, "field 'titleCenterTxt'", TextView.class);
    target.titleRightIco = Utils.findRequiredViewAsType(source, R.id.titleRightIco, "field 'titleRightIco'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CrmTargetFragment.TitleBar target = this.target;
    // target is cleared on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.titleLeftIco = null;
    target.titleCenterTxt = null;
    target.titleRightIco = null;

    // The listener captures the holder, so removing it is what drops the view's reference to the
    // holder.
    titleLeftIcoView.setOnClickListener(null);
    titleLeftIcoView = null;
  }
}
