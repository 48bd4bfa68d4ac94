package com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: starts the app's launcher in Robolectric and prints its first
 * screen. Not named as a test, so the default test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity app = AppTestSupport.startApp();
        int tiles = AppTestSupport.grid(app).getCount();
        StringBuilder open = new StringBuilder();
        for (int position = 0; position < tiles; position++) {
            if (!AppTestSupport.showsLock(app, position)) {
                open.append(' ').append(position + 1);
            }
        }
        System.out.println(app.getClass().getSimpleName() + ": " + tiles
                + " level tiles; open:" + open + "; the others show the lock image");
    }
}
