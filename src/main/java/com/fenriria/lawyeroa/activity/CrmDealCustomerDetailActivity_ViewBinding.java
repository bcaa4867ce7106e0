/*
 * Prepares CrmDealCustomerDetailActivity's detail screen by binding title icons, loading and
 * no-data panels, customer text fields, three tab rows with their divider lines, a
 * NoScrollViewPager and an add-record icon. Seven views forward clicks to onViewClicked(View). The
 * phone icon also calls the no-argument onViewClicked afterwards, so the activity has two
 * overloads that this class depends on. unbind clears the 24 activity fields, then removes the
 * seven listeners through the binder's own references.
 */
package com.fenriria.lawyeroa.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.fenriria.lawyeroa.view.NoScrollViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenriria.lawyeroa.R;

public class CrmDealCustomerDetailActivity_ViewBinding implements Unbinder {
  private CrmDealCustomerDetailActivity target;

  /**
   * One reference per clickable view, held so that unbind can call setOnClickListener(null) on it
   * after the activity's fields are gone.
   */
  private View titleLeftIcoView;

  private View titleRightIcoView;

  private View rl_recordView;

  private View rl_caseView;

  private View rl_messageView;

  private View img_phoneView;

  private View addNewFollowRecordView;

  @UiThread
  public CrmDealCustomerDetailActivity_ViewBinding(CrmDealCustomerDetailActivity target) {
    // Binding against the decor view needs the activity's content view to be set already, because
    // each required ID below is searched within it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CrmDealCustomerDetailActivity_ViewBinding(final CrmDealCustomerDetailActivity target, View source) {
    this.target = target;

    View view;
    // The left title icon is cast to ImageView. If the layout uses another view type for this ID,
    // construction stops here with an exception.
    view = Utils.findRequiredView(source, R.id.titleLeftIco, "field 'titleLeftIco' and method 'onViewClicked'");
    target.titleLeftIco = Utils.castView(view, R.id.titleLeftIco, "field 'titleLeftIco'", ImageView.class);
    titleLeftIcoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The loading image, loading page and no-data page are bound without listeners, so showing or
    // hiding them is left to the activity.
    target.titleCenterTxt = Utils.findRequiredViewAsType(source, R.id.titleCenterTxt, "field 'titleCenterTxt'", TextView.class);
    target.loadingImg = Utils.findRequiredViewAsType(source, R.id.loadingImg, "field 'loadingImg'", ImageView.class);
    target.loadingPage = Utils.findRequiredViewAsType(source, R.id.loadingPage, "field 'loadingPage'", LinearLayout.class);
    target.noDataPage = Utils.findRequiredViewAsType(source, R.id.noDataPage, "field 'noDataPage'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.titleRightIco, "field 'titleRightIco' and method 'onViewClicked'");
    target.titleRightIco = Utils.castView(view, R.id.titleRightIco, "field 'titleRightIco'", ImageView.class);
    titleRightIcoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The phone icon's description names only onViewClicked, yet its listener below makes two
    // calls.
    view = Utils.findRequiredView(source, R.id.img_phone, "field 'imgPhone' and method 'onViewClicked'");
    target.imgPhone = Utils.castView(view, R.id.img_phone, "field 'imgPhone'", ImageView.class);
    img_phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler first calls onViewClicked with the clicked view, as the other rows do, then
        // calls the no-argument overload. If the first call throws, the second is skipped, and the
        // second always runs after whatever the first changes.
        target.onViewClicked(p0);
        target.onViewClicked();
      }
    });
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvHaveTime = Utils.findRequiredViewAsType(source, R.id.tv_haveTime, "field 'tvHaveTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tvEndTime'", TextView.class);
    target.tvGuwen = Utils.findRequiredViewAsType(source, R.id.tv_guwen, "field 'tvGuwen'", TextView.class);
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
    target.tvCase = Utils.findRequiredViewAsType(source, R.id.tv_case, "field 'tvCase'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_record, "field 'rlRecord' and method 'onViewClicked'");
    target.rlRecord = Utils.castView(view, R.id.rl_record, "field 'rlRecord'", RelativeLayout.class);
    rl_recordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // line1, line2 and line3 use findRequiredView without a cast, so any view type with these IDs
    // is accepted.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    view = Utils.findRequiredView(source, R.id.rl_case, "field 'rlCase' and method 'onViewClicked'");
    target.rlCase = Utils.castView(view, R.id.rl_case, "field 'rlCase'", RelativeLayout.class);
    rl_caseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    view = Utils.findRequiredView(source, R.id.rl_message, "field 'rlMessage' and method 'onViewClicked'");
    target.rlMessage = Utils.castView(view, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    rl_messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
    // The view must be an instance of the project's NoScrollViewPager; castView checks only the
    // type, not how it is set up.
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", NoScrollViewPager.class);
    // The add-record icon is the last clickable view bound. Its listener goes to the same
    // onViewClicked(View) as the tab rows.
    view = Utils.findRequiredView(source, R.id.addNewFollowRecord, "field 'addNewFollowRecord' and method 'onViewClicked'");
    target.addNewFollowRecord = Utils.castView(view, R.id.addNewFollowRecord, "field 'addNewFollowRecord'", ImageView.class);
    addNewFollowRecordView = view;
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
    CrmDealCustomerDetailActivity target = this.target;
    // Throwing here makes a second unbind fail loudly instead of reaching the listener removal
    // with references already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftIco = null;
    target.titleCenterTxt = null;
    target.loadingImg = null;
    target.loadingPage = null;
    target.noDataPage = null;
    target.titleRightIco = null;
    target.llData = null;
    target.tvName = null;
    target.imgPhone = null;
    target.tvCompany = null;
    target.tvHaveTime = null;
    target.tvEndTime = null;
    target.tvGuwen = null;
    target.tvRecord = null;
    target.tvCase = null;
    target.tvMessage = null;
    target.rlRecord = null;
    target.line1 = null;
    target.rlCase = null;
    target.line2 = null;
    target.rlMessage = null;
    target.line3 = null;
    target.vp = null;
    target.addNewFollowRecord = null;

    // Clearing the listeners drops their captured target, so the views no longer reference the
    // activity through them.
    titleLeftIcoView.setOnClickListener(null);
    titleLeftIcoView = null;
    titleRightIcoView.setOnClickListener(null);
    titleRightIcoView = null;
    rl_recordView.setOnClickListener(null);
    rl_recordView = null;
    rl_caseView.setOnClickListener(null);
    rl_caseView = null;
    rl_messageView.setOnClickListener(null);
    rl_messageView = null;
    img_phoneView.setOnClickListener(null);
    img_phoneView = null;
    addNewFollowRecordView.setOnClickListener(null);
    addNewFollowRecordView = null;
  }
}
