/*
 * Runs a five-letter word puzzle: the puzzle's letters sit on five buttons, each tap copies one
 * letter into the next of five boxes, and filling the fifth box checks the word against the
 * answer, ignoring case. onCreate wires the views and loads the first word pair. Each attempt then
 * runs through onClick, setBoxVal, compareTask and emptyEdit, which share et_box_index and
 * Wordcount. The fifteenth correct answer stores an unlock flag and moves to Conglatulatios, after
 * an interstitial if one has loaded.
 */
package com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.stages;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.Constants;
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.R;
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.modelhandler.levelHandler;
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.modelhandler.utils;

public class Stage_55 extends AppCompatActivity implements View.OnClickListener {

	Context ctx;
	String org_val = "", guess_words = "";
	int tries = 0, Wordcount = 0, Wordcount3 = 0;

	LinearLayout liner1, liner2;
	ImageView HintBtn;
	Button one, two, three, four, five;
	TextView et_one, et_two, et_three, et_four, et_five;
	/**
	 * The answer box (1 to 5) that the next tapped letter goes into; compareTask sets it back to 1
	 * after each checked attempt except the final solve.
	 */
	int et_box_index = 1;
	int ty = 0;
	private com.google.android.gms.ads.InterstitialAd mInterstitialAd1;
	private com.google.android.gms.ads.AdView mAdView;
	com.google.android.gms.ads.AdRequest adRequest;
	String check = "";
	int click = 0;
	utils helper;
	String Original = "";

