/*
 * Connects WaitingToServeClientsActivity's view fields to the views in its layout and routes
 * clicks on three of them to the activity's onViewClicked method. The constructor looks up each
 * view by id under a root view, by default the window's decor view, and casts it to the field's
 * type. The three clickable views are also kept here, so unbind can detach their listeners after
 * it clears the activity's fields. unbind may run only once per binding.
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

public class WaitingToServeClientsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private WaitingToServeClientsActivity target;

  /**
   * Kept only so unbind can remove the click listener from the title's left icon.
   */
  private View view2131297194;

  /**
   * Kept only so unbind can remove the click listener from the title's right icon.
   */
  private View view2131297197;

  /**
   * Kept only so unbind can remove the click listener from the mask layer.
   */
  private View view2131296793;

  /**
   * Searches the whole window's decor view, so it must run after the activity's content view is
   * set.
   */
  @UiThread
  public WaitingToServeClientsActivity_ViewBinding(WaitingToServeClientsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitingToServeClientsActivity_ViewBinding(final WaitingToServeClientsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the field when the id is absent
    // under source, so a layout missing any of these views fails here, at bind time.
    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.titleLeftIco, "field 'titleLeftIco' and method 'onViewClicked'");
    target.titleLeftIco = Utils.castView(view, R.id.titleLeftIco, "field 'titleLeftIco'", ImageView.class);
    view2131297194 = view;
    // DebouncingOnClickListener drops rapid repeat clicks and passes the clicked view to the
    // activity's onViewClicked, which can tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast together; a view of the wrong class
    // throws with this field description.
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
    target.clientTypeTxt = Utils.findRequiredViewAsType(source, R.id.clientTypeTxt, "field 'clientTypeTxt'", TextView.class);
    target.clientTypeIco = Utils.findRequiredViewAsType(source, R.id.clientTypeIco, "field 'clientTypeIco'", ImageView.class);
    target.clientTypeLayout = Utils.findRequiredViewAsType(source, R.id.clientTypeLayout, "field 'clientTypeLayout'", LinearLayout.class);
    target.casetypeTxt = Utils.findRequiredViewAsType(source, R.id.casetypeTxt, "field 'casetypeTxt'", TextView.class);
    target.caseTypeIco = Utils.findRequiredViewAsType(source, R.id.caseTypeIco, "field 'caseTypeIco'", ImageView.class);
    target.caseTypeLayout = Utils.findRequiredViewAsType(source, R.id.caseTypeLayout, "field 'caseTypeLayout'", LinearLayout.class);
    target.followTypeTxt = Utils.findRequiredViewAsType(source, R.id.followTypeTxt, "field 'followTypeTxt'", TextView.class);
    target.followTypeIco = Utils.findRequiredViewAsType(source, R.id.followTypeIco, "field 'followTypeIco'", ImageView.class);
    target.followTypeLayout = Utils.findRequiredViewAsType(source, R.id.followTypeLayout, "field 'followTypeLayout'", LinearLayout.class);
    target.clientList = Utils.findRequiredViewAsType(source, R.id.clientList, "field 'clientList'", SwipeMenuRecyclerView.class);
    target.loadingImg = Utils.findRequiredViewAsType(source, R.id.loadingImg, "field 'loadingImg'", ImageView.class);
    target.loadingPage = Utils.findRequiredViewAsType(source, R.id.loadingPage, "field 'loadingPage'", LinearLayout.class);
    target.noDataPage = Utils.findRequiredViewAsType(source, R.id.noDataPage, "field 'noDataPage'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.maskLayer, "field 'maskLayer' and method 'onViewClicked'");
    // The mask layer is bound as a plain View, so any view class in the layout is accepted.
    target.maskLayer = view;
    view2131296793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.typeList = Utils.findRequiredViewAsType(source, R.id.typeList, "field 'typeList'", SwipeMenuRecyclerView.class);
    target.refLayout = Utils.findRequiredViewAsType(source, R.id.refLayout, "field 'refLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitingToServeClientsActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so the activity no longer holds references to these views.
    target.statusBar = null;
    target.titleLeftIco = null;
    target.titleCenterTxt = null;
    target.titleRightIco = null;
    target.clientTypeTxt = null;
    target.clientTypeIco = null;
    target.clientTypeLayout = null;
    target.casetypeTxt = null;
    target.caseTypeIco = null;
    target.caseTypeLayout = null;
    target.followTypeTxt = null;
    target.followTypeIco = null;
    target.followTypeLayout = null;
    target.clientList = null;
    target.loadingImg = null;
    target.loadingPage = null;
    target.noDataPage = null;
    target.maskLayer = null;
    target.typeList = null;
    target.refLayout = null;

    // Removes the listeners so the stored views no longer call into the activity, then drops the
    // references.
    view2131297194.setOnClickListener(null);
    view2131297194 = null;
    view2131297197.setOnClickListener(null);
    view2131297197 = null;
    view2131296793.setOnClickListener(null);
    view2131296793 = null;
  }
}
