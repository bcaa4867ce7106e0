/*
 * Binds five views of CrmCaseFragment from an inflated layout into the fragment's fields: the
 * list, the refresh layout, the empty page and the loading views. It clears them again through
 * Butter Knife's Unbinder contract. The constructor runs on the UI thread once the layout exists,
 * and unbind may run only once.
 */
package com.fenriria.lawyeroa.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriria.lawyeroa.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class CrmCaseFragment_ViewBinding implements Unbinder {
  /**
   * Held only so that unbind can reach the fragment; it is set to null once the bindings are
   * cleared.
   */
  private CrmCaseFragment target;

  @UiThread
  public CrmCaseFragment_ViewBinding(CrmCaseFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, so a
    // layout change fails when binding instead of later.
    target.recyList = Utils.findRequiredViewAsType(source, R.id.recyList, "field 'recyList'", SwipeMenuRecyclerView.class);
    target.noDataPage = Utils.findRequiredViewAsType(source, R.id.noDataPage, "field 'noDataPage'", RelativeLayout.class);
    target.loadingImg = Utils.findRequiredViewAsType(source, R.id.loadingImg, "field 'loadingImg'", ImageView.class);
    target.loadingPage = Utils.findRequiredViewAsType(source, R.id.loadingPage, "field 'loadingPage'", LinearLayout.class);
    target.refLayout = Utils.findRequiredViewAsType(source, R.id.refLayout, "field 'refLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CrmCaseFragment target = this.target;
    // Calling unbind a second time throws here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyList = null;
    target.noDataPage = null;
    target.loadingImg = null;
    target.loadingPage = null;
    target.refLayout = null;
  }
}
