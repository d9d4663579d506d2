/*
 * Asks its adapters in list order and returns the first non-null handler, or null when none
 * matches or the list is empty.
 */
package androidx.base;

import java.util.LinkedList;

public final class AdapterRegistry implements Registry {
    public final LinkedList<AdapterItem> adapters = new LinkedList<>();

    public RequestHandler find(HttpMethod method, String path) {
        for (AdapterItem adapter : adapters) {
            RequestHandler handler = adapter.find(method, path);
            if (handler != null) return handler;
        }
        return null;
    }
}
