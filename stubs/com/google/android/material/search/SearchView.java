package com.google.android.material.search;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Stand-in: the material library's resources don't link with the aapt here. Holds what
 * CallbackRunnable needs: a search field that takes focus and asks for the soft keyboard.
 */
public class SearchView extends EditText {
    public SearchView(Context context) {
        super(context);
    }

    public void requestFocusAndShowKeyboardIfNeeded() {
        if (requestFocus()) {
            getContext().getSystemService(InputMethodManager.class).showSoftInput(this, 0);
        }
    }
}
