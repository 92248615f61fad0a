/*
 * Starts GoogleStandIn once on a free port and points the library at it through the libris.google
 * property. It then checks a direct file search with a location, and the WebSocket back end with
 * two TLS clients. Expected texts follow from GoogleStandIn: a 5-byte file named cat.jpg yields
 * best guess cat and the link /match/cat.jpg?bytes=5.
 */
import it.calsavan.libris.*;
import it.calsavan.libris.utils.webSocket.ReverseWebSocket;
import it.calsavan.libris.utils.webSocket.SSL.KeyStoreSSLContextObtainer;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.*;

import java.io.*;
import java.net.URI;
import java.nio.file.Files;
import java.util.concurrent.*;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;

/** The searches and the back end, against the stand-in for Google */
public class LibrisTest {

    private static final KeyStoreSSLContextObtainer SSL = new KeyStoreSSLContextObtainer("src/test/resources/keystore.p12", "changeit");

    @BeforeClass
    public static void startGoogleStandIn() throws Exception {
        System.setProperty("libris.google", "http://localhost:" + GoogleStandIn.start(0).getAddress().getPort());
    }

    private static URI photo(String name) throws Exception {
        // A new temporary directory on each call lets the same name be reused; the five zero bytes
        // show up as bytes=5 in the returned link.
        return Files.write(Files.createTempDirectory("libris").resolve(name), new byte[5]).toUri();
    }

    @Test
    public void searchesByFileWithLocation() throws Exception {
        IQueryBuilder query = ReverseImageSearch.getGoogleServices().imageSearchBuildQuery();
        assertEquals("Best guess: cat\nPages: [/match/cat.jpg?bytes=5]\nLocation: Coordinates[latitude=45.5, longitude=9.25]",
                query.setPhoto(new File(photo("cat.jpg"))).setLocation(45.5f, 9.25f).runQuery().getContest().toString());
        // The missing file fails only when the query is run, wrapped as UncheckedIOException.
        assertThrows(UncheckedIOException.class, () -> query.setPhoto(new File("missing.jpg")).runQuery().getContest());
    }

    @Test(timeout = 20000)
    public void backEndSearchesPhotoUrlsForEveryClient() throws Exception {
        ReverseWebSocket server = new ReverseWebSocket(0, SSL);
        server.start();
        // start returns before the socket is bound, and with port 0 getPort reports 0 until then.
        while (server.getPort() <= 0) {
            Thread.sleep(10);
        }
        // Both constructors block until connected, so both observers are registered before the
        // first search.
        Client sender = new Client(server.getPort()), other = new Client(server.getPort());
        sender.send(photo("cat.jpg").toString());
        assertTrue(sender.inbox.take().startsWith("Best guess: cat"));
        assertTrue(other.inbox.take().startsWith("Best guess: cat"));
        other.send("no url");
        assertTrue(other.inbox.take().startsWith("Error"));
        other.closeBlocking();
        sender.send(photo("dog.png").toString());
        assertTrue(sender.inbox.take().startsWith("Best guess: dog"));
        // Nothing more reaches the sender: the other client's error went only to that client.
        assertNull(sender.inbox.poll(1, SECONDS));
        server.stop();
    }

    private static class Client extends WebSocketClient {
        final BlockingQueue<String> inbox = new LinkedBlockingQueue<>();

        Client(int port) throws Exception {
            super(URI.create("wss://localhost:" + port));
            setSocketFactory(SSL.getSSLContext().getSocketFactory());
            connectBlocking();
        }

        public void onOpen(ServerHandshake handshake) {}

        public void onMessage(String message) {
            inbox.add(message);
        }

        public void onClose(int code, String reason, boolean remote) {}

        public void onError(Exception ex) {}
    }
}
