// Stand-in for the eroad calendar widget library (not served by any registry): the state of a
// month calendar: the selected day, the month shown, and the range of days it may show. Each
// time the month shown changes it tells the OnMonthChangeListener the month's title
// ("2024年5月") and the selected day.
package com.eroad.widget.calendar.manager;

import org.joda.time.LocalDate;

public class CalendarManager {

    public enum State {
        MONTH
    }

    public interface OnMonthChangeListener {
        void monthChange(String month, LocalDate mSelected);
    }

    private final State state;
    private final LocalDate minDate;
    private final LocalDate maxDate;
    private LocalDate selected;
    private LocalDate activeMonth;
    private OnMonthChangeListener monthChangeListener;

    public CalendarManager(LocalDate selected, State state, LocalDate minDate, LocalDate maxDate) {
        this.selected = selected;
        this.state = state;
        this.minDate = minDate;
        this.maxDate = maxDate;
        this.activeMonth = selected.withDayOfMonth(1);
    }

    public void setMonthChangeListener(OnMonthChangeListener listener) {
        this.monthChangeListener = listener;
    }

    public State getState() {
        return state;
    }

    public LocalDate getSelectedDay() {
        return selected;
    }

    /** The first day of the month shown. */
    public LocalDate getActiveMonth() {
        return activeMonth;
    }

    public String getMonthTitle() {
        return activeMonth.getYear() + "年" + activeMonth.getMonthOfYear() + "月";
    }

    public boolean isInRange(LocalDate day) {
        return !day.isBefore(minDate) && !day.isAfter(maxDate);
    }

    /** Shows the month before; false if it lies wholly before the range. */
    public boolean prev() {
        LocalDate month = activeMonth.minusMonths(1);
        if (month.dayOfMonth().withMaximumValue().isBefore(minDate)) return false;
        showMonth(month);
        return true;
    }

    /** Shows the month after; false if it lies wholly after the range. */
    public boolean next() {
        LocalDate month = activeMonth.plusMonths(1);
        if (month.isAfter(maxDate)) return false;
        showMonth(month);
        return true;
    }

    /** Selects day (within the range), showing its month; false if it is out of range. */
    public boolean selectDay(LocalDate day) {
        if (!isInRange(day)) return false;
        selected = day;
        if (!day.withDayOfMonth(1).equals(activeMonth)) showMonth(day.withDayOfMonth(1));
        return true;
    }

    /** Tells the listener the month shown now. */
    public void notifyMonthChange() {
        if (monthChangeListener != null) monthChangeListener.monthChange(getMonthTitle(), selected);
    }

    private void showMonth(LocalDate firstDay) {
        activeMonth = firstDay;
        notifyMonthChange();
    }
}
