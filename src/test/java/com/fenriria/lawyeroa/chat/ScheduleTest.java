package com.fenriria.lawyeroa.chat;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.activity.LcationActivity;
import com.fenriria.lawyeroa.activity.MainActivity;
import com.fenriria.lawyeroa.activity.NewSchudleActivity;
import com.fenriria.lawyeroa.fragment.PersonScheduleFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** SC2: a new schedule entry, with its content and time checks. */
public class ScheduleTest extends ImTestCase {

    private static NewSchudleActivity newEntry() {
        MainActivity main = startLoggedIn();
        main.findViewById(R.id.two).performClick();
        fragment(main, PersonScheduleFragment.class).getView().findViewById(R.id.add_schuedl).performClick();
        return next(main);
    }

    private static void collect(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Taps a time row, turns the picker's wheels to t and confirms; returns the row's text. */
    private static String pick(NewSchudleActivity s, int row, LocalDateTime t) {
        s.findViewById(row).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        List<View> views = new ArrayList<>();
        collect(d.getWindow().getDecorView(), views);
        List<NumberPicker> wheels = new ArrayList<>();
        View sure = null;
        for (View v : views) {
            if (v instanceof NumberPicker) wheels.add((NumberPicker) v);
            else if (v instanceof TextView && "确定".contentEquals(((TextView) v).getText())) sure = v;
        }
        int[] values = {t.getYear(), t.getMonthValue(), t.getDayOfMonth(), t.getHour(), t.getMinute()};
        for (int i = 0; i < values.length; i++) wheels.get(i).setValue(values[i]);
        sure.performClick();
        return ((TextView) s.findViewById(row)).getText().toString();
    }

    @Test
    public void anEntryNeedsContentAndIsSentWithItsPlace() {
        NewSchudleActivity s = newEntry();
        s.findViewById(R.id.rl_head_right).performClick();
        assertEquals("请先填写日程内容", toast());

        ((EditText) s.findViewById(R.id.edt_content)).setText("会见当事人");
        LocalDateTime tomorrow = LocalDateTime.now().plusDays(1);
        assertEquals(tomorrow.toLocalDate().toString(), pick(s, R.id.tv_start_time, tomorrow));
        assertEquals(tomorrow.toLocalDate().plusDays(1).toString(), pick(s, R.id.tv_stop_time, tomorrow.plusDays(1)));

        s.findViewById(R.id.img_address).performClick();
        Intent asked = shadowOf(s).peekNextStartedActivityForResult().intent;
        LcationActivity place = next(s);
        ((EditText) place.findViewById(R.id.edt_place)).setText("市中级人民法院");
        place.findViewById(R.id.rl_head_right).performClick();
        shadowOf(s).receiveResult(asked, Activity.RESULT_OK, shadowOf(place).getResultIntent());
        assertEquals("市中级人民法院", ((EditText) s.findViewById(R.id.edt_address)).getText().toString());

        s.findViewById(R.id.rl_head_right).performClick();
        // The screen sends only isExtend; the server's answer is shown as it comes.
        waitFor(() -> "缺少参数 caseId".equals(toast()));
    }

    @Test
    public void theEndCannotComeBeforeTheStartNorEitherBeforeNow() {
        NewSchudleActivity s = newEntry();
        LocalDateTime now = LocalDateTime.now();
        assertEquals(now.toLocalDate().plusDays(2).toString(), pick(s, R.id.tv_start_time, now.plusDays(2)));
        assertEquals("", pick(s, R.id.tv_stop_time, now.plusDays(1)));
        assertEquals("结束时间不能落后与开始时间", toast());

        // 全天 off (the switch starts off while the screen starts all-day: on, then off), times with hours.
        s.findViewById(R.id.mSwitchView).performClick();
        s.findViewById(R.id.mSwitchView).performClick();
        assertEquals("", ((TextView) s.findViewById(R.id.tv_start_time)).getText().toString());
        LocalDateTime ten = LocalDate.now().plusDays(1).atTime(10, 0);
        assertEquals(ten.toLocalDate() + " 10:00", pick(s, R.id.tv_stop_time, ten));
        assertEquals("", pick(s, R.id.tv_start_time, ten.plusHours(1)));
        assertEquals("开始时间不能提前与结束时间", toast());

        assertEquals("", pick(s, R.id.tv_start_time, now.minusDays(1)));
        assertEquals("截至时间必须大于或等于当前时间", toast());
    }
}
