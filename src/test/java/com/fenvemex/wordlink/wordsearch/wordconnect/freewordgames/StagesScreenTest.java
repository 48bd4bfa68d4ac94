/*
 * Checks the level grid under Robolectric: a fresh start shows 150 tiles with only the first open,
 * and a locked tile starts nothing and shows the lock ribbon. An open tile starts its stage
 * activity. A tile opens either when "unlock1" is saved through utils before a restart, or when
 * its level is played to the end while the same grid instance waits behind it.
 */
package com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames;

import static com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.AppTestSupport.showsLock;
import static com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.AppTestSupport.tapTile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.modelhandler.utils;
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.stages.Stage_1;
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.stages.Stage_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StagesScreenTest {

    @Test
    public void startShows150TilesWithOnlyLevelOneOpen() throws Exception {
        Activity app = AppTestSupport.startApp();

        // Positions are zero-based, so position 0 is level one.
        assertEquals(150, AppTestSupport.grid(app).getCount());
        assertFalse(showsLock(app, 0));
        // Each of positions 1 to 149 must show the lock image.
        for (int position = 1; position < 150; position++) {
            assertTrue("tile " + position, showsLock(app, position));
        }
    }

    @Test
    public void lockedTileOpensNothingAndShowsTheLockedRibbon() throws Exception {
        Activity app = AppTestSupport.startApp();

        tapTile(app, 1);

        // Null here means the tap started no activity at all.
        assertNull(shadowOf(app).getNextStartedActivity());
        AppTestSupport.assertRibbon(R.id.lockribn);
    }

    @Test
    public void openTilesOpenTheirStagesAndUnlockingOpensTheNext() throws Exception {
        Activity app = AppTestSupport.startApp();
        tapTile(app, 0);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Stage_1.class.getName(), started.getComponent().getClassName());
        // The tap leaves the tapped position, 0, in the static Constants.BUNDLE_LEVEL.
        assertEquals(0, Constants.BUNDLE_LEVEL);

        // Saving 1 under "unlock1" opens position 1 and leaves position 2 locked, as the next
        // checks show.
        new utils(app).saveInPref("unlock1", 1);
        // A new start is needed so the grid reads the saved value when it is created.
        app = AppTestSupport.startApp();
        assertFalse(showsLock(app, 1));
        assertTrue(showsLock(app, 2));
        tapTile(app, 1);
        started = shadowOf(app).getNextStartedActivity();
        assertEquals(Stage_2.class.getName(), started.getComponent().getClassName());
        // The tap also stores the position under GRIDPOSITION.
        assertEquals(1, new utils(app).getIntFrompref(Constants.GRIDPOSITION));
        assertEquals(1, Constants.BUNDLE_LEVEL);
    }

    @Test
    public void aLevelFinishedFromTheGridShowsOpenWhenBackGoesToThatGrid() throws Exception {
        AppTestSupport.newProcess();
        // A controller keeps one grid instance, so it can be stopped and resumed instead of
        // recreated.
        ActivityController<Stages_screen> grid = Robolectric.buildActivity(Stages_screen.class).setup();
        tapTile(grid.get(), 0);
        Intent level = shadowOf(grid.get()).getNextStartedActivity();
        // Pausing and stopping the grid stands for the level screen covering it.
        grid.pause().stop();

        // The grid's own intent starts Stage_1, so the level gets the extras the tap put in.
        AppTestSupport.playToTheEnd(Robolectric.buildActivity(Stage_1.class, level).setup().get(), 0);
        // Only restart and resume run here, so the grid must refresh its locks without onCreate.
        grid.restart().resume();
        assertFalse(showsLock(grid.get(), 1));
        tapTile(grid.get(), 1);
        assertEquals(Stage_2.class.getName(),
                shadowOf(grid.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
