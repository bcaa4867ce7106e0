/*
 * Gives CreateChildrenTaskActivity its views and click wiring in one constructor pass, then takes
 * both back in unbind. The constructor looks up each ID under a root view, casts it, and writes it
 * into the activity's field. For the four clickable RelativeLayouts it also keeps a private
 * reference and attaches a listener that forwards to target.onViewClicked. unbind needs that
 * constructor to have finished. It nulls the activity fields first and then detaches those four
 * listeners. A second unbind call throws.
 */
package com.fenriria.lawyeroa.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriria.lawyeroa.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds CreateChildrenTaskActivity's fields and routes clicks on 完成, back, the deadline and the executor rows to
 * onViewClicked.
 */
public class CreateChildrenTaskActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. unbind reads it, then sets it to null, so
   * any later unbind call sees null and throws.
   */
  private CreateChildrenTaskActivity target;

  /**
   * These references exist only so that unbind can reach the views again and remove their
   * listeners. The activity's public fields are nulled separately, so they can't serve for that.
   */
  private View rlHeadRightView;
  private View rlImgView;
  private View rlTimeView;
  private View rlZhixingView;

  @UiThread
  public CreateChildrenTaskActivity_ViewBinding(CreateChildrenTaskActivity target) {
    // The window's decor view is the search root, so every ID is looked up across the whole
    // activity window. The layout must already be inflated into that window (for example after
    // setContentView), or the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateChildrenTaskActivity_ViewBinding(final CreateChildrenTaskActivity target, View source) {
    this.target = target;

    View view;
    target.taskName = Utils.findRequiredViewAsType(source, R.id.task_name, "field 'taskName'", EditText.class);
    target.taskTimeCost = Utils.findRequiredViewAsType(source, R.id.taskTimeCost, "field 'taskTimeCost'", TextView.class);
    target.edtMiaoshu = Utils.findRequiredViewAsType(source, R.id.edt_miaoshu, "field 'edtMiaoshu'", EditText.class);
    // findRequiredView throws IllegalStateException if the ID is missing, and the message carries
    // the quoted description. castView throws if the view is not a RelativeLayout. Fields assigned
    // before a failure stay assigned on the activity.
    view = Utils.findRequiredView(source, R.id.rl_img, "field 'rlImg' and method 'onViewClicked'");
    target.rlImg = Utils.castView(view, R.id.rl_img, "field 'rlImg'", RelativeLayout.class);
    rlImgView = view;
    // All four clickable rows forward to the same onViewClicked, so the activity must tell them
    // apart by the view it is passed, usually its ID. DebouncingOnClickListener ignores further
    // clicks on any such listener until the main thread runs the re-enable step it posts after a
    // click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textCenter = Utils.findRequiredViewAsType(source, R.id.text_center, "field 'textCenter'", TextView.class);
    target.textRight = Utils.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_head_right, "field 'rlHeadRight' and method 'onViewClicked'");
    target.rlHeadRight = Utils.castView(view, R.id.rl_head_right, "field 'rlHeadRight'", RelativeLayout.class);
    rlHeadRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPick = Utils.findRequiredViewAsType(source, R.id.tv_pick, "field 'tvPick'", TextView.class);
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
    view = Utils.findRequiredView(source, R.id.rl_zhixing, "field 'rlZhixing' and method 'onViewClicked'");
    target.rlZhixing = Utils.castView(view, R.id.rl_zhixing, "field 'rlZhixing'", RelativeLayout.class);
    rlZhixingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookups with no listener: imgZhixin must be a CircleImageView from the circleimageview
    // library, and img_text must be a TextView.
    target.imgZhixin = Utils.findRequiredViewAsType(source, R.id.img_zhixin, "field 'imgZhixin'", CircleImageView.class);
    target.img_text = Utils.findRequiredViewAsType(source, R.id.img_text, "field 'img_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateChildrenTaskActivity target = this.target;
    // This check runs before anything is cleared, so a repeated call changes no field and leaves
    // the activity as it was.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taskName = null;
    target.taskTimeCost = null;
    target.edtMiaoshu = null;
    target.rlImg = null;
    target.textCenter = null;
    target.textRight = null;
    target.rlHeadRight = null;
    target.tvPick = null;
    target.time = null;
    target.rlTime = null;
    target.rlZhixing = null;
    target.imgZhixin = null;
    target.img_text = null;

    // The anonymous listeners capture the final target. Removing them stops the views from keeping
    // the activity alive through those listeners.
    rlHeadRightView.setOnClickListener(null);
    rlHeadRightView = null;
    rlImgView.setOnClickListener(null);
    rlImgView = null;
    rlTimeView.setOnClickListener(null);
    rlTimeView = null;
    rlZhixingView.setOnClickListener(null);
    rlZhixingView = null;
  }
}
