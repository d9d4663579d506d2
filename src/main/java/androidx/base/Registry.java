/*
 * Marker interface with no methods; AdapterRegistry implements it.
 */
package androidx.base;

public interface Registry {
}
