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
		sourceKey.updateDigest(messageDigest);
        signature.updateDigest(messageDigest);
    }

    @Override
    public final boolean equals(Object o)
    {
        boolean z;
        if (!(o instanceof DataCacheKey))
            return false;
		DataCacheKey dataCacheKey = (DataCacheKey)o;
        Key key = dataCacheKey.sourceKey;
        if (sourceKey.equals(key) 
			&& signature.equals(dataCacheKey.signature))
            z = true;
        else
            z = false;
		return z;
    }

    @Override
    public final int hashCode()
    {
        return 31 * sourceKey.hashCode() + signature.hashCode();
    }

    @Override
    public final String toString()
    {
        return (new StringBuilder("DataCacheKey{sourceKey=")).append(sourceKey).append(", signature=").append(signature)
            .append('}').toString();
    }
}
