/*
 * Butter Knife binding for ClientListAdapter.VH. The constructor finds fourteen views of a client
 * row by id in source and assigns them to the holder's fields. Thirteen are checked against a
 * concrete widget type, TextView or LinearLayout. clientTypeIndicator is fetched as a plain View,
 * because the holder declares it as View and only its background is used. Any missing id or wrong
 * type throws during construction, so a layout change that drops one of these ids fails when the
 * first row is created, not while it is being bound. unbind clears all fourteen fields once; a
 * second call throws IllegalStateException.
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

public class ClientListAdapter$VH_ViewBinding implements Unbinder {
  private ClientListAdapter.VH target;

  /**
   * The holder must already be constructed; its fields are written directly, with no setters.
   */
  @UiThread
  public ClientListAdapter$VH_ViewBinding(ClientListAdapter.VH target, View source) {
    this.target = target;

    target.clientName = Utils.findRequiredViewAsType(source, R.id.clientName, "field 'clientName'", TextView.class);
    target.clientChannel = Utils.findRequiredViewAsType(source, R.id.clientChannel, "field 'clientChannel'", TextView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", TextView.class);
    target.accept = Utils.findRequiredViewAsType(source, R.id.accept, "field 'accept'", TextView.class);
    target.projectType = Utils.findRequiredViewAsType(source, R.id.projectType, "field 'projectType'", TextView.class);
    target.acceptMan = Utils.findRequiredViewAsType(source, R.id.acceptMan, "field 'acceptMan'", TextView.class);
    target.lastFollowTime = Utils.findRequiredViewAsType(source, R.id.lastFollowTime, "field 'lastFollowTime'", TextView.class);
    target.nextFollowTime = Utils.findRequiredViewAsType(source, R.id.nextFollowTime, "field 'nextFollowTime'", TextView.class);
    target.acceptIndicatorLayout = Utils.findRequiredViewAsType(source, R.id.acceptIndicatorLayout, "field 'acceptIndicatorLayout'", LinearLayout.class);
    target.lastFollowIndicatorLayout = Utils.findRequiredViewAsType(source, R.id.lastFollowIndicatorLayout, "field 'lastFollowIndicatorLayout'", LinearLayout.class);
    target.nextFollowIndicatorLayout = Utils.findRequiredViewAsType(source, R.id.nextFollowIndicatorLayout, "field 'nextFollowIndicatorLayout'", LinearLayout.class);
    target.baseInfo = Utils.findRequiredViewAsType(source, R.id.baseInfo, "field 'baseInfo'", LinearLayout.class);
    target.lastFollowRecord = Utils.findRequiredViewAsType(source, R.id.lastFollowRecord, "field 'lastFollowRecord'", TextView.class);
    // findRequiredView does the same presence check but no type cast, matching the View field
    // type.
    target.clientTypeIndicator = Utils.findRequiredView(source, R.id.clientTypeIndicator, "field 'clientTypeIndicator'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientListAdapter.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind fails the null check above.
    this.target = null;

    // Each field bound in the constructor is reset here, keeping binding and release symmetric.
    target.clientName = null;
    target.clientChannel = null;
    target.companyName = null;
    target.accept = null;
    target.projectType = null;
    target.acceptMan = null;
    target.lastFollowTime = null;
    target.nextFollowTime = null;
    target.acceptIndicatorLayout = null;
    target.lastFollowIndicatorLayout = null;
    target.nextFollowIndicatorLayout = null;
    target.baseInfo = null;
    target.lastFollowRecord = null;
    target.clientTypeIndicator = null;
  }
}
