/*
 * Binds eight of FaYuanMessageActivity's view fields to views found under a root view, which
 * defaults to the window's decor view. Each lookup throws if its id is missing or the view has a
 * different type, including the refresh layout and the swipe-menu list. No click handlers are
 * attached here, so unbind only nulls the fields. After unbind the target reference is cleared,
 * and a second call throws.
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
import butterknife.internal.Utils;

import com.fenriria.lawyeroa.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class FaYuanMessageActivity_ViewBinding implements Unbinder {
  private FaYuanMessageActivity target;

  @UiThread
  public FaYuanMessageActivity_ViewBinding(FaYuanMessageActivity target) {
    // Searches the whole window content, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaYuanMessageActivity_ViewBinding(FaYuanMessageActivity target, View source) {
    this.target = target;

    // Only assigns the field; any click handling for rl_img is set up elsewhere.
    target.rlImg = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'rlImg'", RelativeLayout.class);
    target.textCenter = Utils.findRequiredViewAsType(source, R.id.text_center, "field 'textCenter'", TextView.class);
    target.recyList = Utils.findRequiredViewAsType(source, R.id.recyList, "field 'recyList'", SwipeMenuRecyclerView.class);
    target.refLayout = Utils.findRequiredViewAsType(source, R.id.refLayout, "field 'refLayout'", SmartRefreshLayout.class);
    target.img_add = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'img_add'", ImageView.class);
    target.noDataPage = Utils.findRequiredViewAsType(source, R.id.noDataPage, "field 'noDataPage'", RelativeLayout.class);
    target.loadingImg = Utils.findRequiredViewAsType(source, R.id.loadingImg, "field 'loadingImg'", ImageView.class);
    target.loadingPage = Utils.findRequiredViewAsType(source, R.id.loadingPage, "field 'loadingPage'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaYuanMessageActivity target = this.target;
    // A second unbind finds the target already null and stops with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlImg = null;
    target.textCenter = null;
    target.recyList = null;
    target.refLayout = null;
    target.img_add = null;
    target.noDataPage = null;
    target.loadingImg = null;
    target.loadingPage = null;
  }
}
