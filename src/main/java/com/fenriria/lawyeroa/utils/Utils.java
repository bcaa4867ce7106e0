/*
 * Static helpers used across the app's screens, sharing no state: dp conversion and view
 * measuring, popups and the soft keyboard, preference access passed on to PersoninfoUtil, date
 * parsing and relative time partly passed on to TimeStampUtil, JSON lookups with default text,
 * MD5, intents for SMS, mail, calls and file viewing, image saving, and a reflective TabLayout
 * width change. The intent helpers send their intents through startOtherApp, which adds the
 * new-task flag when needed and shows a toast when no app can handle the intent.
 */
package com.fenriria.lawyeroa.utils;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.fenriria.lawyeroa.MConfig;
import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.bean.FileOfTask;
import com.fenriria.lawyeroa.bean.TaskNameAndFiles;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 通用工具类：尺寸换算、弹窗、配置存取、时间格式化、Json取值、文件与分享等<br/>
 * 对应包：com.fenriria.lawyeroa.utils
 */
public class Utils {

    public static int dip2px(Context context, int dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5f rounds to nearest before the cast truncates: 15dp at density 1.5 is 22.5,
        // giving 23 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 创建PopupWindow，由调用者显示
     *
     * @param width     宽度（dp），0为包裹内容
     * @param animStyle 动画样式，0为默认
     * @param focusable 是否获取焦点（弹窗内有输入框时需要）
     */
    public static PopupWindow getMPopupWindow(Activity activity, View view, int width, int animStyle, boolean focusable) {
        // A width of 0 or less wraps the content; otherwise the dp width is converted to pixels.
        PopupWindow popupWindow = new PopupWindow(view,
                width > 0 ? dip2px(activity, width) : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, focusable);
        // A background lets a touch outside and the back key dismiss the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        if (animStyle != 0) {
            popupWindow.setAnimationStyle(animStyle);
        }
        return popupWindow;
    }

    /**
     * 配置与个人信息、消息设置（SettingPrefUtils）存于同一个文件
     */
    public static void savePreference(Context context, String key, String value) {
        // Only forwards to PersoninfoUtil, so the storage file and its defaults are set there.
        PersoninfoUtil.savePreference(context, key, value);
    }

    public static void savePreference(Context context, String key, boolean value) {
        PersoninfoUtil.savePreference(context, key, value);
    }

    /**
     * 未保存过时返回""
     */
    public static String getPreference(Context context, String key) {
        return PersoninfoUtil.getString(context, key);
    }

    /**
     * 未保存过时返回false
     */
    public static boolean getPreferenceBoolean(Context context, String key) {
        return PersoninfoUtil.getBoolean(context, key);
    }

    /**
     * 时间戳转日期字符串
     *
     * @param isMillis true为毫秒时间戳，false为服务器返回的秒时间戳
     */
    public static String timestampToDate(long time, boolean isMillis, String pattern) {
        // pattern is a SimpleDateFormat pattern, applied in the default time zone.
        return new SimpleDateFormat(pattern).format(new Date(isMillis ? time : time * 1000));
    }

