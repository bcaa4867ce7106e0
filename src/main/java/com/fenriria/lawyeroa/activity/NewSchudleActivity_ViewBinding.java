/*
 * Connects NewSchudleActivity's fields to its layout for ButterKnife. Each view is found by id in
 * the source tree, cast to the field's type, and stored on the activity. Seven views forward taps
 * through debouncing listeners to the single onViewClicked, which receives the tapped view: the
 * address icon, back area, header right, start time, stop time, priority row and remind row. The
 * matching seven view fields here exist so unbind can remove those listeners after nulling the
 * activity's fields. unbind throws if it is repeated.
 */
package com.fenriria.lawyeroa.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.view.SwitchView;

/**
 * One binding per activity instance; it holds the target until unbind clears it.
 */
public class NewSchudleActivity_ViewBinding implements Unbinder {
  private NewSchudleActivity target;

  private View imgAddressView;
  private View rlImgView;
  private View tvStartTimeView;
  private View tvStopTimeView;
  private View rlPriorityView;
  private View rlRemindView;
  private View rlHeadRightView;

  /**
   * Convenience form that searches the activity's whole window.
   */
  @UiThread
  public NewSchudleActivity_ViewBinding(NewSchudleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewSchudleActivity_ViewBinding(final NewSchudleActivity target, View source) {
    this.target = target;

    View view;
    // Every id looked up must exist in the layout, or findRequiredView throws with the description
    // naming the field.
    view = Utils.findRequiredView(source, R.id.img_address, "field 'imgAddress' and method 'onViewClicked'");
    target.imgAddress = Utils.castView(view, R.id.img_address, "field 'imgAddress'", ImageView.class);
    imgAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_img, "field 'rlImg' and method 'onViewClicked'");
    target.rlImg = Utils.castView(view, R.id.rl_img, "field 'rlImg'", RelativeLayout.class);
    rlImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // textCenter and textRight get no listener. Taps on the header's right side come through the
    // rlHeadRight container bound next.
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
    // The typed lookup throws unless the layout declares a SwitchView for this id. No click
    // listener is attached to it here.
    target.mSwitchView = Utils.findRequiredViewAsType(source, R.id.mSwitchView, "field 'mSwitchView'", SwitchView.class);
    // The start and stop time texts are tap targets themselves. Priority and remind are tapped
    // through their rows, with their texts bound separately for display.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stop_time, "field 'tvStopTime' and method 'onViewClicked'");
    target.tvStopTime = Utils.castView(view, R.id.tv_stop_time, "field 'tvStopTime'", TextView.class);
    tvStopTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPriority = Utils.findRequiredViewAsType(source, R.id.tv_priority, "field 'tvPriority'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_priority, "field 'rlPriority' and method 'onViewClicked'");
    target.rlPriority = Utils.castView(view, R.id.rl_priority, "field 'rlPriority'", RelativeLayout.class);
    rlPriorityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_remind, "field 'rlRemind' and method 'onViewClicked'");
    target.rlRemind = Utils.castView(view, R.id.rl_remind, "field 'rlRemind'", RelativeLayout.class);
    rlRemindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three inputs are bound as plain references, with no listener.
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'edtAddress'", EditText.class);
    target.edtBeizhu = Utils.findRequiredViewAsType(source, R.id.edt_beizhu, "field 'edtBeizhu'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewSchudleActivity target = this.target;
    // Throws on a second call because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference the activity received, so the activity no longer holds the layout
    // through these fields.
    target.imgAddress = null;
    target.rlImg = null;
    target.textCenter = null;
    target.textRight = null;
    target.rlHeadRight = null;
    target.mSwitchView = null;
    target.tvStartTime = null;
    target.tvStopTime = null;
    target.tvPriority = null;
    target.rlPriority = null;
    target.tvRemind = null;
    target.rlRemind = null;
    target.edtContent = null;
    target.edtAddress = null;
    target.edtBeizhu = null;

    // Clears the seven listeners through the stored views. Each listener captured the target and
    // would otherwise keep the activity reachable from its view.
    imgAddressView.setOnClickListener(null);
    imgAddressView = null;
    rlImgView.setOnClickListener(null);
    rlImgView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvStopTimeView.setOnClickListener(null);
    tvStopTimeView = null;
    rlPriorityView.setOnClickListener(null);
    rlPriorityView = null;
    rlRemindView.setOnClickListener(null);
    rlRemindView = null;
    rlHeadRightView.setOnClickListener(null);
    rlHeadRightView = null;
  }
}
