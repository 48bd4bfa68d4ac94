/*
 * Persists game values in the app's default SharedPreferences, controls a MediaPlayer held in a
 * field, and pops short feedback ribbons. Every saveInPref overload writes a string, so numbers
 * are stored as text and read back by the getters, which differ only in what they return for a
 * missing key. The three ribbon methods each build a title-less transparent Dialog, animate its
 * image, show it and post a Handler task that dismisses it after 1000 ms.
 */
package com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.modelhandler;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.R;

public class utils  {

    /**
     * Used both for preference lookup and as the owner of the dialogs, so it must be a context
     * that can show windows, such as an Activity.
     */
    Context context;
    MediaPlayer mp;
    public utils(Context context) {
        this.context = context;

    }
    public void saveInPref(String key,String value){

        SharedPreferences.Editor sp = PreferenceManager.getDefaultSharedPreferences(context).edit();
        sp.putString(key,value);
        sp.apply();
    }
    public void saveInPref(String key,int value){

        SharedPreferences.Editor sp = PreferenceManager.getDefaultSharedPreferences(context).edit();
        // Stored as text, e.g. 15 becomes "15", which getIntFrompref parses back to 15.
        sp.putString(key,String.valueOf(value));
        sp.apply();
    }
    public void saveInPref(String key,Double value){

        SharedPreferences.Editor sp = PreferenceManager.getDefaultSharedPreferences(context).edit();
        // A Double such as 2.5 is stored as "2.5", and getIntFrompref would read it back truncated
        // to 2.
        sp.putString(key,String.valueOf(value));
        sp.apply();
    }

    public String getStringFrompref(String key){

         SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // A missing key yields the string "0" rather than null.
        String name = sp.getString(key, "0");
        return name;
    }
    public String getuserFrompref(String key){

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        String name = sp.getString(key, "Username");
        return name;
    }
    public String getDbStringFrompref(String key){

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // Unlike the other getters, a missing key yields null here, so callers must check for it.
        String name = sp.getString(key, null);
        return name;
    }

    public int getIntFrompref(String key){

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // Parsing through double lets both "3" and "3.0" load as 3; a missing key parses the
        // default "0" to 0, and a non-numeric stored string throws NumberFormatException.
        int i = Double.valueOf(Double.parseDouble(sp.getString(key, "0"))).intValue();
        return i;
    }

    public void clearPref(){

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // Wipes every key in the default preferences, including the counters and unlock flags the
        // stages write through this class.
        sp.edit().clear().apply();
    }
    public void pauseSound(){

        // Does nothing while mp is null or not playing.
        if (mp != null && mp.isPlaying()) {
            mp.getCurrentPosition();
            mp.pause();
        }

    }
    public void playSoundFromStart(){

        if (mp != null && !mp.isPlaying()) {
            // Rewinding first makes each call start the sound from its beginning instead of
            // resuming.
            mp.seekTo(0);
            mp.start();
        }

    }

    public void wrongCustome(){

        final Dialog dialog = new Dialog(context);
        // requestFeature has to run before setContentView, or the window refuses it.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.wrongribon);
        // A transparent window background leaves only the ribbon image visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        ImageView wrng = (ImageView)dialog.findViewById(R.id.wrongrib);
        Animation b = AnimationUtils.loadAnimation(context, R.anim.thrill);
        wrng.startAnimation(b);
        dialog.setCancelable(true);
        dialog.show();

        final Handler handlerd = new Handler();
        // Closes the ribbon after one second; because it is cancelable the user can also dismiss
        // it sooner.
        handlerd.postDelayed(new Runnable() {

            public void run() {
                dialog.dismiss();
            }
        },1000);
    }
    public void trueCustome(){

        final Dialog dialog = new Dialog(context);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.trueribon);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        ImageView wrng = (ImageView)dialog.findViewById(R.id.trueribn);
        dialog.setCancelable(true);
        final Handler handlerd = new Handler();
        // Uses the bounce animation, while the wrong and locked ribbons share thrill.
        Animation b = AnimationUtils.loadAnimation(context, R.anim.bounce);
        wrng.startAnimation(b);
        dialog.show();

        handlerd.postDelayed(new Runnable() {

            public void run() {
                dialog.dismiss();
            }
        },1000);

    }
    public void lockedCustome(){

        final Dialog dialog = new Dialog(context);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.locked);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        ImageView wrng = (ImageView)dialog.findViewById(R.id.lockribn);
        dialog.setCancelable(true);
        final Handler handlerd = new Handler();
        Animation b = AnimationUtils.loadAnimation(context, R.anim.thrill);
        wrng.startAnimation(b);
        dialog.show();
        handlerd.postDelayed(new Runnable() {

            public void run() {
                dialog.dismiss();
            }
        },1000);

    }




}
