/*
 * Binds CaseFourActivity's title, header-right text, two clickable header areas and four edit
 * fields from a root view. The two clickable areas are looked up, cast into the activity, saved
 * privately, and given listeners that both call onViewClicked. That method then tells them apart
 * by id. A missing id or wrong view class makes the constructor throw. unbind nulls the fields,
 * then removes both listeners, and throws if called again.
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

/**
 * Connects CaseFourActivity's fields to its layout views and routes clicks on rl_head_right,
 * rl_img to onViewClicked. unbind undoes both.
 */
public class CaseFourActivity_ViewBinding implements Unbinder {
  private CaseFourActivity target;

  /**
   * Kept outside the activity so unbind can remove this listener after rlHeadRight is nulled.
   * view_rl_img serves rl_img the same way.
   */
  private View view_rl_head_right;

  private View view_rl_img;

  @UiThread
  public CaseFourActivity_ViewBinding(CaseFourActivity target) {
    // The root is the window's decor view, covering the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseFourActivity_ViewBinding(final CaseFourActivity target, View source) {
    this.target = target;

    View view;
    target.textCenter = Utils.findRequiredViewAsType(source, R.id.text_center, "field 'textCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_img, "field 'rlImg' and method 'onViewClicked'");
    // castView fails with an exception if rl_img is not a RelativeLayout.
    target.rlImg = Utils.castView(view, R.id.rl_img, "field 'rlImg'", RelativeLayout.class);
    view_rl_img = view;
    // Debounced, so a quick double tap reaches onViewClicked once. The tapped view is passed
    // through unchanged.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textRight = Utils.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_head_right, "field 'rlHeadRight' and method 'onViewClicked'");
    target.rlHeadRight = Utils.castView(view, R.id.rl_head_right, "field 'rlHeadRight'", RelativeLayout.class);
    view_rl_head_right = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edt1 = Utils.findRequiredViewAsType(source, R.id.edt1, "field 'edt1'", EditText.class);
    target.edt2 = Utils.findRequiredViewAsType(source, R.id.edt2, "field 'edt2'", EditText.class);
    target.edt3 = Utils.findRequiredViewAsType(source, R.id.edt3, "field 'edt3'", EditText.class);
    target.edt4 = Utils.findRequiredViewAsType(source, R.id.edt4, "field 'edt4'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseFourActivity target = this.target;
    // The local copy and the immediate null assignment make a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textCenter = null;
    target.rlImg = null;
    target.textRight = null;
    target.rlHeadRight = null;
    target.edt1 = null;
    target.edt2 = null;
    target.edt3 = null;
    target.edt4 = null;

    // Both listeners capture target, so they are removed through the saved views to drop that
    // reference.
    view_rl_head_right.setOnClickListener(null);
    view_rl_head_right = null;
    view_rl_img.setOnClickListener(null);
    view_rl_img = null;
  }
}
