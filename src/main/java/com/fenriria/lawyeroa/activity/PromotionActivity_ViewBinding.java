/*
 * Wires PromotionActivity's views and click handling. The constructor looks up each bound id in
 * the source view, casts it to the field's type and stores it on the target. For the five
 * clickable ids, it also attaches a debouncing listener that forwards to onViewClicked. Each
 * clickable view is kept in a field here so unbind can detach its listener. unbind clears the
 * target's fields and those listeners, and may be called only once.
 */
package com.fenriria.lawyeroa.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriria.lawyeroa.R;

public class PromotionActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private PromotionActivity target;

  /**
   * Holds the titleLeftIco view so unbind can remove its listener. The next four fields do the
   * same for editPromotion, sharePromotion, shareQRCode and saveQRCode, in that order.
   */
  private View view2131297194;

  private View view2131296489;

  private View view2131297049;

  private View view2131297050;

  private View view2131297009;

  @UiThread
  public PromotionActivity_ViewBinding(PromotionActivity target) {
    // Searches from the window's decor view, so every bound id must be present in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromotionActivity_ViewBinding(final PromotionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing and puts this description in the message;
    // castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.titleLeftIco, "field 'titleLeftIco' and method 'onViewClicked'");
    target.titleLeftIco = Utils.castView(view, R.id.titleLeftIco, "field 'titleLeftIco'", ImageView.class);
    view2131297194 = view;
    // The debouncing listener drops a click that arrives right after another, so a double tap
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in a single call and need no field of their
    // own here.
    target.titleCenterTxt = Utils.findRequiredViewAsType(source, R.id.titleCenterTxt, "field 'titleCenterTxt'", TextView.class);
    target.titleRightIco = Utils.findRequiredViewAsType(source, R.id.titleRightIco, "field 'titleRightIco'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.editPromotion, "field 'editPromotion' and method 'onViewClicked'");
    target.editPromotion = Utils.castView(view, R.id.editPromotion, "field 'editPromotion'", ImageView.class);
    view2131296489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.promotionTitle = Utils.findRequiredViewAsType(source, R.id.promotionTitle, "field 'promotionTitle'", TextView.class);
    target.promotionContent = Utils.findRequiredViewAsType(source, R.id.promotionContent, "field 'promotionContent'", TextView.class);
    target.qrCodeImg = Utils.findRequiredViewAsType(source, R.id.qrCodeImg, "field 'qrCodeImg'", ImageView.class);
    target.myPromotion = Utils.findRequiredViewAsType(source, R.id.myPromotion, "field 'myPromotion'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.sharePromotion, "field 'sharePromotion' and method 'onViewClicked'");
    target.sharePromotion = Utils.castView(view, R.id.sharePromotion, "field 'sharePromotion'", LinearLayout.class);
    view2131297049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareQRCode, "field 'shareQRCode' and method 'onViewClicked'");
    target.shareQRCode = Utils.castView(view, R.id.shareQRCode, "field 'shareQRCode'", LinearLayout.class);
    view2131297050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.saveQRCode, "field 'saveQRCode' and method 'onViewClicked'");
    target.saveQRCode = Utils.castView(view, R.id.saveQRCode, "field 'saveQRCode'", LinearLayout.class);
    view2131297009 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotionActivity target = this.target;
    // A second call throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later call sees null and stops at the check above.
    this.target = null;

    target.titleLeftIco = null;
    target.titleCenterTxt = null;
    target.titleRightIco = null;
    target.editPromotion = null;
    target.promotionTitle = null;
    target.promotionContent = null;
    target.qrCodeImg = null;
    target.myPromotion = null;
    target.sharePromotion = null;
    target.shareQRCode = null;
    target.saveQRCode = null;

    // Removing the listeners matters because each anonymous listener holds the activity as its
    // target; the view fields are then cleared as well.
    view2131297194.setOnClickListener(null);
    view2131297194 = null;
    view2131296489.setOnClickListener(null);
    view2131296489 = null;
    view2131297049.setOnClickListener(null);
    view2131297049 = null;
    view2131297050.setOnClickListener(null);
    view2131297050 = null;
    view2131297009.setOnClickListener(null);
    view2131297009 = null;
  }
}
