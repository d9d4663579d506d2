/*
 * Joins a source key and a signature key into one cache key; both parts feed the digest, equality
 * and hash, so two instances match only when both parts match.
 */
package androidx.base;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class DataCacheKey implements Key
{
    public final Key sourceKey;
    public final Key signature;

    public DataCacheKey(Key sourceKey, Key signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    @Override
    public final void updateDigest(@NonNull MessageDigest messageDigest)
    {
		// The source key is digested before the signature, so swapping the two fields changes the
		// digest.
		sourceKey.updateDigest(messageDigest);
        signature.updateDigest(messageDigest);
    }

    @Override
    public final boolean equals(Object o)
    {
        if (!(o instanceof DataCacheKey))
            return false;
		DataCacheKey dataCacheKey = (DataCacheKey)o;
        return sourceKey.equals(dataCacheKey.sourceKey)
			&& signature.equals(dataCacheKey.signature);
    }

    @Override
    public final int hashCode()
    {
        // For example, a source hash of 2 and a signature hash of 5 give 31 * 2 + 5 = 67.
        return 31 * sourceKey.hashCode() + signature.hashCode();
    }

    @Override
    public final String toString()
    {
        return "DataCacheKey{sourceKey=" + sourceKey + ", signature=" + signature + '}';
    }
}
