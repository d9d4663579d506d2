/*
 * Delegates interception to HttpLoggingInterceptor, whose detail is chosen through PrintLevel.
 */
package androidx.base;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/** Logs requests and responses through the java.util.logging logger named by the tag, at logLevel. */
public final class LoggingInterceptor implements Interceptor {
    public enum PrintLevel { NONE, BASIC, HEADERS, BODY }

    public volatile Level logLevel = Level.INFO;
    private final HttpLoggingInterceptor delegate;

    public LoggingInterceptor(String tag) {
        Logger logger = Logger.getLogger(tag);
        // The lambda reads the volatile logLevel per message, so later changes apply at once;
        // lines below the logger's threshold are dropped.
        delegate = new HttpLoggingInterceptor(message -> logger.log(logLevel, message));
    }

    public void setPrintLevel(PrintLevel level) {
        // Maps by constant name, e.g. BODY to HttpLoggingInterceptor.Level.BODY, so both enums
        // need matching names.
        delegate.setLevel(HttpLoggingInterceptor.Level.valueOf(level.name()));
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return delegate.intercept(chain);
    }
}
