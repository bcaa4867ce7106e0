/*
 * Butter Knife binding for SearchWhatActivity. It finds each bound view by id in the given root,
 * casts it to the field's type and stores it on the activity. It also attaches debounced click
 * listeners to titleLeftIco, clearHistory and inputBefore, all forwarding to onViewClicked. unbind
 * reverses this exactly once: it nulls the fields and detaches the listeners.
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

public class SearchWhatActivity_ViewBinding implements Unbinder {
  private SearchWhatActivity target;

  /**
   * Kept so unbind can remove the click listeners; inputBefore has no activity field.
   */
  private View titleLeftIcoView;
  private View clearHistoryView;
  private View inputBeforeView;

  @UiThread
  public SearchWhatActivity_ViewBinding(SearchWhatActivity target) {
    // Uses the window's decor view as the search root, so it needs setContentView to have run
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchWhatActivity_ViewBinding(final SearchWhatActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with the description string in its message, if the id is absent
    // from the layout.
    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.titleLeftIco, "field 'titleLeftIco' and method 'onViewClicked'");
    target.titleLeftIco = Utils.castView(view, R.id.titleLeftIco, "field 'titleLeftIco'", ImageView.class);
    titleLeftIcoView = view;
    // The debouncing listener drops clicks that arrive in quick succession before forwarding.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchInput = Utils.findRequiredViewAsType(source, R.id.searchInput, "field 'searchInput'", EditText.class);
    target.titleBarRoot = Utils.findRequiredViewAsType(source, R.id.titleBarRoot, "field 'titleBarRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.clearHistory, "field 'clearHistory' and method 'onViewClicked'");
    target.clearHistory = Utils.castView(view, R.id.clearHistory, "field 'clearHistory'", ImageView.class);
    clearHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", SwipeMenuRecyclerView.class);
    target.searchOptLayout = Utils.findRequiredViewAsType(source, R.id.searchOptLayout, "field 'searchOptLayout'", LinearLayout.class);
    target.searchResDesc = Utils.findRequiredViewAsType(source, R.id.searchResDesc, "field 'searchResDesc'", TextView.class);
    target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
    target.noDataPage = Utils.findRequiredViewAsType(source, R.id.noDataPage, "field 'noDataPage'", RelativeLayout.class);
    target.loadingImg = Utils.findRequiredViewAsType(source, R.id.loadingImg, "field 'loadingImg'", ImageView.class);
    target.loadingPage = Utils.findRequiredViewAsType(source, R.id.loadingPage, "field 'loadingPage'", LinearLayout.class);
    target.contentPanel = Utils.findRequiredViewAsType(source, R.id.contentPanel, "field 'contentPanel'", MFrameLayout.class);
    // Only a click target; the activity keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.inputBefore, "method 'onViewClicked'");
    inputBeforeView = view;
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
    SearchWhatActivity target = this.target;
    // A second unbind call fails here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.titleLeftIco = null;
    target.searchInput = null;
    target.titleBarRoot = null;
    target.clearHistory = null;
    target.rvList = null;
    target.searchOptLayout = null;
    target.searchResDesc = null;
    target.hint = null;
    target.noDataPage = null;
    target.loadingImg = null;
    target.loadingPage = null;
    target.contentPanel = null;

    // Detaching listeners releases their references to the target activity.
    titleLeftIcoView.setOnClickListener(null);
    titleLeftIcoView = null;
    clearHistoryView.setOnClickListener(null);
    clearHistoryView = null;
    inputBeforeView.setOnClickListener(null);
    inputBeforeView = null;
  }
}
