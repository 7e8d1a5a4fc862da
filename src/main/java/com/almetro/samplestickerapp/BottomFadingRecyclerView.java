/*
 * RecyclerView whose top fading edge strength is always zero, so when fading edges are enabled
 * only the bottom edge fades.
 */
package com.almetro.samplestickerapp;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class BottomFadingRecyclerView extends RecyclerView {

    @Override
    public float getTopFadingEdgeStrength() {
        return 0;
    }

    /**
     * Only this attribute-set constructor exists, so the view is meant to be built from layout
     * XML.
     */
    public BottomFadingRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
