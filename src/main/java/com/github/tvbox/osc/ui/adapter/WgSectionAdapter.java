/*
 * Binds each WgSection to a title and a horizontal TvRecyclerView. Every bind builds a new
 * WgRowAdapter for the section's rows, along with listeners created from this adapter, the section
 * and the section's row index.
 */
package com.github.tvbox.osc.ui.adapter;

import androidx.base.WgModel;
import androidx.base.WgSection;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.owen.tvrecyclerview.widget.TvRecyclerView;
import com.owen.tvrecyclerview.widget.V7LinearLayoutManager;
import com.ralberel.tv.R;

import java.util.ArrayList;

/**
 * 列表 Adapter，只负责「一个 Section = 一行标题 + 一行横向 {@link WgRowAdapter}」的绑定。
 */
public class WgSectionAdapter extends BaseQuickAdapter<WgSection, BaseViewHolder> {

    /**
     * Both callbacks are only stored here; the row listeners set in convert call them.
     */
    public WgSectionAdapter(SectionCallback sectionCallback, RowCallback rowCallback) {
        super(R.layout.item_wg_section, new ArrayList<>());
        this.sectionCallback = sectionCallback;
        this.rowCallback = rowCallback;
    }

    public final SectionCallback sectionCallback;
    public final RowCallback rowCallback;

    public interface SectionCallback {
        /** A D-pad key at the border of row rowIndex, in a View.FOCUS_* direction; true when handled. */
        boolean onInBorderKey(int rowIndex, int direction);
    }

    public interface RowCallback {
        void onRowItemClick(WgSection section, WgModel.Item item);
    }

    @Override
    public final void convert(BaseViewHolder helper, WgSection item) {
        helper.setText(R.id.tvSectionTitle, item.title);
        TvRecyclerView row = helper.getView(R.id.tvSectionRow);
        // A new layout manager and adapter are made on every bind, so a recycled row view starts
        // at the beginning instead of keeping the previous section's scroll position.
        V7LinearLayoutManager lm = new V7LinearLayoutManager(mContext, V7LinearLayoutManager.HORIZONTAL);
        row.setLayoutManager(lm);
        row.setSpacingWithMargins(0, 0);
        WgRowAdapter rowAdapter = new WgRowAdapter();
        rowAdapter.setNewData(item.rows);
        rowAdapter.setOnItemClickListener(new ItemClickListener(this, item));
        row.setAdapter(rowAdapter);
        // Header views are subtracted so the index counts sections only; with one header, the
        // first section at layout position 1 gets rowIndex 0. Negative results are clamped to 0.
        int rowIndex = helper.getLayoutPosition() - getHeaderLayoutCount();
        if (rowIndex < 0) {
            rowIndex = 0;
        }
        row.setOnInBorderKeyEventListener(new InBorderKeyListener(this, rowIndex));
    }
}
