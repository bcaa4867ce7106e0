/*
 * Binds EditShareActivity's header and its two text areas. The back row rl_img and the
 * header-right row get debounced listeners that forward to onViewClicked, and the binder keeps
 * those two views for later detachment. The title and content EditTexts and the textNum1 and
 * textNum2 labels are looked up without listeners. unbind nulls the eight activity fields, then
 * removes the two listeners, and throws if called again.
 */
package com.fenriria.lawyeroa.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriria.lawyeroa.R;

public class EditShareActivity_ViewBinding implements Unbinder {
  private EditShareActivity target;

  /**
   * Kept only so that unbind can reach these two views again to remove their listeners.
   */
  private View rlImgView;

  private View rlHeadRightView;

  @UiThread
  public EditShareActivity_ViewBinding(EditShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditShareActivity_ViewBinding(final EditShareActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_img, "field 'rlImg' and method 'onViewClicked'");
    target.rlImg = Utils.castView(view, R.id.rl_img, "field 'rlImg'", RelativeLayout.class);
    rlImgView = view;
    // Both clickable rows call the same method, so onViewClicked must branch on the view it is
    // passed. Rapid double taps are swallowed by the debouncing base class.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textCenter = Utils.findRequiredViewAsType(source, R.id.text_center, "field 'textCenter'", TextView.class);
    target.textRight = Utils.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_head_right, "field 'rlHeadRight' and method 'onViewClicked'");
    target.rlHeadRight = Utils.castView(view, R.id.rl_head_right, "field 'rlHeadRight'", RelativeLayout.class);
    rlHeadRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No listener is attached to edtTitle or edtContent here, so any logic that updates textNum1
    // or textNum2 from the typed text must come from the activity.
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edtTitle'", EditText.class);
    target.textNum1 = Utils.findRequiredViewAsType(source, R.id.textNum1, "field 'textNum1'", TextView.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
    target.textNum2 = Utils.findRequiredViewAsType(source, R.id.textNum2, "field 'textNum2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditShareActivity target = this.target;
    // A cleared target means unbind has already run, so the call fails before touching any field
    // or listener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlImg = null;
    target.textCenter = null;
    target.textRight = null;
    target.rlHeadRight = null;
    target.edtTitle = null;
    target.textNum1 = null;
    target.edtContent = null;
    target.textNum2 = null;

    // These two references were set in the constructor, so on the first unbind neither is null.
    rlImgView.setOnClickListener(null);
    rlImgView = null;
    rlHeadRightView.setOnClickListener(null);
    rlHeadRightView = null;
  }
}
