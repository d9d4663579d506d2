package androidx.base;

import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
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

			InputStream[] arrayOfInputStream = new InputStream[0];

			X509TrustManager x509TrustManager;
			SSLSocketFactory sSLSocketFactory;
			try {
				SSLContext sslContext;
				TrustManager[] managers = SslUtils.trustManagers(arrayOfInputStream);
				// Use the first X509 trust manager, or the default one when none is prepared
				if (managers != null) {
					x509TrustManager = null;
					int k;
					int n = (managers).length;
					for (k = 0; k < n; k++) {
						TrustManager trustManager = managers[k];
						if (trustManager instanceof X509TrustManager) {
							x509TrustManager = (X509TrustManager)trustManager;
							break;
						}
					}
				} else {
					x509TrustManager = SslUtils.defaultTrustManager;
				}
				sslContext = SSLContext.getInstance("TLS");
				sslContext.init(null, new TrustManager[]{x509TrustManager}, null);
				sSLSocketFactory = sslContext.getSocketFactory();
			} catch (NoSuchAlgorithmException e) {
				throw new AssertionError(e);
			} catch (KeyManagementException e) {
				throw new AssertionError(e);
			}
			builder.sslSocketFactory(sSLSocketFactory, x509TrustManager);

			builder.hostnameVerifier(SslUtils.hostnameVerifier);

			manager.okHttpClient = builder.build();
			instance = manager;
		}
	}

	public final void cancelTag(String tag) {
		String string = "please call OkGo.getInstance().setOkHttpClient() first in application!";
		Validator.requireNonNull(okHttpClient, string);
		Iterator iterator = ((OkHttpClient)okHttpClient).dispatcher().queuedCalls().iterator();
		for (boolean bl = iterator.hasNext(); bl; bl = iterator.hasNext()) {
			Object object = iterator.next();
			Call call = (Call)object;
			Object object2 = call.request().tag();
			boolean bl2 = tag.equals(object2);
			if (bl2) {
				call.cancel();
			}
		}

		Validator.requireNonNull(okHttpClient, string);
		iterator = ((OkHttpClient)okHttpClient).dispatcher().runningCalls().iterator();
		for (boolean bl = iterator.hasNext(); bl; bl = iterator.hasNext()) {
			Object object = iterator.next();
			Call call = (Call)object;
			Object object2 = call.request().tag();
			boolean bl2 = tag.equals(object2);
			if (bl2) {
				call.cancel();
			}
		}
	}

}
