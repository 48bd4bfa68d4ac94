/*
 * Creating Conglatulatios must zero the per-level word counts and copy "rating" into "ratingStar".
 * Its next button must start the level grid and finish the screen.
 */
package com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.stages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.R;
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.Stages_screen;
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.modelhandler.utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConglatulatiosTest {

    @Test
    public void resetsWordCountsAndNextReturnsToTheLevels() {
        utils prefs = new utils(RuntimeEnvironment.getApplication());
        // Counts are seeded at both ends, levels 1 and 150, so the reset must reach the whole
        // range.
        prefs.saveInPref("countindex1", 15);
        prefs.saveInPref("countindex150", 9);
        // A rating of 3 should come back under "ratingStar".
        prefs.saveInPref("rating", 3);

        Conglatulatios screen = Robolectric.buildActivity(Conglatulatios.class).setup().get();
        assertEquals(0, prefs.getIntFrompref("countindex1"));
        assertEquals(0, prefs.getIntFrompref("countindex150"));
        assertEquals(3, prefs.getIntFrompref("ratingStar"));

        screen.findViewById(R.id.next_level).performClick();
        assertEquals(Stages_screen.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Finishing keeps this screen off the back stack once the grid opens.
        assertTrue(screen.isFinishing());
    }
}
