/*
 * Wires the two views of a ClientListConditionsAdapter.VH row. ButterKnife.bind in VH's
 * constructor creates this binding, which looks up R.id.subType as a GridView and R.id.parentType
 * as a TextView in the row view and stores them on the holder. unbind nulls both fields again.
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

public class ClientListConditionsAdapter$VH_ViewBinding implements Unbinder {
  private ClientListConditionsAdapter.VH target;

  @UiThread
  public ClientListConditionsAdapter$VH_ViewBinding(ClientListConditionsAdapter.VH target,
      View source) {
    this.target = target;

    target.subTypeGV = Utils.findRequiredViewAsType(source, R.id.subType, "field 'subTypeGV'", GridView.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.parentType, "field 'group'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientListConditionsAdapter.VH target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subTypeGV = null;
    target.group = null;
  }
}
