/*
 * Wraps one deferred action as a Runnable: the type fixed at construction picks which static
 * helper, or the SearchView focus call, receives target on run, so target must match the class
 * that type casts it to.
 */
package androidx.base;

import androidx.activity.FullyDrawnReporter;
import androidx.media3.exoplayer.source.preload.PreloadMediaSource;
import androidx.room.QueryInterceptorDatabase;

import com.google.android.material.search.SearchView;

public final class CallbackRunnable implements Runnable {
	public final int type;
    public final Object target;
	public CallbackRunnable(Object target, int type) {
		this.type = type;
		this.target = target;
	}
	@Override
	public final void run(){
		switch(type){
			case 0:
				FullyDrawnReporter.report((FullyDrawnReporter)target);
				break;
			case 1:
				PreloadMediaSource.preload((PreloadMediaSource)target);
				break;
			case 2:
				QueryInterceptorDatabase.beginTransaction((QueryInterceptorDatabase)target);
				break;
			// Every type other than 0, 1 or 2, negatives included, ends up here.
			default:
				((SearchView)target).requestFocusAndShowKeyboardIfNeeded();
		}
	}
}
