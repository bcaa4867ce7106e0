/*
 * Binds SearchMyClientsActivity's annotated fields to views found under a root view and sends
 * clicks on three of them to onViewClicked, then undoes all of it in unbind. The one-argument
 * constructor uses the window's decor view as that root; the two-argument one looks up each ID in
 * turn and fails if a view is missing or of the wrong type. The three clickable views are kept in
 * fields so that unbind can remove their listeners, and unbind may be called only once.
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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.view.MFrameLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class SearchMyClientsActivity_ViewBinding implements Unbinder {
    private SearchMyClientsActivity target;

    /**
     * One field per clickable view, in the order they are bound: titleLeftIco, inputBefore,
     * clearHistory.
     */
    private View view2131297194;
    private View view2131296684;
    private View view2131296402;

    @UiThread
    public SearchMyClientsActivity_ViewBinding(SearchMyClientsActivity target) {
        // The decor view is the root of the whole activity window, so every lookup searches the
        // full content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchMyClientsActivity_ViewBinding(final SearchMyClientsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the ID is absent; the text names the field and the method in
        // that error.
        target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
        view = Utils.findRequiredView(source, R.id.titleLeftIco, "field 'titleLeftIco' and method 'onViewClicked'");
        // castView checks that the found view is of the given class and uses the text in the error
        // if it is not.
        target.titleLeftIco = Utils.castView(view, R.id.titleLeftIco, "field 'titleLeftIco'", ImageView.class);
        view2131297194 = view;
        // ButterKnife's debouncing listener ignores a click that arrives right after another and
        // passes the clicked view, so onViewClicked can switch on its ID.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.searchInput = Utils.findRequiredViewAsType(source, R.id.searchInput, "field 'searchInput'",
                EditText.class);
        target.titleBarRoot = Utils.findRequiredViewAsType(source, R.id.titleBarRoot, "field 'titleBarRoot'",
                LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.inputBefore, "field 'inputBefore' and method 'onViewClicked'");
        target.inputBefore = Utils.castView(view, R.id.inputBefore, "field 'inputBefore'", LinearLayout.class);
        view2131296684 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.clearHistory, "field 'clearHistory' and method 'onViewClicked'");
        target.clearHistory = Utils.castView(view, R.id.clearHistory, "field 'clearHistory'", ImageView.class);
        view2131296402 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'",
                SwipeMenuRecyclerView.class);
        target.searchOptLayout = Utils.findRequiredViewAsType(source, R.id.searchOptLayout, "field 'searchOptLayout'",
                LinearLayout.class);
        target.searchResDesc = Utils.findRequiredViewAsType(source, R.id.searchResDesc, "field 'searchResDesc'",
                TextView.class);
        target.noDataPage = Utils.findRequiredViewAsType(source, R.id.noDataPage, "field 'noDataPage'",
                RelativeLayout.class);
        target.loadingImg = Utils.findRequiredViewAsType(source, R.id.loadingImg, "field 'loadingImg'",
                ImageView.class);
        target.loadingPage = Utils.findRequiredViewAsType(source, R.id.loadingPage, "field 'loadingPage'",
                LinearLayout.class);
        target.contentPanel = Utils.findRequiredViewAsType(source, R.id.contentPanel, "field 'contentPanel'",
                MFrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchMyClientsActivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields below, so any later unbind call fails the check above.
        this.target = null;

        // Nulling each bound field lets the views be released together with the layout after
        // unbind.
        target.statusBar = null;
        target.titleLeftIco = null;
        target.searchInput = null;
        target.titleBarRoot = null;
        target.inputBefore = null;
        target.clearHistory = null;
        target.hint = null;
        target.rvList = null;
        target.searchOptLayout = null;
        target.searchResDesc = null;
        target.noDataPage = null;
        target.loadingImg = null;
        target.loadingPage = null;
        target.contentPanel = null;

        // Removing each listener drops the anonymous listener's reference to the activity before
        // the stored view is released.
        view2131297194.setOnClickListener(null);
        view2131297194 = null;
        view2131296684.setOnClickListener(null);
        view2131296684 = null;
        view2131296402.setOnClickListener(null);
        view2131296402 = null;

    }
}
