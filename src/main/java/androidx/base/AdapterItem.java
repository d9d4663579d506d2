/*
 * Route source contract: find returns a handler, and callers read null as no match.
 */
package androidx.base;

public interface AdapterItem {
    RequestHandler find(HttpMethod method, String path);
}
