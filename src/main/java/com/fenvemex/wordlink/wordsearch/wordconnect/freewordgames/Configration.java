/*
 * Seeds the word lists for 150 puzzle levels once per install and then records that this has
 * happened. runConfiqFile checks a stored preference flag. Only when the flag still reads as the
 * empty string does it run loadDataInDB, then levelHandler's saveLevelsSnapshot, then store
 * "LOADED". loadDataInDB calls the 150 level methods in ascending order. Each one builds two
 * parallel String arrays, real words and their letter-shuffled forms, and hands them to the level
 * object that levelHandler.Instance().getLevel returns for index number minus one. The shared
 * state is that singleton's level list, which has to hold indices 0 through 149 before the load
 * starts.
 */
package com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames;

import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.modelhandler.levelHandler;

public class Configration {

    int index = 0;

    /**
     * Entry point for the one-time load. Calling it again after a successful run does nothing,
     * because the flag check fails once "LOADED" has been stored.
     */
    public void runConfiqFile() {
        // The preferences wrapper is built from the context stored in Constants, so that field has
        // to be set before this method is called.
        sharedPreferences sp = new sharedPreferences(Constants.context);
        // Calling equals on the literal means a null from getFromPreferences yields false instead
        // of throwing, so a null result skips the load just as "LOADED" does.
        if("".equals(sp.getFromPreferences(Constants.IS_ALREADY_LOADED))){
            // Filling every level comes first, so the snapshot on the next line sees the complete
            // word lists rather than the lists for only some levels.
            loadDataInDB();
            // The snapshot is taken after all 150 level methods have written their arrays. Moving
            // it above loadDataInDB would capture the levels before any words were set.
            levelHandler.Instance().saveLevelsSnapshot();
            // The flag is written last. If loading or the snapshot throws, this line is never
            // reached and the next call to runConfiqFile tries the whole load again.
            sp.saveInPreferences(Constants.IS_ALREADY_LOADED, "LOADED");
        }
    }

    /**
     * Fills levels 0 to 149 in order by calling one method per level. The method named for level n
     * writes to getLevel(n - 1); for example, levelOne targets index 0 and level_150 targets index
     * 149.
     */
    private void loadDataInDB() {
        // The first ten methods use spelled-out names, from levelOne to levelTen. From here the
        // naming switches to level_11 and onward, but the index rule of number minus one holds for
        // both styles.
        levelOne();
        levelTwo();
        levelThree();
        levelFour();
        levelFive();
        levelSix();
        levelSeven();
        levelEight();
        levelNine();
        levelTen();
        // level_11 writes index 10, directly after levelTen's index 9, so the two naming styles
        // leave no gap in the indices.
        level_11();
        level_12();
        level_13();
        level_14();
        level_15();
        level_16();
        level_17();
        level_18();
        level_19();
        level_20();
        level_21();
        level_22();
        level_23();
        level_24();
        level_25();
        level_26();
        level_27();
        level_28();
        level_29();
        level_30();
        level_31();
        level_32();
        level_33();
        level_34();
        level_35();
        level_36();
        level_37();
        level_38();
        level_39();
        level_40();
        level_41();
        level_42();
        level_43();
        level_44();
        level_45();
        level_46();
        level_47();
        level_48();
        level_49();
        level_50();
        level_51();
        level_52();
        level_53();
        level_54();
        level_55();
        level_56();
        level_57();
        level_58();
        level_59();
        level_60();
        level_61();
        level_62();
        level_63();
        level_64();
        level_65();
        level_66();
        level_67();
        level_68();
        level_69();
        level_70();
        level_71();
        level_72();
        level_73();
        level_74();
        level_75();
        level_76();
        level_77();
        level_78();
        level_79();
        level_80();
        level_81();
        level_82();
        level_83();
        level_84();
        level_85();
        level_86();
        level_87();
        level_88();
        level_89();
        level_90();
        level_91();
        level_92();
        level_93();
        level_94();
        level_95();
        level_96();
        level_97();
        level_98();
        level_99();
        // level_100 fills index 99. It is the second of the six-letter levels; the six-letter run
        // begins at level_99.
        level_100(); 
        level_101();
        level_102();
        level_103();
        level_104();
        level_105();
        level_106();
        level_107();
        level_108();
        level_109();
        level_110();
        level_111();
        level_112();
        level_113();
        level_114();
        level_115();
        level_116();
        level_117();
        level_118();
        level_119();
        level_120();
        level_121();
        level_122();
        level_123();
        level_124();
        level_125();
        level_126();
        level_127();
        level_128();
        level_129();
        level_130();
        level_131();
        level_132();
        level_133();
        level_134();
        level_135();
        level_136();
        level_137();
        level_138();
        level_139();
        level_140();
        level_141();
        level_142();
        level_143();
        level_144();
        level_145();
        level_146();
        level_147();
        level_148();
        level_149();
        // level_150 is the last call and writes index 149. A new level would need its own method,
        // a call added here, and a level object already present at index 150 in levelHandler.
        level_150();



    }

    /**
     * Level 1, at index 0, uses fifteen four-letter pairs. arr holds the real words and rnDArr
     * holds the same letters rearranged, matched by position.
     */
    public void levelOne() {
        String[] arr = {
            " BABY ", " ALSO ", " WORD", " LION", " BIRD ",
            " LINK", " BLUR", " APPS", " BALL", " BEAR",
            " DEER", " BOAT", " CELL", " DOVE", " FLAG"
        };
        // The entry at each position in rnDArr is the shuffled counterpart of the word at the same
        // position in arr. Reordering one array without the other breaks that pairing.
        String[] rnDArr = {
            "ABBY", "LOAS", "ROWD", "LNIO", "DRIB",
            "KILN", "BURL", "PASP", "LABL", "RAEB",
            "REDE", "ATOB", "LCEL", "VOED", "GALF"
        };
        // getLevel(0) has to return an existing level object, or this call throws a
        // NullPointerException and stops loadDataInDB before later levels are filled.
        levelHandler.Instance().getLevel(0).setCorrrectWords(arr);
        // The second call fetches the same index again, so the correct and random lists for level
        // 1 land on the same level object.
        levelHandler.Instance().getLevel(0).setRandomWords(rnDArr);

    }

    /**
     * Level 2, at index 1, uses three-letter words. As an example of the positional pairing, "GOD"
     * at position 0 of arr matches "DOG" at position 0 of rnDArr.
     */
    public void levelTwo() {
        String[] arr = {
            "GOD", "LIE", "DEW", "TIC", "JOY",
            "CAT", "TOE", "BAD", "FIT", "OIL",
            "FAT", "BOY", "CAR", "COP", "off"
        };
        String[] rnDArr = {
            "DOG", "IEL", "WDE", "ICT", "OYJ",
            "TCA", "OET", "BDA", "TIF", "LOI",
            "TFA", "YOB", "ACR", "OPC", "FOF"
        };
        levelHandler.Instance().getLevel(1).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(1).setRandomWords(rnDArr);

    }

    /**
     * Level 3, at index 2, goes back to four letters. Position 0 pairs "GIRL" with "LIRG", and
     * position 3 pairs "GAME" with "MAGE".
     */
    public void levelThree() {
        String[] arr = {
            "GIRL", "FIVE", "VIEW", "GAME", "BOSS",
            "GRAB", "LAWS", " MEAL", " NUTS", " PATH",
            " FROG", " FROM", "FRIZ", "BAND", "WORK"
        };
        String[] rnDArr = {
            "LIRG", "VIFE", "WIVE", "MAGE", "SOBS",
            "BARG", "WALS", "LAEM", "STUN", "THAP",
            "FORG", "FORM", "RIFZ", "DABN", "RKOW"
        };
        levelHandler.Instance().getLevel(2).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(2).setRandomWords(rnDArr);

    }

    /**
     * Level 4, at index 3, uses three-letter pairs such as "NET" with "TEN" at position 0 and
     * "OKA" with "OAK" at position 8.
     */
    public void levelFour() {
        String[] arr = {
            "NET", "GET", "FOX", "JOY", "OWL",
            "ZIG", "GAS", "WOW", "OKA", "ICE",
            "ATE", "SET", "ARM", " LID", "SKY"
        };
        String[] rnDArr = {
            "TEN", "TEG", "OXF", "YOJ", "WOL",
            "GIZ", "SAG", "WWO", "OAK", "CEI",
            "TEA", "EST", "RAM", "ILD", "KYS"
        };
        levelHandler.Instance().getLevel(3).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(3).setRandomWords(rnDArr);

    }

    /**
     * Level 5, at index 4, uses the local names the other way round. rnDArr holds the real words
     * ("BAKE" at position 0) and goes to setCorrrectWords, while arr holds the shuffled forms
     * ("BEAK") and goes to setRandomWords.
     */
    public void levelFive() {
        String[] arr = {
            "BEAK", "KEAT", "MORO", "ROBW", "LOCD",
            "SEGM", "TEAS", "KNCE", "CKIK", "LOHY",
            "TINO", "SELS", "RANK", "MOOB", "SOPP"
        };
        String[] rnDArr = {
            "BAKE", "TAKE", "ROOM", "BROW", " COLD",
            "GEMS", "EATS", "NECK", "KICK", "HOLY",
            "INTO", "LESS", " NARK", "BOOM", "pops"
        };
        // The argument is rnDArr here, which is what makes its real words the answer list for this
        // level.
        levelHandler.Instance().getLevel(4).setCorrrectWords(rnDArr);
        levelHandler.Instance().getLevel(4).setRandomWords(arr);

    }

    /**
     * Level 6, at index 5, is a three-letter set. For example, position 1 pairs "BOX" in arr with
     * "XOB" in rnDArr.
     */
    public void levelSix() {
        String[] arr = {
            "RAY", "BOX", "EGG", "LET", " EAR",
            "WET", "BRO", "AXE", "ALL", "NOT",
            "LEG", "DIS", " ABS", "THE", "ZIP"
        };
        String[] rnDArr = {
            "YAR", "XOB", "GEG", "TEL", "ARE",
            "TWE", "ROB", "XAE", "LAL", "OTN",
            "GLE", "SID", "SBA", "ETH", "PIZ"
        };
        levelHandler.Instance().getLevel(5).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(5).setRandomWords(rnDArr);

    }

    /**
     * Level 7, at index 6, is a four-letter set. Position 1 pairs "SAVE" with "VASE", and position
     * 7 pairs "TIME" with "EMIT".
     */
    public void levelSeven() {
        String[] arr = {
            "JUNK", "SAVE", "WEAT", "PINK", " SKIN",
            "WAIT", "VIEN", "TIME", "RULE", "TOUR",
            "NOSE", "YOGA", " ZAGS", "HEEL", "FACE"
        };
        String[] rnDArr = {
            "NUKJ", "VASE", "WATE", "KINP", "NISK",
            "TAIW", "NIVE", "EMIT", "ELUR", "ROUT",
            "SONE", "GOYA", "GSAZ", "LEHE", "CAFE"
        };
        levelHandler.Instance().getLevel(6).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(6).setRandomWords(rnDArr);

    }

    /**
     * Level 8, at index 7, holds fifteen three-letter pairs, for example "NOW" with "WON" at
     * position 1.
     */
    public void levelEight() {
        String[] arr = {
            "YOU", "NOW", "FUN", "END", "TOC",
            "AND", "BRO", "DOG", "FRO", "ZOO",
            "FAR", "RAT", "DOT", "MAD", "NOB"
        };
        String[] rnDArr = {
            "OUY", "WON", "NFU", "NED", "OCT",
            "NAD", "ROB", "GOD", "FOR", "OZO",
            "RAF", "TAR", "TOD", "DAM", "BON"
        };
        levelHandler.Instance().getLevel(7).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(7).setRandomWords(rnDArr);

    }

    /**
     * Level 9, at index 8, declares rnDArr before arr. The setter calls below still pass arr as
     * the correct list, so the order of the declarations does not change anything.
     */
    public void levelNine() {
        String[] rnDArr = {
            "SPIL", "TUSN", "POCY", "DALY", "NATP",
            "REEP", "REKP", "KACE", "SISK", "TOOR",
            "LOLD", "TRUS", "KEES", "LEFS", "TAGO"
        };
        // Position 0 here, "LIPS", pairs with "SPIL" at position 0 of rnDArr declared above.
        String[] arr = {
            "LIPS", "NUTS", "COPY", "LADY", "PANT",
            "PEER", "PERK", "CAKE", "KISS", "ROOT",
            "DOLL", "RUST", "SEEK", "SELF", "GOAT"
        };
        levelHandler.Instance().getLevel(8).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(8).setRandomWords(rnDArr);

    }

    /**
     * Level 10, at index 9, is a four-letter set. Position 0 pairs "HAND" with "DANH", and
     * position 7 pairs "PAGE" with "GAPE".
     */
    public void levelTen() {
        String[] arr = {
            "HAND", "MISS", "BLUE", "FAIL", "SURE",
            "LOVE", "YARD", "PAGE", "TALK", "STEP",
            "SOLA", "PORE", "OATH", "MENU", "ALOE"
        };
        String[] rnDArr = {
            "DANH", "SIMS", "LUBE", "LIAF", "RUSE",
            "OVEL", "RADY", "GAPE", "LKAT", "PETS",
            "LOAS", "ROPE", "AOTH", "NEMU", "OLEA"
        };
        levelHandler.Instance().getLevel(9).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(9).setRandomWords(rnDArr);

    }

    /**
     * Level 11, at index 10, is the first method named with the level_ form. Position 0 pairs
     * "INFO" with "OFIN".
     */
    public void level_11() {
        String[] arr = {
            "INFO", "KIPS", "LAMP", "LIKE", "PINK",
            "DASH", "NOTE", "MOOD", "BALK", "COOL",
            "DUEL", "BODY", "TABS", "DUMB", "EXAM"
        };
        String[] rnDArr = {
            "OFIN", "SPIK", "MAPL", "KILE", "KINP",
            "ASHD", "TOEN", "DOOM", "LKAB", "LOCO",
            "LEUD", "DOBY", "BAST", "MUBD", "MAXE"
        };
        levelHandler.Instance().getLevel(10).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(10).setRandomWords(rnDArr);

    }

    /**
     * Level 12, at index 11, has four-letter pairs such as "MALE" with "LEAM" at position 0 and
     * "WOLF" with "FLOW" at position 14.
     */
    public void level_12() {
        String[] arr = {
            "MALE", "HOWL", "JACK", "IDLE", "LOUD",
            "MAGI", "NAPE", "OVEN", "PRAY", "QUIZ",
            "RARE", "SHIM", "UNDO", "YARN", "WOLF"
        };
        String[] rnDArr = {
            "LEAM", "WLOH", "KACJ", "IDEL", "DOUL",
            "GAMI", "PANE", "ONEV", "RAPY", "UIQZ",
            "ERRA", "MIHS", "ONDU", "RAYN", "FLOW"
        };
        levelHandler.Instance().getLevel(11).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(11).setRandomWords(rnDArr);

    }

    /**
     * Level 13, at index 12, has four-letter pairs. Position 6 pairs "MOPE" with "POEM"; the
     * shuffled side can itself be a real word.
     */
    public void level_13() {
        String[] arr = {
            "MAID", "WHOM", "YOYO", "VERB", "OPTS",
            "NEAR", "MOPE", "MARS", "LAMB", "KEEP",
            "JOBS", "MAPS", "GOLD", "FLAT", "CLUE"
        };
        String[] rnDArr = {
            "DIAM", "MOHW", "YOOY", "REVB", "TOPS",
            "REAN", "POEM", "RASM", "BMAL", "PEKE",
            "BOSJ", "PAMS", "LOGD", "TALF", "CUEL"
        };
        levelHandler.Instance().getLevel(12).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(12).setRandomWords(rnDArr);

    }

    /**
     * Level 14, at index 13, returns to three letters. Position 0 pairs "GAT" with "TAG", and
     * position 10 pairs "LOW" with "OWL".
     */
    public void level_14() {
        String[] arr = {
            "GAT", "PAY", "TAP", "WAR", "YEP",
            "WAN", "SHE", "ANT", "SIX", "MEW",
            "LOW", "ILL", "GUM", "HAT", "GAG"
        };
        String[] rnDArr = {
            "TAG", "YAP", "PAT", "RAW", "PEY",
            "NAW", "HES", "TAN", "XIS", "WEM",
            "OWL", "LIL", "MUG", "TAH", "AGG"
        };
        levelHandler.Instance().getLevel(13).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(13).setRandomWords(rnDArr);

    }

