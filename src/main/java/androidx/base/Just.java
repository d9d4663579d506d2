/*
 * Holds a fixed value; value() wraps it with ofNullable, so Just(null) reads as empty.
 */
package androidx.base;

import java.util.Optional;

public final class Just implements Maybe {
    public final Object value;

    public Just(Object value) {
        this.value = value;
    }

    @Override
    public Optional<Object> value() {
        return Optional.ofNullable(value);
    }
}
