/*
 * Connects FaYuanDetailActivity's annotated view fields and its onViewClicked handler to views
 * found under a root view. The one-argument constructor uses the activity window's decor view as
 * that root. Each required lookup throws if the id is missing or the view has the wrong type, so a
 * layout change that drops one of these ids fails at bind time rather than later. unbind reverses
 * the work: it nulls every field and detaches both click listeners, and it may run only once.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriria.lawyeroa.R;

public class FaYuanDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees the null and throws.
   */
  private FaYuanDetailActivity target;

  /**
   * Kept only so unbind can remove the listener set on the rl_img view.
   */
  private View view2131296973;

  /**
   * Kept only so unbind can remove the listener set on the rl_head_right view.
   */
  private View view2131296972;

  @UiThread
  public FaYuanDetailActivity_ViewBinding(FaYuanDetailActivity target) {
    // The decor view contains the whole content layout, so any id set by setContentView can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaYuanDetailActivity_ViewBinding(final FaYuanDetailActivity target, View source) {
    this.target = target;

    View view;
    // Fetched as a plain View first so the same reference can be cast into the field, stored for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.rl_img, "field 'rlImg' and method 'onViewClicked'");
    target.rlImg = Utils.castView(view, R.id.rl_img, "field 'rlImg'", RelativeLayout.class);
    view2131296973 = view;
    // The debouncing listener filters repeated clicks that arrive before the main thread
    // re-enables it, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textCenter = Utils.findRequiredViewAsType(source, R.id.text_center, "field 'textCenter'", TextView.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_head_right, "field 'rlHeadRight' and method 'onViewClicked'");
    target.rlHeadRight = Utils.castView(view, R.id.rl_head_right, "field 'rlHeadRight'", RelativeLayout.class);
    view2131296972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.anhao = Utils.findRequiredViewAsType(source, R.id.anhao, "field 'anhao'", TextView.class);
    target.chengxu = Utils.findRequiredViewAsType(source, R.id.chengxu, "field 'chengxu'", TextView.class);
    target.fayuanName = Utils.findRequiredViewAsType(source, R.id.fayuan_name, "field 'fayuanName'", TextView.class);
    target.fating = Utils.findRequiredViewAsType(source, R.id.fating, "field 'fating'", TextView.class);
    target.faguan = Utils.findRequiredViewAsType(source, R.id.faguan, "field 'faguan'", TextView.class);
    target.llLianxi = Utils.findRequiredViewAsType(source, R.id.ll_lianxi, "field 'llLianxi'", LinearLayout.class);
    target.noDataImg = Utils.findRequiredViewAsType(source, R.id.noDataImg, "field 'noDataImg'", ImageView.class);
    target.noDataPage = Utils.findRequiredViewAsType(source, R.id.noDataPage, "field 'noDataPage'", RelativeLayout.class);
    target.loadingImg = Utils.findRequiredViewAsType(source, R.id.loadingImg, "field 'loadingImg'", ImageView.class);
    target.loadingTxt = Utils.findRequiredViewAsType(source, R.id.loadingTxt, "field 'loadingTxt'", TextView.class);
    target.loadingPage = Utils.findRequiredViewAsType(source, R.id.loadingPage, "field 'loadingPage'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaYuanDetailActivity target = this.target;
    // Guards against a double unbind, which would otherwise clear an already-cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlImg = null;
    target.textCenter = null;
    target.headImg = null;
    target.rlHeadRight = null;
    target.anhao = null;
    target.chengxu = null;
    target.fayuanName = null;
    target.fating = null;
    target.faguan = null;
    target.llLianxi = null;
    target.noDataImg = null;
    target.noDataPage = null;
    target.loadingImg = null;
    target.loadingTxt = null;
    target.loadingPage = null;

    // Removing the listeners drops their references to the activity, so the views no longer call
    // back into it.
    view2131296973.setOnClickListener(null);
    view2131296973 = null;
    view2131296972.setOnClickListener(null);
    view2131296972 = null;
  }
}
