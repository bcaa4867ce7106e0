/*
 * Binds the views of IDAuthActivity's layout to the activity's fields and routes clicks on two
 * title-bar views to its click handler. The constructor looks up each view by id under a root view
 * and checks its type before storing it. The one-argument form uses the window's decor view as
 * that root. unbind reverses everything exactly once: it drops the target, nulls every bound field
 * and detaches both listeners.
 */
package com.fenriria.lawyeroa.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriria.lawyeroa.R;

public class IDAuthActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private IDAuthActivity target;

  /**
   * Kept here so unbind can detach the listener after the activity's own field has already been
   * nulled.
   */
  private View titleLeftIcoView;

  private View titleRightTxtView;

  @UiThread
  public IDAuthActivity_ViewBinding(IDAuthActivity target) {
    // The decor view is the window's root, so every id in the activity's content layout can be
    // found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IDAuthActivity_ViewBinding(final IDAuthActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent under source, and the quoted text names the
    // field in that error.
    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    View view;
    // This view is both a field and a click source, so it is found once, then cast for the field
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.titleLeftIco, "field 'titleLeftIco' and method 'onViewClicked'");
    target.titleLeftIco = Utils.castView(view, R.id.titleLeftIco, "field 'titleLeftIco'", ImageView.class);
    titleLeftIcoView = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleCenterTxt = Utils.findRequiredViewAsType(source, R.id.titleCenterTxt, "field 'titleCenterTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.titleRightTxt, "field 'titleRightTxt' and method 'onViewClicked'");
    target.titleRightTxt = Utils.castView(view, R.id.titleRightTxt, "field 'titleRightTxt'", TextView.class);
    titleRightTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views get no listeners; findRequiredViewAsType also fails if the view is not
    // of the given class.
    target.titleBarRoot = Utils.findRequiredViewAsType(source, R.id.titleBarRoot, "field 'titleBarRoot'", LinearLayout.class);
    target.idAuthBackground = Utils.findRequiredViewAsType(source, R.id.idAuthBackground, "field 'idAuthBackground'", ImageView.class);
    target.baseInfo = Utils.findRequiredViewAsType(source, R.id.baseInfo, "field 'baseInfo'", CardView.class);
    target.occupationInfo = Utils.findRequiredViewAsType(source, R.id.occupationInfo, "field 'occupationInfo'", CardView.class);
    target.certificateImg = Utils.findRequiredViewAsType(source, R.id.certificateImg, "field 'certificateImg'", ImageView.class);
    target.contentPanel = Utils.findRequiredViewAsType(source, R.id.contentPanel, "field 'contentPanel'", ScrollView.class);
    target.lawOfficeAddr = Utils.findRequiredViewAsType(source, R.id.lawOfficeAddr, "field 'lawOfficeAddr'", EditText.class);
    target.temp2 = Utils.findRequiredViewAsType(source, R.id.temp2, "field 'temp2'", RelativeLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    target.NO = Utils.findRequiredViewAsType(source, R.id.NO, "field 'NO'", EditText.class);
    target.lawOfficeName = Utils.findRequiredViewAsType(source, R.id.lawOfficeName, "field 'lawOfficeName'", EditText.class);
    target.delImg = Utils.findRequiredViewAsType(source, R.id.delImg, "field 'delImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IDAuthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second call stops at the check above instead
    // of nulling fields twice.
    this.target = null;

    target.statusBar = null;
    target.titleLeftIco = null;
    target.titleCenterTxt = null;
    target.titleRightTxt = null;
    target.titleBarRoot = null;
    target.idAuthBackground = null;
    target.baseInfo = null;
    target.occupationInfo = null;
    target.certificateImg = null;
    target.contentPanel = null;
    target.lawOfficeAddr = null;
    target.temp2 = null;
    target.name = null;
    target.phone = null;
    target.email = null;
    target.NO = null;
    target.lawOfficeName = null;
    target.delImg = null;

    // The stored view references are used here because the target's fields are already null.
    titleLeftIcoView.setOnClickListener(null);
    titleLeftIcoView = null;
    titleRightTxtView.setOnClickListener(null);
    titleRightTxtView = null;
  }
}
