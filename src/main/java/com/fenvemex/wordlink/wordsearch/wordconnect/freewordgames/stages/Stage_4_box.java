/*
 * Runs a four-letter, ad-free version of the word puzzle: each tap on one of four letter buttons
 * fills the next slot, and the fourth tap compares the joined letters with the target word.
 * Wordcount and tries live only in fields, so they start at zero each time the screen is created.
 * A correct word shows a toast and loads the next word until 15 are solved, when Conglatulatios
 * opens and this screen finishes. A wrong word shows a toast and resets the board for up to three
 * retries.
 */
package com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.stages;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.Constants;
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.R;
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.modelhandler.levelHandler;
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.modelhandler.utils;

public class Stage_4_box extends AppCompatActivity implements View.OnClickListener{

    TextView  et_one,et_two,et_three,et_four;
    Button  one,two,three,four;
    utils helper;
    String org_val="",guess_words = "";
    /**
     * tries counts wrong guesses that were given a reset; et_box_index is the next slot, 1 to 4,
     * and becomes 5 once the fourth is filled.
     */
    int tries=0,Wordcount=0,Wordcount3 =0,et_box_index=1;
    String  check = "";
    int gridPosition = 0;
    int countIndex=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage1);

        helper = new utils(this);
        setWidgets();
        getValFromDb();
    }



    /**
     * Places the letter in the slot named by et_box_index and advances it; filling the fourth slot
     * starts the check at once.
     */
    private void setBoxVal(String s) {
        if( et_box_index == 1){
            et_box_index +=1;
            et_one.setText(s);
        }else if( et_box_index == 2){
            et_box_index +=1;
            et_two.setText(s);
        }else if( et_box_index == 3){
            et_box_index +=1;
            et_three.setText(s);
        }else if( et_box_index == 4){
            et_box_index +=1;
            et_four.setText(s);
            check = "done";

            // Slots are cleared only after compareTask has read them, and on every outcome,
            // including a correct word.
            if(check.equals("done")) {
                compareTask();
                et_one.setText("");
                et_two.setText("");
                et_three.setText("");
                et_four.setText("");
            }
        }
    }

    /**
     * Joins the four slot letters, e.g. "W","O","R","D" into "WORD", and compares the result with
     * org_val ignoring case.
     */
    private void compareTask() {
        String a1 = et_one.getText().toString();
        String a2 = et_two.getText().toString();
        String a3 = et_three.getText().toString();
        String a4 = et_four.getText().toString();
        String com_val = a1 +a2;
        com_val += a3;
        com_val += a4;
        gridPosition = helper.getIntFrompref(Constants.GRIDPOSITION);

        if (com_val.equalsIgnoreCase(org_val)) {
            Wordcount++;
            Toast.makeText(getBaseContext(), "You Win...", Toast.LENGTH_LONG).show();
            countIndex = Wordcount;

            // e.g. the fifteenth correct word takes Wordcount from 14 to 15 and opens
            // Conglatulatios instead of another word.
            if (Wordcount < 15) {
                getValFromDb();
                et_box_index = 1;
            } else {
                startActivity(new Intent(Stage_4_box.this, Conglatulatios.class));
                finish();
            }

        } else {
            Toast.makeText(getBaseContext(), "You Lose...", Toast.LENGTH_LONG).show();
            // The first three wrong guesses raise tries from 0 to 3, each restoring the button
            // letters and restarting at the first slot.
            if (tries < 3) {
                tries++;
                setRandomWord(guess_words);
                et_box_index = 1;
                et_one.setText("");
                et_two.setText("");
                et_three.setText("");
                et_four.setText("");

                if (tries == 1) {
                } else if (tries == 2) {
                }
            } else {
                // From the fourth wrong guess on only this toast appears; et_box_index stays at 5,
                // which no branch of setBoxVal handles, so further taps place nothing.
                Toast.makeText(getBaseContext(), "Your Tries Expired...", Toast.LENGTH_LONG).show();
            }
        }


    }

    /**
     * Gives one character of currentWords to each of the four buttons; fewer than four characters
     * makes substring throw.
     */
    private void setRandomWord(String currentWords) {
        one.setText(currentWords.substring(0,1));
        two.setText(currentWords.substring(1,2));
        three.setText(currentWords.substring(2,3));
        four.setText(currentWords.substring(3,4));
    }



    private void setWidgets() {

        one = findViewById(R.id.btn_one);
        two = findViewById(R.id.btn_two);
        three = findViewById(R.id.btn_three);
        four = findViewById(R.id.btn_four);
        et_one = findViewById(R.id.et_one);
        et_two = findViewById(R.id.et_two);
        et_three = findViewById(R.id.et_three);
        et_four = findViewById(R.id.et_four);
        et_four.setText("");
        one.setOnClickListener(this);
        two.setOnClickListener(this);
        three.setOnClickListener(this);
        four.setOnClickListener(this);

    }



    private void getValFromDb() {
        // load the target word and its letters for the current level
        String wordss[] = levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);
        // The returned array must have at least two entries; index 0 is matched by compareTask and
        // index 1 is spread over the buttons.
        org_val = wordss[0].trim();
        guess_words=wordss[1].trim();
        setRandomWord(guess_words);
    }

    @Override
    public void onClick(View v) {
        // a button with empty text falls through to the next case
        switch (v.getId()){
            case R.id.btn_one:

                // Buttons stay enabled in this version, so one letter can be tapped into several
                // slots.
                if (!"".equals(one.getText().toString())){
                    setBoxVal(one.getText().toString());
                    break;
                }

            case R.id.btn_two:

                if (!"".equals(two.getText().toString())){
                    setBoxVal(two.getText().toString());
                    break;
                }

            case R.id.btn_three:

                if (!"".equals(three.getText().toString())){
                    setBoxVal(three.getText().toString());
                    break;
                }

            case R.id.btn_four:
                if (!"".equals(four.getText().toString())){
                    setBoxVal(four.getText().toString());
                }
                break;

        }
    }

    /**
     * Opens Conglatulatios without finishing, so this screen stays on the back stack, unlike the
     * path in compareTask.
     */
    public void cong() {
        startActivity(new Intent(this,Conglatulatios.class));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Makes all four slots visible and plays the bounce animation on each, sharing one loaded
     * Animation.
     */
    public void animation() {
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);

        et_one.setVisibility(View.VISIBLE);
        et_two.setVisibility(View.VISIBLE);
        et_three.setVisibility(View.VISIBLE);
        et_four.setVisibility(View.VISIBLE);

        et_one.startAnimation(animation);
        et_two.startAnimation(animation);
        et_three.startAnimation(animation);
        et_four.startAnimation(animation);


    }
}