    /**
     * Level 15, at index 14, also uses three-letter pairs, for example "RAW" with "WAR" at
     * position 0.
     */
    public void level_15() {
        String[] arr = {
            "RAW", "HEM", "LAX", "MAY", "SRI",
            "OHO", "TUG", "AGE", "BIG", "CAB",
            "SIS", "FAX", "LEK", "COW", "DAW"
        };
        String[] rnDArr = {
            "WAR", "MEH", "XAL", "YAM", "RIS",
            "HOO", "GUT", "GEA", "GIB", "BAC",
            "ISS", "XAF", "KEL", "WOC", "WAD"
        };
        levelHandler.Instance().getLevel(14).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(14).setRandomWords(rnDArr);

    }

    /**
     * Level 16, at index 15, is a four-letter set. Position 4 pairs "CORK" with "ROCK", and
     * position 6 pairs "HINT" with "THIN".
     */
    public void level_16() {
        String[] arr = {
            "NORM", "COOK", "DAZE", "ALIF", "CORK",
            "GERM", "HINT", "JERK", "KITE", "LOCK",
            "MUTE", "PEAS", "HONG", "SCAN", "TOOT"
        };
        String[] rnDArr = {
            "ROMN", "COKO", "ZEAD", "LIAF", "ROCK",
            "MERG", "THIN", "KREJ", "TIEK", "COKL",
            "TEMU", "PESA", "GNOH", "NACS", "OTOT"
        };
        levelHandler.Instance().getLevel(15).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(15).setRandomWords(rnDArr);

    }

    /**
     * Level 17, at index 16, has four-letter pairs such as "TOWN" with "WONT" at position 0 and
     * "UNIT" with "INTU" at position 14.
     */
    public void level_17() {
        String[] arr = {
            "TOWN", "WALE", "USER", "SAUL", "CUBE",
            "FOES", "GRAY", "READ", "SHAW", "POEM",
            "LATE", "RIVE", "SEEP", "TEEM", "UNIT"
        };
        String[] rnDArr = {
            "WONT", "LEWA", "RESU", "ULAS", "BUCE",
            "SEOF", "AYRG", "REDA", "WHSA", "MOPE",
            "TELA", "VERI", "PEES", "MEET", "INTU"
        };
        levelHandler.Instance().getLevel(16).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(16).setRandomWords(rnDArr);

    }

    /**
     * Level 18, at index 17, has four-letter pairs. Position 3 pairs "PRAT" with "TRAP", and
     * position 8 pairs "DARE" with "READ".
     */
    public void level_18() {
        String[] arr = {
            "POSE", "MEET", "MUSK", "PRAT", "RENT",
            "BEEP", "ARMY", "CART", "DARE", "ENDS",
            "FUBS", "GILD", "HAAF", "IRON", "HUNK"
        };
        String[] rnDArr = {
            "SEOP", "TEME", "SUMK", "TRAP", "TNER",
            "PEEB", "MARY", "ARTC", "READ", "NDSE",
            "BUSF", "LIDG", "FAAH", "NORI", "NUHK"
        };
        levelHandler.Instance().getLevel(17).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(17).setRandomWords(rnDArr);

    }

    /**
     * Level 19, at index 18, is a three-letter set, with pairs such as "IGG" and "GIG" at position
     * 0 and "NUB" and "BUN" at position 7.
     */
    public void level_19() {
        String[] arr = {
            "IGG", "DEX", "AMP", "DUG", "FEM",
            "GOT", "HYP", "NUB", "SIT", "TYE",
            "WHY", "WEB", "YET", "SEA", "JIM"
        };
        String[] rnDArr = {
            "GIG", "XED", "PMA", "GUD", "MEF",
            "TOG", "PYH", "BUN", "TIS", "YET",
            "YHW", "BWE", "TEY", "AES", "MIJ"
        };
        levelHandler.Instance().getLevel(18).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(18).setRandomWords(rnDArr);

    }

    /**
     * Level 20, at index 19, is a four-letter set. For example, position 4 pairs "DICE" in arr
     * with "CIDE" in rnDArr.
     */
    public void level_20() {
        String[] arr = {
            "WIFI", "YUTZ", "HOLK", "LORY", "DICE",
            "BOWL", "COST", "BLOB", "AZAN", "DISC",
            "CITY", "DOES", "HERO", "IBEX", "JOKE"
        };
        String[] rnDArr = {
            "IFIW", "TZUY", "LOKH", "ROLY", "CIDE",
            "LWOB", "TOCS", "LOBB", "NAZA", "ISCD",
            "TYIC", "SOED", "ROEH", "XEBI", "OKEJ"
        };
        levelHandler.Instance().getLevel(19).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(19).setRandomWords(rnDArr);

    }

    /**
     * Level 21, at index 20, has four-letter pairs such as "FREE" with "REEF" at position 13 and
     * "JOLT" with "TOLJ" at position 0.
     */
    public void level_21() {
        String[] arr = {
            "JOLT", "KEEN", "LIME", "NEST", "OAKS",
            "PASE", "RACE", "PEEL", "RIFT", "FARM",
            "WHEE", "HIGH", "BOMB", "FREE", "LUDO"
        };
        String[] rnDArr = {
            "TOLJ", "NEKE", "MEIL", "SETN", "KAOS",
            "SEAP", "CEAR", "LEEP", "TFIR", "RMAF",
            "HEWE", "GHIH", "MOBB", "REEF", "DOUL"
        };
        levelHandler.Instance().getLevel(20).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(20).setRandomWords(rnDArr);

    }

    /**
     * Level 22, at index 21, switches to three letters again. Position 2 pairs "BUS" with "SUB".
     */
    public void level_22() {
        String[] arr = {
            "HAY", "DAY", "BUS", "LEO", "GUN",
            "THE", "PET", "HIT", "BUN", "OLD",
            "MAN", "PEN", "BAD", "MEN", "BAT"
        };
        String[] rnDArr = {
            "YAH", "YAD", "SUB", "OEL", "NUG",
            "ETH", "TEP", "TIH", "NUB", "LOD",
            "ANM", "NEP", "DAB", "NEM", "TAB"
        };
        levelHandler.Instance().getLevel(21).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(21).setRandomWords(rnDArr);

    }

    /**
     * Level 23, at index 22, is a four-letter set, for instance "KING" with "GINK" at position 7.
     */
    public void level_23() {
        String[] arr = {
            "ROLL", "HILL", "MAZE", "FOOD", "MORE",
            "ROLE", "CASE", "KING", "BIKE", "RUSH",
            "CRUZ", "SEGA", "TONN", "HANK", "DUCK"
        };
        String[] rnDArr = {
            "LOLR", "LILH", "AMZE", "DOOF", "ROEM",
            "LOER", "SACE", "GINK", "BIEK", "SHUR",
            "ZURC", "GASE", "NOTN", "NAKH", "KCUD"
        };
        levelHandler.Instance().getLevel(22).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(22).setRandomWords(rnDArr);

    }

    /**
     * Level 24, at index 23, has four-letter pairs. Position 10 pairs "POOL" with "LOOP", and
     * position 12 pairs "STAR" with "RATS".
     */
    public void level_24() {
        String[] arr = {
            "DEED", "TUNE", "HANG", "DEAD", "HOOD",
            "FAKE", "THAT", "BEST", "REST", "NICE",
            "POOL", "DATE", "STAR", "REAL", "HAVE"
        };
        String[] rnDArr = {
            "EDED", "NUTE", "NAGH", "ADED", "OODH",
            "KEAF", "TATH", "TESB", "TSER", "ICEN",
            "LOOP", "TEAD", "RATS", "LAER", "VAHE"
        };
        levelHandler.Instance().getLevel(23).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(23).setRandomWords(rnDArr);

    }

    /**
     * Level 25, at index 24, is the last three-letter set. Position 8 pairs "BRO" with "ROB"; the
     * levels from 26 onward use four letters or more.
     */
    public void level_25() {
        String[] arr = {
            "HIS", "JOG", "HAD", "BED", "USE",
            "KIT", "SEE", "NOT", "BRO", "SON",
            "SUM", "BOW", "BOO", "PAD", "SUN"
        };
        String[] rnDArr = {
            "ISH", "GOJ", "DAH", "DEB", "EUS",
            "TIK", "ESE", "TON", "ROB", "NOS",
            "MUS", "WOB", "OBO", "DAP", "NUS"
        };
        levelHandler.Instance().getLevel(24).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(24).setRandomWords(rnDArr);

    }

    /**
     * Level 26, at index 25, starts a run of four-letter sets that lasts through level 33.
     * Position 7 pairs "LOOK" with "KOOL".
     */
    public void level_26() {
        String[] arr = {
            "SOME", "HUNT", "LOCK", "EASY", "MANY",
            "SHOW", "HARD", "LOOK", "TINY", "MIND",
            "CALM", "PLAY", "HOLD", "BUTT", "JUST"
        };
        String[] rnDArr = {
            "MEOS", "TUNH", "KCOL", "ASEY", "NAMY",
            "WOHS", "RADH", "KOOL", "NIYT", "NIMD",
            "LAMC", "LAYP", "LODH", "TBUT", "TUSJ"
        };
        levelHandler.Instance().getLevel(25).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(25).setRandomWords(rnDArr);

    }

    /**
     * Level 27, at index 26, has four-letter pairs such as "DEAR" with "READ" at position 0.
     */
    public void level_27() {
        String[] arr = {
            "DEAR", "AWAY", "WHAT", "HAIR", "SNOW",
            "TOOL", "DONT", "NOTE", "BOAT", "WIND",
            "DUMP", "PUSH", "SAME", "MUST", "UPON"
        };
        String[] rnDArr = {
            "READ", "WAAY", "WATH", "AIHR", "NOWS",
            "LOOT", "TOND", "TEON", "TOAB", "NIDW",
            "PUMD", "SUHP", "MESA", "TUSM", "NOUP"
        };
        levelHandler.Instance().getLevel(26).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(26).setRandomWords(rnDArr);

    }

    /**
     * Level 28, at index 27, is a four-letter set. Position 9 pairs "TEAM" with "MEAT", and
     * position 11 pairs "FILE" with "LIFE".
     */
    public void level_28() {
        String[] arr = {
            "BAND", "BEAT", "BILL", "JUNE", "ALOT",
            "KILL", "NAIL", "SAFE", "EDIT", "TEAM",
            "QUIT", "FILE", "YOUR", "OVER", "MINI"
        };
        String[] rnDArr = {
            "DABN", "TEAB", "LILB", "NUEJ", "LOTA",
            "LILK", "LIAN", "FASE", "ITED", "MEAT",
            "UTIQ", "LIFE", "ROUY", "ROVE", "NIMI"
        };
        levelHandler.Instance().getLevel(27).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(27).setRandomWords(rnDArr);

    }

    /**
     * Level 29, at index 28, has four-letter pairs. Position 1 pairs "MEGA" with "GAME", and
     * position 9 pairs "RING" with "GRIN".
     */
    public void level_29() {
        String[] arr = {
            "BYTE", "MEGA", "HEXA", "HOME", "OPEN",
            "DOOR", "WEEK", "GOAL", "JULY", "RING",
            "BENT", "TERA", "KILO", "FONT", "PARK"
        };
        String[] rnDArr = {
            "TEYB", "GAME", "XAEH", "MOHE", "PEON",
            "ROOD", "KEWE", "LAGO", "YLJU", "GRIN",
            "NETB", "RATE", "LIOK", "NOTF", "RAPK"
        };
        levelHandler.Instance().getLevel(28).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(28).setRandomWords(rnDArr);

    }

    /**
     * Level 30, at index 29, has four-letter pairs such as "MEAN" with "NAME" at position 13 and
     * "SIGN" with "SING" at position 6.
     */
    public void level_30() {
        String[] arr = {
            "WEAK", "URDU", "SOAK", "SEMI", "OMNI",
            "TIME", "SIGN", "BATH", "ABLE", "EDIT",
            "DIVE", "NOUN", "LIST", "MEAN", "GIVE"
        };
        String[] rnDArr = {
            "WAKE", "DURU", "AKSO", "IMSE", "NOMI",
            "MIET", "SING", "THAB", "LEAB", "TIDE",
            "VIDE", "UNON", "TISL", "NAME", "VIGE"
        };
        levelHandler.Instance().getLevel(29).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(29).setRandomWords(rnDArr);

    }

    /**
     * Level 31, at index 30, is a four-letter set. For example, position 3 pairs "NONE" with
     * "NEON".
     */
    public void level_31() {
        String[] arr = {
            "NILL", "MINI", "SOFT", "NONE", "HELP",
            "SLOW", "TEST", "SONG", "XRAY", "BANK",
            "NULL", "ACID", "BELT", "DENY", "AREA"
        };
        String[] rnDArr = {
            "LILN", "NIIM", "TOFS", "NEON", "LEPH",
            "LOWS", "STET", "NOGS", "RYAX", "KANB",
            "LUNL", "IDCA", "BLTE", "NEDY", "AERA"
        };
        levelHandler.Instance().getLevel(30).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(30).setRandomWords(rnDArr);

    }

    /**
     * Level 32, at index 31, has four-letter pairs, for instance "DUAL" with "LAUD" at position 2.
     */
    public void level_32() {
        String[] arr = {
            "BURN", "FIRM", "DUAL", "CLUB", "BASE",
            "FEET", "DEAN", "CARD", "BORN", "FIRE",
            "DEBT", "EAST", "FACT", "DUKE", "SWAG"
        };
        String[] rnDArr = {
            "RUNB", "MIRF", "LAUD", "LUCB", "SAEB",
            "ETEF", "ADNE", "DARC", "RONB", "RIEF",
            "BEDT", "ASTE", "ACTF", "KEUD", "GAWS"
        };
        levelHandler.Instance().getLevel(31).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(31).setRandomWords(rnDArr);

    }

    /**
     * Level 33, at index 32, is a four-letter set. Position 0 pairs "FILM" with "LIMF".
     */
    public void level_33() {
        String[] arr = {
            "FILM", "CASH", "FEAR", "DARK", "BONE",
            "DATA", "COAL", "FAIR", "DRUG", "CREW",
            "DIET", "FOOT", "BULK", "CODE", "DESK"
        };
        String[] rnDArr = {
            "LIMF", "SHAC", "AREF", "KARD", "NOBE",
            "TADA", "LOAC", "AIRF", "RUGD", "WECR",
            "IDET", "TOFO", "LUKB", "DEOC", "KESD"
        };
        levelHandler.Instance().getLevel(32).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(32).setRandomWords(rnDArr);

    }

    /**
     * Level 34, at index 33, holds the first five-letter words, for example "GREEN" with "GEERN"
     * at position 0. The levels right after it go back to four letters.
     */
    public void level_34() {
        String[] arr = {
            "GREEN", "PAINT", "WIPES", "MATCH", "STAND",
            "WORDS", "UNDER", "MACRO", "WATER", "VIRUS",
            "FIELD", "APPLY", "COUNT", "PLACE", "VOICE"
        };
        String[] rnDArr = {
            "GEERN", "PINAT", "PIEWS", "MTACH", "SANDT",
            "ROWDS", "UNRED", "CROAM", "TERAW", "SURIV",
            "LEDIF", "PLPAY", "CONUT", "LAPEC", "ICEOV"
        };
        levelHandler.Instance().getLevel(33).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(33).setRandomWords(rnDArr);

    }

    /**
     * Level 35, at index 34, is four-letter again. Position 11 pairs "PEON" with "OPEN".
     */
    public void level_35() {
        String[] arr = {
            "UPDO", "VIGS", "WATT", "YIRD", "ZOOM",
            "SUCK", "WHID", "TOON", "COKE", "RIBS",
            "SURD", "PEON", "OOZE", "NOSH", "MYTH"
        };
        String[] rnDArr = {
            "DOUP", "GISV", "TAWT", "DIRY", "MOOZ",
            "KCUS", "DIWH", "NOOT", "KECO", "BIRS",
            "DURS", "OPEN", "ZOOE", "SHON", "THYM"
        };
        levelHandler.Instance().getLevel(34).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(34).setRandomWords(rnDArr);

    }

