// Stand-in for the game's restore server (receive.php, receive-star.php, receive-garden.php),
// which the title's info page asks for a player's coins, stars and completed gardens to restore.
// A small HTTP server on loopback (the JDK's com.sun.net.httpserver): each page takes the POST
// body "id=<member number mod 10^7>" and answers the amount kept for that member, or 0.
// point() sets the game's setting (system property restore.server) to this server.
package com.prinedex.restore;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RestoreServer {
    public static final String[] PAGES = { "receive.php", "receive-star.php", "receive-garden.php" };

    private final HttpServer server;
    /** page + "?" + id -> amount */
    private final Map<String, Integer> kept = new ConcurrentHashMap<String, Integer>();

    /** Starts on the loopback address; port 0 takes a free port. */
    public RestoreServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        for (final String page : PAGES) {
            server.createContext("/" + page, new HttpHandler() {
                public void handle(HttpExchange ex) throws IOException {
                    String body = read(ex.getRequestBody()).trim();
                    String id = body.startsWith("id=") ? body.substring(3) : "";
                    Integer amount = kept.get(page + "?" + id);
                    byte[] out = String.valueOf(amount == null ? 0 : amount).getBytes("UTF-8");
                    ex.sendResponseHeaders(200, out.length);
                    OutputStream o = ex.getResponseBody();
                    o.write(out);
                    o.close();
                }
            });
        }
        server.start();
    }

    /** Keeps an amount to restore for a member on one of PAGES. */
    public void keep(String page, long memberNo, int amount) {
        kept.put(page + "?" + (memberNo % 10000000), amount);
    }

    /** Points the game's restore setting at this server. */
    public RestoreServer point() {
        System.setProperty("restore.server", "http://127.0.0.1:" + server.getAddress().getPort());
        return this;
    }

    public void stop() {
        System.clearProperty("restore.server");
        server.stop(0);
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        for (int n; (n = in.read(buf)) > 0;)
            b.write(buf, 0, n);
        return b.toString("UTF-8");
    }
}
