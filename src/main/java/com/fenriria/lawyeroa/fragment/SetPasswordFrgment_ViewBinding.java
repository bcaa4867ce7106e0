/*
 * Connects a SetPasswordFrgment to its inflated layout. The constructor finds each required view
 * in source by id, checks its type and stores it in the fragment's matching field, and unbind
 * clears all of them again. Five views also get a DebouncingOnClickListener: the back icon, the
 * three password visibility icons and the save button. Each listener passes the tapped view to the
 * fragment's single onViewClicked, so that method can tell them apart by the view it receives.
 * Those five views are kept here as well, so unbind can detach their listeners. Construct this
 * only after the layout is inflated, and call unbind once, when the fragment's view goes away.
 */
package com.fenriria.lawyeroa.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriria.lawyeroa.R;

public class SetPasswordFrgment_ViewBinding implements Unbinder {
  private SetPasswordFrgment target;

  private View titleLeftIcoView;

  private View everPwdVisibleView;

  private View newPwdVisibleView;

  private View confirmNewPwdVisibleView;

  private View saveNewPwdView;

  @UiThread
  public SetPasswordFrgment_ViewBinding(final SetPasswordFrgment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is absent from source, and the
    // quoted description names the field in that error.
    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.titleLeftIco, "field 'titleLeftIco' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, so a change of type in the layout
    // fails here rather than at first use.
    target.titleLeftIco = Utils.castView(view, R.id.titleLeftIco, "field 'titleLeftIco'", ImageView.class);
    titleLeftIcoView = view;
    // The debouncing listener ignores any click, on this or another debounced view, that arrives
    // before the main thread has run the re-enable task posted by the previous click, so a quick
    // double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleCenterTxt = Utils.findRequiredViewAsType(source, R.id.titleCenterTxt, "field 'titleCenterTxt'", TextView.class);
    target.titleRightIco = Utils.findRequiredViewAsType(source, R.id.titleRightIco, "field 'titleRightIco'", ImageView.class);
    target.everPassword = Utils.findRequiredViewAsType(source, R.id.everPassword, "field 'everPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.everPwdVisible, "field 'everPwdVisible' and method 'onViewClicked'");
    target.everPwdVisible = Utils.castView(view, R.id.everPwdVisible, "field 'everPwdVisible'", ImageView.class);
    everPwdVisibleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.newPassword = Utils.findRequiredViewAsType(source, R.id.newPassword, "field 'newPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.newPwdVisible, "field 'newPwdVisible' and method 'onViewClicked'");
    target.newPwdVisible = Utils.castView(view, R.id.newPwdVisible, "field 'newPwdVisible'", ImageView.class);
    newPwdVisibleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.confirmNewPwd = Utils.findRequiredViewAsType(source, R.id.confirmNewPwd, "field 'confirmNewPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.confirmNewPwdVisible, "field 'confirmNewPwdVisible' and method 'onViewClicked'");
    target.confirmNewPwdVisible = Utils.castView(view, R.id.confirmNewPwdVisible, "field 'confirmNewPwdVisible'", ImageView.class);
    confirmNewPwdVisibleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.saveNewPwd, "field 'saveNewPwd' and method 'onViewClicked'");
    target.saveNewPwd = Utils.castView(view, R.id.saveNewPwd, "field 'saveNewPwd'", Button.class);
    saveNewPwdView = view;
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
    // The target is copied and the field nulled first, so a second call reaches the null check and
    // throws instead of clearing twice.
    SetPasswordFrgment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.titleLeftIco = null;
    target.titleCenterTxt = null;
    target.titleRightIco = null;
    target.everPassword = null;
    target.everPwdVisible = null;
    target.newPassword = null;
    target.newPwdVisible = null;
    target.confirmNewPwd = null;
    target.confirmNewPwdVisible = null;
    target.saveNewPwd = null;

    // Each listener holds the final target, so leaving it on the view would keep the fragment
    // reachable from its old views.
    titleLeftIcoView.setOnClickListener(null);
    titleLeftIcoView = null;
    everPwdVisibleView.setOnClickListener(null);
    everPwdVisibleView = null;
    newPwdVisibleView.setOnClickListener(null);
    newPwdVisibleView = null;
    confirmNewPwdVisibleView.setOnClickListener(null);
    confirmNewPwdVisibleView = null;
    saveNewPwdView.setOnClickListener(null);
    saveNewPwdView = null;
  }
}
