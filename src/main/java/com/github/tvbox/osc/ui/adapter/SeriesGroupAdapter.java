/*
 * Binds each SeriesFlag to a list row by showing its name and making the selection marker visible
 * only for items whose selected field is true.
 */
package com.github.tvbox.osc.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.base.SeriesFlag;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralberel.tv.R;

import java.util.ArrayList;

public class SeriesGroupAdapter extends BaseQuickAdapter<SeriesFlag, BaseViewHolder> {
    public SeriesGroupAdapter() {
        super(R.layout.item_series_flag,new ArrayList<>());
    }

    @Override
    public final void convert(BaseViewHolder holder, SeriesFlag item) {
        TextView tvFlag = holder.getView(R.id.tvSeriesFlag);
        View tvFlagSelect = holder.getView(R.id.tvSeriesFlagSelect);
        boolean selected = item.selected;
        // Both branches set the visibility, so a recycled view never keeps the previous item's
        // marker state.
        if (selected) {
            tvFlagSelect.setVisibility(View.VISIBLE);
        } else {
            tvFlagSelect.setVisibility(View.GONE);
        }
        tvFlag.setText(item.name);
    }

}
