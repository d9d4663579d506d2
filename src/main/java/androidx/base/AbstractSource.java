/*
 * Declares an empty abstract base class with no members or behaviour.
 */
package androidx.base;

public abstract class AbstractSource {
}
