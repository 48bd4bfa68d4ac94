/*
 * Runs a five-letter word puzzle: onCreate requests a banner and an interstitial ad, binds five
 * letter buttons and five answer boxes, then loads a target word and its letters from
 * levelHandler. Each tap copies a button's letter into the next box through setBoxVal, and the
 * fifth letter triggers compareTask. Correct answers raise Wordcount and fetch another word until
 * it reaches 15, when "unlock57" is saved and adInters moves on to Conglatulatios. Wrong answers
 * restore the letters and clear the boxes after 100 ms.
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
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.Constants;
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.R;
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.modelhandler.levelHandler;
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.modelhandler.utils;

public class Stage_57 extends AppCompatActivity implements View.OnClickListener {
	Button one, two, three, four, five;
	TextView et_one, et_two, et_three, et_four, et_five;
	ImageView HintBtn;
	private InterstitialAd mInterstitialAd1;
	private com.google.android.gms.ads.AdView mAdView;
	AdRequest adRequest;
	LinearLayout liner1, liner2;
	Context ctx;
	String org_val = "", guess_words = "";
	int tries = 0;
	/**
	 * et_box_index is the 1-based box the next tapped letter fills, and Wordcount is the number of
	 * correct words solved in this stage.
	 */
	int Wordcount = 0, Wordcount3 = 0, et_box_index = 1, ty = 0;
	String check = "";
	int click = 0;
	String Original = "";
	int gridPosition = 0;
	int countIndex=0;
	utils helper;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_stage_5_box);
		// The interstitial is requested up front so adInters can show it if loading has finished
		// by then.
		mInterstitialAd1 = new InterstitialAd(Stage_57.this);
		mInterstitialAd1.setAdUnitId(getString(R.string.interstitial));
		mInterstitialAd1.loadAd(new AdRequest.Builder().build());
		AdView adview = new AdView(this);
		adview.setAdSize(AdSize.BANNER);
		adview.setAdUnitId(getString(R.string.banner));
		mAdView = (com.google.android.gms.ads.AdView) findViewById(R.id.adView);

		adRequest = new AdRequest.Builder().build();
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

		helper = new utils(Stage_57.this);
		// setWidgets must run before getValFromDb, because setRandomWord writes into the buttons
		// that setWidgets binds.
		setWidgets();
		getValFromDb();
	}


	/**
	 * Boxes 1 to 4 take the letter and advance the index. Box 5 takes the last letter and runs
	 * compareTask. It then clears the boxes and re-enables the buttons 100 ms later, so the full
	 * row stays on screen briefly.
	 */
	private void setBoxVal(String string) {
		if (et_box_index == 1) {
			et_box_index++;
			et_one.setText(string);
		} else if (et_box_index == 2) {
			et_box_index++;
			et_two.setText(string);
		} else if (et_box_index == 3) {
			et_box_index++;
			et_three.setText(string);
		} else if (et_box_index == 4) {
			et_box_index = 5;
			et_four.setText(string);
		} else if (et_box_index == 5) {
			et_box_index = 5;
			et_five.setText(string);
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
		String compareval;
		// The five box texts are joined in order, so boxes W, O, R, D, S give "WORDS". That string
		// then matches org_val "words", because the comparison ignores case.
		compareval = et_one.getText().toString() + et_two.getText().toString();
		compareval = compareval + et_three.getText().toString();
		compareval = compareval + et_four.getText().toString();
		compareval = compareval + et_five.getText().toString();
		// the saved word count is only used when this stage is the selected grid position
		gridPosition = helper.getIntFrompref(Constants.GRIDPOSITION);
		// When the stored grid position is 56, the saved count replaces the in-memory one before
		// checking. Otherwise Wordcount starts at 0 whenever the activity is created.
		if (gridPosition==56){
			Wordcount=helper.getIntFrompref("countindex57");
		}
		if (compareval.equalsIgnoreCase(org_val)) {
			Wordcount++;
			countIndex = Wordcount;
			if (gridPosition==56){
				helper.saveInPref("countindex57",countIndex);
			}
			// Example: with Wordcount at 14, a correct answer makes it 15 and fails the < 15 test,
			// so adInters runs and "unlock57" is saved as 1. At 13 it becomes 14 and a new word is
			// loaded.
			if (Wordcount < 15) {
				helper.trueCustome();
				getValFromDb();
				et_box_index = 1;
			} else {
				adInters();
				helper.saveInPref("unlock57",1);
			}
		} else {
			helper.wrongCustome();
			// The button letters are rewritten from guess_words and the next letter goes back to
			// the first box. The delayed emptyEdit then clears the boxes and re-enables the
			// buttons.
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
	 * Puts the first five characters on the five buttons in order and ignores any extra
	 * characters. A string shorter than five characters makes substring throw
	 * StringIndexOutOfBoundsException.
	 */
	private void setRandomWord(String string) {
		one.setText(string.substring(0, 1));
		two.setText(string.substring(1, 2));
		three.setText(string.substring(2, 3));
		four.setText(string.substring(3, 4));
		five.setText(string.substring(4, 5));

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
	 * Entry 0 of the pair is the answer kept in org_val, and entry 1 holds the letters shown on
	 * the buttons. Both are trimmed, so stray spaces neither shift the letter split nor spoil the
	 * comparison.
	 */
	private void getValFromDb() {
		String[] ar = levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);
		org_val = ar[0].trim();
		guess_words = ar[1].trim();
		setRandomWord(guess_words);
	}


	@Override
	public void onClick(View v) {

		// A button with empty text is not used. A used button is darkened and disabled, so its
		// letter cannot enter the same attempt twice until emptyEdit re-enables it.
		switch (v.getId()) {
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
	 * Clears all five boxes, restores the normal button drawable and enables every button. It
	 * leaves et_box_index to compareTask.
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

	/**
	 * If the interstitial is loaded, it is shown and the listener below opens Conglatulatios when
	 * the ad closes. Otherwise Conglatulatios opens at once and this activity finishes.
	 */
	public void adInters() {
		if (mInterstitialAd1.isLoaded()) {
			mInterstitialAd1.show();
		} else {
			Intent intent = new Intent(Stage_57.this, Conglatulatios.class);
			startActivity(intent);
			finish();
		}

		mInterstitialAd1.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				Intent intent = new Intent(Stage_57.this, Conglatulatios.class);
				startActivity(intent);
				finish();
			}
		});


	}

}
