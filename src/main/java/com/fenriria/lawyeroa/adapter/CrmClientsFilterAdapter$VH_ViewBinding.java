/*
 * Wires the filter row holder to its layout: the constructor looks up the sub-type grid and the
 * parent-type label by id and stores both on the holder, and unbind later clears those fields.
 * ButterKnife.bind in the holder's constructor creates this object.
 */
package com.fenriria.lawyeroa.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriria.lawyeroa.R;

public class CrmClientsFilterAdapter$VH_ViewBinding implements Unbinder {
  private CrmClientsFilterAdapter.VH target;

  @UiThread
  public CrmClientsFilterAdapter$VH_ViewBinding(CrmClientsFilterAdapter.VH target, View source) {
    this.target = target;

    target.subTypeGV = Utils.findRequiredViewAsType(source, R.id.subType, "field 'subTypeGV'", GridView.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.parentType, "field 'group'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CrmClientsFilterAdapter.VH target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subTypeGV = null;
    target.group = null;
  }
}
