/*
 * Binds the views of CrmEditorCustomerActivity's layout to its fields, sends clicks on three of
 * them to target.onViewClicked, and undoes all of this in unbind. The constructor finds each view
 * by id under the source view and casts it to the field's type. It also keeps the three clickable
 * views in its own fields, so unbind can still reach them after the activity's fields are nulled.
 * The target reference serves as the bound flag, which allows unbind to run only once.
 */
package com.fenriria.lawyeroa.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriria.lawyeroa.R;

public class CrmEditorCustomerActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets this to null, which marks the binding as
   * cleared.
   */
  private CrmEditorCustomerActivity target;

  /**
   * This holds the same view as target.rlImg. It is kept separately because unbind nulls the
   * activity fields first and still has to detach this view's listener afterwards.
   */
  private View rlImgView;
  private View rlHeadRightView;
  private View llAddLianxiView;

  @UiThread
  public CrmEditorCustomerActivity_ViewBinding(CrmEditorCustomerActivity target) {
    // The window's decor view is used as the search root, so any view in the activity's window can
    // be found by its id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CrmEditorCustomerActivity_ViewBinding(final CrmEditorCustomerActivity target, View source) {
    this.target = target;

    View view;
    // The view is fetched as a plain View because the same reference is cast into the field and
    // also given the click listener. The description string only shapes the error message that
    // Butter Knife throws when the id is missing.
    view = Utils.findRequiredView(source, R.id.rl_img, "field 'rlImg' and method 'onViewClicked'");
    target.rlImg = Utils.castView(view, R.id.rl_img, "field 'rlImg'", RelativeLayout.class);
    rlImgView = view;
    // The debouncing listener drops rapid repeated taps. All three clickable views forward to the
    // same onViewClicked, so that method has to tell them apart by the view it receives.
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
    target.edtCustomerName = Utils.findRequiredViewAsType(source, R.id.edt_customer_name, "field 'edtCustomerName'", EditText.class);
    target.edtCustomerPhone = Utils.findRequiredViewAsType(source, R.id.edt_customer_phone, "field 'edtCustomerPhone'", EditText.class);
    target.edtCustomerGs = Utils.findRequiredViewAsType(source, R.id.edt_customer_gs, "field 'edtCustomerGs'", EditText.class);
    target.llLianxi = Utils.findRequiredViewAsType(source, R.id.ll_lianxi, "field 'llLianxi'", LinearLayout.class);
    target.edtLianxiName = Utils.findRequiredViewAsType(source, R.id.edt_lianxi_name, "field 'edtLianxiName'", EditText.class);
    target.edtLianxiPhone = Utils.findRequiredViewAsType(source, R.id.edt_lianxi_phone, "field 'edtLianxiPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_add_lianxi, "field 'llAddLianxi' and method 'onViewClicked'");
    target.llAddLianxi = Utils.castView(view, R.id.ll_add_lianxi, "field 'llAddLianxi'", LinearLayout.class);
    llAddLianxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'edtAddress'", EditText.class);
    target.imgAddress = Utils.findRequiredViewAsType(source, R.id.img_address, "field 'imgAddress'", ImageView.class);
    target.edtWechat = Utils.findRequiredViewAsType(source, R.id.edt_wechat, "field 'edtWechat'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CrmEditorCustomerActivity target = this.target;
    // A second call fails here, before any field or listener is touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlImg = null;
    target.textCenter = null;
    target.textRight = null;
    target.rlHeadRight = null;
    target.edtCustomerName = null;
    target.edtCustomerPhone = null;
    target.edtCustomerGs = null;
    target.llLianxi = null;
    target.edtLianxiName = null;
    target.edtLianxiPhone = null;
    target.llAddLianxi = null;
    target.edtAddress = null;
    target.imgAddress = null;
    target.edtWechat = null;

    // Removing the listeners releases the anonymous classes that capture the activity, and it
    // stops clicks from reaching an activity whose fields are now null.
    rlImgView.setOnClickListener(null);
    rlImgView = null;
    rlHeadRightView.setOnClickListener(null);
    rlHeadRightView = null;
    llAddLianxiView.setOnClickListener(null);
    llAddLianxiView = null;
  }
}
