/*
 * Robolectric tests of the detail screen through its views and broadcasts: launching from the
 * manifest, the detail broadcast replacing an open detail, install results as toasts, flag and
 * section lists fed through their adapters, picture loading, row clicks and D-pad focus. JUnit
 * builds a new instance per test, so each test gets its own set-up DetailActivity, which adds
 * itself to ActivityStack.
 */
package com.github.tvbox.osc;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.base.ActivityStack;
import androidx.base.SeriesFlag;
import androidx.base.WgModel.Item;
import androidx.base.WgSection;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.tvbox.osc.receiver.WgInstallReceiver;
import com.github.tvbox.osc.ui.activity.DetailActivity;
import com.ralberel.tv.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DetailTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final DetailActivity activity = Robolectric.buildActivity(DetailActivity.class).setup().get();

    /** Starts the app: the launcher activity from the manifest, created and shown. */
    @Test
    public void start() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher class is resolved by name from the manifest intent and started with that
        // intent.
        Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity start = Robolectric.buildActivity(type, launch).setup().get();
        // Both lists must be visible on the launched screen.
        assertTrue(start.findViewById(R.id.rvSeriesFlag).isShown() && start.findViewById(R.id.rvSections).isShown());
    }

    @Test
    public void detailBroadcastReplacesOpenDetail() {
        ActivityStack.activities.removeIf(a -> a != activity); // activities of earlier tests stay open
        // A broadcast with any other action must start nothing; idling the main looper delivers it
        // first.
        app.sendBroadcast(new Intent("other.Action").putExtra("id", "7"));
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(app).getNextStartedActivity());

        // The detail action with id and sourceKey must finish the open detail and start a new one
        // carrying both extras, flagged NEW_TASK with CLEAR_TOP.
        app.sendBroadcast(new Intent("android.content.movie.detail.Action").putExtra("id", "42").putExtra("sourceKey", "src"));
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("42 src", started.getStringExtra("id") + " " + started.getStringExtra("sourceKey"));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, started.getFlags());
    }

    @Test
    public void installResultsShowOnDetail() {
        Intent confirm = new Intent("android.content.pm.action.CONFIRM_INSTALL");
        // Pending user action must start the confirm intent with NEW_TASK, needed when starting an
        // activity outside an activity context, and show a prompt toast.
        assertEquals("请在系统弹窗里点「安装」确认", install(PackageInstaller.STATUS_PENDING_USER_ACTION, confirm));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(confirm.getAction(), started.getAction());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags());
        // Success and failure each show their own toast; the failure text ends with the status, 4
        // for STATUS_FAILURE_INVALID.
        assertEquals("安装已提交，装完请重开应用", install(PackageInstaller.STATUS_SUCCESS, null));
        assertEquals("安装失败：code 4", install(PackageInstaller.STATUS_FAILURE_INVALID, null));
    }

    /**
     * Sends the status and optional confirm intent straight to WgInstallReceiver, idles the looper
     * so it runs, and returns the latest toast text.
     */
    private String install(int status, Intent confirm) {
        app.sendBroadcast(new Intent(app, WgInstallReceiver.class)
                .putExtra(PackageInstaller.EXTRA_STATUS, status).putExtra(Intent.EXTRA_INTENT, confirm));
        ShadowLooper.idleMainLooper();
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Swaps in the given items through the list's BaseQuickAdapter and idles the main looper so
     * the children are laid out before the caller reads them.
     */
    @SuppressWarnings("unchecked")
    private <T> RecyclerView show(int listId, T... items) {
        RecyclerView list = activity.findViewById(listId);
        ((BaseQuickAdapter<T, ?>) list.getAdapter()).setNewData(Arrays.asList(items));
        ShadowLooper.idleMainLooper();
        return list;
    }

    /** The texts of the views, "-" for one that is not visible. */
    private static String texts(View parent, int... ids) {
        StringBuilder texts = new StringBuilder();
        for (int id : ids) {
            TextView view = parent.findViewById(id);
            // Each text is followed by a bar, e.g. "A|new|2020|" for three views.
            texts.append(view.getVisibility() == View.VISIBLE ? view.getText() : "-").append('|');
        }
        return texts.toString();
    }

    @Test
    public void seriesFlagsMarkTheSelectedOne() {
        // HD is selected and SD is not; only HD's selection marker must be visible, and SD's must
        // be gone.
        RecyclerView flags = show(R.id.rvSeriesFlag, new SeriesFlag("HD", true), new SeriesFlag("SD", false));
        View hd = flags.getChildAt(0), sd = flags.getChildAt(1);
        assertEquals("HD|SD|", texts(hd, R.id.tvSeriesFlag) + texts(sd, R.id.tvSeriesFlag));
        assertEquals(View.VISIBLE, hd.findViewById(R.id.tvSeriesFlagSelect).getVisibility());
        assertEquals(View.GONE, sd.findViewById(R.id.tvSeriesFlagSelect).getVisibility());
    }

    @Test
    public void sectionsShowCardsAndReachTheScreen() throws Exception {
        // The served bytes are the placeholder image file, whose width the test expects to be 16.
        byte[] png = Files.readAllBytes(Paths.get("src/main/res/drawable/wg_card_thumb_bg.png"));
        // Port 0 lets the system pick a free port for this local HTTP server.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/p.png", exchange -> {
            exchange.sendResponseHeaders(200, png.length);
            exchange.getResponseBody().write(png);
            exchange.close();
        });
        server.start();
        // The URL is padded with spaces, and the picture must still load.
        String pic = " http://127.0.0.1:" + server.getAddress().getPort() + "/p.png ";
        RecyclerView sections = show(R.id.rvSections,
                new WgSection("Hot", Arrays.asList(new Item("A", "new", 2020, pic), new Item("B", "", 0, ""))),
                new WgSection("Top", Arrays.asList(new Item("C", "HD", 1999, ""), new Item("D", "", 0, ""))));
        assertEquals("Top|", texts(sections.getChildAt(1), R.id.tvSectionTitle));
        RecyclerView row = sections.getChildAt(0).findViewById(R.id.tvSectionRow);
        assertEquals("A|new|2020|", texts(row.getChildAt(0), R.id.tvName, R.id.tvNote, R.id.tvYear));
        // Item B has an empty note, year 0 and no picture, so its note and year must be hidden and
        // its thumbnail left as the placeholder drawable.
        assertEquals("B|-|-|", texts(row.getChildAt(1), R.id.tvName, R.id.tvNote, R.id.tvYear));
        ImageView placeholder = row.getChildAt(1).findViewById(R.id.ivThumb);
        assertEquals(R.drawable.wg_card_thumb_bg, shadowOf(placeholder.getDrawable()).getCreatedFromResId());

        // A's picture, loaded off the main thread
        ImageView thumb = row.getChildAt(0).findViewById(R.id.ivThumb);
        // Polls up to 100 times at 50 ms, about five seconds, idling the main looper each time so
        // the posted setImageDrawable can run.
        for (int i = 0; i < 100 && !(thumb.getDrawable() instanceof RoundedBitmapDrawable); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        server.stop(0);
        RoundedBitmapDrawable picture = (RoundedBitmapDrawable) thumb.getDrawable();
        // The rounded drawable must wrap the 16-pixel-wide image with corner radius 10.
        assertEquals(16, picture.getBitmap().getWidth());
        assertEquals(10, picture.getCornerRadius(), 0);

        // Clicking the second card must retitle the activity with that item's name.
        row.getChildAt(1).performClick();
        assertEquals("B", activity.getTitle().toString());

        // D-pad at the first row's border: no row above; DOWN moves to the next
        assertTrue(row.getChildAt(0).requestFocus());
        // UP at section 0 targets -1, so the event is not consumed; DOWN targets section 1, whose
        // row takes focus.
        assertFalse(row.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP)));
        assertTrue(row.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN)));
        assertTrue(sections.getChildAt(1).hasFocus());
    }
}
