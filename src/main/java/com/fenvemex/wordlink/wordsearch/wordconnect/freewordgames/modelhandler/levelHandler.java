/*
 * Keeps an in-memory list of level objects and mirrors it to shared preferences as one Gson JSON
 * string. One shared instance is built on first use: its constructor fills the list with 150
 * default levels, then replaces it with the saved list if one is stored. Rating changes and word
 * lookups each write the whole list back through saveLevelsSnapshot. getLevelCurrentWords reads a
 * saved grid position and that position's saved counter from preferences, uses the counter to pick
 * a correct word and a random word from a level, and leaves the counter in Wordindex.
 * isMoreDataAvailable then reads Wordindex, and resetData clears it.
 */
package com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.modelhandler;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.Constants;
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.model.level;
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.sharedPreferences;

import java.util.ArrayList;

/**
 * Callers normally reach this through Instance(), so the list, the preference store and the
 * word-index fields below are shared state for everyone using it. The constructor is also public,
 * and each direct construction reloads its own copy of the list from preferences.
 */
public class levelHandler {
    /**
     * Grid position last read from preferences by getLevelCurrentWords. It decides which
     * "countindex" key is read, and it is only overwritten on the next call.
     */
    int GridPostion = 0;
    /**
     * Index into a level's word arrays, copied from counterIndex. If the saved grid position falls
     * outside 0..150, no branch runs and this keeps its previous value, which is 0 on a new
     * instance or after resetData. isMoreDataAvailable reads it, and resetData sets it back to 0.
     */
    int Wordindex = 0;
    /**
     * Raw counter value read from the preference key chosen by the grid position. It is always
     * copied straight into Wordindex in the same branch.
     */
    int counterIndex = 0;
    /**
     * Lazily created shared instance returned by Instance().
     */
    private static levelHandler instance;
    /**
     * Helper used by getLevelCurrentWords. A new one is built from Constants.context on every call
     * to that method rather than once.
     */
    utils hlper;
    /**
     * Starts as 150 default level objects. getLevelsSnapshot may replace it with a list parsed
     * from preferences, and then the size matches whatever was saved rather than 150. The whole
     * list is what saveLevelsSnapshot serialises.
     */
    ArrayList<level> levels = new ArrayList<>();
    /**
     * Preference store holding the JSON snapshot under Constants.DB_LEVELS. It must be assigned
     * before getLevelsSnapshot runs in the constructor.
     */
    sharedPreferences db;
    utils helper;

    /**
     * Returns the shared instance, creating it on the first call. That first call therefore also
     * loads the saved levels from preferences, so Constants.context has to be set by then.
     */
    public static levelHandler Instance() {
        // The null check means the constructor, and its preference read, runs only once per shared
        // instance. Later calls return the same object, with whatever changes it has built up.
        if (instance == null) {
            instance = new levelHandler();
            return instance;
        }
        return instance;
    }

    public levelHandler() {
        // The defaults are added first so the list has 150 entries even when nothing has been
        // saved yet, or when loading fails.
        intilizeArraylist();
        // The store is created before getLevelsSnapshot below because that method reads from it.
        // Swapping the order would make the load use an unset field.
        db = new sharedPreferences(Constants.context);
        helper = new utils(Constants.context);
        Log.d("const_call","");
        // Runs last: a non-empty saved JSON replaces the default list outright. A null or empty
        // string, or a failed parse, leaves the 150 defaults in place.
        getLevelsSnapshot();
    }

    /**
     * Appends 150 freshly constructed level objects, so valid indexes for getLevel are 0 to 149
     * until a saved list replaces them.
     */
    private void intilizeArraylist() {
        for (int index = 0; index < 150; index++) {
            levels.add(new level());
        }
    }

    /**
     * Plain ArrayList lookup. An index below 0 or at or above the current list size throws
     * IndexOutOfBoundsException, and so does any index after resetData has emptied the list.
     */
    public level getLevel(int index) {
        return levels.get(index);
    }

    /**
     * Reads the rating from the level at that index. It has the same index rules as getLevel, and
     * it does not touch preferences.
     */
    public float getLevelRating(int index) {
        return getLevel(index).getRating();
    }

