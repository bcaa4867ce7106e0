/*
 * Builds a loading dialog in code with no layout resource: a vertical LinearLayout on a rounded
 * dark background, holding a spinning ProgressBar and a "加载中..." label. showAndCreateDialog
 * creates and shows it at once and returns it. The caller keeps that reference and passes it to
 * closeDialog, which ignores null and dialogs that are no longer showing.
 */
package com.fenriria.lawyeroa.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 网络请求时的加载对话框：showAndCreateDialog显示，closeDialog关闭<br/>
 * 对应包：com.fenriria.lawyeroa.utils
 */
public class MLoadingDialog {

    /**
     * 创建并显示加载框，返回的Dialog交给closeDialog关闭
     */
    public static Dialog showAndCreateDialog(Context context) {
        Dialog dialog = new Dialog(context);
        // Must come before setContentView, since a window feature cannot be requested once content
        // is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        // 20dp in pixels, rounded: at density 2.0 this is 40.5, truncated to 40.
        int padding = (int) (20 * density + 0.5f);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#CC000000"));
        // The corner radius is given in pixels, so 8dp is scaled by density in the same way.
        bg.setCornerRadius(8 * density);
        layout.setBackground(bg);

        ProgressBar progressBar = new ProgressBar(context);
        layout.addView(progressBar);
        TextView tips = new TextView(context);
        tips.setText("加载中...");
        tips.setTextColor(Color.WHITE);
        // Half the padding sits between the spinner and the label.
        tips.setPadding(0, padding / 2, 0, 0);
        layout.addView(tips);

        dialog.setContentView(layout);
        // The request finishes the dialog, so a tap outside does not close it.
        dialog.setCanceledOnTouchOutside(false);
        if (dialog.getWindow() != null) {
            // The window's own background is made transparent, so only the rounded layout
            // background shows.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Showing needs a context that can host a window, normally an Activity; the back key can
        // still close the dialog, since only outside taps are disabled.
        dialog.show();
        return dialog;
    }

    /**
     * 关闭加载框；null或已关闭的对话框不做处理
     */
    public static void closeDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
