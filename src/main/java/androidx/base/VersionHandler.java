/*
 * Request handler answering with the app's versionName via the shared BaseHandler; a
 * NameNotFoundException propagates to the caller.
 */
package androidx.base;

import android.content.Context;

public final class VersionHandler implements RequestHandler {
    public BaseHandler sharedHandler;

    public VersionHandler(BaseHandler sharedHandler, RouteKey routeKey) {
        this.sharedHandler = sharedHandler;
    }

    @Override
    public String handle(Context context) throws Exception {
        return sharedHandler.version(context);
    }
}
