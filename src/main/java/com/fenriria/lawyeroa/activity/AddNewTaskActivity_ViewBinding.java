/*
 * Looks up each @BindView field of AddNewTaskActivity under a root view, failing at once on a
 * missing or wrongly typed view. It attaches debounced click listeners that forward clicks on five
 * views to onViewClicked. unbind undoes this exactly once: it clears the fields and the listeners,
 * and a second call throws.
 */
package com.fenriria.lawyeroa.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriria.lawyeroa.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AddNewTaskActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind runs. Null after that, which marks the binding as cleared.
   */
  private AddNewTaskActivity target;

  /**
   * The five clickable views are kept here so unbind can remove their listeners after the
   * activity's own fields have been nulled.
   */
  private View titleLeftView;
  private View titleRightView;
  private View taskExecuterLayoutView;
  private View taskEndTimeLayoutView;
  private View taskPriorityLayoutView;

  @UiThread
  public AddNewTaskActivity_ViewBinding(AddNewTaskActivity target) {
    // Uses the window's decor view as the root for lookups, so the activity must call
    // setContentView before it binds.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddNewTaskActivity_ViewBinding(final AddNewTaskActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found, and the text passed in names the field in
    // the error message.
    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    // Views that also take clicks are looked up once, cast, kept for unbind and given a
    // DebouncingOnClickListener, which ignores repeat clicks in quick succession.
    view = Utils.findRequiredView(source, R.id.titleLeft, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = Utils.castView(view, R.id.titleLeft, "field 'titleLeft'", ImageView.class);
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // findRequiredViewAsType finds and casts in one call and throws if the view has a different
    // type.
    target.titleCenter = Utils.findRequiredViewAsType(source, R.id.titleCenter, "field 'titleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.titleRight, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = Utils.castView(view, R.id.titleRight, "field 'titleRight'", TextView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.taskName = Utils.findRequiredViewAsType(source, R.id.taskName, "field 'taskName'", EditText.class);
    target.taskTimeCost = Utils.findRequiredViewAsType(source, R.id.taskTimeCost, "field 'taskTimeCost'", EditText.class);
    target.taskExecuteAddr = Utils.findRequiredViewAsType(source, R.id.taskExecuteAddr, "field 'taskExecuteAddr'", EditText.class);
    target.taskExecuterName = Utils.findRequiredViewAsType(source, R.id.taskExecuterName, "field 'taskExecuterName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.taskExecuterLayout, "field 'taskExecuterLayout' and method 'onViewClicked'");
    target.taskExecuterLayout = Utils.castView(view, R.id.taskExecuterLayout, "field 'taskExecuterLayout'", LinearLayout.class);
    taskExecuterLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.taskEndTime = Utils.findRequiredViewAsType(source, R.id.taskEndTime, "field 'taskEndTime'", LinearLayout.class);
    target.img_avater = Utils.findRequiredViewAsType(source, R.id.img_avater, "field 'img_avater'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.taskEndTimeLayout, "field 'taskEndTimeLayout' and method 'onViewClicked'");
    target.taskEndTimeLayout = Utils.castView(view, R.id.taskEndTimeLayout, "field 'taskEndTimeLayout'", LinearLayout.class);
    taskEndTimeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.taskPriority = Utils.findRequiredViewAsType(source, R.id.taskPriority, "field 'taskPriority'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.taskPriorityLayout, "field 'taskPriorityLayout' and method 'onViewClicked'");
    target.taskPriorityLayout = Utils.castView(view, R.id.taskPriorityLayout, "field 'taskPriorityLayout'", LinearLayout.class);
    taskPriorityLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.taskDescrible = Utils.findRequiredViewAsType(source, R.id.taskDescrible, "field 'taskDescrible'", EditText.class);
    target.stopTime = Utils.findRequiredViewAsType(source, R.id.stop_time, "field 'stopTime'", TextView.class);
    target.dengji = Utils.findRequiredViewAsType(source, R.id.dengji, "field 'dengji'", TextView.class);
    target.tv_point = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tv_point'", TextView.class);
    target.img_text = Utils.findRequiredViewAsType(source, R.id.img_text, "field 'img_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddNewTaskActivity target = this.target;
    // Calling unbind a second time throws instead of running on bindings that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields releases the views, so the activity must not use them after unbind.
    target.statusBar = null;
    target.titleLeft = null;
    target.titleCenter = null;
    target.titleRight = null;
    target.taskName = null;
    target.taskTimeCost = null;
    target.taskExecuteAddr = null;
    target.taskExecuterName = null;
    target.taskExecuterLayout = null;
    target.taskEndTime = null;
    target.img_avater = null;
    target.taskEndTimeLayout = null;
    target.taskPriority = null;
    target.taskPriorityLayout = null;
    target.taskDescrible = null;
    target.stopTime = null;
    target.dengji = null;
    target.tv_point = null;
    target.img_text = null;

    // Listeners are removed through the stored views because the target's fields are already null
    // by this point.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    taskExecuterLayoutView.setOnClickListener(null);
    taskExecuterLayoutView = null;
    taskEndTimeLayoutView.setOnClickListener(null);
    taskEndTimeLayoutView = null;
    taskPriorityLayoutView.setOnClickListener(null);
    taskPriorityLayoutView = null;
  }
}