    /**
     * Level 36, at index 35, has four-letter pairs such as "GELS" with "LEGS" at position 10.
     */
    public void level_36() {
        String[] arr = {
            "RELY", "MOTE", "LOBS", "KNAP", "THUS",
            "TEFF", "JINK", "HYTE", "ICHS", "IMAM",
            "GELS", "FLAX", "EMIT", "MINT", "DRUB"
        };
        String[] rnDArr = {
            "LYER", "TOEM", "LBOS", "NAPK", "SUTH",
            "FETF", "INKJ", "HYTE", "HSCI", "AMIM",
            "LEGS", "LAFX", "MIET", "TIMN", "RUBD"
        };
        levelHandler.Instance().getLevel(35).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(35).setRandomWords(rnDArr);

    }

    /**
     * Level 37, at index 36, is a four-letter set. Position 14 pairs "KNEE" with "KEEN".
     */
    public void level_37() {
        String[] arr = {
            "CAIN", "HOST", "PACK", "VINE", "HOPE",
            "FORD", "GULF", "HEAT", "FISH", "HURT",
            "EDGE", "DIAL", "INCH", "HATE", "KNEE"
        };
        String[] rnDArr = {
            "NIAC", "TOSH", "KACP", "NIVE", "POEH",
            "DROF", "FLUG", "TEAH", "ISHF", "TRUH",
            "GEDE", "IDAL", "CHNI", "TAHE", "KEEN"
        };
        levelHandler.Instance().getLevel(36).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(36).setRandomWords(rnDArr);

    }

    /**
     * Level 38, at index 37, has four-letter pairs, for example "ITEM" with "TIME" at position 4.
     */
    public void level_38() {
        String[] arr = {
            "GEAR", "LAID", "HALF", "FORT", "ITEM",
            "HEAD", "LORD", "WAYS", "GENE", "HUGE",
            "IDEA", "GLAD", "HEAR", "LOAN", "HARM"
        };
        String[] rnDArr = {
            "RAEG", "IDAL", "LAHF", "TORF", "TIME",
            "DAEH", "DORL", "YAWS", "NEGE", "GUHE",
            "DIEA", "LADG", "REAH", "NOAL", "RAMH"
        };
        levelHandler.Instance().getLevel(37).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(37).setRandomWords(rnDArr);

    }

    /**
     * Level 39, at index 38, is a four-letter set, with pairs such as "KEPT" and "PEKT" at
     * position 0.
     */
    public void level_39() {
        String[] arr = {
            "KEPT", "MILK", "LACK", "PAST", "MASS",
            "LESS", "JURY", "LANE", "MADE", "KENT",
            "PLOT", "LACK", "LOAD", "NICK", "PULL"
        };
        String[] rnDArr = {
            "PEKT", "LIKM", "KCAL", "TASP", "SAMS",
            "SELS", "RUYJ", "ANEL", "DEAM", "NEKT",
            "LOTP", "KACL", "DAOL", "KICN", "LULP"
        };
        levelHandler.Instance().getLevel(38).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(38).setRandomWords(rnDArr);

    }

    /**
     * Level 40, at index 39, has four-letter pairs. Position 8 pairs "PALM" with "LAMP".
     */
    public void level_40() {
        String[] arr = {
            "MOON", "MEAT", "MERE", "ONCE", "PAIR",
            "PEAK", "ONLY", "MARK", "PALM", "MENU",
            "NECK", "PAID", "NICE", "NOSE", "HOME"
        };
        String[] rnDArr = {
            "NOOM", "TAEM", "MEER", "ONEC", "RIAP",
            "KAPE", "LYON", "RAKM", "LAMP", "NEMU",
            "KCEN", "DIAP", "ICEN", "OSEN", "OEMH"
        };
        levelHandler.Instance().getLevel(39).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(39).setRandomWords(rnDArr);

    }

    /**
     * Level 41, at index 40, is a four-letter set. Position 8 pairs "TOOL" with "LOTO", and
     * position 9 pairs "ONTO" with "TOON".
     */
    public void level_41() {
        String[] arr = {
            "PIPE", "MOVE", "PLUG", "MEET", "NAVY",
            "POLL", "MEAL", "ROCK", "TOOL", "ONTO",
            "ROOF", "SKIN", "VICE", "ORAL", "RAIL"
        };
        String[] rnDArr = {
            "PEIP", "VOME", "LUGP", "TEEM", "VYAN",
            "LOPL", "LEAM", "KOCR", "LOTO", "TOON",
            "OFOR", "INSK", "IEVC", "RALO", "ILAR"
        };
        levelHandler.Instance().getLevel(40).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(40).setRandomWords(rnDArr);

    }

    /**
     * Level 42, at index 41, has four-letter pairs such as "SLIP" with "LIPS" at position 2 and
     * "SALT" with "LAST" at position 13.
     */
    public void level_42() {
        String[] arr = {
            "TANK", "BAIL", "SLIP", "TALE", "RELY",
            "SAFE", "WAGE", "WINE", "BOOT", "TALK",
            "RICE", "WIRE", "CUFF", "SALT", "TRIP"
        };
        String[] rnDArr = {
            "KANT", "LAIB", "LIPS", "LATE", "LYER",
            "SEAF", "GAEW", "NIWE", "TOOB", "LAKT",
            "ICER", "IREW", "FUCF", "LAST", "RIPT"
        };
        levelHandler.Instance().getLevel(41).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(41).setRandomWords(rnDArr);

    }

    /**
     * Level 43, at index 42, is a four-letter set. Position 1 pairs "WARD" with "DRAW", and
     * position 4 pairs "MEAT" with "TEAM".
     */
    public void level_43() {
        String[] arr = {
            "ZONE", "WARD", "REAR", "SICK", "MEAT",
            "WIDE", "TALL", "SHIP", "THIN", "REDO",
            "WARM", "TWIN", "YEAH", "SUCH", "VAST"
        };
        String[] rnDArr = {
            "NOZE", "DRAW", "RARE", "KICS", "TEAM",
            "IDEW", "LALT", "IPSH", "INTH", "ODRE",
            "MARW", "NIWT", "AHEY", "HUCS", "TSVA"
        };
        levelHandler.Instance().getLevel(42).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(42).setRandomWords(rnDArr);

    }

    /**
     * Level 44, at index 43, is the last four-letter set. Position 11 pairs "LAKE" with "KALE".
     */
    public void level_44() {
        String[] arr = {
            "WEST", "YARD", "WALL", "ZERO", "NESS",
            "MARY", "MALL", "ALLY", "BASE", "SION",
            "MART", "LAKE", "PARA", "FONT", "GRAM"
        };
        String[] rnDArr = {
            "TESW", "DRAY", "LALW", "ROZE", "SESN",
            "RAYM", "LAML", "LALY", "SEAB", "IONS",
            "RAMT", "KALE", "RAPA", "TONF", "RAMG"
        };
        levelHandler.Instance().getLevel(43).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(43).setRandomWords(rnDArr);

    }

    /**
     * Level 45, at index 44, starts the run of five-letter sets that lasts through level 98.
     * Position 6 pairs "SPACE" with "PACES".
     */
    public void level_45() {
        String[] arr = {
            "SMALL", "PRINT", "BARED", "STEER", "THREE",
            "VOLTS", "SPACE", "LEARN", "REFER", "SCRAB",
            "SHARE", "TITLE", "WORLD", "ISSUE", "AZONE"
        };
        String[] rnDArr = {
            "LASML", "TINRP", "REDAB", "REETS", "TREEH",
            "SLOVT", "PACES", "NREAL", "REEFR", "CRABS",
            "RAESH", "LITTE", "LODRW", "USEIS", "OAZNE"
        };
        levelHandler.Instance().getLevel(44).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(44).setRandomWords(rnDArr);

    }

    /**
     * Level 46, at index 45, is a five-letter set. Position 1 pairs "HEART" with "HATER", and
     * position 13 pairs "ANGLE" with "GLEAN".
     */
    public void level_46() {
        String[] arr = {
            "SEVEN", "HEART", "HAPPY", "ANGRY", "SIXTY",
            "MONTH", "ANGEL", "DEATH", "HOMES", "STYLE",
            "MUSIC", "SOUND", "FIFTY", "ANGLE", "MOUTH"
        };
        String[] rnDArr = {
            "VENSE", "HATER", "PAPYH", "RANGY", "ISYXT",
            "THOMN", "GELAN", "HATED", "MOEHS", "LYTES",
            "USIMC", "UNDOS", "TIFFY", "GLEAN", "THOUM"
        };
        levelHandler.Instance().getLevel(45).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(45).setRandomWords(rnDArr);

    }

    /**
     * Level 47, at index 46, has five-letter pairs such as "NIGHT" with "THING" at position 2.
     */
    public void level_47() {
        String[] arr = {
            "PIANO", "KELLY", "NIGHT", "WOMAN", "SUGAR",
            "APPLE", "WORLD", "TIGER", "LAUGH", "FAITH",
            "RIVER", "MONEY", "SMILE", "ABATE", "HOUSE"
        };
        String[] rnDArr = {
            "NIAOP", "LEYLK", "THING", "NOAWM", "RAUGS",
            "LEAPP", "LORWD", "REGIT", "GUHAL", "TIAFH",
            "RVIER", "NEOMY", "ILEMS", "BETAA", "USEOH"
        };
        levelHandler.Instance().getLevel(46).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(46).setRandomWords(rnDArr);

    }

    /**
     * Level 48, at index 47, is a five-letter set. For example, position 12 pairs "RATES" with
     * "TEARS".
     */
    public void level_48() {
        String[] arr = {
            "EARTH", "BIRTH", "ADMIN", "ALONE", "LEMON",
            "SKULL", "BIDES", "CAPON", "DREED", "CYMOL",
            "DARNS", "GLITZ", "RATES", "CYBER", "EYASS"
        };
        String[] rnDArr = {
            "TREAH", "THRIB", "NIMDA", "LOEAN", "MONEL",
            "KLULS", "IDEBS", "PONAC", "DERED", "LOYMC",
            "RANDS", "LITGZ", "TEARS", "BERYC", "ASESY"
        };
        levelHandler.Instance().getLevel(47).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(47).setRandomWords(rnDArr);

    }

    /**
     * Level 49, at index 48, has five-letter pairs, for instance "RESET" with "SETER" at position
     * 14.
     */
    public void level_49() {
        String[] arr = {
            "FELLA", "GEEST", "CULLS", "HAFTS", "BOURN",
            "APHID", "SPAIN", "BRIBE", "CHEST", "SMOGE",
            "CIVIC", "BROME", "AREAL", "LANCE", "RESET"
        };
        String[] rnDArr = {
            "LALEF", "TESEG", "LUCLS", "HATFS", "ROUNB",
            "HDIAP", "SNAIP", "BIREB", "TECHS", "MOGES",
            "VICIC", "ROEMB", "REAAL", "ANCLE", "SETER"
        };
        levelHandler.Instance().getLevel(48).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(48).setRandomWords(rnDArr);

    }

    /**
     * Level 50, at index 49, is a five-letter set. Position 11 pairs "STONE" with "TONES", and
     * position 14 pairs "THING" with "NIGHT".
     */
    public void level_50() {
        String[] arr = {
            "RIVAL", "CLIFF", "SILKS", "TWIGS", "SOUTH",
            "ERICA", "ADMIN", "ENEMY", "ANIME", "SANTA",
            "JESUS", "STONE", "BLOOD", "MEGAN", "THING"
        };
        String[] rnDArr = {
            "VIALR", "IFCLF", "LISKS", "GIWTS", "TOUHS",
            "ICERA", "MINDA", "MENEY", "NAMIE", "NASTA",
            "USEJS", "TONES", "LOBOD", "GAMEN", "NIGHT"
        };
        levelHandler.Instance().getLevel(49).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(49).setRandomWords(rnDArr);

    }

    /**
     * Level 51, at index 50, has five-letter pairs such as "PASTA" with "TASPA" at position 12.
     */
    public void level_51() {
        String[] arr = {
            "POWER", "LIGHT", "SARAH", "GLORY", "COUGH",
            "DAVID", "STORY", "INDIA", "PUPPY", "CHRIS",
            "GRACE", "QUEEN", "PASTA", "JACOB", "PLANT"
        };
        String[] rnDArr = {
            " WOPER ", "TLIGH", "RAASH", "OGRLY", "HOCUG",
            "AVIDD", "ROSTY", "DIANI", "UPPPY", "RISHC",
            "RAGCE", "NEEUQ", "TASPA", "BOCJA", "TLANP"
        };
        levelHandler.Instance().getLevel(50).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(50).setRandomWords(rnDArr);

    }

    /**
     * Level 52, at index 51, is a five-letter set. Position 2 pairs "MAGIC" with "GICMA".
     */
    public void level_52() {
        String[] arr = {
            "SMART", "KNIFE", "MAGIC", "JELLY", "TRUTH",
            "ZEBRA", "LIAMA", "TRAIN", "HONOR", "CYCLE",
            "MANGO", "EIGHT", "FRUIT", "KEVIN", "PANDA"
        };
        String[] rnDArr = {
            "MARTS", "FINKE", "GICMA", "LLEJY", "RUTTH",
            "RABZE", "MIALA", "RATIN", "NOORH", "LYCCE",
            "GOMAN", "TIGHE", "TRUIF", "VINKE", "DAPNA"
        };
        levelHandler.Instance().getLevel(51).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(51).setRandomWords(rnDArr);

    }

    /**
     * Level 53, at index 52, has five-letter pairs, for example "METAL" with "TAMEL" at position
     * 8.
     */
    public void level_53() {
        String[] arr = {
            "TRUCK", "BIBLE", "RADIO", "SORRY", "PARIS",
            "NEVER", "ROYAL", "VENUS", "METAL", "HENRY",
            "PENNY", "HONEY", "COLOR", "SCARF", "CLOUD"
        };
        String[] rnDArr = {
            "RUCKT", "LIBBE", "DIORA", "RORSY", "RISPA",
            "VEERN", "LORAY", "NUSVE", "TAMEL", "RENHY",
            "NENPY", "YENHO", "LOCOR", "FRACS", "DLOUC"
        };
        levelHandler.Instance().getLevel(52).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(52).setRandomWords(rnDArr);

    }

    /**
     * Level 54, at index 53, is a five-letter set. Position 10 pairs "WORTH" with "THROW".
     */
    public void level_54() {
        String[] arr = {
            "VALUE", "DIGIT", "VILLE", "MOUSE", "DAILY",
            "PAPER", "BEARD", "ALIVE", "TYIER", "BADGE",
            "WORTH", "CRAZY", "PHOTO", "LOGON", "DRESS"
        };
        String[] rnDArr = {
            "LAVUE", "GITID", "LLEVI", "SOUME", "LADIY",
            "PPAER", "DREAB", "VILEA", "IEYRT", "GABDE",
            "THROW", "ZACRY", "TOOPH", "GOOLN", "RESSD"
        };
        levelHandler.Instance().getLevel(53).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(53).setRandomWords(rnDArr);

    }

    /**
     * Level 55, at index 54, has five-letter pairs such as "TABLE" with "ABLET" at position 2.
     */
    public void level_55() {
        String[] arr = {
            "LOGIC", "KINGS", "TABLE", "MARCH", "WHITE",
            "OCEAN", "NINJA", "YOUNG", "RANGE", "MAIRA",
            "GREAT", "BELLY", "SWEET", "CLOCK", "PEACH"
        };
        String[] rnDArr = {
            "GOICL", "GINKS", "ABLET", "RAMCH", "THIWE",
            "CEOAN", "JINAN", "NOUYG", "GRANE", "RIAMA",
            "TREAG", "LEBLY", "WEETS", "LOCCK", "HEPAC"
        };
        levelHandler.Instance().getLevel(54).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(54).setRandomWords(rnDArr);

    }

    /**
     * Level 56, at index 55, is a five-letter set. For example, position 9 pairs "IMAGE" with
     * "GAMEI".
     */
    public void level_56() {
        String[] arr = {
            "UNION", "SOUND", "DAISY", "PLATE", "FEVER",
            "EAGLE", "HUMAN", "GUARD", "WITCH", "IMAGE",
            "SOCKS", "THINK", "ALBUM", "CATCH", "BELOW"
        };
        String[] rnDArr = {
            "NIOUN", "DOUNS", "SAIDY", "LAPTE", "REVEF",
            "AGLEE", "MANHU", "DRAUG", "TWICH", "GAMEI",
            "SKOCS", "HINKT", "MULBA", "TACCH", "LOWBE"
        };
        levelHandler.Instance().getLevel(55).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(55).setRandomWords(rnDArr);

    }

