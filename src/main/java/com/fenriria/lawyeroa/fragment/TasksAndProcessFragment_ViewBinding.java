/*
 * Binds TasksAndProcessFragment's annotated view fields from the inflated layout, and sends clicks
 * on toEnd to onViewClicked. unbind undoes both. It throws if the fragment's layout lacks any of
 * the required ids.
 */
package com.fenriria.lawyeroa.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriria.lawyeroa.R;

public class TasksAndProcessFragment_ViewBinding implements Unbinder {
  private TasksAndProcessFragment target;

  /**
   * Keeps the toEnd view so unbind can remove its click listener after the fragment's field has
   * been nulled.
   */
  private View view2131297206;

  @UiThread
  public TasksAndProcessFragment_ViewBinding(final TasksAndProcessFragment target, View source) {
    this.target = target;

    View view;
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vpContent, "field 'vpContent'", ViewPager.class);
    target.pageIndicator = Utils.findRequiredViewAsType(source, R.id.pageIndicator, "field 'pageIndicator'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toEnd, "field 'toEnd' and method 'onViewClicked'");
    target.toEnd = Utils.castView(view, R.id.toEnd, "field 'toEnd'", ImageView.class);
    view2131297206 = view;
    // The debouncing listener turns a rapid double tap into a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.loadingImg = Utils.findRequiredViewAsType(source, R.id.loadingImg, "field 'loadingImg'", ImageView.class);
    target.loadingPage = Utils.findRequiredViewAsType(source, R.id.loadingPage, "field 'loadingPage'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TasksAndProcessFragment target = this.target;
    // Clearing target on the first call makes any second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpContent = null;
    target.pageIndicator = null;
    target.toEnd = null;
    target.loadingImg = null;
    target.loadingPage = null;

    // Uses the stored reference, because target.toEnd was already set to null above.
    view2131297206.setOnClickListener(null);
    view2131297206 = null;
  }
}
