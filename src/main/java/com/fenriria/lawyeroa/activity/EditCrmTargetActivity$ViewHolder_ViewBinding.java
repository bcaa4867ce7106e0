/*
 * Binds the fields of EditCrmTargetActivity.ViewHolder from a given root view, so the holder binds
 * to the activity's content view rather than to an activity. Clicks on titleLeft and titleRight
 * both go to the holder's onViewClicked, which tells them apart by view id. statusBar and
 * titleShadow are bound as plain View with no type cast. unbind nulls all six fields and both
 * listeners, and it throws on a second call.
 */
package com.fenriria.lawyeroa.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriria.lawyeroa.R;

public class EditCrmTargetActivity$ViewHolder_ViewBinding implements Unbinder {
  private EditCrmTargetActivity.ViewHolder target;

  private View view2131297193;

  private View view2131297195;

  /**
   * Only the root-view constructor exists, because a plain holder object has no window to search.
   */
  @UiThread
  public EditCrmTargetActivity$ViewHolder_ViewBinding(final EditCrmTargetActivity.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source, so a layout without it fails
    // here at bind time.
    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.titleLeft, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = Utils.castView(view, R.id.titleLeft, "field 'titleLeft'", ImageView.class);
    view2131297193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.titleCenter = Utils.findRequiredViewAsType(source, R.id.titleCenter, "field 'titleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.titleRight, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = Utils.castView(view, R.id.titleRight, "field 'titleRight'", TextView.class);
    view2131297195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.titleShadow = Utils.findRequiredView(source, R.id.titleShadow, "field 'titleShadow'");
    target.newTarget = Utils.findRequiredViewAsType(source, R.id.newTarget, "field 'newTarget'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditCrmTargetActivity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.titleLeft = null;
    target.titleCenter = null;
    target.titleRight = null;
    target.titleShadow = null;
    target.newTarget = null;

    // Detaching drops the views' references to the listeners, which hold the holder and, through
    // it, the activity.
    view2131297193.setOnClickListener(null);
    view2131297193 = null;
    view2131297195.setOnClickListener(null);
    view2131297195 = null;
  }
}