    /**
     * Level 57, at index 56, has five-letter pairs, for instance "EVERY" with "VEERY" at position
     * 14.
     */
    public void level_57() {
        String[] arr = {
            "QRUEL", "ORGAN", "CUPID", "SILLY", "BERRY",
            "RHYME", "CORAL", "OLIVE", "LEAVE", "WHALE",
            "SALLY", "OLOGY", "ASIAN", "AARON", "EVERY"
        };
        String[] rnDArr = {
            "URELQ", "ROGAN", "PUCID", "LISLY", "REBRY",
            "MYREH", "LOCAR", "VILEO", "VEELA", "LAWHE",
            "LLASY", "GLOOY", "NIASA", "NORAA", "VEERY"
        };
        levelHandler.Instance().getLevel(56).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(56).setRandomWords(rnDArr);

    }

    /**
     * Level 58, at index 57, is a five-letter set. Position 10 pairs "SPARE" with "PARES", and
     * position 11 pairs "SCARE" with "RACES".
     */
    public void level_58() {
        String[] arr = {
            "ARROW", "LATER", "BACON", "LOCAL", "GRAPH",
            "SUPER", "OBAMA", "ONION", "SIMON", "STICK",
            "SPARE", "SCARE", "TOUCH", "DADDY", "QUIET"
        };
        String[] rnDArr = {
            "ROWRA", "TELRA", "CONBA", "CALLO", "RAPHG",
            "PERSU", "MAABO", "NIONO", "MONSI", "KISTC",
            "PARES", "RACES", "OUCHT", "DDDAY", "TIQUE"
        };
        levelHandler.Instance().getLevel(57).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(57).setRandomWords(rnDArr);

    }

    /**
     * Level 59, at index 58, has five-letter pairs such as "TUMOR" with "MORTU" at position 0.
     */
    public void level_59() {
        String[] arr = {
            "TUMOR", "WADER", "AMAZE", "YOLKS", "ZLOTY",
            "PLINK", "YUCAS", "SAGUM", "SALPS", "ROOSE",
            "PUBIC", "NAVAR", "LEMAN", "KENOS", "HOCUS"
        };
        String[] rnDArr = {
            "MORTU", "WERDA", "ZAMAE", "KOLYS", "TLOZY",
            "LIPNK", "CASYU", "GUMSA", "LASSP", "SOORE",
            "BICUP", "VANAR", "MANLE", "NOSKE", "SUCHO"
        };
        levelHandler.Instance().getLevel(58).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(58).setRandomWords(rnDArr);

    }

    /**
     * Level 60, at index 59, is a five-letter set. Position 14 pairs "LIVER" with "VILER".
     */
    public void level_60() {
        String[] arr = {
            "HEUGE", "GUFFS", "HAILS", "KVELL", "LACER",
            "LORAL", "MAILS", "NERTZ", "OXIDS", "PUFFY",
            "QUERY", "HYPER", "MERCY", "BAKER", "LIVER"
        };
        String[] rnDArr = {
            "GHEUE", "FUGFS", "LAISH", "LEVLK", "RACEL",
            "ROLAL", "LAIMS", "ZERTN", "DISXO", "FUFPY",
            "REQUY", "REPHY", "CERMY", "REBAK", "VILER"
        };
        levelHandler.Instance().getLevel(59).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(59).setRandomWords(rnDArr);

    }

    /**
     * Level 61, at index 60, has five-letter pairs, for example "SOLID" with "LOSID" at position
     * 5. Several of its words return in levels 67 and 68.
     */
    public void level_61() {
        String[] arr = {
            "HALEY", "LUCKY", "BATCH", "METER", "PLAIN",
            "SOLID", "UNCLE", "SHOUT", "BORED", "VIDEO",
            "SAUCE", "WORSE", "MOVIE", "QUACK", "SWING"
        };
        String[] rnDArr = {
            "LEYAH", "CULKY", "TABCH", "RETEM", "NAILP",
            "LOSID", "NUCLE", "TOUHS", "ROBED", "DEOVI",
            "CEAUS", "RSEWO", "VIEMO", "ACKQU", "GWINS"
        };
        levelHandler.Instance().getLevel(60).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(60).setRandomWords(rnDArr);

    }

    /**
     * Level 62, at index 61, is a five-letter set. Position 3 pairs "AGENT" with "TENGA".
     */
    public void level_62() {
        String[] arr = {
            "FIRST", "COUNT", "SHEEN", "AGENT", "SHELF",
            "GRAPE", "LOUIS", "CREAM", "SNAKE", "HEARD",
            "IDIOT", "CHAIN", "DYLAN", "VALVE", "AGONY"
        };
        String[] rnDArr = {
            "TSRIF", "TONCU", "NEESH", "TENGA", "FELSH",
            "PRAGE", "SILOU", "MACRE", "NAKES", "DREAH",
            "DOTII", "AINCH", "LANDY", "LAVVE", "NOGAY"
        };
        levelHandler.Instance().getLevel(61).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(61).setRandomWords(rnDArr);

    }

    /**
     * Level 63, at index 62, has five-letter pairs such as "SALAD" with "LASAD" at position 0.
     */
    public void level_63() {
        String[] arr = {
            "SALAD", "TUPAC", "SHELL", "CROWN", "ROBIN",
            "WAGON", "FALSE", "SMALL", "BLOCK", "SALSA",
            "BRUSH", "GRAIN", "WINGS", "GEMAS", "ARAIN"
        };
        String[] rnDArr = {
            "LASAD", "PACTU", "LLESH", "NORWC", "BINRO",
            "GONWA", "SALFE", "LAMLS", "LOBCK", "LASSA",
            "RUBSH", "RAING", "GINWS", "MEGAS", "NIARA"
        };
        levelHandler.Instance().getLevel(62).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(62).setRandomWords(rnDArr);

    }

    /**
     * Level 64, at index 63, is a five-letter set. Position 1 pairs "STOVE" with "VOTES".
     */
    public void level_64() {
        String[] arr = {
            "HABIT", "STOVE", "ASTER", "TOWER", "COMET",
            "ABIDE", "ROMAN", "FROWN", "BLAST", "TREAT",
            "OASIS", "BIOME", "ROGER", "ADOBE", "GHOST"
        };
        String[] rnDArr = {
            "BAHIT", "VOTES", "TESRA", "WOTER", "TEMCO",
            "DIABE", "MANRO", "ROFWN", "TABLS", "REATT",
            "SISOA", "MEOBI", "GERRO", "BOADE", "HOSTG"
        };
        levelHandler.Instance().getLevel(63).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(63).setRandomWords(rnDArr);

    }

    /**
     * Level 65, at index 64, has five-letter pairs, for instance "STORE" with "ROSTE" at position
     * 8.
     */
    public void level_65() {
        String[] arr = {
            "COURT", "ORION", "FLOOD", "ALPHA", "CHAIR",
            "FRESH", "QUEST", "TRENT", "STORE", "GROVE",
            "CHEST", "FANCY", "BRADY", "DONNA", "LOOSE"
        };
        String[] rnDArr = {
            "ROUCT", "ORONI", "DOOFL", "HALPA", "RAICH",
            "SHERF", "TESQU", "TENTR", "ROSTE", "VORGE",
            "ESTCH", "CANFY", "DRABY", "DNANO", "SOLOE"
        };
        levelHandler.Instance().getLevel(64).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(64).setRandomWords(rnDArr);

    }

    /**
     * Level 66, at index 65, is a five-letter set. Position 8 pairs "FLAME" with "MALFE".
     */
    public void level_66() {
        String[] arr = {
            "YAHOO", "MATCH", "SPORT", "SHEEP", "PRIDE",
            "LAZER", "LEVEL", "JUICE", "FLAME", "EVENT",
            "TWIST", "ACTOR", "BOUGH", "RASER", "SCOOT"
        };
        String[] rnDArr = {
            "HOOYA", "MATHC", "PROTS", "PEESH", "DRIPE",
            "ZERLA", "VELEL", "CIEJU", "MALFE", "VENTE",
            "WISTT", "TACOR", "GOBUH", "SEARR", "TOOCS"
        };
        levelHandler.Instance().getLevel(65).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(65).setRandomWords(rnDArr);

    }

    /**
     * Level 67, at index 66, reuses words from levels 60 and 61. For example, "METER" at position
     * 10 pairs with "RETEM", the same pair level 61 holds at position 3.
     */
    public void level_67() {
        String[] arr = {
            "CEASE", "TONDO", "VIGOR", "HYPER", "MERCY",
            "LAKES", "LIVER", "HALEY", "LUCKY", "GAMES",
            "METER", "PLAIN", "SOLID", "UNCLE", "SHOUT"
        };
        String[] rnDArr = {
            "ASEEC", "DONTO", "GORVI", "REPHY", "CERMY",
            "KALES", "VERLI", "ALEYH", "KUCLY", "AEMGS",
            "RETEM", "NAILP", "LIDSO", "NUCLE", "USHOT"
        };
        levelHandler.Instance().getLevel(66).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(66).setRandomWords(rnDArr);

    }

    /**
     * Level 68, at index 67, reuses many of level 61's and 62's words. Position 11 pairs "SHELF"
     * with "FLESH".
     */
    public void level_68() {
        String[] arr = {
            "BORED", "VIDEO", "SAUCE", "WORSE", "MOVIE",
            "QUACK", "SHARK", "FIRST", "COUNT", "SHEEN",
            "AGENT", "SHELF", "GRAPE", "LOUIS", "CREAM"
        };
        String[] rnDArr = {
            "REBOD", "DIVEO", "CEASU", "SWORE", "VIEMO",
            "CAKUQ", "KRASH", "SRIFT", "TOUNC", "NEESH",
            "GENTA", "FLESH", "PRAGE", "UISOL", "MREAC"
        };
        levelHandler.Instance().getLevel(67).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(67).setRandomWords(rnDArr);

    }

    /**
     * Level 69, at index 68, draws on words from levels 62 and 63. Position 0 pairs "SNAKE" with
     * "KNASE".
     */
    public void level_69() {
        String[] arr = {
            "SNAKE", "HEARD", "IDIOT", "CHAIN", "DYLAN",
            "VALVE", "AGONY", "SALAD", "TUPAC", "SHELL",
            "CROWN", "ROBIN", "WAGON", "FALSE", "SMALL"
        };
        String[] rnDArr = {
            "KNASE", "DHREA", "TIODI", "NAIHC", "YLAND",
            " LAVEV", "NOGAY", "LASAD", "PACTU", "LELSH",
            "NROWC", "BINRO", "ONWAG", "LASFE", "LAMLS"
        };
        levelHandler.Instance().getLevel(68).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(68).setRandomWords(rnDArr);

    }

    /**
     * Level 70, at index 69, draws on words from levels 63 and 64. Position 8 pairs "STOVE" with
     * "VOTES", as in level 64.
     */
    public void level_70() {
        String[] arr = {
            "BLOCK", "HIPES", "BRUSH", "GRAIN", "WINGS",
            "GEMAS", "ARAIN", "HABIT", "STOVE", "ASTER",
            "TOWER", "COMET", "ABIDE", "ROMAN", "FROWN"
        };
        String[] rnDArr = {
            "LOBCK", "SIEPH", "RUBSH", "RAING", "GWINS",
            "MEGAS", "AARIN", "BITHA", "VOTES", "TEASR",
            "WOTER", "METCO", "DIBEA", "NORMA", "ROFWN"
        };
        levelHandler.Instance().getLevel(69).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(69).setRandomWords(rnDArr);

    }

    /**
     * Level 71, at index 70, draws on words from levels 64 and 65. Position 6 pairs "MEMES" with
     * "MEEMS".
     */
    public void level_71() {
        String[] arr = {
            "BLAZE", "TREAT", "OASIS", "BIOME", "ROGER",
            "ADOBE", "MEMES", "COURT", "ORION", "FLOOD",
            "ALPHA", "CHASE", "FRESH", "QUEST", "TRENT"
        };
        String[] rnDArr = {
            "LAZBE", "REATT", "SISOA", "MEBIO", "GERRO",
            "BODAE", "MEEMS", "TROUC", "IONOR", "DLOOF",
            "HAALP", "SCHAE", "RESHF", "TEQUS", "RENTT"
        };
        levelHandler.Instance().getLevel(70).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(70).setRandomWords(rnDArr);

    }

    /**
     * Level 72, at index 71, draws on words from levels 65 and 66. Position 12 pairs "LATES" with
     * "TALES".
     */
    public void level_72() {
        String[] arr = {
            "STORE", "GROVE", "CHEST", "FANCY", "BRADY",
            "DONNA", "LOOSE", "YAHOO", "MATCH", "SPORT",
            "SHEEP", "PRIDE", "LATES", "LEVEL", "JUICE"
        };
        String[] rnDArr = {
            "ROTES", "VROGE", "HESTC", "NAFCY", "DRABY",
            "NONDA", "SOOLE", "HOOYA", "TAMCH", "TORPS",
            "PEEHS", "DRIPE", "TALES", "VELEL", "CIUEJ"
        };
        levelHandler.Instance().getLevel(71).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(71).setRandomWords(rnDArr);

    }

    /**
     * Level 73, at index 72, is a five-letter set. Position 10 pairs "TERRY" with "RETRY".
     */
    public void level_73() {
        String[] arr = {
            "FLAME", "EVENT", "TWIST", "ACTOR", "CURVE",
            "GREED", "RHINO", "PATCH", "BLAIR", "FLUTR",
            "TERRY", "STOCK", "STING", "FABLE", "FOCUS"
        };
        String[] rnDArr = {
            "MLAFE", "VENET", "WISTT", "CATOR", "VERCU",
            "REGED", "NIRHO", "TAPCH", "RAILB", "TRUFL",
            "RETRY", "TOCKS", "TINGS", "BLEAF", "CUSFO"
        };
        levelHandler.Instance().getLevel(72).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(72).setRandomWords(rnDArr);

    }

    /**
     * Level 74, at index 73, has five-letter pairs such as "GENRE" with "REGEN" at position 11.
     */
    public void level_74() {
        String[] arr = {
            "CHANT", "BENCH", "BRAND", "GOOSE", "BORON",
            "OUGHT", "DODGE", "SLOTH", "EAGER", "SERVE",
            "FELLA", "GENRE", "CABLE", "WORST", "PRONS"
        };
        String[] rnDArr = {
            "TANCH", "NECHB", "RABND", "SOOGE", "ROBON",
            "GHTOU", "DDOGE", "THOSL", "GEREA", "REVES",
            "LEFLA", "REGEN", "BLECA", "ROSTW", "RONPS"
        };
        levelHandler.Instance().getLevel(73).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(73).setRandomWords(rnDArr);

    }

    /**
     * Level 75, at index 74, is a five-letter set. For example, position 8 pairs "TRADE" with
     * "RATED".
     */
    public void level_75() {
        String[] arr = {
            "TOMMY", "BAYOU", "EGYPT", "BLITZ", "WRIST",
            "FENCE", "ISAAC", "NOISE", "TRADE", "SLOPE",
            "TIARA", "PUNCH", "TWEED", "CLARK", "QUEUE"
        };
        String[] rnDArr = {
            "MOMTY", "YOUAB", "GYPTE", "LITZB", "RISTW",
            "NEEFC", "AACIS", "SIEON", "RATED", "PLOSE",
            "RAAIT", "NUCHP", "WEETD", "LARKC", "UEQUE"
        };
        levelHandler.Instance().getLevel(74).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(74).setRandomWords(rnDArr);

    }

    /**
     * Level 76, at index 75, has five-letter pairs, for instance "ETHER" with "THREE" at position
     * 7.
     */
    public void level_76() {
        String[] arr = {
            "THEIF", "HIPPO", "MAKER", "AUDIO", "BUTCH",
            "SNACK", "FUDGE", "ETHER", "WASTE", "PROVE",
            "ABBOT", "DELTA", "OPERA", "IRATE", "DEMON"
        };
        String[] rnDArr = {
            "FIETH", "POPHI", "KERMA", "UDIOA", "TUCHB",
            "KSNAC", "DUFGE", "THREE", "TASEW", "ROPEV",
            "BOBAT", "TELDA", "RAOPE", "TRAIE", "MEDON"
        };
        levelHandler.Instance().getLevel(75).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(75).setRandomWords(rnDArr);

    }

