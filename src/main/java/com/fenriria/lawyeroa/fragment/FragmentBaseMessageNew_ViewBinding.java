/*
 * Connects FragmentBaseMessageNew's seven view fields to the views with matching ids in the
 * inflated layout, and clears them again on unbind. findRequiredViewAsType throws if an id is
 * missing or its view has another type. After unbind the fragment's fields are null, which is the
 * condition the fragment's network callbacks test before touching any view.
 */
package com.fenriria.lawyeroa.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriria.lawyeroa.R;

public class FragmentBaseMessageNew_ViewBinding implements Unbinder {
  private FragmentBaseMessageNew target;

  @UiThread
  public FragmentBaseMessageNew_ViewBinding(FragmentBaseMessageNew target, View source) {
    this.target = target;

    target.tvLaiyuan = Utils.findRequiredViewAsType(source, R.id.tv_laiyuan, "field 'tvLaiyuan'", TextView.class);
    target.tvYanshen = Utils.findRequiredViewAsType(source, R.id.tv_yanshen, "field 'tvYanshen'", TextView.class);
    target.tvYaoyue = Utils.findRequiredViewAsType(source, R.id.tv_yaoyue, "field 'tvYaoyue'", TextView.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridView.class);
    target.noDataPage = Utils.findRequiredViewAsType(source, R.id.noDataPage, "field 'noDataPage'", RelativeLayout.class);
    target.loadingImg = Utils.findRequiredViewAsType(source, R.id.loadingImg, "field 'loadingImg'", ImageView.class);
    target.loadingPage = Utils.findRequiredViewAsType(source, R.id.loadingPage, "field 'loadingPage'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentBaseMessageNew target = this.target;
    // Unbinding is allowed once: the target is cleared next, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the destroyed view tree.
    target.tvLaiyuan = null;
    target.tvYanshen = null;
    target.tvYaoyue = null;
    target.gridview = null;
    target.noDataPage = null;
    target.loadingImg = null;
    target.loadingPage = null;
  }
}
