/*
 * Connects the follow-record row holder to its layout. The constructor finds each timeline piece,
 * the lawyer name and icon, the content label, the three thumbnails and their container, the
 * location block and the meet-type label by id, and stores them on the holder. unbind nulls all
 * seventeen fields and throws on a second call.
 */
package com.fenriria.lawyeroa.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriria.lawyeroa.R;

public class CrmFollowRecordsAdapter$VH_ViewBinding implements Unbinder {
  private CrmFollowRecordsAdapter.VH target;

  @UiThread
  public CrmFollowRecordsAdapter$VH_ViewBinding(CrmFollowRecordsAdapter.VH target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the inflated layout or the view is
    // not of the given class. A layout change therefore fails when the holder is built, not later
    // when a row is bound.
    target.dateDot = Utils.findRequiredViewAsType(source, R.id.dateDot, "field 'dateDot'", ImageView.class);
    target.topLine = Utils.findRequiredView(source, R.id.topLine, "field 'topLine'");
    // dateLine, topLine and bottomLine are taken as plain View, so their layout elements may be of
    // any view class.
    target.dateLine = Utils.findRequiredView(source, R.id.dateLine, "field 'dateLine'");
    target.imgPoint = Utils.findRequiredViewAsType(source, R.id.imgPoint, "field 'imgPoint'", ImageView.class);
    target.bottomLine = Utils.findRequiredView(source, R.id.bottomLine, "field 'bottomLine'");
    target.dateTxt = Utils.findRequiredViewAsType(source, R.id.dateTxt, "field 'dateTxt'", TextView.class);
    target.timeTxt = Utils.findRequiredViewAsType(source, R.id.timeTxt, "field 'timeTxt'", TextView.class);
    target.lawyerName = Utils.findRequiredViewAsType(source, R.id.lawyerName, "field 'lawyerName'", TextView.class);
    target.lawyerIco = Utils.findRequiredViewAsType(source, R.id.lawyerIco, "field 'lawyerIco'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.imgs = Utils.findRequiredViewAsType(source, R.id.imgs, "field 'imgs'", LinearLayout.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", LinearLayout.class);
    target.locationTxt = Utils.findRequiredViewAsType(source, R.id.locationTxt, "field 'locationTxt'", TextView.class);
    target.meetType = Utils.findRequiredViewAsType(source, R.id.meetType, "field 'meetType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CrmFollowRecordsAdapter.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any later unbind fail the check above.
    this.target = null;

    target.dateDot = null;
    target.topLine = null;
    target.dateLine = null;
    target.imgPoint = null;
    target.bottomLine = null;
    target.dateTxt = null;
    target.timeTxt = null;
    target.lawyerName = null;
    target.lawyerIco = null;
    target.content = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.imgs = null;
    target.location = null;
    target.locationTxt = null;
    target.meetType = null;
  }
}
