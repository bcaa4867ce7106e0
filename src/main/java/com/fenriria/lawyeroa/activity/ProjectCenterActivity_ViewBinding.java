/*
 * Looks up the project center screen's views under a root view, stores them in the activity's
 * fields, and sends clicks on the four project rows and the mask layer to the activity's
 * onViewClicked. The constructor fetches each view by resource id through ButterKnife's Utils,
 * which throws if a view is missing or has the wrong type. It also keeps its own references to the
 * five clickable views. unbind clears every activity field it set and then detaches those
 * listeners. It works once only: a second call finds target null and throws.
 */
package com.fenriria.lawyeroa.activity;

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
import com.fenriria.lawyeroa.view.NoScrollViewPager;

/**
 * 项目中心
 */
public class ProjectCenterActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; stays set until unbind, and null afterwards marks the bindings as
   * cleared.
   */
  private ProjectCenterActivity target;

  /**
   * Held apart from the activity's fields so unbind can still reach the clickable views and drop
   * their listeners after it has nulled the activity's fields.
   */
  private View allProjectView;
  private View myProjectView;
  private View overdueProjectView;
  private View archiveProjectView;
  private View maskLayerView;

  @UiThread
  public ProjectCenterActivity_ViewBinding(ProjectCenterActivity target) {
    // Uses the window's decor view as the search root, so every id in the activity's window is
    // found; the content layout must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectCenterActivity_ViewBinding(final ProjectCenterActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, because the same untyped view is needed
    // both for the cast field and for the listener reference.
    View view;
    target.allProjectIco = Utils.findRequiredViewAsType(source, R.id.allProjectIco, "field 'allProjectIco'", ImageView.class);
    target.allProjectTxt = Utils.findRequiredViewAsType(source, R.id.allProjectTxt, "field 'allProjectTxt'", TextView.class);
    // The description names both the field and the handler, so an error for a missing view points
    // at both bindings.
    view = Utils.findRequiredView(source, R.id.allProject, "field 'allProject' and method 'onViewClicked'");
    target.allProject = Utils.castView(view, R.id.allProject, "field 'allProject'", LinearLayout.class);
    allProjectView = view;
    // The debouncing wrapper stops a quick repeat tap from reaching onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views share this one handler, which gets the clicked view itself and
        // so must tell them apart by that view.
        target.onViewClicked(p0);
      }
    });
    target.myProjectIco = Utils.findRequiredViewAsType(source, R.id.myProjectIco, "field 'myProjectIco'", ImageView.class);
    target.myProjectTxt = Utils.findRequiredViewAsType(source, R.id.myProjectTxt, "field 'myProjectTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.myProject, "field 'myProject' and method 'onViewClicked'");
    target.myProject = Utils.castView(view, R.id.myProject, "field 'myProject'", LinearLayout.class);
    myProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.overdueProjectIco = Utils.findRequiredViewAsType(source, R.id.overdueProjectIco, "field 'overdueProjectIco'", ImageView.class);
    target.overdueProjectTxt = Utils.findRequiredViewAsType(source, R.id.overdueProjectTxt, "field 'overdueProjectTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.overdueProject, "field 'overdueProject' and method 'onViewClicked'");
    target.overdueProject = Utils.castView(view, R.id.overdueProject, "field 'overdueProject'", LinearLayout.class);
    overdueProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.archiveProjectIco = Utils.findRequiredViewAsType(source, R.id.archiveProjectIco, "field 'archiveProjectIco'", ImageView.class);
    target.archiveProjectTxt = Utils.findRequiredViewAsType(source, R.id.archiveProjectTxt, "field 'archiveProjectTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.archiveProject, "field 'archiveProject' and method 'onViewClicked'");
    target.archiveProject = Utils.castView(view, R.id.archiveProject, "field 'archiveProject'", LinearLayout.class);
    archiveProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.navBar = Utils.findRequiredViewAsType(source, R.id.navBar, "field 'navBar'", LinearLayout.class);
    // The mask layer is stored as a plain View, so no castView step is needed.
    view = Utils.findRequiredView(source, R.id.maskLayer, "field 'maskLayer' and method 'onViewClicked'");
    target.maskLayer = view;
    maskLayerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pager only gets a field; it has no click binding and so no separate reference.
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragmentContainer, "field 'fragmentContainer'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectCenterActivity target = this.target;
    // Guards against double unbinding, which would otherwise call setOnClickListener on references
    // already nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allProjectIco = null;
    target.allProjectTxt = null;
    target.allProject = null;
    target.myProjectIco = null;
    target.myProjectTxt = null;
    target.myProject = null;
    target.overdueProjectIco = null;
    target.overdueProjectTxt = null;
    target.overdueProject = null;
    target.archiveProjectIco = null;
    target.archiveProjectTxt = null;
    target.archiveProject = null;
    target.navBar = null;
    target.maskLayer = null;
    target.fragmentContainer = null;

    // Listeners are removed through the binding's own references, because the activity's fields
    // were just cleared.
    allProjectView.setOnClickListener(null);
    allProjectView = null;
    myProjectView.setOnClickListener(null);
    myProjectView = null;
    overdueProjectView.setOnClickListener(null);
    overdueProjectView = null;
    archiveProjectView.setOnClickListener(null);
    archiveProjectView = null;
    maskLayerView.setOnClickListener(null);
    maskLayerView = null;
  }
}