    /**
     * Stores the rating on the level, then immediately persists the entire list. Each rating
     * change therefore re-serialises all levels, not just the one that changed.
     */
    public void setLevelRating(int index, int rating) {
        getLevel(index).setRating(rating);
        saveLevelsSnapshot();
    }

    /**
     * Returns a two-element array: index 0 holds the level's correct word and index 1 its random
     * word, both taken at the same position, Wordindex. The chosen index is also recorded on the
     * level and the whole list is saved.
     */
    public String[] getLevelCurrentWords(int levelindex) {
        String[] words = new String[2];

        // Recreated on every call. The preference reads below go through this helper, not through
        // the db field.
        hlper = new utils(Constants.context);
        // each grid position keeps its own saved word counter ("countindex" + position + 1)
        //first
        GridPostion = hlper.getIntFrompref(Constants.GRIDPOSITION);
        // Each branch maps position p to the key "countindex" followed by p + 1, for p from 0 to
        // 150. For example, position 0 reads "countindex1", position 5 reads "countindex6" and
        // position 150 reads "countindex151". The counter read there becomes the word index.
        if (GridPostion == 0) {
            counterIndex = hlper.getIntFrompref("countindex1");
            Wordindex = counterIndex;
        } else if (GridPostion == 1) {
            counterIndex = hlper.getIntFrompref("countindex2");
            Wordindex = counterIndex;
        } else if (GridPostion == 2) {
            counterIndex = hlper.getIntFrompref("countindex3");
            Wordindex = counterIndex;
        } else if (GridPostion == 3) {
            counterIndex = hlper.getIntFrompref("countindex4");
            Wordindex = counterIndex;
        } else if (GridPostion == 4) {
            counterIndex = hlper.getIntFrompref("countindex5");
            Wordindex = counterIndex;
        } else if (GridPostion == 5) {
            counterIndex = hlper.getIntFrompref("countindex6");
            Wordindex = counterIndex;
        } else if (GridPostion == 6) {
            counterIndex = hlper.getIntFrompref("countindex7");
            Wordindex = counterIndex;
        } else if (GridPostion == 7) {
            counterIndex = hlper.getIntFrompref("countindex8");
            Wordindex = counterIndex;
        } else if (GridPostion == 8) {
            counterIndex = hlper.getIntFrompref("countindex9");
            Wordindex = counterIndex;
        } else if (GridPostion == 9) {
            counterIndex = hlper.getIntFrompref("countindex10");
            Wordindex = counterIndex;
        } else if (GridPostion == 10) {
            counterIndex = hlper.getIntFrompref("countindex11");
            Wordindex = counterIndex;
        } else if (GridPostion == 11) {
            counterIndex = hlper.getIntFrompref("countindex12");
            Wordindex = counterIndex;
        } else if (GridPostion == 12) {
            counterIndex = hlper.getIntFrompref("countindex13");
            Wordindex = counterIndex;
        } else if (GridPostion == 13) {
            counterIndex = hlper.getIntFrompref("countindex14");
            Wordindex = counterIndex;
        } else if (GridPostion == 14) {
            counterIndex = hlper.getIntFrompref("countindex15");
            Wordindex = counterIndex;
        } else if (GridPostion == 15) {
            counterIndex = hlper.getIntFrompref("countindex16");
            Wordindex = counterIndex;
        } else if (GridPostion == 16) {
            counterIndex = hlper.getIntFrompref("countindex17");
            Wordindex = counterIndex;
        } else if (GridPostion == 17) {
            counterIndex = hlper.getIntFrompref("countindex18");
            Wordindex = counterIndex;
        } else if (GridPostion == 18) {
            counterIndex = hlper.getIntFrompref("countindex19");
            Wordindex = counterIndex;
        } else if (GridPostion == 19) {
            counterIndex = hlper.getIntFrompref("countindex20");
            Wordindex = counterIndex;
        } else if (GridPostion == 20) {
            counterIndex = hlper.getIntFrompref("countindex21");
            Wordindex = counterIndex;
        }
        //second
        else if (GridPostion == 21) {
            counterIndex = hlper.getIntFrompref("countindex22");
            Wordindex = counterIndex;
        } else if (GridPostion == 22) {
            counterIndex = hlper.getIntFrompref("countindex23");
            Wordindex = counterIndex;
        } else if (GridPostion == 23) {
            counterIndex = hlper.getIntFrompref("countindex24");
            Wordindex = counterIndex;
        } else if (GridPostion == 24) {
            counterIndex = hlper.getIntFrompref("countindex25");
            Wordindex = counterIndex;
        } else if (GridPostion == 25) {
            counterIndex = hlper.getIntFrompref("countindex26");
            Wordindex = counterIndex;
        } else if (GridPostion == 26) {
            counterIndex = hlper.getIntFrompref("countindex27");
            Wordindex = counterIndex;
        } else if (GridPostion == 27) {
            counterIndex = hlper.getIntFrompref("countindex28");
            Wordindex = counterIndex;
        } else if (GridPostion == 28) {
            counterIndex = hlper.getIntFrompref("countindex29");
            Wordindex = counterIndex;
        } else if (GridPostion == 29) {
            counterIndex = hlper.getIntFrompref("countindex30");
            Wordindex = counterIndex;
        } else if (GridPostion == 30) {
            counterIndex = hlper.getIntFrompref("countindex31");
            Wordindex = counterIndex;
        } else if (GridPostion == 31) {
            counterIndex = hlper.getIntFrompref("countindex32");
            Wordindex = counterIndex;
        } else if (GridPostion == 32) {
            counterIndex = hlper.getIntFrompref("countindex33");
            Wordindex = counterIndex;
        } else if (GridPostion == 33) {
            counterIndex = hlper.getIntFrompref("countindex34");
            Wordindex = counterIndex;
        } else if (GridPostion == 34) {
            counterIndex = hlper.getIntFrompref("countindex35");
            Wordindex = counterIndex;
        } else if (GridPostion == 35) {
            counterIndex = hlper.getIntFrompref("countindex36");
            Wordindex = counterIndex;
        } else if (GridPostion == 36) {
            counterIndex = hlper.getIntFrompref("countindex37");
            Wordindex = counterIndex;
        } else if (GridPostion == 37) {
            counterIndex = hlper.getIntFrompref("countindex38");
            Wordindex = counterIndex;
        } else if (GridPostion == 38) {
            counterIndex = hlper.getIntFrompref("countindex39");
            Wordindex = counterIndex;
        } else if (GridPostion == 39) {
            counterIndex = hlper.getIntFrompref("countindex40");
            Wordindex = counterIndex;
        } else if (GridPostion == 40) {
            counterIndex = hlper.getIntFrompref("countindex41");
            Wordindex = counterIndex;
        }


        //third
        else if (GridPostion == 41) {
            counterIndex = hlper.getIntFrompref("countindex42");
            Wordindex = counterIndex;
        } else if (GridPostion == 42) {
            counterIndex = hlper.getIntFrompref("countindex43");
            Wordindex = counterIndex;
        } else if (GridPostion == 43) {
            counterIndex = hlper.getIntFrompref("countindex44");
            Wordindex = counterIndex;
        } else if (GridPostion == 44) {
            counterIndex = hlper.getIntFrompref("countindex45");
            Wordindex = counterIndex;
        } else if (GridPostion == 45) {
            counterIndex = hlper.getIntFrompref("countindex46");
            Wordindex = counterIndex;
        } else if (GridPostion == 46) {
            counterIndex = hlper.getIntFrompref("countindex47");
            Wordindex = counterIndex;
        } else if (GridPostion == 47) {
            counterIndex = hlper.getIntFrompref("countindex48");
            Wordindex = counterIndex;
        } else if (GridPostion == 48) {
            counterIndex = hlper.getIntFrompref("countindex49");
            Wordindex = counterIndex;
        } else if (GridPostion == 49) {
            counterIndex = hlper.getIntFrompref("countindex50");
            Wordindex = counterIndex;
        } else if (GridPostion == 50) {
            counterIndex = hlper.getIntFrompref("countindex51");
            Wordindex = counterIndex;
        } else if (GridPostion == 51) {
            counterIndex = hlper.getIntFrompref("countindex52");
            Wordindex = counterIndex;
        } else if (GridPostion == 52) {
            counterIndex = hlper.getIntFrompref("countindex53");
            Wordindex = counterIndex;
        } else if (GridPostion == 53) {
            counterIndex = hlper.getIntFrompref("countindex54");
            Wordindex = counterIndex;
        } else if (GridPostion == 54) {
            counterIndex = hlper.getIntFrompref("countindex55");
            Wordindex = counterIndex;
        } else if (GridPostion == 55) {
            counterIndex = hlper.getIntFrompref("countindex56");
            Wordindex = counterIndex;
        } else if (GridPostion == 56) {
            counterIndex = hlper.getIntFrompref("countindex57");
            Wordindex = counterIndex;
        } else if (GridPostion == 57) {
            counterIndex = hlper.getIntFrompref("countindex58");
            Wordindex = counterIndex;
        } else if (GridPostion == 58) {
            counterIndex = hlper.getIntFrompref("countindex59");
            Wordindex = counterIndex;
        } else if (GridPostion == 59) {
            counterIndex = hlper.getIntFrompref("countindex60");
            Wordindex = counterIndex;
        } else if (GridPostion == 60) {
            counterIndex = hlper.getIntFrompref("countindex61");
            Wordindex = counterIndex;
        }


        //fourth
        else if (GridPostion == 61) {
            counterIndex = hlper.getIntFrompref("countindex62");
            Wordindex = counterIndex;
        } else if (GridPostion == 62) {
            counterIndex = hlper.getIntFrompref("countindex63");
            Wordindex = counterIndex;
        } else if (GridPostion == 63) {
            counterIndex = hlper.getIntFrompref("countindex64");
            Wordindex = counterIndex;
        } else if (GridPostion == 64) {
            counterIndex = hlper.getIntFrompref("countindex65");
            Wordindex = counterIndex;
        } else if (GridPostion == 65) {
            counterIndex = hlper.getIntFrompref("countindex66");
            Wordindex = counterIndex;
        } else if (GridPostion == 66) {
            counterIndex = hlper.getIntFrompref("countindex67");
            Wordindex = counterIndex;
        } else if (GridPostion == 67) {
            counterIndex = hlper.getIntFrompref("countindex68");
            Wordindex = counterIndex;
        } else if (GridPostion == 68) {
            counterIndex = hlper.getIntFrompref("countindex69");
            Wordindex = counterIndex;
        } else if (GridPostion == 69) {
            counterIndex = hlper.getIntFrompref("countindex70");
            Wordindex = counterIndex;
        } else if (GridPostion == 70) {
            counterIndex = hlper.getIntFrompref("countindex71");
            Wordindex = counterIndex;
        } else if (GridPostion == 71) {
            counterIndex = hlper.getIntFrompref("countindex72");
            Wordindex = counterIndex;
        } else if (GridPostion == 72) {
            counterIndex = hlper.getIntFrompref("countindex73");
            Wordindex = counterIndex;
        } else if (GridPostion == 73) {
            counterIndex = hlper.getIntFrompref("countindex74");
            Wordindex = counterIndex;
        } else if (GridPostion == 74) {
            counterIndex = hlper.getIntFrompref("countindex75");
            Wordindex = counterIndex;
        } else if (GridPostion == 75) {
            counterIndex = hlper.getIntFrompref("countindex76");
            Wordindex = counterIndex;
        } else if (GridPostion == 76) {
            counterIndex = hlper.getIntFrompref("countindex77");
            Wordindex = counterIndex;
        } else if (GridPostion == 77) {
            counterIndex = hlper.getIntFrompref("countindex78");
            Wordindex = counterIndex;
        } else if (GridPostion == 78) {
            counterIndex = hlper.getIntFrompref("countindex79");
            Wordindex = counterIndex;
        } else if (GridPostion == 79) {
            counterIndex = hlper.getIntFrompref("countindex80");
            Wordindex = counterIndex;
        } else if (GridPostion == 80) {
            counterIndex = hlper.getIntFrompref("countindex81");
            Wordindex = counterIndex;
        }


        //fifth
        else if (GridPostion == 81) {
            counterIndex = hlper.getIntFrompref("countindex82");
            Wordindex = counterIndex;
        } else if (GridPostion == 82) {
            counterIndex = hlper.getIntFrompref("countindex83");
            Wordindex = counterIndex;
        } else if (GridPostion == 83) {
            counterIndex = hlper.getIntFrompref("countindex84");
            Wordindex = counterIndex;
        } else if (GridPostion == 84) {
            counterIndex = hlper.getIntFrompref("countindex85");
            Wordindex = counterIndex;
        } else if (GridPostion == 85) {
            counterIndex = hlper.getIntFrompref("countindex86");
            Wordindex = counterIndex;
        } else if (GridPostion == 86) {
            counterIndex = hlper.getIntFrompref("countindex87");
            Wordindex = counterIndex;
        } else if (GridPostion == 87) {
            counterIndex = hlper.getIntFrompref("countindex88");
            Wordindex = counterIndex;
        } else if (GridPostion == 88) {
            counterIndex = hlper.getIntFrompref("countindex89");
            Wordindex = counterIndex;
        } else if (GridPostion == 89) {
            counterIndex = hlper.getIntFrompref("countindex90");
            Wordindex = counterIndex;
        } else if (GridPostion == 90) {
            counterIndex = hlper.getIntFrompref("countindex91");
            Wordindex = counterIndex;
        } else if (GridPostion == 91) {
            counterIndex = hlper.getIntFrompref("countindex92");
            Wordindex = counterIndex;
        } else if (GridPostion == 92) {
            counterIndex = hlper.getIntFrompref("countindex93");
            Wordindex = counterIndex;
        } else if (GridPostion == 93) {
            counterIndex = hlper.getIntFrompref("countindex94");
            Wordindex = counterIndex;
        } else if (GridPostion == 94) {
            counterIndex = hlper.getIntFrompref("countindex95");
            Wordindex = counterIndex;
        } else if (GridPostion == 95) {
            counterIndex = hlper.getIntFrompref("countindex96");
            Wordindex = counterIndex;
        } else if (GridPostion == 96) {
            counterIndex = hlper.getIntFrompref("countindex97");
            Wordindex = counterIndex;
        } else if (GridPostion == 97) {
            counterIndex = hlper.getIntFrompref("countindex98");
            Wordindex = counterIndex;
        } else if (GridPostion == 98) {
            counterIndex = hlper.getIntFrompref("countindex99");
            Wordindex = counterIndex;
        } else if (GridPostion == 99) {
            counterIndex = hlper.getIntFrompref("countindex100");
            Wordindex = counterIndex;
        } else if (GridPostion == 100) {
            counterIndex = hlper.getIntFrompref("countindex101");
            Wordindex = counterIndex;
        }

        //sixth

        else if (GridPostion == 101) {
            counterIndex = hlper.getIntFrompref("countindex102");
            Wordindex = counterIndex;
        } else if (GridPostion == 102) {
            counterIndex = hlper.getIntFrompref("countindex103");
            Wordindex = counterIndex;
        } else if (GridPostion == 103) {
            counterIndex = hlper.getIntFrompref("countindex104");
            Wordindex = counterIndex;
        } else if (GridPostion == 104) {
            counterIndex = hlper.getIntFrompref("countindex105");
            Wordindex = counterIndex;
        } else if (GridPostion == 105) {
            counterIndex = hlper.getIntFrompref("countindex106");
            Wordindex = counterIndex;
        } else if (GridPostion == 106) {
            counterIndex = hlper.getIntFrompref("countindex107");
            Wordindex = counterIndex;
        } else if (GridPostion == 107) {
            counterIndex = hlper.getIntFrompref("countindex108");
            Wordindex = counterIndex;
        } else if (GridPostion == 108) {
            counterIndex = hlper.getIntFrompref("countindex109");
            Wordindex = counterIndex;
        } else if (GridPostion == 109) {
            counterIndex = hlper.getIntFrompref("countindex110");
            Wordindex = counterIndex;
        } else if (GridPostion == 110) {
            counterIndex = hlper.getIntFrompref("countindex111");
            Wordindex = counterIndex;
        } else if (GridPostion == 111) {
            counterIndex = hlper.getIntFrompref("countindex112");
            Wordindex = counterIndex;
        } else if (GridPostion == 112) {
            counterIndex = hlper.getIntFrompref("countindex113");
            Wordindex = counterIndex;
        } else if (GridPostion == 113) {
            counterIndex = hlper.getIntFrompref("countindex114");
            Wordindex = counterIndex;
        } else if (GridPostion == 114) {
            counterIndex = hlper.getIntFrompref("countindex115");
            Wordindex = counterIndex;
        } else if (GridPostion == 115) {
            counterIndex = hlper.getIntFrompref("countindex116");
            Wordindex = counterIndex;
        } else if (GridPostion == 116) {
            counterIndex = hlper.getIntFrompref("countindex117");
            Wordindex = counterIndex;
        } else if (GridPostion == 117) {
            counterIndex = hlper.getIntFrompref("countindex118");
            Wordindex = counterIndex;
        } else if (GridPostion == 118) {
            counterIndex = hlper.getIntFrompref("countindex119");
            Wordindex = counterIndex;
        } else if (GridPostion == 119) {
            counterIndex = hlper.getIntFrompref("countindex120");
            Wordindex = counterIndex;
        } else if (GridPostion == 120) {
            counterIndex = hlper.getIntFrompref("countindex121");
            Wordindex = counterIndex;
        }


        //seventh
        else if (GridPostion == 121) {
            counterIndex = hlper.getIntFrompref("countindex122");
            Wordindex = counterIndex;
        } else if (GridPostion == 122) {
            counterIndex = hlper.getIntFrompref("countindex123");
            Wordindex = counterIndex;
        } else if (GridPostion == 123) {
            counterIndex = hlper.getIntFrompref("countindex124");
            Wordindex = counterIndex;
        } else if (GridPostion == 124) {
            counterIndex = hlper.getIntFrompref("countindex125");
            Wordindex = counterIndex;
        } else if (GridPostion == 125) {
            counterIndex = hlper.getIntFrompref("countindex126");
            Wordindex = counterIndex;
        } else if (GridPostion == 126) {
            counterIndex = hlper.getIntFrompref("countindex127");
            Wordindex = counterIndex;
        } else if (GridPostion == 127) {
            counterIndex = hlper.getIntFrompref("countindex128");
            Wordindex = counterIndex;
        } else if (GridPostion == 128) {
            counterIndex = hlper.getIntFrompref("countindex129");
            Wordindex = counterIndex;
        } else if (GridPostion == 129) {
            counterIndex = hlper.getIntFrompref("countindex130");
            Wordindex = counterIndex;
        } else if (GridPostion == 130) {
            counterIndex = hlper.getIntFrompref("countindex131");
            Wordindex = counterIndex;
        } else if (GridPostion == 131) {
            counterIndex = hlper.getIntFrompref("countindex132");
            Wordindex = counterIndex;
        } else if (GridPostion == 132) {
            counterIndex = hlper.getIntFrompref("countindex133");
            Wordindex = counterIndex;
        } else if (GridPostion == 133) {
            counterIndex = hlper.getIntFrompref("countindex134");
            Wordindex = counterIndex;
        } else if (GridPostion == 134) {
            counterIndex = hlper.getIntFrompref("countindex135");
            Wordindex = counterIndex;
        } else if (GridPostion == 135) {
            counterIndex = hlper.getIntFrompref("countindex136");
            Wordindex = counterIndex;
        } else if (GridPostion == 136) {
            counterIndex = hlper.getIntFrompref("countindex137");
            Wordindex = counterIndex;
        } else if (GridPostion == 137) {
            counterIndex = hlper.getIntFrompref("countindex138");
            Wordindex = counterIndex;
        } else if (GridPostion == 138) {
            counterIndex = hlper.getIntFrompref("countindex139");
            Wordindex = counterIndex;
        } else if (GridPostion == 139) {
            counterIndex = hlper.getIntFrompref("countindex140");
            Wordindex = counterIndex;
        } else if (GridPostion == 140) {
            counterIndex = hlper.getIntFrompref("countindex141");
            Wordindex = counterIndex;
        }

        //eight
        else if (GridPostion == 141) {
            counterIndex = hlper.getIntFrompref("countindex142");
            Wordindex = counterIndex;
        } else if (GridPostion == 142) {
            counterIndex = hlper.getIntFrompref("countindex143");
            Wordindex = counterIndex;
        } else if (GridPostion == 143) {
            counterIndex = hlper.getIntFrompref("countindex144");
            Wordindex = counterIndex;
        } else if (GridPostion == 144) {
            counterIndex = hlper.getIntFrompref("countindex145");
            Wordindex = counterIndex;
        } else if (GridPostion == 145) {
            counterIndex = hlper.getIntFrompref("countindex146");
            Wordindex = counterIndex;
        } else if (GridPostion == 146) {
            counterIndex = hlper.getIntFrompref("countindex147");
            Wordindex = counterIndex;
        } else if (GridPostion == 147) {
            counterIndex = hlper.getIntFrompref("countindex148");
            Wordindex = counterIndex;
        } else if (GridPostion == 148) {
            counterIndex = hlper.getIntFrompref("countindex149");
            Wordindex = counterIndex;
        } else if (GridPostion == 149) {
            counterIndex = hlper.getIntFrompref("countindex150");
            Wordindex = counterIndex;
        } else if (GridPostion == 150) {
            counterIndex = hlper.getIntFrompref("countindex151");
            Wordindex = counterIndex;
        }

        // If Wordindex is 3, this takes element 3 of the correct-word array. An index at or beyond
        // that array's length throws ArrayIndexOutOfBoundsException, as does levelindex outside
        // the list for getLevel.
        words[0] = getLevel(levelindex).getCorrrectWords()[Wordindex];
        // The random word uses the same index as the correct word, so the two returned words come
        // from matching positions in their arrays.
        words[1] = getLevel(levelindex).getRandomWords()[Wordindex];
        // Records on the level which word index was just served, so the saved snapshot carries it.
        getLevel(levelindex).setWord_index(Wordindex);
        // Persisting here means every word lookup writes the whole list to preferences, including
        // the word index set just above.
        saveLevelsSnapshot();
        return words;
    }


