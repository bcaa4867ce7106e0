/*
 * Connects the news row holder to its layout: the constructor finds the date dot, the top and
 * bottom line views, the point image and the date, time and content labels by id, and stores each
 * on the holder. unbind nulls the same fields, and a second call throws because target is already
 * cleared.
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

public class CrmClientsShortNewsAdapter$VH_ViewBinding implements Unbinder {
  private CrmClientsShortNewsAdapter.VH target;

  @UiThread
  public CrmClientsShortNewsAdapter$VH_ViewBinding(CrmClientsShortNewsAdapter.VH target,
      View source) {
    this.target = target;

    target.dateDot = Utils.findRequiredViewAsType(source, R.id.dateDot, "field 'dateDot'", ImageView.class);
    // topLine and bottomLine are looked up as plain View, so any view class is accepted for them.
    target.topLine = Utils.findRequiredView(source, R.id.topLine, "field 'topLine'");
    target.imgPoint = Utils.findRequiredViewAsType(source, R.id.imgPoint, "field 'imgPoint'", ImageView.class);
    target.bottomLine = Utils.findRequiredView(source, R.id.bottomLine, "field 'bottomLine'");
    target.dateTxt = Utils.findRequiredViewAsType(source, R.id.dateTxt, "field 'dateTxt'", TextView.class);
    target.timeTxt = Utils.findRequiredViewAsType(source, R.id.timeTxt, "field 'timeTxt'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CrmClientsShortNewsAdapter.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the check above.
    this.target = null;

    target.dateDot = null;
    target.topLine = null;
    target.imgPoint = null;
    target.bottomLine = null;
    target.dateTxt = null;
    target.timeTxt = null;
    target.content = null;
  }
}
