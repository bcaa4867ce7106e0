/*
 * Binds thirteen fields of UpdataCustomerActivity to views in its layout. Six of those views also
 * get debounced click listeners that all call the same onViewClicked, so that method receives the
 * clicked view to tell them apart. References to those six views are kept only for unbind, which
 * clears the target, nulls every injected field and detaches each listener. Binding is done on the
 * UI thread and requires every id to be present.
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

public class UpdataCustomerActivity_ViewBinding implements Unbinder {
  private UpdataCustomerActivity target;

  /**
   * One field per clickable view; unbind uses them to call setOnClickListener(null), and views
   * with no listener, such as the edt fields, have none.
   */
  private View rl_imgView;

  private View rl_head_rightView;

  private View tvCView;

  private View tvBView;

  private View tvAView;

  private View rl_typeView;

  @UiThread
  public UpdataCustomerActivity_ViewBinding(UpdataCustomerActivity target) {
    // Binds against the activity's decor view, so setContentView must already have inflated the
    // layout that holds these ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdataCustomerActivity_ViewBinding(final UpdataCustomerActivity target, View source) {
    this.target = target;

    View view;
    target.textCenter = Utils.findRequiredViewAsType(source, R.id.text_center, "field 'textCenter'", TextView.class);
    target.textRight = Utils.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    // A missing rl_img throws with this description, and a view of the wrong type makes castView
    // throw; fields assigned before the failure stay set.
    view = Utils.findRequiredView(source, R.id.rl_img, "field 'rlImg' and method 'onViewClicked'");
    target.rlImg = Utils.castView(view, R.id.rl_img, "field 'rlImg'", RelativeLayout.class);
    rl_imgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_head_right, "field 'rlHeadRight' and method 'onViewClicked'");
    target.rlHeadRight = Utils.castView(view, R.id.rl_head_right, "field 'rlHeadRight'", RelativeLayout.class);
    rl_head_rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four EditText fields, edt1 to edt4, are injected only; the activity reads them directly,
    // and no input listener is attached here.
    target.edt1 = Utils.findRequiredViewAsType(source, R.id.edt1, "field 'edt1'", EditText.class);
    target.edt2 = Utils.findRequiredViewAsType(source, R.id.edt2, "field 'edt2'", EditText.class);
    target.edt3 = Utils.findRequiredViewAsType(source, R.id.edt3, "field 'edt3'", EditText.class);
    // tvC, tvB and tvA are wired identically and in that order, each forwarding to onViewClicked,
    // so their handling is decided by view id in the target.
    view = Utils.findRequiredView(source, R.id.tvC, "field 'tvC' and method 'onViewClicked'");
    target.tvC = Utils.castView(view, R.id.tvC, "field 'tvC'", TextView.class);
    tvCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvB, "field 'tvB' and method 'onViewClicked'");
    target.tvB = Utils.castView(view, R.id.tvB, "field 'tvB'", TextView.class);
    tvBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvA, "field 'tvA' and method 'onViewClicked'");
    target.tvA = Utils.castView(view, R.id.tvA, "field 'tvA'", TextView.class);
    tvAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edt4 = Utils.findRequiredViewAsType(source, R.id.edt4, "field 'edt4'", EditText.class);
    // tvType is display-only, while rlType is the clickable container bound next.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_type, "field 'rlType' and method 'onViewClicked'");
    target.rlType = Utils.castView(view, R.id.rl_type, "field 'rlType'", RelativeLayout.class);
    rl_typeView = view;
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
    UpdataCustomerActivity target = this.target;
    // Guards against a second unbind: target is nulled first, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the injected fields lets the views be collected even while the activity object is
    // still held elsewhere.
    target.textCenter = null;
    target.textRight = null;
    target.rlImg = null;
    target.rlHeadRight = null;
    target.edt1 = null;
    target.edt2 = null;
    target.edt3 = null;
    target.tvC = null;
    target.tvB = null;
    target.tvA = null;
    target.edt4 = null;
    target.tvType = null;
    target.rlType = null;

    // Detaches each listener, because the anonymous handlers capture the final target and would
    // otherwise keep it reachable from the views.
    rl_imgView.setOnClickListener(null);
    rl_imgView = null;
    rl_head_rightView.setOnClickListener(null);
    rl_head_rightView = null;
    tvCView.setOnClickListener(null);
    tvCView = null;
    tvBView.setOnClickListener(null);
    tvBView = null;
    tvAView.setOnClickListener(null);
    tvAView = null;
    rl_typeView.setOnClickListener(null);
    rl_typeView = null;
  }
}
