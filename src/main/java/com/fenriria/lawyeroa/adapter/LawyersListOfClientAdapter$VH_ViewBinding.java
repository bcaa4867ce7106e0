/*
 * Fills the four view fields of a LawyersListOfClientAdapter.VH from a row's view, and clears them
 * again. The constructor looks up each view by id in the source view, casts it to the field's
 * type, and keeps the holder as target. Unbind nulls those fields and target, so it can run only
 * once.
 */
package com.fenriria.lawyeroa.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriria.lawyeroa.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LawyersListOfClientAdapter$VH_ViewBinding implements Unbinder {
  private LawyersListOfClientAdapter.VH target;

  @UiThread
  public LawyersListOfClientAdapter$VH_ViewBinding(LawyersListOfClientAdapter.VH target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so the row
    // layout must contain all four ids.
    target.lawyerIco = Utils.findRequiredViewAsType(source, R.id.lawyerIco, "field 'lawyerIco'", CircleImageView.class);
    target.lawyerName = Utils.findRequiredViewAsType(source, R.id.lawyerName, "field 'lawyerName'", TextView.class);
    target.lawyerTxt = Utils.findRequiredViewAsType(source, R.id.lawyerTxt, "field 'lawyerTxt'", TextView.class);
    target.callPhone = Utils.findRequiredViewAsType(source, R.id.callPhone, "field 'callPhone'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawyersListOfClientAdapter.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lawyerIco = null;
    target.lawyerName = null;
    target.lawyerTxt = null;
    target.callPhone = null;
  }
}
