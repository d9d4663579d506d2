/*
 * Detail screen with a horizontal list of series flags above a vertical list of sections. It joins
 * ActivityStack while alive, hands itself to WgInstallReceiver, and serves as both callbacks of
 * WgSectionAdapter: row clicks retitle it, and D-pad presses at a row's edge move focus to a
 * neighbouring section's row.
 */
package com.github.tvbox.osc.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.base.ActivityHolder;
import androidx.base.ActivityStack;
import androidx.base.WgModel;
import androidx.base.WgSection;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.tvbox.osc.receiver.WgInstallReceiver;
import com.github.tvbox.osc.ui.adapter.SeriesGroupAdapter;
import com.github.tvbox.osc.ui.adapter.WgSectionAdapter;
import com.ralberel.tv.R;

public class DetailActivity extends Activity implements WgSectionAdapter.SectionCallback, WgSectionAdapter.RowCallback {
    private RecyclerView mSections;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.activities.add(this);
        // Replaces any earlier holder, so the receiver refers to the newest detail screen.
        WgInstallReceiver.activityRef = new ActivityHolder(this);
        setContentView(R.layout.activity_detail);
        String id = getIntent().getStringExtra("id");
        if (id != null) setTitle(id);

        RecyclerView flags = findViewById(R.id.rvSeriesFlag);
        flags.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        flags.setAdapter(new SeriesGroupAdapter());
        mSections = findViewById(R.id.rvSections);
        mSections.setLayoutManager(new LinearLayoutManager(this));
        mSections.setAdapter(new WgSectionAdapter(this, this));
    }

    @Override
    protected void onDestroy() {
        ActivityStack.activities.remove(this);
        super.onDestroy();
    }

    @Override
    public void onRowItemClick(WgSection section, WgModel.Item item) {
        setTitle(item.name);
    }

    @Override
    public boolean onInBorderKey(int rowIndex, int direction) {
        // UP targets the previous section, DOWN the next, any other direction -1; e.g. rowIndex 0
        // gives -1 for UP, returning false, and 1 for DOWN.
        int target = direction == View.FOCUS_UP ? rowIndex - 1 : direction == View.FOCUS_DOWN ? rowIndex + 1 : -1;
        // A target that is not laid out also gives a null holder and false, leaving the key
        // unconsumed.
        RecyclerView.ViewHolder holder = target < 0 ? null : mSections.findViewHolderForAdapterPosition(target);
        return holder != null && holder.itemView.findViewById(R.id.tvSectionRow).requestFocus();
    }
}
