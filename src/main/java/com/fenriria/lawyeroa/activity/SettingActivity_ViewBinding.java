/*
 * Binds the settings screen's views into its SettingActivity target: plain display fields are
 * looked up and cast, and six row views are also given debounced click listeners that all forward
 * to the target's single onViewClicked. The constructor must run after the activity's content is
 * inflated, because every lookup is required and throws if the id is absent. unbind reverses the
 * work once: it clears the target reference, nulls the nine injected fields and detaches each
 * listener.
 */
package com.fenriria.lawyeroa.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriria.lawyeroa.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Each *View field holds a clickable view only so that unbind can detach its listener later;
   * non-clickable views such as textCenter get no such field.
   */
  private View rlImgView;

  private View updatePassView;

  private View newmessageView;

  private View clearCacheView;

  private View yiianView;

  private View aboutUsView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so any id in the inflated content is found;
    // called before setContentView, the required lookups would find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description in its message when rl_img is missing, so a
    // layout without it fails at bind time rather than later on a null field.
    view = Utils.findRequiredView(source, R.id.rl_img, "field 'rlImg' and method 'onViewClicked'");
    target.rlImg = Utils.castView(view, R.id.rl_img, "field 'rlImg'", RelativeLayout.class);
    rlImgView = view;
    // The debouncing listener suppresses rapid repeated taps; the anonymous class captures the
    // final target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast in one call; no view reference is
    // kept because nothing is registered on these views.
    target.textCenter = Utils.findRequiredViewAsType(source, R.id.text_center, "field 'textCenter'", TextView.class);
    target.logout = Utils.findRequiredViewAsType(source, R.id.logout, "field 'logout'", TextView.class);
    view = Utils.findRequiredView(source, R.id.updatePass, "field 'updatePass' and method 'onViewClicked'");
    target.updatePass = Utils.castView(view, R.id.updatePass, "field 'updatePass'", RelativeLayout.class);
    updatePassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newmessage, "field 'newmessage' and method 'onViewClicked'");
    target.newmessage = Utils.castView(view, R.id.newmessage, "field 'newmessage'", RelativeLayout.class);
    newmessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cacheSize = Utils.findRequiredViewAsType(source, R.id.cacheSize, "field 'cacheSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clearCache, "field 'clearCache' and method 'onViewClicked'");
    target.clearCache = Utils.castView(view, R.id.clearCache, "field 'clearCache'", RelativeLayout.class);
    clearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yiian, "field 'yiian' and method 'onViewClicked'");
    target.yiian = Utils.castView(view, R.id.yiian, "field 'yiian'", RelativeLayout.class);
    yiianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aboutUs, "field 'aboutUs' and method 'onViewClicked'");
    target.aboutUs = Utils.castView(view, R.id.aboutUs, "field 'aboutUs'", RelativeLayout.class);
    aboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind call throws here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlImg = null;
    target.textCenter = null;
    target.logout = null;
    target.updatePass = null;
    target.newmessage = null;
    target.cacheSize = null;
    target.clearCache = null;
    target.yiian = null;
    target.aboutUs = null;

    // Removing each listener drops the anonymous object that captures the activity, so the views
    // no longer keep the old target alive.
    rlImgView.setOnClickListener(null);
    rlImgView = null;
    updatePassView.setOnClickListener(null);
    updatePassView = null;
    newmessageView.setOnClickListener(null);
    newmessageView = null;
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    yiianView.setOnClickListener(null);
    yiianView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
  }
}
