/*
 * Runs the same five-letter puzzle flow without ads. getValFromDb loads the answer and scramble
 * from levelHandler, taps move button letters into boxes through setBoxVal, and the fifth letter
 * starts compareTask; a delayed emptyEdit then resets the boxes and buttons. Feedback comes
 * through Toasts: the running word count after each correct word and a message after a wrong one.
 * The count is kept in preferences under countindex1 only when the saved grid position is 0, and
 * after 15 correct words the screen opens Conglatulatios, closes itself and sets unlock1.
 */
package com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.stages;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.Constants;
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.R;
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.modelhandler.levelHandler;
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.modelhandler.utils;

public class Stage_5_box extends AppCompatActivity implements View.OnClickListener {


    ImageView HintBtn;
    utils helper;

    TextView et_one, et_two, et_three, et_four, et_five;
    Button one, two, three, four, five;

    String org_val = "";
    String guess_words = "";
    int tries = 0;
    /**
     * Wordcount counts the words solved here; compareTask may replace it with the stored value
     * before adding one.
     */
    int Wordcount = 0, Wordcount3 = 0;

    /**
     * et_box_index is the 1-based box the next letter fills; it runs from 1 up to 6 and goes back
     * to 1 when an attempt restarts.
     */
    int et_box_index = 1, ty = 0;
    String check = "";
    int click = 0;
    String Original = "";


