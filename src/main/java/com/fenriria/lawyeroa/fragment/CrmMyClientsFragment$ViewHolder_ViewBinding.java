/*
 * Connects a CrmMyClientsFragment.ViewHolder to the client-list screen's views in a given layout.
 * The constructor finds each view by id, checks its class where the field needs one, and stores it
 * on the holder. The left and right title icons and the newClient icon get debounced click
 * listeners, and all three forward to the holder's onViewClicked. unbind may be called once after
 * construction; it nulls the holder's twelve fields and detaches the three listeners.
 */
package com.fenriria.lawyeroa.fragment;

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

public class CrmMyClientsFragment$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set once per binding and cleared by unbind. A null here marks the binding as already released.
   */
  private CrmMyClientsFragment.ViewHolder target;

  private View view2131297194;

  private View view2131297197;

  private View view2131296840;

  @UiThread
  public CrmMyClientsFragment$ViewHolder_ViewBinding(
      final CrmMyClientsFragment.ViewHolder target, View source) {
    this.target = target;

    View view;
    // statusBar and titleDivider are stored as plain View, so no class check runs on them. A
    // missing id still throws an IllegalStateException.
    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.titleLeftIco, "field 'titleLeftIco' and method 'onViewClicked'");
    target.titleLeftIco = Utils.castView(view, R.id.titleLeftIco, "field 'titleLeftIco'", ImageView.class);
    view2131297194 = view;
    // All three listeners make the same call, so the holder tells the icons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType finds the view and checks its class in one step. It throws if the
    // view is absent or of another class.
    target.titleCenterTxt = Utils.findRequiredViewAsType(source, R.id.titleCenterTxt, "field 'titleCenterTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.titleRightIco, "field 'titleRightIco' and method 'onViewClicked'");
    target.titleRightIco = Utils.castView(view, R.id.titleRightIco, "field 'titleRightIco'", ImageView.class);
    view2131297197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBarRoot = Utils.findRequiredViewAsType(source, R.id.titleBarRoot, "field 'titleBarRoot'", LinearLayout.class);
    target.titleDivider = Utils.findRequiredView(source, R.id.titleDivider, "field 'titleDivider'");
    target.clientList = Utils.findRequiredViewAsType(source, R.id.clientList, "field 'clientList'", SwipeMenuRecyclerView.class);
    target.loadingImg = Utils.findRequiredViewAsType(source, R.id.loadingImg, "field 'loadingImg'", ImageView.class);
    target.loadingPage = Utils.findRequiredViewAsType(source, R.id.loadingPage, "field 'loadingPage'", LinearLayout.class);
    target.noDataPage = Utils.findRequiredViewAsType(source, R.id.noDataPage, "field 'noDataPage'", RelativeLayout.class);
    target.refLayout = Utils.findRequiredViewAsType(source, R.id.refLayout, "field 'refLayout'", SmartRefreshLayout.class);
    // newClient uses the same find-then-cast order as the title icons, so view keeps the reference
    // the listener is attached to.
    view = Utils.findRequiredView(source, R.id.newClient, "field 'newClient' and method 'onViewClicked'");
    target.newClient = Utils.castView(view, R.id.newClient, "field 'newClient'", ImageView.class);
    view2131296840 = view;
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
    CrmMyClientsFragment.ViewHolder target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.titleLeftIco = null;
    target.titleCenterTxt = null;
    target.titleRightIco = null;
    target.titleBarRoot = null;
    target.titleDivider = null;
    target.clientList = null;
    target.loadingImg = null;
    target.loadingPage = null;
    target.noDataPage = null;
    target.refLayout = null;
    target.newClient = null;

    // The listeners must be detached before the fields are cleared, because these fields are the
    // only handle this binding has on those views.
    view2131297194.setOnClickListener(null);
    view2131297194 = null;
    view2131297197.setOnClickListener(null);
    view2131297197 = null;
    view2131296840.setOnClickListener(null);
    view2131296840 = null;
  }
}
