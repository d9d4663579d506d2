package androidx.base;

import java.util.Optional;

/** Applies the function to its source's value, only when there is one. */
public final class Lift implements Maybe {
    public final Maybe source;
    public final Transform function;

    public Lift(Maybe source, Transform function) {
        this.source = source;
        this.function = function;
    }

    @Override
    public Optional<Object> value() {
        return source.value().map(function::apply);
    }
}
