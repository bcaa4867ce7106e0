/*
 * Butter Knife binding for SearchDealClientsActivity, built when ButterKnife.bind runs. The
 * constructor finds each required view under the source root, casts it to its field type and
 * assigns it to the activity's fields. It also attaches click listeners that forward to
 * onViewClicked on the title icon, the clear-history icon and inputBefore. Those three views are
 * also kept here, so unbind can detach their listeners after clearing the activity's fields. A
 * second unbind call throws.
 */
package com.fenriria.lawyeroa.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
import com.fenriria.lawyeroa.view.MFrameLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class SearchDealClientsActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private SearchDealClientsActivity target;

  /**
   * The three fields of this kind keep the views given click listeners, so unbind can remove those
   * listeners later.
   */
  private View view2131297194;

  private View view2131296402;

  private View view2131296684;

  @UiThread
  public SearchDealClientsActivity_ViewBinding(SearchDealClientsActivity target) {
    // Without an explicit root, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchDealClientsActivity_ViewBinding(final SearchDealClientsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the quoted description is
    // used in that error message.
    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.titleLeftIco, "field 'titleLeftIco' and method 'onViewClicked'");
    target.titleLeftIco = Utils.castView(view, R.id.titleLeftIco, "field 'titleLeftIco'", ImageView.class);
    view2131297194 = view;
    // The debouncing listener drops a second click that arrives before the first is fully handled,
    // so onViewClicked is not run twice for a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchInput = Utils.findRequiredViewAsType(source, R.id.searchInput, "field 'searchInput'", EditText.class);
    target.titleBarRoot = Utils.findRequiredViewAsType(source, R.id.titleBarRoot, "field 'titleBarRoot'", LinearLayout.class);
    target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clearHistory, "field 'clearHistory' and method 'onViewClicked'");
    target.clearHistory = Utils.castView(view, R.id.clearHistory, "field 'clearHistory'", ImageView.class);
    view2131296402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", SwipeMenuRecyclerView.class);
    target.searchOptLayout = Utils.findRequiredViewAsType(source, R.id.searchOptLayout, "field 'searchOptLayout'", LinearLayout.class);
    target.searchResDesc = Utils.findRequiredViewAsType(source, R.id.searchResDesc, "field 'searchResDesc'", TextView.class);
    target.noDataPage = Utils.findRequiredViewAsType(source, R.id.noDataPage, "field 'noDataPage'", RelativeLayout.class);
    target.loadingImg = Utils.findRequiredViewAsType(source, R.id.loadingImg, "field 'loadingImg'", ImageView.class);
    target.loadingPage = Utils.findRequiredViewAsType(source, R.id.loadingPage, "field 'loadingPage'", LinearLayout.class);
    target.contentPanel = Utils.findRequiredViewAsType(source, R.id.contentPanel, "field 'contentPanel'", MFrameLayout.class);
    // inputBefore has no field in the activity and is bound only for its click listener.
    view = Utils.findRequiredView(source, R.id.inputBefore, "method 'onViewClicked'");
    view2131296684 = view;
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
    SearchDealClientsActivity target = this.target;
    // Unbinding twice fails fast instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views of the destroyed layout.
    target.statusBar = null;
    target.titleLeftIco = null;
    target.searchInput = null;
    target.titleBarRoot = null;
    target.hint = null;
    target.clearHistory = null;
    target.rvList = null;
    target.searchOptLayout = null;
    target.searchResDesc = null;
    target.noDataPage = null;
    target.loadingImg = null;
    target.loadingPage = null;
    target.contentPanel = null;

    // Listeners are removed so the views no longer hold the anonymous classes that reference the
    // activity.
    view2131297194.setOnClickListener(null);
    view2131297194 = null;
    view2131296402.setOnClickListener(null);
    view2131296402 = null;
    view2131296684.setOnClickListener(null);
    view2131296684 = null;
  }
}
