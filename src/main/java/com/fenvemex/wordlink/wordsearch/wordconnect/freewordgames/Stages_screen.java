/*
 * Shows a grid of 150 level tiles and opens the level screen for a tile that is not locked.
 * onCreate links the adapter to the shared list grid_data_models. onResume rebuilds that list from
 * stored unlock flags every time the screen comes back into view. A click checks the tile's lock
 * image, records the zero-based position in preferences and in Constants.BUNDLE_LEVEL, then starts
 * the activity whose class name ends in position + 1.
 */
package com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.adapter_package.grid_Adapter;
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.model.grid_data_model;
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.modelhandler.utils;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.ArrayList;

public class Stages_screen extends AppCompatActivity {

    Intent mIntent;
    AdRequest adRequest;
    int pos = 0,stage1,stage2,stage3,stage4,stage5,stage6,stage7,stage8,stage9,stage10,stage11,stage12,stage13,stage14,stage15
            ,stage16,stage17,stage18,stage19,stage20,stage21,stage22,stage23,stage24,stage25,stage26,stage27,stage28,stage29,stage30,stage31,stage32, stage33,
    stage34,stage35,stage36,stage37,stage38,stage39,stage40,stage41,stage42,stage43,stage44,stage45,stage46,stage47, stage48
            , stage49, stage50, stage51, stage52, stage53, stage54, stage55, stage56, stage57, stage58, stage59, stage60, stage61, stage62,stage63,stage64,
            stage65, stage66, stage67, stage68, stage69, stage70, stage71, stage72, stage73, stage74, stage75, stage76, stage77, stage78, stage79, stage80, stage81,
            stage82, stage83, stage84, stage85, stage86, stage87, stage88, stage89, stage90, stage91, stage92, stage93,
            stage94, stage95, stage96, stage97, stage98, stage99,stage100,stage101,stage102,
            stage103,stage104,stage105,stage106,stage107,stage108,
            stage109,stage110,stage111,stage112,stage113,stage114,stage115,stage116,stage117,
            stage118,stage119,stage120,stage121,stage122,stage123,stage124,stage125,stage126,stage127,stage128,stage129,stage130,stage131,stage132,stage133,stage134,
            stage135,stage136,stage137,stage138,stage139,stage140,stage141,stage142,stage143,stage144,stage145,stage146,stage147,stage148,stage149;
    int click=0;
    LinearLayout linearLayout;
    utils helper;
    ImageButton back;
    grid_Adapter adapter;
    /**
     * The adapter holds this same list object, so onResume can clear and refill it in place and
     * the grid picks up the change after notifyDataSetChanged.
     */
    ArrayList<grid_data_model>grid_data_models = new ArrayList<>();
    GridView gridView;
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd1;

    private StartAppAd startAppAd = new StartAppAd(this);
    int stage150=0;
    private AdView mAdView;

    /**
     * The app's start: seeds the word lists on first run, then shows one tile per level. Level 1
     * is always open; level p + 1 opens once Stage_p has stored "unlock" + p as 1.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stages_screen);
        Constants.context = getApplicationContext();
        new Configration().runConfiqFile();
        helper = new utils(this);
        gridView = (GridView) findViewById(R.id.gridview);
        // The list is still empty here; Android calls onResume after onCreate, so the tiles are
        // filled before the grid is first shown.
        adapter = new grid_Adapter(grid_data_models, this);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // onResume writes 0 as the lock image for open tiles and the lock drawable's id
                // for locked ones, so any nonzero value means locked.
                if (grid_data_models.get(position).getImglock() != 0) {
                    helper.lockedCustome();
                    return;
                }
                // The position is zero-based and is saved both in preferences and in the static
                // field, so either one can be read later.
                helper.saveInPref(Constants.GRIDPOSITION, position);
                Constants.BUNDLE_LEVEL = position;
                // The class is looked up by name at run time; for example, position 4 builds
                // ".stages.Stage_5". If no activity with that name is declared, startActivity
                // throws ActivityNotFoundException.
                mIntent = new Intent().setClassName(Stages_screen.this,
                        getPackageName() + ".stages.Stage_" + (position + 1));
                startActivity(mIntent);
            }
        });
    }

    /** Reads the unlock flags each time the grid shows, so a level finished meanwhile shows open. */
    @Override
    protected void onResume() {
        super.onResume();
        // Clearing first keeps the list at exactly 150 entries; without it, every resume would add
        // another full set of tiles.
        grid_data_models.clear();
        for (int position = 0; position < 150; position++) {
            // Tile 0 is always open. For position 3 the code reads the key "unlock3", and any
            // stored value other than 1 keeps the tile locked.
            boolean open = position == 0 || helper.getIntFrompref("unlock" + position) == 1;
            grid_data_models.add(new grid_data_model(R.drawable.level_tile, R.drawable.rating,
                    open ? 0 : R.drawable.lock));
        }
        // Without this call the grid keeps showing the lock states from before the list was
        // rebuilt.
        adapter.notifyDataSetChanged();
    }
}
