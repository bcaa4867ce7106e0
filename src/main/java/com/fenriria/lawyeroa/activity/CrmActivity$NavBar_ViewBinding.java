/*
 * Wires the navigation bar holder inside CrmActivity to its views. The constructor looks up
 * fourteen views under the given root, stores them in the holder's fields, and gives five of them
 * a click listener that forwards every click to the holder's single onViewClicked handler. Those
 * five clickable views are also kept in this object's own fields so that unbind can detach their
 * listeners later. unbind works once after construction: it clears the holder's fields and the
 * listeners, and a second call throws.
 */
package com.fenriria.lawyeroa.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriria.lawyeroa.R;

public class CrmActivity$NavBar_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, which is how a repeated unbind call is detected.
   */
  private CrmActivity.NavBar target;

  /**
   * These five view fields keep the views that got click listeners, so unbind can still reach them
   * after it has nulled the holder's own fields.
   */
  private View view2131296830;

  private View view2131296820;

  private View view2131297170;

  private View view2131296793;

  private View view2131297173;

  @UiThread
  public CrmActivity$NavBar_ViewBinding(CrmActivity.NavBar target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and castView throws if the view
    // found is not of the requested class. A layout missing any of these ids therefore fails here
    // during construction rather than later through a null field. The quoted text is used only in
    // those exception messages.
    view = Utils.findRequiredView(source, R.id.myTargetIco, "field 'myTargetIco'");
    target.myTargetIco = Utils.castView(view, R.id.myTargetIco, "field 'myTargetIco'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.myTargetTxt, "field 'myTargetTxt'");
    target.myTargetTxt = Utils.castView(view, R.id.myTargetTxt, "field 'myTargetTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.myTarget, "field 'myTarget' and method 'onViewClicked'");
    target.myTarget = Utils.castView(view, R.id.myTarget, "field 'myTarget'", LinearLayout.class);
    view2131296830 = view;
    // ButterKnife's debouncing listener drops repeated clicks that arrive before the main thread
    // runs its next posted task. It then passes the view to onViewClicked, which tells the tabs
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myClientsIco, "field 'myClientsIco'");
    target.myClientsIco = Utils.castView(view, R.id.myClientsIco, "field 'myClientsIco'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.myClientsTxt, "field 'myClientsTxt'");
    target.myClientsTxt = Utils.castView(view, R.id.myClientsTxt, "field 'myClientsTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.myClients, "field 'myClients' and method 'onViewClicked'");
    target.myClients = Utils.castView(view, R.id.myClients, "field 'myClients'", LinearLayout.class);
    view2131296820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.theDealsClientsIco, "field 'theDealsClientsIco'");
    target.theDealsClientsIco = Utils.castView(view, R.id.theDealsClientsIco, "field 'theDealsClientsIco'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.theDealsClientsTxt, "field 'theDealsClientsTxt'");
    target.theDealsClientsTxt = Utils.castView(view, R.id.theDealsClientsTxt, "field 'theDealsClientsTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.theDealsClients, "field 'theDealsClients' and method 'onViewClicked'");
    target.theDealsClients = Utils.castView(view, R.id.theDealsClients, "field 'theDealsClients'", LinearLayout.class);
    view2131297170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.navBar, "field 'navBar'");
    target.navBar = Utils.castView(view, R.id.navBar, "field 'navBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.maskLayer, "field 'maskLayer' and method 'onViewClicked'");
    // maskLayer is declared as a plain View, so it is assigned without castView.
    target.maskLayer = view;
    view2131296793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.theDealsLQ, "field 'theDealsLQ' and method 'onViewClicked'");
    target.theDealsLQ = Utils.castView(view, R.id.theDealsLQ, "field 'theDealsLQ'", LinearLayout.class);
    view2131297173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.theDealsLQIco, "field 'theDealsLQIco'");
    target.theDealsLQIco = Utils.castView(view, R.id.theDealsLQIco, "field 'theDealsLQIco'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.theDealsLQTxt, "field 'theDealsLQTxt'");
    target.theDealsLQTxt = Utils.castView(view, R.id.theDealsLQTxt, "field 'theDealsLQTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CrmActivity.NavBar target = this.target;
    // A second call finds target already null and throws instead of working on fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myTargetIco = null;
    target.myTargetTxt = null;
    target.myTarget = null;
    target.myClientsIco = null;
    target.myClientsTxt = null;
    target.myClients = null;
    target.theDealsClientsIco = null;
    target.theDealsClientsTxt = null;
    target.theDealsClients = null;
    target.navBar = null;
    target.maskLayer = null;
    target.theDealsLQ = null;
    target.theDealsLQIco = null;
    target.theDealsLQTxt = null;

    // Removing the listeners stops the anonymous listeners, which capture the holder, from keeping
    // it reachable through the views after unbinding.
    view2131296830.setOnClickListener(null);
    view2131296830 = null;
    view2131296820.setOnClickListener(null);
    view2131296820 = null;
    view2131297170.setOnClickListener(null);
    view2131297170 = null;
    view2131296793.setOnClickListener(null);
    view2131296793 = null;
    view2131297173.setOnClickListener(null);
    view2131297173 = null;
  }
}
