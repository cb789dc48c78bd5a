package ru.zenrara.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the app's server: all of its state, in memory. Built from seed.json at start and
 * on {@link StandInServer#reset()}; every route reads and changes it under one lock.
 */
final class Store {
    /** A token lives 30 days; the app compares its absolute expiry (in seconds) with the clock. */
    static final long TOKEN_LIFETIME_SECONDS = 30L * 24 * 3600;

    final JsonObject seed;
    final Map<Long, JsonObject> blocks = new LinkedHashMap<>();
    final Map<Long, JsonObject> bulks = new LinkedHashMap<>();
    final Map<Long, JsonObject> sections = new LinkedHashMap<>();
    final Map<Long, Flat> flats = new LinkedHashMap<>();
    final Map<String, User> usersByPhone = new LinkedHashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    /** Phone -> the last SMS code issued to it (also printed to the console). */
    final Map<String, String> smsCodes = new HashMap<>();
    /** authKey handed out for a confirmed code -> phone. */
    final Map<String, String> authKeys = new HashMap<>();
    final Map<String, Booking> bookingsByKey = new LinkedHashMap<>();
    final Map<Long, Upload> uploads = new LinkedHashMap<>();
    /** Payment ids (booking document numbers, settlement payment ids) a test has marked paid. */
    final Set<String> paid = new LinkedHashSet<>();
    final List<JsonObject> callbacks = new ArrayList<>();
    final List<JsonObject> recourses = new ArrayList<>();
    final List<JsonObject> feedback = new ArrayList<>();
    final List<JsonObject> rentals = new ArrayList<>();
    final List<JsonObject> excursions = new ArrayList<>();
    final Set<String> usedPromocodes = new LinkedHashSet<>();
    /** Keys of the settlement agreements handed out -> opportunity id. */
    final Map<String, Long> agreementKeys = new HashMap<>();
    /** The developer's side is busy: waiting stages stay as they are until a test releases them. */
    boolean developerBusy;
    private final SecureRandom random = new SecureRandom();
    private long nextId = 900_000;

    /** One flat, parking place, storeroom or commercial room, expanded from its section. */
    static final class Flat {
        long id;
        String guid;
        long blockId;
        long bulkId;
        long sectionId;
        int floor;
        String number;
        String layoutKey;
        JsonObject layout;
        String typeId;
        String rooms;
        double area;
        double living;
        double kitchen;
        long price;
        boolean finish;
        String status;
        int indexOnFloor;
    }

    static final class User {
        JsonObject data;
        String password;
        final LinkedHashSet<Long> favourites = new LinkedHashSet<>();
        final List<JsonObject> filters = new ArrayList<>();
        final List<Booking> bookings = new ArrayList<>();
        final List<Settlement> opportunities = new ArrayList<>();
        final List<JsonObject> tasks = new ArrayList<>();
        final List<JsonObject> mortgageApplications = new ArrayList<>();
        final List<JsonObject> chat = new ArrayList<>();
        final List<JsonObject> videoAppointments = new ArrayList<>();
        int wrongPasswords;
        long blockedUntil;

        String phone() {
            return J.s(data, "phone");
        }

        long id() {
            return J.l(data, "id", 0);
        }
    }

    record Session(String phone, long expiresAt) {
    }

    /** A flat booking: created by POST v1/booking/object, confirmed by PUT, paid only by a test. */
    static final class Booking {
        long id;
        String key;
        String documentNumber;
        long flatId;
        String phone;
        String fio;
        String email;
        String benefitGuid;
        Integer firstPayment;
        Integer loanTerm;
        long cost;
        long flatPrice;
        long discount;
        boolean confirmed;
        boolean free;
        String promocode;
        long createdAt;
        long expiresAt;
    }

    /** A customer's property and its handover (settlement) state. */
    static final class Settlement {
        JsonObject data;
        long flatId;
        String stage;
        /** Reads of the settlement since it entered a waiting stage; the developer acts on the second. */
        int waitReads;
        boolean loading;
        boolean offline;
        /** Payment of the offline-settlement fee or the BTI surcharge, when one is open. */
        String paymentId;
        int paymentStatus;
        String appointmentDate;
        String appointmentTime;
        String appointmentId;
        String cellNumber;
        final List<JsonObject> remarks = new ArrayList<>();
        final List<JsonObject> defects = new ArrayList<>();
        final List<JsonObject> meters = new ArrayList<>();
        JsonObject bankDetails;
        String archiveEmail;
        final List<String> log = new ArrayList<>();

        long id() {
            return J.l(data, "id", 0);
        }
    }

    record Upload(long id, String name, String type, byte[] data, String guid) {
    }

    Store(JsonObject seed) {
        this.seed = seed;
        Catalog.expand(this);
        for (JsonElement e : J.arr(seed, "customers")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            User u = new User();
            u.data = c;
            u.password = J.s(c, "password");
            c.remove("password");
            for (JsonElement f : J.arr(c, "favourites")) u.favourites.add(f.getAsLong());
            for (JsonElement t : J.arr(c, "tasks")) u.tasks.add(t.getAsJsonObject());
            for (JsonElement m : J.arr(c, "mortgageApplications")) u.mortgageApplications.add(m.getAsJsonObject());
            // Seeded bookings are confirmed and wait for their payment, like any other.
            for (JsonElement be : J.arr(c, "bookings")) {
                JsonObject bo = be.getAsJsonObject();
                Booking b = new Booking();
                b.id = J.l(bo, "id", 0);
                b.key = guidOf("booking-key", b.id);
                b.documentNumber = "BR-" + b.id;
                b.flatId = J.l(bo, "flat", 0);
                Flat f = flats.get(b.flatId);
                b.phone = u.phone();
                b.fio = J.s(bo, "fio");
                b.email = J.s(bo, "email");
                b.benefitGuid = J.s(bo, "benefit");
                b.firstPayment = (int) J.l(bo, "firstPayment", 0);
                b.loanTerm = (int) J.l(bo, "loanTerm", 0);
                b.cost = Catalog.bookingCost(f);
                b.flatPrice = f.price;
                b.confirmed = true;
                b.createdAt = System.currentTimeMillis() / 1000 - 24 * 3600;
                b.expiresAt = b.createdAt + 7 * 24 * 3600;
                f.status = "reserve";
                bookingsByKey.put(b.key, b);
                u.bookings.add(b);
            }
            for (JsonElement o : J.arr(c, "opportunities")) {
                Settlement s = new Settlement();
                s.data = o.getAsJsonObject();
                s.flatId = J.l(s.data, "flat", 0);
                s.stage = J.s(s.data, "settlementStage", "");
                s.offline = !J.b(s.data, "onlineSettlement");
                u.opportunities.add(s);
                Flat f = flats.get(s.flatId);
                if (f != null) f.status = "sold";
            }
            usersByPhone.put(u.phone(), u);
        }
    }

    static Store load() {
        try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
            if (in == null) throw new IllegalStateException("seed.json is missing from the classpath");
            return new Store(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    long nextId() {
        return ++nextId;
    }

    String token() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    String smsCode(int digits) {
        return String.format("%0" + digits + "d", random.nextInt((int) Math.pow(10, digits)));
    }

    static String guidOf(String kind, long id) {
        return UUID.nameUUIDFromBytes((kind + ":" + id).getBytes(StandardCharsets.UTF_8)).toString();
    }

    /** Digits only, with a leading 8 or a bare 10-digit number turned into the 7... form. */
    static String phone(String raw) {
        if (raw == null) return null;
        String d = raw.replaceAll("\\D", "");
        if (d.length() == 10) d = "7" + d;
        if (d.length() == 11 && d.startsWith("8")) d = "7" + d.substring(1);
        return d;
    }

    /** The customer the request's `token` header belongs to; 401 when absent, unknown or expired. */
    User user(Http.Req req) {
        User u = userOrNull(req);
        if (u == null) throw new Http.Fail(401, "ERR_UNAUTHORIZED", "token is missing, unknown or expired");
        return u;
    }

    User userOrNull(Http.Req req) {
        return userByToken(req.header("token"));
    }

    /** The user a token was issued to, while it is valid; null otherwise. */
    User userByToken(String token) {
        if (token == null || token.isBlank()) return null;
        Session s = sessions.get(token.trim());
        if (s == null || s.expiresAt() < System.currentTimeMillis() / 1000) return null;
        return usersByPhone.get(s.phone());
    }

    /** Issues a token for the user: {token, expires_in (absolute seconds), message, error}. */
    JsonObject login(User u) {
        String token = token();
        long expires = System.currentTimeMillis() / 1000 + TOKEN_LIFETIME_SECONDS;
        sessions.put(token, new Session(u.phone(), expires));
        return J.o("token", token, "expires_in", expires, "message", "OK", "error", "");
    }

    Settlement settlement(User u, long opportunityId) {
        for (Settlement s : u.opportunities) if (s.id() == opportunityId) return s;
        throw new Http.Fail(404, "ERR_OPPORTUNITY_NOT_FOUND", "no opportunity " + opportunityId + " for this customer");
    }

    Flat flat(long id) {
        Flat f = flats.get(id);
        if (f == null) throw new Http.Fail(404, "ERR_FLAT_NOT_FOUND", "no flat " + id);
        return f;
    }

    Flat flatByGuid(String guid) {
        if (guid == null) throw new Http.Fail(400, "ERR_BAD_PARAM", "flat guid is missing");
        for (Flat f : flats.values()) if (f.guid.equals(guid) || String.valueOf(f.id).equals(guid)) return f;
        throw new Http.Fail(404, "ERR_FLAT_NOT_FOUND", "no flat " + guid);
    }

    JsonArray seedArray(String key) {
        return J.arr(seed, key);
    }

    JsonObject cms(String key) {
        return J.obj(J.obj(seed, "cms"), key);
    }
}
