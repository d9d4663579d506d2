/*
 * Request handler answering with the update URL string that its shared BaseHandler reads from the
 * Context.
 */
package androidx.base;

import android.content.Context;

public final class UpdateUrlHandler implements RequestHandler {
    public BaseHandler sharedHandler;

    public UpdateUrlHandler(BaseHandler sharedHandler, RouteKey routeKey) {
        this.sharedHandler = sharedHandler;
    }

    @Override
    public String handle(Context context) {
        return sharedHandler.updateUrl(context);
    }
}
