/*
 * Binds eight views of the activity's layout to its fields by resource id, with no click
 * listeners. The constructor throws if an id is missing or the view type differs. unbind nulls the
 * same eight fields, and a second call throws IllegalStateException.
 */
package com.fenriria.lawyeroa.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.view.MLinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class ClientDetailActivity_ViewBinding implements Unbinder {
  private ClientDetailActivity target;

  @UiThread
  public ClientDetailActivity_ViewBinding(ClientDetailActivity target) {
    // The lookups search the whole window's decor view, so the content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClientDetailActivity_ViewBinding(ClientDetailActivity target, View source) {
    this.target = target;

    // The view under this id must be an MLinearLayout; any other class makes construction fail
    // with an exception.
    target.scrollAbleLayout = Utils.findRequiredViewAsType(source, R.id.scrollAbleLayout, "field 'scrollAbleLayout'", MLinearLayout.class);
    target.loadingImg = Utils.findRequiredViewAsType(source, R.id.loadingImg, "field 'loadingImg'", ImageView.class);
    target.loadingPage = Utils.findRequiredViewAsType(source, R.id.loadingPage, "field 'loadingPage'", LinearLayout.class);
    target.noDataPage = Utils.findRequiredViewAsType(source, R.id.noDataPage, "field 'noDataPage'", RelativeLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.img_text = Utils.findRequiredViewAsType(source, R.id.img_text, "field 'img_text'", TextView.class);
    target.img_follow = Utils.findRequiredViewAsType(source, R.id.img_follow, "field 'img_follow'", CircleImageView.class);
    target.follow_name = Utils.findRequiredViewAsType(source, R.id.follow_name, "field 'follow_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a repeated unbind fail at the check above.
    this.target = null;

    target.scrollAbleLayout = null;
    target.loadingImg = null;
    target.loadingPage = null;
    target.noDataPage = null;
    target.tv_time = null;
    target.img_text = null;
    target.img_follow = null;
    target.follow_name = null;
  }
}
