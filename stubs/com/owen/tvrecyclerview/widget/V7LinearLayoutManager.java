package com.owen.tvrecyclerview.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/** Stand-in for the TvRecyclerView library's layout manager (not served): a LinearLayoutManager. */
public class V7LinearLayoutManager extends LinearLayoutManager {
    public V7LinearLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }
}
