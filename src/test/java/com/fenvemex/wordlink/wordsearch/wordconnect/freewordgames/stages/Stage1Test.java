/*
 * Drives Stage_1 from a seeded process. A wrong word shows the wrong ribbon and puts the letters
 * back after a delay. The right word shows the true ribbon and brings the next puzzle's letters.
 * The second test calls the sound helpers with no sound loaded and passes if neither throws.
 */
package com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.stages;

import static com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.AppTestSupport.assertRibbon;
import static com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.AppTestSupport.idle;
import static com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.AppTestSupport.letters;
import static com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.AppTestSupport.type;
import static org.junit.Assert.assertEquals;

import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.AppTestSupport;
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.R;
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.modelhandler.utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Stage1Test {

    @Test
    public void wrongWordPutsLettersBackAndRightWordBringsTheNext() throws Exception {
        // Seed 0 fixes the first puzzle, so its letters are "ABBY".
        AppTestSupport.seededProcess(0);

        Stage_1 stage = Robolectric.buildActivity(Stage_1.class).setup().get();
        assertEquals("ABBY", letters(stage));

        // Typing the letters in their shown order is not the answer here: "ABBY" is wrong, "BABY"
        // is right.
        type(stage, "ABBY");
        assertRibbon(R.id.wrongrib);
        // Idling lets the delayed step run before the letters are read again.
        idle(100);
        assertEquals("ABBY", letters(stage));

        type(stage, "BABY");
        assertRibbon(R.id.trueribn);
        idle(100);
        // "LOAS" are the next puzzle's letters, proving the stage moved on.
        assertEquals("LOAS", letters(stage));
    }

    @Test
    public void theHelpersSoundCallsDoNotCrashWithoutASound() {
        utils helper = new utils(RuntimeEnvironment.getApplication());
        helper.pauseSound();
        helper.playSoundFromStart();
    }
}
