/*
 * Connects a CrmMyClientsFragment.SortAndFilterViewHolder to the filter-bar views inside a given
 * layout. The constructor finds each view by id and stores it in the holder's matching field. It
 * also gives the mask and the three filter header layouts a click listener that forwards to the
 * holder's onViewClicked. The four View fields keep those clickable views so that unbind can later
 * detach their listeners. unbind must run after the constructor and only once, because it clears
 * target and throws on a second call.
 */
package com.fenriria.lawyeroa.fragment;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class CrmMyClientsFragment$SortAndFilterViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It becomes null after unbind, and that null is how a repeated unbind is
   * detected.
   */
  private CrmMyClientsFragment.SortAndFilterViewHolder target;

  private View view2131296793;

  private View view2131296416;

  private View view2131296583;

  private View view2131296579;

  @UiThread
  public CrmMyClientsFragment$SortAndFilterViewHolder_ViewBinding(
      final CrmMyClientsFragment.SortAndFilterViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException, quoting this description string, when
    // source has no view with the id. A layout that lacks any bound view therefore fails here, at
    // construction.
    view = Utils.findRequiredView(source, R.id.maskLayer, "field 'maskLayer' and method 'onViewClicked'");
    target.maskLayer = view;
    view2131296793 = view;
    // The debouncing listener ignores clicks on any debounced view until the re-enable it posts to
    // the view has run. A fast double tap therefore reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clientTypeTxt = Utils.findRequiredViewAsType(source, R.id.clientTypeTxt, "field 'clientTypeTxt'", TextView.class);
    target.clientTypeIco = Utils.findRequiredViewAsType(source, R.id.clientTypeIco, "field 'clientTypeIco'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.clientTypeLayout, "field 'clientTypeLayout' and method 'onViewClicked'");
    // castView checks the view already found against LinearLayout and throws if it is another
    // class. The untyped reference stays in view so the listener field below gets the same object.
    target.clientTypeLayout = Utils.castView(view, R.id.clientTypeLayout, "field 'clientTypeLayout'", LinearLayout.class);
    view2131296416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.followTypeTxt = Utils.findRequiredViewAsType(source, R.id.followTypeTxt, "field 'followTypeTxt'", TextView.class);
    target.followTypeIco = Utils.findRequiredViewAsType(source, R.id.followTypeIco, "field 'followTypeIco'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.followTypeLayout, "field 'followTypeLayout' and method 'onViewClicked'");
    target.followTypeLayout = Utils.castView(view, R.id.followTypeLayout, "field 'followTypeLayout'", LinearLayout.class);
    view2131296583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.followManTxt = Utils.findRequiredViewAsType(source, R.id.followManTxt, "field 'followManTxt'", TextView.class);
    target.followManIco = Utils.findRequiredViewAsType(source, R.id.followManIco, "field 'followManIco'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.followManLayout, "field 'followManLayout' and method 'onViewClicked'");
    target.followManLayout = Utils.castView(view, R.id.followManLayout, "field 'followManLayout'", LinearLayout.class);
    view2131296579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These last three views carry no click handler, so only their fields are set.
    target.typeLayout = Utils.findRequiredViewAsType(source, R.id.typeLayout, "field 'typeLayout'", LinearLayout.class);
    target.typeList = Utils.findRequiredViewAsType(source, R.id.typeList, "field 'typeList'", SwipeMenuRecyclerView.class);
    target.refLayout = Utils.findRequiredViewAsType(source, R.id.refLayout, "field 'refLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CrmMyClientsFragment.SortAndFilterViewHolder target = this.target;
    // A second unbind fails here rather than touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the holder from keeping views of a destroyed layout.
    target.maskLayer = null;
    target.clientTypeTxt = null;
    target.clientTypeIco = null;
    target.clientTypeLayout = null;
    target.followTypeTxt = null;
    target.followTypeIco = null;
    target.followTypeLayout = null;
    target.followManTxt = null;
    target.followManIco = null;
    target.followManLayout = null;
    target.typeLayout = null;
    target.typeList = null;
    target.refLayout = null;

    // Removing each listener drops the anonymous class, which captured target, from the view. The
    // field is then cleared so that this binding holds no view either.
    view2131296793.setOnClickListener(null);
    view2131296793 = null;
    view2131296416.setOnClickListener(null);
    view2131296416 = null;
    view2131296583.setOnClickListener(null);
    view2131296583 = null;
    view2131296579.setOnClickListener(null);
    view2131296579 = null;
  }
}
