// Stand-in for Twitter's API servers (api.twitter.com), the ones TwitterCon2 reaches through
// twitter4j 3.0.6: a small HTTP server on loopback (the JDK's com.sun.net.httpserver). It does
// OAuth 1.0 with its own tokens: POST /oauth/request_token issues a request token,
// GET /oauth/authorize?oauth_token= is the page the user approves it on, POST /oauth/access_token
// trades an approved request token for an access token, and POST /1.1/statuses/update.json posts
// the "status" text for an access token's holder and keeps it (statuses()). pointTwitter4j() sets
// twitter4j's own settings (system properties twitter4j.oauth.*URL, twitter4j.restBaseURL) to this
// server, so the code's URLs stay as they are.
package com.twitter.api;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TwitterApiServer {
    private static final Pattern OAUTH_PARAM = Pattern.compile("(\\w+)=\"([^\"]*)\"");
    private static final String SCREEN_NAME = "smileplants";
    /**
     * Every access token this stub issues belongs to this one fixed user, whereas Twitter ties an
     * access token to whichever account approved the request token.
     */
    private static final long USER_ID = 1;
    private static final String[] SETTINGS = { "twitter4j.oauth.requestTokenURL",
            "twitter4j.oauth.authorizationURL", "twitter4j.oauth.accessTokenURL", "twitter4j.restBaseURL" };

    private final HttpServer server;
    private final SecureRandom random = new SecureRandom();
    private final AtomicLong statusIds = new AtomicLong();
    /** request token -> secret, and the ones the user has approved */
    private final Map<String, String> requestTokens = new ConcurrentHashMap<String, String>();
    private final Map<String, Boolean> approved = new ConcurrentHashMap<String, Boolean>();
    /** access token -> secret */
    private final Map<String, String> accessTokens = new ConcurrentHashMap<String, String>();
    private final List<String> statuses = new CopyOnWriteArrayList<String>();

    /** Starts on the loopback address; port 0 takes a free port. */
    public static TwitterApiServer start(int port) throws IOException {
        return new TwitterApiServer(port);
    }

    private TwitterApiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/oauth/request_token", new HttpHandler() {
            public void handle(HttpExchange ex) throws IOException {
                // Only the presence of a consumer key is checked; unlike Twitter, the stub matches
                // the key against no registered app and checks no oauth_signature, here or on any
                // other endpoint.
                if (oauth(ex).get("oauth_consumer_key") == null) {
                    send(ex, 401, "text/plain", "missing consumer key");
                    return;
                }
                String token = newToken(), secret = newToken();
                requestTokens.put(token, secret);
                send(ex, 200, "text/plain", "oauth_token=" + token + "&oauth_token_secret=" + secret
                        + "&oauth_callback_confirmed=true");
            }
        });
        server.createContext("/oauth/authorize", new HttpHandler() {
            public void handle(HttpExchange ex) throws IOException {
                String token = query(ex.getRequestURI().getRawQuery()).get("oauth_token");
                if (token == null || !requestTokens.containsKey(token)) {
                    send(ex, 404, "text/html", "<html><body>Unknown or expired request token.</body></html>");
                    return;
                }
                // Approval happens as soon as the page is fetched, with no sign-in; unlike
                // Twitter, no oauth_verifier is issued here, and the access-token step does not
                // ask for one.
                approved.put(token, Boolean.TRUE);
                send(ex, 200, "text/html", "<html><body>@" + SCREEN_NAME
                        + " has authorized the application. Return to the game.</body></html>");
            }
        });
        server.createContext("/oauth/access_token", new HttpHandler() {
            public void handle(HttpExchange ex) throws IOException {
                String token = oauth(ex).get("oauth_token");
                if (token == null || approved.remove(token) == null) {
                    send(ex, 401, "text/plain", "request token not authorized");
                    return;
                }
                requestTokens.remove(token);
                String access = USER_ID + "-" + newToken(), secret = newToken();
                accessTokens.put(access, secret);
                send(ex, 200, "text/plain", "oauth_token=" + access + "&oauth_token_secret=" + secret
                        + "&user_id=" + USER_ID + "&screen_name=" + SCREEN_NAME);
            }
        });
        server.createContext("/1.1/statuses/update.json", new HttpHandler() {
            public void handle(HttpExchange ex) throws IOException {
                String token = oauth(ex).get("oauth_token");
                if (token == null || !accessTokens.containsKey(token)) {
                    send(ex, 401, "application/json", "{\"errors\":[{\"code\":89,\"message\":\"Invalid or expired token\"}]}");
                    return;
                }
                String text = query(readBody(ex)).get("status");
                if (text == null) {
                    send(ex, 403, "application/json", "{\"errors\":[{\"code\":170,\"message\":\"Missing required parameter: status\"}]}");
                    return;
                }
                // Unlike Twitter, which refuses a repeated status and one over its length limit,
                // the stub keeps every text as given, duplicates included.
                statuses.add(text);
                String now = new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.US).format(new Date());
                long id = statusIds.incrementAndGet();
                // The reply carries only a few of the fields of Twitter's status object, and the
                // user's created_at is the post time rather than the account's creation time.
                send(ex, 200, "application/json", "{\"id\":" + id + ",\"id_str\":\"" + id + "\",\"text\":\""
                        + json(text) + "\",\"created_at\":\"" + now + "\",\"user\":{\"id\":" + USER_ID
                        + ",\"id_str\":\"" + USER_ID + "\",\"screen_name\":\"" + SCREEN_NAME
                        + "\",\"created_at\":\"" + now + "\"}}");
            }
        });
        server.start();
    }

    /** The address twitter4j is pointed at, e.g. http://127.0.0.1:40123 */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Points twitter4j (every ConfigurationBuilder built from now on) at this server. */
    public void pointTwitter4j() {
        System.setProperty(SETTINGS[0], baseUrl() + "/oauth/request_token");
        System.setProperty(SETTINGS[1], baseUrl() + "/oauth/authorize");
        System.setProperty(SETTINGS[2], baseUrl() + "/oauth/access_token");
        System.setProperty(SETTINGS[3], baseUrl() + "/1.1/");
    }

    /** The texts posted so far, oldest first. */
    public List<String> statuses() {
        return statuses;
    }

    /** Stops the server and takes back the settings pointTwitter4j made. */
    public void stop() {
        String base = baseUrl();
        server.stop(0);
        for (String key : SETTINGS)
            if (System.getProperty(key, "").startsWith(base))
                System.clearProperty(key);
    }

    private String newToken() {
        return Long.toHexString(random.nextLong() & Long.MAX_VALUE) + Long.toHexString(random.nextLong() & Long.MAX_VALUE);
    }

    private static Map<String, String> oauth(HttpExchange ex) throws IOException {
        Map<String, String> params = new HashMap<String, String>();
        String header = ex.getRequestHeaders().getFirst("Authorization");
        if (header != null && header.startsWith("OAuth ")) {
            Matcher m = OAUTH_PARAM.matcher(header);
            while (m.find())
                params.put(m.group(1), URLDecoder.decode(m.group(2), "UTF-8"));
        }
        return params;
    }

    private static Map<String, String> query(String s) throws IOException {
        Map<String, String> params = new HashMap<String, String>();
        if (s == null)
            return params;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0)
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return params;
    }

    private static String readBody(HttpExchange ex) throws IOException {
        InputStream in = ex.getRequestBody();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; )
            out.write(buf, 0, n);
        return out.toString("UTF-8");
    }

    private static String json(String s) {
        StringBuilder b = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\')
                b.append('\\').append(c);
            else if (c < 0x20)
                b.append(String.format("\\u%04x", (int) c));
            else
                b.append(c);
        }
        return b.toString();
    }

    private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes("UTF-8");
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        OutputStream out = ex.getResponseBody();
        out.write(bytes);
        out.close();
    }
}
