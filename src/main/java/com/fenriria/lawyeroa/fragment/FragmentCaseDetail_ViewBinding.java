/*
 * Binds the view fields of FragmentCaseDetail to views found by id under a given root, then clears
 * them on unbind. The constructor assigns 24 fields, each checked by id and by type; unbind checks
 * that it has not already run, drops its reference to the fragment and then sets the same 24
 * fields to null. The field set differs from the newer case detail fragment's binding, but the
 * noDataPage, loadingImg, loadingPage and remark containers are bound the same way.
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

public class FragmentCaseDetail_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind; null means the bindings are gone.
   */
  private FragmentCaseDetail target;

  @UiThread
  public FragmentCaseDetail_ViewBinding(FragmentCaseDetail target, View source) {
    this.target = target;

    // A missing id or a view of a different class makes the lookup throw, so the whole bind fails
    // at once.
    target.tvKehu = Utils.findRequiredViewAsType(source, R.id.tv_kehu, "field 'tvKehu'", TextView.class);
    // This field takes its view from the id tv_leixins, whose name differs from the field's; a
    // layout change must keep that id.
    target.tvLeixin = Utils.findRequiredViewAsType(source, R.id.tv_leixins, "field 'tvLeixin'", TextView.class);
    target.tvLianxiren = Utils.findRequiredViewAsType(source, R.id.tv_lianxiren, "field 'tvLianxiren'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.rlStartTime = Utils.findRequiredViewAsType(source, R.id.rl_startTime, "field 'rlStartTime'", RelativeLayout.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
    target.rlEndTime = Utils.findRequiredViewAsType(source, R.id.rl_endTime, "field 'rlEndTime'", RelativeLayout.class);
    target.tvPingji = Utils.findRequiredViewAsType(source, R.id.tv_pingji, "field 'tvPingji'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvBaseQk = Utils.findRequiredViewAsType(source, R.id.tv_base_qk, "field 'tvBaseQk'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvYewu = Utils.findRequiredViewAsType(source, R.id.tv_yewu, "field 'tvYewu'", TextView.class);
    target.tvGuihua = Utils.findRequiredViewAsType(source, R.id.tv_guihua, "field 'tvGuihua'", TextView.class);
    target.tvQushi = Utils.findRequiredViewAsType(source, R.id.tv_qushi, "field 'tvQushi'", TextView.class);
    target.tvQiye = Utils.findRequiredViewAsType(source, R.id.tv_qiye, "field 'tvQiye'", TextView.class);
    target.rl_lianxi = Utils.findRequiredViewAsType(source, R.id.rl_lianxi, "field 'rl_lianxi'", RelativeLayout.class);
    target.tvZiyuan = Utils.findRequiredViewAsType(source, R.id.tv_ziyuan, "field 'tvZiyuan'", TextView.class);
    target.ll_buchong = Utils.findRequiredViewAsType(source, R.id.ll_buchong, "field 'll_buchong'", LinearLayout.class);
    target.add_buchong = Utils.findRequiredViewAsType(source, R.id.add_buchong, "field 'add_buchong'", LinearLayout.class);
    target.noDataPage = Utils.findRequiredViewAsType(source, R.id.noDataPage, "field 'noDataPage'", RelativeLayout.class);
    target.loadingImg = Utils.findRequiredViewAsType(source, R.id.loadingImg, "field 'loadingImg'", ImageView.class);
    target.loadingPage = Utils.findRequiredViewAsType(source, R.id.loadingPage, "field 'loadingPage'", LinearLayout.class);
    // Bound last, after the loading views; the order of lookups does not affect the result, since
    // each assigns its own field.
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentCaseDetail target = this.target;
    // Guards against a double unbind, which throws rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binding stops referring to the fragment even while its fields are
    // reset below.
    this.target = null;

    // Resets each field assigned in the constructor; after this, code in the fragment that reads
    // these fields sees null.
    target.tvKehu = null;
    target.tvLeixin = null;
    target.tvLianxiren = null;
    target.tvPhone = null;
    target.tvStart = null;
    target.rlStartTime = null;
    target.tvEnd = null;
    target.rlEndTime = null;
    target.tvPingji = null;
    target.tvMoney = null;
    target.tvBaseQk = null;
    target.tvAddress = null;
    target.tvYewu = null;
    target.tvGuihua = null;
    target.tvQushi = null;
    target.tvQiye = null;
    target.rl_lianxi = null;
    target.tvZiyuan = null;
    target.ll_buchong = null;
    target.add_buchong = null;
    target.noDataPage = null;
    target.loadingImg = null;
    target.loadingPage = null;
    target.tvBeizhu = null;
  }
}
