/*
 * Feeds a list of BonusDateData to a spinner, showing each item's bonus name in the platform's
 * simple spinner row and using the position as the item id.
 */
package com.zenrenix.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenrenix.model.BonusDateData;

import java.util.ArrayList;
import java.util.List;

public class SpinnerBonusDateAdapter extends BaseAdapter {


    /**
     * The constructor replaces this empty list with the caller's list by reference; passing null
     * makes getCount throw a NullPointerException.
     */
    private List<BonusDateData> bonusDates = new ArrayList<>();
    private Context context;

    public SpinnerBonusDateAdapter(Context context, List<BonusDateData> bonusDates) {
        this.context = context;
        this.bonusDates = bonusDates;
    }

    @Override
    public int getCount() {
        return bonusDates.size();
    }

    @Override
    public BonusDateData getItem(int position) {
        return bonusDates.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Reuses the recycled row when given one; BaseAdapter's default getDropDownView calls this
     * method, so the open list uses the same row.
     */
    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        if (view == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            view = layoutInflater.inflate(android.R.layout.simple_spinner_item, null);
        }

        BonusDateData bonusData = bonusDates.get(position);
        TextView bonusNo = view.findViewById(android.R.id.text1);
        bonusNo.setText(bonusData.getBonusName());

        return view;
    }
}
