/*
 * Generated binding that copies the seven views of FollowRecordsOfClientFragment.ViewHolder out of
 * an inflated layout and later sets them back to null, with the holder kept in `target` between
 * the two calls.
 */
package com.fenriria.lawyeroa.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriria.lawyeroa.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class FollowRecordsOfClientFragment$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind. A null value marks the binding as already released.
   */
  private FollowRecordsOfClientFragment.ViewHolder target;

  @UiThread
  public FollowRecordsOfClientFragment$ViewHolder_ViewBinding(FollowRecordsOfClientFragment.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view is not of the stated
    // class. The quoted field name is used in that error message.
    target.shortNewsList = Utils.findRequiredViewAsType(source, R.id.shortNewsList, "field 'shortNewsList'", SwipeMenuRecyclerView.class);
    target.loadingImg = Utils.findRequiredViewAsType(source, R.id.loadingImg, "field 'loadingImg'", ImageView.class);
    target.loadingPage = Utils.findRequiredViewAsType(source, R.id.loadingPage, "field 'loadingPage'", LinearLayout.class);
    target.noDataPage = Utils.findRequiredViewAsType(source, R.id.noDataPage, "field 'noDataPage'", RelativeLayout.class);
    target.contentPanel = Utils.findRequiredViewAsType(source, R.id.contentPanel, "field 'contentPanel'", FrameLayout.class);
    target.refLayout = Utils.findRequiredViewAsType(source, R.id.refLayout, "field 'refLayout'", SmartRefreshLayout.class);
    target.addNewFollowRecord = Utils.findRequiredViewAsType(source, R.id.addNewFollowRecord, "field 'addNewFollowRecord'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowRecordsOfClientFragment.ViewHolder target = this.target;
    // A second unbind fails here instead of silently doing nothing. `this.target` is cleared
    // before the fields, so the binding counts as released from this point on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shortNewsList = null;
    target.loadingImg = null;
    target.loadingPage = null;
    target.noDataPage = null;
    target.contentPanel = null;
    target.refLayout = null;
    target.addNewFollowRecord = null;
  }
}
