/*
 * Scans its route map and returns the first handler whose key lists both the method and the exact
 * path string; routes must be set before find is called.
 */
package androidx.base;

import java.util.Map;

public final class DefaultAdapter implements AdapterItem {
    public Map<RouteKey, RequestHandler> routes;

    @Override
    public RequestHandler find(HttpMethod method, String path) {
        for (Map.Entry<RouteKey, RequestHandler> route : routes.entrySet()) {
            RouteKey key = route.getKey();
            if (key.methodSet.methods.contains(method) && key.pathPattern.paths.contains(path)) {
                return route.getValue();
            }
        }
        return null;
    }
}
