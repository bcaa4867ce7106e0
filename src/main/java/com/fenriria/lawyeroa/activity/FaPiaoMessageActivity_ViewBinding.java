/*
 * The constructor resolves each required ID, casts it, and writes it into the activity's field.
 * Clickable views are also kept in view_* fields with a debounced listener attached. Construction
 * fails at the first missing or wrongly typed view, and fields bound before that point stay set.
 * unbind depends on the target still being present. It nulls the activity fields, then detaches
 * each listener through the stored view.
 */
package com.fenriria.lawyeroa.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriria.lawyeroa.R;

/**
 * Connects FaPiaoMessageActivity's fields to its layout views and routes clicks on rl_img,
 * rl_head_right, tv_yes, tv_no, tv_putong, tv_teshu to onViewClicked. unbind undoes both.
 */
public class FaPiaoMessageActivity_ViewBinding implements Unbinder {
  private FaPiaoMessageActivity target;

  /**
   * One private reference per clickable view. Only unbind reads these fields, and it nulls each
   * one after clearing its listener.
   */
  private View view_rl_img;

  private View view_rl_head_right;

  private View view_tv_yes;

  private View view_tv_no;

  private View view_tv_putong;

  private View view_tv_teshu;

  @UiThread
  public FaPiaoMessageActivity_ViewBinding(FaPiaoMessageActivity target) {
    // Every lookup searches under the decor view, so the content layout must be in place before
    // this binder is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaPiaoMessageActivity_ViewBinding(final FaPiaoMessageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_img, "field 'rlImg' and method 'onViewClicked'");
    target.rlImg = Utils.castView(view, R.id.rl_img, "field 'rlImg'", RelativeLayout.class);
    view_rl_img = view;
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
    view_rl_head_right = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvYes and tvNo go to the same onViewClicked as the header rows. The activity decides between
    // them from the clicked view.
    view = Utils.findRequiredView(source, R.id.tv_yes, "field 'tvYes' and method 'onViewClicked'");
    target.tvYes = Utils.castView(view, R.id.tv_yes, "field 'tvYes'", TextView.class);
    view_tv_yes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no, "field 'tvNo' and method 'onViewClicked'");
    target.tvNo = Utils.castView(view, R.id.tv_no, "field 'tvNo'", TextView.class);
    view_tv_no = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvPutong and tvTeshu follow the same pattern. A missing ID for either throws here, after the
    // header and yes/no fields have already been assigned.
    view = Utils.findRequiredView(source, R.id.tv_putong, "field 'tvPutong' and method 'onViewClicked'");
    target.tvPutong = Utils.castView(view, R.id.tv_putong, "field 'tvPutong'", TextView.class);
    view_tv_putong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_teshu, "field 'tvTeshu' and method 'onViewClicked'");
    target.tvTeshu = Utils.castView(view, R.id.tv_teshu, "field 'tvTeshu'", TextView.class);
    view_tv_teshu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // edt1 and edt2 get no listener, so reading their text is left to the activity.
    target.edt1 = Utils.findRequiredViewAsType(source, R.id.edt1, "field 'edt1'", EditText.class);
    target.edt2 = Utils.findRequiredViewAsType(source, R.id.edt2, "field 'edt2'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaPiaoMessageActivity target = this.target;
    // Clearing this.target before the fields means a repeated call throws at this check rather
    // than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlImg = null;
    target.textCenter = null;
    target.textRight = null;
    target.rlHeadRight = null;
    target.tvYes = null;
    target.tvNo = null;
    target.tvPutong = null;
    target.tvTeshu = null;
    target.edt1 = null;
    target.edt2 = null;

    // The six listeners are removed in the order they were bound. Each removal also drops the
    // listener's captured reference to the activity.
    view_rl_img.setOnClickListener(null);
    view_rl_img = null;
    view_rl_head_right.setOnClickListener(null);
    view_rl_head_right = null;
    view_tv_yes.setOnClickListener(null);
    view_tv_yes = null;
    view_tv_no.setOnClickListener(null);
    view_tv_no = null;
    view_tv_putong.setOnClickListener(null);
    view_tv_putong = null;
    view_tv_teshu.setOnClickListener(null);
    view_tv_teshu = null;
  }
}
