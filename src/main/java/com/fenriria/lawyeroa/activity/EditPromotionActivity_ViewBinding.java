/*
 * Binds the edit-promotion screen's views to fields of EditPromotionActivity and sends clicks on
 * the back icon and the save button to its onViewClicked. The clicked view is passed along, so one
 * handler can tell the two apart. The constructor looks up each view by id in the given root.
 * unbind later clears the same fields and both listeners, so the two must name the same set of
 * views.
 */
package com.fenriria.lawyeroa.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriria.lawyeroa.R;

public class EditPromotionActivity_ViewBinding implements Unbinder {
  private EditPromotionActivity target;

  /**
   * The back icon and save button are also held here, apart from the target's fields, so unbind
   * can remove their listeners after it has nulled those fields.
   */
  private View titleLeftIcoView;

  private View saveView;

  @UiThread
  public EditPromotionActivity_ViewBinding(EditPromotionActivity target) {
    // The one-argument form uses the window's decor view as the root, so each id is searched
    // across the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPromotionActivity_ViewBinding(final EditPromotionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout. The description string only
    // feeds that error message.
    view = Utils.findRequiredView(source, R.id.titleLeftIco, "field 'titleLeftIco' and method 'onViewClicked'");
    target.titleLeftIco = Utils.castView(view, R.id.titleLeftIco, "field 'titleLeftIco'", ImageView.class);
    titleLeftIcoView = view;
    // Debounced so that rapid repeat taps do not run the handler more than once in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleCenterTxt = Utils.findRequiredViewAsType(source, R.id.titleCenterTxt, "field 'titleCenterTxt'", TextView.class);
    target.titleRightIco = Utils.findRequiredViewAsType(source, R.id.titleRightIco, "field 'titleRightIco'", ImageView.class);
    target.promotionTitle = Utils.findRequiredViewAsType(source, R.id.promotionTitle, "field 'promotionTitle'", EditText.class);
    target.titleInputCount = Utils.findRequiredViewAsType(source, R.id.titleInputCount, "field 'titleInputCount'", TextView.class);
    target.promotionContent = Utils.findRequiredViewAsType(source, R.id.promotionContent, "field 'promotionContent'", EditText.class);
    target.proContentCount = Utils.findRequiredViewAsType(source, R.id.proContentCount, "field 'proContentCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", Button.class);
    saveView = view;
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
    EditPromotionActivity target = this.target;
    // A second unbind fails fast instead of running on a binding that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftIco = null;
    target.titleCenterTxt = null;
    target.titleRightIco = null;
    target.promotionTitle = null;
    target.titleInputCount = null;
    target.promotionContent = null;
    target.proContentCount = null;
    target.save = null;

    titleLeftIcoView.setOnClickListener(null);
    titleLeftIcoView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