    int gridPosition = 0;
    int countIndex = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage_5_box);

        // helper must exist before getValFromDb and compareTask use it for preferences.
        helper = new utils(this);

        // Widgets are looked up first because getValFromDb writes the scramble into the buttons.
        setWidgets();
        getValFromDb();
    }


    private void setBoxVal(String Val) {

        // Each branch fills the box at the cursor and then moves the cursor on, so the boxes fill
        // left to right in tap order.
        if (et_box_index == 1) {
            et_box_index = et_box_index + 1;
            et_one.setText(Val);
        } else if (et_box_index == 2) {
            et_box_index = et_box_index + 1;
            et_two.setText(Val);
        } else if (et_box_index == 3) {
            et_box_index = et_box_index + 1;
            et_three.setText(Val);
        } else if (et_box_index == 4) {
            et_box_index = et_box_index + 1;
            et_four.setText(Val);
        } else if (et_box_index == 5) {
            // Here the cursor moves past the last box to 6. No branch matches 6, so setBoxVal
            // writes nothing until compareTask sets the cursor back to 1.
            et_box_index = et_box_index + 1;
            et_five.setText(Val);
            compareTask();
            // The clear runs 100 ms after compareTask, so it also resets the boxes and buttons
            // after a correct word has loaded new letters.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    emptyEdit();
                }
            }, 100);

        }

    }

    private void compareTask() {
        String one = et_one.getText().toString();
        String two = et_two.getText().toString();
        String three = et_three.getText().toString();
        String four = et_four.getText().toString();
        String five = et_five.getText().toString();
        // The boxes are joined in display order; for example T, R, A, I, N gives TRAIN.
        String Total = one + two + three + four + five;

        // The count is only read from and written to preferences when the saved grid position is
        // 0; at any other position it lives in this field alone.
        gridPosition = helper.getIntFrompref(Constants.GRIDPOSITION);
        if (gridPosition == 0) {
            Wordcount = helper.getIntFrompref("countindex1");
        }

        // The match ignores case, so train and TRAIN are both accepted.
        if (Total.equalsIgnoreCase(org_val)) {

            Wordcount++;
            countIndex=Wordcount;

            if (gridPosition==0){
                helper.saveInPref("countindex1",countIndex);
            }
            // Example: with 14 words stored, a correct answer brings Wordcount to 15, which fails
            // this test and ends the stage.
            if (Wordcount < 15) {
                getValFromDb();
                // Shows the updated count; after the first correct word of a fresh stage it shows
                // 1.
                Toast.makeText(Stage_5_box.this, Wordcount + "", Toast.LENGTH_SHORT).show();
                et_box_index = 1;
            } else {

                // Conglatulatios is started and this screen is finished before the unlock flag is
                // written; finish() doesn't stop this method, so the flag is still saved.
                Intent int1 = new Intent(Stage_5_box.this, Conglatulatios.class);
                startActivity(int1);
                finish();
                helper.saveInPref("unlock1",1);

            }
        } else {
            Toast.makeText(getBaseContext(), "Wrong...", Toast.LENGTH_LONG).show();
            // A wrong answer restores the same scramble on the buttons before the delayed clear.
            setRandomWord(guess_words);
            et_box_index = 1;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    emptyEdit();
                }
            }, 100);
        }
    }

    private void setRandomWord(String word) {

        // Each button takes one character by index, so word needs at least five characters or
        // substring throws StringIndexOutOfBoundsException.
        one.setText(word.substring(0, 1));
        two.setText(word.substring(1, 2));
        three.setText(word.substring(2, 3));
        four.setText(word.substring(3, 4));
        five.setText(word.substring(4, 5));

    }

    private void setWidgets() {
        one = (Button) findViewById(R.id.btn_one);
        two = (Button) findViewById(R.id.btn_two);
        three = (Button) findViewById(R.id.btn_three);
        four = (Button) findViewById(R.id.btn_four);
        five = (Button) findViewById(R.id.btn_five);
        et_one = (TextView) findViewById(R.id.et_one);
        et_two = (TextView) findViewById(R.id.et_two);
        et_three = (TextView) findViewById(R.id.et_three);
        et_four = (TextView) findViewById(R.id.et_four);
        et_five = (TextView) findViewById(R.id.et_five);

        one.setOnClickListener(this);
        two.setOnClickListener(this);
        three.setOnClickListener(this);
        four.setOnClickListener(this);
        five.setOnClickListener(this);

    }


    private void getValFromDb() {
        // The array needs at least two entries: index 0 is the answer checked in compareTask and
        // index 1 holds the button letters. Both are trimmed before use.
        String[] level = levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);
        org_val = level[0].trim();
        guess_words = level[1].trim();
        setRandomWord(guess_words);
    }


    @Override
    public void onClick(View clicker) {
        // A button with empty text falls through to the next case.
        switch (clicker.getId()) {

            case R.id.btn_one:
                // A used letter's button is darkened and disabled so the letter can't be placed
                // twice, until emptyEdit turns the button back on.
                if (!("".equals(one.getText().toString()))) {
                    setBoxVal(one.getText().toString());
                    one.setBackgroundResource(R.drawable.darkbutton);
                    one.setEnabled(false);
                    break;
                }

            case R.id.btn_two:
                if (!("".equals(two.getText().toString()))) {
                    setBoxVal(two.getText().toString());
                    two.setBackgroundResource(R.drawable.darkbutton);
                    two.setEnabled(false);
                    break;
                }
            case R.id.btn_three:
                if (!("".equals(three.getText().toString()))) {
                    setBoxVal(three.getText().toString());
                    three.setBackgroundResource(R.drawable.darkbutton);
                    three.setEnabled(false);
                    break;
                }

            case R.id.btn_four:
                if (!("".equals(four.getText().toString()))) {
                    setBoxVal(four.getText().toString());
                    four.setBackgroundResource(R.drawable.darkbutton);
                    four.setEnabled(false);
                    break;
                }
            case R.id.btn_five:
                if (!("".equals(five.getText().toString()))) {
                    setBoxVal(five.getText().toString());
                    five.setBackgroundResource(R.drawable.darkbutton);
                    five.setEnabled(false);
                }
                break;

        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * Clears all five boxes and re-enables every button with its normal background; the cursor is
     * reset by the callers.
     */
    public void emptyEdit() {
        et_one.setText("");
        et_two.setText("");
        et_three.setText("");
        et_four.setText("");
        et_five.setText("");

        one.setBackgroundResource(R.drawable.clr_chng);
        one.setEnabled(true);
        two.setBackgroundResource(R.drawable.clr_chng);
        two.setEnabled(true);
        three.setBackgroundResource(R.drawable.clr_chng);
        three.setEnabled(true);
        four.setBackgroundResource(R.drawable.clr_chng);
        four.setEnabled(true);
        five.setBackgroundResource(R.drawable.clr_chng);
        five.setEnabled(true);
    }

    /**
     * Darkens and disables all five buttons at once, the same state a button reaches after its
     * letter is placed.
     */
    public void enableFalse() {

        one.setBackgroundResource(R.drawable.darkbutton);
        one.setEnabled(false);
        two.setBackgroundResource(R.drawable.darkbutton);
        two.setEnabled(false);
        three.setBackgroundResource(R.drawable.darkbutton);
        three.setEnabled(false);
        four.setBackgroundResource(R.drawable.darkbutton);
        four.setEnabled(false);
        five.setBackgroundResource(R.drawable.darkbutton);
        five.setEnabled(false);
    }

}
