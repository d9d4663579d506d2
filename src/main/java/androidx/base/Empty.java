/*
 * The Maybe with no value: a singleton whose value is always empty.
 */
package androidx.base;

import java.util.Optional;

public enum Empty implements Maybe {
    INSTANCE;

    @Override
    public Optional<Object> value() {
        return Optional.empty();
    }
}
