/*
 * Connects CaseMoudleActivity's eight view fields to views found by id under a root view, and
 * clears them again on unbind. Each lookup is checked for both presence and type, and unbind may
 * be called only once.
 */
package com.fenriria.lawyeroa.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriria.lawyeroa.R;

public class CaseMoudleActivity_ViewBinding implements Unbinder {
  private CaseMoudleActivity target;

  @UiThread
  public CaseMoudleActivity_ViewBinding(CaseMoudleActivity target) {
    // With no root given, the window's decor view is searched, so the content view must already be
    // set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseMoudleActivity_ViewBinding(CaseMoudleActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the given class.
    // The quoted field name is used in that error message.
    target.rl_img = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'rl_img'", RelativeLayout.class);
    target.text_center = Utils.findRequiredViewAsType(source, R.id.text_center, "field 'text_center'", TextView.class);
    target.text_right = Utils.findRequiredViewAsType(source, R.id.text_right, "field 'text_right'", TextView.class);
    target.rl_head_right = Utils.findRequiredViewAsType(source, R.id.rl_head_right, "field 'rl_head_right'", RelativeLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.noDataPage = Utils.findRequiredViewAsType(source, R.id.noDataPage, "field 'noDataPage'", RelativeLayout.class);
    target.loadingImg = Utils.findRequiredViewAsType(source, R.id.loadingImg, "field 'loadingImg'", ImageView.class);
    target.loadingPage = Utils.findRequiredViewAsType(source, R.id.loadingPage, "field 'loadingPage'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseMoudleActivity target = this.target;
    // Clearing target first makes any second unbind call throw here instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_img = null;
    target.text_center = null;
    target.text_right = null;
    target.rl_head_right = null;
    target.listview = null;
    target.noDataPage = null;
    target.loadingImg = null;
    target.loadingPage = null;
  }
}
