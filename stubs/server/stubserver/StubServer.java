// Stand-in for three outside servers that can't be had here: the links server (Home's promoted
// apps), the exit-apps server (the exit screen's grid) and the store's details page (the update
// check). It answers from a data file, and serves the icon files in icons/ beside that file.
//
//   java stubs/server/stubserver/StubServer.java PORT stubs/server/stub-data.txt
//
//   POST /links, POST /exit  form field packagename -> {"data":[{"AppName","PkgName","AppIcon"},..]}
//                            (400 without it)
//   GET  /store/apps/details?id=PKG  -> a page with PKG's version in itemprop="softwareVersion"
//                            (404 for a package the data file doesn't name)
//   GET  /icons/NAME         -> that PNG file
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public final class StubServer {

    /** The address the app's store.url setting takes, up to the package name. */
    public static final String STORE_PATH = "/store/apps/details?id=";

    private final HttpServer server;
    private final List<String[]> rows = new ArrayList<>();
    private final Path iconDir;

    private StubServer(int port, Path dataFile) throws IOException {
        for (String line : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
            if (!line.isBlank() && !line.startsWith("#")) {
                rows.add(line.split("\\|", -1));
            }
        }
        iconDir = dataFile.toAbsolutePath().getParent().resolve("icons");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/links", exchange -> apps(exchange, "link"));
        server.createContext("/exit", exchange -> apps(exchange, "exit"));
        server.createContext("/store/apps/details", this::details);
        server.createContext("/icons/", this::icon);
        server.start();
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free one. */
    public static StubServer start(int port, Path dataFile) throws IOException {
        return new StubServer(port, dataFile);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void apps(HttpExchange exchange, String kind) throws IOException {
        String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (!"POST".equals(exchange.getRequestMethod()) || field(form, "packagename") == null) {
            send(exchange, 400, "text/plain", "packagename is required".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String iconBase = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/icons/";
        StringBuilder json = new StringBuilder("{\"data\":[");
        for (String[] row : rows) {
            if (row[0].equals(kind)) {
                if (json.charAt(json.length() - 1) == '}') {
                    json.append(',');
                }
                json.append("{\"AppName\":").append(quote(row[1]))
                        .append(",\"PkgName\":").append(quote(row[2]))
                        .append(",\"AppIcon\":").append(quote(iconBase + row[3])).append('}');
            }
        }
        send(exchange, 200, "application/json", json.append("]}").toString().getBytes(StandardCharsets.UTF_8));
    }

    private void details(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        String pkg = query == null ? null : field(query, "id");
        for (String[] row : rows) {
            if (row[0].equals("store") && row[1].equals(pkg)) {
                // An empty version gives a page that holds none.
                String version = row[2].isEmpty() ? ""
                        : "<div itemprop=\"softwareVersion\"> " + row[2] + " </div>";
                String page = "<html><body><h1>" + pkg + "</h1>" + version + "</body></html>";
                send(exchange, 200, "text/html", page.getBytes(StandardCharsets.UTF_8));
                return;
            }
        }
        send(exchange, 404, "text/html", "<html><body>Not found</body></html>".getBytes(StandardCharsets.UTF_8));
    }

    private void icon(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/icons/".length());
        Path file = iconDir.resolve(name);
        if (!name.matches("[A-Za-z0-9._-]+") || !Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        send(exchange, 200, "image/png", Files.readAllBytes(file));
    }

    private static String field(String form, String name) {
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: java stubs/server/stubserver/StubServer.java PORT DATA_FILE");
            System.exit(2);
        }
        StubServer stub = start(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println("Stub server on " + stub.baseUrl() + " (store details: " + stub.baseUrl() + STORE_PATH + ")");
    }
}
