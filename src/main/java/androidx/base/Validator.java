/*
 * requireNonNull throws NullPointerException with the message when given null.
 */
package androidx.base;

import java.util.Objects;

public final class Validator {
    public static void requireNonNull(Object object, String message) {
        Objects.requireNonNull(object, message);
    }
}
