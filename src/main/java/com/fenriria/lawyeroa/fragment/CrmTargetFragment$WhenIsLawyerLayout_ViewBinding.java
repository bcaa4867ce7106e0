/*
 * Binds the fifteen TextViews of the lawyer-role statistics holder to views inside the layout that
 * the fragment inflates from its ViewStub, and releases them again. The constructor resolves each
 * id under source and checks that it is a TextView. A missing view or a view of another type
 * throws at once, so a holder is either fully populated or never handed back. unbind clears the
 * target reference first and then nulls every field, so the holder stops referencing the inflated
 * views.
 */
package com.fenriria.lawyeroa.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriria.lawyeroa.R;

public class CrmTargetFragment$WhenIsLawyerLayout_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, and null afterwards. unbind uses this as
   * its guard against a second call.
   */
  private CrmTargetFragment.WhenIsLawyerLayout target;

  @UiThread
  public CrmTargetFragment$WhenIsLawyerLayout_ViewBinding(
      CrmTargetFragment.WhenIsLawyerLayout target, View source) {
    // The target is stored before any lookup. If a later lookup throws, the constructor fails and
    // no binding object is returned.
    this.target = target;

    // Each findRequiredViewAsType call combines a required lookup with a type check against
    // TextView.class. The quoted field name appears in the error message when the view is absent
    // or has the wrong type.
    target.followNumTotal = Utils.findRequiredViewAsType(source, R.id.followNumTotal, "field 'followNumTotal'", TextView.class);
    target.phoneFollowedNum = Utils.findRequiredViewAsType(source, R.id.phoneFollowedNum, "field 'phoneFollowedNum'", TextView.class);
    target.meetFollowedNum = Utils.findRequiredViewAsType(source, R.id.meetFollowedNum, "field 'meetFollowedNum'", TextView.class);
    target.acceptByLawyerNum = Utils.findRequiredViewAsType(source, R.id.acceptByLawyerNum, "field 'acceptByLawyerNum'", TextView.class);
    target.acceptByLawsuitNum = Utils.findRequiredViewAsType(source, R.id.acceptByLawsuitNum, "field 'acceptByLawsuitNum'", TextView.class);
    target.acceptByNotLawsuitNum = Utils.findRequiredViewAsType(source, R.id.acceptByNotLawsuitNum, "field 'acceptByNotLawsuitNum'", TextView.class);
    target.clientsMakeDealedNum = Utils.findRequiredViewAsType(source, R.id.clientsMakeDealedNum, "field 'clientsMakeDealedNum'", TextView.class);
    target.clientsMakeDealedRate = Utils.findRequiredViewAsType(source, R.id.clientsMakeDealedRate, "field 'clientsMakeDealedRate'", TextView.class);
    target.clientsMakeDealedMoney = Utils.findRequiredViewAsType(source, R.id.clientsMakeDealedMoney, "field 'clientsMakeDealedMoney'", TextView.class);
    target.lawsuitMakeDealedNum = Utils.findRequiredViewAsType(source, R.id.lawsuitMakeDealedNum, "field 'lawsuitMakeDealedNum'", TextView.class);
    target.lawsuitMakeDealedRate = Utils.findRequiredViewAsType(source, R.id.lawsuitMakeDealedRate, "field 'lawsuitMakeDealedRate'", TextView.class);
    target.lawsuitMakeDealedMoney = Utils.findRequiredViewAsType(source, R.id.lawsuitMakeDealedMoney, "field 'lawsuitMakeDealedMoney'", TextView.class);
    target.notLawsuitMakeDealedNum = Utils.findRequiredViewAsType(source, R.id.notLawsuitMakeDealedNum, "field 'notLawsuitMakeDealedNum'", TextView.class);
    target.notLawsuitMakeDealedRate = Utils.findRequiredViewAsType(source, R.id.notLawsuitMakeDealedRate, "field 'notLawsuitMakeDealedRate'", TextView.class);
    target.notLawsuitMakeDealedMoney = Utils.findRequiredViewAsType(source, R.id.notLawsuitMakeDealedMoney, "field 'notLawsuitMakeDealedMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CrmTargetFragment.WhenIsLawyerLayout target = this.target;
    // A repeated unbind throws IllegalStateException instead of silently nulling fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the guard above trips even if a field
    // assignment below fails.
    this.target = null;

    // All fifteen fields bound in the constructor are nulled, in the same order they were bound.
    target.followNumTotal = null;
    target.phoneFollowedNum = null;
    target.meetFollowedNum = null;
    target.acceptByLawyerNum = null;
    target.acceptByLawsuitNum = null;
    target.acceptByNotLawsuitNum = null;
    target.clientsMakeDealedNum = null;
    target.clientsMakeDealedRate = null;
    target.clientsMakeDealedMoney = null;
    target.lawsuitMakeDealedNum = null;
    target.lawsuitMakeDealedRate = null;
    target.lawsuitMakeDealedMoney = null;
    target.notLawsuitMakeDealedNum = null;
    target.notLawsuitMakeDealedRate = null;
    target.notLawsuitMakeDealedMoney = null;
  }
}
