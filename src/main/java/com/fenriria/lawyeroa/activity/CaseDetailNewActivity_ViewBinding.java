/*
 * Looks up CaseDetailNewActivity's views from a root view and wires five clickable rows to its
 * onViewClicked. Clickable rows are fetched as plain Views, cast into the activity's
 * RelativeLayout fields, and kept in private view_ fields for later cleanup. The other views are
 * fetched and cast in one call. The handler is shared by every row, so it must dispatch on the
 * view id. Any listed id that is absent or of another class makes construction throw. unbind
 * clears the activity's fields, then detaches and forgets the listeners, and works only once.
 */
package com.fenriria.lawyeroa.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.view.NoScrollViewPager;

/**
 * Connects CaseDetailNewActivity's fields to its layout views and routes clicks on rl_case,
 * rl_base, rl_img, rl_head_right, rl_money to onViewClicked. unbind undoes both.
 */
public class CaseDetailNewActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; a later unbind sees that and throws.
   */
  private CaseDetailNewActivity target;

  /**
   * The saved row views are needed because unbind nulls the matching activity fields before it
   * removes the listeners.
   */
  private View view_rl_case;

  private View view_rl_base;

  private View view_rl_img;

  private View view_rl_head_right;

  private View view_rl_money;

  @UiThread
  public CaseDetailNewActivity_ViewBinding(CaseDetailNewActivity target) {
    // The decor view is used as root, so any view in the activity window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseDetailNewActivity_ViewBinding(final CaseDetailNewActivity target, View source) {
    this.target = target;

    // Holds the current clickable row between lookup, cast, saving and listener setup; each row
    // reassigns it.
    View view;
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", ImageView.class);
    target.textCenter = Utils.findRequiredViewAsType(source, R.id.text_center, "field 'textCenter'", TextView.class);
    target.t1 = Utils.findRequiredViewAsType(source, R.id.t1, "field 't1'", TextView.class);
    target.v1 = Utils.findRequiredViewAsType(source, R.id.v1, "field 'v1'", View.class);
    view = Utils.findRequiredView(source, R.id.rl_case, "field 'rlCase' and method 'onViewClicked'");
    // If the view at rl_case is not a RelativeLayout, castView throws with this field description.
    target.rlCase = Utils.castView(view, R.id.rl_case, "field 'rlCase'", RelativeLayout.class);
    view_rl_case = view;
    // Rapid repeat taps are filtered by the debouncing base class. doClick forwards the clicked
    // view unchanged to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.t2 = Utils.findRequiredViewAsType(source, R.id.t2, "field 't2'", TextView.class);
    target.v2 = Utils.findRequiredViewAsType(source, R.id.v2, "field 'v2'", View.class);
    view = Utils.findRequiredView(source, R.id.rl_money, "field 'rlMoney' and method 'onViewClicked'");
    target.rlMoney = Utils.castView(view, R.id.rl_money, "field 'rlMoney'", RelativeLayout.class);
    view_rl_money = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.t3 = Utils.findRequiredViewAsType(source, R.id.t3, "field 't3'", TextView.class);
    target.v3 = Utils.findRequiredViewAsType(source, R.id.v3, "field 'v3'", View.class);
    view = Utils.findRequiredView(source, R.id.rl_base, "field 'rlBase' and method 'onViewClicked'");
    target.rlBase = Utils.castView(view, R.id.rl_base, "field 'rlBase'", RelativeLayout.class);
    view_rl_base = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_head_right, "field 'rlHeadRight' and method 'onViewClicked'");
    target.rlHeadRight = Utils.castView(view, R.id.rl_head_right, "field 'rlHeadRight'", RelativeLayout.class);
    view_rl_head_right = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // vp must be a NoScrollViewPager in the layout, or the typed lookup throws.
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.rl_img, "field 'rlImg' and method 'onViewClicked'");
    target.rlImg = Utils.castView(view, R.id.rl_img, "field 'rlImg'", RelativeLayout.class);
    view_rl_img = view;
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
    // Clearing this.target right after the local copy makes the null check the guard against
    // running unbind twice.
    CaseDetailNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headImg = null;
    target.textCenter = null;
    target.t1 = null;
    target.v1 = null;
    target.rlCase = null;
    target.t2 = null;
    target.v2 = null;
    target.rlMoney = null;
    target.t3 = null;
    target.v3 = null;
    target.rlBase = null;
    target.rlHeadRight = null;
    target.vp = null;
    target.rlImg = null;

    // The listeners are detached through the saved views, since the activity fields were already
    // set to null. Each listener holds target.
    view_rl_case.setOnClickListener(null);
    view_rl_case = null;
    view_rl_base.setOnClickListener(null);
    view_rl_base = null;
    view_rl_img.setOnClickListener(null);
    view_rl_img = null;
    view_rl_head_right.setOnClickListener(null);
    view_rl_head_right = null;
    view_rl_money.setOnClickListener(null);
    view_rl_money = null;
  }
}
