/*
 * Assigns the five view fields of FileListOfProDetailFragment from the source view. Each lookup is
 * required and checked against the field's type, and no click listeners are set. unbind nulls all
 * five fields, and the fragment's network callbacks test refLayout being null to tell that its
 * view is gone.
 */
package com.fenriria.lawyeroa.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriria.lawyeroa.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FileListOfProDetailFragment_ViewBinding implements Unbinder {
  private FileListOfProDetailFragment target;

  @UiThread
  public FileListOfProDetailFragment_ViewBinding(FileListOfProDetailFragment target, View source) {
    this.target = target;

    target.filesList = Utils.findRequiredViewAsType(source, R.id.filesList, "field 'filesList'", RecyclerView.class);
    target.noDataPage = Utils.findRequiredViewAsType(source, R.id.noDataPage, "field 'noDataPage'", RelativeLayout.class);
    target.loadingImg = Utils.findRequiredViewAsType(source, R.id.loadingImg, "field 'loadingImg'", ImageView.class);
    target.loadingPage = Utils.findRequiredViewAsType(source, R.id.loadingPage, "field 'loadingPage'", LinearLayout.class);
    target.refLayout = Utils.findRequiredViewAsType(source, R.id.refLayout, "field 'refLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FileListOfProDetailFragment target = this.target;
    // Calling unbind a second time throws IllegalStateException, because target was already nulled
    // by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filesList = null;
    target.noDataPage = null;
    target.loadingImg = null;
    target.loadingPage = null;
    target.refLayout = null;
  }
}
