/*
 * Robolectric tests of small helpers: CallbackRunnable dispatching on its integer code,
 * DataCacheKey hashing and equality, MaybeFactory.maybeOf, and PlatformHelper's platform calls,
 * each checked only through observable results.
 */
package androidx.base;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.app.PictureInPictureParams;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.FullyDrawnReporter;
import androidx.media3.exoplayer.source.preload.PreloadMediaSource;
import androidx.room.QueryInterceptorDatabase;

import com.github.tvbox.osc.ui.activity.DetailActivity;
import com.google.android.material.search.SearchView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.format.DateTimeFormatterBuilder;
import java.util.Locale;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    @Test
    public void callbackRunnableReachesEachTarget() {
        AtomicInteger reports = new AtomicInteger();
        FullyDrawnReporter reporter = new FullyDrawnReporter(reports::incrementAndGet);
        // Code 0 on a FullyDrawnReporter: two runs must still yield exactly one report.
        new CallbackRunnable(reporter, 0).run();
        new CallbackRunnable(reporter, 0).run();
        assertEquals(1, reports.get());

        // Code 1 must copy the stream's two bytes into preloaded.
        PreloadMediaSource media = new PreloadMediaSource(new ByteArrayInputStream(new byte[] {1, 2}));
        new CallbackRunnable(media, 1).run();
        assertArrayEquals(new byte[] {1, 2}, media.preloaded);

        // Code 2 on a wrapper of an in-memory database must leave a transaction open.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        new CallbackRunnable(new QueryInterceptorDatabase(db), 2).run();
        assertTrue(db.inTransaction());

        Context context = RuntimeEnvironment.getApplication();
        // Code 3 must focus the SearchView and show the soft keyboard, checked through the
        // InputMethodManager shadow.
        SearchView search = new SearchView(context);
        new CallbackRunnable(search, 3).run();
        assertTrue(search.isFocused());
        assertTrue(shadowOf(context.getSystemService(InputMethodManager.class)).isSoftInputVisible());
    }

    @Test
    public void dataCacheKeyCombinesBothParts() throws Exception {
        // Each key writes one byte, so digesting a then b must equal SHA-256 of {1, 2}, which
        // fixes the order of the parts.
        Key a = digest -> digest.update((byte) 1);
        Key b = digest -> digest.update((byte) 2);
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        new DataCacheKey(a, b).updateDigest(digest);
        assertArrayEquals(MessageDigest.getInstance("SHA-256").digest(new byte[] {1, 2}), digest.digest());
        DataCacheKey key = new DataCacheKey(a, b), same = new DataCacheKey(a, b);
        assertTrue(key.equals(same) && key.hashCode() == same.hashCode());
        // Keys differing in either part must be unequal.
        assertFalse(key.equals(new DataCacheKey(a, a)) || key.equals(new DataCacheKey(b, b)));
    }

    @Test
    public void maybeOfAppliesTheFunctionToAValue() {
        Transform twice = value -> (Integer) value * 2;
        // 21 doubled gives Optional.of(42).
        assertEquals(Optional.of(42), MaybeFactory.maybeOf(twice, 21).value());
        // A null value yields the shared Empty instance; a null function throws with the message
        // nextFunction.
        assertSame(Empty.INSTANCE, MaybeFactory.maybeOf(twice, null));
        assertEquals("nextFunction", assertThrows(NullPointerException.class, () -> MaybeFactory.maybeOf(null, 1)).getMessage());
    }

    @Test
    public void platformHelperCalls() {
        // The created notification channel must have default importance.
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, PlatformHelper.createNotificationChannel().getImportance());
        // The red component of (0.5, 0.25, 0) must come back as exactly 0.5.
        assertEquals(0.5f, PlatformHelper.getRed(Color.valueOf(0.5f, 0.25f, 0f)), 0f);
        // US weeks start on Sunday: Sunday 3 January 2021 is day 1 of week 2
        assertEquals("2021W021", PlatformHelper.appendWeekPattern(new DateTimeFormatterBuilder())
                .toFormatter(Locale.US).format(LocalDate.of(2021, 1, 3)));
        // Picture-in-picture is checked on a set-up DetailActivity.
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class).setup().get();
        PlatformHelper.enterPictureInPicture(detail, new PictureInPictureParams.Builder().build());
        assertTrue(detail.isInPictureInPictureMode());
    }
}
