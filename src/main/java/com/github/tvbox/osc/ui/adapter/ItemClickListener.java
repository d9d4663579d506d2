/*
 * Fixed to one section, it turns a click position into section.rows.get(position) and hands both
 * to the adapter's rowCallback; the clicked row must list items in the order of rows.
 */
package com.github.tvbox.osc.ui.adapter;

import android.view.View;

import androidx.base.WgSection;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class ItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final WgSectionAdapter adapter;
    public final WgSection section;

    public ItemClickListener(WgSectionAdapter adapter, WgSection section) {
        this.adapter = adapter;
        this.section = section;
    }

    @Override
    public void onItemClick(BaseQuickAdapter rowAdapter, View view, int position) {
        adapter.rowCallback.onRowItemClick(section, section.rows.get(position));
    }
}
