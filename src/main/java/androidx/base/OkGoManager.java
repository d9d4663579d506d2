/*
 * Holds one lazily built manager whose OkHttpClient logs full bodies, uses 60-second timeouts and
 * a TLS socket factory, and carries default retry and cache settings; the instance is built when
 * InstanceHolder is first touched, and cancelTag then cancels that client's calls by tag.
 */
package androidx.base;

import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public final class OkGoManager {
	public OkHttpClient okHttpClient;
	public Handler mainHandler;
	public int retryCount;
	public long cacheTime;
	public CacheMode cacheMode;

	/**
	 * The holder defers construction until instance is first read, and JVM class initialization
	 * runs this block only once.
	 */
	public static final class InstanceHolder {
		public static final OkGoManager instance;

		static {
			OkGoManager manager = new OkGoManager();
			manager.mainHandler = new Handler(Looper.getMainLooper());
			manager.retryCount = 3;
			manager.cacheTime = -1L;
			manager.cacheMode = CacheMode.NO_CACHE;

			OkHttpClient.Builder builder = new OkHttpClient.Builder();

			LoggingInterceptor loggingInterceptor = new LoggingInterceptor("OkGo");
			loggingInterceptor.setPrintLevel(LoggingInterceptor.PrintLevel.BODY);
			loggingInterceptor.logLevel = Level.INFO;
			builder.addInterceptor(loggingInterceptor);

			long DEFAULT_MILLISECONDS = 60000;
			builder.readTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS);
			builder.writeTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS);
			builder.connectTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS);

			X509TrustManager x509TrustManager;
			SSLSocketFactory sslSocketFactory;
			try {
				TrustManager[] managers = SslUtils.trustManagers(new InputStream[0]);
				// Use the first X509 trust manager, or the default one when none is prepared
				if (managers != null) {
					x509TrustManager = null;
					for (TrustManager trustManager : managers) {
						if (trustManager instanceof X509TrustManager) {
							x509TrustManager = (X509TrustManager)trustManager;
							break;
						}
					}
				} else {
					x509TrustManager = SslUtils.defaultTrustManager;
				}
				// The TLS context gets only the chosen trust manager; a missing algorithm or a
				// failed init becomes an AssertionError, which fails the holder's static
				// initialization so instance is never set.
				SSLContext sslContext = SSLContext.getInstance("TLS");
				sslContext.init(null, new TrustManager[]{x509TrustManager}, null);
				sslSocketFactory = sslContext.getSocketFactory();
			} catch (NoSuchAlgorithmException e) {
				throw new AssertionError(e);
			} catch (KeyManagementException e) {
				throw new AssertionError(e);
			}
			// The builder is given the socket factory together with the trust manager that
			// produced it.
			builder.sslSocketFactory(sslSocketFactory, x509TrustManager);

			builder.hostnameVerifier(SslUtils.hostnameVerifier);

			manager.okHttpClient = builder.build();
			instance = manager;
		}
	}

	/**
	 * Queued calls are cancelled before running ones; matching uses tag.equals on each request
	 * tag, so tag must not be null.
	 */
	public final void cancelTag(String tag) {
		String message = "please call OkGo.getInstance().setOkHttpClient() first in application!";
		Validator.requireNonNull(okHttpClient, message);
		for (Call call : okHttpClient.dispatcher().queuedCalls()) {
			if (tag.equals(call.request().tag())) {
				call.cancel();
			}
		}

		Validator.requireNonNull(okHttpClient, message);
		for (Call call : okHttpClient.dispatcher().runningCalls()) {
			if (tag.equals(call.request().tag())) {
				call.cancel();
			}
		}
	}

}
