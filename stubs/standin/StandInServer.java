package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Signature;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stands in for the app's backend, the merchant payment server behind com.albeza.albeza_v2.api.Api,
 * which can't be had. A JDK HttpServer on 127.0.0.1 that speaks the app's own protocol
 * (DataEncryptInterceptor): it takes {data,key,sign}, unwraps the AES key with its own RSA private
 * key, checks the sign, and answers {encryptData,sign}, the reply AES-encrypted with the same key
 * and signed (SHA256withRSA) with its own key pair. Its public key goes to the app in the version
 * reply's loginPubkey; whoever points the app here stores it in SP test_key_pubkey.
 *
 * Paths: "front/" + the Api method name (the @POST value), served by the handler registered under
 * that name (see StartHandlers); card/createPicCode?key= serves the image code. State is kept in
 * memory (StandInState); every answer is computed from the requests received.
 *
 * Start: java -cp target/classes:gson-2.8.9.jar standin.StandInServer [port]   (0 = any free port)
 */
public final class StandInServer {

    /** One Api method: computes the reply from the request. */
    public interface Handler {
        JsonObject handle(Call call) throws IOException;
    }

    /** One plain web page (GET, no protocol envelope), e.g. an H5 page a WebView of the app opens: its HTML from the query. */
    public interface Page {
        String html(Map<String, String> query) throws IOException;
    }

    /** Pictures (GET, no protocol envelope) served under a path prefix: the PNG from the rest of the path and the query, or null (404). */
    public interface Picture {
        byte[] png(String rest, Map<String, String> query) throws IOException;
    }

    /** One decrypted request. */
    public static final class Call {
        public final String path;
        public final JsonObject params;
        public final String baseUrl;
        public final StandInState state;
        private final StandInServer server;
        StandInState.Account account;

        Call(String path, JsonObject params, String baseUrl, StandInServer server) {
            this.path = path;
            this.params = params;
            this.baseUrl = baseUrl;
            this.server = server;
            this.state = server.state;
        }

        public String param(String name) {
            JsonElement e = params.get(name);
            return e == null || e.isJsonNull() ? "" : e.getAsString();
        }

        /** The logged-in account (routes registered as needing login only). */
        public StandInState.Account account() {
            return account;
        }

        /** A field the app encrypted with CryptoUtils (RSA with this server's public key). */
        public String decryptField(String name) throws IOException {
            return server.rsaDecrypt(param(name));
        }

        /** One value the app RSA-encrypted with this server's public key (base64). */
        public String decrypt(String base64) throws IOException {
            return server.rsaDecrypt(base64);
        }

        public String publicKey() {
            return server.getPublicKey();
        }
    }

    private static final class Route {
        final boolean needsLogin;
        final Handler handler;

        Route(boolean needsLogin, Handler handler) {
            this.needsLogin = needsLogin;
            this.handler = handler;
        }
    }

    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Page> pages = new HashMap<>();
    private final Map<String, Picture> pictures = new HashMap<>();
    private final Set<String> byMerchantNo = new HashSet<>();
    private final StandInState state = new StandInState();
    private final KeyPair keyPair;
    private final HttpServer server;

