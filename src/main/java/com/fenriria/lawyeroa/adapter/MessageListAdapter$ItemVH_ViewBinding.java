/*
 * Binds the six view fields of a MessageListAdapter.ItemVH to views found by id in a row, and
 * clears them on unbind. The fields are the head image, title, last message and its time, unread
 * count, and root layout. The target reference doubles as the bound flag: unbind nulls it along
 * with the fields, so a second unbind throws IllegalStateException.
 */
package com.fenriria.lawyeroa.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriria.lawyeroa.R;

public class MessageListAdapter$ItemVH_ViewBinding implements Unbinder {
  private MessageListAdapter.ItemVH target;

  @UiThread
  public MessageListAdapter$ItemVH_ViewBinding(MessageListAdapter.ItemVH target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, so a layout lacking
    // any of these ids fails at bind time.
    target.headIco = Utils.findRequiredViewAsType(source, R.id.headIco, "field 'headIco'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.lastMsg = Utils.findRequiredViewAsType(source, R.id.lastMsg, "field 'lastMsg'", TextView.class);
    target.lastMsgDateTime = Utils.findRequiredViewAsType(source, R.id.lastMsgDateTime, "field 'lastMsgDateTime'", TextView.class);
    target.unreadMsgCount = Utils.findRequiredViewAsType(source, R.id.unreadMsgCount, "field 'unreadMsgCount'", TextView.class);
    target.itemRoot = Utils.findRequiredViewAsType(source, R.id.itemRoot, "field 'itemRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageListAdapter.ItemVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headIco = null;
    target.title = null;
    target.lastMsg = null;
    target.lastMsgDateTime = null;
    target.unreadMsgCount = null;
    target.itemRoot = null;
  }
}
