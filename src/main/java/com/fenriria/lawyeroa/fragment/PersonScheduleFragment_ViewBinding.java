/*
 * Wires a PersonScheduleFragment to views found under a source view: each required view is looked
 * up by id and cast to its field's type, and the two month arrows and the add button send their
 * clicks to the fragment's onViewClicked. The constructor must run before the fragment reads these
 * fields, and unbind undoes it exactly once, nulling the fields and detaching the listeners.
 */
package com.fenriria.lawyeroa.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eroad.widget.calendar.CollapseCalendarView;
import com.eroad.widget.calendar.widget.OtherGridView;
import com.fenriria.lawyeroa.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonScheduleFragment_ViewBinding implements Unbinder {
  private PersonScheduleFragment target;

  /**
   * References to the clickable views are kept only so unbind can remove their listeners; the
   * other bound views need none.
   */
  private View view2131296907;

  private View view2131296853;

  private View view2131296313;

  @UiThread
  public PersonScheduleFragment_ViewBinding(final PersonScheduleFragment target, View source) {
    this.target = target;

    // Reused for the three clickable lookups, each of which needs the raw View for its listener as
    // well as the cast field.
    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.prev_month, "field 'prevMonth' and method 'onViewClicked'");
    target.prevMonth = Utils.castView(view, R.id.prev_month, "field 'prevMonth'", RelativeLayout.class);
    view2131296907 = view;
    // The debouncing listener drops repeat taps that land before the pending click is re-enabled,
    // so a quick double tap gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners pass the clicked view, so onViewClicked has to tell them apart by
        // its id.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does lookup and cast in one step and is used where no listener is
    // needed.
    target.calendarTopCenter = Utils.findRequiredViewAsType(source, R.id.calendarTopCenter, "field 'calendarTopCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next_month, "field 'nextMonth' and method 'onViewClicked'");
    target.nextMonth = Utils.castView(view, R.id.next_month, "field 'nextMonth'", RelativeLayout.class);
    view2131296853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topMonth = Utils.findRequiredViewAsType(source, R.id.top_month, "field 'topMonth'", RelativeLayout.class);
    target.calenderWeeks = Utils.findRequiredViewAsType(source, R.id.calenderWeeks, "field 'calenderWeeks'", LinearLayout.class);
    target.gvMonths = Utils.findRequiredViewAsType(source, R.id.gv_months, "field 'gvMonths'", OtherGridView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar, "field 'calendarView'", CollapseCalendarView.class);
    view = Utils.findRequiredView(source, R.id.add_schuedl, "field 'addSchuedl' and method 'onViewClicked'");
    target.addSchuedl = Utils.castView(view, R.id.add_schuedl, "field 'addSchuedl'", CircleImageView.class);
    view2131296313 = view;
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
    PersonScheduleFragment target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest makes the guard above reject any later call.
    this.target = null;

    target.prevMonth = null;
    target.calendarTopCenter = null;
    target.nextMonth = null;
    target.topMonth = null;
    target.calenderWeeks = null;
    target.gvMonths = null;
    target.calendarView = null;
    target.addSchuedl = null;

    // The anonymous listeners capture target, so detaching them drops the view tree's last hold on
    // the fragment.
    view2131296907.setOnClickListener(null);
    view2131296907 = null;
    view2131296853.setOnClickListener(null);
    view2131296853 = null;
    view2131296313.setOnClickListener(null);
    view2131296313 = null;
  }
}
