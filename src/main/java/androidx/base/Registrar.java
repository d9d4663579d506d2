/*
 * Contract to register into a Registry, given a Context and tag.
 */
package androidx.base;

import android.content.Context;

public interface Registrar {
    void onRegister(Context context, String tag, Registry registry);
}
