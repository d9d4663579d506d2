/*
 * Serves routes from a static registry with NanoHTTPD: each request's method name and URI select a
 * handler, whose string is returned as plain text.
 */
package androidx.base;

import android.app.Application;
import android.util.Log;

import com.ralberel.tv.R;
import com.ralberel.tvbox.andserver.processor.generator.AdapterRegister;

import java.io.IOException;

import fi.iki.elonen.NanoHTTPD;

/** Starts the remote-control HTTP server once per process; it answers through AdapterRegister's routes. */
public class App extends Application {
    private static final AdapterRegistry registry = new AdapterRegistry();
    private static volatile App app;

    @Override
    public void onCreate() {
        super.onCreate();
        // Read before app is reassigned, so only the first instance in a process registers and
        // starts the server; later ones just replace app, the Context passed to handlers.
        boolean started = app != null;
        app = this;
        if (started) return;
        new AdapterRegister().onRegister(this, "default", registry);
        NanoHTTPD server = new NanoHTTPD(getResources().getInteger(R.integer.remote_port)) {
            @Override
            public Response serve(IHTTPSession session) {
                RequestHandler handler = registry.find(HttpMethod.reverse(session.getMethod().name()), session.getUri());
                // No handler gives 404; any exception from handling, such as NameNotFoundException
                // from a version lookup, becomes a 500 carrying its toString.
                try {
                    if (handler == null) return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not Found");
                    return newFixedLengthResponse(Response.Status.OK, MIME_PLAINTEXT, handler.handle(app));
                } catch (Exception e) {
                    return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, MIME_PLAINTEXT, e.toString());
                }
            }
        };
        // A failed start is only logged, so the app keeps running without the server.
        try {
            server.start();
        } catch (IOException e) {
            Log.e("App", "remote server not started", e);
        }
    }
}
