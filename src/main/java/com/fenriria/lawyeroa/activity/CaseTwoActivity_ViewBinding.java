/*
 * Binds CaseTwoActivity's header views and two grid views from a root view. The back area rl_img
 * and the header-right area are cast into the activity, saved privately and wired to
 * onViewClicked, which tells them apart by id. Missing ids or wrong classes throw during
 * construction. unbind clears fields, then listeners, and refuses a second call.
 */
package com.fenriria.lawyeroa.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.view.MyGridView;

/**
 * Connects CaseTwoActivity's fields to its layout views and routes clicks on rl_img, rl_head_right
 * to onViewClicked. unbind undoes both.
 */
public class CaseTwoActivity_ViewBinding implements Unbinder {
  private CaseTwoActivity target;

  /**
   * Saved so unbind can clear this listener after rlImg is nulled. view_rl_head_right serves the
   * header-right area the same way.
   */
  private View view_rl_img;

  private View view_rl_head_right;

  @UiThread
  public CaseTwoActivity_ViewBinding(CaseTwoActivity target) {
    // The decor view is the lookup root, so the whole window is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseTwoActivity_ViewBinding(final CaseTwoActivity target, View source) {
    this.target = target;

    View view;
    // Found as a plain View, cast into rlImg, saved, then given a debounced listener.
    view = Utils.findRequiredView(source, R.id.rl_img, "field 'rlImg' and method 'onViewClicked'");
    target.rlImg = Utils.castView(view, R.id.rl_img, "field 'rlImg'", RelativeLayout.class);
    view_rl_img = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textCenter = Utils.findRequiredViewAsType(source, R.id.text_center, "field 'textCenter'", TextView.class);
    target.textRight = Utils.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_head_right, "field 'rlHeadRight' and method 'onViewClicked'");
    target.rlHeadRight = Utils.castView(view, R.id.rl_head_right, "field 'rlHeadRight'", RelativeLayout.class);
    view_rl_head_right = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both grids must be MyGridView in the layout, or the typed lookup throws.
    target.gridview2 = Utils.findRequiredViewAsType(source, R.id.gridview2, "field 'gridview2'", MyGridView.class);
    target.gridview3 = Utils.findRequiredViewAsType(source, R.id.gridview3, "field 'gridview3'", MyGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseTwoActivity target = this.target;
    // The field is cleared right after the check, so a repeat unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlImg = null;
    target.textCenter = null;
    target.textRight = null;
    target.rlHeadRight = null;
    target.gridview2 = null;
    target.gridview3 = null;

    // The listeners hold target, so they are removed through the saved views.
    view_rl_img.setOnClickListener(null);
    view_rl_img = null;
    view_rl_head_right.setOnClickListener(null);
    view_rl_head_right = null;
  }
}
