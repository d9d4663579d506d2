package androidx.base;

import android.content.Context;

/** What a route answers. */
public interface RequestHandler {
    String handle(Context context) throws Exception;
}
