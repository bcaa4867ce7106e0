/*
 * Binds fourteen view fields of CrmTargetFragment, including several count text views, a month
 * label, a scroll view and a PieChart, and routes clicks on editTargetBtn, lastMonth and nextMonth
 * to its onViewClicked. Those three buttons have no field in the fragment, so this class keeps
 * their views only for unbind. unbind nulls every field, detaches the three listeners and throws
 * if it is called a second time. The constructor runs on the UI thread against an already inflated
 * layout.
 */
package com.fenriria.lawyeroa.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.fenriria.lawyeroa.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CrmTargetFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the first line of unbind reads it to detect a repeated call.
   */
  private CrmTargetFragment target;

  /**
   * Only a listener is bound for these three ids, so these references are the only way unbind can
   * reach the views to detach their listeners.
   */
  private View editTargetBtnView;
  private View lastMonthView;
  private View nextMonthView;

  @UiThread
  public CrmTargetFragment_ViewBinding(final CrmTargetFragment target, View source) {
    this.target = target;

    // Each typed lookup throws at bind time if its id is missing from source or the view is of
    // another class. For example, a layout that puts another widget under the pieChart id fails
    // here.
    target.refLayout = Utils.findRequiredViewAsType(source, R.id.refLayout, "field 'refLayout'", SmartRefreshLayout.class);
    target.tv_over_targt = Utils.findRequiredViewAsType(source, R.id.tv_over_targt, "field 'tv_over_targt'", TextView.class);
    target.targetNum = Utils.findRequiredViewAsType(source, R.id.targetNum, "field 'targetNum'", TextView.class);
    target.finishedNum = Utils.findRequiredViewAsType(source, R.id.finishedNum, "field 'finishedNum'", TextView.class);
    target.clientFollowedToday = Utils.findRequiredViewAsType(source, R.id.clientFollowedToday, "field 'clientFollowedToday'", TextView.class);
    target.clientOvertime = Utils.findRequiredViewAsType(source, R.id.clientOvertime, "field 'clientOvertime'", TextView.class);
    target.clientOtherFollowed = Utils.findRequiredViewAsType(source, R.id.clientOtherFollowed, "field 'clientOtherFollowed'", TextView.class);
    target.month = Utils.findRequiredViewAsType(source, R.id.month, "field 'month'", TextView.class);
    target.src = Utils.findRequiredViewAsType(source, R.id.src, "field 'src'", ScrollView.class);
    target.noDataPage = Utils.findRequiredViewAsType(source, R.id.noDataPage, "field 'noDataPage'", RelativeLayout.class);
    target.loadingImg = Utils.findRequiredViewAsType(source, R.id.loadingImg, "field 'loadingImg'", ImageView.class);
    target.loadingPage = Utils.findRequiredViewAsType(source, R.id.loadingPage, "field 'loadingPage'", LinearLayout.class);
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pieChart, "field 'pieChart'", PieChart.class);
    // statusBar is looked up as a plain View, with no cast.
    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    View view;
    // The description names only the method, because no field receives this view.
    view = Utils.findRequiredView(source, R.id.editTargetBtn, "method 'onViewClicked'");
    editTargetBtnView = view;
    // All three listeners call the same onViewClicked, so the fragment gets only the clicked view
    // and its id to tell the buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lastMonth, "method 'onViewClicked'");
    lastMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextMonth, "method 'onViewClicked'");
    nextMonthView = view;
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
    CrmTargetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refLayout = null;
    target.tv_over_targt = null;
    target.targetNum = null;
    target.finishedNum = null;
    target.clientFollowedToday = null;
    target.clientOvertime = null;
    target.clientOtherFollowed = null;
    target.month = null;
    target.src = null;
    target.noDataPage = null;
    target.loadingImg = null;
    target.loadingPage = null;
    target.pieChart = null;
    target.statusBar = null;

    // Listeners are detached before their references are dropped, so a late click cannot reach a
    // fragment whose fields are already null.
    editTargetBtnView.setOnClickListener(null);
    editTargetBtnView = null;
    lastMonthView.setOnClickListener(null);
    lastMonthView = null;
    nextMonthView.setOnClickListener(null);
    nextMonthView = null;
  }
}
