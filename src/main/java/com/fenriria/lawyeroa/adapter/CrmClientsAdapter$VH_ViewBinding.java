/*
 * Generated ButterKnife binding for CrmClientsAdapter.VH, created by ButterKnife.bind in VH's
 * constructor. It looks up 14 views by id in the row view and assigns them to the holder's fields,
 * and unbind sets the same 14 fields back to null. Every lookup is required, so a row layout
 * missing any of these ids fails at bind time with an error naming the field given in the quoted
 * string.
 */
package com.fenriria.lawyeroa.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriria.lawyeroa.R;

public class CrmClientsAdapter$VH_ViewBinding implements Unbinder {
  private CrmClientsAdapter.VH target;

  @UiThread
  public CrmClientsAdapter$VH_ViewBinding(CrmClientsAdapter.VH target, View source) {
    this.target = target;

    target.clientName = Utils.findRequiredViewAsType(source, R.id.clientName, "field 'clientName'", TextView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", TextView.class);
    target.acceptMan = Utils.findRequiredViewAsType(source, R.id.acceptMan, "field 'acceptMan'", TextView.class);
    target.lastFollowTime = Utils.findRequiredViewAsType(source, R.id.lastFollowTime, "field 'lastFollowTime'", TextView.class);
    target.nextFollowTime = Utils.findRequiredViewAsType(source, R.id.nextFollowTime, "field 'nextFollowTime'", TextView.class);
    target.acceptIndicatorLayout = Utils.findRequiredViewAsType(source, R.id.acceptIndicatorLayout, "field 'acceptIndicatorLayout'", LinearLayout.class);
    target.lastFollowIndicatorLayout = Utils.findRequiredViewAsType(source, R.id.lastFollowIndicatorLayout, "field 'lastFollowIndicatorLayout'", LinearLayout.class);
    target.nextFollowIndicatorLayout = Utils.findRequiredViewAsType(source, R.id.nextFollowIndicatorLayout, "field 'nextFollowIndicatorLayout'", LinearLayout.class);
    target.baseInfo = Utils.findRequiredViewAsType(source, R.id.baseInfo, "field 'baseInfo'", LinearLayout.class);
    target.lastFollowRecord = Utils.findRequiredViewAsType(source, R.id.lastFollowRecord, "field 'lastFollowRecord'", TextView.class);
    // clientTypeIndicator and callPhone are taken as plain View with no type cast; the adapter
    // only recolors the background of the first and uses the click listener and tag of the second.
    target.clientTypeIndicator = Utils.findRequiredView(source, R.id.clientTypeIndicator, "field 'clientTypeIndicator'");
    target.callPhone = Utils.findRequiredView(source, R.id.callPhone, "field 'callPhone'");
    target.doWhat = Utils.findRequiredViewAsType(source, R.id.doWhat, "field 'doWhat'", TextView.class);
    target.clientPhone = Utils.findRequiredViewAsType(source, R.id.clientPhone, "field 'clientPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CrmClientsAdapter.VH target = this.target;
    // Unbinding twice throws, since the first call already dropped target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so any later unbind call hits the check
    // above.
    this.target = null;

    target.clientName = null;
    target.companyName = null;
    target.acceptMan = null;
    target.lastFollowTime = null;
    target.nextFollowTime = null;
    target.acceptIndicatorLayout = null;
    target.lastFollowIndicatorLayout = null;
    target.nextFollowIndicatorLayout = null;
    target.baseInfo = null;
    target.lastFollowRecord = null;
    target.clientTypeIndicator = null;
    target.callPhone = null;
    target.doWhat = null;
    target.clientPhone = null;
  }
}
