/*
 * Binds CaseTypeActivity's views and click handlers for ButterKnife. The constructor looks up each
 * required view under a root view, assigns it to the activity's fields and routes clicks on rl_img
 * and rl_head_right to onViewClicked. unbind reverses this, clearing the fields and detaching both
 * listeners, and can succeed only once per binding.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.view.MyListView;

public class CaseTypeActivity_ViewBinding implements Unbinder {
  private CaseTypeActivity target;

  private View rlImgView;

  private View rlHeadRightView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set, as it is after setContentView.
   */
  @UiThread
  public CaseTypeActivity_ViewBinding(CaseTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseTypeActivity_ViewBinding(final CaseTypeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the quoted text names the field and method
    // in its message. castView then checks that the view is a RelativeLayout. The view is kept in
    // rlImgView so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.rl_img, "field 'rlImg' and method 'onViewClicked'");
    target.rlImg = Utils.castView(view, R.id.rl_img, "field 'rlImg'", RelativeLayout.class);
    rlImgView = view;
    // The debouncing listener drops further clicks on bound views until the main thread resets it,
    // so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textCenter = Utils.findRequiredViewAsType(source, R.id.text_center, "field 'textCenter'", TextView.class);
    target.textRight = Utils.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_head_right, "field 'rlHeadRight' and method 'onViewClicked'");
    target.rlHeadRight = Utils.castView(view, R.id.rl_head_right, "field 'rlHeadRight'", RelativeLayout.class);
    rlHeadRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lv1 = Utils.findRequiredViewAsType(source, R.id.lv1, "field 'lv1'", MyListView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.lv2 = Utils.findRequiredViewAsType(source, R.id.lv2, "field 'lv2'", MyListView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.lv3 = Utils.findRequiredViewAsType(source, R.id.lv3, "field 'lv3'", MyListView.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", LinearLayout.class);
    target.loadingPage = Utils.findRequiredViewAsType(source, R.id.loadingPage, "field 'loadingPage'", LinearLayout.class);
    target.noDataPage = Utils.findRequiredViewAsType(source, R.id.noDataPage, "field 'noDataPage'", RelativeLayout.class);
    target.loadingImg = Utils.findRequiredViewAsType(source, R.id.loadingImg, "field 'loadingImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseTypeActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws instead of
    // touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlImg = null;
    target.textCenter = null;
    target.textRight = null;
    target.rlHeadRight = null;
    target.lv1 = null;
    target.ll1 = null;
    target.lv2 = null;
    target.ll2 = null;
    target.lv3 = null;
    target.ll3 = null;
    target.loadingPage = null;
    target.noDataPage = null;
    target.loadingImg = null;

    // Listeners are removed through the stored views, not through target, because the target's
    // fields were just set to null.
    rlImgView.setOnClickListener(null);
    rlImgView = null;
    rlHeadRightView.setOnClickListener(null);
    rlHeadRightView = null;
  }
}