    /**
     * Serialises the entire in-memory list to one JSON string with Gson and stores it under
     * Constants.DB_LEVELS, overwriting the previous snapshot. Any exception during serialisation
     * or storing is logged and swallowed, so callers get no signal that a save failed.
     */
    public void saveLevelsSnapshot() {
        try {
            Gson gson = new Gson();
            // Gson writes every element's fields. After resetData the list is empty, so a save at
            // that point stores an empty JSON array.
            String json = gson.toJson(levels);
            db.saveInPreferences(Constants.DB_LEVELS, json);
        } catch (Exception e) {
            // Catching here keeps a failed save from reaching setLevelRating or
            // getLevelCurrentWords, which both call this without their own handling.
            Log.d("db_exception_set_level", e.toString());
        }
    }
    /**
     * Loads the list saved by saveLevelsSnapshot. A failed parse is logged and leaves the
     * current list as it was.
     */
    private void getLevelsSnapshot() {
        try {
            Gson gson = new Gson();
            String json = db.getFromPreferences(Constants.DB_LEVELS);
            // A missing or empty value skips parsing, which is the case before anything has been
            // saved, and the default levels stay.
            if(json!=null&&!json.equals("")) {
                // The anonymous TypeToken subclass keeps the generic type ArrayList<level> at
                // runtime, so Gson builds level objects for the elements and not generic maps. The
                // parsed list replaces the field entirely, and its size is whatever was saved.
                levels = gson.fromJson(json, new TypeToken<ArrayList<level>>() {
                }.getType());
            }
            // Logs the raw stored JSON whether or not it was parsed.
            Log.d("db_exception_get_level", json);
        } catch (Exception e) {
            Log.d("db_exception_get_level", e.toString());
        }
    }

    /**
     * Reports true only when Wordindex is 16 or more. For example, a counter of 15 gives false and
     * 16 gives true. It reflects whatever Wordindex was left by the last getLevelCurrentWords
     * call, or 0 after resetData or on a new instance.
     */
    public boolean isMoreDataAvailable() {
        // The threshold compares against the index itself, not against the length of a level's
        // word arrays.
        if (Wordindex > 15) {
            return true;
        }
        return false;
    }

    /**
     * Clears the word index and empties the in-memory list, leaving the stored JSON untouched.
     * Afterwards, getLevel and every method that uses it throw for any index. The next
     * saveLevelsSnapshot would overwrite the stored levels with an empty list.
     */
    public void resetData() {
        Wordindex = 0;
        // Passing the list to its own removeAll removes every element, because each element is
        // contained in the argument. The result is the same empty list object, not a new one.
        levels.removeAll(levels);
    }
}
