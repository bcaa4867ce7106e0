/*
 * Binds the activity's layout views by resource id to the target's fields, and routes clicks on
 * five of them to the target's single onViewClicked. The constructor does every lookup at once and
 * throws if any required id is missing or has the wrong view type. unbind undoes this by nulling
 * the fields and then detaching the five listeners. A binding can be cleared only once; a second
 * unbind throws IllegalStateException.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class ChildrenTaskDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; a null value marks the binding as already cleared, which
   * is what the check in unbind tests.
   */
  private ChildrenTaskDetailActivity target;

  /**
   * These five views also get click listeners. Keeping them here lets unbind() detach the
   * listeners after the target's fields are already null.
   */
  private View img1View;
  private View rlZhixingView;
  private View rlTimeView;
  private View titleLeftIcoView;
  private View titleRightIcoView;

  @UiThread
  public ChildrenTaskDetailActivity_ViewBinding(ChildrenTaskDetailActivity target) {
    // Searching the window's decor view covers the whole window, so the activity's content view
    // must already be set, otherwise every findRequiredView call fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChildrenTaskDetailActivity_ViewBinding(final ChildrenTaskDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description string appears in that error
    // and names both the field and the method that depend on the view.
    view = Utils.findRequiredView(source, R.id.img1, "field 'img1' and method 'onViewClicked'");
    // The lookup and the cast are split here because the uncast view is also kept in img1View and
    // given a listener.
    target.img1 = Utils.castView(view, R.id.img1, "field 'img1'", ImageView.class);
    img1View = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once; the anonymous class captures the final constructor parameter target, not
    // the field.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // For views with no listener, findRequiredViewAsType does the lookup and the type check in one
    // call.
    target.taskNames = Utils.findRequiredViewAsType(source, R.id.task_names, "field 'taskNames'", EditText.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.tvJi = Utils.findRequiredViewAsType(source, R.id.tv_ji, "field 'tvJi'", TextView.class);
    target.taskTimeCost = Utils.findRequiredViewAsType(source, R.id.taskTimeCost, "field 'taskTimeCost'", TextView.class);
    target.r2 = Utils.findRequiredViewAsType(source, R.id.r2, "field 'r2'", RelativeLayout.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.r3 = Utils.findRequiredViewAsType(source, R.id.r3, "field 'r3'", RelativeLayout.class);
    target.edtMiaoshu = Utils.findRequiredViewAsType(source, R.id.edt_miaoshu, "field 'edtMiaoshu'", EditText.class);
    target.img4 = Utils.findRequiredViewAsType(source, R.id.img4, "field 'img4'", ImageView.class);
    target.taskZhixing = Utils.findRequiredViewAsType(source, R.id.task_zhixing, "field 'taskZhixing'", TextView.class);
    target.to1 = Utils.findRequiredViewAsType(source, R.id.to1, "field 'to1'", ImageView.class);
    target.tvPick = Utils.findRequiredViewAsType(source, R.id.tv_pick, "field 'tvPick'", TextView.class);
    // The layout must hold a CircleImageView under this id; any other view class makes the cast
    // throw during construction.
    target.imgZhixin = Utils.findRequiredViewAsType(source, R.id.img_zhixin, "field 'imgZhixin'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_zhixing, "field 'rlZhixing' and method 'onViewClicked'");
    target.rlZhixing = Utils.castView(view, R.id.rl_zhixing, "field 'rlZhixing'", RelativeLayout.class);
    rlZhixingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views call the same onViewClicked, which has to tell them apart by
        // the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.img5 = Utils.findRequiredViewAsType(source, R.id.img5, "field 'img5'", ImageView.class);
    target.txt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'txt'", TextView.class);
    target.taskTime = Utils.findRequiredViewAsType(source, R.id.task_time, "field 'taskTime'", TextView.class);
    target.to2 = Utils.findRequiredViewAsType(source, R.id.to2, "field 'to2'", ImageView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_time, "field 'rlTime' and method 'onViewClicked'");
    target.rlTime = Utils.castView(view, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
    rlTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.titleLeftIco, "field 'titleLeftIco' and method 'onViewClicked'");
    target.titleLeftIco = Utils.castView(view, R.id.titleLeftIco, "field 'titleLeftIco'", ImageView.class);
    titleLeftIcoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleCenterTxt = Utils.findRequiredViewAsType(source, R.id.titleCenterTxt, "field 'titleCenterTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.titleRightIco, "field 'titleRightIco' and method 'onViewClicked'");
    target.titleRightIco = Utils.castView(view, R.id.titleRightIco, "field 'titleRightIco'", ImageView.class);
    titleRightIcoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlData = Utils.findRequiredViewAsType(source, R.id.rl_data, "field 'rlData'", RelativeLayout.class);
    target.noDataPage = Utils.findRequiredViewAsType(source, R.id.noDataPage, "field 'noDataPage'", RelativeLayout.class);
    target.loadingImg = Utils.findRequiredViewAsType(source, R.id.loadingImg, "field 'loadingImg'", ImageView.class);
    target.loadingPage = Utils.findRequiredViewAsType(source, R.id.loadingPage, "field 'loadingPage'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildrenTaskDetailActivity target = this.target;
    // Because target is nulled right below, any later call fails here instead of nulling the
    // activity's fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, the activity's view fields are null, so code that runs later and touches them
    // gets a NullPointerException rather than a view from the torn-down layout.
    target.img1 = null;
    target.taskNames = null;
    target.img2 = null;
    target.tvJi = null;
    target.taskTimeCost = null;
    target.r2 = null;
    target.img3 = null;
    target.r3 = null;
    target.edtMiaoshu = null;
    target.img4 = null;
    target.taskZhixing = null;
    target.to1 = null;
    target.tvPick = null;
    target.imgZhixin = null;
    target.rlZhixing = null;
    target.img5 = null;
    target.txt = null;
    target.taskTime = null;
    target.to2 = null;
    target.time = null;
    target.rlTime = null;
    target.titleLeftIco = null;
    target.titleCenterTxt = null;
    target.titleRightIco = null;
    target.rlData = null;
    target.noDataPage = null;
    target.loadingImg = null;
    target.loadingPage = null;

    // Clearing the listener releases the anonymous listener, which still holds the activity
    // through its captured target even though this.target is already null.
    img1View.setOnClickListener(null);
    img1View = null;
    rlZhixingView.setOnClickListener(null);
    rlZhixingView = null;
    rlTimeView.setOnClickListener(null);
    rlTimeView = null;
    titleLeftIcoView.setOnClickListener(null);
    titleLeftIcoView = null;
    titleRightIcoView.setOnClickListener(null);
    titleRightIcoView = null;
  }
}
