/*
 * Binds nine view fields of CrmDealClientFragment from its layout and routes clicks on the
 * img_search, img_paixu and titleLeftIco views to the fragment's onViewClicked. Those clicks pass
 * through Butter Knife's DebouncingOnClickListener. unbind nulls the fields, detaches the three
 * listeners and may run only once; the fragment calls it from onDestroyView.
 */
package com.fenriria.lawyeroa.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriria.lawyeroa.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class CrmDealClientFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind call throw.
   */
  private CrmDealClientFragment target;

  /**
   * Kept so that unbind can detach the click listeners, each of which holds the fragment.
   */
  private View imgSearchView;
  private View imgPaixuView;
  private View titleLeftIcoView;

  @UiThread
  public CrmDealClientFragment_ViewBinding(final CrmDealClientFragment target, View source) {
    this.target = target;

    // statusBar is bound as a plain View, so no type check is made on it.
    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    View view;
    // One required lookup serves both the field and the click listener, and castView then checks
    // the type. The description names both uses, so an error for a missing id reports both.
    view = Utils.findRequiredView(source, R.id.img_search, "field 'imgSearch' and method 'onViewClicked'");
    target.imgSearch = Utils.castView(view, R.id.img_search, "field 'imgSearch'", ImageView.class);
    imgSearchView = view;
    // All three icons end in the same onViewClicked call, which is passed the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_paixu, "field 'imgPaixu' and method 'onViewClicked'");
    target.imgPaixu = Utils.castView(view, R.id.img_paixu, "field 'imgPaixu'", ImageView.class);
    imgPaixuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyList = Utils.findRequiredViewAsType(source, R.id.recyList, "field 'recyList'", SwipeMenuRecyclerView.class);
    target.refLayout = Utils.findRequiredViewAsType(source, R.id.refLayout, "field 'refLayout'", SmartRefreshLayout.class);
    target.noDataPage = Utils.findRequiredViewAsType(source, R.id.noDataPage, "field 'noDataPage'", RelativeLayout.class);
    target.loadingImg = Utils.findRequiredViewAsType(source, R.id.loadingImg, "field 'loadingImg'", ImageView.class);
    target.loadingPage = Utils.findRequiredViewAsType(source, R.id.loadingPage, "field 'loadingPage'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.titleLeftIco, "field 'titleLeftIco' and method 'onViewClicked'");
    target.titleLeftIco = Utils.castView(view, R.id.titleLeftIco, "field 'titleLeftIco'", ImageView.class);
    titleLeftIcoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears every field and then every listener; the first step throws if the bindings are already
   * gone.
   */
  @Override
  @CallSuper
  public void unbind() {
    CrmDealClientFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.imgSearch = null;
    target.imgPaixu = null;
    target.recyList = null;
    target.refLayout = null;
    target.noDataPage = null;
    target.loadingImg = null;
    target.loadingPage = null;
    target.titleLeftIco = null;

    // Detaching each listener before dropping its reference stops a late click from reaching a
    // fragment whose fields are already null.
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
    imgPaixuView.setOnClickListener(null);
    imgPaixuView = null;
    titleLeftIcoView.setOnClickListener(null);
    titleLeftIcoView = null;
  }
}
