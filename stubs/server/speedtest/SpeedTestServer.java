/*
 * Serves fixed answers for the speed test endpoints on localhost over TLS, using a freshly made
 * self-signed key, and counts the bytes uploaded and downloaded. start must run before getPort,
 * baseUrl, stop or the client socket getters, since they read the server, executor and
 * clientContext that start sets. The key store is made once per object and reused on later starts,
 * but the trust store and PEM files are rewritten on every start.
 */
package speedtest;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.Base64;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * Local stand-in for the speed test service and for one test host, over HTTPS on localhost.
 *
 * GET  /speedtest-config.php           client location: {@code <client lat=".." lon=".."/>}
 * GET  /speedtest-servers-static.php   host list naming this server
 * GET  /speedtest/randomNxN.jpg        N*N*2 random bytes
 * POST /speedtest/upload.php           reads and counts the body, answers "size=COUNT"
 *
 * At start it makes a self-signed key for CN/SAN localhost with the JDK's keytool and writes
 * truststore.p12 (password "changeit") and cert.pem into its folder, so another JVM can trust it
 * with -Djavax.net.ssl.trustStore=FOLDER/truststore.p12 -Djavax.net.ssl.trustStorePassword=changeit
 * and curl with --cacert FOLDER/cert.pem. In-process, {@link #trustInProcess()} installs the trust
 * as HttpsURLConnection's default.
 *
 * Run: java stubs/server/speedtest/SpeedTestServer.java PORT [FOLDER]   (FOLDER defaults to a temp folder)
 * In tests: new SpeedTestServer().start(0), trustInProcess(), then set speedtest.base.url to baseUrl().
 */
public class SpeedTestServer {
    public static final String PASSWORD = "changeit";
    // A fixed test location for this machine's stand-in.
    static final String LAT = "37.7749";
    static final String LON = "-122.4194";
    static final Pattern RANDOM_FILE = Pattern.compile("/speedtest/random(\\d{3,4})x\\1\\.jpg");

    private final Path folder;
    private HttpsServer server;
    private ExecutorService executor;
    private SSLContext clientContext;
    private KeyStore keys;
    private final AtomicLong uploadedBytes = new AtomicLong();
    private final AtomicLong downloadedBytes = new AtomicLong();

    public SpeedTestServer(Path folder) {
        this.folder = folder;
    }

    public SpeedTestServer() throws IOException {
        this(Files.createTempDirectory("speedtest-server"));
    }

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args[0]);
        SpeedTestServer s = args.length > 1 ? new SpeedTestServer(Path.of(args[1])) : new SpeedTestServer();
        s.start(port);
        System.out.println("Speed test stand-in on " + s.baseUrl());
        System.out.println("  -Dspeedtest.base.url=" + s.baseUrl());
        System.out.println("  -Djavax.net.ssl.trustStore=" + s.trustStore() + " -Djavax.net.ssl.trustStorePassword=" + PASSWORD);
        System.out.println("  curl --cacert " + s.certificatePem() + " " + s.baseUrl() + "/speedtest-config.php");
    }

    /** Makes the key (on this object's first start) and serves on port (0 picks a free one). */
    public void start(int port) throws Exception {
        if (keys == null) keys = makeKeyStore();
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, PASSWORD.toCharArray());
        SSLContext serverContext = SSLContext.getInstance("TLS");
        serverContext.init(kmf.getKeyManagers(), null, null);

        Certificate cert = keys.getCertificate("localhost");
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        trust.setCertificateEntry("localhost", cert);
        try (OutputStream out = Files.newOutputStream(trustStore())) {
            trust.store(out, PASSWORD.toCharArray());
        }
        Files.writeString(certificatePem(), "-----BEGIN CERTIFICATE-----\n"
                + Base64.getMimeEncoder(64, "\n".getBytes()).encodeToString(cert.getEncoded())
                + "\n-----END CERTIFICATE-----\n");
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(trust);
        clientContext = SSLContext.getInstance("TLS");
        clientContext.init(null, tmf.getTrustManagers(), null);

        server = HttpsServer.create(new InetSocketAddress("localhost", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(serverContext));
        server.createContext("/", this::handle);
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.start();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The value for the speedtest.base.url system property. */
    public String baseUrl() {
        return "https://localhost:" + getPort();
    }

    public Path trustStore() {
        return folder.resolve("truststore.p12");
    }

    public Path certificatePem() {
        return folder.resolve("cert.pem");
    }

    /** A client context that trusts this server's key. */
    public SSLContext getClientSslContext() {
        return clientContext;
    }

    public SSLSocketFactory getClientSocketFactory() {
        return clientContext.getSocketFactory();
    }

    /** Makes HttpsURLConnection in this JVM trust this server's key. */
    public void trustInProcess() {
        javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(getClientSocketFactory());
    }

    /** Bytes of upload bodies read so far. */
    public long getUploadedBytes() {
        return uploadedBytes.get();
    }

    /** Bytes of download files sent so far. */
    public long getDownloadedBytes() {
        return downloadedBytes.get();
    }

    private KeyStore makeKeyStore() throws Exception {
        Files.createDirectories(folder);
        Path file = folder.resolve("server.p12");
        Files.deleteIfExists(file);
        String keytool = Path.of(System.getProperty("java.home"), "bin", "keytool").toString();
        Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "localhost", "-keyalg", "RSA",
                "-keysize", "2048", "-validity", "30", "-dname", "CN=localhost", "-ext", "SAN=dns:localhost",
                "-storetype", "PKCS12", "-keystore", file.toString(),
                "-storepass", PASSWORD, "-keypass", PASSWORD).redirectErrorStream(true).start();
        String output = new String(p.getInputStream().readAllBytes());
        if (p.waitFor() != 0) throw new IOException("keytool failed: " + output);
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(file.toFile())) {
            keys.load(in, PASSWORD.toCharArray());
        }
        return keys;
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            Matcher random = RANDOM_FILE.matcher(path);
            // The client location is always the same constant pair, not looked up from the
            // caller's address as the real service does.
            if (path.equals("/speedtest-config.php")) {
                send(ex, "text/xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<settings>\n"
                        + "<client lat=\"" + LAT + "\" lon=\"" + LON + "\" isp=\"Local stand-in\" country=\"US\"/>\n"
                        + "</settings>\n");
            } else if (path.equals("/speedtest-servers-static.php")) {
                // The host list has one entry, this server at its bound port, so every test goes
                // to localhost instead of a chosen remote host.
                String host = "localhost:" + getPort();
                send(ex, "text/xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<settings>\n<servers>\n"
                        + "<server url=\"https://" + host + "/speedtest/upload.php\" lat=\"" + LAT + "\" lon=\"" + LON
                        + "\" name=\"Localhost\" country=\"United States\" cc=\"US\" sponsor=\"Local stand-in\" id=\"1\" host=\""
                        + host + "\"/>\n</servers>\n</settings>\n");
            } else if (path.equals("/speedtest/upload.php") && ex.getRequestMethod().equals("POST")) {
                byte[] buffer = new byte[16 * 1024];
                long count = 0;
                InputStream in = ex.getRequestBody();
                for (int n; (n = in.read(buffer)) >= 0; ) count += n;
                uploadedBytes.addAndGet(count);
                send(ex, "text/plain", "size=" + count);
            } else if (random.matches() && ex.getRequestMethod().equals("GET")) {
                int side = Integer.parseInt(random.group(1));
                // The body is 2*N*N random bytes, e.g. random700x700.jpg gives 980000 bytes,
                // labelled image/jpeg but not a decodable picture, whereas the real service sends
                // actual JPEG images.
                long length = 2L * side * side;
                ex.getResponseHeaders().set("Content-Type", "image/jpeg");
                ex.sendResponseHeaders(200, length);
                byte[] buffer = new byte[16 * 1024];
                Random rnd = new Random();
                OutputStream out = ex.getResponseBody();
                for (long sent = 0; sent < length; ) {
                    int n = (int) Math.min(buffer.length, length - sent);
                    rnd.nextBytes(buffer);
                    out.write(buffer, 0, n);
                    sent += n;
                    downloadedBytes.addAndGet(n);
                }
            } else {
                ex.sendResponseHeaders(404, -1);
            }
        }
    }

    private static void send(HttpExchange ex, String type, String text) throws IOException {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(200, body.length);
        ex.getResponseBody().write(body);
    }
}
