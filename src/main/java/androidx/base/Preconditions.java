/*
 * checkNotNull throws NullPointerException carrying the message when given null.
 */
package androidx.base;

import java.util.Objects;

public final class Preconditions {
    public static void checkNotNull(Object object, String message) {
        Objects.requireNonNull(object, message);
    }
}
