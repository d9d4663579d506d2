/*
 * Set of HTTP methods a route accepts, starting empty.
 */
package androidx.base;

import java.util.EnumSet;
import java.util.Set;

public final class MethodSet {
    public final Set<HttpMethod> methods = EnumSet.noneOf(HttpMethod.class);
}
