/*
 * HTTP methods; reverse finds one by exact name and returns null otherwise, for example for "get".
 */
package androidx.base;

public enum HttpMethod {
    GET, HEAD, POST, PUT, PATCH, DELETE, OPTIONS, TRACE;

    public static HttpMethod reverse(String name) {
        for (HttpMethod method : values()) {
            if (method.name().equals(name)) return method;
        }
        return null;
    }
}
