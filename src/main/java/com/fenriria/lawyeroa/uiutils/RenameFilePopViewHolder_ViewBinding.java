/*
 * Fills the three fields of a rename-file popup holder from the popup view: the cancel and submit
 * texts and the name input. unbind clears them again. A missing id or a view of another type makes
 * the constructor throw, and unbind may run only once.
 */
package com.fenriria.lawyeroa.uiutils;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriria.lawyeroa.R;

/**
 * Binds the rename popup's views; the holder sets their click listeners itself.
 */
public class RenameFilePopViewHolder_ViewBinding implements Unbinder {
  private RenameFilePopViewHolder target;

  @UiThread
  public RenameFilePopViewHolder_ViewBinding(final RenameFilePopViewHolder target, View source) {
    this.target = target;

    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    target.newName = Utils.findRequiredViewAsType(source, R.id.newName, "field 'newName'", EditText.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RenameFilePopViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes a repeated unbind hit the check above.
    this.target = null;

    target.cancel = null;
    target.newName = null;
    target.submit = null;
  }
}
