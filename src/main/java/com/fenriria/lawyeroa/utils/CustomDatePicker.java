/*
 * Builds its dialog entirely in code: a top bar with cancel, title and confirm texts, above five
 * NumberPicker wheels, shown at the bottom of the screen at full width. Changing the year or month
 * wheel re-caps the day wheel to that month's length. Callers construct it, optionally call
 * showSpecificTime or the loop setters, and then call show with a starting date. Confirm turns the
 * wheel values into a yyyy-MM-dd HH:mm string for the ResultHandler and closes the dialog, while
 * cancel only closes it.
 */
package com.fenriria.lawyeroa.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期时间选择对话框：年、月、日（可选时、分）滚轮，确定后以"yyyy-MM-dd HH:mm"回调<br/>
 * 对应包：com.fenriria.lawyeroa.utils
 */
public class CustomDatePicker {
    private static final String FORMAT = "yyyy-MM-dd HH:mm";

    private Dialog dialog;
    private ResultHandler handler;
    private NumberPicker year, month, day, hour, minute;

    /**
     * @param startDate 可选的最早时间，格式yyyy-MM-dd HH:mm
     * @param endDate   可选的最晚时间，格式yyyy-MM-dd HH:mm
     */
    public CustomDatePicker(Context context, String title, ResultHandler handler, String startDate, String endDate) {
        this.handler = handler;
        // Only the years of startDate and endDate are used, as the year wheel's range; the month,
        // day and time wheels keep their full ranges. A string that fails to parse gives the
        // current time instead.
        Calendar start = parse(startDate);
        Calendar end = parse(endDate);
        float density = context.getResources().getDisplayMetrics().density;
        // This is 15dp in pixels, rounded; at a density of 2.0 it comes to 30.
        int pad = (int) (15 * density + 0.5f);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText(context, "取消", pad);
        TextView titleTxt = barText(context, title, pad);
        titleTxt.setGravity(Gravity.CENTER);
        titleTxt.setTextColor(Color.parseColor("#2d2d2d"));
        TextView sure = barText(context, "确定", pad);
        sure.setTextColor(Color.parseColor("#617FDE"));
        bar.addView(cancel);
        bar.addView(titleTxt, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(sure);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        year = wheel(context, wheels, start.get(Calendar.YEAR), end.get(Calendar.YEAR));
        month = wheel(context, wheels, 1, 12);
        // Day starts at 1 to 31 and is narrowed by updateDays once a year and month are known.
        day = wheel(context, wheels, 1, 31);
        hour = wheel(context, wheels, 0, 23);
        minute = wheel(context, wheels, 0, 59);
        root.addView(wheels);

        // Both year and month feed this listener because the length of February depends on the
        // year.
        NumberPicker.OnValueChangeListener monthChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDays();
            }
        };
        year.setOnValueChangedListener(monthChange);
        month.setOnValueChangedListener(monthChange);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar c = Calendar.getInstance();
                // clear zeroes seconds and milliseconds, and the month wheel is 1-based while
                // Calendar months start at 0. For example, the wheels 2024, 3, 5, 9, 7 give
                // 2024-03-05 09:07. Hour and minute are read even when hidden, so they carry
                // whatever show set.
                c.clear();
                c.set(year.getValue(), month.getValue() - 1, day.getValue(), hour.getValue(), minute.getValue());
                CustomDatePicker.this.handler.handle(new SimpleDateFormat(FORMAT).format(c.getTime()));
                dialog.dismiss();
            }
        });

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private TextView barText(Context context, String text, int pad) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(16);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    private NumberPicker wheel(Context context, LinearLayout parent, int min, int max) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private void updateDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year.getValue(), month.getValue() - 1, 1);
        // setMaxValue can reset the wheel's wrap setting, so the caller's loop choice is saved and
        // put back. For 2023 and month 2 the cap becomes 28, and a selected day of 31 is pulled
        // down to 28.
        boolean wrap = day.getWrapSelectorWheel();
        day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
        day.setWrapSelectorWheel(wrap);
    }

    private static Calendar parse(String date) {
        Calendar c = Calendar.getInstance();
        try {
            Date d = new SimpleDateFormat(FORMAT).parse(date);
            c.setTime(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return c;
    }

    /**
     * 是否显示时、分
     */
    public void showSpecificTime(boolean show) {
        hour.setVisibility(show ? View.VISIBLE : View.GONE);
        minute.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * 所有滚轮是否循环滚动
     */
    public void setIsLoop(boolean isLoop) {
        // Wrap applies to all five wheels, including hidden hour and minute.
        for (NumberPicker picker : new NumberPicker[]{year, month, day, hour, minute}) {
            picker.setWrapSelectorWheel(isLoop);
        }
    }

    public void setDayIsLoop(boolean isLoop) {
        day.setWrapSelectorWheel(isLoop);
    }

    public void setMonIsLoop(boolean isLoop) {
        month.setWrapSelectorWheel(isLoop);
    }

    /**
     * 以date（yyyy-MM-dd HH:mm）为初始值显示
     */
    public void show(String date) {
        Calendar c = parse(date);
        year.setValue(c.get(Calendar.YEAR));
        month.setValue(c.get(Calendar.MONTH) + 1);
        // setValue does not fire the change listener, so the day cap is updated by hand. This must
        // happen before day.setValue, or a day past the old cap would be cut down.
        updateDays();
        day.setValue(c.get(Calendar.DAY_OF_MONTH));
        hour.setValue(c.get(Calendar.HOUR_OF_DAY));
        minute.setValue(c.get(Calendar.MINUTE));
        dialog.show();
    }

    public interface ResultHandler {
        void handle(String time);
    }
}
