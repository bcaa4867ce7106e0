/*
 * Binds the case detail fragment's view fields to views found by id under the given root, and
 * clears them again on unbind. The constructor assigns 19 fields, each checked for presence and
 * type, and unbind sets the same 19 fields to null. The fragment's network callbacks test
 * loadingPage for null, so they stop working on views once unbind has run.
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
import butterknife.internal.Utils;

import com.fenriria.lawyeroa.R;

public class FragmentCaseDetailNew_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; this is the marker for whether
   * bindings are live.
   */
  private FragmentCaseDetailNew target;

  @UiThread
  public FragmentCaseDetailNew_ViewBinding(FragmentCaseDetailNew target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or has the wrong type, so a layout
    // missing any of these views fails at bind time rather than later.
    target.tvWeituo = Utils.findRequiredViewAsType(source, R.id.tv_weituo, "field 'tvWeituo'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvLeixin = Utils.findRequiredViewAsType(source, R.id.tv_leixin, "field 'tvLeixin'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvYesorno = Utils.findRequiredViewAsType(source, R.id.tv_yesorno, "field 'tvYesorno'", TextView.class);
    target.rlStartTime = Utils.findRequiredViewAsType(source, R.id.rl_startTime, "field 'rlStartTime'", RelativeLayout.class);
    target.tv_others = Utils.findRequiredViewAsType(source, R.id.tv_others, "field 'tv_others'", TextView.class);
    target.llOthers = Utils.findRequiredViewAsType(source, R.id.ll_others, "field 'llOthers'", LinearLayout.class);
    // Bound as a plain View with no type check, because the field is declared as View.
    target.line_others = Utils.findRequiredView(source, R.id.line_others, "field 'line_others'");
    target.tvCaseQk = Utils.findRequiredViewAsType(source, R.id.tv_case_qk, "field 'tvCaseQk'", TextView.class);
    target.tvKehu = Utils.findRequiredViewAsType(source, R.id.tv_kehu, "field 'tvKehu'", TextView.class);
    target.rl_lianxi = Utils.findRequiredViewAsType(source, R.id.rl_lianxi, "field 'rl_lianxi'", RelativeLayout.class);
    target.tvZhengju = Utils.findRequiredViewAsType(source, R.id.tv_zhengju, "field 'tvZhengju'", TextView.class);
    target.tvZhuyi = Utils.findRequiredViewAsType(source, R.id.tv_zhuyi, "field 'tvZhuyi'", TextView.class);
    target.ll_buchong = Utils.findRequiredViewAsType(source, R.id.ll_buchong, "field 'll_buchong'", LinearLayout.class);
    target.add_buchong = Utils.findRequiredViewAsType(source, R.id.add_buchong, "field 'add_buchong'", LinearLayout.class);
    target.noDataPage = Utils.findRequiredViewAsType(source, R.id.noDataPage, "field 'noDataPage'", RelativeLayout.class);
    target.loadingImg = Utils.findRequiredViewAsType(source, R.id.loadingImg, "field 'loadingImg'", ImageView.class);
    target.loadingPage = Utils.findRequiredViewAsType(source, R.id.loadingPage, "field 'loadingPage'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentCaseDetailNew target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this object no longer holds the
    // fragment.
    this.target = null;

    // Each field assigned in the constructor is reset here, so none of them keeps a reference to
    // the old view tree.
    target.tvWeituo = null;
    target.tvPhone = null;
    target.tvLeixin = null;
    target.tvTime = null;
    target.tvYesorno = null;
    target.rlStartTime = null;
    target.tv_others = null;
    target.llOthers = null;
    target.line_others = null;
    target.tvCaseQk = null;
    target.tvKehu = null;
    target.rl_lianxi = null;
    target.tvZhengju = null;
    target.tvZhuyi = null;
    target.ll_buchong = null;
    target.add_buchong = null;
    target.noDataPage = null;
    target.loadingImg = null;
    target.loadingPage = null;
  }
}