    /**
     * Level 77, at index 76, is a five-letter set. Position 1 pairs "STAIN" with "AINTS".
     */
    public void level_77() {
        String[] arr = {
            "TASTY", "STAIN", "LATIN", "NINTH", "EATER",
            "JAPAN", "NAIVE", "GABLE", "SMOKE", "TWICE",
            "PROOF", "SHAME", "SLICE", "MERRY", "HAZLE"
        };
        String[] rnDArr = {
            "TYAST", "AINTS", "TINLA", "THNIN", "TEREA",
            "PAJAN", "VENAI", "BLEAG", "KMOSE", "WICTE",
            "ROOFP", "MASHE", "LICES", "REMRY", "ZELHA"
        };
        levelHandler.Instance().getLevel(76).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(76).setRandomWords(rnDArr);

    }

    /**
     * Level 78, at index 77, has five-letter pairs such as "SPEED" with "DEEPS" at position 0.
     */
    public void level_78() {
        String[] arr = {
            "SPEED", "STILL", "THORN", "SWORD", "DIARY",
            "BRIDE", "TWEAK", "BLOOM", "FROST", "BEANS",
            "SANDY", "RULER", "LOGIC", "CLIFF", "STYLE"
        };
        String[] rnDArr = {
            "DEEPS", "ILLTS", "ORNTH", "RODSW", "ARYID",
            "RIDBE", "WEAKT", "LOOMB", "TROSF", "NEABS",
            "DANSY", "LERRU", "GICLO", "FLIFC", "LYSTE"
        };
        levelHandler.Instance().getLevel(77).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(77).setRandomWords(rnDArr);

    }

    /**
     * Level 79, at index 78, is a five-letter set. Position 9 pairs "RINGS" with "GRINS".
     */
    public void level_79() {
        String[] arr = {
            "AWFUL", "UTTER", "BONES", "ROMEO", "NEVER",
            "EQUAL", "BROOK", "DONUT", "ADORE", "RINGS",
            "SHOCK", "SALVE", "SMASH", "LOYAL", "CHILL"
        };
        String[] rnDArr = {
            "FULAW", "TTERU", "NOBES", "MEOOR", "VEERN",
            "UALQE", "ROOKB", "NUTDO", "OREAD", "GRINS",
            "KOCSH", "LAVES", "MASSH", "YALLO", "LLICH"
        };
        levelHandler.Instance().getLevel(78).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(78).setRandomWords(rnDArr);

    }

    /**
     * Level 80, at index 79, has five-letter pairs, for example "GLAND" with "DLANG" at position
     * 0.
     */
    public void level_80() {
        String[] arr = {
            "GLAND", "DYING", "QUILT", "ABASH", "COUCH",
            "FLOCK", "AHEAD", "FLASH", "INDEX", "ISSUE",
            "BLIND", "ARGUE", "BLAME", "HALLE", "SKILL"
        };
        String[] rnDArr = {
            "DLANG", "YINGD", "UIQLT", "SABAH", "HOUCC",
            "KLOCF", "HEADA", "LASHF", "DEXIN", "UESSI",
            "LIBND", "GUEAR", "LAMBE", "LLEHA", "LISKL"
        };
        levelHandler.Instance().getLevel(79).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(79).setRandomWords(rnDArr);

    }

    /**
     * Level 81, at index 80, is a five-letter set. Position 9 pairs "TEASE" with "ASETE".
     */
    public void level_81() {
        String[] arr = {
            "WEARY", "DRONE", "JOINT", "ABASE", "SIXTH",
            "HAVEN", "PANIC", "TIGHT", "CREEK", "TEASE",
            "CROWD", "NURSE", "FLESH", "KOREA", "YEARS"
        };
        String[] rnDArr = {
            "ARWEY", "ONRED", "INTJO", "BAASE", "THSIX",
            "VENHA", "NAPIC", "GHTIT", "REECK", "ASETE",
            "DROWC", "RESNU", "LESHF", "ROKEA", "AERSY"
        };
        levelHandler.Instance().getLevel(80).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(80).setRandomWords(rnDArr);

    }

    /**
     * Level 82, at index 81, has five-letter pairs such as "BLADE" with "DLABE" at position 0.
     */
    public void level_82() {
        String[] arr = {
            "BLADE", "SPOUT", "BLAKE", "MOOSE", "LITER",
            "GIFTS", "CRASH", "CLAIM", "POISE", "PRISM",
            "TORCH", "SCALE", "TYSON", "COCOA", "BEGIN"
        };
        String[] rnDArr = {
            "DLABE", "OUTSP", "LABKE", "SOOME", "TERIL",
            "TIFGS", "SRACH", "MAILC", "ISEPO", "IRPSM",
            "ROCHT", "LACSE", "SONTY", "COOCA", "GINBE"
        };
        levelHandler.Instance().getLevel(81).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(81).setRandomWords(rnDArr);

    }

    /**
     * Level 83, at index 82, is a five-letter set. Position 2 pairs "MOUNT" with "TOUNM".
     */
    public void level_83() {
        String[] arr = {
            "AZURE", "GREEK", "MOUNT", "FOUND", "ALTER",
            "GROWL", "RATIO", "BROKE", "CREEP", "LUCAS",
            "TRICK", "MEDAL", "SUNNY", "FETCH", "AGLET"
        };
        String[] rnDArr = {
            "UREAZ", "REEGK", "TOUNM", "NOUDF", "TERAL",
            "OWLGR", "TIOAR", "ROKBE", "PREEC", "CASLU",
            "RITCK", "DELMA", "NNUSY", "TEFCH", "AGELT"
        };
        levelHandler.Instance().getLevel(82).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(82).setRandomWords(rnDArr);

    }

    /**
     * Level 84, at index 83, has five-letter pairs, for instance "SPEAR" with "PEARS" at position
     * 13.
     */
    public void level_84() {
        String[] arr = {
            "AVAIN", "OLDER", "GOURD", "LOWER", "BRICK",
            "PRIZE", "HATER", "ADULT", "LYING", "WHEAT",
            "LIANA", "CREST", "DEPTH", "SPEAR", "CARRY"
        };
        String[] rnDArr = {
            "IANVA", "DEROL", "ROUDG", "WERLO", "KRIBC",
            "ZIPER", "TERAH", "ULTAD", "INGLY", "TEAHW",
            "NIALA", "TESCR", "PETHD", "PEARS", "RACRY"
        };
        levelHandler.Instance().getLevel(83).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(83).setRandomWords(rnDArr);

    }

    /**
     * Level 85, at index 84, is a five-letter set. Position 0 pairs "LABEL" with "BELLA".
     */
    public void level_85() {
        String[] arr = {
            "LABEL", "SCENE", "RALLY", "GUEST", "STEAK",
            "WHEEL", "BUNNY", "COAST", "BUGLE", "HOMER",
            "LOSER", "TOKEN", "FAIRY", "CHIEF", "NOVEL"
        };
        String[] rnDArr = {
            "BELLA", "ENESC", "ALLRY", "ESTGU", "KEAST",
            "EELWH", "NUNBY", "TOASC", "GLEBU", "MEHRO",
            "SERLO", "KENOT", "YRIAF", "FEIHC", "VNOEL"
        };
        levelHandler.Instance().getLevel(84).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(84).setRandomWords(rnDArr);

    }

    /**
     * Level 86, at index 85, has five-letter pairs such as "IDIOM" with "IOIDM" at position 0.
     */
    public void level_86() {
        String[] arr = {
            "IDIOM", "SPELL", "LABOR", "PANTS", "FUZZY",
            "BLANK", "SKUNK", "SLAVE", "HOUND", "PAUSE",
            "SPARK", "LIBYA", "TRASH", "FEAST", "CELLO"
        };
        String[] rnDArr = {
            "IOIDM", "ELLPS", "BORLA", "TANPS", "YZZUF",
            "KLANB", "KUNKS", "VALES", "DHOUN", "SEAPU",
            "KARPS", "YABIL", "HRAST", "TSAEF", "LLOEC"
        };
        levelHandler.Instance().getLevel(85).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(85).setRandomWords(rnDArr);

    }

    /**
     * Level 87, at index 86, is a five-letter set. Position 4 pairs "SNORE" with "RONSE".
     */
    public void level_87() {
        String[] arr = {
            "COINS", "ORBIT", "SONIC", "LARGE", "SNORE",
            "POLAR", "YEAST", "STAFF", "THIRD", "DENIM",
            "FLUID", "TAMMY", "CRISP", "SHREW", "YERBA"
        };
        String[] rnDArr = {
            "SNIOC", "BITOR", "NICOS", "GELAR", "RONSE",
            "LOPAR", "EASTY", "FFAST", "HIRDT", "NIMDE",
            "LFUID", "MAMTY", "PRISC", "REWSH", "BARYE"
        };
        levelHandler.Instance().getLevel(86).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(86).setRandomWords(rnDArr);

    }

    /**
     * Level 88, at index 87, has five-letter pairs, for example "LAPIN" with "PLAIN" at position
     * 4.
     */
    public void level_88() {
        String[] arr = {
            "ZEBEC", "SHINS", "YOWLS", "KUSSO", "LAPIN",
            "KRONE", "JUJUS", "ILLER", "HUMPS", "GYVES",
            "HAREM", "FLOWN", "CRASS", "BUMPY", "CAMEO"
        };
        String[] rnDArr = {
            "BECZE", "HINSS", "OWLSY", "SOSKU", "PLAIN",
            "RONKE", "JUUJS", "LLEIR", "PUSHM", "YVESG",
            "REMAH", "LOWNF", "SCARS", "MUBPY", "MEOAC"
        };
        levelHandler.Instance().getLevel(87).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(87).setRandomWords(rnDArr);

    }

    /**
     * Level 89, at index 88, is a five-letter set. Position 0 pairs "MOTOR" with "TOROM".
     */
    public void level_89() {
        String[] arr = {
            "MOTOR", "PULSE", "ENTER", "SOLAR", "BONEY",
            "FUEGO", "MOTTO", "GRIEF", "SUAVE", "OWNER",
            "GYPSY", "ROCKY", "MOSES", "CHEAT", "EATEN"
        };
        String[] rnDArr = {
            "TOROM", "LUPSE", "TEREN", "LAROS", "NEYOB",
            "GOFUE", "TOTMO", "GRIFE", "VEAUS", "NEROW",
            "PSYGY", "KROCY", "SESMO", "HEACT", "TENAE"
        };
        levelHandler.Instance().getLevel(88).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(88).setRandomWords(rnDArr);

    }

    /**
     * Level 90, at index 89, has five-letter pairs such as "PRANK" with "NARPK" at position 0.
     */
    public void level_90() {
        String[] arr = {
            "PRANK", "IDEAL", "SEATS", "EJECT", "SPORK",
            "BRIEF", "ROCKS", "STUDY", "PEPSI", "SMACK",
            "BREAD", "PETTY", "POKER", "COVEN", "BASIC"
        };
        String[] rnDArr = {
            "NARPK", "LEAID", "TASES", "JEECT", "KROPS",
            "FEIRB", "SKCOR", "UDYST", "SIPEP", "KCAMS",
            "DREAB", "TEPTY", "KERPO", "VENCO", "SICAB"
        };
        levelHandler.Instance().getLevel(89).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(89).setRandomWords(rnDArr);

    }

    /**
     * Level 91, at index 90, is a five-letter set. Position 9 pairs "UPSET" with "SETUP".
     */
    public void level_91() {
        String[] arr = {
            "MINGE", "SOBER", "TRINE", "CRONE", "BERTH",
            "ABACK", "BUDDY", "VILLA", "ALTAR", "UPSET",
            "GRAVE", "TEARS", "INDRA", "LIMIT", "AVION"
        };
        String[] rnDArr = {
            "GINME", "BERSO", "NITRE", "NEORC", "HERBT",
            "BAACK", "DUDBY", "LILVA", "LATAR", "SETUP",
            "VRAGE", "REATS", "RADIN", "MILIT", "VIOAN"
        };
        levelHandler.Instance().getLevel(90).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(90).setRandomWords(rnDArr);

    }

    /**
     * Level 92, at index 91, has five-letter pairs. Position 6 pairs "RIFLE" with "FLIER", and
     * position 9 pairs "SPINE" with "PINES".
     */
    public void level_92() {
        String[] arr = {
            "RAILS", "AGAVE", "SHACK", "SPILL", "LONER",
            "OZONE", "RIFLE", "AUDIT", "SQUAD", "SPINE",
            "ALLAY", "COMMA", "HADES", "PHASE", "WOUND"
        };
        String[] rnDArr = {
            "SAILR", "VAAGE", "HASKC", "LILPS", "NOLER",
            "NEOZO", "FLIER", "DITAU", "UADSQ", "PINES",
            "AYALL", "MAMCO", "DESAH", "HASPE", "OUNDW"
        };
        levelHandler.Instance().getLevel(91).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(91).setRandomWords(rnDArr);

    }

    /**
     * Level 93, at index 92, is a five-letter set, for instance "EXIST" with "SIXTE" at position
     * 0.
     */
    public void level_93() {
        String[] arr = {
            "EXIST", "BRENT", "FUNGI", "WRECK", "FIBER",
            "TELLY", "STAMP", "RATIO", "AMAZE", "GEMMA",
            "COSTA", "STACK", "ALOHA", "SHAKE", "ALERT"
        };
        String[] rnDArr = {
            "SIXTE", "TRENB", "GINFU", "RECKW", "BERFI",
            "LELTY", "PAMTS", "TIAOR", "ZAAME", "MEGMA",
            "TASCO", "TASKC", "HOAAL", "KASHE", "TREAL"
        };
        levelHandler.Instance().getLevel(92).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(92).setRandomWords(rnDArr);

    }

    /**
     * Level 94, at index 93, has five-letter pairs such as "SABER" with "BASER" at position 0.
     */
    public void level_94() {
        String[] arr = {
            "SABER", "TOXIC", "BRACE", "MONTE", "SHALL",
            "SHREW", "CRUST", "CHILI", "FROUD", "CROOK",
            "SHANG", "ISSUE", "FIELD", "THICK", "LEARN"
        };
        String[] rnDArr = {
            "BASER", "XICTO", "RABCE", "TENMO", "LLASH",
            "REWSH", "TRUCS", "LIICH", "FRDOU", "KROOC",
            "GANSH", "USEIS", "IFEDL", "KICTH", "NEARL"
        };
        levelHandler.Instance().getLevel(93).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(93).setRandomWords(rnDArr);

    }

    /**
     * Level 95, at index 94, lays arr out six per row and rnDArr four per row. The layout does not
     * matter; only the position counts, so "HOTEL" at position 1 still pairs with "TELHO".
     */
    public void level_95() {
        String[] arr = {
            "REBEL", "HOTEL", "YIELD", "ARIUS", "BRAIN", "YIFTS",
            "DRAFT", "JEWEL", "CLOCK", "DRAMA", "CENTU", "CLONE",
            "OFTEN", "LURKS", "SOULS"
        };
        String[] rnDArr = {
            "BEERL", "TELHO", "IELDY", "IUSAR",
            "RAINB", "FITYS", "FRADT", "WEEJL",
            "LOCCK", "MARDA", "TUNEC", "LONCE",
            "TEFON", "KSLUR", "LOUSS"
        };
        levelHandler.Instance().getLevel(94).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(94).setRandomWords(rnDArr);

    }

    /**
     * Level 96, at index 95, ends both initializers with a closing brace right after the last
     * entry, and arr ends with a trailing comma, which Java array initializers accept. Position 1
     * pairs "ROSES" with "SORES".
     */
    public void level_96() {
        String[] arr = {
            "SNAPS ", "ROSES", "MELTY", "NUMEN", "POUND", "KNITE",
            "NEATS", "OMBER", "LEANS", "OUZEL", "PACTS", "GIFTS",
            "OFTEN", "PICOT", "RHEME",};
        String[] rnDArr = {
            "NASPS", "SORES", "TELMY", "MENNU",
            "NOUPD", "TINKE", "TEANS", "BERMO",
            "NEALS", "ZELOU", "TACPS", "FIGTS",
            "TEFON", "COTIP", "MEHRE"};
        levelHandler.Instance().getLevel(95).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(95).setRandomWords(rnDArr);

    }

    /**
     * Level 97, at index 96, has the same trailing-comma style, which adds no extra element.
     * Position 1 pairs "SWEAR" with "WEARS".
     */
    public void level_97() {
        String[] arr = {
            "ROLES ", "SWEAR", "TAINT", "SWOBS", "UNPIN", "VALET",
            "WOMBY", "YEAHS", "ZIBET", "ZOOEY", "TEXAS", "CLIPS",
            "TENTH", "SLIPS", "PIECE",};
        String[] rnDArr = {
            "LESOR ", "WEARS", "AINTT", "BOWSS",
            "PINUN", "LEVTA", "BYWOM", "HEAYS",
            "BETIZ", "EYZOO", "XASET", "LIPCS",
            "HTTEN", "LISPS", "ECEIP"};
        levelHandler.Instance().getLevel(96).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(96).setRandomWords(rnDArr);

    }

