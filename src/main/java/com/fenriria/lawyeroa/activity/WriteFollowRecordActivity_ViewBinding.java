/*
 * Binds eighteen fields of WriteFollowRecordActivity, covering text labels, edit boxes, a
 * WordWrapView, an image layout and ten clickable views. Each clickable view gets a debounced
 * listener that calls the single onViewClicked with the tapped view, and it is kept in a field of
 * its own here. Every lookup is required and type-checked, so a missing id or a wrong view class
 * stops binding with an exception. unbind may run once: it clears the target, nulls all eighteen
 * fields and detaches the ten listeners so that the views drop their reference to the activity.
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
import com.fenriria.lawyeroa.view.WordWrapView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenriria.lawyeroa.R;

public class WriteFollowRecordActivity_ViewBinding implements Unbinder {
  private WriteFollowRecordActivity target;

  /**
   * Ten kept references, one per listener; non-clickable views like edtLocation or tvTime are
   * stored only on the target.
   */
  private View img_locationView;

  private View rl_head_rightView;

  private View rl_imgView;

  private View rl_timeView;

  private View tvAView;

  private View tvBView;

  private View tvCView;

  private View tv_mianfangView;

  private View tv_dianfangView;

  private View uploadImgView;

  @UiThread
  public WriteFollowRecordActivity_ViewBinding(WriteFollowRecordActivity target) {
    // The decor view is searched, so this overload works only after setContentView has inflated
    // the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteFollowRecordActivity_ViewBinding(final WriteFollowRecordActivity target, View source) {
    this.target = target;

    View view;
    target.textCenter = Utils.findRequiredViewAsType(source, R.id.text_center, "field 'textCenter'", TextView.class);
    target.textRight = Utils.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    // findRequiredView names the field and method in its failure message; castView then enforces
    // RelativeLayout and throws if the view has another type.
    view = Utils.findRequiredView(source, R.id.rl_head_right, "field 'rlHeadRight' and method 'onViewClicked'");
    target.rlHeadRight = Utils.castView(view, R.id.rl_head_right, "field 'rlHeadRight'", RelativeLayout.class);
    rl_head_rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvA, tvB and tvC share one handler path; each passes itself as p0, so onViewClicked can
    // branch on the id.
    view = Utils.findRequiredView(source, R.id.tvA, "field 'tvA' and method 'onViewClicked'");
    target.tvA = Utils.castView(view, R.id.tvA, "field 'tvA'", TextView.class);
    tvAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvB, "field 'tvB' and method 'onViewClicked'");
    target.tvB = Utils.castView(view, R.id.tvB, "field 'tvB'", TextView.class);
    tvBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvC, "field 'tvC' and method 'onViewClicked'");
    target.tvC = Utils.castView(view, R.id.tvC, "field 'tvC'", TextView.class);
    tvCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // imgsLayout is only injected as a LinearLayout container; nothing is attached to it here.
    target.imgsLayout = Utils.findRequiredViewAsType(source, R.id.imgsLayout, "field 'imgsLayout'", LinearLayout.class);
    // tvMianfang and tvDianfang are clickable TextViews bound the same way as tvA to tvC.
    view = Utils.findRequiredView(source, R.id.tv_mianfang, "field 'tvMianfang' and method 'onViewClicked'");
    target.tvMianfang = Utils.castView(view, R.id.tv_mianfang, "field 'tvMianfang'", TextView.class);
    tv_mianfangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dianfang, "field 'tvDianfang' and method 'onViewClicked'");
    target.tvDianfang = Utils.castView(view, R.id.tv_dianfang, "field 'tvDianfang'", TextView.class);
    tv_dianfangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtFollowRecord = Utils.findRequiredViewAsType(source, R.id.edt_follow_record, "field 'edtFollowRecord'", EditText.class);
    // nextFollowMan must be a WordWrapView in the layout; findRequiredViewAsType throws if the
    // view there is of another class.
    target.nextFollowMan = Utils.findRequiredViewAsType(source, R.id.nextFollowMan, "field 'nextFollowMan'", WordWrapView.class);
    target.edtLocation = Utils.findRequiredViewAsType(source, R.id.edt_location, "field 'edtLocation'", EditText.class);
    target.imgTo = Utils.findRequiredViewAsType(source, R.id.img_to, "field 'imgTo'", ImageView.class);
    // rlTime is the clickable row, while tvTime, bound next, is the label inside it and has no
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_time, "field 'rlTime' and method 'onViewClicked'");
    target.rlTime = Utils.castView(view, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
    rl_timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // imgLocation is cast to ImageView, unlike imgTo above, and it also receives a click handler.
    view = Utils.findRequiredView(source, R.id.img_location, "field 'imgLocation' and method 'onViewClicked'");
    target.imgLocation = Utils.castView(view, R.id.img_location, "field 'imgLocation'", ImageView.class);
    img_locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_img, "field 'rlImg' and method 'onViewClicked'");
    target.rlImg = Utils.castView(view, R.id.rl_img, "field 'rlImg'", RelativeLayout.class);
    rl_imgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // uploadImg is the last clickable view bound; an exception on any earlier required lookup
    // means this listener is never set.
    view = Utils.findRequiredView(source, R.id.uploadImg, "field 'uploadImg' and method 'onViewClicked'");
    target.uploadImg = Utils.castView(view, R.id.uploadImg, "field 'uploadImg'", RelativeLayout.class);
    uploadImgView = view;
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
    WriteFollowRecordActivity target = this.target;
    // target doubles as the bound flag, so a second call throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every injected field so that the activity no longer holds references to views from
    // this layout.
    target.textCenter = null;
    target.textRight = null;
    target.rlHeadRight = null;
    target.tvA = null;
    target.tvB = null;
    target.tvC = null;
    target.imgsLayout = null;
    target.tvMianfang = null;
    target.tvDianfang = null;
    target.edtFollowRecord = null;
    target.nextFollowMan = null;
    target.edtLocation = null;
    target.imgTo = null;
    target.rlTime = null;
    target.tvTime = null;
    target.imgLocation = null;
    target.rlImg = null;
    target.uploadImg = null;

    // Each listener is an anonymous object capturing the final target, so detaching all ten breaks
    // the path from the views back to the activity.
    img_locationView.setOnClickListener(null);
    img_locationView = null;
    rl_head_rightView.setOnClickListener(null);
    rl_head_rightView = null;
    rl_imgView.setOnClickListener(null);
    rl_imgView = null;
    rl_timeView.setOnClickListener(null);
    rl_timeView = null;
    tvAView.setOnClickListener(null);
    tvAView = null;
    tvBView.setOnClickListener(null);
    tvBView = null;
    tvCView.setOnClickListener(null);
    tvCView = null;
    tv_mianfangView.setOnClickListener(null);
    tv_mianfangView = null;
    tv_dianfangView.setOnClickListener(null);
    tv_dianfangView = null;
    uploadImgView.setOnClickListener(null);
    uploadImgView = null;
  }
}
