/*
 * Fills one list row holder's four view fields from the row view passed as source, and clears them
 * again in unbind. Each lookup throws if the row layout lacks the id or holds a view of another
 * type. It sets no listeners, so unbind only has fields to clear, and a second unbind on the same
 * instance throws.
 */
package com.fenriria.lawyeroa.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriria.lawyeroa.R;

/**
 * Binds the views of one sub-task row of TaskDetailFragment's list.
 */
public class TaskDetailFragment$MyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TaskDetailFragment.MyAdapter.ViewHolder target;

  @UiThread
  public TaskDetailFragment$MyAdapter$ViewHolder_ViewBinding(final TaskDetailFragment.MyAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imgClick = Utils.findRequiredViewAsType(source, R.id.img_click, "field 'imgClick'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.llImg = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'llImg'", LinearLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskDetailFragment.MyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns a repeated unbind into the IllegalStateException above.
    this.target = null;

    target.imgClick = null;
    target.name = null;
    target.llImg = null;
    target.time = null;
  }
}
