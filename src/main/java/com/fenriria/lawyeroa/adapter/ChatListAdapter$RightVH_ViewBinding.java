/*
 * Butter Knife binding for ChatListAdapter.RightVH, the sent-message row. The constructor finds
 * five views by id in source and assigns them to the holder's fields. A missing id or wrong view
 * type makes findRequiredViewAsType throw. unbind releases them and may run only once.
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

public class ChatListAdapter$RightVH_ViewBinding implements Unbinder {
  private ChatListAdapter.RightVH target;

  @UiThread
  public ChatListAdapter$RightVH_ViewBinding(ChatListAdapter.RightVH target, View source) {
    this.target = target;

    target.msgTime = Utils.findRequiredViewAsType(source, R.id.msgTime, "field 'msgTime'", TextView.class);
    target.myMsgTxt = Utils.findRequiredViewAsType(source, R.id.myMsgTxt, "field 'myMsgTxt'", TextView.class);
    target.myMsgImg = Utils.findRequiredViewAsType(source, R.id.myMsgImg, "field 'myMsgImg'", ImageView.class);
    target.myIco = Utils.findRequiredViewAsType(source, R.id.myIco, "field 'myIco'", CircleImageView.class);
    target.myTxt = Utils.findRequiredViewAsType(source, R.id.myTxt, "field 'myTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatListAdapter.RightVH target = this.target;
    // Calling unbind twice ends here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected while the holder object is still referenced.
    target.msgTime = null;
    target.myMsgTxt = null;
    target.myMsgImg = null;
    target.myIco = null;
    target.myTxt = null;
  }
}
