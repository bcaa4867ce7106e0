/*
 * Binds the views of one client list row to the holder's fields and releases them again. The
 * constructor finds each view by id inside the row's root view and stores it in the matching
 * holder field. unbind detaches the holder and sets those same fields back to null. unbind works
 * only once: a second call finds the target already cleared and throws.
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

public class SearchMyClientAdapter$VHClient_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in; set to null by unbind, which marks this binding as cleared.
   */
  private SearchMyClientAdapter.VHClient target;

  @UiThread
  public SearchMyClientAdapter$VHClient_ViewBinding(SearchMyClientAdapter.VHClient target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field when the id is missing from source
    // or the view is not of the given class, so a layout change surfaces at bind time.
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
    // These two fields are typed as plain View, so only the view's presence is checked, not its
    // class.
    target.clientTypeIndicator = Utils.findRequiredView(source, R.id.clientTypeIndicator, "field 'clientTypeIndicator'");
    target.callPhone = Utils.findRequiredView(source, R.id.callPhone, "field 'callPhone'");
    target.clientPhone = Utils.findRequiredViewAsType(source, R.id.clientPhone, "field 'clientPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchMyClientAdapter.VHClient target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before nulling the fields means any later unbind call hits the exception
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
    target.clientPhone = null;
  }
}
