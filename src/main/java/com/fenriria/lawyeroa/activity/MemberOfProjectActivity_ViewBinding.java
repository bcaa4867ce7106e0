/*
 * Connects MemberOfProjectActivity to its layout. The constructor finds each bound view by id
 * under the given root and stores it in the matching activity field. It also wires the two title
 * icons to the activity's onViewClicked through debouncing listeners. unbind reverses this by
 * nulling the fields and detaching the listeners; it can run only once, after which the binder
 * holds no target.
 */
package com.fenriria.lawyeroa.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriria.lawyeroa.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MemberOfProjectActivity_ViewBinding implements Unbinder {
  private MemberOfProjectActivity target;

  /**
   * Kept so that unbind can still remove the click listeners after the activity's fields are
   * cleared.
   */
  private View titleLeftView;
  private View titleRightAddView;

  @UiThread
  public MemberOfProjectActivity_ViewBinding(MemberOfProjectActivity target) {
    // Uses the window's decor view as the root, so every id is searched for across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberOfProjectActivity_ViewBinding(final MemberOfProjectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, when the id is missing, so a layout
    // lacking these views fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.titleLeft, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = Utils.castView(view, R.id.titleLeft, "field 'titleLeft'", ImageView.class);
    titleLeftView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleCenter = Utils.findRequiredViewAsType(source, R.id.titleCenter, "field 'titleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.titleRightAdd, "field 'titleRightAdd' and method 'onViewClicked'");
    target.titleRightAdd = Utils.castView(view, R.id.titleRightAdd, "field 'titleRightAdd'", ImageView.class);
    titleRightAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.memberGroupList = Utils.findRequiredViewAsType(source, R.id.memberGroupList, "field 'memberGroupList'", RecyclerView.class);
    target.refLayout = Utils.findRequiredViewAsType(source, R.id.refLayout, "field 'refLayout'", SmartRefreshLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberOfProjectActivity target = this.target;
    // A second unbind throws instead of touching the already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeft = null;
    target.titleCenter = null;
    target.titleRightAdd = null;
    target.memberGroupList = null;
    target.refLayout = null;
    target.titleLayout = null;

    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    titleRightAddView.setOnClickListener(null);
    titleRightAddView = null;
  }
}
