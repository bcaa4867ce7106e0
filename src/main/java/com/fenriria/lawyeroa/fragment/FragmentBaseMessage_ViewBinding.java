/*
 * Connects FragmentBaseMessage's seven view fields, by the same ids and types as the
 * FragmentBaseMessageNew binding, to views in the inflated layout, and clears them on unbind.
 * findRequiredViewAsType throws when an id is absent or its view has a different type, so the
 * layout must contain all seven. The binding holds its target only until unbind.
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

public class FragmentBaseMessage_ViewBinding implements Unbinder {
  private FragmentBaseMessage target;

  @UiThread
  public FragmentBaseMessage_ViewBinding(FragmentBaseMessage target, View source) {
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
    FragmentBaseMessage target = this.target;
    // A second unbind finds the target already cleared and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLaiyuan = null;
    target.tvYanshen = null;
    target.tvYaoyue = null;
    target.gridview = null;
    target.noDataPage = null;
    target.loadingImg = null;
    target.loadingPage = null;
  }
}
