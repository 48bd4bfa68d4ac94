/*
 * Activity whose only work is showing the profile_form layout; it defines no handlers or state of
 * its own.
 */
package com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.stages;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.R;

public class CustomeDailog extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_form);
    }
}
