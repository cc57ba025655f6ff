// Stub radio server: a small stand-in for the radio list server and the stations' streams, on the
// JDK's HTTP server at 127.0.0.1. It serves the radio list from stubs/radios.json, endless silent
// MP3 streams that it generates, and .m3u / .pls playlists that point at those streams.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves GET /radios/{countryCode} (the data file with "{base}" replaced by the server's address
 * and the current version), GET /stream/{any} (silent MPEG-1 Layer III, endless),
 * GET /playlist/{N}.m3u, GET /playlist/{N}.pls and GET /playlist/bad.m3u (no entry); anything
 * else, /dead included, is 404.
 */
public class RadioServer {

    private static final Pattern VERSION = Pattern.compile("\"version\"\\s*:\\s*(\\d+)");
    // 44.1 kHz, 128 kbps, stereo, no CRC, no padding: 144 * 128000 / 44100 = 417 bytes a frame
    private static final byte[] SILENT_FRAME = new byte[417];
    private static final int FIRST_BURST_FRAMES = 100;
    private static final int BURST_FRAMES = 10;
    private static final long BURST_PAUSE_MS = 200;

    static {
        SILENT_FRAME[0] = (byte) 0xFF;
        SILENT_FRAME[1] = (byte) 0xFB;
        SILENT_FRAME[2] = (byte) 0x90;
        SILENT_FRAME[3] = (byte) 0x00;
    }

    private final HttpServer server;
    private final ExecutorService executor;
    private final String data;
    private volatile int version;

    private RadioServer(int port) throws IOException {
        String path = System.getProperty("radio.server.data", "stubs/radios.json");
        data = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
        Matcher matcher = VERSION.matcher(data);
        version = matcher.find() ? Integer.parseInt(matcher.group(1)) : 1;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "radio-server");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /** Starts a server on the given port; 0 picks any free port. */
    public static RadioServer start(int port) throws IOException {
        RadioServer radioServer = new RadioServer(port);
        radioServer.server.start();
        return radioServer;
    }

    /** The server's address with a trailing slash, like "http://127.0.0.1:8089/". */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Sets the version the radio list reports from now on. */
    public void setVersion(int version) {
        this.version = version;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String base = getBaseUrl().substring(0, getBaseUrl().length() - 1);
        try {
            if (path.startsWith("/radios/") && path.length() > "/radios/".length()) {
                String body = VERSION.matcher(data.replace("{base}", base))
                        .replaceFirst("\"version\": " + version);
                send(exchange, 200, "application/json; charset=utf-8", body);
            } else if (path.startsWith("/stream/")) {
                stream(exchange);
            } else if (path.equals("/playlist/bad.m3u")) {
                send(exchange, 200, "audio/x-mpegurl", "#EXTM3U\n");
            } else if (path.matches("/playlist/\\d+\\.m3u")) {
                String n = path.substring("/playlist/".length(), path.length() - ".m3u".length());
                send(exchange, 200, "audio/x-mpegurl", "#EXTM3U\n"
                        + "#EXTINF:-1,Radio " + n + " (backup)\n" + base + "/stream/" + n + "-backup\n"
                        + "#EXTINF:-1,Radio " + n + "\n" + base + "/stream/" + n + ".mp3\n");
            } else if (path.matches("/playlist/\\d+\\.pls")) {
                String n = path.substring("/playlist/".length(), path.length() - ".pls".length());
                send(exchange, 200, "audio/x-scpls", "[playlist]\n"
                        + "File1=" + base + "/stream/" + n + "-backup\nTitle1=Radio " + n + " (backup)\nLength1=-1\n"
                        + "File2=" + base + "/stream/live\nTitle2=Radio " + n + "\nLength2=-1\n"
                        + "NumberOfEntries=2\nVersion=2\n");
            } else {
                send(exchange, 404, "text/plain", "Not found\n");
            }
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String contentType, String body)
            throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Writes silent frames until the client goes away or the server stops. */
    private static void stream(HttpExchange exchange) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "audio/mpeg");
        // Length 0 means a chunked body
        exchange.sendResponseHeaders(200, 0);
        OutputStream out = exchange.getResponseBody();
        try {
            int frames = FIRST_BURST_FRAMES;
            while (!Thread.currentThread().isInterrupted()) {
                for (int i = 0; i < frames; i++) {
                    out.write(SILENT_FRAME);
                }
                out.flush();
                frames = BURST_FRAMES;
                Thread.sleep(BURST_PAUSE_MS);
            }
        } catch (IOException | InterruptedException e) {
            // The client went away or the server stopped: the stream ends
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        RadioServer radioServer = start(port);
        System.out.println("Radio server at " + radioServer.getBaseUrl());
    }
}
