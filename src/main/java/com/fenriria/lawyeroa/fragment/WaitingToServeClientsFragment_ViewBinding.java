/*
 * Binds twenty view fields of WaitingToServeClientsFragment from its layout and routes clicks on
 * titleLeftIco, titleRightIco and maskLayer to one onViewClicked(View) handler. Each required
 * lookup fails with an exception if the layout lacks that id, so the layout and the fragment's
 * fields must stay in step. unbind nulls all the fields, removes the three listeners through the
 * references kept here, and can run only once.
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

public class WaitingToServeClientsFragment_ViewBinding implements Unbinder {
  private WaitingToServeClientsFragment target;

  /**
   * Held so unbind can remove this view's click listener after the fragment's field is cleared.
   * The next two fields do the same for the other clickable views.
   */
  private View view2131297194;

  private View view2131297197;

  private View view2131296793;

  @UiThread
  public WaitingToServeClientsFragment_ViewBinding(final WaitingToServeClientsFragment target,
      View source) {
    this.target = target;

    View view;
    // Bound as a plain View, with no cast to a subtype.
    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    // Looked up once as a plain View, cast for the typed field, and kept uncast for the listener
    // below.
    view = Utils.findRequiredView(source, R.id.titleLeftIco, "field 'titleLeftIco' and method 'onViewClicked'");
    target.titleLeftIco = Utils.castView(view, R.id.titleLeftIco, "field 'titleLeftIco'", ImageView.class);
    view2131297194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed as the argument, because all three clickable views share this
        // one handler.
        target.onViewClicked(p0);
      }
    });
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
    // SwipeMenuRecyclerView comes from a swipe-menu RecyclerView library and is bound with a
    // checked cast like the views above.
    target.clientList = Utils.findRequiredViewAsType(source, R.id.clientList, "field 'clientList'", SwipeMenuRecyclerView.class);
    target.loadingImg = Utils.findRequiredViewAsType(source, R.id.loadingImg, "field 'loadingImg'", ImageView.class);
    target.loadingPage = Utils.findRequiredViewAsType(source, R.id.loadingPage, "field 'loadingPage'", LinearLayout.class);
    target.noDataPage = Utils.findRequiredViewAsType(source, R.id.noDataPage, "field 'noDataPage'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.maskLayer, "field 'maskLayer' and method 'onViewClicked'");
    // maskLayer is declared as a plain View, so unlike the two icons it needs no cast.
    target.maskLayer = view;
    view2131296793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.typeList = Utils.findRequiredViewAsType(source, R.id.typeList, "field 'typeList'", SwipeMenuRecyclerView.class);
    // The SmartRefreshLayout field is filled last, but the order of these lookups has no effect on
    // one another.
    target.refLayout = Utils.findRequiredViewAsType(source, R.id.refLayout, "field 'refLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitingToServeClientsFragment target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // The listeners are removed through the kept references, because the matching fragment fields
    // were nulled above.
    view2131297194.setOnClickListener(null);
    view2131297194 = null;
    view2131297197.setOnClickListener(null);
    view2131297197 = null;
    view2131296793.setOnClickListener(null);
    view2131296793 = null;
  }
}
