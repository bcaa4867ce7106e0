/*
 * Binds PromoteActivity's twelve view fields from the given root. Taps on six of them go through
 * debouncing listeners to the shared onViewClicked: the edit icon, back area, send-link row, save
 * and send code texts, and rl_code. Each tapped view is also kept in a field of its own so unbind
 * can detach its listener after the activity's fields are nulled. unbind throws if it is called a
 * second time.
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

/**
 * Holds the activity from construction until unbind, and all six listeners capture this same
 * target.
 */
public class PromoteActivity_ViewBinding implements Unbinder {
  private PromoteActivity target;

  private View imgEditView;

  private View rlImgView;

  private View rlSendLinkView;

  private View tvSaveCodeView;

  private View tvSendCodeView;

  /**
   * Keeps the rl_code view so its listener can be cleared in unbind.
   */
  private View rl_codeView;

  @UiThread
  public PromoteActivity_ViewBinding(PromoteActivity target) {
    // Looks up ids across the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromoteActivity_ViewBinding(final PromoteActivity target, View source) {
    this.target = target;

    View view;
    // textCenter gets no listener. The typed lookup throws if text_center is absent or is not a
    // TextView.
    target.textCenter = Utils.findRequiredViewAsType(source, R.id.text_center, "field 'textCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_edit, "field 'imgEdit' and method 'onViewClicked'");
    target.imgEdit = Utils.castView(view, R.id.img_edit, "field 'imgEdit'", ImageView.class);
    imgEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // imgCode gets no listener here, while rl_code, bound further down, does.
    target.imgCode = Utils.findRequiredViewAsType(source, R.id.img_code, "field 'imgCode'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // The loading views are required like the rest, so this layout must contain loadingImg and
    // loadingPage as well.
    target.loadingImg = Utils.findRequiredViewAsType(source, R.id.loadingImg, "field 'loadingImg'", ImageView.class);
    target.loadingPage = Utils.findRequiredViewAsType(source, R.id.loadingPage, "field 'loadingPage'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_img, "field 'rlImg' and method 'onViewClicked'");
    target.rlImg = Utils.castView(view, R.id.rl_img, "field 'rlImg'", RelativeLayout.class);
    rlImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_send_link, "field 'rlSendLink' and method 'onViewClicked'");
    target.rlSendLink = Utils.castView(view, R.id.rl_send_link, "field 'rlSendLink'", RelativeLayout.class);
    rlSendLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_code, "field 'tvSaveCode' and method 'onViewClicked'");
    target.tvSaveCode = Utils.castView(view, R.id.tv_save_code, "field 'tvSaveCode'", TextView.class);
    tvSaveCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    tvSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description strings quote the field name rl_code as it stands in the activity, so error
    // messages match it.
    view = Utils.findRequiredView(source, R.id.rl_code, "field 'rl_code' and method 'onViewClicked'");
    target.rl_code = Utils.castView(view, R.id.rl_code, "field 'rl_code'", RelativeLayout.class);
    rl_codeView = view;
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
    PromoteActivity target = this.target;
    // Stops a second unbind before it reaches the already-null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all twelve activity fields, including those without listeners, so no view stays
    // reachable through the activity after unbind.
    target.textCenter = null;
    target.imgEdit = null;
    target.imgCode = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.loadingImg = null;
    target.loadingPage = null;
    target.rlImg = null;
    target.rlSendLink = null;
    target.tvSaveCode = null;
    target.tvSendCode = null;
    target.rl_code = null;

    // Removing each listener breaks the link from the view to the activity that the anonymous
    // listener created.
    imgEditView.setOnClickListener(null);
    imgEditView = null;
    rlImgView.setOnClickListener(null);
    rlImgView = null;
    rlSendLinkView.setOnClickListener(null);
    rlSendLinkView = null;
    tvSaveCodeView.setOnClickListener(null);
    tvSaveCodeView = null;
    tvSendCodeView.setOnClickListener(null);
    tvSendCodeView = null;
    rl_codeView.setOnClickListener(null);
    rl_codeView = null;
  }
}