	int gridPosition =  0;
	int countIndex =  0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_stage_5_box);

		// Loading starts here so that adInters can show the ad at the end; if it has not loaded by
		// then, adInters skips straight to the next screen.
		mInterstitialAd1 = new com.google.android.gms.ads.InterstitialAd(Stage_55.this);
		mInterstitialAd1.setAdUnitId(getString(R.string.interstitial));
		mInterstitialAd1.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());

		com.google.android.gms.ads.AdView adView=new com.google.android.gms.ads.AdView(Stage_55.this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(getString(R.string.banner));

		mAdView = (com.google.android.gms.ads.AdView) findViewById(R.id.adView);
		adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();

		mAdView.loadAd(adRequest);
		mAdView.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				super.onAdClosed();
			}

			@Override
			public void onAdFailedToLoad(int i) {
				super.onAdFailedToLoad(i);
			}

			@Override
			public void onAdOpened() {
				super.onAdOpened();
			}


			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
			}
		});

		helper = new utils(Stage_55.this);
		setWidgets();
		getValFromDb();
	}

	/**
	 * Fills the boxes strictly left to right. At the fifth box the index stays 5 and the word is
	 * checked at once. Boxes and buttons reset 100 ms later, so the fifth letter stays visible
	 * briefly.
	 */
	private void setBoxVal(String val) {
		if (et_box_index == 1) {
			et_box_index++;
			et_one.setText(val);
		} else if (et_box_index == 2) {
			et_box_index++;
			et_two.setText(val);
		} else if (et_box_index == 3) {
			et_box_index++;
			et_three.setText(val);
		} else if (et_box_index == 4) {
			et_box_index++;
			et_four.setText(val);
		} else if (et_box_index == 5) {
			et_box_index = 5;
			et_five.setText(val);
			compareTask();
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					emptyEdit();
				}
			}, 100);
		}
	}

	private void compareTask() {
		String ed1 = et_one.getText().toString();
		String ed2 = et_two.getText().toString();
		String ed3 = et_three.getText().toString();
		String ed4 = ed1 + ed2 + ed3;
		String ed5 = ed4 + et_four.getText().toString();
		String ed6 = ed5 + et_five.getText().toString();

		// Only when the stored grid position is 54 is Wordcount replaced by the saved
		// "countindex55" value, so progress survives reopening the screen; otherwise it counts
		// within this activity instance only.
		gridPosition = helper.getIntFrompref(Constants.GRIDPOSITION);

		if(gridPosition == 54){
			Wordcount =  helper.getIntFrompref("countindex55");
		}


		if (ed6.equalsIgnoreCase(org_val)) {
			Wordcount++;
			countIndex = Wordcount;

			if(gridPosition == 54){
				helper.saveInPref("countindex55",countIndex);
			}

			// For example, with 14 stored, a correct answer makes Wordcount 15, which fails this
			// test, so the screen completes instead of loading another word.
			if(Wordcount < 15){
				helper.trueCustome();
				getValFromDb();
				et_box_index = 1;
			}else {
				adInters();
				helper.saveInPref("unlock55",1);
			}
		}else {
			// A wrong word puts the same letters back on the buttons and restarts input at the
			// first box; the delayed emptyEdit clears the boxes and re-enables the buttons.
			helper.wrongCustome();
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

	/**
	 * Each button gets one character by position, so the string needs at least five characters or
	 * substring throws StringIndexOutOfBoundsException; characters past the fifth are not shown.
	 */
	private void setRandomWord(String buttons) {
		one.setText(buttons.substring(0, 1));
		two.setText(buttons.substring(1, 2));
		three.setText(buttons.substring(2, 3));
		four.setText(buttons.substring(3, 4));
		five.setText(buttons.substring(4, 5));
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






	/**
	 * Element 0 of the returned array is the answer and element 1 the button letters; trimming
	 * both keeps surrounding spaces out of the comparison and the buttons.
	 */
	private void getValFromDb() {
		String CurrentWords[] = levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);
		org_val = CurrentWords[0].trim();
		guess_words = CurrentWords[1].trim();
		setRandomWord(guess_words);
	}

	@Override
	public void onClick(View v) {
		// a button with empty text falls through to the next case
		switch (v.getId()) {
			// Darkening and disabling a used button lets each letter be entered once per attempt,
			// until emptyEdit enables it again.
			case R.id.btn_one:
				if (!"".equals(one.getText().toString())) {
					setBoxVal(one.getText().toString());
					one.setBackgroundResource(R.drawable.darkbutton);
					one.setEnabled(false);
					break;
				}

			case R.id.btn_two:
				if (!"".equals(two.getText().toString())) {
					setBoxVal(two.getText().toString());
					two.setBackgroundResource(R.drawable.darkbutton);
					two.setEnabled(false);
					break;
				}
			case R.id.btn_three:
				if (!"".equals(three.getText().toString())) {
					setBoxVal(three.getText().toString());
					three.setBackgroundResource(R.drawable.darkbutton);
					three.setEnabled(false);
					break;
				}
			case R.id.btn_four:
				if (!"".equals(four.getText().toString())) {
					setBoxVal(four.getText().toString());
					four.setBackgroundResource(R.drawable.darkbutton);
					four.setEnabled(false);
					break;
				}
			case R.id.btn_five:
				if (!"".equals(five.getText().toString())) {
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
	 * Does not touch et_box_index, which compareTask resets.
	 */
	public void emptyEdit() {
		et_one.setText("");
		et_two.setText("");
		et_three.setText("");
		et_four.setText("");
		et_five.setText("");

		one.setBackgroundResource(R.drawable.clr_chng);
		two.setBackgroundResource(R.drawable.clr_chng);
		three.setBackgroundResource(R.drawable.clr_chng);
		four.setBackgroundResource(R.drawable.clr_chng);
		five.setBackgroundResource(R.drawable.clr_chng);

		one.setEnabled(true);
		two.setEnabled(true);
		three.setEnabled(true);
		four.setEnabled(true);
		five.setEnabled(true);
	}

	public void adInters(){


		if (mInterstitialAd1.isLoaded()) {
			mInterstitialAd1.show();
		}else{
			Intent mainIntent = new Intent(Stage_55.this, Conglatulatios.class);
			Stage_55.this.startActivity(mainIntent);
			Stage_55.this.finish();
		}

		// On close, the ad opens Conglatulatios and finishes this activity, giving the same end
		// screen as the not-loaded branch above.
		mInterstitialAd1.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				Intent mainIntent = new Intent(Stage_55.this, Conglatulatios.class);
				Stage_55.this.startActivity(mainIntent );
				Stage_55.this.finish();
			}
		});

	}
}
