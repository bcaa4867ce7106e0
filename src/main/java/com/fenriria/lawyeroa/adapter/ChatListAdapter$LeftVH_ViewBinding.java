/*
 * Butter Knife binding for ChatListAdapter.LeftVH. The constructor looks up the five views of a
 * received-message row in source by id and writes them into the holder's fields.
 * findRequiredViewAsType fails with an exception when an id is absent or the view has a different
 * type. unbind nulls the same fields.
 */
package com.fenriria.lawyeroa.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriria.lawyeroa.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatListAdapter$LeftVH_ViewBinding implements Unbinder {
  private ChatListAdapter.LeftVH target;

  @UiThread
  public ChatListAdapter$LeftVH_ViewBinding(ChatListAdapter.LeftVH target, View source) {
    this.target = target;

    target.msgTime = Utils.findRequiredViewAsType(source, R.id.msgTime, "field 'msgTime'", TextView.class);
    target.targetIco = Utils.findRequiredViewAsType(source, R.id.targetIco, "field 'targetIco'", CircleImageView.class);
    target.targetTxt = Utils.findRequiredViewAsType(source, R.id.targetTxt, "field 'targetTxt'", TextView.class);
    target.targetMsgTxt = Utils.findRequiredViewAsType(source, R.id.targetMsgTxt, "field 'targetMsgTxt'", TextView.class);
    target.targetMsgImg = Utils.findRequiredViewAsType(source, R.id.targetMsgImg, "field 'targetMsgImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatListAdapter.LeftVH target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before its fields are cleared, so any later unbind call hits
    // the check above.
    this.target = null;

    target.msgTime = null;
    target.targetIco = null;
    target.targetTxt = null;
    target.targetMsgTxt = null;
    target.targetMsgImg = null;
  }
}
