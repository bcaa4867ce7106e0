/*
 * Connects TransFerCustomerActivity's fields to nine views in its layout and sends clicks on
 * titleLeftIco and inputBefore to the activity's onViewClicked(View). The constructor does all
 * lookups against one root view, so it must run after the activity's content view is set. unbind,
 * allowed once, clears all nine fields, then detaches both listeners through the saved views.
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
import com.fenriria.lawyeroa.view.MFrameLayout;
import com.fenriria.lawyeroa.view.MyListView;

public class TransFerCustomerActivity_ViewBinding implements Unbinder {
  private TransFerCustomerActivity target;

  /**
   * Saved copies of the two clickable views, needed by unbind to detach the listeners after the
   * activity's own fields are set to null.
   */
  private View titleLeftIcoView;
  private View inputBeforeView;

  @UiThread
  public TransFerCustomerActivity_ViewBinding(TransFerCustomerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransFerCustomerActivity_ViewBinding(final TransFerCustomerActivity target, View source) {
    this.target = target;

    View view;
    // Found untyped first because the same object is needed both as the typed field and as the
    // host of the listener.
    view = Utils.findRequiredView(source, R.id.titleLeftIco, "field 'titleLeftIco' and method 'onViewClicked'");
    target.titleLeftIco = Utils.castView(view, R.id.titleLeftIco, "field 'titleLeftIco'", ImageView.class);
    titleLeftIcoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
    target.searchInput = Utils.findRequiredViewAsType(source, R.id.searchInput, "field 'searchInput'", EditText.class);
    // inputBefore must be a LinearLayout for the cast to pass, and taps on it reach onViewClicked
    // with this view as the argument.
    view = Utils.findRequiredView(source, R.id.inputBefore, "field 'inputBefore' and method 'onViewClicked'");
    target.inputBefore = Utils.castView(view, R.id.inputBefore, "field 'inputBefore'", LinearLayout.class);
    inputBeforeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five views are display-only here: they get no listener, so unbind only nulls their
    // fields.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
    target.noDataImg = Utils.findRequiredViewAsType(source, R.id.noDataImg, "field 'noDataImg'", ImageView.class);
    target.noDataTxt = Utils.findRequiredViewAsType(source, R.id.noDataTxt, "field 'noDataTxt'", TextView.class);
    target.noDataPage = Utils.findRequiredViewAsType(source, R.id.noDataPage, "field 'noDataPage'", RelativeLayout.class);
    target.contentPanel = Utils.findRequiredViewAsType(source, R.id.contentPanel, "field 'contentPanel'", MFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransFerCustomerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // From here the binding no longer refers to the activity, so a repeat call throws at the check
    // above rather than clearing fields twice.
    this.target = null;

    target.titleLeftIco = null;
    target.hint = null;
    target.searchInput = null;
    target.inputBefore = null;
    target.listview = null;
    target.noDataImg = null;
    target.noDataTxt = null;
    target.noDataPage = null;
    target.contentPanel = null;

    titleLeftIcoView.setOnClickListener(null);
    titleLeftIcoView = null;
    // Detaching the listener releases its captured activity reference, and nulling the saved view
    // lets the layout be freed.
    inputBeforeView.setOnClickListener(null);
    inputBeforeView = null;
  }
}
