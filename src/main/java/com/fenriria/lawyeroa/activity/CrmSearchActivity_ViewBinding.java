/*
 * Binds CrmSearchActivity's search screen to its fields: the back icon, a custom MFrameLayout
 * content panel, the search input and hint, and several result panels (ll_add, ll_accept, ll_no,
 * ll_qiang) with their labels and a ScrollView. Five views (back icon, inputBefore, click_add,
 * click_accept, click_qiang) send clicks to one onViewClicked. The constructor stores each of
 * those five in a private field that unbind later uses to detach its listener. unbind first nulls
 * the 18 activity fields, and a second call throws.
 */
package com.fenriria.lawyeroa.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.fenriria.lawyeroa.view.MFrameLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenriria.lawyeroa.R;

public class CrmSearchActivity_ViewBinding implements Unbinder {
  private CrmSearchActivity target;

  /**
   * The declaration order lists click_qiang before click_add. The constructor binds it last, and
   * unbind clears it third. Each field is independent, so these orders have no effect on
   * behaviour.
   */
  private View titleLeftIcoView;

  private View inputBeforeView;

  private View click_qiangView;

  private View click_addView;

  private View click_acceptView;

  @UiThread
  public CrmSearchActivity_ViewBinding(CrmSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CrmSearchActivity_ViewBinding(final CrmSearchActivity target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed titleLeftIco stops construction at this first lookup, so no other
    // field is assigned.
    view = Utils.findRequiredView(source, R.id.titleLeftIco, "field 'titleLeftIco' and method 'onViewClicked'");
    target.titleLeftIco = Utils.castView(view, R.id.titleLeftIco, "field 'titleLeftIco'", ImageView.class);
    titleLeftIcoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // contentPanel must be the project's MFrameLayout. A plain FrameLayout with this ID fails the
    // cast.
    target.contentPanel = Utils.findRequiredViewAsType(source, R.id.contentPanel, "field 'contentPanel'", MFrameLayout.class);
    target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
    target.searchInput = Utils.findRequiredViewAsType(source, R.id.searchInput, "field 'searchInput'", EditText.class);
    // inputBefore is a clickable LinearLayout that sits apart from searchInput. Clicks on it reach
    // onViewClicked, while the EditText itself gets no listener here.
    view = Utils.findRequiredView(source, R.id.inputBefore, "field 'inputBefore' and method 'onViewClicked'");
    target.inputBefore = Utils.castView(view, R.id.inputBefore, "field 'inputBefore'", LinearLayout.class);
    inputBeforeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The panels and tv1 to tv4 are plain lookups. Only the click_* layouts inside or beside them
    // receive listeners.
    target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.click_add, "field 'clickAdd' and method 'onViewClicked'");
    target.clickAdd = Utils.castView(view, R.id.click_add, "field 'clickAdd'", RelativeLayout.class);
    click_addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.click_accept, "field 'clickAccept' and method 'onViewClicked'");
    target.clickAccept = Utils.castView(view, R.id.click_accept, "field 'clickAccept'", RelativeLayout.class);
    click_acceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAccept = Utils.findRequiredViewAsType(source, R.id.ll_accept, "field 'llAccept'", LinearLayout.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.llNo = Utils.findRequiredViewAsType(source, R.id.ll_no, "field 'llNo'", LinearLayout.class);
    // The field name contant is kept as the activity declares it. The view must be a ScrollView.
    target.contant = Utils.findRequiredViewAsType(source, R.id.contant, "field 'contant'", ScrollView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.click_qiang, "field 'clickQiang' and method 'onViewClicked'");
    target.clickQiang = Utils.castView(view, R.id.click_qiang, "field 'clickQiang'", RelativeLayout.class);
    click_qiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llQiang = Utils.findRequiredViewAsType(source, R.id.ll_qiang, "field 'llQiang'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CrmSearchActivity target = this.target;
    // The target reference is cleared before any field, so only the first call does any work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftIco = null;
    target.contentPanel = null;
    target.hint = null;
    target.searchInput = null;
    target.inputBefore = null;
    target.llAdd = null;
    target.tv1 = null;
    target.clickAdd = null;
    target.tv2 = null;
    target.clickAccept = null;
    target.llAccept = null;
    target.tv3 = null;
    target.llNo = null;
    target.contant = null;
    target.ll = null;
    target.tv4 = null;
    target.clickQiang = null;
    target.llQiang = null;

    // Each stored view still holds a listener that captures the final target, so detaching it here
    // releases the activity from those views.
    titleLeftIcoView.setOnClickListener(null);
    titleLeftIcoView = null;
    inputBeforeView.setOnClickListener(null);
    inputBeforeView = null;
    click_qiangView.setOnClickListener(null);
    click_qiangView = null;
    click_addView.setOnClickListener(null);
    click_addView = null;
    click_acceptView.setOnClickListener(null);
    click_acceptView = null;
  }
}
