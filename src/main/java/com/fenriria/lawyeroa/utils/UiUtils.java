/*
 * Shows two pickers. A priority chooser popup reports 1, 2 or 3 through an ICallback when one of
 * its three rows is tapped, and a date picker rejects times before now. Each instance keeps the
 * inflated priority view and the latest popup and picker in fields, so repeated calls on one
 * instance reuse the layout. Results reach the caller only through the callback, plus the text
 * view update for dates.
 */
package com.fenriria.lawyeroa.utils;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.interfaces.ICallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 项目工具类
 */
public class UiUtils {
    private View view;
    private RelativeLayout rl_pt;
    private RelativeLayout rl_jj;
    private RelativeLayout rl_fcjj;
    private ImageView img_pt;
    private ImageView img_jj;
    private ImageView img_fcjj;
    private PopupWindow popw;

    public void ChoosePriority(Activity act, int priority, ICallback iCallback) {
        // The layout is inflated only on the first call; later calls reuse the same view and child
        // references, but a new PopupWindow is created around it each time.
        if (popw == null) {
            view = LayoutInflater.from(act).inflate(R.layout.item_priority, null);
            rl_pt = view.findViewById(R.id.rl_pt);
            rl_jj = view.findViewById(R.id.rl_jj);
            rl_fcjj = view.findViewById(R.id.rl_fcjj);
            img_pt = view.findViewById(R.id.img_pt);
            img_jj = view.findViewById(R.id.img_jj);
            img_fcjj = view.findViewById(R.id.img_fcjj);
        }
        // Shows the check mark on the row matching the current priority; any value other than 1, 2
        // or 3 leaves all rows unmarked.
        if (priority == 1) {
            img_pt.setVisibility(View.VISIBLE);
            img_jj.setVisibility(View.GONE);
            img_fcjj.setVisibility(View.GONE);
        } else if (priority == 2) {
            img_jj.setVisibility(View.VISIBLE);
            img_pt.setVisibility(View.GONE);
            img_fcjj.setVisibility(View.GONE);
        } else if (priority == 3) {
            img_fcjj.setVisibility(View.VISIBLE);
            img_pt.setVisibility(View.GONE);
            img_jj.setVisibility(View.GONE);
        } else {
            img_fcjj.setVisibility(View.GONE);
            img_pt.setVisibility(View.GONE);
            img_jj.setVisibility(View.GONE);
        }
        popw = Utils.getMPopupWindow(act, view, 0, 0, true);
        popw.showAtLocation(view, Gravity.CENTER, 0, Utils.dip2px(act, 0));
        // Listeners are reassigned on every call, so a tap reports to the iCallback of the latest
        // call. It also dismisses the latest popup, since popw is read only when the row is
        // clicked.
        rl_pt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iCallback.callback("", 1);
                popw.dismiss();
            }
        });
        rl_jj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iCallback.callback("", 2);
                popw.dismiss();
            }
        });
        rl_fcjj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iCallback.callback("", 3);
                popw.dismiss();
            }
        });
    }

    private CustomDatePicker datePicker;
    private String dates = "";

    public void PickerTime(final Context context, final TextView currentDate, String date, final boolean isshowSpecificTime, final ICallback iCallback) {
        // 通过日期字符串初始化日期，格式请用：yyyy-MM-dd HH:mm
        datePicker = new CustomDatePicker(context, "请选择日期", new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                // The current time is always formatted with hours and minutes; in date-only mode
                // sdf.parse reads just the date part and ignores the rest, so both values become
                // midnight and picking today is accepted.
                SimpleDateFormat sdf;
                String times;
                try {
                    if (isshowSpecificTime) {
                        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        times = Utils.timestampToDate(System.currentTimeMillis(), true, "yyyy-MM-dd HH:mm");
                    } else {
                        sdf = new SimpleDateFormat("yyyy-MM-dd");
                        times = Utils.timestampToDate(System.currentTimeMillis(), true, "yyyy-MM-dd HH:mm");
                    }

                    Date d = sdf.parse(time);
                    long timeStamp = d.getTime();

                    Date ds = sdf.parse(times);
                    long timeNow = ds.getTime();
                    // Only a time at or after now updates the text view and reports back with code
                    // 1; an earlier pick just shows a toast, and a parse failure is printed and
                    // otherwise ignored.
                    if (timeStamp >= timeNow) {
                        currentDate.setText(time);
                        iCallback.callback(time, 1);
                    } else {
                        Toast.makeText(context, "截至时间必须大于或等于当前时间", Toast.LENGTH_SHORT).show();
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }, "1970-01-01 00:00", "2037-12-31 23:59"); // 初始化日期格式：yyyy-MM-dd HH:mm
        // The hours and minutes columns follow the same flag that chose the validation format
        // above, so what the user can pick matches what gets parsed.
        if (isshowSpecificTime) {
            datePicker.showSpecificTime(true); // 显示时和分
        } else {
            datePicker.showSpecificTime(false);
        }

        // Year scrolling stops at the range ends while day and month wrap; show opens the dialog
        // with date as the initial selection.
        datePicker.setIsLoop(false); // 不允许循环滚动
        datePicker.setDayIsLoop(true);//日循环
        datePicker.setMonIsLoop(true);//月循环
        datePicker.show(date);
    }
}
