/*
 * Looks up the project detail screen's views under a root view and stores them in the activity's
 * fields, including the title bar, progress and summary panels, tabs, pager and member list. Of
 * all these views, only the left and right title icons get click listeners, and both call the
 * activity's onViewClicked. Each lookup goes through ButterKnife's Utils, which throws if the id
 * is missing or the view has the wrong type. The binding keeps references to the two clickable
 * icons so unbind can detach them. unbind first nulls every field it set on the activity and then
 * removes the listeners. It may run only once.
 */
package com.fenriria.lawyeroa.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.view.HorizonalProgressBar;
import com.fenriria.lawyeroa.view.MLinearLayout;
import com.fenriria.lawyeroa.view.MTabLayout;
import com.fenriria.lawyeroa.view.NoScrollViewPager;

/**
 * 项目详情
 */
public class ProjectDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is nulled in unbind, and a null value then marks the bindings as
   * cleared.
   */
  private ProjectDetailActivity target;

  /**
   * Kept by the binding so the icons' listeners can still be removed after the activity's own
   * fields have been nulled.
   */
  private View titleLeftIcoView;
  private View titleRightIcoView;

  @UiThread
  public ProjectDetailActivity_ViewBinding(ProjectDetailActivity target) {
    // Searches the whole window's decor view, so the activity's layout must already be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectDetailActivity_ViewBinding(final ProjectDetailActivity target, View source) {
    this.target = target;

    View view;
    // Bound as an untyped View, so no cast check applies; divider below is handled the same way.
    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    // Looked up untyped first, because the same view is both cast into the field and kept for
    // listener removal.
    view = Utils.findRequiredView(source, R.id.titleLeftIco, "field 'titleLeftIco' and method 'onViewClicked'");
    target.titleLeftIco = Utils.castView(view, R.id.titleLeftIco, "field 'titleLeftIco'", ImageView.class);
    titleLeftIcoView = view;
    // The debouncing wrapper stops a fast repeat tap from reaching onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Left and right icons share one handler, which receives the tapped view and so must tell
        // the two apart by that view.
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
    target.titleBarRoot = Utils.findRequiredViewAsType(source, R.id.titleBarRoot, "field 'titleBarRoot'", LinearLayout.class);
    target.proTypeIco = Utils.findRequiredViewAsType(source, R.id.proTypeIco, "field 'proTypeIco'", ImageView.class);
    target.proTypeTxt = Utils.findRequiredViewAsType(source, R.id.proTypeTxt, "field 'proTypeTxt'", TextView.class);
    target.tv_xishu = Utils.findRequiredViewAsType(source, R.id.tv_xishu, "field 'tv_xishu'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.proName = Utils.findRequiredViewAsType(source, R.id.proName, "field 'proName'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // A lookup fails at bind time if the view under this id is not a HorizonalProgressBar, rather
    // than at first use.
    target.proProgressView = Utils.findRequiredViewAsType(source, R.id.proProgressView, "field 'proProgressView'", HorizonalProgressBar.class);
    target.proProgressTxt = Utils.findRequiredViewAsType(source, R.id.proProgressTxt, "field 'proProgressTxt'", TextView.class);
    target.temp3 = Utils.findRequiredViewAsType(source, R.id.temp3, "field 'temp3'", TextView.class);
    target.customer = Utils.findRequiredViewAsType(source, R.id.customer, "field 'customer'", TextView.class);
    target.proStatus = Utils.findRequiredViewAsType(source, R.id.proStatus, "field 'proStatus'", ImageView.class);
    target.clock = Utils.findRequiredViewAsType(source, R.id.clock, "field 'clock'", ImageView.class);
    target.timeStatus = Utils.findRequiredViewAsType(source, R.id.timeStatus, "field 'timeStatus'", TextView.class);
    target.processSummeryLayout = Utils.findRequiredViewAsType(source, R.id.processSummeryLayout, "field 'processSummeryLayout'", ConstraintLayout.class);
    target.memberSummeryLayout = Utils.findRequiredViewAsType(source, R.id.memberSummeryLayout, "field 'memberSummeryLayout'", LinearLayout.class);
    target.projectSummeryLayout = Utils.findRequiredViewAsType(source, R.id.projectSummeryLayout, "field 'projectSummeryLayout'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", MTabLayout.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragmentContainer, "field 'fragmentContainer'", NoScrollViewPager.class);
    target.contentPanel = Utils.findRequiredViewAsType(source, R.id.contentPanel, "field 'contentPanel'", LinearLayout.class);
    target.scrollAbleLayout = Utils.findRequiredViewAsType(source, R.id.scrollAbleLayout, "field 'scrollAbleLayout'", MLinearLayout.class);
    // This is the last lookup; from here to the end, no further views get listeners, so these
    // fields are only for display and layout.
    target.membersOfProList = Utils.findRequiredViewAsType(source, R.id.membersOfProList, "field 'membersOfProList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectDetailActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the icon references nulled
    // at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so any later unbind call hits the guard above.
    this.target = null;

    target.statusBar = null;
    target.titleLeftIco = null;
    target.titleCenterTxt = null;
    target.titleRightIco = null;
    target.titleBarRoot = null;
    target.proTypeIco = null;
    target.proTypeTxt = null;
    target.tv_xishu = null;
    target.divider = null;
    target.proName = null;
    target.tv_time = null;
    target.proProgressView = null;
    target.proProgressTxt = null;
    target.temp3 = null;
    target.customer = null;
    target.proStatus = null;
    target.clock = null;
    target.timeStatus = null;
    target.processSummeryLayout = null;
    target.memberSummeryLayout = null;
    target.projectSummeryLayout = null;
    target.tabLayout = null;
    target.fragmentContainer = null;
    target.contentPanel = null;
    target.scrollAbleLayout = null;
    target.membersOfProList = null;

    // Listeners are detached through the binding's own references, since titleLeftIco and
    // titleRightIco on the activity are already null.
    titleLeftIcoView.setOnClickListener(null);
    titleLeftIcoView = null;
    titleRightIcoView.setOnClickListener(null);
    titleRightIcoView = null;
  }
}