    /**
     * Level 98, at index 97, is the last five-letter set. Position 1 pairs "PEACE" with "ACEPE".
     */
    public void level_98() {
        String[] arr = {
            "CACHE", "PEACE", "SNACK", "FOGGY", "LABOR", "WIDOW",
            "MIGHT", "STUNT", "INTER", "VENAL", "BOUND", "SMAGE",
            "VEGIE", "TONIC", "FIBRE"
        };
        String[] rnDArr = {
            "CHECA", "ACEPE", "NACKS", "GOFYG",
            "BORAL", "DOWWI", "GHTIM", "TUNTS",
            "TINER", "NALVE", "OUNDB", "MAGES",
            "GIEVE", "NICOT", "IBREF"
        };
        levelHandler.Instance().getLevel(97).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(97).setRandomWords(rnDArr);

    }

    /**
     * Level 99, index 98. This is the first six-letter set, with pairs such as GRAVES and RVAGES.
     */
    public void level_99() {
        // Fifteen six-letter answers for index 98. "FAMILY" at position 4 lines up with "MILYFA"
        // at position 4 of rnDArr below.
        String[] arr = {
            "GRAVES", "PURPLE", "TANGLE", "DONATE", "FAMILY",
            "ORANGE", "PALACE", "SILVER", "THIRTY", "PEOPLE",
            "FUTURE", "HEAVEN", "PARCEL", "FINDER", "PLACES"
        };
        String[] rnDArr = {
            "RVAGES", "PLEPUR", "GELTAN", "NADOTE", "MILYFA",
            "ORGEAN", "LACEAP", "LVERSI", "TRTYIH",
            "PLEPOE", "TUREFU", "AVENHE", "PRELAC",
            "DERNIF", "LACEPS"
        };
        levelHandler.Instance().getLevel(98).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(98).setRandomWords(rnDArr);

    }

    /**
     * Level 100, at index 99, is a six-letter set. Position 0 pairs "CASTLE" with "TLEASC".
     */
    public void level_100() {
        String[] arr = {
            "CASTLE", "BANANA", "AFRICA", "OFFICE", "NATURE",
            "YELLOW", "BLACKS", "ELEVEN", "LAHORE", "MUMBAI",
            "ANIMAL", "COUNTS", "WORMER", "ACCENT", "MODELS"
        };
        String[] rnDArr = {
            "TLEASC", "NANAAB", "RIAFCA", "FFIOCE",
            "NRETUA", "LLYOWE", "LACKBS", "VEELEN",
            "OREAHL", "BIAMMU", "MALINA", "TSCOUN",
            "RMOWER", "CCENTA", "DOLEMS"
        };
        levelHandler.Instance().getLevel(99).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(99).setRandomWords(rnDArr);

    }

    /**
     * Level 101, at index 100, has six-letter pairs such as "BROKEN" with "KENROB" at position 1.
     * The trailing comma after the last arr entry adds no element.
     */
    public void level_101() {
        String[] arr = {
            "ACTORS", "BROKEN", "ARCADE", "LONDON", "AMIGOS",
            "SECRET", "NORWAY", "SECRED", "BARBIE", "FRIDAY",
            "DISNEY", "BUCKET", "JORDAN", "BODIES", "CANNAL",
        };
        String[] rnDArr = {
            "CTSAOR", "KENROB", "DERAAC", "OONNLD",
            "MIOSGA", "TRESEC", "AWYORN", "REEDSC",
            "BBARIE", "AYDIRF", "NEYISD", "UCKETB",
            "RDANJO", "DISEOB", "NNAACL"
        };
        levelHandler.Instance().getLevel(100).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(100).setRandomWords(rnDArr);

    }

    /**
     * Level 102, at index 101, puts rnDArr one entry per line. Position 0 pairs "DOCTOR" with
     * "TOROCD".
     */
    public void level_102() {
        String[] arr = {
            "DOCTOR", "BOXERS", "STAFFS", "BUFFER", "SWEDEN", "BYPASS", "COOKIE", "TALENT",
            "CAMELS", "TURKEY", "CENTER", "WINTER", "FRIDAY", "TWENTY", "RACHEL ",};
        String[] rnDArr = {
            "TOROCD",
            "XEROBS",
            "FFATSS",
            "FFREBU",
            "DEENWS",
            "PSSAYB",
            "CIKEOO",
            "EANTLT",
            "SEMLAC",
            " YEKRUT",
            "TEERCN",
            "WTERIN",
            "YADFRI",
            "NTTYWE",
            "HACELR",};
        levelHandler.Instance().getLevel(101).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(101).setRandomWords(rnDArr);

    }

    /**
     * Level 103, at index 102, is a six-letter set, for example "FATHER" with "THERAF" at position
     * 0.
     */
    public void level_103() {
        String[] arr = {
            "FATHER", "POETRY", "AUGUST", "POTATO", "SUNDAY", "CIRCLE",
            "SCHOOL", "ENERGY", "SPRING", "PIRATE", "TURTLE", "TOMATO",
            "NINETY", "MOTHER", "WINTER"
        };
        String[] rnDArr = {
            "THERAF",
            "ETRYOP",
            "GAUUST",
            "TTAPOO",
            "DAYUNS",
            "LCCIRE",
            "OOSLHC",
            "ERENYG",
            "INSPRG",
            " TEARIP",
            "TLEURT",
            "MATTOO",
            "NTYINE",
            "REOMTH",
            "TWEINR"
        };
        levelHandler.Instance().getLevel(102).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(102).setRandomWords(rnDArr);

    }

    /**
     * Level 104, at index 103, has six-letter pairs such as "STRONG" with "GNORTS" at position 0.
     */
    public void level_104() {
        String[] arr = {
            "STRONG", "GARLIC", "JOYFUL", "MEMORY", "SEASON", "SYDNEY", "FRIEND",
            "SILENT", "SPIRIT", "MELODY", "BOTTLE", "WONDER", "LETTER", "GINGER",
            "DIVERT"
        };
        String[] rnDArr = {
            "GNORTS",
            "LICARG",
            "LUFYOJ",
            "OYRMME",
            "ONSSEA",
            "NEYDYS",
            "DENIRF",
            "LESINT",
            "ISIRPT",
            " DYMEOL",
            "TTOBEL",
            "EROWDN",
            "EETTLR",
            "RINGGE",
            "REVTID"
        };
        levelHandler.Instance().getLevel(103).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(103).setRandomWords(rnDArr);

    }

    /**
     * Level 105, at index 104, is a six-letter set. Position 1 pairs "DOLLAR" with "LLDORA".
     */
    public void level_105() {
        String[] arr = {
            "LIMITS", "DOLLAR", "STUPID", "DUBBED", "EBOOKS", "HAPPEN", "NUMBER",
            "LITTLE", "COUSIN", "COUPLE", "BRIDGE", "LONELY", "BEAVER", "MARKET",
            "HEALTH"
        };
        String[] rnDArr = {
            "MIITLS",
            "LLDORA",
            "IDPUTS",
            "BBUEDD",
            "OKSOBE",
            "PPEANH",
            "BUENRM",
            "LTTEIL",
            "INSOUC",
            " ELPOUC",
            "DIGREB",
            "NEYLOL",
            "VEERBA",
            "KETARM",
            "LTHAEH"
        };
        levelHandler.Instance().getLevel(104).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(104).setRandomWords(rnDArr);

    }

    /**
     * Level 106, at index 105, has six-letter pairs, for instance "OXYGEN" with "YGENXO" at
     * position 3.
     */
    public void level_106() {
        String[] arr = {
            "BEAUTY", "SIMPLE", "LEGEND", "OXYGEN", "PEPPER", "HUNTER", "WISDOM", "PERIOD", "BRANCH",
            "DONKEY", "NATION", "ROBERT", "THINGS", "BUBBLE", "CHANCE"
        };
        String[] rnDArr = {
            "EAUTYB",
            "LEPIMS",
            "EENGLD",
            "YGENXO",
            "PPPEER",
            "TERUNH",
            "OMDISW",
            "ODIERP",
            "ANCHRB",
            " KEYOND",
            "IONNAT",
            "TERBOR",
            "INGSTH",
            "BBBULE",
            "ANCEHC"
        };
        levelHandler.Instance().getLevel(105).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(105).setRandomWords(rnDArr);

    }

    /**
     * Level 107, at index 106, is a six-letter set. Position 1 pairs "ACTION" with "NIOTAC".
     */
    public void level_107() {
        String[] arr = {
            "BOOGER", "ACTION", "WEALTH", "WASTES", "MUFFIN", "TAYLOR", "COFFEE", "THRONE", "PICKLE",
            " MURDER", "TRACKS", "POLICE", "ENFOLD", "FAINTS", "INSECT"
        };

        String[] rnDArr = {
            "GEROOB",
            "NIOTAC",
            "LETHAW",
            "WESAST",
            "FFINUM",
            "LORYAT",
            "FFEEOC",
            "ROENTH",
            "LEKICP",
            " DERURM",
            "RAKCTS",
            "ICEPOL",
            "LDOFEN",
            "TSINAF",
            "TESCIN"
        };
        levelHandler.Instance().getLevel(106).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(106).setRandomWords(rnDArr);

    }

    /**
     * Level 108, at index 107, has six-letter pairs such as "GROUND" with "OUNRGD" at position 3.
     */
    public void level_108() {
        String[] arr = {
            "HUNGRY", "LEAGUE", "WOLLEN", "GROUND", "MIRROR", "GOOGLE", "BEFORE", "VIOLOT",
            "ARTIST", "TEMPLE", "GUITAR", "ISLAND", "STRESS", "BRIGHT", "PICNIC"

        };
        String[] rnDArr = {
            "RYGUNH",
            "UEGEAL",
            "LLENOW",
            "OUNRGD",
            "RRROIM",
            "GGOOEL",
            "FOREEB",
            "LOTIOV",
            "ISTTAR",
            " PLEEMT",
            "ITARUG",
            "LANDSI",
            "RESSTS",
            "RIGHTB",
            "NIICPC"
        };
        levelHandler.Instance().getLevel(107).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(107).setRandomWords(rnDArr);

    }

    /**
     * Level 109, at index 108, is a six-letter set. Position 2 pairs "GARDEN" with "DENARG".
     */
    public void level_109() {
        String[] arr = {
            "KILLER ", "ABACUS", "GARDEN", "TRAVEL", "ALWAYS", "CHERRY", "SECOND",
            "JUNGLE", "PRISON", "CREATE", "SHIVER", "PEANUT", "CARPET", "OBJECT", "COLOUR"
        };
        String[] rnDArr = {
            "LLERIK",
            "CUSAAB",
            "DENARG",
            "LEVART",
            "WAYALS",
            "RREYCH",
            "ONDECS",
            "GLEUNJ",
            "SONIRP",
            " CEATRE",
            "VERIHS",
            "TUNAEP",
            "PCAERT",
            "JEOBCT",
            "OCUORL"
        };
        levelHandler.Instance().getLevel(108).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(108).setRandomWords(rnDArr);

    }

    /**
     * Level 110, at index 109, has six-letter pairs, for example "DINNER" with "INNERD" at
     * position 0.
     */
    public void level_110() {
        String[] arr = {
            "DINNER", "OPTION", " MODERN", "TENDER", "ZOMBIE", "COBOLT", "PUZZLE", " VISION", "CENTRE",
            "PIZZAS", "LIQUID", "STROKE", "FINERY", "PASCAL", "DRIVER"
        };
        String[] rnDArr = {
            "INNERD",
            "IONTPO",
            "RENMOD",
            "ERDENT",
            "BIEZOM",
            "TOLBCO",
            "ZZLEPU",
            "IISONV",
            "CENRET",
            "PZZISA",
            "QUIDLI",
            "KESTOR",
            "FNIEYR",
            "ALCASP",
            "REVRID"
        };
        levelHandler.Instance().getLevel(109).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(109).setRandomWords(rnDArr);

    }

    /**
     * Level 111, at index 110, is a six-letter set. Position 0 pairs "LOTION" with "TLIOON".
     */
    public void level_111() {
        String[] arr = {
            "LOTION", "CRISIS", "CROUSE", "DOUBLE", "STRIKE ", "LUXURY", "LAYERS",
            "FILTHY", "BURGER", "GABBLE", "SODIUM", "MINUTE", "STRING", " TARGET", "MATCHS"
        };
        String[] rnDArr = {
            "TLIOON",
            "ISISRC",
            "ORUCSE",
            "BLEOUD",
            "STIKER",
            "XURYUL",
            "YRESAL",
            "ILTHYF",
            "GERURB",
            "BBGALE",
            "IUMODS",
            "UMTIEN",
            "INGSTR",
            "GTEART",
            "CHSATM"
        };
        levelHandler.Instance().getLevel(110).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(110).setRandomWords(rnDArr);

    }

    /**
     * Level 112, at index 111, has six-letter pairs such as "BARIUM" with "IAURMB" at position 0.
     */
    public void level_112() {
        String[] arr = {
            "BARIUM", " UNIQUE", "JOKERS", "GROUPS", "THOUGH", "HAMPER",
            "LUXURY", "IDEALS", "STORMS", "HUNTED ", " LAUGHS", " HOTTIE",
            "TULIPS ", "LESSEN", " INSERT"
        };
        String[] rnDArr = {
            "IAURMB",
            "QUEINU",
            "SREOJK",
            "OUPSRG",
            "THUOHG",
            "HARMPE",
            "LUYURX",
            "IDALES",
            "SSROMT",
            "ETDUNH",
            "GHSAUL",
            "IETTOH",
            "LIUPTS",
            "SSEENL",
            "SIERNT"
        };
        levelHandler.Instance().getLevel(111).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(111).setRandomWords(rnDArr);

    }

    /**
     * Level 113, at index 112, is a six-letter set. Position 1 pairs "SINGLE" with "LEGINS".
     */
    public void level_113() {
        String[] arr = {
            "HITLER", "SINGLE", "INJECT", "LISTEN", "REDDIT", "WINGLE", " JACKAL", "GENIUS",
            "LEADER ", "MISERY", "HUAWEI", "FIGURE", "LESSON", "INSIDE", "RANDOM"
        };
        String[] rnDArr = {
            "LREITH",
            "LEGINS",
            "JIECNT",
            "ENTISL",
            "DDERIT",
            "LEGINW",
            "KJACAL",
            "NGEIUS",
            "ERDEAL",
            "EMISRY",
            "HIEUWA",
            "REGUIF",
            "SSELON",
            "DEIINS",
            "DOMANR"
        };
        levelHandler.Instance().getLevel(112).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(112).setRandomWords(rnDArr);

    }

    /**
     * Level 114, at index 113, has six-letter pairs, for instance "FINGER" with "GINFER" at
     * position 4.
     */
    public void level_114() {
        String[] arr = {
            "JUDGES", "ALASKA", "LASHES", "SORROW", "FINGER",
            "KENNEL", "BUDGET", "HONEST", "VIOLIN",
            "WELVET", " CLOTHS ", " MUSCLE ", "SLOTHS", "MAKEUP",
            "BURDEN"
        };
        String[] rnDArr = {
            "SEGJUD",
            "KAAALS",
            "HALSES",
            "RRSOWO",
            "GINFER",
            "KNNEEL",
            "DBUGET",
            "NESTHO",
            "LVIOIN",
            "VEELWT",
            "TCHLSO",
            "MLUCSE",
            "SLHTSO",
            "UMAPKE",
            "DENRUB"
        };
        levelHandler.Instance().getLevel(113).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(113).setRandomWords(rnDArr);

    }

    /**
     * Level 115, at index 114, is a six-letter set. Position 7 pairs "STREET" with "RESETT".
     */
    public void level_115() {
        String[] arr = {
            "MAMMAL", "NEWTON", "LAPTOP", "SCARES", "PILLOW",
            "JUNIOR", "COWBOY", "STREET", "RISING", " NARROW ",
            "PLENTY", "RHYTHM", "CARTER", "SLOGAN", "LEGACY"
        };
        String[] rnDArr = {
            "MMMAAL",
            "NEONWT",
            "LOPATP",
            "SSAREC",
            "LPLIOW",
            "NIJOUR",
            "BOYOWC",
            "RESETT",
            "RSINIG",
            "RRONAW",
            "EPNLTY",
            "RTHMHY",
            "TCAERR",
            "LOGSAN",
            "GLECAY"
        };
        levelHandler.Instance().getLevel(114).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(114).setRandomWords(rnDArr);

    }

