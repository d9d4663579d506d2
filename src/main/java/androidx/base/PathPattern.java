/*
 * Exact path strings a route answers, in insertion order without duplicates.
 */
package androidx.base;

import java.util.LinkedHashSet;
import java.util.Set;

public final class PathPattern {
    public final Set<String> paths = new LinkedHashSet<>();

    public void addPath(String path) {
        paths.add(path);
    }
}
