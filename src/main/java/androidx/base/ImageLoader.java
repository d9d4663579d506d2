/*
 * Requests the URL with the manager's okHttpClient, decodes the body, wraps it in a
 * RoundedBitmapDrawable with the given radius, and posts it to the view.
 */
package androidx.base;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/** Loads a picture with the shared client off the main thread; on failure the view keeps what it shows. */
public final class ImageLoader {
    public static void load(String url, ImageView imageView, float radius) {
        OkGoManager manager = OkGoManager.InstanceHolder.instance;
        manager.okHttpClient.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                byte[] bytes = response.body().bytes();
                // A non-2xx status, or bytes BitmapFactory cannot decode, leaves bitmap null and
                // the view unchanged.
                Bitmap bitmap = response.isSuccessful() ? BitmapFactory.decodeByteArray(bytes, 0, bytes.length) : null;
                if (bitmap != null) {
                    RoundedBitmapDrawable rounded = RoundedBitmapDrawableFactory.create(imageView.getResources(), bitmap);
                    rounded.setCornerRadius(radius);
                    // Decoding runs on the client's callback thread; only setImageDrawable is
                    // posted through mainHandler, because views are changed on the main thread.
                    manager.mainHandler.post(() -> imageView.setImageDrawable(rounded));
                }
            }
        });
    }
}
