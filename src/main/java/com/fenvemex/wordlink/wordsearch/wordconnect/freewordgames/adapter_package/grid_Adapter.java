/*
 * Supplies a grid with one cell per grid_data_model in the given list, which the adapter keeps by
 * reference, so later changes to that list show up in getCount and getView. For each position,
 * getView inflates the grid_adapter layout and sets the rating image. It then sets the level icon
 * and lock image by position, and reads the ratingStar preference through a new utils instance.
 */
package com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.adapter_package;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.R;
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.model.grid_data_model;
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.modelhandler.utils;

import java.util.ArrayList;

public class grid_Adapter extends BaseAdapter {
    int rating = 0;
    int pos = 0;
    utils helper ;
    Context context;
    int starIndex = 0;


    ArrayList <grid_data_model> gridList;

    public grid_Adapter(ArrayList<grid_data_model> gridList,Context context) {
        this.gridList = gridList;
        this.context = context;

    }

    @Override
    public int getCount() {
        return gridList.size();
    }

    @Override
    public Object getItem(int position) {
        return gridList.get(position);
    }

    /**
     * Returns 0 for every position and records the last queried position in pos.
     */
    @Override
    public long getItemId(int position) {
        this.pos = position;
        return 0;
    }

    ImageView level_icon, rating_img,lockimg;

    @Override
    public View getView(int position,View convertView, ViewGroup parent) {


       // Inflates with a null parent and ignores convertView, so every call builds a fresh cell.
       convertView = LayoutInflater.from(context).inflate(R.layout.grid_adapter, null);

        helper =  new utils(context);



        level_icon = convertView.findViewById(R.id.icon_img);

        rating_img = convertView.findViewById(R.id.rating_img);


        lockimg = (ImageView) convertView.findViewById(R.id.icon_lock);



        rating_img.setImageResource(gridList.get(position).getRating_img());

        // the first level never shows a lock image
        if (position == 0){
            level_icon.setImageResource(gridList.get(position).getLevel_images());
        }else if(position > 0 && position <= 149){

            // Positions 1 to 149 get both icon and lock image; positions above 149 get neither,
            // keeping the layout's defaults.
            level_icon.setImageResource(gridList.get(position).getLevel_images());

            lockimg.setImageResource(gridList.get(position).getImglock());

        }


        rating = helper.getIntFrompref("ratingStar");

        return convertView;
    }


}
