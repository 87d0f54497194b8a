// Stand-in for the app's REST backend (no registry serves it): answers ServicesApi on 127.0.0.1 from its own state.
package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Requests carry their fields as "payload": JSON, AES-256-CBC encrypted with the app's key and IV,
 * in Base64. Answers use the app's envelope {"code","msg","status","data"}; failures are non-2xx
 * with the same envelope. Paths are those of ServicesApi, under the root the app is pointed at.
 */
public class BackendServer {

    /** A user of the app: email accounts have a password, social ones a provider. */
    public static class Account {
        public final int id;
        public String name, email, password, loginType, token, emailCode, emailVerifiedAt, resetToken;
        public boolean guest;
        /** The sign-up day, yyyy-MM-dd. */
        public String createdAt = java.time.LocalDate.now().toString();

        public Account(int id) {
            this.id = id;
        }
    }

    private final SecretKeySpec key;
    private final IvParameterSpec iv;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private HttpServer http;

    public final Map<String, Account> accounts = new ConcurrentHashMap<>();
    /** Social access tokens the sign-in stand-ins hand out: token to {provider, email, name}. */
    public final Map<String, String[]> socialTokens = new ConcurrentHashMap<>();
    public final List<Map<String, String>> contactMessages = new ArrayList<>();

    public String privacyPolicy = "<h1>Privacy policy</h1><p>Numbers you look up are sent to our servers to find the caller's name.</p>";
    public String terms = "<h1>Terms and conditions</h1><p>Use the app only for numbers you may look up.</p>";
    public String aboutUs = "Caller ID tells you who is calling before you answer.";
    public final List<Map<String, Object>> faqs = new ArrayList<>();
    public final List<Map<String, Object>> professions = new ArrayList<>();
    /** The plans on sale (SubscriptionRes): premium plans and the hide-number service. */
    public final List<Map<String, Object>> subscriptions = new ArrayList<>();
    /** Each account's past look-ups (ContactData: id, contact_id, user_id, date, contact), newest first. */
    public final Map<Integer, List<Map<String, Object>>> history = new ConcurrentHashMap<>();

