/*
 * Attaches TaskDetailFragment's fields to the views of its layout in the constructor and detaches
 * them in unbind. Every lookup is required: a missing id or a view of the wrong class throws
 * IllegalStateException naming the field, so the layout and the field types must change together.
 * Each clickable view gets a debouncing listener that holds the fragment. Those views are also
 * stored in this class, because unbind needs them to remove the listeners after it has nulled the
 * fragment's fields. unbind works once; a second call throws.
 */
package com.fenriria.lawyeroa.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.view.MyListView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds TaskDetailFragment's fields and routes clicks on the executor, deadline, priority, add-sub-task rows and the
 * state icon to onViewClicked.
 */
public class TaskDetailFragment_ViewBinding implements Unbinder {
  private TaskDetailFragment target;

  private View rlZhixingView;
  private View rlTimeView;
  private View rlDengjiView;
  private View rlAddView;
  private View img1View;

  @UiThread
  public TaskDetailFragment_ViewBinding(final TaskDetailFragment target, View source) {
    this.target = target;

    View view;
    // All five click listeners call the same onViewClicked with the tapped view as the argument,
    // so that view is the only thing telling the fragment which one was pressed.
    view = Utils.findRequiredView(source, R.id.rl_time, "field 'rlTime' and method 'onViewClicked'");
    target.rlTime = Utils.castView(view, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
    rlTimeView = view;
    // The debouncing listener drops a click that arrives, from any debounced view, before the main
    // thread has re-enabled clicks after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zhixing, "field 'rlZhixing' and method 'onViewClicked'");
    target.rlZhixing = Utils.castView(view, R.id.rl_zhixing, "field 'rlZhixing'", RelativeLayout.class);
    rlZhixingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click binding are looked up and type-checked in one call and are not kept in
    // this class.
    target.test = Utils.findRequiredViewAsType(source, R.id.test, "field 'test'", EditText.class);
    target.dengji = Utils.findRequiredViewAsType(source, R.id.dengji, "field 'dengji'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_dengji, "field 'rlDengji' and method 'onViewClicked'");
    target.rlDengji = Utils.castView(view, R.id.rl_dengji, "field 'rlDengji'", RelativeLayout.class);
    rlDengjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.task_time = Utils.findRequiredViewAsType(source, R.id.task_time, "field 'task_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_add, "field 'rlAdd' and method 'onViewClicked'");
    target.rlAdd = Utils.castView(view, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    rlAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scr = Utils.findRequiredViewAsType(source, R.id.scr, "field 'scr'", ScrollView.class);
    // The layout must declare a MyListView here; a plain ListView with this id would fail the type
    // check.
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", MyListView.class);
    target.jidian = Utils.findRequiredViewAsType(source, R.id.jidian, "field 'jidian'", TextView.class);
    target.task_next = Utils.findRequiredViewAsType(source, R.id.task_next, "field 'task_next'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img1, "field 'img1' and method 'onViewClicked'");
    target.img1 = Utils.castView(view, R.id.img1, "field 'img1'", ImageView.class);
    img1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name does not follow the id on this line: taskName is filled from task_names, so
    // renaming either side means editing this line.
    target.taskName = Utils.findRequiredViewAsType(source, R.id.task_names, "field 'taskName'", EditText.class);
    target.didian = Utils.findRequiredViewAsType(source, R.id.didian, "field 'didian'", EditText.class);
    target.img7 = Utils.findRequiredViewAsType(source, R.id.img7, "field 'img7'", ImageView.class);
    target.miaoshu = Utils.findRequiredViewAsType(source, R.id.miaoshu, "field 'miaoshu'", EditText.class);
    target.zhixin = Utils.findRequiredViewAsType(source, R.id.zhixin, "field 'zhixin'", TextView.class);
    // The layout has to declare CircleImageView for this view, or the type check throws.
    target.img_zhixin = Utils.findRequiredViewAsType(source, R.id.img_zhixin, "field 'img_zhixin'", CircleImageView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.tv_point = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tv_point'", TextView.class);
    target.txt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'txt'", TextView.class);
    target.noDataPage = Utils.findRequiredViewAsType(source, R.id.noDataPage, "field 'noDataPage'", RelativeLayout.class);
    target.loadingImg = Utils.findRequiredViewAsType(source, R.id.loadingImg, "field 'loadingImg'", ImageView.class);
    target.loadingPage = Utils.findRequiredViewAsType(source, R.id.loadingPage, "field 'loadingPage'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw at the check above.
    this.target = null;

    target.rlTime = null;
    target.rlZhixing = null;
    target.test = null;
    target.dengji = null;
    target.rlDengji = null;
    target.task_time = null;
    target.rlAdd = null;
    target.scr = null;
    target.lv = null;
    target.jidian = null;
    target.task_next = null;
    target.img1 = null;
    target.taskName = null;
    target.didian = null;
    target.img7 = null;
    target.miaoshu = null;
    target.zhixin = null;
    target.img_zhixin = null;
    target.time = null;
    target.tv_point = null;
    target.txt = null;
    target.noDataPage = null;
    target.loadingImg = null;
    target.loadingPage = null;

    // Listeners are removed in a different order from setup; the order does not matter, because
    // each view is still held in its own field until it is nulled here.
    rlZhixingView.setOnClickListener(null);
    rlZhixingView = null;
    rlTimeView.setOnClickListener(null);
    rlTimeView = null;
    rlDengjiView.setOnClickListener(null);
    rlDengjiView = null;
    rlAddView.setOnClickListener(null);
    rlAddView = null;
    img1View.setOnClickListener(null);
    img1View = null;
  }
}
