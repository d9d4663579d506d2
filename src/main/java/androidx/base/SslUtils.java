/*
 * Builds TrustManagers through one factory step: either the platform defaults or a store holding
 * only the supplied certificates.
 */
package androidx.base;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class SslUtils {
    /**
     * The cast selects the KeyStore overload, which a bare null would make ambiguous; a null store
     * makes the factory use the system's default trust store.
     */
    public static final X509TrustManager defaultTrustManager = (X509TrustManager) trustManagers((KeyStore) null)[0];
    public static final HostnameVerifier hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();

    /** Trust managers that trust the given certificates, or null when none are given. */
    public static TrustManager[] trustManagers(InputStream[] certificates) {
        // Null or empty input yields null, not an empty array.
        if (certificates == null || certificates.length == 0) return null;
        try {
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // load(null) starts the store empty and in memory.
            keyStore.load(null);
            CertificateFactory factory = CertificateFactory.getInstance("X.509");
            for (int i = 0; i < certificates.length; i++) {
                // Aliases follow the index, ca0, ca1 and so on, keeping one entry per certificate;
                // the streams are read but not closed here.
                keyStore.setCertificateEntry("ca" + i, factory.generateCertificate(certificates[i]));
            }
            return trustManagers(keyStore);
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static TrustManager[] trustManagers(KeyStore keyStore) {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init(keyStore);
            return factory.getTrustManagers();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
