/*
 * Binds the views of a FragmentMoneyMessage layout into the fragment's fields with Butter Knife,
 * and routes taps on the rl_free and rl_fapiao layouts to the fragment's onViewClicked. The
 * constructor does all lookups at once against the given source view. unbind must be called once,
 * after which the fragment's view fields are null and both listeners are removed.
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

public class FragmentMoneyMessage_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it stays set until unbind, which nulls it so that a second unbind
   * can be detected.
   */
  private FragmentMoneyMessage target;

  /**
   * Holds the rl_free view so unbind can remove its click listener without looking the view up
   * again.
   */
  private View view2131296970;

  /**
   * Holds the rl_fapiao view for the same reason as view2131296970.
   */
  private View view2131296968;

  @UiThread
  public FragmentMoneyMessage_ViewBinding(final FragmentMoneyMessage target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType lookup throws if the id is missing from source or the view has
    // another type, so the layout must contain every bound id.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvHetong = Utils.findRequiredViewAsType(source, R.id.tv_hetong, "field 'tvHetong'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvYuxia = Utils.findRequiredViewAsType(source, R.id.tv_yuxia, "field 'tvYuxia'", TextView.class);
    target.tvLeixin = Utils.findRequiredViewAsType(source, R.id.tv_leixins, "field 'tvLeixin'", TextView.class);
    // The rl_free view is fetched once and used three ways: cast into the field, kept for unbind,
    // and given a click listener.
    view = Utils.findRequiredView(source, R.id.rl_free, "field 'rlFree' and method 'onViewClicked'");
    target.rlFree = Utils.castView(view, R.id.rl_free, "field 'rlFree'", RelativeLayout.class);
    view2131296970 = view;
    // DebouncingOnClickListener drops taps that come in quick succession, so a double tap calls
    // onViewClicked only once; both layouts pass the tapped view on, and the fragment tells them
    // apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tv_free = Utils.findRequiredViewAsType(source, R.id.tv_free, "field 'tv_free'", TextView.class);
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
    FragmentMoneyMessage target = this.target;
    // Unbinding twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumber = null;
    target.tvHetong = null;
    target.tvTotal = null;
    target.tvYuxia = null;
    target.tvLeixin = null;
    target.rlFree = null;
    target.tv = null;
    target.tv_free = null;
    target.rlFapiao = null;
    target.llFapiao = null;
    target.llCaiwu = null;
    target.rl_caiwu = null;
    target.noDataPage = null;
    target.loadingImg = null;
    target.loadingPage = null;

    // The listeners are cleared because each anonymous listener keeps a reference to the fragment.
    view2131296970.setOnClickListener(null);
    view2131296970 = null;
    view2131296968.setOnClickListener(null);
    view2131296968 = null;
  }
}
