/*
 * Binds the fragment's annotated fields to views in the inflated layout and sends taps on the two
 * clickable rows to onViewClicked. unbind undoes both steps so the fragment holds no views after
 * its view is destroyed.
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

public class FragmentMoneyMessageNew_ViewBinding implements Unbinder {
  private FragmentMoneyMessageNew target;

  /**
   * These clickable views are kept so unbind can detach their listeners.
   */
  private View view2131296970;

  private View view2131296968;

  @UiThread
  public FragmentMoneyMessageNew_ViewBinding(final FragmentMoneyMessageNew target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvHetong = Utils.findRequiredViewAsType(source, R.id.tv_hetong, "field 'tvHetong'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvYuxia = Utils.findRequiredViewAsType(source, R.id.tv_yuxia, "field 'tvYuxia'", TextView.class);
    target.tvLeixin = Utils.findRequiredViewAsType(source, R.id.tv_leixins, "field 'tvLeixin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_free, "field 'rlFree' and method 'onViewClicked'");
    target.rlFree = Utils.castView(view, R.id.rl_free, "field 'rlFree'", RelativeLayout.class);
    view2131296970 = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a quick double
    // tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_fapiao, "field 'rlFapiao' and method 'onViewClicked'");
    target.rlFapiao = Utils.castView(view, R.id.rl_fapiao, "field 'rlFapiao'", RelativeLayout.class);
    view2131296968 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llFapiao = Utils.findRequiredViewAsType(source, R.id.ll_fapiao, "field 'llFapiao'", LinearLayout.class);
    target.llCaiwu = Utils.findRequiredViewAsType(source, R.id.ll_caiwu, "field 'llCaiwu'", LinearLayout.class);
    target.rl_caiwu = Utils.findRequiredViewAsType(source, R.id.rl_caiwu, "field 'rl_caiwu'", RelativeLayout.class);
    target.noDataPage = Utils.findRequiredViewAsType(source, R.id.noDataPage, "field 'noDataPage'", RelativeLayout.class);
    target.loadingImg = Utils.findRequiredViewAsType(source, R.id.loadingImg, "field 'loadingImg'", ImageView.class);
    target.loadingPage = Utils.findRequiredViewAsType(source, R.id.loadingPage, "field 'loadingPage'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentMoneyMessageNew target = this.target;
    // A second unbind throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's network callbacks read these nulls as a sign that the view is gone.
    target.tvNumber = null;
    target.tvHetong = null;
    target.tvTotal = null;
    target.tvYuxia = null;
    target.tvLeixin = null;
    target.rlFree = null;
    target.tv = null;
    target.rlFapiao = null;
    target.llFapiao = null;
    target.llCaiwu = null;
    target.rl_caiwu = null;
    target.noDataPage = null;
    target.loadingImg = null;
    target.loadingPage = null;

    // Listeners are removed before the references are dropped so the views stop calling back into
    // the fragment.
    view2131296970.setOnClickListener(null);
    view2131296970 = null;
    view2131296968.setOnClickListener(null);
    view2131296968 = null;
  }
}
