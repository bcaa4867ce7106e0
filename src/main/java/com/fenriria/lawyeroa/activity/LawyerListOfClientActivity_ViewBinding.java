/*
 * Binds LawyerListOfClientActivity's views to its fields and routes clicks on the back icon and
 * the add button to onViewClicked. The constructor finds each view by id under a root view and
 * checks its type. The one-argument form uses the window's decor view as that root. unbind can run
 * only once: it nulls the fields and detaches both listeners.
 */
package com.fenriria.lawyeroa.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriria.lawyeroa.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class LawyerListOfClientActivity_ViewBinding implements Unbinder {
  private LawyerListOfClientActivity target;

  /**
   * Listener sources are kept here so unbind can detach them after the activity's fields are
   * nulled.
   */
  private View titleLeftView;

  private View titleRightAddView;

  @UiThread
  public LawyerListOfClientActivity_ViewBinding(LawyerListOfClientActivity target) {
    // The decor view is the window's root, so every id in the content layout is reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LawyerListOfClientActivity_ViewBinding(final LawyerListOfClientActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.titleLeft, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = Utils.castView(view, R.id.titleLeft, "field 'titleLeft'", ImageView.class);
    titleLeftView = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleCenter = Utils.findRequiredViewAsType(source, R.id.titleCenter, "field 'titleCenter'", TextView.class);
    target.refLayout = Utils.findRequiredViewAsType(source, R.id.refLayout, "field 'refLayout'", SmartRefreshLayout.class);
    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    target.noDataPage = Utils.findRequiredViewAsType(source, R.id.noDataPage, "field 'noDataPage'", RelativeLayout.class);
    target.loadingImg = Utils.findRequiredViewAsType(source, R.id.loadingImg, "field 'loadingImg'", ImageView.class);
    target.loadingPage = Utils.findRequiredViewAsType(source, R.id.loadingPage, "field 'loadingPage'", LinearLayout.class);
    target.lawyersOfClient = Utils.findRequiredViewAsType(source, R.id.lawyersOfClient, "field 'lawyersOfClient'", SwipeMenuRecyclerView.class);
    // titleRightAdd has no field on the activity. Its view is held only here, for the listener.
    view = Utils.findRequiredView(source, R.id.titleRightAdd, "method 'onViewClicked'");
    titleRightAddView = view;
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
    LawyerListOfClientActivity target = this.target;
    // A second unbind call throws here, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeft = null;
    target.titleCenter = null;
    target.refLayout = null;
    target.statusBar = null;
    target.noDataPage = null;
    target.loadingImg = null;
    target.loadingPage = null;
    target.lawyersOfClient = null;

    // Detaching the listeners stops clicks from reaching an activity that has already been
    // unbound.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    titleRightAddView.setOnClickListener(null);
    titleRightAddView = null;
  }
}
