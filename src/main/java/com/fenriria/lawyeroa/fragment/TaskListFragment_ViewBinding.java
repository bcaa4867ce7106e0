/*
 * Binds TaskListFragment's four views and wires the add-task button to its onViewClicked, then
 * undoes both. The button is looked up once, cast into addNewTask and kept in addNewTaskView so
 * unbind can later remove its listener. unbind nulls the four fields and clears that listener.
 * Like the other bindings, it throws if called a second time.
 */
package com.fenriria.lawyeroa.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriria.lawyeroa.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class TaskListFragment_ViewBinding implements Unbinder {
  private TaskListFragment target;

  private View addNewTaskView;

  @UiThread
  public TaskListFragment_ViewBinding(final TaskListFragment target, View source) {
    this.target = target;

    target.processName = Utils.findRequiredViewAsType(source, R.id.processName, "field 'processName'", TextView.class);
    target.taskList = Utils.findRequiredViewAsType(source, R.id.taskList, "field 'taskList'", SwipeMenuRecyclerView.class);
    // A plain lookup comes first so the same view can be both cast into the field and given the
    // click listener.
    View view = Utils.findRequiredView(source, R.id.addNewTask, "field 'addNewTask' and method 'onViewClicked'");
    target.addNewTask = Utils.castView(view, R.id.addNewTask, "field 'addNewTask'", LinearLayout.class);
    addNewTaskView = view;
    // The debouncing listener keeps a rapid double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.refLayout = Utils.findRequiredViewAsType(source, R.id.refLayout, "field 'refLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.processName = null;
    target.taskList = null;
    target.addNewTask = null;
    target.refLayout = null;

    // Removing the listener stops the button from calling into a fragment whose bindings were
    // cleared.
    addNewTaskView.setOnClickListener(null);
    addNewTaskView = null;
  }
}
