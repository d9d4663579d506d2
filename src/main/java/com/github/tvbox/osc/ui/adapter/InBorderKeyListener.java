/*
 * Fixed to one section's index, it forwards TvRecyclerView border key events to the adapter's
 * sectionCallback and returns that callback's answer unchanged.
 */
package com.github.tvbox.osc.ui.adapter;

import android.view.View;

import com.owen.tvrecyclerview.widget.TvRecyclerView;

public class InBorderKeyListener implements TvRecyclerView.OnInBorderKeyEventListener {
    public final WgSectionAdapter adapter;
    public final int rowIndex;

    public InBorderKeyListener(WgSectionAdapter adapter, int rowIndex) {
        this.adapter = adapter;
        this.rowIndex = rowIndex;
    }

    @Override
    public boolean onInBorderKeyEvent(int direction, View focused) {
        return adapter.sectionCallback.onInBorderKey(rowIndex, direction);
    }
}