    /**
     * 到期天数：秒时间戳所在日期与今天相差的天数，已过期为负数
     */
    public static int timeSamp(long time) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(time * 1000);
        // Both instants are first cut to midnight, so the hour of day does not matter, and
        // rounding absorbs the hour gained or lost across a daylight-saving change. Example: a
        // stamp two days ahead at 09:00, with now at 23:00, gives 2.
        return (int) Math.round((startOfDay(day) - startOfDay(Calendar.getInstance())) / (24 * 3600 * 1000.0));
    }

    private static long startOfDay(Calendar calendar) {
        Calendar day = Calendar.getInstance();
        // clear zeroes the time-of-day fields, which set(y, m, d) would otherwise keep from the
        // current time.
        day.clear();
        day.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        return day.getTimeInMillis();
    }

    /**
     * "yyyy年MM月"向前或向后移动若干个月，格式不变
     */
    public static String ChangeTime(String month, int offset) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        Calendar calendar = Calendar.getInstance();
        try {
            // If parsing fails the calendar keeps the current time, so the result is the current
            // month moved by offset.
            calendar.setTime(format.parse(month));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Calendar.add carries into the year: month 12 plus 1 gives month 1 of the following year.
        calendar.add(Calendar.MONTH, offset);
        return format.format(calendar.getTime());
    }

    /**
     * 相对当前的时间：N小时前、N天后……
     */
    public static String parseAfterOrBeforeTime(int time, boolean isMillis) {
        // Works for past and future times alike, since lastFollowTime passes future times on to
        // nextFollowTime.
        return TimeStampUtil.lastFollowTime(time, isMillis);
    }

    /**
     * 推送消息时间：秒/毫秒时间戳或"yyyy-MM-dd HH:mm(:ss)"，今天显示"HH:mm"，其余显示"MM-dd HH:mm"
     */
    public static String analysisDateToString(String time) {
        if (time == null || time.trim().isEmpty()) {
            return "";
        }
        Date date = null;
        String str = time.trim();
        // An all-digit string is read as a stamp: more than 10 digits means milliseconds,
        // otherwise seconds.
        if (str.matches("\\d+")) {
            long stamp = Long.parseLong(str);
            date = new Date(str.length() > 10 ? stamp : stamp * 1000);
        } else {
            // The pattern with seconds is tried first, because parse reads only a prefix and the
            // shorter pattern would accept a string with seconds and drop them.
            for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"}) {
                try {
                    date = new SimpleDateFormat(pattern).parse(str);
                    break;
                } catch (ParseException e) {
                    // try the next form
                }
            }
        }
        if (date == null) {
            // Text that fits no format is returned unchanged instead of blank.
            return time;
        }
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Today is decided by comparing date strings in the default time zone.
        boolean today = dayFormat.format(date).equals(dayFormat.format(new Date()));
        return new SimpleDateFormat(today ? "HH:mm" : "MM-dd HH:mm").format(date);
    }

    /**
     * 取Json字段值，不存在、null或空时返回"暂无"
     */
    public static String checkJsonObeject(JSONObject object, String key) {
        return jsonValue(object, key, "暂无");
    }

    /**
     * 取Json字段值，不存在、null或空时返回"请输入"
     */
    public static String checkJsonObejectTwo(JSONObject object, String key) {
        return jsonValue(object, key, "请输入");
    }

    /**
     * 取Json字段值，不存在、null或空时返回""
     */
    public static String checkJsonObejectThree(JSONObject object, String key) {
        return jsonValue(object, key, "");
    }

    private static String jsonValue(JSONObject object, String key, String empty) {
        // isNull is true both for a missing key and for a JSON null, so either gives the default
        // text; optString turns numbers and booleans into text.
        if (object == null || object.isNull(key)) {
            return empty;
        }
        String value = object.optString(key);
        // A value of only whitespace also gives the default, but any other value is returned
        // untrimmed.
        return value.trim().isEmpty() ? empty : value;
    }

    /**
     * 32位小写MD5
     */
    public static String getMd5Value(String str) {
        try {
            // Each byte is masked to 0-255 and printed as two hex digits, so a successful result
            // is 32 characters long.
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            e.printStackTrace();
            // Both are checked exceptions; on failure the result is an empty string.
            return "";
        }
    }

    public static void showSoftKeyBoard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput switches the keyboard's state, so calling it while the keyboard is shown
        // can hide it.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    public static void closeSoftKeyBoard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view only supplies the window token, so any view attached to the same window works.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 输入框最多输入maxNum个字，textView显示"已输入/maxNum"
     */
    public static void TextNumber(EditText editText, final TextView textView, final int maxNum) {
        // setFilters replaces any filters the EditText already had.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxNum)});
        // The counter updates only on a change, so textView keeps its old text until the first
        // edit.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                textView.setText(s.length() + "/" + maxNum);
            }
        });
    }

    /**
     * 项目类型(pid)对应的文字颜色值：1诉讼，2顾问，其他为普通
     */
    public static int getNeedTypeColor(Context context, int typeId) {
        int color = R.color.pro_type_normal;
        switch (typeId) {
            case 1:
                color = R.color.pro_type_lawsuit;
                break;
            case 2:
                color = R.color.pro_type_counselor;
                break;
        }
        // Turns the color resource id into an ARGB value.
        return context.getResources().getColor(color);
    }

    /**
     * 项目类型(pid)对应的图标：2顾问，3普通，其他为诉讼
     */
    public static int getNeedTypeIco(int typeId) {
        // Unknown ids get the lawsuit icon here, while getNeedTypeColor gives unknown ids the
        // normal color.
        int imgId = R.drawable.lawsuit;
        switch (typeId) {
            case 2:
                imgId = R.drawable.counselor;
                break;
            case 3:
                imgId = R.drawable.normal;
                break;
        }
        return imgId;
    }

    /**
     * 小数转百分比，最多两位小数：0.4567f得到"45.67%"
     */
    public static String getPercent(float progress) {
        // The percent formatter multiplies by 100 and follows the default locale for separators
        // and sign placement.
        NumberFormat numberFormat = NumberFormat.getPercentInstance();
        numberFormat.setMaximumFractionDigits(2);
        return numberFormat.format(progress);
    }

    /**
     * 小数转0-100的整数：0.4567f得到46
     */
    public static int getPercentWithInt(float progress) {
        // Math.round rounds half up: 0.4567f times 100 is 45.67, giving 46.
        return Math.round(progress * 100);
    }

    /**
     * 把assets中的文件复制到应用数据目录（已存在则直接返回），失败返回null
     */
    public static File writeAssetsToDataDir(Context context, String assetName) {
        File file = new File(context.getFilesDir(), assetName);
        // An existing file is returned without comparing contents, so a changed asset is not
        // copied again.
        if (file.exists()) {
            return file;
        }
        try (InputStream in = context.getAssets().open(assetName);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.close();
            in.close();
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            // A partly written copy is deleted, so a later call does not take it for a complete
            // file.
            file.delete();
            return null;
        }
    }

    /**
     * 打开短信，内容为text
     */
    public static void sendSms(Context context, String text) {
        // "smsto:" with no number lets the user choose the recipient; sms_body fills in the text.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
        intent.putExtra("sms_body", text);
        startOtherApp(context, intent);
    }

    /**
     * 打开邮件，带主题和正文
     */
    public static void sendMail(Context context, String subject, String text) {
        // A mailto Uri with no address limits the choice to mail apps.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        startOtherApp(context, intent);
    }

    /**
     * 拨打电话：有拨号权限时直接拨出，否则打开拨号盘
     */
    public static void call(String phone, Context context) {
        // Checked at call time, because ACTION_CALL throws without the grant; without it the
        // dialer opens with the number filled in.
        boolean canCall = ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED;
        Intent intent = new Intent(canCall ? Intent.ACTION_CALL : Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        startOtherApp(context, intent);
    }

    private static void startOtherApp(Context context, Intent intent) {
        // Starting an activity from a context that is not an Activity needs a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "没有可以完成该操作的应用", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 把View的内容画成Bitmap
     */
    public static Bitmap getViewBitmap(View view) {
        // A view that was never laid out has zero size, so it is measured without limits and laid
        // out at that size before drawing.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            int[] size = unDisplayViewSize(view);
            view.layout(0, 0, size[0], size[1]);
        }
        // The 1-pixel minimum avoids createBitmap's exception for a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * 保存图片到MConfig.SAVED_FILE_DIR_PATH下的fileName.jpg，并通知媒体库
     */
    public static void saveImageToGallery(Context context, Bitmap bitmap, String fileName) {
        File dir = new File(MConfig.SAVED_FILE_DIR_PATH);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, fileName + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100; JPEG keeps no transparency.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            // The scan broadcast makes the new file show up in gallery apps.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 按扩展名取文件的MIME类型，未知时为任意类型
     */
    public static String getMieType(String path) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileType(path).toLowerCase());
        return type == null ? "*/*" : type;
    }

    /**
     * 文件扩展名（不含"."），没有时为""
     */
    public static String getFileType(String fileName) {
        if (fileName == null || fileName.lastIndexOf(".") == -1) {
            return "";
        }
        // Everything after the last dot: "a.tar.gz" gives "gz".
        return fileName.substring(fileName.lastIndexOf(".") + 1);
    }

    /**
     * 文件大小描述：字节数转B、KB、MB、GB
     */
    public static String getFileSizeDesc(int size) {
        // The int is widened to long; getFormatSize does the unit choice and rounding.
        return FileOperationUtil.getFormatSize(size);
    }

    /**
     * 通过反射取TabLayout的tab容器，让count个tab平分宽度width
     */
    public static void SecondReflex(final TabLayout tabLayout, final int width, final int count) {
        // Runs after the tabs are created and laid out.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // The private tab-strip field is found by name; if it is absent,
                    // NoSuchFieldException is caught and the tabs keep their default widths.
                    Field field = TabLayout.class.getDeclaredField("slidingTabIndicator");
                    field.setAccessible(true);
                    LinearLayout tabStrip = (LinearLayout) field.get(tabLayout);
                    for (int i = 0; i < tabStrip.getChildCount(); i++) {
                        View tabView = tabStrip.getChildAt(i);
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        // Integer division: a width of 1000 over 3 tabs gives 333 each, leaving 1
                        // pixel over. Setting weight to 0 keeps the layout from stretching the
                        // tabs again.
                        params.width = width / count;
                        params.weight = 0;
                        tabView.setLayoutParams(params);
                    }
                } catch (NoSuchFieldException | IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 屏幕宽高（像素）：[0]宽，[1]高
     */
    public static int[] getScreenWidthAndHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    /**
     * 测量未显示的View的宽高：[0]宽，[1]高
     */
    public static int[] unDisplayViewSize(View view) {
        // UNSPECIFIED lets the view take its natural size in both directions.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        return new int[]{view.getMeasuredWidth(), view.getMeasuredHeight()};
    }

    /**
     * 成交率：part占total的百分比，最多两位小数
     */
    public static String DealNumber(int part, int total) {
        // Example: 3 of 8 gives 0.375 and "37.5%". A total of 0 does not throw, because float
        // division gives NaN or infinity and the formatter prints its symbol for that.
        return getPercent((float) part / total);
    }

    /**
     * 文件id在列表中的位置，没有时为-1
     */
    public static int getPosInAdapter(List<FileOfTask> datas, int id) {
        // Linear scan; the first match wins.
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).id == id) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 文件id在列表中的位置，没有时为-1
     */
    public static int getPosInAdapterPro(List<TaskNameAndFiles.TaskFile> datas, int id) {
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).id == id) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 打开文件预览页DocViewer：url判断是否图片，tags中的name为标题、preview为预览地址、local为已下载文件路径
     */
    public static void toPreviewPage(Context context, Map<String, Object> tags, String url) {
        Intent intent = new Intent();
        // The target activity is named by a string in this package. A missing tag gives a null
        // extra, and a tag value that is not a String throws ClassCastException.
        intent.setClassName(context, "com.fenriria.lawyeroa.activity.DocViewer");
        intent.putExtra("url", url);
        intent.putExtra("name", (String) tags.get("name"));
        intent.putExtra("preview", (String) tags.get("preview"));
        intent.putExtra("local", (String) tags.get("local"));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 用其他应用打开已下载的文件
     */
    public static void viewFileWithOtherApp(Context context, String path) {
        File file = new File(path);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24 a file Uri passed to another app throws, so a FileProvider content Uri
            // is used; its authority has to match the provider declared in the manifest.
            uri = FileProvider.getUriForFile(context, "com.fenriria.lawyeroa", file);
        } else {
            uri = Uri.fromFile(file);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, getMieType(path));
        // The read grant lets the receiving app open the content Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startOtherApp(context, intent);
    }

    /**
     * 指定的Activity是否在前台（任务栈顶）
     */
    public static boolean isActivityInForeground(Context context, String className) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // From API 21 getRunningTasks returns only the caller's own tasks, so this can only
        // recognize activities of this app.
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        return tasks != null && !tasks.isEmpty() && tasks.get(0).topActivity != null
                && className.equals(tasks.get(0).topActivity.getClassName());
    }

    /**
     * 11位手机号显示为"138 0013 8000"，其他原样
     */
    public static String settingphone(String phone) {
        if (phone == null) {
            return "";
        }
        if (phone.length() != 11) {
            return phone;
        }
        // Split 3-4-4 without checking that the characters are digits.
        return phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(7);
    }
}
