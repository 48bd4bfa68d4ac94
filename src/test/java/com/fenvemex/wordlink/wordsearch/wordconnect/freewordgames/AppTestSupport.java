package com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;

import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.modelhandler.levelHandler;
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.modelhandler.utils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;

/** Shared steps of the tests: a new process, the app's seeding, taps and what the screen shows. */
public final class AppTestSupport {

    private static final int[] LETTER_BUTTONS = {
        R.id.btn_one, R.id.btn_two, R.id.btn_three, R.id.btn_four, R.id.btn_five, R.id.btn_six
    };

    private AppTestSupport() {
    }

    /** Drops levelHandler's static instance, as a new process would start without it. */
    public static void newProcess() throws Exception {
        Field instance = levelHandler.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /**
     * A new process whose words are seeded as the app's start seeds them, with the grid position
     * and level index that a tap on the tile at position stores.
     */
    public static void seededProcess(int position) throws Exception {
        newProcess();
        Constants.context = RuntimeEnvironment.getApplication();
        new Configration().runConfiqFile();
        new utils(Constants.context).saveInPref(Constants.GRIDPOSITION, position);
        Constants.BUNDLE_LEVEL = position;
    }

    /**
     * Starts the app as a new process: resolves the launcher from the manifest's MAIN/LAUNCHER
     * intent and creates it.
     */
    public static Activity startApp() throws Exception {
        newProcess();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(main, 0);
        Class<? extends Activity> activity =
                Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        return Robolectric.buildActivity(activity, main).setup().get();
    }

    /** The level grid of the start screen. */
    public static GridView grid(Activity app) {
        return app.findViewById(R.id.gridview);
    }

    /** Whether the grid's tile at position shows the lock image. */
    public static boolean showsLock(Activity app, int position) {
        GridView grid = grid(app);
        ImageView lock = grid.getAdapter().getView(position, null, grid).findViewById(R.id.icon_lock);
        return lock.getDrawable() != null;
    }

    /** Taps the grid's tile at position. */
    public static void tapTile(Activity app, int position) {
        grid(app).performItemClick(null, position, 0);
    }

    /**
     * Opens the level at position from the start screen as a player would, with the level before
     * it unlocked, and returns its stage.
     */
    public static Activity openLevel(int position) throws Exception {
        new utils(RuntimeEnvironment.getApplication()).saveInPref("unlock" + position, 1);
        Activity app = startApp();
        tapTile(app, position);
        Intent stage = shadowOf(app).getNextStartedActivity();
        Class<? extends Activity> type =
                Class.forName(stage.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, stage).setup().get();
    }

    /**
     * Types the level's fifteen answers, as the seeded word lists hold them, and returns what the
     * stage started then.
     */
    public static Intent playToTheEnd(Activity stage, int position) {
        for (String answer : levelHandler.Instance().getLevel(position).getCorrrectWords()) {
            type(stage, answer.trim());
            idle(100);
        }
        return shadowOf(stage).getNextStartedActivity();
    }

    /** The letters on the stage's buttons, left to right. */
    public static String letters(Activity stage) {
        StringBuilder letters = new StringBuilder();
        for (int id : LETTER_BUTTONS) {
            Button button = stage.findViewById(id);
            if (button != null) {
                letters.append(button.getText());
            }
        }
        return letters.toString();
    }

    /** Taps the buttons that carry the word's letters, in the word's order. */
    public static void type(Activity stage, String word) {
        String letters = letters(stage);
        boolean[] used = new boolean[letters.length()];
        for (char c : word.toCharArray()) {
            int i = 0;
            while (i < used.length
                    && (used[i] || Character.toUpperCase(letters.charAt(i)) != Character.toUpperCase(c))) {
                i++;
            }
            assertTrue("no " + c + " of " + word + " left in " + letters, i < used.length);
            used[i] = true;
            stage.findViewById(LETTER_BUTTONS[i]).performClick();
        }
    }

    /** Runs the main looper's delayed work for the given time. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Asserts that the latest dialog is showing and holds the ribbon with the given id. */
    public static void assertRibbon(int ribbonId) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(ribbonId));
    }
}
