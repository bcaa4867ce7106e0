/*
 * Wires SearchLawyerActivity's annotated fields to views in its layout and routes clicks on the
 * back icon and the placeholder row to onViewClicked. The one-argument constructor binds against
 * the window's decor view, and the two-argument one does the lookups. unbind clears every bound
 * field, detaches both click listeners and can run only once.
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
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.view.MFrameLayout;

public class SearchLawyerActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a second unbind finds it null and throws.
     */
    private SearchLawyerActivity target;

    /**
     * The two clickable views are kept so unbind can remove their listeners.
     */
    private View view2131297194;
    private View view2131296684;

    @UiThread
    public SearchLawyerActivity_ViewBinding(SearchLawyerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchLawyerActivity_ViewBinding(final SearchLawyerActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the id is absent, so a missing view
        // surfaces at bind time.
        view = Utils.findRequiredView(source, R.id.titleLeftIco, "field 'titleLeftIco' and method 'onViewClicked'");
        target.titleLeftIco = Utils.castView(view, R.id.titleLeftIco, "field 'titleLeftIco'", ImageView.class);
        view2131297194 = view;
        // ButterKnife's debouncing listener ignores rapid repeat clicks before forwarding to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.inputBefore, "field 'inputBefore' and method 'onViewClicked'");
        target.inputBefore = Utils.castView(view, R.id.inputBefore, "field 'inputBefore'", LinearLayout.class);
        view2131296684 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // Views without click handlers are found and cast in one step.
        target.searchInput = Utils.findRequiredViewAsType(source, R.id.searchInput, "field 'searchInput'", EditText.class);
        target.searchResult = Utils.findRequiredViewAsType(source, R.id.searchResult, "field 'searchResult'", RecyclerView.class);
        target.noDataImg = Utils.findRequiredViewAsType(source, R.id.noDataImg, "field 'noDataImg'", ImageView.class);
        target.noDataTxt = Utils.findRequiredViewAsType(source, R.id.noDataTxt, "field 'noDataTxt'", TextView.class);
        target.noDataPage = Utils.findRequiredViewAsType(source, R.id.noDataPage, "field 'noDataPage'", RelativeLayout.class);
        target.contentPanel = Utils.findRequiredViewAsType(source, R.id.contentPanel, "field 'contentPanel'", MFrameLayout.class);
        target.contant = Utils.findRequiredViewAsType(source, R.id.contant, "field 'contant'", ScrollView.class);
        target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchLawyerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes any later unbind throw instead of running
        // twice.
        this.target = null;

        target.titleLeftIco = null;
        target.inputBefore = null;
        target.searchInput = null;
        target.searchResult = null;
        target.noDataImg = null;
        target.noDataTxt = null;
        target.noDataPage = null;
        target.contentPanel = null;
        target.contant = null;
        target.hint = null;

        // Removing the listeners drops their references to the activity.
        view2131297194.setOnClickListener(null);
        view2131297194 = null;
        view2131296684.setOnClickListener(null);
        view2131296684 = null;
    }
}
