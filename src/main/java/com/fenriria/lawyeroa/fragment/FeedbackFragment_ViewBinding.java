/*
 * Connects FeedbackFragment's annotated fields to the views under a given root and routes clicks
 * on four of them to its onViewClicked. The constructor looks up every id as required, casts each
 * view to its field's type and stores the clickable views in its own fields. unbind reverses this
 * by nulling the fragment's fields and removing the listeners. target is non-null only between
 * construction and the first unbind, and that doubles as the guard against a second unbind.
 */
package com.fenriria.lawyeroa.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriria.lawyeroa.R;

public class FeedbackFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; a null value means the bindings are already
   * cleared.
   */
  private FeedbackFragment target;

  /**
   * These four fields keep the clickable views so unbind can still reach them after the fragment's
   * own fields are nulled, and each listener holds a reference to target until it is removed.
   */
  private View view2131297194;

  private View view2131297197;

  private View view2131296539;

  private View view2131296593;

  @UiThread
  public FeedbackFragment_ViewBinding(final FeedbackFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from source; the string only names the field
    // and method in that error message.
    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.titleLeftIco, "field 'titleLeftIco' and method 'onViewClicked'");
    // castView checks the found view against the field's type, so a layout change to the view's
    // class surfaces here instead of at first use.
    target.titleLeftIco = Utils.castView(view, R.id.titleLeftIco, "field 'titleLeftIco'", ImageView.class);
    view2131297194 = view;
    // Each listener passes the clicked view itself to onViewClicked, which tells the four sources
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleCenterTxt = Utils.findRequiredViewAsType(source, R.id.titleCenterTxt, "field 'titleCenterTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.titleRightIco, "field 'titleRightIco' and method 'onViewClicked'");
    // titleRightIco is cast to TextView, not ImageView, to match the fragment's field type.
    target.titleRightIco = Utils.castView(view, R.id.titleRightIco, "field 'titleRightIco'", TextView.class);
    view2131297197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.expQuesIco = Utils.findRequiredViewAsType(source, R.id.expQuesIco, "field 'expQuesIco'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.expQues, "field 'expQues' and method 'onViewClicked'");
    target.expQues = Utils.castView(view, R.id.expQues, "field 'expQues'", LinearLayout.class);
    view2131296539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.funcTipsIco = Utils.findRequiredViewAsType(source, R.id.funcTipsIco, "field 'funcTipsIco'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.funcTips, "field 'funcTips' and method 'onViewClicked'");
    target.funcTips = Utils.castView(view, R.id.funcTips, "field 'funcTips'", LinearLayout.class);
    view2131296593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.inputContent = Utils.findRequiredViewAsType(source, R.id.inputContent, "field 'inputContent'", EditText.class);
    target.inputCount = Utils.findRequiredViewAsType(source, R.id.inputCount, "field 'inputCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackFragment target = this.target;
    // A second call throws IllegalStateException; target is read into a local first so the fields
    // can be cleared after this.target is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment code that reads these fields after unbind sees null.
    target.statusBar = null;
    target.titleLeftIco = null;
    target.titleCenterTxt = null;
    target.titleRightIco = null;
    target.expQuesIco = null;
    target.expQues = null;
    target.funcTipsIco = null;
    target.funcTips = null;
    target.inputContent = null;
    target.inputCount = null;

    // Listeners are removed through the stored views, since the fragment's fields are already null
    // by this point.
    view2131297194.setOnClickListener(null);
    view2131297194 = null;
    view2131297197.setOnClickListener(null);
    view2131297197 = null;
    view2131296539.setOnClickListener(null);
    view2131296539 = null;
    view2131296593.setOnClickListener(null);
    view2131296593 = null;
  }
}
