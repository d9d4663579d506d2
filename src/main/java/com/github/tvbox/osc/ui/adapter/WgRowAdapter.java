/*
 * Fills each horizontal poster card from a WgModel.Item with its name, an optional note and year,
 * and a thumbnail loaded from its URL or a fallback drawable.
 */
package com.github.tvbox.osc.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.base.ImageLoader;
import androidx.base.WgModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralberel.tv.R;

import java.util.ArrayList;

/**
 * 横向卡片：本类只填 item 视图，不写交互接口。
 * <p>点击与句末键监听由 {@link WgSectionAdapter} 设置。</p>
 */
public class WgRowAdapter extends BaseQuickAdapter<WgModel.Item, BaseViewHolder> {

    public WgRowAdapter() {
        super(R.layout.item_wg_row_poster, new ArrayList<>());
    }

    @Override
    public final void convert(BaseViewHolder helper, WgModel.Item item) {
        // A null item binds nothing, so the recycled view keeps whatever the previous item showed.
        if (item == null) return;
        // A null name is shown as an empty string, so the previous item's text is cleared.
        helper.setText(R.id.tvName, item.name == null ? "" : item.name);
        TextView tvNote = helper.getView(R.id.tvNote);
        if (TextUtils.isEmpty(item.note)) {
            tvNote.setVisibility(View.GONE);
        } else {
            tvNote.setVisibility(View.VISIBLE);
            tvNote.setText(item.note);
        }
        TextView tvYear = helper.getView(R.id.tvYear);
        // A year of zero or below, such as an unset 0, hides the year view instead of showing "0".
        if (item.year > 0) {
            tvYear.setVisibility(View.VISIBLE);
            tvYear.setText(String.valueOf(item.year));
        } else {
            tvYear.setVisibility(View.GONE);
        }
        ImageView ivThumb = helper.getView(R.id.ivThumb);
        // A null or empty pic shows the placeholder drawable; otherwise the URL is trimmed of
        // surrounding whitespace before it is passed to ImageLoader.
        if (TextUtils.isEmpty(item.pic)) {
            ivThumb.setImageResource(R.drawable.wg_card_thumb_bg);
        } else {
            ImageLoader.load(item.pic.trim(), ivThumb, 10);
        }
    }
}
