package com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames;

import android.content.Context;

/**
 * App-wide values: the context that the app's start sets, the level index handed to the stages,
 * and the preference keys.
 */
public class Constants {
    public static Context context;
    public static int BUNDLE_LEVEL = 0;
    public static final String GRIDPOSITION = "gridposition";
    public static final String DB_LEVELS = "db_levels";
    public static final String IS_ALREADY_LOADED = "is_already_loaded";
}
