/*
 * A possibly absent value, read as an Optional through value().
 */
package androidx.base;

import java.util.Optional;

public interface Maybe {
    Optional<Object> value();
}
