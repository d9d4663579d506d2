/*
 * Backs VersionHandler and UpdateUrlHandler: version reads this package's versionName, letting
 * NameNotFoundException propagate, and updateUrl reads the update_url string resource.
 */
package androidx.base;

import android.content.Context;
import android.content.pm.PackageManager;

import com.ralberel.tv.R;

public class BaseHandler {
    public String version(Context context) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    }

    public String updateUrl(Context context) {
        return context.getString(R.string.update_url);
    }
}
