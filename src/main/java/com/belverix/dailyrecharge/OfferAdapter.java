/*
 * Binds offer rows from the offer_row layout: the base ArrayAdapter fills each row's label text,
 * and this class sets the icon found at the same index.
 */
package com.belverix.dailyrecharge;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

public class OfferAdapter extends ArrayAdapter<String> {
    /**
     * Read by position alongside the labels, so it needs at least as many entries as there are
     * labels.
     */
    private final Integer[] icons;

    public OfferAdapter(Context context, String[] labels, Integer[] icons) {
        super(context, R.layout.offer_row, R.id.label, labels);
        this.icons = icons;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = super.getView(position, convertView, parent);
        ((ImageView) row.findViewById(R.id.icon)).setImageResource(icons[position]);
        return row;
    }
}
