/*
 * Drives the launch flow with Robolectric from LaunchActivity. On a first launch the guide pager
 * appears, and its enter button stays invisible until the third page is shown; tapping the button
 * then finishes the guide and leads to the login screen. A second launch goes straight to login.
 * Both paths end in one shared check that the login screen offers both its code and its password
 * tab.
 */
package com.fenriria.lawyeroa;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.fenriria.lawyeroa.activity.GuidePageActivity;
import com.fenriria.lawyeroa.activity.LaunchActivity;
import com.fenriria.lawyeroa.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The first start shows the guide, then the login screen; a later start opens the login screen directly. */
public class StartTest extends AppTestCase {
    @Test
    public void firstStartShowsTheGuideThenTheLoginScreen() {
        GuidePageActivity guide = next(Robolectric.buildActivity(LaunchActivity.class).setup().get());
        View enter = guide.findViewById(R.id.guideEnter);
        assertEquals(View.INVISIBLE, enter.getVisibility());
        ((ViewPager) guide.findViewById(R.id.guidePager)).setCurrentItem(2);
        assertEquals(View.VISIBLE, enter.getVisibility());
        enter.performClick();
        assertTrue(guide.isFinishing());
        assertShowsBothTabs(next(guide));
    }

    @Test
    public void laterStartOpensTheLoginScreen() {
        LaunchActivity first = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // The first launch has to lead to the guide; the second LaunchActivity built below then
        // checks that the guide is not shown again.
        assertEquals(GuidePageActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertShowsBothTabs(next(Robolectric.buildActivity(LaunchActivity.class).setup().get()));
    }

    private static void assertShowsBothTabs(LoginActivity login) {
        String text = screenText(login.getWindow().getDecorView());
        assertTrue(text, text.contains("验证码登录") && text.contains("密码登录"));
        assertNotNull(login.findViewById(R.id.getCode));
        // The login pager holds two pages, one for each tab named in the text check above.
        assertEquals(2, ((ViewPager) login.findViewById(R.id.vp)).getAdapter().getCount());
    }
}
