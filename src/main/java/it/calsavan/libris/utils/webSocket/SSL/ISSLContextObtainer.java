package it.calsavan.libris.utils.webSocket.SSL;

import javax.net.ssl.SSLContext;

/**
 * This class generates the SSLContext to be used when creating a new SSLServerSocketInstance
 * <p><p>
 * The subclasses of this class are in charge of creating the factory, the trust store, the keystore and the key manager
 *
 *
 */
public interface ISSLContextObtainer {

    /**
     * Used for server sockets, so the context needs a key manager holding the server's keys.
     */
    public SSLContext getSSLContext();

}
