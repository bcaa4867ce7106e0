/*
 * Binds ChatListActivity's annotated view fields by resource id and routes clicks on the three
 * clickable views to its onViewClicked. Binding happens in the constructor and unbind reverses it.
 * unbind clears the fields, detaches the listeners and marks the binding as used.
 */
package com.fenriria.lawyeroa.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChatListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ChatListActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners.
   */
  private View titleLeftIcoView;
  private View choseFileView;
  private View sendView;

  @UiThread
  public ChatListActivity_ViewBinding(ChatListActivity target) {
    // Searches from the window's decor view, so any id in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatListActivity_ViewBinding(final ChatListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string goes into that error
    // message. The view is kept as a plain View so the same reference can be cast into the field
    // and saved for unbind.
    view = Utils.findRequiredView(source, R.id.titleLeftIco, "field 'titleLeftIco' and method 'onViewClicked'");
    target.titleLeftIco = Utils.castView(view, R.id.titleLeftIco, "field 'titleLeftIco'", ImageView.class);
    titleLeftIcoView = view;
    // A debouncing listener drops rapid repeat clicks. All three listeners call one onViewClicked,
    // which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in a single step.
    target.titleCenterTxt = Utils.findRequiredViewAsType(source, R.id.titleCenterTxt, "field 'titleCenterTxt'", TextView.class);
    target.chatList = Utils.findRequiredViewAsType(source, R.id.chatList, "field 'chatList'", RecyclerView.class);
    target.refLayout = Utils.findRequiredViewAsType(source, R.id.refLayout, "field 'refLayout'", SmartRefreshLayout.class);
    target.loadingImg = Utils.findRequiredViewAsType(source, R.id.loadingImg, "field 'loadingImg'", ImageView.class);
    target.loadingPage = Utils.findRequiredViewAsType(source, R.id.loadingPage, "field 'loadingPage'", LinearLayout.class);
    target.noDataPage = Utils.findRequiredViewAsType(source, R.id.noDataPage, "field 'noDataPage'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.choseFile, "field 'choseFile' and method 'onViewClicked'");
    target.choseFile = Utils.castView(view, R.id.choseFile, "field 'choseFile'", ImageView.class);
    choseFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onViewClicked'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", TextView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sendLayout = Utils.findRequiredViewAsType(source, R.id.sendLayout, "field 'sendLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatListActivity target = this.target;
    // Calling unbind a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references.
    target.titleLeftIco = null;
    target.titleCenterTxt = null;
    target.chatList = null;
    target.refLayout = null;
    target.loadingImg = null;
    target.loadingPage = null;
    target.noDataPage = null;
    target.choseFile = null;
    target.text = null;
    target.send = null;
    target.sendLayout = null;

    // Each anonymous listener holds the activity, so detaching them removes that link from the
    // views back to the activity.
    titleLeftIcoView.setOnClickListener(null);
    titleLeftIcoView = null;
    choseFileView.setOnClickListener(null);
    choseFileView = null;
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
