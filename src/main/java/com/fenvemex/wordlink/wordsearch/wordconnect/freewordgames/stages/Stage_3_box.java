/*
 * Runs a three-letter word round on the activity_stage3 layout, with no ads. getValFromDb fetches
 * the answer and its letters, onClick passes tapped letters to setBoxVal, and the third letter
 * makes compareTask judge the word and show a Toast. A correct word adds to a per-position count
 * in preferences until 15 lead to Conglatulatios; a wrong word costs one of the limited tries.
 * Buttons stay enabled, so one letter can be tapped more than once.
 */
package com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.stages;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.Configration;
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.Constants;
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.R;
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.modelhandler.levelHandler;
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.modelhandler.utils;

public class Stage_3_box extends AppCompatActivity implements View.OnClickListener {

    TextView et_one,et_two, et_three, et_four;
    Configration configration;

    String org_val="";
    String guess_words="";
    /**
     * Wrong guesses so far; at 3 the slot pointer is no longer reset.
     */
    int tries=0;
    /**
     * Count of solved words; reloaded from preferences for the handled grid positions.
     */
    int Wordcount=0;
    /**
     * Next slot, 1 to 3; 4 means the word is full, and taps do nothing until compareTask resets
     * it.
     */
    int et_box_index=1;
    String check="";
    Button one,two,three,four;
    utils helper;

    int gridPosition=0;
    int countIndex=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage3);

        helper = new utils(this);

        setWidgets();
        getValFromDb();


    }
    /**
     * Fills slots in order; after the third letter the word is judged, then all three slots are
     * cleared straight away without any delay.
     */
    private void setBoxVal(String text){
        if(et_box_index==1){
            et_box_index++;
            et_one.setText(text);
        }
        else if(et_box_index==2){
            et_box_index++;
            et_two.setText(text);
        }
        else if(et_box_index==3){
            et_box_index++;
            et_three.setText(text);
            check="done";
            if(check.equals("done")){
                compareTask();
                et_one.setText("");
                et_two.setText("");
                et_three.setText("");
            }
        }
    }

    private void compareTask(){
        String guess_word =et_one.getText().toString()+et_two.getText().toString();
        String guess_word2 =guess_word+et_three.getText().toString();

        gridPosition=helper.getIntFrompref(Constants.GRIDPOSITION);
        // Each handled position reads its own key, whose number is the position plus one, e.g.
        // position 13 reads countindex14; other positions keep the in-memory count.
        if (gridPosition == 1) {
            Wordcount=helper.getIntFrompref("countindex2");
        } else if (gridPosition == 3) {
            Wordcount=helper.getIntFrompref("countindex4");
        } else if (gridPosition == 5) {
            Wordcount = helper.getIntFrompref("countindex6");
        } else if (gridPosition == 7) {
            Wordcount = helper.getIntFrompref("countindex8");
        } else if (gridPosition == 13){
            Wordcount = helper.getIntFrompref("countindex14");
        } else if (gridPosition == 14){
            Wordcount = helper.getIntFrompref("countindex15");
        }

        if (guess_word2.equalsIgnoreCase(org_val)){
            Wordcount++;
            Toast.makeText(getBaseContext(), "You Win...", Toast.LENGTH_LONG).show();
            countIndex = Wordcount;
            if (gridPosition==1) {
                helper.saveInPref("countindex2",countIndex);
            } else if (gridPosition == 3) {
                helper.saveInPref("countindex4",countIndex);
            } else if (gridPosition == 5) {
                helper.saveInPref("countindex6",countIndex);
            } else if (gridPosition == 7) {
                helper.saveInPref("countindex8",countIndex);
            } else if (gridPosition == 13) {
                helper.saveInPref("countindex14", countIndex);
            } else if (gridPosition == 14) {
                helper.saveInPref("countindex15", countIndex);
            }
            // Example: 14 stored plus this win gives 15, so Conglatulatios opens in place of a new
            // word.
            if (Wordcount <15) {
                getValFromDb();
                et_box_index=1;
            }
            else{
                startActivity(new Intent(Stage_3_box.this,Conglatulatios.class));
                finish();
            }
        }
        else{
            Toast.makeText(getBaseContext(), "You Lose...", Toast.LENGTH_LONG).show();
            // Tries 0, 1 and 2 each allow a retry; on the fourth miss tries is 3, the expiry Toast
            // appears, and the pointer stays at 4, so further taps fill no slot.
            if(tries<3){
                tries++;
                setRandomWord(guess_words);
                et_box_index=1;
                et_one.setText(""); et_two.setText(""); et_three.setText("");


            }else{
                Toast.makeText(getBaseContext(), "Your Tries Expired...", Toast.LENGTH_LONG).show();

            }
        }
    }


    /**
     * Needs at least three characters, or substring throws StringIndexOutOfBoundsException.
     */
    private void setRandomWord(String text){

        one.setText(text.substring(0,1)+"");
        two.setText(text.substring(1,2)+"");
        three.setText(text.substring(2,3)+"");

    }

    private void setWidgets(){

        one = (Button)findViewById(R.id.btn_one);
        two = (Button)findViewById(R.id.btn_two);
        three = (Button)findViewById(R.id.btn_three);
        et_one = (TextView)findViewById(R.id.et_one);
        et_two = (TextView)findViewById(R.id.et_two);
        et_three = (TextView)findViewById(R.id.et_three);


        one.setOnClickListener(this);
        two.setOnClickListener(this);
        three.setOnClickListener(this);
    }

    private void getValFromDb(){
        // Element 0 is the answer and element 1 the letters, so at least two entries are needed.
        String [] wordArray = levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);
        org_val = wordArray[0].trim();
        guess_words = wordArray[1].trim();
        setRandomWord(guess_words);
    }

    @Override
    public void onClick(View view) {
        // a button with empty text falls through to the next case
        switch (view.getId()) {
            case R.id.btn_one:
                // Buttons are not disabled here, so the same letter can fill several slots.
                if (!"".equals(one.getText().toString())) {
                    setBoxVal(one.getText().toString());
                    break;
                }
            case R.id.btn_two:
                if (!"".equals(two.getText().toString())) {
                    setBoxVal(two.getText().toString());
                    break;
                }
            case R.id.btn_three:
                if (!"".equals(three.getText().toString())) {
                    setBoxVal(three.getText().toString());

                }
                // Outside the if, so an empty btn_three ends the switch with nothing done.
                break;

        }
    }



    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

}
