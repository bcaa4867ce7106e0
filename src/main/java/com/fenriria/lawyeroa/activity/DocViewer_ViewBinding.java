/*
 * Connects DocViewer's annotated fields to the views in its layout and routes clicks on titleLeft
 * and titleRight to DocViewer.onViewClicked. The one-argument constructor searches the window's
 * decor view; the two-argument one searches any given root. Both fail if a required view is
 * missing or has the wrong type. unbind clears every field and both click listeners, and it may
 * run only once.
 */
package com.fenriria.lawyeroa.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.fenriria.lawyeroa.R;

public class DocViewer_ViewBinding implements Unbinder {
  private DocViewer target;

  /**
   * Kept only so unbind can remove the click listener from the titleLeft view.
   */
  private View view2131297193;

  /**
   * Kept only so unbind can remove the click listener from the titleRight view.
   */
  private View view2131297195;

  @UiThread
  public DocViewer_ViewBinding(DocViewer target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DocViewer_ViewBinding(final DocViewer target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.titleLeft, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = Utils.castView(view, R.id.titleLeft, "field 'titleLeft'", ImageView.class);
    view2131297193 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not close or share
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.titleCenter = Utils.findRequiredViewAsType(source, R.id.titleCenter, "field 'titleCenter'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.photoView = Utils.findRequiredViewAsType(source, R.id.photoView, "field 'photoView'", PhotoView.class);
    view = Utils.findRequiredView(source, R.id.titleRight, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = Utils.castView(view, R.id.titleRight, "field 'titleRight'", TextView.class);
    view2131297195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.noDataPage = Utils.findRequiredViewAsType(source, R.id.noDataPage, "field 'noDataPage'", RelativeLayout.class);
    target.loadingImg = Utils.findRequiredViewAsType(source, R.id.loadingImg, "field 'loadingImg'", ImageView.class);
    target.loadingPage = Utils.findRequiredViewAsType(source, R.id.loadingPage, "field 'loadingPage'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DocViewer target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are nulled is what lets the check above catch a repeat
    // call.
    this.target = null;

    target.titleLeft = null;
    target.titleCenter = null;
    target.webView = null;
    target.photoView = null;
    target.titleRight = null;
    target.noDataPage = null;
    target.loadingImg = null;
    target.loadingPage = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    view2131297193.setOnClickListener(null);
    view2131297193 = null;
    view2131297195.setOnClickListener(null);
    view2131297195 = null;
  }
}
