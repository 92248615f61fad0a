// Stand-in for Google's search by image, not Google: it redirects an upload of encoded_image to a results
// page made from the uploaded file's name and size. Run: java stubs/GoogleStandIn.java PORT
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class GoogleStandIn {

    public static HttpServer start(int port) throws IOException {
        // Listens only on localhost over plain HTTP, whereas Google serves search over HTTPS; port
        // 0 picks a free port, which the caller reads back from the returned server.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/searchbyimage/upload", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), ISO_8859_1);
            Matcher file = Pattern.compile("(?s)name=\"encoded_image\"; filename=\"([^\"]*)\".*?\r\n\r\n").matcher(body);
            file.find();
            int size = body.indexOf("\r\n--", file.end()) - file.end();
            exchange.getResponseHeaders().add("Location", "/search/" + size + "/" + file.group(1));
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
        });
        server.createContext("/search", exchange -> {
            String[] query = exchange.getRequestURI().getPath().split("/", 4);
            byte[] page = ("<a class=fKDtNb>" + query[3].replaceFirst("\\.[^.]*$", "") + "</a><div class=g><a href='/match/"
                    + query[3] + "?bytes=" + query[2] + "'>" + query[3] + "</a></div>").getBytes(UTF_8);
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
    }
}
