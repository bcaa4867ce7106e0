/*
 * Connects MessageListFragment to its inflated layout. The constructor looks up each required view
 * by id, casts it and stores it in the fragment's fields, then sets debounced click listeners on
 * the title icon and the search icon that both call onViewClicked. unbind reverses this by nulling
 * the fields and removing the two listeners, and it may run only once.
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

public class MessageListFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null here means the bindings are gone, and a second unbind throws.
   */
  private MessageListFragment target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View titleRightIcoView;

  private View searchIcoView;

  @UiThread
  public MessageListFragment_ViewBinding(final MessageListFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted description when the layout lacks the id, so a missing
    // view shows up at bind time rather than later as a null.
    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    target.titleCenterTxt = Utils.findRequiredViewAsType(source, R.id.titleCenterTxt, "field 'titleCenterTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.titleRightIco, "field 'titleRightIco' and method 'onViewClicked'");
    target.titleRightIco = Utils.castView(view, R.id.titleRightIco, "field 'titleRightIco'", ImageView.class);
    titleRightIcoView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself, which damps
    // rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", LinearLayout.class);
    target.messageList = Utils.findRequiredViewAsType(source, R.id.messageList, "field 'messageList'", SwipeMenuRecyclerView.class);
    target.refLayout = Utils.findRequiredViewAsType(source, R.id.refLayout, "field 'refLayout'", SmartRefreshLayout.class);
    target.noDataImg = Utils.findRequiredViewAsType(source, R.id.noDataImg, "field 'noDataImg'", ImageView.class);
    target.noDataTxt = Utils.findRequiredViewAsType(source, R.id.noDataTxt, "field 'noDataTxt'", TextView.class);
    target.noDataPage = Utils.findRequiredViewAsType(source, R.id.noDataPage, "field 'noDataPage'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.searchIco, "field 'searchIco' and method 'onViewClicked'");
    target.searchIco = Utils.castView(view, R.id.searchIco, "field 'searchIco'", ImageView.class);
    searchIcoView = view;
    // Same debounced routing as the title icon, so both icons share onViewClicked, which switches
    // on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so that any later call to unbind hits the check above.
    this.target = null;

    target.statusBar = null;
    target.titleCenterTxt = null;
    target.titleRightIco = null;
    target.search = null;
    target.messageList = null;
    target.refLayout = null;
    target.noDataImg = null;
    target.noDataTxt = null;
    target.noDataPage = null;
    target.searchIco = null;

    // The anonymous listeners hold the fragment, so clearing them drops that reference from the
    // views.
    titleRightIcoView.setOnClickListener(null);
    titleRightIcoView = null;
    searchIcoView.setOnClickListener(null);
    searchIcoView = null;
  }
}
