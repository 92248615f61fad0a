/*
 * Builds a fresh TLS context on each call by reading the key store file again. The one store
 * serves both as this side's keys and as the trusted certificates, so peers are checked by PKIX
 * against its certificates.
 */
package it.calsavan.libris.utils.webSocket.SSL;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import java.io.File;
import java.security.KeyStore;

/** Makes the SSLContext from a PKCS12 key store file and its password */
public class KeyStoreSSLContextObtainer implements ISSLContextObtainer {

    private final String keyStore;
    private final char[] password;

    public KeyStoreSSLContextObtainer(String keyStore, String password) {
        this.keyStore = keyStore;
        this.password = password.toCharArray();
    }

    @Override
    public SSLContext getSSLContext() {
        try {
            KeyStore store = KeyStore.getInstance(new File(keyStore), password);
            KeyManagerFactory keys = KeyManagerFactory.getInstance("PKIX");
            keys.init(store, password);
            TrustManagerFactory trust = TrustManagerFactory.getInstance("PKIX");
            trust.init(store);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keys.getKeyManagers(), trust.getTrustManagers(), null);
            return context;
        } catch (Exception e) {
            // Any failure, such as a wrong password or a missing file, becomes an unchecked
            // exception naming the path.
            throw new IllegalStateException("Cannot open key store " + keyStore, e);
        }
    }
}
