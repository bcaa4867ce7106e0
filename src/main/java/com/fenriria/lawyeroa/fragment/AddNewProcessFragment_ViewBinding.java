package com.fenriria.lawyeroa.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriria.lawyeroa.R;

/**
 * Wires AddNewProcessFragment's views. The constructor finds the three LinearLayouts in the source
 * view and stores them on the fragment. It routes clicks on the two option layouts to
 * onViewClicked through debouncing listeners, which ignore rapid repeat taps. unbind reverses this
 * exactly once, and a second call throws.
 */
public class AddNewProcessFragment_ViewBinding implements Unbinder {
  private AddNewProcessFragment target;

  /**
   * Kept so unbind can detach the click listener after the fragment's own field is cleared.
   */
  private View view2addDirectLayout;

  private View view2chooseFromModelLayout;

  @UiThread
  public AddNewProcessFragment_ViewBinding(final AddNewProcessFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description in its message if the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.addDirectLayout, "field 'addDirectLayout' and method 'onViewClicked'");
    target.addDirectLayout = Utils.castView(view, R.id.addDirectLayout, "field 'addDirectLayout'", LinearLayout.class);
    view2addDirectLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chooseFromModelLayout, "field 'chooseFromModelLayout' and method 'onViewClicked'");
    target.chooseFromModelLayout = Utils.castView(view, R.id.chooseFromModelLayout, "field 'chooseFromModelLayout'", LinearLayout.class);
    view2chooseFromModelLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // chooseLayout is only bound, with no click handling.
    target.chooseLayout = Utils.findRequiredViewAsType(source, R.id.chooseLayout, "field 'chooseLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddNewProcessFragment target = this.target;
    // target being null means unbind already ran. Throwing here stops bindings from being cleared
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addDirectLayout = null;
    target.chooseFromModelLayout = null;
    target.chooseLayout = null;

    // Listeners are removed so the views no longer hold the fragment once unbound.
    view2addDirectLayout.setOnClickListener(null);
    view2addDirectLayout = null;
    view2chooseFromModelLayout.setOnClickListener(null);
    view2chooseFromModelLayout = null;
  }
}
