/*
 * A key that writes its identifying bytes into a MessageDigest.
 */
package androidx.base;

import java.security.MessageDigest;

public interface Key {
    void updateDigest(MessageDigest messageDigest);
}
