/*
 * Connects AboutAppFragment's fields to views in its layout and forwards clicks on four of them to
 * onViewClicked. The constructor looks up each view in source, checks its type and stores it on
 * the target, and it also keeps the four clickable views in its own fields. unbind later clears
 * the target's fields and detaches those four listeners, and it may run only once.
 */
package com.fenriria.lawyeroa.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriria.lawyeroa.R;

public class AboutAppFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private AboutAppFragment target;

  /**
   * These fields hold the four clickable views so unbind can remove their listeners after the
   * target's fields are cleared.
   */
  private View view2131297194;

  private View view2131296935;

  private View view2131296845;

  private View view2131296390;

  @UiThread
  public AboutAppFragment_ViewBinding(final AboutAppFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field when the id is missing from
    // source, and the cast checks the expected widget type.
    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.titleLeftIco, "field 'titleLeftIco' and method 'onViewClicked'");
    target.titleLeftIco = Utils.castView(view, R.id.titleLeftIco, "field 'titleLeftIco'", ImageView.class);
    view2131297194 = view;
    // Clicks go through a debouncing listener from ButterKnife and end in onViewClicked with the
    // clicked view, whose id selects the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleCenterTxt = Utils.findRequiredViewAsType(source, R.id.titleCenterTxt, "field 'titleCenterTxt'", TextView.class);
    target.titleRightIco = Utils.findRequiredViewAsType(source, R.id.titleRightIco, "field 'titleRightIco'", ImageView.class);
    target.titleBarRoot = Utils.findRequiredViewAsType(source, R.id.titleBarRoot, "field 'titleBarRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ratingMe, "field 'ratingMe' and method 'onViewClicked'");
    target.ratingMe = Utils.castView(view, R.id.ratingMe, "field 'ratingMe'", LinearLayout.class);
    view2131296935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newVersionDesc, "field 'newVersionDesc' and method 'onViewClicked'");
    target.newVersionDesc = Utils.castView(view, R.id.newVersionDesc, "field 'newVersionDesc'", LinearLayout.class);
    view2131296845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkVersion, "field 'checkVersion' and method 'onViewClicked'");
    target.checkVersion = Utils.castView(view, R.id.checkVersion, "field 'checkVersion'", LinearLayout.class);
    view2131296390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutAppFragment target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.titleLeftIco = null;
    target.titleCenterTxt = null;
    target.titleRightIco = null;
    target.titleBarRoot = null;
    target.ratingMe = null;
    target.newVersionDesc = null;
    target.checkVersion = null;

    // Removing the listeners stops the views from keeping the fragment referenced through the
    // anonymous listener classes.
    view2131297194.setOnClickListener(null);
    view2131297194 = null;
    view2131296935.setOnClickListener(null);
    view2131296935 = null;
    view2131296845.setOnClickListener(null);
    view2131296845 = null;
    view2131296390.setOnClickListener(null);
    view2131296390 = null;
  }
}
