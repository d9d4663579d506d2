/*
 * Pairs a path pattern with a method set; equality is identity.
 */
package androidx.base;

public final class RouteKey {
    public PathPattern pathPattern;
    public MethodSet methodSet;
}
