/*
 * Looks up the views that the project list fragment uses inside the inflated root and stores each
 * one in the matching fragment field. It also attaches click handlers to six of those views, and
 * every handler forwards to the fragment's single onViewClicked(View), so the fragment tells the
 * clicks apart by the view it receives. The constructor runs on the UI thread once the layout
 * exists, and unbind runs once when the views are discarded. A second unbind throws an
 * IllegalStateException.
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

public class ProjectListFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards marks the bindings as cleared.
   */
  private ProjectListFragment target;

  /**
   * Kept apart from the fragment fields so that unbind can still reach the six clickable views and
   * remove their listeners after the fragment fields are nulled.
   */
  private View titleLeftIcoView;
  private View titleRightIcoView;
  private View allTypeView;
  private View orderLayoutView;
  private View maskLayerView;
  private View addProView;

  /**
   * Each lookup fails at once if the id is missing from source or the view has another class, and
   * the message names the field, so a layout that drops any of these ids breaks here rather than
   * later with a null.
   */
  @UiThread
  public ProjectListFragment_ViewBinding(final ProjectListFragment target, View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    // Clickable views are found untyped first, so the same View can be cast for the fragment
    // field, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.titleLeftIco, "field 'titleLeftIco' and method 'onViewClicked'");
    target.titleLeftIco = Utils.castView(view, R.id.titleLeftIco, "field 'titleLeftIco'", ImageView.class);
    titleLeftIcoView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // double tap triggers one action, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleCenterTxt = Utils.findRequiredViewAsType(source, R.id.titleCenterTxt, "field 'titleCenterTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.titleRightIco, "field 'titleRightIco' and method 'onViewClicked'");
    target.titleRightIco = Utils.castView(view, R.id.titleRightIco, "field 'titleRightIco'", ImageView.class);
    titleRightIcoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.allTypeTxt = Utils.findRequiredViewAsType(source, R.id.allTypeTxt, "field 'allTypeTxt'", TextView.class);
    target.allTypeExpandOrCollapse = Utils.findRequiredViewAsType(source, R.id.allTypeExpandOrCollapse, "field 'allTypeExpandOrCollapse'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.allType, "field 'allType' and method 'onViewClicked'");
    target.allType = Utils.castView(view, R.id.allType, "field 'allType'", LinearLayout.class);
    allTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderTxt = Utils.findRequiredViewAsType(source, R.id.orderTxt, "field 'orderTxt'", TextView.class);
    target.orderExpandOrCollapse = Utils.findRequiredViewAsType(source, R.id.orderExpandOrCollapse, "field 'orderExpandOrCollapse'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.orderLayout, "field 'orderLayout' and method 'onViewClicked'");
    target.orderLayout = Utils.castView(view, R.id.orderLayout, "field 'orderLayout'", LinearLayout.class);
    orderLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.filtrateLayout = Utils.findRequiredViewAsType(source, R.id.filtrateLayout, "field 'filtrateLayout'", LinearLayout.class);
    target.titleBarRoot = Utils.findRequiredViewAsType(source, R.id.titleBarRoot, "field 'titleBarRoot'", LinearLayout.class);
    target.allProjectList = Utils.findRequiredViewAsType(source, R.id.allProjectList, "field 'allProjectList'", SwipeMenuRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.maskLayer, "field 'maskLayer' and method 'onViewClicked'");
    // The mask layer is stored as a plain View with no cast, so any view class under that id is
    // accepted.
    target.maskLayer = view;
    maskLayerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.popContainer = Utils.findRequiredViewAsType(source, R.id.popContainer, "field 'popContainer'", SwipeMenuRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.addPro, "field 'addPro' and method 'onViewClicked'");
    target.addPro = Utils.castView(view, R.id.addPro, "field 'addPro'", ImageView.class);
    addProView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loadingImg = Utils.findRequiredViewAsType(source, R.id.loadingImg, "field 'loadingImg'", ImageView.class);
    target.loadingPage = Utils.findRequiredViewAsType(source, R.id.loadingPage, "field 'loadingPage'", LinearLayout.class);
    target.noDataPage = Utils.findRequiredViewAsType(source, R.id.noDataPage, "field 'noDataPage'", RelativeLayout.class);
    target.refLayout = Utils.findRequiredViewAsType(source, R.id.refLayout, "field 'refLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before anything else, so a repeated
    // call hits the null check and throws instead of clearing twice.
    ProjectListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.titleLeftIco = null;
    target.titleCenterTxt = null;
    target.titleRightIco = null;
    target.allTypeTxt = null;
    target.allTypeExpandOrCollapse = null;
    target.allType = null;
    target.orderTxt = null;
    target.orderExpandOrCollapse = null;
    target.orderLayout = null;
    target.filtrateLayout = null;
    target.titleBarRoot = null;
    target.allProjectList = null;
    target.maskLayer = null;
    target.popContainer = null;
    target.addPro = null;
    target.loadingImg = null;
    target.loadingPage = null;
    target.noDataPage = null;
    target.refLayout = null;

    // Removing the listeners drops the anonymous classes that capture the fragment, so these views
    // no longer keep it reachable.
    titleLeftIcoView.setOnClickListener(null);
    titleLeftIcoView = null;
    titleRightIcoView.setOnClickListener(null);
    titleRightIcoView = null;
    allTypeView.setOnClickListener(null);
    allTypeView = null;
    orderLayoutView.setOnClickListener(null);
    orderLayoutView = null;
    maskLayerView.setOnClickListener(null);
    maskLayerView = null;
    addProView.setOnClickListener(null);
    addProView = null;
  }
}
