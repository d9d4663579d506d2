/*
 * Extends RecyclerView with spacing as top and left offsets on each item after the first, and lets
 * a listener take a D-pad press when nothing focusable lies that way.
 */
package com.owen.tvrecyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the TvRecyclerView library's view (not served): a RecyclerView with item spacing and
 * a listener for D-pad keys that would move focus out of it.
 */
public class TvRecyclerView extends RecyclerView {
    private int mSpacingHorizontal;
    private int mSpacingVertical;
    private OnInBorderKeyEventListener mInBorderKeyEventListener;

    public interface OnInBorderKeyEventListener {
        boolean onInBorderKeyEvent(int direction, View focused);
    }

    public TvRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addItemDecoration(new ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
                if (parent.getChildAdapterPosition(view) > 0) {
                    outRect.set(mSpacingHorizontal, mSpacingVertical, 0, 0);
                }
            }
        });
    }

    /** Sets the spacing between items. */
    public void setSpacingWithMargins(int vertical, int horizontal) {
        mSpacingVertical = vertical;
        mSpacingHorizontal = horizontal;
        invalidateItemDecorations();
    }

    public void setOnInBorderKeyEventListener(OnInBorderKeyEventListener listener) {
        mInBorderKeyEventListener = listener;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int code = event.getKeyCode();
        int direction = code == KeyEvent.KEYCODE_DPAD_UP ? FOCUS_UP : code == KeyEvent.KEYCODE_DPAD_DOWN ? FOCUS_DOWN
                : code == KeyEvent.KEYCODE_DPAD_LEFT ? FOCUS_LEFT : code == KeyEvent.KEYCODE_DPAD_RIGHT ? FOCUS_RIGHT : 0;
        View focused = findFocus();
        if (direction != 0 && event.getAction() == KeyEvent.ACTION_DOWN && focused != null
                && mInBorderKeyEventListener != null
                && FocusFinder.getInstance().findNextFocus(this, focused, direction) == null
                && mInBorderKeyEventListener.onInBorderKeyEvent(direction, focused)) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
