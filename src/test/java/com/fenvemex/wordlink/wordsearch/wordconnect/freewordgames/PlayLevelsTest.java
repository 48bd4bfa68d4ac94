/*
 * Robolectric tests that open stages from the start screen's grid through AppTestSupport, type the
 * seeded answers, and check which activity starts and which unlock flags are saved. Grid position
 * p opens the level numbered p + 1, and that level's flag is "unlock" followed by p + 1.
 */
package com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames;

import static com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.AppTestSupport.letters;
import static com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.AppTestSupport.openLevel;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.modelhandler.utils;
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.stages.Conglatulatios;
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.stages.Stage_82;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Levels played from the grid with their right answers. */
@RunWith(RobolectricTestRunner.class)
public class PlayLevelsTest {

    @Test
    public void level82OpensFromTheGridAndItsFifteenWordsUnlockIt() throws Exception {
        Activity stage = openLevel(81);
        assertEquals(Stage_82.class, stage.getClass());
        // These are the button letters of the first seeded word, read left to right before
        // anything is typed.
        assertEquals("DLABE", letters(stage));

        // The fifteenth correct answer reaches adInters, which starts Conglatulatios.
        assertEquals(Conglatulatios.class.getName(),
                AppTestSupport.playToTheEnd(stage, 81).getComponent().getClassName());
        // compareTask writes unlock82 after adInters returns, so the flag is already set once the
        // stage has ended.
        assertEquals(1, new utils(stage).getIntFrompref("unlock82"));
    }

    @Test
    public void levelsThatOnceCouldNotBeFinishedPlayToTheirEnd() throws Exception {
        for (int level : new int[] {32, 99, 100, 143, 150}) {
            Activity stage = openLevel(level - 1);
            assertEquals("level " + level, Conglatulatios.class.getName(),
                    AppTestSupport.playToTheEnd(stage, level - 1).getComponent().getClassName());
            assertEquals(1, new utils(stage).getIntFrompref("unlock" + level));
        }
    }

    @Test
    public void aRestartKeepsTheWordsAndGoesOnAtTheSavedWord() throws Exception {
        AppTestSupport.startApp();
        Activity stage = openLevel(0);
        assertEquals("ABBY", letters(stage));

        // BABY is typed from the ABBY buttons. openLevel then drops levelHandler's static
        // instance, as a restart would.
        AppTestSupport.type(stage, "BABY");
        stage = openLevel(0);
        // Different letters here show that the saved word index survived the restart.
        assertEquals("LOAS", letters(stage));
    }
}
