/*
 * Binds the six views of ExecutePeopleActivity's layout to its fields and sends taps on the back
 * icon to its no-argument onViewClicked. statusBar and titleShadow are bound as plain View with no
 * cast, while the rest are cast to their widget types. unbind nulls all six and removes the one
 * listener.
 */
package com.fenriria.lawyeroa.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriria.lawyeroa.R;

public class ExecutePeopleActivity_ViewBinding implements Unbinder {
  private ExecutePeopleActivity target;

  /**
   * Only the back icon gets a listener, so it is the only view kept for unbind.
   */
  private View titleLeftView;

  @UiThread
  public ExecutePeopleActivity_ViewBinding(ExecutePeopleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExecutePeopleActivity_ViewBinding(final ExecutePeopleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if an id is missing, so a layout lacking any of these views fails
    // here at bind time rather than later when the view is used.
    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.titleLeft, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = Utils.castView(view, R.id.titleLeft, "field 'titleLeft'", ImageView.class);
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleCenter = Utils.findRequiredViewAsType(source, R.id.titleCenter, "field 'titleCenter'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", TextView.class);
    target.titleShadow = Utils.findRequiredView(source, R.id.titleShadow, "field 'titleShadow'");
    target.memberGroupList = Utils.findRequiredViewAsType(source, R.id.memberGroupList, "field 'memberGroupList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExecutePeopleActivity target = this.target;
    // Calling unbind twice throws. The target is read into a local first, so its fields can still
    // be cleared after this.target is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.titleLeft = null;
    target.titleCenter = null;
    target.titleRight = null;
    target.titleShadow = null;
    target.memberGroupList = null;

    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
