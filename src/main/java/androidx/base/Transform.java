/*
 * A function from one Object to another, used as Lift's mapping.
 */
package androidx.base;

public interface Transform {
    Object apply(Object value);
}
