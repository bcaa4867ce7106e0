// Stand-in for the eroad calendar widget library (not served by any registry): a month calendar
// built in code. Rows of seven day cells (Monday first) cover the month its CalendarManager
// shows; days of the next or last month are grey, today is blue, the selected day is marked.
// With showChinaDay(true) each cell also shows the Chinese lunar day (the month's name on its
// first day). A tap selects the day (switching month if it lies outside) and tells the
// OnDateSelect; prev()/next() page the month.
package com.eroad.widget.calendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.icu.util.ChineseCalendar;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eroad.widget.calendar.manager.CalendarManager;

import org.joda.time.DateTimeConstants;
import org.joda.time.LocalDate;

public class CollapseCalendarView extends LinearLayout {
    private static final String[] LUNAR_MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] LUNAR_DIGITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    public interface OnDateSelect {
        void onDateSelected(LocalDate date);
    }

    private CalendarManager manager;
    private OnDateSelect dateSelectListener;
    private boolean showChinaDay;

    public CollapseCalendarView(Context context) {
        this(context, null);
    }

    public CollapseCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Takes manager's month and selection; its month listener is told the month at once. */
    public void init(CalendarManager manager) {
        this.manager = manager;
        manager.notifyMonthChange();
    }

    public void showChinaDay(boolean show) {
        showChinaDay = show;
    }

    public void setDateSelectListener(OnDateSelect listener) {
        this.dateSelectListener = listener;
    }

    public void prev() {
        if (manager != null && manager.prev()) populateLayout();
    }

    public void next() {
        if (manager != null && manager.next()) populateLayout();
    }

    /** Builds the day cells for the month shown. */
    public void populateLayout() {
        removeAllViews();
        if (manager == null) return;
        LocalDate month = manager.getActiveMonth();
        LocalDate day = month.withDayOfWeek(DateTimeConstants.MONDAY);
        LocalDate today = LocalDate.now();
        while (day.isBefore(month.plusMonths(1))) {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(HORIZONTAL);
            for (int i = 0; i < 7; i++, day = day.plusDays(1)) {
                row.addView(cell(day, month, today), new LayoutParams(0, dp(showChinaDay ? 48 : 40), 1));
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private View cell(final LocalDate day, LocalDate month, LocalDate today) {
        TextView cell = new TextView(getContext());
        cell.setGravity(Gravity.CENTER);
        cell.setTag(day);
        String text = String.valueOf(day.getDayOfMonth());
        String lunar = showChinaDay ? lunarDay(day) : null;
        cell.setText(lunar == null ? text : text + "\n" + lunar);
        boolean inMonth = day.getMonthOfYear() == month.getMonthOfYear();
        if (day.equals(manager.getSelectedDay())) {
            GradientDrawable mark = new GradientDrawable();
            mark.setColor(Color.parseColor("#4a90e2"));
            mark.setCornerRadius(dp(6));
            cell.setBackground(mark);
            cell.setTextColor(Color.WHITE);
        } else if (day.equals(today)) {
            cell.setTextColor(Color.parseColor("#4a90e2"));
        } else {
            cell.setTextColor(inMonth ? Color.parseColor("#333333") : Color.parseColor("#bbbbbb"));
        }
        if (manager.isInRange(day)) {
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!manager.selectDay(day)) return;
                    populateLayout();
                    if (dateSelectListener != null) dateSelectListener.onDateSelected(day);
                }
            });
        }
        return cell;
    }

    /** The lunar day (初一 .. 三十, or the month's name on its first day); null below Android 7. */
    private static String lunarDay(LocalDate day) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return null;
        ChineseCalendar lunar = new ChineseCalendar(day.toDate());
        int d = lunar.get(ChineseCalendar.DAY_OF_MONTH);
        if (d == 1) {
            boolean leap = lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1;
            return (leap ? "闰" : "") + LUNAR_MONTHS[lunar.get(ChineseCalendar.MONTH)] + "月";
        }
        if (d <= 10) return "初" + LUNAR_DIGITS[d - 1];
        if (d < 20) return "十" + LUNAR_DIGITS[d - 11];
        if (d == 20) return "二十";
        if (d < 30) return "廿" + LUNAR_DIGITS[d - 21];
        return "三十";
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
