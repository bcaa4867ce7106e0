/*
 * Binds the twenty-one TextViews of the seller-role statistics holder to views in the layout
 * inflated from the fragment's seller ViewStub, and releases them in unbind. The fields form three
 * groups of six, with the prefixes susong, feisu and all, plus three extra all fields. Each group
 * holds the linqu, qianyue, zhanbi, genjin, dianfang and mianfang values. The constructor requires
 * every id to exist and be a TextView, throwing otherwise. unbind clears the target and then nulls
 * each field.
 */
package com.fenriria.lawyeroa.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriria.lawyeroa.R;

public class CrmTargetFragment$WhenIsSellerLayout_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind. A null value means the bindings have already been
   * cleared.
   */
  private CrmTargetFragment.WhenIsSellerLayout target;

  @UiThread
  public CrmTargetFragment$WhenIsSellerLayout_ViewBinding(
      CrmTargetFragment.WhenIsSellerLayout target, View source) {
    // The target is set before the lookups, so a failed lookup aborts construction with no binding
    // returned.
    this.target = target;

    // Layout ids use underscores, for example susong_linqu, while the holder fields use camel
    // case, for example susongLinqu. The quoted string names the field in any error.
    target.susongLinqu = Utils.findRequiredViewAsType(source, R.id.susong_linqu, "field 'susongLinqu'", TextView.class);
    target.susongQianyue = Utils.findRequiredViewAsType(source, R.id.susong_qianyue, "field 'susongQianyue'", TextView.class);
    target.susongZhanbi = Utils.findRequiredViewAsType(source, R.id.susong_zhanbi, "field 'susongZhanbi'", TextView.class);
    target.susongGenjin = Utils.findRequiredViewAsType(source, R.id.susong_genjin, "field 'susongGenjin'", TextView.class);
    target.susongDianfang = Utils.findRequiredViewAsType(source, R.id.susong_dianfang, "field 'susongDianfang'", TextView.class);
    target.susongMianfang = Utils.findRequiredViewAsType(source, R.id.susong_mianfang, "field 'susongMianfang'", TextView.class);
    // The feisu group repeats the same six lookups as the susong group above, against its own ids.
    target.feisuLinqu = Utils.findRequiredViewAsType(source, R.id.feisu_linqu, "field 'feisuLinqu'", TextView.class);
    target.feisuQianyue = Utils.findRequiredViewAsType(source, R.id.feisu_qianyue, "field 'feisuQianyue'", TextView.class);
    target.feisuZhanbi = Utils.findRequiredViewAsType(source, R.id.feisu_zhanbi, "field 'feisuZhanbi'", TextView.class);
    target.feisuGenjin = Utils.findRequiredViewAsType(source, R.id.feisu_genjin, "field 'feisuGenjin'", TextView.class);
    target.feisuDianfang = Utils.findRequiredViewAsType(source, R.id.feisu_dianfang, "field 'feisuDianfang'", TextView.class);
    target.feisuMianfang = Utils.findRequiredViewAsType(source, R.id.feisu_mianfang, "field 'feisuMianfang'", TextView.class);
    // The all group has the same six columns plus allTotal, allDanci and allJianmian below, for 21
    // bound views in all.
    target.allLinqu = Utils.findRequiredViewAsType(source, R.id.all_linqu, "field 'allLinqu'", TextView.class);
    target.allQianyue = Utils.findRequiredViewAsType(source, R.id.all_qianyue, "field 'allQianyue'", TextView.class);
    target.allZhanbi = Utils.findRequiredViewAsType(source, R.id.all_zhanbi, "field 'allZhanbi'", TextView.class);
    target.allGenjin = Utils.findRequiredViewAsType(source, R.id.all_genjin, "field 'allGenjin'", TextView.class);
    target.allDianfang = Utils.findRequiredViewAsType(source, R.id.all_dianfang, "field 'allDianfang'", TextView.class);
    target.allMianfang = Utils.findRequiredViewAsType(source, R.id.all_mianfang, "field 'allMianfang'", TextView.class);
    target.allTotal = Utils.findRequiredViewAsType(source, R.id.all_total, "field 'allTotal'", TextView.class);
    target.allDanci = Utils.findRequiredViewAsType(source, R.id.all_danci, "field 'allDanci'", TextView.class);
    target.allJianmian = Utils.findRequiredViewAsType(source, R.id.all_jianmian, "field 'allJianmian'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CrmTargetFragment.WhenIsSellerLayout target = this.target;
    // Throws on a second unbind because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the susong, feisu and all fields in the same order the constructor bound them.
    target.susongLinqu = null;
    target.susongQianyue = null;
    target.susongZhanbi = null;
    target.susongGenjin = null;
    target.susongDianfang = null;
    target.susongMianfang = null;
    target.feisuLinqu = null;
    target.feisuQianyue = null;
    target.feisuZhanbi = null;
    target.feisuGenjin = null;
    target.feisuDianfang = null;
    target.feisuMianfang = null;
    target.allLinqu = null;
    target.allQianyue = null;
    target.allZhanbi = null;
    target.allGenjin = null;
    target.allDianfang = null;
    target.allMianfang = null;
    // The three all-only fields are cleared last, matching their binding order.
    target.allTotal = null;
    target.allDanci = null;
    target.allJianmian = null;
  }
}