    /** key and iv: the app's R.string.payload_key and payload_iv. */
    public BackendServer(String key, String iv) {
        this.key = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
        this.iv = new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8));
        faqs.add(row("id", 1, "question", "How does the app know who is calling?",
                "answer", "It looks the number up among the names people saved it under."));
        faqs.add(row("id", 2, "question", "Can I hide my number?", "answer", "Yes, with a premium plan."));
        professions.add(row("id", 1, "title", "Engineer", "image", ""));
        professions.add(row("id", 2, "title", "Doctor", "image", ""));
        professions.add(row("id", 3, "title", "Teacher", "image", ""));
        subscriptions.add(plan(1, "Monthly", "4.99 4.99/mo", 4.99, "0", "premium_monthly", "normal", 0));
        subscriptions.add(plan(2, "Yearly", "29.99 2.49/mo", 29.99, "50", "premium_yearly", "recommended", 0));
        subscriptions.add(plan(3, "6 months", "19.99 3.33/mo", 19.99, "33", "premium_six_months", "promotion", 0));
        subscriptions.add(plan(4, "Hide my number", "2.99", 2.99, "0", "hide_number", "normal", 1));
    }

    /** Starts on a free port and returns the root to store as the app's baseApiUrl. */
    public String start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (RuntimeException e) {
                send(exchange, 500, e.toString(), null);
            }
        });
        http.start();
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Decodes a payload as the app encodes it. */
    public Map<String, String> decrypt(String payload) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key, iv);
            String json = new String(cipher.doFinal(Base64.getDecoder().decode(payload)), StandardCharsets.UTF_8);
            Map<String, String> fields = new HashMap<>();
            Map<?, ?> raw = gson.fromJson(json, Map.class);
            for (Map.Entry<?, ?> e : raw.entrySet()) {
                fields.put((String) e.getKey(), e.getValue() == null ? null : e.getValue().toString());
            }
            return fields;
        } catch (Exception e) {
            throw new IllegalArgumentException("payload does not decrypt", e);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        if (ex.getRequestURI().getHost() != null) {
            // A request for an outside host, sent here as to a proxy: only the public-IP look-up is known.
            if ("whatismyip.akamai.com".equals(ex.getRequestURI().getHost())) {
                byte[] ip = ex.getRemoteAddress().getAddress().getHostAddress().getBytes(StandardCharsets.UTF_8);
                ex.sendResponseHeaders(200, ip.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(ip);
                }
            } else {
                send(ex, 502, "No outside host is reached from here", null);
            }
            return;
        }
        String route = ex.getRequestMethod() + " " + ex.getRequestURI().getPath();
        if (route.startsWith("GET /public/images/flags/")) {
            flag(ex, route.substring(route.lastIndexOf('/') + 1));
            return;
        }
        Map<String, String> in = fields(ex);
        Account me = authorized(ex);
        switch (route) {
            case "GET /api/privacy-policy":
                ok(ex, row("privacy_policy", privacyPolicy), null);
                return;
            case "GET /api/terms":
                ok(ex, row("terms_conditions", terms), null);
                return;
            case "GET /api/about-us":
                ok(ex, row("description", aboutUs), null);
                return;
            case "GET /api/faqs":
                ok(ex, row("faqs", faqs), null);
                return;
            case "GET /api/professions":
                ok(ex, row("professions", professions), null);
                return;
            case "GET /api/subscriptions":
                ok(ex, row("subscriptions", subscriptions), null);
                return;
            case "POST /api/contact-us":
                synchronized (contactMessages) {
                    contactMessages.add(in);
                }
                ok(ex, null, "Your message was sent");
                return;
            case "POST /api/check-email":
                checkEmail(ex, in.get("email"));
                return;
            case "POST /api/register":
                register(ex, in);
                return;
            case "POST /api/login/email": {
                Account a = accounts.get(lower(in.get("email")));
                if (a == null || !"email".equals(a.loginType) || !a.password.equals(in.get("password"))) {
                    send(ex, 422, "Wrong email or password", null);
                } else {
                    loggedIn(ex, a, "Welcome back");
                }
                return;
            }
            case "POST /api/password/forget": {
                Account a = accounts.get(lower(in.get("email")));
                if (a == null || !"email".equals(a.loginType)) {
                    send(ex, 422, "No account signs in with this email and a password", null);
                } else {
                    a.resetToken = UUID.randomUUID().toString();
                    ok(ex, null, "A link to reset your password was sent to " + a.email);
                }
                return;
            }
            case "POST /api/login/social":
                socialLogin(ex, in);
                return;
            case "POST /api/login":
                if ("".equals(in.get("id_token"))) {
                    Account guest = new Account(accounts.size() + 1);
                    guest.guest = true;
                    guest.loginType = "guest";
                    guest.name = "Guest";
                    accounts.put("guest-" + UUID.randomUUID(), guest);
                    loggedIn(ex, guest, "Welcome");
                } else {
                    // No phone or WhatsApp verification was issued by this server.
                    send(ex, 401, "The verification token was not sent", null);
                }
                return;
            default:
        }
        if (me == null) {
            send(ex, 401, "Unauthenticated", null);
            return;
        }
        switch (route) {
            case "GET /api/history":
                ok(ex, row("contacts", history.getOrDefault(me.id, new ArrayList<>())), null);
                return;
            case "POST /api/email/send-code":
                me.emailCode = String.format("%04d", random.nextInt(10000));
                ok(ex, null, "A code was sent to " + me.email);
                return;
            case "POST /api/email/verify":
                if (me.emailCode != null && me.emailCode.equals(in.get("code"))) {
                    me.emailVerifiedAt = java.time.Instant.now().toString();
                    me.emailCode = null;
                    ok(ex, null, "Your email is verified");
                } else {
                    send(ex, 422, "The code is wrong", null);
                }
                return;
            case "POST /api/password/change":
                if (me.password == null || !me.password.equals(in.get("old_password"))) {
                    send(ex, 422, "The old password is wrong", null);
                } else if (!in.getOrDefault("password", "").equals(in.get("password_confirmation"))
                        || in.get("password").length() < 6) {
                    send(ex, 422, "The new password must have 6 characters and match its confirmation", null);
                } else {
                    me.password = in.get("password");
                    ok(ex, null, "Your password was changed");
                }
                return;
            default:
                send(ex, 404, "No route " + route, null);
        }
    }

    /** A country's flag: a plain placeholder, one colour per country code. */
    private void flag(HttpExchange ex, String file) throws IOException {
        BufferedImage image = new BufferedImage(24, 16, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(file.hashCode() & 0xFFFFFF));
        g.fillRect(0, 0, 24, 16);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, png.size());
        try (OutputStream out = ex.getResponseBody()) {
            png.writeTo(out);
        }
    }

    private void checkEmail(HttpExchange ex, String email) throws IOException {
        Account a = accounts.get(lower(email));
        if (a == null) {
            ok(ex, row("exists", false, "login_type", ""), null);
        } else if (!"email".equals(a.loginType)) {
            send(ex, 401, "This email signs in with " + a.loginType, userCard(a));
        } else {
            ok(ex, row("exists", true, "login_type", a.loginType, "user", userCard(a)), null);
        }
    }

    private void register(HttpExchange ex, Map<String, String> in) throws IOException {
        String email = lower(in.get("email"));
        String password = in.getOrDefault("password", "");
        if (email.isEmpty() || !email.contains("@") || accounts.containsKey(email)) {
            send(ex, 422, "This email can not be used", null);
        } else if (password.length() < 6 || !password.equals(in.get("password_confirmation"))) {
            send(ex, 422, "The password must have 6 characters and match its confirmation", null);
        } else {
            Account a = new Account(accounts.size() + 1);
            a.name = in.getOrDefault("name", "");
            a.email = email;
            a.password = password;
            a.loginType = "email";
            accounts.put(email, a);
            loggedIn(ex, a, "Your account was created");
        }
    }

    private void socialLogin(HttpExchange ex, Map<String, String> in) throws IOException {
        String[] identity = socialTokens.get(in.getOrDefault("access_token", ""));
        if (identity == null || !identity[0].equals(in.get("provider"))) {
            send(ex, 422, "The sign-in could not be checked", null);
            return;
        }
        String email = lower(identity[1]);
        Account a = accounts.get(email);
        if (a == null) {
            a = new Account(accounts.size() + 1);
            a.name = identity[2];
            a.email = email;
            a.loginType = identity[0];
            a.emailVerifiedAt = java.time.Instant.now().toString();
            accounts.put(email, a);
        } else if (!identity[0].equals(a.loginType)) {
            send(ex, 401, "This email signs in with " + a.loginType, userCard(a));
            return;
        }
        loggedIn(ex, a, "Welcome");
    }

    /** A new token for the account, and its user as LoginResponse reads it. */
    private void loggedIn(HttpExchange ex, Account a, String msg) throws IOException {
        a.token = UUID.randomUUID().toString();
        Map<String, Object> user = row("id", a.id, "name", a.name, "token", a.token, "is_guest", a.guest,
                "email", a.email, "login_type", a.loginType, "email_verified_at", a.emailVerifiedAt);
        user.put("created_at", a.createdAt);
        ok(ex, row("user", user), msg);
    }

    private static Map<String, Object> plan(int id, String title, String description, double price, String discount,
                                            String productId, String type, int isHideService) {
        return row("id", id, "title", title, "description", description, "price", price, "discount", discount,
                "product_id", productId, "type", type, "is_hide_service", isHideService, "os", "android",
                "start_color", "#4A90E2", "end_color", "#2D5FA8", "created_at", "2026-01-01", "updated_at", "2026-01-01");
    }

    private Map<String, Object> userCard(Account a) {
        return row("email", a.email, "login_type", a.loginType, "name", a.name, "avatar", "",
                "avatar_color", "#4A90E2", "image_url", "");
    }

    private Account authorized(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("Bearer ")) return null;
        for (Account a : accounts.values()) {
            if (auth.substring(7).equals(a.token)) return a;
        }
        return null;
    }

    /** The decrypted payload of a form body; no fields for other requests. */
    private Map<String, String> fields(HttpExchange ex) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            if (pair.startsWith("payload=")) {
                return decrypt(URLDecoder.decode(pair.substring(8), StandardCharsets.UTF_8));
            }
        }
        return new HashMap<>();
    }

    private void ok(HttpExchange ex, Object data, String msg) throws IOException {
        send(ex, 200, msg, data);
    }

    private void send(HttpExchange ex, int code, String msg, Object data) throws IOException {
        Map<String, Object> body = row("code", code, "msg", msg, "status", code < 300, "data", data);
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String lower(String s) {
        return s == null ? "" : s.trim().toLowerCase();
    }

    private static Map<String, Object> row(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }
}