    public StandInServer(int port) throws IOException, GeneralSecurityException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        keyPair = generator.generateKeyPair();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        StartHandlers.register(this);
        AccountHandlers.register(this);
        HomeHandlers.register(this);
        MineHandlers.register(this);
        OnboardingHandlers.register(this);
        FaceVerifyHandlers.register(this);
        RecordHandlers.register(this);
        AgentHandlers.register(this);
        AgentAccountHandlers.register(this);
        AgentScreenHandlers.register(this);
        PointsChainHandlers.register(this);
        TeamHandlers.register(this);
        DataAnalysisHandlers.register(this);
        SalaryStatsHandlers.register(this);
        MarketHandlers.register(this);
        HomeModuleHandlers.register(this);
        NewsHandlers.register(this);
        PlaceHandlers.register(this);
        UploadHandlers.register(this);
        SettingsHandlers.register(this);
        TransferScreenHandlers.register(this);
        ContentHandlers.register(this);
    }

    /** Registers the handler of one Api method; path is the method's @POST value. */
    public void route(String path, boolean needsLogin, Handler handler) {
        routes.put(path, new Route(needsLogin, handler));
    }

    /** Routes the app also sends without a token, with the merchant's merchantNo alone: answered for that merchant. */
    public void answerByMerchantNo(String... paths) {
        byMerchantNo.addAll(Arrays.asList(paths));
    }

    /** Registers a plain web page served under "front/" + path. */
    public void page(String path, Page page) {
        pages.put(path, page);
    }

    /** Registers pictures served under "front/" + prefix (e.g. "qrcode/"). */
    public void picture(String prefix, Picture picture) {
        pictures.put(prefix, picture);
    }

    public StandInServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The base URL the app takes as test_key_url. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/front/";
    }

    /** Base64 X.509 public key: the app's test_key_pubkey and the version reply's loginPubkey. */
    public String getPublicKey() {
        return Base64.getEncoder().encodeToString(keyPair.getPublic().getEncoded());
    }

    public StandInState getState() {
        return state;
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/(front/)?", "");
            String query = exchange.getRequestURI().getRawQuery();
            if (path.equals("card/createPicCode")) {
                byte[] png = state.issuePicCode(queryParams(query).getOrDefault("key", ""));
                exchange.getResponseHeaders().set("Content-Type", "image/png");
                send(exchange, 200, png);
                return;
            }
            for (Map.Entry<String, Picture> picture : pictures.entrySet()) {
                if (path.startsWith(picture.getKey())) {
                    byte[] png = picture.getValue().png(path.substring(picture.getKey().length()), queryParams(query));
                    exchange.getResponseHeaders().set("Content-Type", png == null ? "text/plain" : "image/png");
                    send(exchange, png == null ? 404 : 200, png == null ? ("no picture " + path).getBytes(StandardCharsets.UTF_8) : png);
                    return;
                }
            }
            Page page = pages.get(path);
            if (page != null) {
                exchange.getResponseHeaders().set("Content-Type",
                        path.endsWith(".apk") ? "application/vnd.android.package-archive" : "text/html; charset=UTF-8");
                send(exchange, 200, page.html(queryParams(query)).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Route route = routes.get(path);
            if (route == null) {
                send(exchange, 404, ("no handler for " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject envelope = JsonParser.parseString(readBody(exchange.getRequestBody())).getAsJsonObject();
            String strKey = rsaDecrypt(envelope.get("key").getAsString());
            String data = envelope.get("data").getAsString();
            if (!sha256Hex(data + strKey).equals(envelope.get("sign").getAsString())) {
                send(exchange, 400, "sign mismatch".getBytes(StandardCharsets.UTF_8));
                return;
            }
            byte[] aesKey = Base64.getDecoder().decode(strKey);
            String plain = aesDecrypt(Base64.getDecoder().decode(data), aesKey);
            JsonObject params = parseParams(plain);
            for (Map.Entry<String, String> q : queryParams(query).entrySet()) {
                params.addProperty(q.getKey(), q.getValue());
            }
            String host = exchange.getRequestHeaders().getFirst("Host");
            Call call = new Call(path, params, "http://" + (host == null ? "127.0.0.1:" + getPort() : host) + "/front/", this);
            if (route.needsLogin) {
                call.account = state.accountByToken(call.param("token"));
                if (call.account == null && byMerchantNo.contains(path)) {
                    call.account = state.accountByMerchantNo(call.param("merchantNo"));
                }
                if (call.account == null) {
                    send(exchange, 401, "login required".getBytes(StandardCharsets.UTF_8));
                    return;
                }
            }
            JsonObject reply = route.handler.handle(call);
            JsonObject logged = new JsonObject(); // an upload's content (name.data) is left out of the log
            params.entrySet().stream().filter(e -> !e.getKey().endsWith(".data")).forEach(e -> logged.add(e.getKey(), e.getValue()));
            System.out.println("[standin] " + path + " " + logged + " -> " + reply);
            byte[] encrypted = aesEncrypt(reply.toString(), aesKey);
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(keyPair.getPrivate());
            signature.update(encrypted);
            JsonObject out = new JsonObject();
            out.addProperty("encryptData", Base64.getEncoder().encodeToString(encrypted));
            out.addProperty("sign", Base64.getEncoder().encodeToString(signature.sign()));
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            send(exchange, 200, out.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The app's body: JSON (@Body) or form fields. */
    private static JsonObject parseParams(String plain) {
        String text = plain.trim();
        if (text.startsWith("--")) { // multipart form (photo uploads)
            return OnboardingHandlers.multipartParams(text);
        }
        if (text.startsWith("{")) {
            return JsonParser.parseString(text).getAsJsonObject();
        }
        JsonObject params = new JsonObject();
        for (Map.Entry<String, String> e : queryParams(text).entrySet()) {
            params.addProperty(e.getKey(), e.getValue());
        }
        return params;
    }

    private static Map<String, String> queryParams(String query) {
        Map<String, String> map = new HashMap<>();
        if (query == null || query.isEmpty()) {
            return map;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    private String rsaDecrypt(String base64) throws IOException {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, keyPair.getPrivate());
            return new String(cipher.doFinal(Base64.getDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new IOException("cannot decrypt with the stand-in's key", e);
        }
    }

    /** AES/CBC/PKCS5Padding; the data starts with its 16-byte IV (as the app's AesUtil). */
    private static String aesDecrypt(byte[] data, byte[] key) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(Arrays.copyOfRange(data, 0, 16)));
        return new String(cipher.doFinal(data, 16, data.length - 16), StandardCharsets.UTF_8);
    }

    private static byte[] aesEncrypt(String text, byte[] key) throws GeneralSecurityException {
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        byte[] out = Arrays.copyOf(iv, 16 + encrypted.length);
        System.arraycopy(encrypted, 0, out, 16, encrypted.length);
        return out;
    }

    static String sha256Hex(String text) throws GeneralSecurityException {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            bytes.write(buf, 0, n);
        }
        return bytes.toString(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 0).start();
        System.out.println("stand-in backend on port " + server.getPort());
        System.out.println("test_key_url = " + server.getBaseUrl());
        System.out.println("test_key_pubkey = " + server.getPublicKey());
    }
}
