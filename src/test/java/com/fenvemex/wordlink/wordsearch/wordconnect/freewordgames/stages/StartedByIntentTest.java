/*
 * Builds Stage_3_box and CustomeDailog directly, since no tile opens them. With seed 1 the box
 * stage toasts a loss for "DOG" and a win for "GOD", and counts only the win. The form check
 * compares the content view's root class with a fresh inflation of profile_form.
 */
package com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.stages;

import static com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.AppTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.AppTestSupport;
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.R;
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.modelhandler.utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The registered screens that no tile opens: they start by intent. */
@RunWith(RobolectricTestRunner.class)
public class StartedByIntentTest {

    @Test
    public void threeBoxStageToastsLoseForAWrongWordAndWinForTheRightOne() throws Exception {
        // Seed 1 fixes the puzzle, so "DOG" loses and "GOD" wins.
        AppTestSupport.seededProcess(1);
        Stage_3_box stage = Robolectric.buildActivity(Stage_3_box.class).setup().get();

        type(stage, "DOG");
        assertEquals("You Lose...", ShadowToast.getTextOfLatestToast());
        type(stage, "GOD");
        assertEquals("You Win...", ShadowToast.getTextOfLatestToast());
        // After one loss and one win the count is 1, so only the win is counted.
        assertEquals(1, new utils(stage).getIntFrompref("countindex2"));
    }

    @Test
    public void profileFormOpens() {
        CustomeDailog form = Robolectric.buildActivity(CustomeDailog.class).setup().get();
        ViewGroup content = form.findViewById(android.R.id.content);
        // Inflating profile_form on its own gives the root class that the screen's content should
        // have.
        ViewGroup profile = (ViewGroup) LayoutInflater.from(form).inflate(R.layout.profile_form, null);
        // Checks that the content holds a child before its class is compared.
        assertNotNull(content.getChildAt(0));
        assertEquals(profile.getClass(), content.getChildAt(0).getClass());
    }
}
