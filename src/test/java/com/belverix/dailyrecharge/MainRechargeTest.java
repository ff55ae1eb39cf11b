/*
 * Robolectric test of the recharge screen's three actions: rating, opening a video, and going
 * back.
 */
package com.belverix.dailyrecharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainRechargeTest {

    @Test
    public void rateRechargeAndBack() {
        MainRecharge activity = Robolectric.buildActivity(MainRecharge.class).setup().get();

        activity.findViewById(R.id.rate).performClick();
        // Rating stores 3 under key z in MyPrefs1 and opens the app's store listing.
        assertEquals(3, activity.getSharedPreferences("MyPrefs1", Context.MODE_PRIVATE).getInt("z", 0));
        assertEquals("https://play.google.com/store/apps/details?id=com.belverix.dailyrecharge",
                shadowOf(activity).getNextStartedActivity().getDataString());

        // The first recharge button must open a video link and show a toast.
        activity.findViewById(R.id.recharge1).performClick();
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        // Only the watch-page prefix is checked, so the exact video does not matter to the test.
        assertTrue(video.getDataString().startsWith("https://www.youtube.com/watch"));
        assertEquals("Subscribe The Channel", ShadowToast.getTextOfLatestToast());

        activity.onBackPressed();
        // Back must start MainActivity and then finish this screen.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
