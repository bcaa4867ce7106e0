/*
 * Binds UpdtaeFaYuanActivity's text and input fields with required, type-checked lookups, and
 * registers debounced handlers on its three clickable containers. The constructor assigns fields
 * in layout-id order as written, so a missing id throws and leaves earlier fields set. The three
 * kept view references exist only so that unbind can detach the listeners after nulling the
 * target's fields.
 */
package com.fenriria.lawyeroa.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriria.lawyeroa.R;

/**
 * Connects UpdtaeFaYuanActivity's fields to its layout views and routes clicks on rl_img,
 * rl_head_right, rl_add to onViewClicked. unbind undoes both.
 */
public class UpdtaeFaYuanActivity_ViewBinding implements Unbinder {
  private UpdtaeFaYuanActivity target;

  private View view_rl_img;

  private View view_rl_head_right;

  private View view_rl_add;

  @UiThread
  public UpdtaeFaYuanActivity_ViewBinding(UpdtaeFaYuanActivity target) {
    // Uses the decor view as the root, which requires the content view to be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdtaeFaYuanActivity_ViewBinding(final UpdtaeFaYuanActivity target, View source) {
    this.target = target;

    View view;
    target.textCenter = Utils.findRequiredViewAsType(source, R.id.text_center, "field 'textCenter'", TextView.class);
    // The description string appears in the exception if rl_head_right is missing; castView also
    // checks that it is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_head_right, "field 'rlHeadRight' and method 'onViewClicked'");
    target.rlHeadRight = Utils.castView(view, R.id.rl_head_right, "field 'rlHeadRight'", RelativeLayout.class);
    view_rl_head_right = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textRight = Utils.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    // The five case fields from edtAnhao to faguan are EditText lookups only, with no listener,
    // and each throws if its id is missing or has another type.
    target.edtAnhao = Utils.findRequiredViewAsType(source, R.id.edt_anhao, "field 'edtAnhao'", EditText.class);
    target.chengxu = Utils.findRequiredViewAsType(source, R.id.chengxu, "field 'chengxu'", EditText.class);
    target.fayuanName = Utils.findRequiredViewAsType(source, R.id.fayuan_name, "field 'fayuanName'", EditText.class);
    target.fating = Utils.findRequiredViewAsType(source, R.id.fating, "field 'fating'", EditText.class);
    target.faguan = Utils.findRequiredViewAsType(source, R.id.faguan, "field 'faguan'", EditText.class);
    // rl_add forwards to the same onViewClicked as the other two clickable views, so the target
    // must distinguish them by id.
    view = Utils.findRequiredView(source, R.id.rl_add, "field 'rlAdd' and method 'onViewClicked'");
    target.rlAdd = Utils.castView(view, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    view_rl_add = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_img, "field 'rlImg' and method 'onViewClicked'");
    target.rlImg = Utils.castView(view, R.id.rl_img, "field 'rlImg'", RelativeLayout.class);
    view_rl_img = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llLianxi is found and cast to LinearLayout, but no click handler is registered on it.
    target.llLianxi = Utils.findRequiredViewAsType(source, R.id.ll_lianxi, "field 'llLianxi'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdtaeFaYuanActivity target = this.target;
    // A repeated unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textCenter = null;
    target.rlHeadRight = null;
    target.textRight = null;
    target.edtAnhao = null;
    target.chengxu = null;
    target.fayuanName = null;
    target.fating = null;
    target.faguan = null;
    target.rlAdd = null;
    target.name = null;
    target.phone = null;
    target.rlImg = null;
    target.llLianxi = null;

    // The listeners are removed in a different order from binding; the order does not matter,
    // since each is independent.
    view_rl_img.setOnClickListener(null);
    view_rl_img = null;
    view_rl_head_right.setOnClickListener(null);
    view_rl_head_right = null;
    view_rl_add.setOnClickListener(null);
    view_rl_add = null;
  }
}
