/*
 * Runs a TLS WebSocket server that treats each text message as a photo URL, runs a Google image
 * search on it and sends the result's text to every open connection, the sender included. Each
 * connection gets an Observer that writes to it. That observer is kept both in the shared set and
 * as the connection's attachment, so onClose can find and remove it.
 */
package it.calsavan.libris.utils.webSocket;

import it.calsavan.libris.ReverseImageSearch;
import it.calsavan.libris.utils.webSocket.SSL.ISSLContextObtainer;
import it.calsavan.libris.utils.webSocket.SSL.KeyStoreSSLContextObtainer;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.DefaultSSLWebSocketServerFactory;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.net.URL;
import java.util.Observer;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** The back end: searches the photo URLs that clients send and gives each result to them all */
public class ReverseWebSocket extends WebSocketServer implements IWebSocket {

    /**
     * Copy-on-write, so the broadcast loop can iterate while other connections open or close.
     */
    private final Set<Observer> observers = new CopyOnWriteArraySet<>();

    public ReverseWebSocket(int port, ISSLContextObtainer ssl) {
        super(new InetSocketAddress(port));
        setWebSocketFactory(new DefaultSSLWebSocketServerFactory(ssl.getSSLContext()));
    }

    /** Starts the back end: PORT KEYSTORE PASSWORD */
    public static void main(String[] args) {
        // run blocks the calling thread in the server loop.
        new ReverseWebSocket(Integer.parseInt(args[0]), new KeyStoreSSLContextObtainer(args[1], args[2])).run();
    }

    @Override
    public void register(Observer observer) {
        observers.add(observer);
    }

    @Override
    public void unRegister(Observer observer) {
        observers.remove(observer);
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        Observer observer = (subject, result) -> conn.send(result.toString());
        conn.setAttachment(observer);
        register(observer);
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        unRegister(conn.getAttachment());
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        try {
            // The search runs on the thread handling this message. A bad URL or a failed search
            // lands in the catch, and only the sender gets the error.
            var result = ReverseImageSearch.getGoogleServices().imageSearchBuildQuery()
                    .setPhoto(new URL(message)).runQuery().getContest();
            observers.forEach(observer -> observer.update(null, result));
        } catch (Exception e) {
            conn.send("Error: " + e.getMessage());
        }
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        ex.printStackTrace();
    }

    @Override
    public void onStart() {
    }
}
