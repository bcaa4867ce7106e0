/*
 * Connects the views of a client row to the fields of SearchWhatAdapter.VHClient, and later
 * disconnects them. The constructor finds each view by id inside the row view, checks its type and
 * assigns it to the holder. unbind then clears those same fields and drops the holder.
 */
package com.fenriria.lawyeroa.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriria.lawyeroa.R;

/**
 * Holds the holder only from construction until unbind; a null target means the binding was
 * already cleared.
 */
public class SearchWhatAdapter$VHClient_ViewBinding implements Unbinder {
    private SearchWhatAdapter.VHClient target;

    @UiThread
    public SearchWhatAdapter$VHClient_ViewBinding(SearchWhatAdapter.VHClient target, View source) {
        this.target = target;

        // Each required lookup throws an exception naming the field when the id is missing from
        // the row layout or the view has another type, so the layout and this field list must
        // change together.
        target.clientName = Utils.findRequiredViewAsType(source, R.id.clientName, "field 'clientName'", TextView.class);
        target.clientChannel = Utils.findRequiredViewAsType(source, R.id.clientChannel, "field 'clientChannel'", TextView.class);
        target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", TextView.class);
        target.accept = Utils.findRequiredViewAsType(source, R.id.accept, "field 'accept'", TextView.class);
        target.projectType = Utils.findRequiredViewAsType(source, R.id.projectType, "field 'projectType'", TextView.class);
        target.acceptMan = Utils.findRequiredViewAsType(source, R.id.acceptMan, "field 'acceptMan'", TextView.class);
        target.lastFollowTime = Utils.findRequiredViewAsType(source, R.id.lastFollowTime, "field 'lastFollowTime'", TextView.class);
        target.nextFollowTime = Utils.findRequiredViewAsType(source, R.id.nextFollowTime, "field 'nextFollowTime'", TextView.class);
        target.acceptIndicatorLayout = Utils.findRequiredViewAsType(source, R.id.acceptIndicatorLayout, "field 'acceptIndicatorLayout'", LinearLayout.class);
        target.lastFollowIndicatorLayout = Utils.findRequiredViewAsType(source, R.id.lastFollowIndicatorLayout, "field 'lastFollowIndicatorLayout'", LinearLayout.class);
        target.nextFollowIndicatorLayout = Utils.findRequiredViewAsType(source, R.id.nextFollowIndicatorLayout, "field 'nextFollowIndicatorLayout'", LinearLayout.class);
        target.baseInfo = Utils.findRequiredViewAsType(source, R.id.baseInfo, "field 'baseInfo'", LinearLayout.class);
        target.lastFollowRecord = Utils.findRequiredViewAsType(source, R.id.lastFollowRecord, "field 'lastFollowRecord'", TextView.class);
        // clientTypeIndicator is kept as a plain View, so no type check applies to it.
        target.clientTypeIndicator = Utils.findRequiredView(source, R.id.clientTypeIndicator, "field 'clientTypeIndicator'");
    }

    /**
     * Any override must call super so the holder's fields still get cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        SearchWhatAdapter.VHClient target = this.target;
        // target is nulled before the fields are cleared, so a second call throws instead of
        // clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.clientName = null;
        target.clientChannel = null;
        target.companyName = null;
        target.accept = null;
        target.projectType = null;
        target.acceptMan = null;
        target.lastFollowTime = null;
        target.nextFollowTime = null;
        target.acceptIndicatorLayout = null;
        target.lastFollowIndicatorLayout = null;
        target.nextFollowIndicatorLayout = null;
        target.baseInfo = null;
        target.lastFollowRecord = null;
        target.clientTypeIndicator = null;
    }
}
