/*
 * Shows a personal schedule page built around a collapsible calendar. initSetData fills a
 * twelve-month grid adapter and sets up a CalendarManager starting from today. It also links month
 * changes to the title text and date taps to a toast, then shows the calendar with the month grid
 * hidden. The previous and next buttons page the calendar, and the add button opens
 * NewSchudleActivity.
 */
package com.fenriria.lawyeroa.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.eroad.widget.calendar.CollapseCalendarView;
import com.eroad.widget.calendar.manager.CalendarManager;
import com.eroad.widget.calendar.widget.OtherGridView;
import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.activity.NewSchudleActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;

public class PersonScheduleFragment extends  BaseFragment{
	private View view;
	private SimpleAdapter adapter;
	/**
	 * One map per month, keyed "title", as the data for the grid's SimpleAdapter.
	 */
	private List<Map<String, Object>> listems = new ArrayList<Map<String, Object>>();
	/**
	 * Labels for the month grid, in calendar order from January to December.
	 */
	private String[] months = { "一月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "十一月", "十二月" };
	private CalendarManager mManager;
	Unbinder unbinder;
	@BindView(R.id.gv_months)
	OtherGridView gvMonths;
	@BindView(R.id.top_month)
	RelativeLayout topMonth;
	@BindView(R.id.prev_month)
	RelativeLayout prevMonth;
	@BindView(R.id.calendarTopCenter)
	TextView calendarTopCenter;
	@BindView(R.id.next_month)
	RelativeLayout nextMonth;
	@BindView(R.id.calendar)
	CollapseCalendarView calendarView;
	@BindView(R.id.add_schuedl)
	CircleImageView addSchuedl;
	@BindView(R.id.calenderWeeks)
	LinearLayout calenderWeeks;

	@Override	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_schedule_person, null);
		// Views are bound before initSetData, which uses them.
		unbinder = ButterKnife.bind(this, view);
		initSetData();
		return view;
	}

	/**
	 * 设置数据
	 */
	private void initSetData() {
		for (int i = 0; i < months.length; i++) {
			Map<String, Object> listem = new HashMap<>();
			listem.put("title", months[i]);
			listems.add(listem);
		}
		// Maps each entry's "title" value into tv_title of month_item_view.
		adapter = new SimpleAdapter(getActivity(), listems, R.layout.month_item_view, new String[] { "title" },
				new int[] { R.id.tv_title });
		gvMonths.setAdapter(adapter);
		// A transparent selector hides the grid's press highlight.
		gvMonths.setSelector(new ColorDrawable(Color.TRANSPARENT));
		// Starts on today in month view; the range runs from today's month and day in year 100 to
		// 100 years after today.
		mManager = new CalendarManager(LocalDate.now(), CalendarManager.State.MONTH, LocalDate.now().withYear(100), LocalDate.now().plusYears(100));
		mManager.setMonthChangeListener(new CalendarManager.OnMonthChangeListener() {
			@Override	public void monthChange(String month, LocalDate mSelected) {
				// The title shows the month text supplied by the manager; the selected date passed
				// alongside is not used.
				calendarTopCenter.setText(month);
			}
		});
		calendarView.init(mManager);
		// The month grid starts hidden, and nothing in this class makes it visible again.
		gvMonths.setVisibility(View.GONE);
		calendarView.setVisibility(View.VISIBLE);
		calendarView.showChinaDay(true);
		calendarView.populateLayout();
		calendarView.setDateSelectListener(new CollapseCalendarView.OnDateSelect() {
			@Override	public void onDateSelected(LocalDate date) {
				// LocalDate.toString gives the ISO year-month-day form shown in the toast.
				String day = date.toString();
				Toast.makeText(getActivity(), day, Toast.LENGTH_SHORT).show();
			}
		});

	}
	@Override	public void onDestroyView() {
		super.onDestroyView();
		// Clears the bound fields when the view is destroyed, so onViewClicked must not run
		// afterwards.
		unbinder.unbind();
	}


	@OnClick({R.id.prev_month, R.id.next_month, R.id.add_schuedl})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.prev_month:
				calendarView.prev();
				break;
			case R.id.next_month:
				calendarView.next();
				break;
			case R.id.add_schuedl:
				startActivity(new Intent(getActivity(), NewSchudleActivity.class));
				break;
		}
	}
}
