/*
 * Saves and reads string values in the default SharedPreferences of the held context, fetching
 * that preferences object again on each call.
 */
package com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Strings in the app's default preferences. A missing key reads "".
 */
public class sharedPreferences {

    Context context;

    public sharedPreferences(Context context) {
        this.context = context;
    }

    public void saveInPreferences(String key, String value) {
        // apply() updates the in-memory values at once and writes to disk in the background,
        // without reporting failure.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }

    public String getFromPreferences(String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
    }
}
