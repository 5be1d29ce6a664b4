/*
 * Robolectric tests that drive MainActivity only through its views and check what it shows. Each
 * test builds a fresh activity with setup(), then clicks buttons through the press helper. It then
 * checks one of these: the "n/100" counter, the entry text against the activity's Witze array, the
 * background drawable and its size, the entry restored after a restart, or how many interstitial
 * show messages were logged under the "MainActivity" tag.
 */
package com.ixvatec.frauenwitze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Reads the counter as displayed, such as "3/100", so tests compare against the one-based
     * position.
     */
    private static String id(MainActivity activity) {
        return ((TextView) activity.findViewById(R.id.tvId)).getText().toString();
    }

    private static String content(MainActivity activity) {
        return ((TextView) activity.findViewById(R.id.tvContent)).getText().toString();
    }

    /**
     * Looks up the button once and clicks it times times, so a count of zero clicks nothing.
     */
    private static void press(MainActivity activity, int button, int times) {
        Button b = (Button) activity.findViewById(button);
        for (int i = 0; i < times; i++) {
            b.performClick();
        }
    }

    @Test
    public void firstStartShowsEntryThree() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("3/100", id(activity));
        assertEquals(activity.Witze[2], content(activity));
    }

    @Test
    public void nextPagesThroughEveryEntryAndWraps() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ImageView image = (ImageView) activity.findViewById(R.id.ivImage);
        float density = activity.getResources().getDisplayMetrics().density;
        Set<Integer> images = new HashSet<>();
        // From 3/100, 100 steps show every entry once and wrap from 100/100 to 1/100 and on.
        for (int step = 1; step <= 100; step++) {
            press(activity, R.id.bPlus, 1);
            // Expected one-based position after step clicks from entry 3. For example, step 1
            // gives 3 % 100 + 1 = 4, step 97 gives 100, and step 98 gives 100 % 100 + 1 = 1, which
            // is the wrap.
            int n = (2 + step) % 100 + 1;
            assertEquals(n + "/100", id(activity));
            assertFalse("entry " + n + " is empty", content(activity).trim().isEmpty());

            int res = shadowOf(image.getBackground()).getCreatedFromResId();
            assertTrue(res == R.drawable.image_1 || res == R.drawable.image_2 || res == R.drawable.image_3);
            // Layout sizes are in pixels, so the dp value is scaled by density. At density 1.5, a
            // 150 dp image must measure 225 px.
            int px = (int) ((res == R.drawable.image_3 ? 100 : 150) * density);
            assertEquals(px, image.getLayoutParams().width);
            assertEquals(px, image.getLayoutParams().height);
            images.add(res);
        }
        // All three drawables must appear somewhere over the full cycle of 100 entries.
        assertEquals(3, images.size());
    }

    @Test
    public void previousStopsAtTheFirstEntry() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        press(activity, R.id.bMinus, 1);
        assertEquals("2/100", id(activity));
        // Two more presses from entry 2 reach only entry 1, so going back stops at the first entry
        // instead of wrapping to 100.
        press(activity, R.id.bMinus, 2);
        assertEquals("1/100", id(activity));
    }

    @Test
    public void randomStaysWithinTheEntries() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < 200; i++) {
            press(activity, R.id.bRandom, 1);
            // Takes the part before the slash, so "42/100" yields 42.
            int n = Integer.parseInt(id(activity).split("/")[0]);
            assertTrue(n >= 1 && n <= 100);
            assertEquals(activity.Witze[n - 1], content(activity));
        }
    }

    @Test
    public void restartShowsTheSavedEntry() {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        press(first.get(), R.id.bPlus, 2);
        // The first activity is fully torn down before the second is built, so entry 5 can only
        // come from saved state.
        first.pause().stop().destroy();

        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("5/100", id(second));
        // The stored ID is zero-based: counter 5/100 is saved as 4. The default of -1 fails the
        // check if nothing was written.
        assertEquals(4, second.getSharedPreferences("FRAUENWITZE", MainActivity.MODE_PRIVATE).getInt("ID", -1));
    }

    @Test
    public void interstitialShowsEveryTenToFourteenChanges() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The start and 28 clicks are 29 changes: a show by the 14th, another by the 28th, no third.
        press(activity, R.id.bPlus, 28);
        int shows = 0;
        // ShadowLog captures android.util.Log calls, so the count below counts the times the
        // activity logged a show.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MainActivity")) {
            if (item.msg.equals("InterstitialOnShow")) {
                shows++;
            }
        }
        assertEquals(2, shows);
    }
}
