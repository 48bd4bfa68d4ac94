/*
 * Holds three image resource ids for one level cell (its level icon, rating image and lock image),
 * all passed to the constructor; grid_Adapter passes each to setImageResource for that cell's
 * position.
 */
package com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.model;

import android.content.Context;

public class grid_data_model {
    int level_images,rating_img,imglock;
Context ctx;

    public grid_data_model(int level_images, int rating_img,int imglock) {
       this.level_images = level_images;
       this.rating_img = rating_img;
        this.imglock = imglock;

    }

    public int getLevel_images() {
        return level_images;
    }

    public int getRating_img() {
        return rating_img;
    }

    public void setLevel_images(int level_images) {
        this.level_images = level_images;
    }

    public void setRating_img(int rating_img) {
        this.rating_img = rating_img;
    }

    public void setImglock(int imglock) {
        this.imglock = imglock;
    }

    public int getImglock() {
        return imglock;
    }
}
