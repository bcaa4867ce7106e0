/*
 * Binds MeFragment's views. The constructor looks up each required id in source, casts the view to
 * the declared type and stores it in the matching target field. It gives six of those views
 * debounced click listeners that all call target.onViewClicked with the clicked view. unbind
 * reverses this once, nulling every field and then removing the six listeners; after that target
 * is null and a further call throws.
 */
package com.fenriria.lawyeroa.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriria.lawyeroa.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the Me tab's views.
 */
public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private MeFragment target;

  /**
   * The six clickable views are held here as well as in the target, because unbind nulls the
   * target's fields before it removes their listeners.
   */
  private View rlHeadRightView;

  private View rlTuiguangView;

  private View rlTongjiView;

  private View llNameView;

  private View rlJidianView;

  private View llCardView;

  /**
   * Must run on the UI thread with source being the inflated Me layout; an id missing from it
   * fails at once, naming the quoted field in the error.
   */
  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // Views without a click handler are found and cast in a single findRequiredViewAsType call.
    target.textCenter = Utils.findRequiredViewAsType(source, R.id.text_center, "field 'textCenter'", TextView.class);
    target.headImgs = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImgs'", ImageView.class);
    target.rlImg = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'rlImg'", RelativeLayout.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.headImg, "field 'headImg'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.pointAll = Utils.findRequiredViewAsType(source, R.id.point_all, "field 'pointAll'", TextView.class);
    target.pointYear = Utils.findRequiredViewAsType(source, R.id.point_year, "field 'pointYear'", TextView.class);
    target.pointMonth = Utils.findRequiredViewAsType(source, R.id.point_month, "field 'pointMonth'", TextView.class);
    target.pointDay = Utils.findRequiredViewAsType(source, R.id.point_day, "field 'pointDay'", TextView.class);
    // Views with a click handler are found first, cast into the target field, then kept in this
    // binding's own field for unbind.
    view = Utils.findRequiredView(source, R.id.ll_name, "field 'llName' and method 'onViewClicked'");
    target.llName = Utils.castView(view, R.id.ll_name, "field 'llName'", LinearLayout.class);
    llNameView = view;
    // Debounced so taps in quick succession call onViewClicked once; the view itself is passed, so
    // the handler can tell the six sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvZhiwei = Utils.findRequiredViewAsType(source, R.id.tv_zhiwei, "field 'tvZhiwei'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.upLevl = Utils.findRequiredViewAsType(source, R.id.up_levl, "field 'upLevl'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    // The card row follows the same pattern and shares onViewClicked with the other clickable
    // views.
    view = Utils.findRequiredView(source, R.id.ll_card, "field 'llCard' and method 'onViewClicked'");
    target.llCard = Utils.castView(view, R.id.ll_card, "field 'llCard'", LinearLayout.class);
    llCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rl_jidian row is also clickable and routes to the same handler.
    view = Utils.findRequiredView(source, R.id.rl_jidian, "field 'rlJidian' and method 'onViewClicked'");
    target.rlJidian = Utils.castView(view, R.id.rl_jidian, "field 'rlJidian'", RelativeLayout.class);
    rlJidianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_point = Utils.findRequiredViewAsType(source, R.id.ll_point, "field 'll_point'", LinearLayout.class);
    // The rl_tuiguang and rl_tongji rows follow, bound and wired the same way.
    view = Utils.findRequiredView(source, R.id.rl_tuiguang, "field 'rlTuiguang' and method 'onViewClicked'");
    target.rlTuiguang = Utils.castView(view, R.id.rl_tuiguang, "field 'rlTuiguang'", RelativeLayout.class);
    rlTuiguangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tongji, "field 'rlTongji' and method 'onViewClicked'");
    target.rlTongji = Utils.castView(view, R.id.rl_tongji, "field 'rlTongji'", RelativeLayout.class);
    rlTongjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llFag = Utils.findRequiredViewAsType(source, R.id.ll_fag, "field 'llFag'", LinearLayout.class);
    target.r1 = Utils.findRequiredViewAsType(source, R.id.r1, "field 'r1'", RelativeLayout.class);
    // The header's right-hand view is the last clickable one bound.
    view = Utils.findRequiredView(source, R.id.rl_head_right, "field 'rlHeadRight' and method 'onViewClicked'");
    target.rlHeadRight = Utils.castView(view, R.id.rl_head_right, "field 'rlHeadRight'", RelativeLayout.class);
    rlHeadRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The refresh layout, no-data page, loading image and loading page are plain bindings with no
    // listener.
    target.refLayout = Utils.findRequiredViewAsType(source, R.id.refLayout, "field 'refLayout'", SmartRefreshLayout.class);
    target.noDataPage = Utils.findRequiredViewAsType(source, R.id.noDataPage, "field 'noDataPage'", RelativeLayout.class);
    target.loadingImg = Utils.findRequiredViewAsType(source, R.id.loadingImg, "field 'loadingImg'", ImageView.class);
    target.loadingPage = Utils.findRequiredViewAsType(source, R.id.loadingPage, "field 'loadingPage'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeFragment target = this.target;
    // A second unbind throws here rather than touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, the six clickable ones included.
    target.textCenter = null;
    target.headImgs = null;
    target.rlImg = null;
    target.headImg = null;
    target.name = null;
    target.pointAll = null;
    target.pointYear = null;
    target.pointMonth = null;
    target.pointDay = null;
    target.llName = null;
    target.tvZhiwei = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.upLevl = null;
    target.tv5 = null;
    target.llCard = null;
    target.rlJidian = null;
    target.ll_point = null;
    target.rlTuiguang = null;
    target.rlTongji = null;
    target.llFag = null;
    target.r1 = null;
    target.rlHeadRight = null;
    target.refLayout = null;
    target.noDataPage = null;
    target.loadingImg = null;
    target.loadingPage = null;

    // Each clickable view loses its listener, so a click after unbind cannot reach the released
    // fragment.
    rlHeadRightView.setOnClickListener(null);
    rlHeadRightView = null;
    rlTuiguangView.setOnClickListener(null);
    rlTuiguangView = null;
    rlTongjiView.setOnClickListener(null);
    rlTongjiView = null;
    llNameView.setOnClickListener(null);
    llNameView = null;
    rlJidianView.setOnClickListener(null);
    rlJidianView = null;
    llCardView.setOnClickListener(null);
    llCardView = null;
  }
}
