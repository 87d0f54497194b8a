// Stand-in for the app's REST backend (no registry serves it): answers ServicesApi on 127.0.0.1 from its own state.
package server;

import com.google.gson.Gson;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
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
import java.util.Set;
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
        public String name, email, password, loginType, token, emailCode, emailVerifiedAt, resetToken, phone;
        public boolean guest;
        // Profile fields the settings screens edit.
        public String gender, birthday, bio, location, imageUrl, businessStatus, links = "[]";
        public int isBusiness, imageBytes;
        public Integer businessTypeId, professionId;
        public final List<Map<String, Object>> notifications = new ArrayList<>(), tags = new ArrayList<>();
        /** Truth messages: whether this account takes them. */
        public boolean receivingMessages = true;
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
    /** The root the app is pointed at, once started. */
    private String root;

    public final Map<String, Account> accounts = new ConcurrentHashMap<>();
    /** Social access tokens the sign-in stand-ins hand out: token to {provider, email, name}. */
    public final Map<String, String[]> socialTokens = new ConcurrentHashMap<>();
    public final List<Map<String, String>> contactMessages = new ArrayList<>();
    /** Phone sign-in: the last SMS code sent to each number, the tokens of verified numbers, and the
     * WhatsApp tokens issued, each with the number that sent it back ("" until then). */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    public final Map<String, String> phoneTokens = new ConcurrentHashMap<>();
    public final Map<String, String> whatsAppTokens = new ConcurrentHashMap<>();
    public String whatsAppNumber = "+15550100200";
    public final List<Map<String, String>> suggestions = new ArrayList<>();
    /** Truth messages, oldest first: id, from (account id), email or phone (the recipient), message, created_at, seen. */
    public final List<Map<String, Object>> truthMessages = new ArrayList<>();

    public String privacyPolicy = "<h1>Privacy policy</h1><p>Numbers you look up are sent to our servers to find the caller's name.</p>";
    public String terms = "<h1>Terms and conditions</h1><p>Use the app only for numbers you may look up.</p>";
    public String aboutUs = "Caller ID tells you who is calling before you answer.";
    public final List<Map<String, Object>> faqs = new ArrayList<>();
    public final List<Map<String, Object>> professions = new ArrayList<>();
    public final List<Map<String, Object>> businessTypes = new ArrayList<>();
    /** The plans on sale (SubscriptionRes): premium plans and the hide-number service. */
    public final List<Map<String, Object>> subscriptions = new ArrayList<>();
    /** Each account's past look-ups (ContactData: id, contact_id, user_id, date, contact), newest first. */
    public final Map<Integer, List<Map<String, Object>>> history = new ConcurrentHashMap<>();

    /** Per number id, the users who reported it as spam (each counts once). */
    public final Map<Object, Set<Integer>> spamReporters = new ConcurrentHashMap<>();
    /** Numbers the look-ups know (ContactSearch rows), by their international form's digits. */
    public final Map<String, Map<String, Object>> contacts = new ConcurrentHashMap<>();
    /** Names in other languages: name to {language to name}. */
    public final Map<String, Map<String, String>> translations = new ConcurrentHashMap<>();
    /** The {name, number} rows the statistics uploads sent. */
    public final List<Map<String, String>> statistics = new ArrayList<>();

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
        businessTypes.add(row("id", 1, "section_id", 1, "created_at", "2026-01-01", "updated_at", "2026-01-01",
                "languages", List.of(row("lang", "en", "title", "Restaurant"), row("lang", "ar", "title", "مطعم"))));
        businessTypes.add(row("id", 2, "section_id", 1, "created_at", "2026-01-01", "updated_at", "2026-01-01",
                "languages", List.of(row("lang", "en", "title", "Pharmacy"), row("lang", "ar", "title", "صيدلية"))));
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
        root = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        return root;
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
            case "GET /api/business-types":
                ok(ex, row("business_types", businessTypes), null);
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
            case "POST /api/otp/send":
                if (!in.getOrDefault("phone", "").matches("\\+[0-9]{6,15}")) {
                    send(ex, 422, "The phone number is not valid", null);
                } else {
                    smsCodes.put(in.get("phone"), String.format("%06d", random.nextInt(1000000)));
                    ok(ex, null, "A code was sent to " + in.get("phone"));
                }
                return;
            case "POST /api/otp/verify": {
                String code = smsCodes.get(in.getOrDefault("phone", ""));
                if (code == null || !code.equals(in.get("code"))) {
                    send(ex, 422, "The code is wrong", null);
                } else {
                    smsCodes.remove(in.get("phone"));
                    String token = UUID.randomUUID().toString();
                    phoneTokens.put(token, in.get("phone"));
                    ok(ex, row("token", token), "Your number is verified");
                }
                return;
            }
            case "POST /api/verification/whatsapp": {
                String token = String.format("%08d", random.nextInt(100000000));
                whatsAppTokens.put(token, "");
                ok(ex, row("token", token, "message_to_send", "My verification code: " + token,
                        "verification_method", row("id", 2, "name", "WhatsApp", "phone", whatsAppNumber, "sort", 1)), null);
                return;
            }
            case "POST /api/login":
                if (in.containsKey("otp_token")) {
                    String phone = whatsAppTokens.getOrDefault(in.get("otp_token"), "");
                    if (phone.isEmpty()) {
                        send(ex, 401, "The verification message was not received", null);
                    } else {
                        whatsAppTokens.remove(in.get("otp_token"));
                        phoneLogin(ex, phone);
                    }
                } else if ("".equals(in.get("id_token"))) {
                    Account guest = new Account(accounts.size() + 1);
                    guest.guest = true;
                    guest.loginType = "guest";
                    guest.name = "Guest";
                    accounts.put("guest-" + UUID.randomUUID(), guest);
                    loggedIn(ex, guest, "Welcome");
                } else if (phoneTokens.containsKey(in.getOrDefault("id_token", ""))) {
                    phoneLogin(ex, phoneTokens.remove(in.get("id_token")));
                } else {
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
                me.emailCode = String.format("%06d", random.nextInt(1000000));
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
            case "POST /api/profile/complete":
                if (in.getOrDefault("name", "").trim().isEmpty()) {
                    send(ex, 422, "The name is required", null);
                } else if (in.getOrDefault("password", "").length() < 6 || !in.get("password").equals(in.get("password_confirmation"))) {
                    send(ex, 422, "The password must have 6 characters and match its confirmation", null);
                } else {
                    me.name = in.get("name").trim();
                    me.password = in.get("password");
                    ok(ex, row("user", profile(me)), "Your profile is complete");
                }
                return;
            case "POST /api/caller-id": {
                Map<String, Object> card = numberCard(in.get("contact"), in.get("iso_code"));
                if (card == null) send(ex, 422, "This is not a phone number", null);
                else ok(ex, row("contact", card), null);
                return;
            }
            case "POST /api/caller-id/spam": {
                Map<String, Object> card = in.containsKey("contact_id")
                        ? contacts.values().stream().filter(c -> String.valueOf(c.get("id")).equals(
                                String.valueOf((int) Double.parseDouble(in.get("contact_id"))))).findFirst().orElse(null)
                        : numberCard(in.get("contact"), in.get("iso_code"));
                if (card == null) {
                    send(ex, 422, "This is not a phone number", null);
                } else if (!spamReporters.computeIfAbsent(card.get("id"), k -> ConcurrentHashMap.newKeySet()).add(me.id)) {
                    send(ex, 422, "You already reported this number", null);
                } else {
                    card.put("spams_count", spamReporters.get(card.get("id")).size());
                    card.put("is_spam", 1);
                    ok(ex, null, "The number was reported as spam");
                }
                return;
            }
            // Settings tab and the screens it opens.
            case "POST /api/logout":
                me.token = null;
                ok(ex, null, "Logged out");
                return;
            case "DELETE /api/profile":
                accounts.values().remove(me);
                ok(ex, null, "Your account was deleted");
                return;
            case "POST /api/profile":
                if (in.getOrDefault("name", "").trim().isEmpty()) {
                    send(ex, 422, "The name is required", null);
                    return;
                }
                me.name = in.get("name").trim();
                if (in.containsKey("gender")) me.gender = in.get("gender");
                if (in.containsKey("birthday")) me.birthday = in.get("birthday");
                if (in.containsKey("bio")) me.bio = in.get("bio");
                if (in.containsKey("location")) me.location = in.get("location");
                if (in.containsKey("profession_id")) me.professionId = Integer.valueOf(in.get("profession_id"));
                me.links = in.getOrDefault("links", "[]");
                if ("1".equals(in.get("delete_image"))) me.imageUrl = null;
                if (in.containsKey("image_bytes")) {
                    me.imageBytes = Integer.parseInt(in.get("image_bytes"));
                    me.imageUrl = "public/images/profiles/" + me.id + ".png";
                }
                ok(ex, row("user", profile(me)), "Your profile was updated");
                return;
            case "POST /api/profile/personal":
                me.isBusiness = 0;
                me.businessStatus = null;
                me.businessTypeId = null;
                ok(ex, row("user", profile(me)), "Switched to a personal account");
                return;
            case "POST /api/business/request":
                me.name = in.getOrDefault("name", me.name);
                me.bio = in.get("bio");
                me.location = in.get("location");
                me.links = in.getOrDefault("links", "[]");
                me.businessTypeId = Integer.valueOf(in.get("business_type_id"));
                me.isBusiness = 1;
                me.businessStatus = "pending";
                ok(ex, row("user", profile(me)), "Your request was sent; we will review it soon");
                return;
            case "POST /api/suggestions":
                if (in.getOrDefault("name", "").trim().isEmpty()) {
                    send(ex, 422, "The suggested name is required", null);
                    return;
                }
                synchronized (suggestions) {
                    suggestions.add(in);
                }
                ok(ex, null, "Thank you for your suggestion");
                return;
            case "GET /api/notifications":
                ok(ex, row("notifications", me.notifications), null);
                return;
            case "POST /api/notifications/delete":
                me.notifications.removeIf(n -> String.valueOf(n.get("id")).equals(in.get("id")));
                ok(ex, null, "Deleted");
                return;
            case "POST /api/notifications/clear":
                me.notifications.clear();
                ok(ex, null, "Cleared");
                return;
            case "GET /api/tags":
                ok(ex, row("tags", me.tags), null);
                return;
            case "POST /api/tags/delete":
                me.tags.removeIf(t -> String.valueOf(t.get("id")).equals(in.get("id")));
                ok(ex, null, "Deleted");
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
            case "GET /api/messages/received":
            case "GET /api/messages/sent":
                truthMessages(ex, me, route.endsWith("sent"));
                return;
            case "POST /api/messages/send":
                sendTruthMessage(ex, me, in);
                return;
            case "POST /api/messages/receiving":
                me.receivingMessages = Double.parseDouble(in.getOrDefault("enable_rm", "0")) == 1;
                ok(ex, row("user", profile(me)), null);
                return;
            case "POST /api/search/number": {
                Map<String, Object> c = contacts.get(digits(in.get("phone")));
                if (c != null) {
                    history.computeIfAbsent(me.id, k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(0, row(
                            "id", c.get("id"), "contact_id", c.get("id"), "user_id", me.id,
                            "date", java.time.LocalDate.now().toString(), "contact", c));
                }
                ok(ex, found(c == null ? new ArrayList<>() : List.of(c)), null);
                return;
            }
            case "POST /api/search/email": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> c : contacts.values()) {
                    for (Map<String, Object> e : list(c, "emails")) {
                        if (lower(in.get("email")).equals(lower((String) e.get("email")))) list.add(c);
                    }
                }
                ok(ex, found(list), null);
                return;
            }
            case "POST /api/contacts/details":
            case "POST /api/contacts/translate": {
                Map<String, Object> c = null;
                for (Map<String, Object> each : contacts.values()) {
                    if (each.get("id").equals((int) Double.parseDouble(in.getOrDefault("contact_id", "0")))) c = each;
                }
                if (c == null) {
                    send(ex, 404, "No such contact", null);
                } else if (route.endsWith("details")) {
                    ok(ex, row("contact", c, "contact_id", c.get("id"), "date", java.time.LocalDate.now().toString(),
                            "id", c.get("id"), "user_id", me.id), null);
                } else {
                    List<Map<String, Object>> names = new ArrayList<>();
                    for (Map<String, Object> n : list(c, "names")) {
                        Map<String, Object> t = new LinkedHashMap<>(n);
                        t.put("name", translations.getOrDefault(n.get("name"), Map.of())
                                .getOrDefault(in.get("lang"), (String) n.get("name")));
                        names.add(t);
                    }
                    ok(ex, row("names", names), null);
                }
                return;
            }
            case "POST /api/contacts/suggest": {
                Map<String, Object> c = contacts.get(digits(in.get("phone")));
                if (c == null) c = addContact(in.get("phone"), in.getOrDefault("iso_code", ""));
                if (in.get("email") != null) {
                    addEmail(c, in.get("email"));
                } else {
                    addName(c, in.getOrDefault("name", ""));
                }
                ok(ex, null, "Thank you for your suggestion");
                return;
            }
            case "POST /api/statistics": {
                List<?> rows = gson.fromJson(in.getOrDefault("contacts", "[]"), List.class);
                for (Object each : rows) {
                    Map<String, String> r = new HashMap<>();
                    ((Map<?, ?>) each).forEach((k, v) -> r.put((String) k, (String) v));
                    synchronized (statistics) {
                        statistics.add(r);
                    }
                    Map<String, Object> c = contacts.get(digits(r.get("number")));
                    addName(c == null ? addContact(r.get("number"), "") : c, r.get("name"));
                }
                ok(ex, null, "Thank you");
                return;
            }
            default:
                send(ex, 404, "No route " + route, null);
        }
    }

    /** The card of a number (parsed in region iso), made with no names on its first look-up; null if no number. */
    public Map<String, Object> numberCard(String number, String iso) {
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        try {
            Phonenumber.PhoneNumber parsed = util.parse(number == null ? "" : number, iso == null ? "" : iso.toUpperCase());
            return contacts.computeIfAbsent(digits(util.format(parsed, PhoneNumberUtil.PhoneNumberFormat.E164)), k -> row(
                    "id", contacts.size() + 1, "names", new ArrayList<>(), "names_count", 0,
                    "international", util.format(parsed, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL),
                    "iso_code", util.getRegionCodeForNumber(parsed), "spams_count", 0, "is_spam", 0,
                    "avatar_color", "#4A90E2", "links", new ArrayList<>(), "emails", new ArrayList<>()));
        } catch (NumberParseException e) {
            return null;
        }
    }

    /** Stores an international number under the name people saved it with, on a mobile carrier. */
    public Map<String, Object> knownNumber(String international, String name, String carrier) {
        Map<String, Object> card = numberCard(international, "");
        addName(card, name);
        card.put("carrier_type", 1);
        card.put("carrier_name", carrier);
        return card;
    }

    /** The account a truth message goes to: by email, or by number (spaces ignored). */
    private Account recipient(String email, String phone) {
        for (Account a : accounts.values()) {
            if (email != null && !email.isEmpty() ? lower(email).equals(a.email)
                    : phone != null && a.phone != null && phone.replace(" ", "").equals(a.phone.replace(" ", ""))) {
                return a;
            }
        }
        return null;
    }

    private void sendTruthMessage(HttpExchange ex, Account me, Map<String, String> in) throws IOException {
        boolean byEmail = "email".equals(in.get("set_by"));
        String to = byEmail ? lower(in.get("email")) : in.getOrDefault("contact", "").replace(" ", "");
        String message = in.getOrDefault("message", "").trim();
        Account recipient = byEmail ? recipient(to, null) : recipient(null, to);
        if (to.isEmpty() || message.isEmpty()) {
            send(ex, 422, "The recipient and the message are required", null);
        } else if (recipient == me) {
            send(ex, 422, "You can not send a message to yourself", null);
        } else if (recipient != null && !recipient.receivingMessages) {
            send(ex, 422, "This user does not receive messages", null);
        } else {
            synchronized (truthMessages) {
                truthMessages.add(row("id", truthMessages.size() + 1, "from", me.id, byEmail ? "email" : "phone", to,
                        "message", message, "created_at", java.time.LocalDate.now().toString(), "seen", false));
            }
            ok(ex, null, "Your message was sent");
        }
    }

    /** A page of 10, newest first; the sender of a received message stays hidden, and reading marks it seen. */
    private void truthMessages(HttpExchange ex, Account me, boolean sent) throws IOException {
        String query = ex.getRequestURI().getQuery();
        int page = query != null && query.startsWith("page=") ? Integer.parseInt(query.substring(5)) : 1;
        List<Map<String, Object>> mine = new ArrayList<>();
        synchronized (truthMessages) {
            for (int i = truthMessages.size() - 1; i >= 0; i--) {
                Map<String, Object> m = truthMessages.get(i);
                Account to = recipient((String) m.get("email"), (String) m.get("phone"));
                if (sent ? m.get("from").equals(me.id) : to == me) mine.add(m);
            }
        }
        int lastPage = Math.max(1, (mine.size() + 9) / 10);
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map<String, Object> m : mine.subList(Math.min((page - 1) * 10, mine.size()), Math.min(page * 10, mine.size()))) {
            Account to = recipient((String) m.get("email"), (String) m.get("phone"));
            data.add(row("id", m.get("id"), "message", m.get("message"), "created_at", m.get("created_at"),
                    "read_at", null, "seen", m.get("seen"), "email", sent ? m.get("email") : null,
                    "phone", sent ? m.get("phone") : null, "user", sent && to != null ? row("id", to.id, "name", to.name) : null));
            if (!sent) m.put("seen", true);
        }
        ok(ex, row("messages", row("current_page", page, "data", data, "last_page", lastPage,
                "next_page_url", null, "per_page", 10, "total", mine.size())), null);
    }

    /** A number the look-ups know, with the names it was saved under. */
    public Map<String, Object> addContact(String international, String iso, String... names) {
        Map<String, Object> c = row("id", contacts.size() + 1, "names", new ArrayList<>(), "names_count", 0,
                "international", international, "iso_code", iso, "carrier_type", 1, "carrier_name", "Vodafone",
                "spams_count", 0, "is_spam", 0, "is_hidden", 0, "avatar_color", "#4A90E2",
                "links", new ArrayList<>(), "emails", new ArrayList<>());
        contacts.put(digits(international), c);
        for (String name : names) addName(c, name);
        return c;
    }

    /** One more person saved the number under this name. */
    public void addName(Map<String, Object> contact, String name) {
        List<Map<String, Object>> names = list(contact, "names");
        for (Map<String, Object> n : names) {
            if (n.get("name").equals(name)) {
                n.put("count", (Integer) n.get("count") + 1);
                return;
            }
        }
        names.add(row("id", names.size() + 1, "contact_id", contact.get("id"), "name", name, "name_primary", name,
                "count", 1));
        contact.put("names_count", names.size());
    }

    public void addEmail(Map<String, Object> contact, String email) {
        list(contact, "emails").add(row("id", list(contact, "emails").size() + 1, "contact_id", contact.get("id"),
                "email", email, "count", 1));
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(Map<String, Object> contact, String key) {
        return (List<Map<String, Object>>) contact.get(key);
    }

    /** SearchResponse's data: one page of contacts. */
    private static Map<String, Object> found(List<Map<String, Object>> list) {
        return row("contacts", row("current_page", 1, "data", list, "from", 1, "last_page", 1, "per_page", 20,
                "to", list.size(), "total", list.size(), "path", "", "first_page_url", "", "last_page_url", "",
                "next_page_url", ""));
    }

    private static String digits(String phone) {
        return phone == null ? "" : phone.replaceAll("[^0-9]", "");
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
        ok(ex, row("user", profile(a)), msg);
    }

    /** The account of a verified number, made on its first sign-in. */
    private void phoneLogin(HttpExchange ex, String phone) throws IOException {
        Account a = accounts.computeIfAbsent(phone, p -> {
            Account created = new Account(accounts.size() + 1);
            created.phone = p;
            created.loginType = "phone";
            created.name = "";
            return created;
        });
        loggedIn(ex, a, "Your number is verified");
    }

    /** A WhatsApp message reaching the verification number: the token it carries is now [from]'s. */
    public void receiveWhatsApp(String from, String text) {
        whatsAppTokens.replaceAll((token, phone) -> phone.isEmpty() && text.contains(token) ? from : phone);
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

    /** The account as the app's User reads it. */
    public Map<String, Object> profile(Account a) {
        return row("id", a.id, "name", a.name, "token", a.token, "is_guest", a.guest, "email", a.email,
                "login_type", a.loginType, "email_verified_at", a.emailVerifiedAt, "gender", a.gender,
                "birthday", a.birthday, "bio", a.bio, "location", a.location, "image_url", a.imageUrl,
                "is_business", a.isBusiness, "business_status", a.businessStatus, "profession_id", a.professionId,
                "links", gson.fromJson(a.links, List.class),
                "enable_rm", a.receivingMessages ? 1 : 0, "created_at", a.createdAt, "messages_link", root + "m/" + a.id,
                "contact", a.phone == null ? null : numberCard(a.phone, ""));
    }

    /** The decrypted payload of a form or JSON body; no fields for other requests. */
    private Map<String, String> fields(HttpExchange ex) throws IOException {
        byte[] raw = ex.getRequestBody().readAllBytes();
        String body = new String(raw, StandardCharsets.UTF_8);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            // Parts: "payload" (the encrypted fields) and an optional "image", whose size is kept.
            Map<String, String> fields = new HashMap<>();
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
            for (String part : new String(raw, StandardCharsets.ISO_8859_1)
                    .split(java.util.regex.Pattern.quote(boundary))) {
                int head = part.indexOf("\r\n\r\n");
                java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(part);
                if (head < 0 || !name.find() || name.start() > head) continue;
                String value = part.substring(head + 4, part.length() - 2);
                if ("payload".equals(name.group(1))) fields.putAll(decrypt(value));
                else fields.put(name.group(1) + "_bytes", String.valueOf(value.length()));
            }
            return fields;
        }
        if (body.startsWith("{")) {
            Object payload = gson.fromJson(body, Map.class).get("payload");
            return payload == null ? new HashMap<>() : decrypt(payload.toString());
        }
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
