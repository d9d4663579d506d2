/*
 * Joins prefix and code, e.g. ("code ", 4) gives "code 4".
 */
package androidx.base;

public final class StatusFormatter {
    public static String formatCode(int code, String prefix) {
        return prefix + code;
    }
}
