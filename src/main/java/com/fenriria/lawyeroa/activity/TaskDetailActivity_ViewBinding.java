/*
 * Connects TaskDetailActivity's fields to thirteen views in its layout and routes clicks from six
 * of them to the activity's single onViewClicked(View). The constructor finds each view by id
 * under the given root, casts it to the field's type and assigns it, and clickable views are also
 * saved in this class's own fields. The app's own NoScrollViewPager and SwitchView are bound the
 * same way as platform widgets. unbind, allowed once, nulls all thirteen activity fields, then
 * removes each listener and drops the saved views.
 */
package com.fenriria.lawyeroa.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.view.NoScrollViewPager;
import com.fenriria.lawyeroa.view.SwitchView;

public class TaskDetailActivity_ViewBinding implements Unbinder {
  private TaskDetailActivity target;

  /**
   * The six clickable views, saved so unbind can remove their listeners; each listener captures
   * the activity.
   */
  private View titleLeftIcoView;
  private View titleRightIcoView;
  private View addFileView;
  private View rlPictrueView;
  private View rlTakephotoView;
  private View rlDoxView;

  @UiThread
  public TaskDetailActivity_ViewBinding(TaskDetailActivity target) {
    // Roots the lookup at the decor view for use from the activity itself; the two-argument form
    // accepts any root view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskDetailActivity_ViewBinding(final TaskDetailActivity target, View source) {
    this.target = target;

    View view;
    // statusBar is kept as a plain View, so no type check is made for it.
    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.titleLeftIco, "field 'titleLeftIco' and method 'onViewClicked'");
    target.titleLeftIco = Utils.castView(view, R.id.titleLeftIco, "field 'titleLeftIco'", ImageView.class);
    titleLeftIcoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each of the six listeners passes the clicked view along, and that view is the only thing
        // telling the shared handler which one fired.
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
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    // Typed lookup: if the view under this id is not a NoScrollViewPager, the binding fails here
    // instead of assigning the wrong type.
    target.pageContainer = Utils.findRequiredViewAsType(source, R.id.pageContainer, "field 'pageContainer'", NoScrollViewPager.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.addFile, "field 'addFile' and method 'onViewClicked'");
    target.addFile = Utils.castView(view, R.id.addFile, "field 'addFile'", ImageView.class);
    addFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSwitchView = Utils.findRequiredViewAsType(source, R.id.mSwitchView, "field 'mSwitchView'", SwitchView.class);
    // The id is rl_pictrue while the field is rlPictrue; the quoted text names both the field and
    // the method, so a missing id can be traced back to them.
    view = Utils.findRequiredView(source, R.id.rl_pictrue, "field 'rlPictrue' and method 'onViewClicked'");
    target.rlPictrue = Utils.castView(view, R.id.rl_pictrue, "field 'rlPictrue'", RelativeLayout.class);
    rlPictrueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_takephoto, "field 'rlTakephoto' and method 'onViewClicked'");
    target.rlTakephoto = Utils.castView(view, R.id.rl_takephoto, "field 'rlTakephoto'", RelativeLayout.class);
    rlTakephotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dox, "field 'rlDox' and method 'onViewClicked'");
    target.rlDox = Utils.castView(view, R.id.rl_dox, "field 'rlDox'", RelativeLayout.class);
    rlDoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before anything else makes any later unbind hit the check above, while
    // the rest of the method works on the local copy.
    this.target = null;

    target.statusBar = null;
    target.titleLeftIco = null;
    target.titleCenterTxt = null;
    target.titleRightIco = null;
    target.tabLayout = null;
    target.pageContainer = null;
    target.remark = null;
    target.addFile = null;
    target.mSwitchView = null;
    target.rlPictrue = null;
    target.rlTakephoto = null;
    target.rlDox = null;
    target.llMore = null;

    // Listeners are removed after the activity's fields are nulled, so the saved views here are
    // the only remaining way to reach them.
    titleLeftIcoView.setOnClickListener(null);
    titleLeftIcoView = null;
    titleRightIcoView.setOnClickListener(null);
    titleRightIcoView = null;
    addFileView.setOnClickListener(null);
    addFileView = null;
    rlPictrueView.setOnClickListener(null);
    rlPictrueView = null;
    rlTakephotoView.setOnClickListener(null);
    rlTakephotoView = null;
    rlDoxView.setOnClickListener(null);
    rlDoxView = null;
  }
}
