/*
 * Connects BussinessCardActivity's annotated fields and its click handler to real views. The
 * constructor finds each required view by id under the source view, casts it to the field's type
 * and stores it in the activity. The four clickable views get listeners that forward to
 * onViewClicked, and references to them are kept. unbind uses those references to clear the fields
 * and listeners, and a second call fails.
 */
package com.fenriria.lawyeroa.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriria.lawyeroa.R;

public class BussinessCardActivity_ViewBinding implements Unbinder {
  private BussinessCardActivity target;

  private View titleLeftIcoView;
  private View editView;
  private View styleView;
  private View shareView;

  @UiThread
  public BussinessCardActivity_ViewBinding(BussinessCardActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BussinessCardActivity_ViewBinding(final BussinessCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.titleLeftIco, "field 'titleLeftIco' and method 'onViewClicked'");
    target.titleLeftIco = Utils.castView(view, R.id.titleLeftIco, "field 'titleLeftIco'", ImageView.class);
    // Kept only so unbind can later remove this listener.
    titleLeftIcoView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap cannot, for example,
    // start the edit screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in one step, and no reference to them is
    // kept here.
    target.titleCenterTxt = Utils.findRequiredViewAsType(source, R.id.titleCenterTxt, "field 'titleCenterTxt'", TextView.class);
    target.titleRightIco = Utils.findRequiredViewAsType(source, R.id.titleRightIco, "field 'titleRightIco'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", WebView.class);
    view = Utils.findRequiredView(source, R.id.edit, "field 'edit' and method 'onViewClicked'");
    target.edit = Utils.castView(view, R.id.edit, "field 'edit'", LinearLayout.class);
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.style, "field 'style' and method 'onViewClicked'");
    target.style = Utils.castView(view, R.id.style, "field 'style'", LinearLayout.class);
    styleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", LinearLayout.class);
    shareView = view;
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
    BussinessCardActivity target = this.target;
    // target doubles as the bound flag: it is nulled below, so a second unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftIco = null;
    target.titleCenterTxt = null;
    target.titleRightIco = null;
    target.content = null;
    target.edit = null;
    target.style = null;
    target.share = null;

    // Removing the listeners matters because each anonymous listener captures target, which would
    // otherwise keep the activity reachable from its views.
    titleLeftIcoView.setOnClickListener(null);
    titleLeftIcoView = null;
    editView.setOnClickListener(null);
    editView = null;
    styleView.setOnClickListener(null);
    styleView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
