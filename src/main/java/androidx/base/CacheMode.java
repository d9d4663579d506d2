/*
 * Enum of cache modes; NO_CACHE is its only constant.
 */
package androidx.base;

public enum CacheMode {
    NO_CACHE
}
