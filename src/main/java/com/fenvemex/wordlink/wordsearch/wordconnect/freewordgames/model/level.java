package com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.model;

/**
 * One level: its answers and their scrambles, paired by index, its rating and the index of the
 * current word. Gson writes and reads these fields under Constants.DB_LEVELS.
 */
public class level {
    String[] corrrectWords;
    String[] randomWords;
    int rating;
    int word_index;

    public level() {
    }

    public String[] getCorrrectWords() {
        return corrrectWords;
    }

    public void setCorrrectWords(String[] corrrectWords) {
        this.corrrectWords = corrrectWords;
    }

    public String[] getRandomWords() {
        return randomWords;
    }

    public void setRandomWords(String[] randomWords) {
        this.randomWords = randomWords;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public void setWord_index(int word_index) {
        this.word_index = word_index;
    }
}
