/*
 * Binds the notification settings fragment's two SwitchCompat toggles, its status bar and its
 * title bar views into the fragment's fields. Clicks on titleLeftIco go to the fragment's
 * no-argument onViewClicked. The constructor runs on the UI thread against the inflated root, and
 * unbind nulls the fields, removes the one listener and throws if called a second time.
 */
package com.fenriria.lawyeroa.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriria.lawyeroa.R;

public class SetNotificationFrgment_ViewBinding implements Unbinder {
  private SetNotificationFrgment target;

  /**
   * Only titleLeftIco gets a listener, so it is the only view kept here for unbind to detach.
   */
  private View titleLeftIcoView;

  @UiThread
  public SetNotificationFrgment_ViewBinding(final SetNotificationFrgment target, View source) {
    this.target = target;

    View view;
    target.soundSwitch = Utils.findRequiredViewAsType(source, R.id.soundSwitch, "field 'soundSwitch'", SwitchCompat.class);
    target.vibrateSwitch = Utils.findRequiredViewAsType(source, R.id.vibrateSwitch, "field 'vibrateSwitch'", SwitchCompat.class);
    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.titleLeftIco, "field 'titleLeftIco' and method 'onViewClicked'");
    target.titleLeftIco = Utils.castView(view, R.id.titleLeftIco, "field 'titleLeftIco'", ImageView.class);
    titleLeftIcoView = view;
    // The debouncing listener ignores further clicks until the current one has been handled. The
    // clicked view is not passed on, because the fragment method takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleCenterTxt = Utils.findRequiredViewAsType(source, R.id.titleCenterTxt, "field 'titleCenterTxt'", TextView.class);
    target.titleRightIco = Utils.findRequiredViewAsType(source, R.id.titleRightIco, "field 'titleRightIco'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetNotificationFrgment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.soundSwitch = null;
    target.vibrateSwitch = null;
    target.statusBar = null;
    target.titleLeftIco = null;
    target.titleCenterTxt = null;
    target.titleRightIco = null;

    titleLeftIcoView.setOnClickListener(null);
    titleLeftIcoView = null;
  }
}
