/*
 * Robolectric tests of networking through the shared manager: the application's remote server
 * answering its routes, HTTP logging on the OkGo logger, cancelling calls by tag, and
 * AdapterRegister adding its routes only once.
 */
package androidx.base;

import static org.junit.Assert.*;

import android.content.Context;

import com.ralberel.tv.R;
import com.ralberel.tvbox.andserver.processor.generator.AdapterRegister;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.List;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;
import java.util.stream.Stream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    private final OkGoManager manager = OkGoManager.InstanceHolder.instance;

    private String get(String url) throws IOException {
        // Try-with-resources closes each response; the result is the status code, a space, then
        // the body, e.g. "200 1.0".
        try (Response response = manager.okHttpClient.newCall(new Request.Builder().url(url).build()).execute()) {
            return response.code() + " " + response.body().string();
        }
    }

    /** The app's remote-control server, through the shared client, which logs bodies. */
    @Test
    public void remoteServerAnswersItsRoutes() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The port comes from the same remote_port resource that App passes to NanoHTTPD.
        String root = "http://127.0.0.1:" + app.getResources().getInteger(R.integer.remote_port);
        assertEquals("200 1.0", get(root + "/api/remote/version"));
        assertEquals("200 1.0", get(root + "/index.html/"));
        // A path one letter longer gets 404, since paths match only as exact strings.
        assertTrue(get(root + "/api/remote/versions").startsWith("404 "));

        ByteArrayOutputStream log = new ByteArrayOutputStream();
        StreamHandler handler = new StreamHandler(log, new SimpleFormatter());
        // Captures what the shared client logs while the updateUrl request runs.
        Logger.getLogger("OkGo").addHandler(handler);
        String updateUrl = app.getString(R.string.update_url);
        assertEquals("200 " + updateUrl, get(root + "/api/updateUrl"));
        // StreamHandler buffers, so it is flushed before reading; removing it keeps later tests
        // from writing into this stream.
        handler.flush();
        Logger.getLogger("OkGo").removeHandler(handler);
        // Both the request line and the body text must appear, so the client logs at body level.
        assertTrue(log.toString().contains("--> GET " + root + "/api/updateUrl"));
        assertTrue(log.toString().contains(updateUrl));
    }

    @Test
    public void cancelTagCancelsOnlyThatTagsCalls() throws Exception {
        // A server that takes connections and never answers keeps the calls running
        try (ServerSocket silent = new ServerSocket(0, 3, InetAddress.getByName("127.0.0.1"))) {
            // Three calls tagged A, A and B, enqueued so they hang on the silent socket.
            List<Call> calls = Stream.of("A", "A", "B").map(tag -> manager.okHttpClient.newCall(
                    new Request.Builder().url("http://127.0.0.1:" + silent.getLocalPort()).tag(tag).build())).toList();
            calls.forEach(call -> call.enqueue(new Callback() {
                @Override public void onFailure(Call call, IOException e) {}
                @Override public void onResponse(Call call, Response response) {}
            }));
            // A tag with no calls changes nothing; cancelling A must cancel exactly the two A
            // calls.
            manager.cancelTag("C");
            manager.cancelTag("A");
            assertEquals(List.of(true, true, false), calls.stream().map(Call::isCanceled).toList());
            // B is cancelled by hand so it does not outlive the socket.
            calls.get(2).cancel();
        }
    }

    @Test
    public void onRegisterAddsTheDefaultAdapterOnce() {
        AdapterRegistry registry = new AdapterRegistry();
        AdapterRegister register = new AdapterRegister();
        // Sixty-four default registrations, with a null Context, plus one under another tag must
        // leave a single adapter.
        for (int i = 0; i < 64; i++) register.onRegister(null, "default", registry);
        register.onRegister(null, "other", registry);
        assertEquals(1, registry.adapters.size());
        // Routes match on method too: GET finds the updateUrl handler, POST finds none.
        assertNotNull(registry.find(HttpMethod.GET, "/api/updateUrl/"));
        assertNull(registry.find(HttpMethod.POST, "/api/updateUrl/"));
    }
}