    /**
     * Level 116, at index 115, has six-letter pairs such as "REGION" with "GREION" at position 1.
     */
    public void level_116() {
        String[] arr = {
            "ACTION", "REGION", "NOODLE", "SMILES",
            "FLANGE", "DANGER", "PLANET", "SOCIAL",
            "CARROT", "LITTER", "CALVIN", "PARROT",
            "CREDIT", "SCRUBS", "THRONS"
        };
        String[] rnDArr = {
            "TAIOCN",
            "GREION",
            "OONDLE",
            "LESMIS",
            "GELANF",
            "GERAND",
            "LANPTE",
            "IALSOC",
            "RARCOT",
            "LTTIER",
            "VCIANL",
            "RROTAP",
            "DITREC",
            "SRUBSC",
            "RONTHS"
        };
        levelHandler.Instance().getLevel(115).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(115).setRandomWords(rnDArr);

    }

    /**
     * Level 117, at index 116, is a six-letter set. Position 3 pairs "KNIGHT" with "NIGHTK".
     */
    public void level_117() {
        String[] arr = {
            "THREAT", "UNIFIC", "VACCUM", "KNIGHT", "POCKET",
            "COURSE", "WICKED", "FORGET", "VALLEY", "BATMAN",
            "STATUS", "HOBBIT", "RAPPER", "BOSNIA", "GIGGLE"
        };
        String[] rnDArr = {
            "REATHT",
            "FICNIU",
            "CCUMAV",
            "NIGHTK",
            "POCETK",
            "ROUSCE",
            "KEDICW",
            "FOGERT",
            "LVLAEY",
            "MANBAT",
            "TSUTAS",
            "BBITOH",
            "PPERRA",
            "NIAOBS",
            "GILGEG"
        };
        levelHandler.Instance().getLevel(116).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(116).setRandomWords(rnDArr);

    }

    /**
     * Level 118, at index 117, has six-letter pairs, for example "DESIGN" with "SIGNDE" at
     * position 1.
     */
    public void level_118() {
        String[] arr = {
            "AUTHOR", "DESIGN", "RECORD", "DEBATE",
            "ARCTIC", "CANDLE", "ACCESS", "QUOTES",
            "ORACLE", "WASTON", "SHIELD", "ESCAPE",
            "CARSON", "VENDOR", "WARREN"
        };
        String[] rnDArr = {
            "THORUA",
            "SIGNDE",
            "CERORD",
            "BEATED",
            "ATRICC",
            "DCNLAE",
            "ACSSCE",
            "QOUEST",
            "OCRLAE",
            "SAOWNT",
            "ILDSHE",
            "CAEPES",
            "SNOARC",
            "ORDENV",
            "RRENAW"
        };
        levelHandler.Instance().getLevel(117).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(117).setRandomWords(rnDArr);

    }

    /**
     * Level 119, at index 118, is a six-letter set. Position 4 pairs "BUTTER" with "TTERBU".
     */
    public void level_119() {
        String[] arr = {
            "AUTHOR", "WASHED", "YIELDS", "NELSON",
            "BUTTER", "FRANCE", "GROOVE", "SMOOTH",
            "COUNTY", "ACTIVE", "PAPAYA", "ORDERS",
            "SKYPES", "ZAPPER", "YOUTHS"
        };
        String[] rnDArr = {
            "THROUA",
            "HEDWAS",
            "ELDSIY",
            "SNELON",
            "TTERBU",
            "ANCEFR",
            "GOOREV",
            "MOSOTH",
            "TYOUNC",
            "ATICEV",
            "PPAYAA",
            "ODERSR",
            "YSKPES",
            "PPERAZ",
            "THOUYS"
        };
        levelHandler.Instance().getLevel(118).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(118).setRandomWords(rnDArr);

    }

    /**
     * Level 120, at index 119, has six-letter pairs such as "SUPPER" with "PPERUS" at position 0.
     */
    public void level_120() {
        String[] arr = {
            "SUPPER", "LINEAR", "CLOVER", "EEYORE",
            "PLAYER", "MARBLE", "CANNON", "PUMKIN",
            "MODELS", "POLISH", "ESTATE", "BITTER",
            "JAGUAR", "MARINE", "TUCKER"
        };
        String[] rnDArr = {
            "PPERUS",
            "NERAIL",
            "VCELRO",
            "YEOERE",
            "YRELAP",
            "BLEMAR",
            "NNNOAC",
            "KNIUMP",
            "DELSOM",
            "LPIOSH",
            "TESATE",
            "TTERIB",
            "GURAJA",
            "RINEMA",
            "KERUCT"
        };
        levelHandler.Instance().getLevel(119).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(119).setRandomWords(rnDArr);

    }

    /**
     * Level 121, at index 120, is a six-letter set. Position 1 pairs "VECTOR" with "TROECV".
     */
    public void level_121() {
        String[] arr = {
            "WISTED", "VECTOR", "SERVAL", "BOTHER",
            "SCHEME", "DOUCHE", "COPTER", "PARADE",
            "SALIVA", "APACHE", "SHAMES", "RUDEST",
            "PHASES", "MIKING", "HOODIE"
        };
        String[] rnDArr = {
            "TWEIDS",
            "TROECV",
            "ALVERS",
            "TOHBER",
            "SHECME",
            "DUOECH",
            "TEROPC",
            "RAEDPA",
            "VAILAS",
            "HAAPCE",
            "MESAHS",
            "RSTDEU",
            "PHESAS",
            "KIMNGI",
            "DOIOEH"
        };
        levelHandler.Instance().getLevel(120).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(120).setRandomWords(rnDArr);

    }

    /**
     * Level 122, at index 121, has six-letter pairs, for instance "RETURN" with "TURNER" at
     * position 12.
     */
    public void level_122() {
        String[] arr = {
            "HOBBED", "ANDREW", "FISCAL", "HUSTLE",
            "ARRIVE", "TRIVIA", "FIERCE", "CERIUM",
            "SENIOR", "ARREST", "WEIGHT", "SPIDER",
            "RETURN", "CAUSED", "HOAXER"
        };
        String[] rnDArr = {
            "BHBOED",
            "REWAND",
            "CISFAL",
            "TLESUH",
            "RRIVEA",
            "VIATRI",
            "REFIEC",
            "IUMERC",
            "IORENS",
            "RRESTA",
            "IWGEHT",
            "DIESRP",
            "TURNER",
            "SEDAUC",
            "XAEORH"
        };
        levelHandler.Instance().getLevel(121).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(121).setRandomWords(rnDArr);

    }

    /**
     * Level 123, at index 122, is a six-letter set. Position 9 pairs "DAMAGE" with "MAGEAD".
     */
    public void level_123() {
        String[] arr = {
            "GLOBIN", "FEWEST", "DOGGER", "CURING",
            "GREEDY", "STUART", "COUGAR", "ABBESS",
            "CRUISE", "DAMAGE", "BASKET", "SNIPER",
            "BASKET", "SICILY", "LEBRON"
        };
        String[] rnDArr = {
            "INBGLO",
            "WFEEST",
            "GOGDER",
            "INGCUR",
            "DEEGRY",
            "UARTST",
            "GARCOU",
            "BBEASS",
            "CRSEUI",
            "MAGEAD",
            "TEKASB",
            "REPNIS",
            "KETASB",
            "CSIILY",
            "BRNOLE"
        };
        levelHandler.Instance().getLevel(122).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(122).setRandomWords(rnDArr);

    }

    /**
     * Level 124, at index 123, has six-letter pairs such as "SISTER" with "TERSIS" at position 5.
     */
    public void level_124() {
        String[] arr = {
            "COTTON", "SCREAM", "BUZZES", "BEINGS",
            "AUNTIE", "SISTER", "ASLEEP", "SIERRA",
            "HAMLET", "TICKLE", "WOBBLE", "KIDNEY",
            "LADDER", "CABANA", "RADIUM"
        };
        String[] rnDArr = {
            "TCTONO",
            "MEASCR",
            "ZZBUES",
            "INGBES",
            "TIEAUN",
            "TERSIS",
            "LEEPAS",
            "RARIES",
            "LETMAH",
            "LEKICT",
            "BBLEOW",
            "NEYKID",
            "DADLER",
            "BAACNA",
            "IUMDAR"
        };
        levelHandler.Instance().getLevel(123).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(123).setRandomWords(rnDArr);

    }

    /**
     * Level 125, at index 124, is a six-letter set. Position 7 pairs "METHOD" with "THOEMD".
     */
    public void level_125() {
        String[] arr = {
            "SMILEY", "ATLAST", "HEIGHT", "MICKEY",
            "ROSTER", "QUICHE", "BOATES", "METHOD",
            "HORNET", "HARPER", "AMAZON", "CANOPY",
            "ATTIRE", "BADMAN", "LOSING"
        };
        String[] rnDArr = {
            "LEYSMI",
            "LAATST",
            "IGEHTH",
            "KIMCEY",
            "TROSER",
            "UICHEQ",
            "TBOAES",
            "THOEMD",
            "HORETN",
            "HPERAR",
            "AONAZM",
            "NOCAPY",
            "TTIREA",
            "MBADAN",
            "SINGLO"
        };
        levelHandler.Instance().getLevel(124).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(124).setRandomWords(rnDArr);

    }

    /**
     * Level 126, at index 125, has six-letter pairs, for example "FRIDGE" with "DGRIFE" at
     * position 0.
     */
    public void level_126() {
        String[] arr = {
            "FRIDGE", "WALRUS", "BISHOP", "ASYLUM",
            "SOCKET", "ANSWER", "SPEECH", "COPPER",
            "TONGUE", "BRAZIL", "BRUNCH", "MEDINA",
            "PLASMA", "VACCUM", "CATION"
        };
        String[] rnDArr = {
            "DGRIFE",
            "WLUSAR",
            "BSPIOH",
            "LASUYM",
            "KOCSET",
            "AWERNS",
            "SHEPCE",
            "PCPOER",
            "GUONET",
            "ZRAILB",
            "RUNCHB",
            "DNAIME",
            "MAPLAS",
            "CCVUMA",
            "TICAON"
        };
        levelHandler.Instance().getLevel(125).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(125).setRandomWords(rnDArr);

    }

    /**
     * Level 127, at index 126, is a six-letter set. Position 9 pairs "RUBBER" with "BURBER".
     */
    public void level_127() {
        String[] arr = {
            "MOUSSE", "SKINNY", "TANKER", "NECKED", "POOPED",
            "RUBIES", "SAFARI", "TANNIC", "TELCOM", "RUBBER",
            "HOLLOW", "OYSTER", "NATIVE", "NICKEL", "DENTAL"
        };
        String[] rnDArr = {
            "MSSOEU",
            "KINNSY",
            "EANTKR",
            "NECEDK",
            "POODEP",
            "IREUSB",
            "RISAFA",
            "NNTAIC",
            "COMELT",
            "BURBER",
            "HOOWLL",
            "OSTERY",
            "TVIENA",
            "KELNIC",
            "TEANDL"
        };
        levelHandler.Instance().getLevel(126).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(126).setRandomWords(rnDArr);

    }

    /**
     * Level 128, at index 127, has six-letter pairs such as "EDIBLE" with "DIBLEE" at position 0.
     */
    public void level_128() {
        String[] arr = {
            "EDIBLE", "TEXTED", "PANAMA", "NAPKIN",
            "ALPACA", "VOYAGE", "WEAPON", "HUMBLE",
            "DIESEL", "TENSOR", "WEAKEN", "PIXELS",
            "ZINCIC", "COMBAT", "SADDEN"
        };
        String[] rnDArr = {
            "DIBLEE",
            "TEEDXT",
            "MANAPA",
            "KNAPIN",
            "ALCAPA",
            "YAGEVO",
            "PONWEA",
            "BLEHUM",
            "SELDIE",
            "SORENT",
            "KENWAE",
            "XELSPI",
            "NICCZI",
            "BATCOM",
            "DDNESA"
        };
        levelHandler.Instance().getLevel(127).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(127).setRandomWords(rnDArr);

    }

    /**
     * Level 129, at index 128, is a six-letter set. Position 0 pairs "RUNOUT" with "OUTRUN".
     */
    public void level_129() {
        String[] arr = {
            "RUNOUT", "SACKED", "PISTOL", "UPSIZE",
            "PLEASE", "SELDOM", "GLOBES", "PATRON",
            "ROBOTS", "SIGNAL", "THIEVE", "SAHARA",
            "FOLDER", "ABROAD", "FISHER"
        };
        String[] rnDArr = {
            "OUTRUN",
            "KEDACS",
            "ISTOLP",
            "SIEZUP",
            "PLSEAE",
            "DOMSEL",
            "BEGLOS",
            "RNOTAP",
            "BOTSRO",
            "NSIGAL",
            "EHIVTE",
            "RAHASA",
            "DERFOL",
            "ROADAB",
            "HERFIS"
        };
        levelHandler.Instance().getLevel(128).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(128).setRandomWords(rnDArr);

    }

    /**
     * Level 130, at index 129, has six-letter pairs, for instance "DESERT" with "SERTDE" at
     * position 3.
     */
    public void level_130() {
        String[] arr = {
            "AIRING", "GOBLIN", "BANNER", "DESERT",
            "UPDATE", "THOUGH", "UNWELL", "MOSQUE",
            "UPLINK", "VIRGIN", "ZODIAC", "VAMPER",
            "YOGURT", "HITTER", "DEMISE"
        };
        String[] rnDArr = {
            "ARNIIG",
            "LINGOB",
            "NNERBA",
            "SERTDE",
            "DATEPU",
            "TGOUHH",
            "WEUNLL",
            "QUEOSM",
            "LIPUNK",
            "GINIRV",
            "DAICOZ",
            "ERVAMP",
            "YOURGT",
            "TTIHER",
            "MIDESE"
        };
        levelHandler.Instance().getLevel(129).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(129).setRandomWords(rnDArr);

    }

    /**
     * Level 131, at index 130, is a six-letter set. Position 3 pairs "FORMAT" with "MORAFT".
     */
    public void level_131() {
        String[] arr = {
            "DENARY", "SUPPER", "ENTERS", "FORMAT",
            "GLOVES", "TUNNEL", "REGRET", "SERVER",
            "FRIGHT", "HUNGER", "STRAIN", "CLIENT",
            "PARLOR", "ACROSS", "ANGELS"
        };
        String[] rnDArr = {
            "NADERY",
            "PPSURE",
            "TERENS",
            "MORAFT",
            "LOVGES",
            "NNELTU",
            "GRETRE",
            "VERSER",
            "GHTIRF",
            "HERGUN",
            "RASTIN",
            "TCLIEN",
            "LOPARR",
            "ROSACS",
            "GELSAN"
        };
        levelHandler.Instance().getLevel(130).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(130).setRandomWords(rnDArr);

    }

    /**
     * Level 132, at index 131, has six-letter pairs such as "RETAIL" with "TAILRE" at position 0.
     */
    public void level_132() {
        String[] arr = {
            "RETAIL", "BELLOW", "YIELDS", "PARODY",
            "BURNED", "MELLOW", "CANCUN", "WINGLE",
            "YORKER", "WRECKS", "REBORN", "STUDIO",
            "LAKING", "PORTED", "MOBILE"
        };
        String[] rnDArr = {
            "TAILRE",
            "LLOWEB",
            "YILDES",
            "DOYPAR",
            "NEDURB",
            "WELLOM",
            "CUNNCA",
            "INGLEW",
            "YRKERO",
            "SECKWR",
            "BOERRN",
            "ISTUOD",
            "ILAKNG",
            "TOREPD",
            "ILEOMB"
        };
        levelHandler.Instance().getLevel(131).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(131).setRandomWords(rnDArr);

    }

    /**
     * Level 133, at index 132, is a six-letter set. Position 6 pairs "ZIGZAG" with "GAZGIZ".
     */
    public void level_133() {
        String[] arr = {
            "PREPED", "TAKKEN", "RATELS", "SAVIOR",
            "LEVELS", "JAZZER", "ZIGZAG", "FILMED",
            "LITERS", "AFFORD", "INDIUM", "FLAVOR",
            "BIZZES", "VISAGE", "EXOTIC"
        };
        String[] rnDArr = {
            "PREDEP",
            "ENTAKK",
            "TALSRE",
            "VISAOR",
            "VELSLE",
            "ZZAJER",
            "GAZGIZ",
            "MEDILF",
            "SLTERI",
            "FOAFRD",
            "IUDINM",
            "ORVLAF",
            "ZZBIES",
            "SAGEIV",
            "TIEXOC"
        };
        levelHandler.Instance().getLevel(132).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(132).setRandomWords(rnDArr);

    }

