/*
 * Looks up the two views of a ProjectTypeAdapter.VH holder by id from its inflated row and assigns
 * them to its fields, and unbind clears those fields again. Both lookups are required, so a row
 * layout lacking either id fails at construction.
 */
package com.fenriria.lawyeroa.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriria.lawyeroa.R;

public class ProjectTypeAdapter$VH_ViewBinding implements Unbinder {
  private ProjectTypeAdapter.VH target;

  @UiThread
  public ProjectTypeAdapter$VH_ViewBinding(ProjectTypeAdapter.VH target, View source) {
    this.target = target;

    target.subTypeGV = Utils.findRequiredViewAsType(source, R.id.subType, "field 'subTypeGV'", GridView.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.parentType, "field 'group'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectTypeAdapter.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a second unbind call throws instead of silently clearing the
    // fields again.
    this.target = null;

    target.subTypeGV = null;
    target.group = null;
  }
}
