/*
 * Binds EditBusinessCardActivity's three title views from the window's decor view or from a given
 * root. Clicks on titleLeftIco go to onViewClicked, which takes no view argument. unbind nulls the
 * fields, detaches the listener and throws if it is called twice.
 */
package com.fenriria.lawyeroa.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriria.lawyeroa.R;

public class EditBusinessCardActivity_ViewBinding implements Unbinder {
  private EditBusinessCardActivity target;

  /**
   * Held so unbind can detach the click listener from the left icon.
   */
  private View view2131297194;

  @UiThread
  public EditBusinessCardActivity_ViewBinding(EditBusinessCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditBusinessCardActivity_ViewBinding(final EditBusinessCardActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.titleLeftIco, "field 'titleLeftIco' and method 'onViewClicked'");
    target.titleLeftIco = Utils.castView(view, R.id.titleLeftIco, "field 'titleLeftIco'", ImageView.class);
    view2131297194 = view;
    // Clicks are debounced, so rapid repeats are dropped before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.titleCenterTxt = Utils.findRequiredViewAsType(source, R.id.titleCenterTxt, "field 'titleCenterTxt'", TextView.class);
    target.titleRightIco = Utils.findRequiredViewAsType(source, R.id.titleRightIco, "field 'titleRightIco'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditBusinessCardActivity target = this.target;
    // target is cleared right after this check, so any second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftIco = null;
    target.titleCenterTxt = null;
    target.titleRightIco = null;

    // Detaching drops the view's reference to the listener, which holds the activity.
    view2131297194.setOnClickListener(null);
    view2131297194 = null;
  }
}