    /**
     * Level 134, at index 133, has six-letter pairs, for example "DIAPER" with "REPAID" at
     * position 14.
     */
    public void level_134() {
        String[] arr = {
            "GEMINI", "REPORT", "DEALER", "COBALT",
            "OLIVER", "REJECT", "BUBBLE", "THALIA", "CARINA",
            "TOASTY", "PHONES", "BELIEF", "INDIGO", "CLOUDY",
            "DIAPER"
        };
        String[] rnDArr = {
            "MINIEG",
            "PROTER",
            "LDEAER",
            "LABTOC",
            "VLIOER",
            "JERECT",
            "LBUEBB",
            "LIATHA",
            "NARICA",
            "TYTOAS",
            "PNESHO",
            "LIEFEB",
            "GODIIN",
            "DYCLOU",
            "REPAID"
        };
        levelHandler.Instance().getLevel(133).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(133).setRandomWords(rnDArr);

    }

    /**
     * Level 135, at index 134, is a six-letter set. Position 1 pairs "GROTTO" with "TTOGRO".
     */
    public void level_135() {
        String[] arr = {
            "DURIAN", "GROTTO", "THESIS", "SUFFIX",
            "TRENDY", "BEHOLD", "MATURE", "SERIES",
            "REMEDY", "INTENT", "SYMBOL", "FABRIC",
            "DARING", "ROOTER", "FALCON"
        };
        String[] rnDArr = {
            "RIANDU",
            "TTOGRO",
            "SISHET",
            "FFIXSU",
            "DYTREN",
            "HOLDEB",
            "MTUARE",
            "SEESRI",
            "MEDYER",
            "TENTIN",
            "MBOLSY",
            "RICABF",
            "IARDNG",
            "ROTERO",
            "CONALF"
        };
        levelHandler.Instance().getLevel(134).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(134).setRandomWords(rnDArr);

    }

    /**
     * Level 136, at index 135, has six-letter pairs such as "PONDER" with "ONDERP" at position 2.
     */
    public void level_136() {
        String[] arr = {
            "HOWARD", "GUTTER", "PONDER", "VIRTUE",
            "CHICKY", "SPLITS", "QUARTZ", "SINNER",
            "NUZZLE", "PSYCHO", "VOICES", "WOBBLE",
            "TROLLY", "PROBES", "RETINA"
        };
        String[] rnDArr = {
            "WARDOH",
            "TTERUG",
            "ONDERP",
            "TUEIRV",
            "ICCHKY",
            "SSLITP",
            "QTZUAR",
            "SNIERN",
            "ZZLEUN",
            "SYCPHO",
            "SECIOV",
            "BBLOWE",
            "LLYTRO",
            "ROBESP",
            "NATIRE"
        };
        levelHandler.Instance().getLevel(135).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(135).setRandomWords(rnDArr);

    }

    /**
     * Level 137, at index 136, is a six-letter set. Position 7 pairs "BUFFET" with "BFFETU".
     */
    public void level_137() {
        String[] arr = {
            "DETTOL", "SLOPPY", "UNITED", "VANITY",
            "WRIGHT", " DUELED ", "CURFEW", "BUFFET", "ARMOUR",
            "BUMKIN", " DEMONS", "SWITCH", "LUNIER",
            "MUGHAL", "NITRIC"
        };
        String[] rnDArr = {
            "TTDEOL",
            "SPPLYO",
            "TEDUNI",
            "TYVANI",
            "RIWGTH",
            "DEDUEL",
            "FEWCUR",
            "BFFETU",
            "MOARUR",
            "KINBUM",
            "MODNES",
            "TICHSW",
            "NIERLU",
            "MGHUAL",
            "RINITC"
        };
        levelHandler.Instance().getLevel(136).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(136).setRandomWords(rnDArr);

    }

    /**
     * Level 138, at index 137, has six-letter pairs, for instance "WIZARD" with "ZARDIW" at
     * position 0.
     */
    public void level_138() {
        String[] arr = {
            "WIZARD", "REBOOT", "UNFAIR", "VELVET",
            "WHOLES", "SWIFTS", "BEGGER", "QUAVER",
            "PORTAL", "CROTCH", "EVOLVE", "AVATAR",
            "COSMIC", "LOONEY", "SINGER"
        };
        String[] rnDArr = {
            "ZARDIW",
            "BOOERT",
            "IRUFAN",
            "VTVEEL",
            "WHLESO",
            "SWITSF",
            "BEGGER",
            "VQEUAR",
            "TAPORL",
            "TCHCRO",
            "EVEVOL",
            "VATARA",
            "MIOSCC",
            "OOENYL",
            "GERSIN"
        };
        levelHandler.Instance().getLevel(137).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(137).setRandomWords(rnDArr);

    }

    /**
     * Level 139, at index 138, is a six-letter set. Position 3 pairs "DOMAIN" with "MADOIN".
     */
    public void level_139() {
        String[] arr = {
            "ROSARY", "FUNGUS", "JIGGLE", "DOMAIN",
            "DAINTY", "GLUTEN", "SAILOR", "LOSING",
            "BABBLE", "TACKLE", "ARCHER", "ACETIC",
            "VALISE", "ADDICT", "RUBINE"
        };
        String[] rnDArr = {
            "RSAORY",
            "GUSFUN",
            "GGLEJI",
            "MADOIN",
            "NITYDA",
            "TEGLUN",
            "LOSAIR",
            "SINLOG",
            "BBLBEA",
            "KLTACE",
            "CHERAR",
            "TICACE",
            "VSEALI",
            "ADDITC",
            "BINRUE"
        };
        levelHandler.Instance().getLevel(138).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(138).setRandomWords(rnDArr);

    }

    /**
     * Level 140, at index 139, has six-letter pairs such as "HARBOR" with "RRHABO" at position 0.
     */
    public void level_140() {
        String[] arr = {
            "HARBOR", "EXRESS", "ADVENT", "UNBOLT",
            "VEGGED", "WASHER", "NODDLE", "THROAT",
            "AVALON", "BEACON", "HYPHEN", "MEDIAN",
            "SWATCH", "DEFEAT", "EQUATE"
        };
        String[] rnDArr = {
            "RRHABO",
            "EREXSS",
            "VENTAD",
            "BOLNUT",
            "GEGDVE",
            "SHWAER",
            "DNDOLE",
            "ROATTH",
            "AVLONA",
            "CONEBA",
            "PHENHY",
            "IANMED",
            "TCHSWA",
            "FEATDE",
            "UAQTEE"
        };
        levelHandler.Instance().getLevel(139).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(139).setRandomWords(rnDArr);

    }

    /**
     * Level 141, at index 140, is a six-letter set. Position 2 pairs "GROUND" with "ROUNDG".
     */
    public void level_141() {
        String[] arr = {
            "FESTER", "MIDDLE", "GROUND", "LAYOUT",
            "PYTHON", "AVAILS", "LINKED", "CASHER",
            "MAKING", "STOCKS ", "APPEAR", "LENGTH",
            "OTHERS", "NORMAL", "SEARCH"
        };
        String[] rnDArr = {
            "TEFERS",
            "DIMLED",
            "ROUNDG",
            "LOUTAY",
            "THONPY",
            "LIAVAS",
            "KEDLIN",
            "SHAREC",
            "KINGAM",
            "SOCKTS",
            "RAEPPA",
            "NEGHTL",
            "THOERS",
            "MAOLRN",
            "RAECHS"
        };
        levelHandler.Instance().getLevel(140).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(140).setRandomWords(rnDArr);

    }

    /**
     * Level 142, at index 141, has six-letter pairs, for example "REVIEW" with "VIEWER" at
     * position 8.
     */
    public void level_142() {
        String[] arr = {
            "ABSORB", "BROOMS", "CANVAS",
            "MOCKUP", "SCREEN", "COMPAT", "INFORM",
            "MANAGE", "REVIEW", "BATTLE",
            "DESIGN", "WITHIN", "CRACKS",
            "FAITHS", "SCREEN"
        };
        String[] rnDArr = {
            "SABBRO",
            "ROBOMS",
            "VASCNA",
            "POCKUM",
            "SCENER",
            "PAOCTM",
            "FROINM",
            "NAMAGE",
            "VIEWER",
            "BALETT",
            "SIGNED",
            "INWITH",
            "RACCKS",
            "THISAF",
            "SERENC"
        };
        levelHandler.Instance().getLevel(141).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(141).setRandomWords(rnDArr);

    }

    /**
     * Level 143, at index 142, is a six-letter set. Position 0 pairs "ROCKET" with "TEKOCR".
     */
    public void level_143() {
        String[] arr = {
            "ROCKET", "BELIEF", "CANVAS", "TWEETY",
            "SKATES", "BOUGHT", "THRILL", "HOOVER",
            "BETTER", "PHENOM", "LOGGER", "SUFFIX",
            "TRENDY", "MYRTLE", "POSSUM"
        };
        String[] rnDArr = {
            "TEKOCR",
            "LIFEBE",
            "VASCNA",
            "TEWETY",
            "TAKESS",
            "THOUGB",
            "LIRLTH",
            "VOOHER",
            "TEBTER",
            "NOMEPH",
            "GEGORL",
            "FIUXFS",
            "RENTDY",
            "RLTEMY",
            "PSUMOS"
        };
        levelHandler.Instance().getLevel(142).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(142).setRandomWords(rnDArr);

    }

    /**
     * Level 144, at index 143, has six-letter pairs such as "RETELL" with "TELLER" at position 2.
     */
    public void level_144() {
        String[] arr = {
            "VLOGER", "CHUBBY", "RETELL",
            "MONROE", "PREFIX", "SENSOR",
            "BRAQUE", "SIDNEY", "EVOLVE",
            "VIKING", "VIRTUE", "JUMPED",
            "BUCKUP", "FEDORA", "CHIPPY"
        };
        String[] rnDArr = {
            "LOVEGR",
            "BUCBHY",
            "TELLER",
            "MOREON",
            "FIXPRE",
            "SOSREN",
            "QAUBER",
            "SNDIEY",
            "LOVEVE",
            "KINGVI",
            "TUREIV",
            "PEDJUM",
            "CUBPKU",
            "DOREAF",
            "PIPCHY"
        };
        levelHandler.Instance().getLevel(143).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(143).setRandomWords(rnDArr);

    }

    /**
     * Level 145, at index 144, is a six-letter set. Position 8 pairs "MONKEY" with "KMONEY".
     */
    public void level_145() {
        String[] arr = {
            "BESTOW", "CLIQUE", "BACKUP",
            "SPLASH", "COSMIC", "SINGER",
            "SPOUSE", "NORRIS", "MONKEY",
            "CHEQUE", "SUBWAY", "GERMAN",
            "STOLEN", "SMOKEY", "CRISPY"
        };
        String[] rnDArr = {
            "TOWSEB",
            "QEUICL",
            "KUABCP",
            "LASHPS",
            "MOCSIC",
            "SIGNER",
            "POUSES",
            "ROSINR",
            "KMONEY",
            "QEUECH",
            "WAYSUB",
            "MANEGR",
            "LOSTEN",
            "MOSKEY",
            "PISCRY"
        };
        levelHandler.Instance().getLevel(144).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(144).setRandomWords(rnDArr);

    }

    /**
     * Level 146, at index 145, has six-letter pairs, for instance "OUTFIT" with "FITOUT" at
     * position 4.
     */
    public void level_146() {
        String[] arr = {
            "SALUTE", "MENTAL", "ENZYME",
            "TOFFEE", "OUTFIT", "SIZZLE",
            "BINARY", "NUGGET", "CHUNKS",
            "BUBBLY", "MENTOR", "YEARLY",
            "ACCORD", "MUMBLE", "DUFFER"
        };
        String[] rnDArr = {
            "LATEUS",
            "TALENM",
            "MENEZY",
            "EOFFET",
            "FITOUT",
            "LIZEZS",
            "ARYBIN",
            "GEUNGT",
            "KUNCHS",
            "BLUBBY",
            "ORMENT",
            "ARYELY",
            "CROADC",
            "UMMBEL",
            "FERDUF"
        };
        levelHandler.Instance().getLevel(145).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(145).setRandomWords(rnDArr);

    }

    /**
     * Level 147, at index 146, is a six-letter set. Position 6 pairs "SHADOW" with "DOAWSH".
     */
    public void level_147() {
        String[] arr = {
            "CAUGHT", "DAINTY", "GRANNY",
            "SAILOR", "PRADOS", "LADIES", "SHADOW",
            "CRAFTS", "DIABLO", "CORTEX", "SNIPPE",
            "RUBINE", "ICICLE", "SPOOKY", "WIVIES"
        };
        String[] rnDArr = {
            "CTHUAG",
            "NIDATY",
            "NANGRY",
            "LAORIS",
            "ROADPS",
            "DIESAL",
            "DOAWSH",
            "ARTFCS",
            "DIALOB",
            "TOCXER",
            "PPESNI",
            "BIUNER",
            "LICICE",
            "KOOSPY",
            "VIEWIS"
        };
        levelHandler.Instance().getLevel(146).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(146).setRandomWords(rnDArr);

    }

    /**
     * Level 148, at index 147, has six-letter pairs such as "LIZARD" with "DIRAZL" at position 0.
     */
    public void level_148() {
        String[] arr = {
            "LIZARD", "STUDIO", "WINNER",
            "RADIUS", "CHILLI", "SIENNA", "ABSORB",
            "VISUAL", "WISTLE", "HAZELS", "SOUPPY",
            "LIFTED", "ADITYA", "ADJUST", "ACETIC"
        };
        String[] rnDArr = {
            "DIRAZL",
            "DIOUTS",
            "NERWIN",
            "DIUSAR",
            "LILCHI",
            "NAENIS",
            "SABBRO",
            "LAUSIV",
            "LISTWE",
            "LAEZHS",
            "PUOPYS",
            "TIDEFL",
            "TIYAAD",
            "JUSTAD",
            "TICEAC"
        };
        levelHandler.Instance().getLevel(147).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(147).setRandomWords(rnDArr);

    }

    /**
     * Level 149, at index 148, is a six-letter set. Position 0 pairs "VOWELS" with "SOWVEL".
     */
    public void level_149() {
        String[] arr = {
            "VOWELS", "SHARED", "TROPHY", "CIRCLE",
            "SNAZZY", "SHADES", "POPUPS", "HIGHER",
            "THUMBS", "RADIAN", "CANCER", "PUPPET",
            "RADARS", "THEMES", "PUNISH"
        };
        String[] rnDArr = {
            "SOWVEL",
            "REDSHA",
            "PHROYT",
            "CLEIRC",
            "NAZZSY",
            "DESHAS",
            "PUPSPO",
            "HGHERI",
            "BSTUMH",
            "RIAADN",
            "CCANER",
            "PPPUET",
            "DARRAS",
            "MESTHE",
            "PUSHNI"
        };
        levelHandler.Instance().getLevel(148).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(148).setRandomWords(rnDArr);

    }

    /**
     * Level 150, at index 149, is the last set loadDataInDB fills, with six-letter pairs such as
     * "PUMPED" and "PPEDUM" at position 0.
     */
    public void level_150() {
        String[] arr = {
            "PUMPED", "FLICKS", "OBEYED",
            "NOZZLE", "OXIDES", "HITCHS", "ATRIUM",
            "JUMBLE", "KICKED", "PINCHS", "CREEDS",
            "JAILED", "STOMPS", "ICONIC", "DRINKS"
        };
        String[] rnDArr = {
            "PPEDUM",
            "FLKSIC",
            "OEYEBD",
            "ZZNOLE",
            "DEOXIS",
            "TCHSHI",
            "ATIURM",
            "BLMJUE",
            "KIKECD",
            "SHCNIP",
            "DEECRS",
            "JALEDI",
            "SSTOMP",
            "ICNICO",
            "RKINDS"
        };
        // Index 149 is the highest index written here, so levelHandler must hold at least 150
        // levels for this call to reach a level object.
        levelHandler.Instance().getLevel(149).setCorrrectWords(arr);
        levelHandler.Instance().getLevel(149).setRandomWords(rnDArr);

    }

}
