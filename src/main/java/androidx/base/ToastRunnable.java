/*
 * Shows a short toast of text on the held activity when run.
 */
package androidx.base;

import android.widget.Toast;

public final class ToastRunnable implements Runnable {
    public final ActivityHolder holder;
    public final String text;

    public ToastRunnable(ActivityHolder holder, String text) {
        this.holder = holder;
        this.text = text;
    }

    @Override
    public final void run() {
        // Run it on a thread with a Looper, normally the main one.
        Toast.makeText(holder.activity, text, Toast.LENGTH_SHORT).show();
    }
}
