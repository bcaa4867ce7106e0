/*
 * Sets each AddCaseTwoActivity field from the view with the matching id, failing with the quoted
 * field name if an id is absent, and wires rl_img and rl_head_right to onViewClicked through
 * debounced listeners. Those two views are kept here too, since unbind clears the activity's
 * fields before it detaches listeners.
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
import com.fenriria.lawyeroa.view.MyGridView;

/**
 * Connects AddCaseTwoActivity's fields to its layout views and routes clicks on rl_img,
 * rl_head_right to onViewClicked. unbind undoes both.
 */
public class AddCaseTwoActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbound; unbind relies on this to reject a repeated call.
   */
  private AddCaseTwoActivity target;

  private View view_rl_img;

  /**
   * Held separately from target.rlHeadRight, which unbind nulls before the listener is removed.
   */
  private View view_rl_head_right;

  @UiThread
  public AddCaseTwoActivity_ViewBinding(AddCaseTwoActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCaseTwoActivity_ViewBinding(final AddCaseTwoActivity target, View source) {
    this.target = target;

    View view;
    // Both lookup and cast name the field in their error text.
    view = Utils.findRequiredView(source, R.id.rl_img, "field 'rlImg' and method 'onViewClicked'");
    target.rlImg = Utils.castView(view, R.id.rl_img, "field 'rlImg'", RelativeLayout.class);
    view_rl_img = view;
    // Fast repeated taps collapse into one onViewClicked call.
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
    view_rl_head_right = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvStart, tvEnd, gridview and edtMoney need no listener here; the activity sets its own grid
    // item listener.
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
    target.edtMoney = Utils.findRequiredViewAsType(source, R.id.edt_money, "field 'edtMoney'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCaseTwoActivity target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlImg = null;
    target.textCenter = null;
    target.textRight = null;
    target.rlHeadRight = null;
    target.tvStart = null;
    target.tvEnd = null;
    target.gridview = null;
    target.edtMoney = null;

    // Detaching listeners keeps taps from reaching an unbound activity.
    view_rl_img.setOnClickListener(null);
    view_rl_img = null;
    view_rl_head_right.setOnClickListener(null);
    view_rl_head_right = null;
  }
}
