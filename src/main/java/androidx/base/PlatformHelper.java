/*
 * Collects thin static wrappers over Android and java.time calls, each forwarding its arguments to
 * a single platform method and returning its result.
 */
package androidx.base;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PictureInPictureParams;
import android.graphics.Color;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

import com.github.tvbox.osc.ui.activity.DetailActivity;

import java.time.format.DateTimeFormatterBuilder;

public final class PlatformHelper {
    public static float getRed(Color color) {
        // Component 0 is the first component of the color's own color space, which is red only for
        // RGB spaces.
        return color.getComponent(0);
    }

    public static NotificationChannel createNotificationChannel() {
        return new NotificationChannel("MyChannelId", "My Channel", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static DateTimeFormatterBuilder appendWeekPattern(DateTimeFormatterBuilder builder) {
        // In this pattern YYYY is the week-based year, 'W' a literal W, ww the week of that year
        // and e the localized day-of-week number.
        return builder.appendPattern("YYYY'W'wwe");
    }

    public static void doNothing(){
    }

    public static void abandonAudioFocus(AudioManager audioManager, AudioFocusRequest request) {
        audioManager.abandonAudioFocusRequest(request);
    }

    public static void enterPictureInPicture(DetailActivity activity, PictureInPictureParams pictureInPictureParams){
        activity.enterPictureInPictureMode(pictureInPictureParams);
    }
}
