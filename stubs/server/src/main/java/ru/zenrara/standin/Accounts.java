package ru.zenrara.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import ru.zenrara.standin.Http.Fail;
import ru.zenrara.standin.Http.Req;
import ru.zenrara.standin.Http.Resp;
import ru.zenrara.standin.Store.Booking;
import ru.zenrara.standin.Store.Flat;
import ru.zenrara.standin.Store.User;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the app's server: customers. SMS codes (printed, never sent), log in, registration
 * and password change with tokens, the profile, favourites, saved searches, bookings with their
 * agreement, promocodes and the purchase of the booking (which stays unpaid until a test marks it
 * paid), and the list of the customer's bookings.
 */
final class Accounts {
    /** Wrong passwords in a row that block the login for 15 minutes (the app shows ERR_USER_BLOCK). */
    static final int MAX_WRONG_PASSWORDS = 5;
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneId.of("Europe/Moscow"));

    private Accounts() {
    }

    static void routes(Http.Router r, Store s) {
        r.on("POST", "/v1/phone/check", req -> phoneCheck(s, req));

        r.on("POST", "/v1/auth", req -> {
            JsonObject b = req.json();
            User u = s.usersByPhone.get(Store.phone(J.s(b, "login")));
            if (u == null || u.password == null) throw new Fail(404, "ERR_USER_NOT_FOUND", "ERR_USER_NOT_FOUND");
            long now = System.currentTimeMillis() / 1000;
            if (u.blockedUntil > now) return Resp.json(refused("ERR_USER_BLOCK"));
            if (!u.password.equals(J.s(b, "password"))) {
                if (++u.wrongPasswords >= MAX_WRONG_PASSWORDS) {
                    u.blockedUntil = now + 15 * 60;
                    u.wrongPasswords = 0;
                    return Resp.json(refused("ERR_USER_BLOCK"));
                }
                return Resp.json(refused("ERR_WRONG_PASSWORD"));
            }
            u.wrongPasswords = 0;
            return Resp.json(s.login(u));
        });

        r.on("POST", "/v1/auth/registration", req -> {
            JsonObject b = req.json();
            String phone = phoneByAuthKey(s, b);
            if (s.usersByPhone.containsKey(phone) && s.usersByPhone.get(phone).password != null) {
                throw new Fail(422, "ERR_USER_EXISTS", "a customer with this phone exists");
            }
            String password = J.s(b, "password");
            if (password == null || password.length() < 6) throw new Fail(422, "ERR_PASSWORD", "the password needs 6 characters or more");
            User u = s.usersByPhone.computeIfAbsent(phone, p -> newUser(s, p));
            u.password = password;
            u.data.addProperty("firstName", J.s(b, "firstName", ""));
            u.data.addProperty("lastName", J.s(b, "lastName", ""));
            return Resp.json(s.login(u));
        });

        // Change of password after an SMS code (registration flow and the new-password screen).
        r.on("PUT", "/v1/auth/password", req -> {
            JsonObject b = req.json();
            String phone = phoneByAuthKey(s, b);
            User u = s.usersByPhone.get(phone);
            if (u == null) throw new Fail(404, "ERR_USER_NOT_FOUND", "ERR_USER_NOT_FOUND");
            String password = J.s(b, "password");
            if (password == null || password.length() < 6) throw new Fail(422, "ERR_PASSWORD", "the password needs 6 characters or more");
            setPassword(u, password);
            return Resp.json(s.login(u));
        });

        // Password reset: {phone} sends a code (the app reads only the reason phrase "OK");
        // {phone, only_code} answers one line {auth_key, message} for the right code.
        r.on("POST", "/v1/auth/password", req -> {
            JsonObject b = req.json();
            String phone = Store.phone(J.s(b, "phone"));
            User u = s.usersByPhone.get(phone);
            if (u == null) throw new Fail(404, "ERR_USER_NOT_FOUND", "ERR_USER_NOT_FOUND");
            String code = J.s(b, "only_code", J.s(b, "code"));
            if (code == null || code.isBlank()) {
                issueCode(s, phone, "resetPassword");
                return Resp.json(J.o("message", "OK", "error", null, "authKey", null));
            }
            if (!code.equals(s.smsCodes.get(phone))) throw new Fail(422, "ERR_WRONG_CODE", "wrong code");
            String key = authKey(s, phone);
            return Resp.json(J.o("auth_key", key, "authKey", key, "message", "OK"));
        });

        r.on("GET", "/v1/customer", req -> Resp.json(customer(s.user(req))));

        // Log out: the token stops working.
        r.on("DELETE", "/v1/customer", req -> {
            String token = req.header("token");
            if (token != null) s.sessions.remove(token.trim());
            return Resp.json(J.o("message", "OK"));
        });

        r.on("GET", "/v1/favourite", req -> {
            User u = s.user(req);
            JsonArray flats = new JsonArray();
            for (long id : u.favourites) if (s.flats.containsKey(id)) flats.add(Catalog.cardFlat(s, s.flats.get(id)));
            return Resp.json(J.o("flats", flats));
        });
        r.on("POST", "/v1/favourite", req -> {
            User u = s.user(req);
            for (long id : flatIds(s, req)) u.favourites.add(id);
            return Resp.json(ok());
        });
        r.on("DELETE", "/v1/favourite", req -> {
            User u = s.user(req);
            for (long id : flatIds(s, req)) u.favourites.remove(id);
            return Resp.json(ok());
        });

        r.on("GET", "/v2/customer/filter", req -> Resp.json(J.a(s.user(req).filters)));
        // Saved by the signed-in customer; without a token (the analytics call) it is only described.
        r.on("POST", "/v2/customer/filter", req -> {
            JsonObject b = req.json();
            User u = s.userOrNull(req);
            if (u != null) u.filters.add(savedFilter(s, b));
            return Resp.json(J.o("filter", describe(s, b)));
        });
        r.on("DELETE", "/v2/customer/filter", req -> {
            User u = s.user(req);
            long id = J.l(req.json(), "id", -1);
            if (!u.filters.removeIf(f -> J.l(f, "id", 0) == id)) throw new Fail(404, "ERR_FILTER_NOT_FOUND", "no saved filter " + id);
            return Resp.json(ok());
        });

        r.on("GET", "/v1/booking/agreement", req -> {
            Flat f = s.flatByGuid(req.q("flat_guid"));
            if (!f.status.equals("free")) throw new Fail(422, "ERR_FLAT_NOT_AVAILABLE", "the flat is not on sale");
            Booking b = new Booking();
            b.id = s.nextId();
            b.key = s.token();
            b.flatId = f.id;
            b.cost = Catalog.bookingCost(f);
            b.flatPrice = f.price;
            b.createdAt = System.currentTimeMillis() / 1000;
            s.bookingsByKey.put(b.key, b);
            return Resp.json(J.o("agreement", agreementText(s, f), "key", b.key));
        });
        r.on("POST", "/v1/booking/agreement", req -> {
            JsonObject body = req.json();
            Booking b = booking(s, J.s(body, "key"));
            return Resp.json(J.o("agreement", agreementText(s, s.flat(b.flatId)), "key", b.key));
        });

        r.on("POST", "/v1/booking/object", req -> bookingObject(s, req));

        // Confirmation of the booking before payment: the flat becomes reserved.
        r.on("PUT", "/v1/booking/object", req -> {
            Booking b = booking(s, J.s(req.json(), "key"));
            if (b.documentNumber == null) throw new Fail(422, "ERR_BOOKING_NOT_CREATED", "the booking has no document yet");
            b.confirmed = true;
            s.flat(b.flatId).status = "reserve";
            return Resp.json(J.o("message", "OK", "documentNumber", b.documentNumber, "amount", b.free ? 0 : b.cost));
        });

        r.on("POST", "/v1/promocode", req -> promocode(s, req, false));
        r.on("PUT", "/v1/promocode", req -> promocode(s, req, true));

        // The booking's payment: one line of JSON with the payment page on this server.
        r.on("POST", "/v1/payment/purchase", req -> {
            Map<String, String> form = req.form();
            Booking b = byDocument(s, form.get("payment_document_number"));
            if (!b.confirmed) throw new Fail(422, "ERR_BOOKING_NOT_CONFIRMED", "confirm the booking first");
            String url = "https://api.estate.example/pay/" + b.documentNumber;
            return Resp.json(J.o("paymentUrl", url, "sbolInvoceId", "1".equals(form.get("sberPay")) ? "sbol-" + b.documentNumber : null));
        });

        r.on("GET", "/v2/booking", req -> reserved(s, s.user(req), req.qi("page")));

        r.on("GET", "/v1/booking", req -> {
            User u = s.user(req);
            Long id = req.ql("bookingId");
            Booking b = u.bookings.stream().filter(x -> id != null && x.id == id).findFirst()
                    .orElseThrow(() -> new Fail(404, "ERR_BOOKING_NOT_FOUND", "no booking " + id));
            Flat f = s.flat(b.flatId);
            return Resp.json(J.o("stage", stage(s, b), "booking", J.o("id", b.id, "guid", Store.guidOf("booking", b.id),
                    "acquiring", true, "expiresAt", DATE_TIME.format(Instant.ofEpochSecond(b.expiresAt))),
                    "flat", J.o("id", f.id, "price", f.price, "escrow", true, "typeId", Integer.parseInt(f.typeId))));
        });

        r.on("PUT", "/v1/booking/benefit", req -> {
            User u = s.user(req);
            JsonObject body = req.json();
            long id = J.l(body, "bookingId", -1);
            Booking b = u.bookings.stream().filter(x -> x.id == id).findFirst()
                    .orElseThrow(() -> new Fail(404, "ERR_BOOKING_NOT_FOUND", "no booking " + id));
            String benefit = J.s(body, "benefitId");
            if (benefitByIdOrGuid(s, benefit) == null) throw new Fail(422, "ERR_BENEFIT", "no benefit " + benefit);
            b.benefitGuid = J.s(benefitByIdOrGuid(s, benefit), "guid");
            b.firstPayment = body.has("initialPayment") && !body.get("initialPayment").isJsonNull() ? (int) J.l(body, "initialPayment", 0) : null;
            b.loanTerm = body.has("loanTerm") && !body.get("loanTerm").isJsonNull() ? (int) J.l(body, "loanTerm", 0) : null;
            return Resp.json(ok());
        });

        // The payment page the app opens, with a booking's cost to pay: paid only when a test marked it so.
        r.on("GET", "/pay/{id}", req -> {
            String id = req.params.get("id");
            boolean isPaid = s.paid.contains(id);
            Booking b = s.bookingsByKey.values().stream().filter(x -> id.equals(x.documentNumber)).findFirst().orElse(null);
            String html = "<html><body><h1>Оплата " + id + "</h1>" + (b == null ? "" : "<p>Сумма: " + money(b.free ? 0 : b.cost) + " ₽</p>")
                    + "<p>" + (isPaid ? "Оплачено" : "Ожидает оплаты")
                    + "</p>" + (isPaid ? "<a href=\"http://estate.example/thanks?guid=" + id + "\">Готово</a>" : "") + "</body></html>";
            return Resp.text(200, "text/html; charset=utf-8", html);
        });
    }

    /** A new password, which lifts the block of wrong ones. */
    static void setPassword(User u, String password) {
        u.password = password;
        u.blockedUntil = 0;
        u.wrongPasswords = 0;
    }

    static JsonObject ok() {
        return J.o("message", "OK", "error", "", "token", null, "expires_in", 0);
    }

    static JsonObject refused(String why) {
        return J.o("token", null, "expires_in", 0, "message", why, "error", why);
    }

    static User newUser(Store s, String phone) {
        User u = new User();
        long id = s.nextId();
        u.data = J.o("id", id, "guid", Store.guidOf("customer", id), "phone", phone, "firstName", "", "lastName", "",
                "middleName", "", "email", "", "birthday", null, "passportSerie", "", "passportNumber", "");
        return u;
    }

    static JsonObject customer(User u) {
        JsonObject d = u.data;
        String first = J.s(d, "firstName", "");
        String middle = J.s(d, "middleName", "");
        return J.o("token", null, "last_name", J.s(d, "lastName", ""), "first_name", first, "phone", u.phone(),
                "first_name_initial", first.isEmpty() ? "" : first.substring(0, 1),
                "middle_name_initial", middle.isEmpty() ? "" : middle.substring(0, 1),
                "email", J.s(d, "email", ""), "guid", J.s(d, "guid"), "id", String.valueOf(u.id()),
                "passport_serie", J.s(d, "passportSerie", ""), "passport_number", J.s(d, "passportNumber", ""),
                "middle_name", middle, "birthday", J.s(d, "birthday"), "isForeigner", false);
    }

    /**
     * POST v1/phone/check: without a code it issues one (printed to the console); with the right
     * code it answers an authKey for the phone; a wrong code is a 422.
     */
    static Resp phoneCheck(Store s, Req req) {
        JsonObject b = req.json();
        String phone = Store.phone(J.s(b, "phone"));
        if (phone == null || phone.length() != 11) throw new Fail(422, "ERR_PHONE", "a phone of 11 digits is required");
        String code = J.s(b, "code");
        if (code == null || code.isBlank()) {
            issueCode(s, phone, J.s(b, "service", "phone"));
            return Resp.json(J.o("error", null, "message", "OK", "authKey", null));
        }
        if (!code.trim().equals(s.smsCodes.get(phone))) throw new Fail(422, "ERR_WRONG_CODE", "Неверный код");
        String key = authKey(s, phone);
        String bookingKey = J.s(b, "key");
        if (bookingKey != null && s.bookingsByKey.containsKey(bookingKey)) s.bookingsByKey.get(bookingKey).phone = phone;
        return Resp.json(J.o("error", null, "message", "OK", "authKey", key));
    }

    static void issueCode(Store s, String phone, String purpose) {
        issueCode(s, phone, purpose, 4);
    }

    static void issueCode(Store s, String phone, String purpose, int digits) {
        String code = s.smsCode(digits);
        s.smsCodes.put(phone, code);
        System.out.println("[stand-in] SMS to +" + phone + " (" + purpose + "): code " + code);
    }

    static String authKey(Store s, String phone) {
        String key = s.token();
        s.authKeys.put(key, phone);
        return key;
    }

    static String phoneByAuthKey(Store s, JsonObject b) {
        String key = J.s(b, "authKey", J.s(b, "auth_key", J.s(b, "key")));
        String phone = key == null ? null : s.authKeys.get(key);
        if (phone == null) throw new Fail(422, "ERR_AUTH_KEY", "confirm the phone by SMS first");
        String claimed = Store.phone(J.s(b, "phone"));
        if (claimed != null && !claimed.isEmpty() && !claimed.equals(phone)) throw new Fail(422, "ERR_AUTH_KEY", "the code confirmed another phone");
        return phone;
    }

    static List<Long> flatIds(Store s, Req req) {
        List<Long> out = new ArrayList<>();
        for (JsonElement e : J.arr(req.json(), "flat_ids")) {
            long id;
            try {
                id = Long.parseLong(e.getAsString().trim());
            } catch (NumberFormatException ex) {
                throw new Fail(422, "ERR_FLAT_NOT_FOUND", "bad flat id " + e);
            }
            s.flat(id);
            out.add(id);
        }
        return out;
    }

    // ------------------------------------------------------------------ saved searches

    static JsonObject savedFilter(Store s, JsonObject b) {
        long id = s.nextId();
        List<Integer> locations = new ArrayList<>();
        for (String l : Catalog.csv(J.s(b, "location", J.s(b, "unitLocationTypes", "2,3")))) locations.add(Integer.parseInt(l));
        List<String> blocks = new ArrayList<>(Catalog.csv(J.s(b, "blocks", J.s(b, "blockIds", ""))));
        List<String> types = new ArrayList<>(Catalog.csv(J.s(b, "type", J.s(b, "typeIds", "1,2"))));
        String settlement = J.s(b, "settlement", J.s(b, "regionsIds"));
        JsonObject sf = null;
        if (settlement != null && settlement.contains(".")) {
            String[] p = settlement.split("\\.");
            sf = J.o("quarter", p[0], "year", p[1]);
        }
        String name = describe(s, b).size() > 0 ? J.s(describe(s, b).get(0).getAsJsonObject(), "text") : "Поиск";
        return J.o("id", id, "url", J.s(b, "url", ""), "name", name,
                "notifications", J.b(b, "notifications"), "email", J.s(b, "email", ""),
                "params", J.o("locationIds", locations, "blockIds", blocks, "typeIds", types,
                        "priceFrom", J.l(b, "priceFrom", J.l(b, "priceMin", 0)), "priceTo", J.l(b, "priceTo", J.l(b, "priceMax", 0)),
                        "areaFrom", J.l(b, "areaFrom", J.l(b, "areaMin", 0)), "areaTo", J.l(b, "areaTo", J.l(b, "areaMax", 0)),
                        "ready", J.l(b, "ready", J.l(b, "isReady", 0)), "settlement", sf,
                        "currentBenefit", J.s(b, "currentBenefit", J.s(b, "benefitIds"))));
    }

    /** Title/text lines that describe a search, as the analytics answer lists them. */
    static JsonArray describe(Store s, JsonObject b) {
        JsonArray out = new JsonArray();
        List<String> names = new ArrayList<>();
        for (String id : Catalog.csv(J.s(b, "blocks", J.s(b, "blockIds", "")))) {
            try {
                JsonObject block = s.blocks.get(Long.parseLong(id));
                if (block != null) names.add(J.s(block, "name"));
            } catch (NumberFormatException ignored) {
                // not a block id
            }
        }
        out.add(J.o("title", null, "text", names.isEmpty() ? "Все проекты" : String.join(", ", names)));
        long from = J.l(b, "priceFrom", J.l(b, "priceMin", 0));
        long to = J.l(b, "priceTo", J.l(b, "priceMax", 0));
        if (from > 0 || to > 0) out.add(J.o("title", "Цена", "text", money(from) + " – " + money(to) + " ₽"));
        long af = J.l(b, "areaFrom", J.l(b, "areaMin", 0));
        long at = J.l(b, "areaTo", J.l(b, "areaMax", 0));
        if (af > 0 || at > 0) out.add(J.o("title", "Площадь", "text", af + " – " + at + " м²"));
        String settlement = J.s(b, "settlement", J.s(b, "regionsIds"));
        if (settlement != null && settlement.contains(".")) out.add(J.o("title", "Заселение", "text", Catalog.settlementOption(settlement).get("text").getAsString()));
        if (J.l(b, "ready", J.l(b, "isReady", 0)) == 1) out.add(J.o("title", null, "text", "Дом сдан"));
        return out;
    }

    static String money(long v) {
        return String.format(Locale.ROOT, "%,d", v).replace(',', ' ');
    }

    // ------------------------------------------------------------------ bookings

    static Booking booking(Store s, String key) {
        Booking b = key == null ? null : s.bookingsByKey.get(key);
        if (b == null) throw new Fail(404, "ERR_BOOKING_NOT_FOUND", "no booking for this key");
        return b;
    }

    static Booking byDocument(Store s, String number) {
        for (Booking b : s.bookingsByKey.values()) if (number != null && number.equals(b.documentNumber)) return b;
        throw new Fail(404, "ERR_BOOKING_NOT_FOUND", "no booking " + number);
    }

    static String agreementText(Store s, Flat f) {
        JsonObject block = s.blocks.get(f.blockId);
        return "<p><b>Соглашение о бронировании</b></p><p>Объект: " + Catalog.layoutName(f) + ", " + J.s(block, "name")
                + ", " + J.s(s.bulks.get(f.bulkId), "name") + ", этаж " + f.floor + ", № " + f.number + ".</p>"
                + "<p>Стоимость объекта " + money(f.price) + " ₽ фиксируется на 7 дней. Стоимость бронирования "
                + money(Catalog.bookingCost(f)) + " ₽.</p>";
    }

    static JsonObject benefitByIdOrGuid(Store s, String v) {
        if (v == null) return null;
        for (JsonElement e : s.seedArray("benefits")) {
            JsonObject b = e.getAsJsonObject();
            if (v.equals(J.s(b, "guid")) || v.equals(J.s(b, "id"))) return b;
        }
        return null;
    }

    /**
     * POST v1/booking/object: the booking of the flat behind the agreement key, for the phone the
     * SMS code confirmed. Answers the document number, costs and a token of the customer.
     */
    static Resp bookingObject(Store s, Req req) {
        JsonObject body = req.json();
        Booking b = booking(s, J.s(body, "key"));
        String phone = Store.phone(J.s(body, "phone"));
        if (phone == null || !phone.equals(b.phone)) throw new Fail(422, "ERR_PHONE_NOT_CONFIRMED", "confirm the phone by SMS first");
        Flat f = s.flat(b.flatId);
        if (b.documentNumber == null) {
            if (!f.status.equals("free")) throw new Fail(422, "ERR_FLAT_NOT_AVAILABLE", "the flat is not on sale");
            b.documentNumber = "BR-" + b.id;
            b.expiresAt = System.currentTimeMillis() / 1000 + 7 * 24 * 3600;
        }
        b.fio = J.s(body, "fio");
        b.email = J.s(body, "email");
        String benefit = J.s(body, "benefitGuid");
        JsonObject benefitSeed = benefitByIdOrGuid(s, benefit);
        if (benefitSeed == null) benefitSeed = benefitByIdOrGuid(s, J.s(Catalog.mainBenefit(s, f), "guid"));
        b.benefitGuid = J.s(benefitSeed, "guid");
        b.firstPayment = body.has("firstPayment") && !body.get("firstPayment").isJsonNull() ? (int) J.l(body, "firstPayment", 0) : null;
        b.loanTerm = body.has("loanTerm") && !body.get("loanTerm").isJsonNull() ? (int) J.l(body, "loanTerm", 0) : null;
        User u = s.userOrNull(req);
        if (u == null) u = s.usersByPhone.computeIfAbsent(phone, p -> newUser(s, p));
        if (!u.bookings.contains(b)) u.bookings.add(b);
        if (u.data.get("firstName").getAsString().isEmpty() && b.fio != null) {
            String[] parts = b.fio.trim().split("\\s+");
            u.data.addProperty("lastName", parts[0]);
            if (parts.length > 1) u.data.addProperty("firstName", parts[1]);
            if (parts.length > 2) u.data.addProperty("middleName", parts[2]);
        }
        if (b.email != null && J.s(u.data, "email", "").isEmpty()) u.data.addProperty("email", b.email);
        long newPrice = price(s, b) - b.discount;
        String token = J.s(s.login(u), "token");
        // The price changed only when the flat's own price moved since the agreement fixed it.
        return Resp.json(J.o("documentNumber", b.documentNumber, "bookingCost", String.valueOf(b.free ? 0 : b.cost),
                "benefit", J.o("interestRateFrom", J.l(benefitSeed, "rate", 0) / 100.0),
                "newFlatPrice", newPrice, "oldFlatPrice", b.flatPrice, "priceChanged", f.price != b.flatPrice,
                "total", newPrice, "expiresAt", b.expiresAt, "token", token));
    }

    /** POST checks a code for the booking, PUT applies it. Answers as BookingResultActivity reads them. */
    static Resp promocode(Store s, Req req, boolean apply) {
        JsonObject body = req.json();
        Booking b = booking(s, J.s(body, "key"));
        String code = J.s(body, "promocode", "").trim().toUpperCase(Locale.ROOT);
        JsonObject promo = null;
        for (JsonElement e : s.seedArray("promocodes")) if (code.equals(J.s(e.getAsJsonObject(), "code"))) promo = e.getAsJsonObject();
        if (promo == null) throw new Fail(422, "ERR_PROMOCODE_NOT_FOUND", "Неверный промокод");
        if (s.usedPromocodes.contains(code) && !code.equals(b.promocode)) {
            return Resp.json(J.o("error", "ERR_PROMOCODE_ALREADY_USED", "message", "ERR_PROMOCODE_ALREADY_USED"));
        }
        long discount = J.l(promo, "discount", 0);
        boolean free = J.b(promo, "free");
        if (apply) {
            s.usedPromocodes.add(code);
            b.promocode = code;
            b.discount = discount;
            b.free = free;
        }
        return Resp.json(J.o("message", "OK", "free", free, "newPrice", Math.max(0, price(s, b) - discount),
                "warningMessage", J.s(promo, "warningMessage", "")));
    }

    /** The booking's price by its benefit (the list price without one), before a promocode's discount. */
    static long price(Store s, Booking b) {
        Flat f = s.flat(b.flatId);
        JsonObject benefit = benefitByIdOrGuid(s, b.benefitGuid);
        return benefit == null ? f.price : J.l(Catalog.benefit(benefit, f, null, null), "benefitPrice", f.price);
    }

    static boolean isPaid(Store s, Booking b) {
        return b.free || s.paid.contains(b.documentNumber);
    }

    /** The booking's status as the bookings list reads it ("paid" there means "waiting for payment"). */
    static String status(Store s, Booking b) {
        if (b.expiresAt > 0 && b.expiresAt < System.currentTimeMillis() / 1000) return "expired";
        if (!b.confirmed) return "inProgress";
        return isPaid(s, b) ? "active" : "paid";
    }

    static String stage(Store s, Booking b) {
        return isPaid(s, b) ? "booked" : b.confirmed ? "payment" : "created";
    }

    static Resp reserved(Store s, User u, Integer page) {
        int size = 10;
        List<Booking> list = u.bookings.stream().filter(b -> b.documentNumber != null).toList();
        int p = page == null || page < 1 ? 1 : page;
        int from = Math.min(list.size(), (p - 1) * size);
        JsonArray content = new JsonArray();
        for (Booking b : list.subList(from, Math.min(list.size(), from + size))) {
            Flat f = s.flat(b.flatId);
            JsonObject benefit = benefitByIdOrGuid(s, b.benefitGuid);
            JsonObject section = s.sections.get(f.sectionId);
            content.add(J.o(
                    "flat", J.o("id", f.id, "type_id", f.typeId, "rooms", f.rooms, "area", String.valueOf(f.area),
                            "number_bti", f.number, "number_stage", String.valueOf(f.indexOnFloor), "floor", f.floor,
                            "number", f.number, "price", f.price),
                    "booking", J.o("id", b.id, "stage_id", isPaid(s, b) ? 1 : 0, "status", status(s, b), "total", price(s, b) - b.discount,
                            "date_start", DATE_TIME.format(Instant.ofEpochSecond(b.createdAt)),
                            "date_end", DATE_TIME.format(Instant.ofEpochSecond(b.expiresAt)),
                            "benefit", benefit == null ? null : J.o("id", J.s(benefit, "guid"), "name", J.s(benefit, "name"),
                                    "sticker_id", J.s(benefit, "stickerId"), "group", J.s(benefit, "group")),
                            "isChangeBenefit", benefit != null, "firstPayment", b.firstPayment, "loanTerm", b.loanTerm,
                            "paymentUrl", isPaid(s, b) ? null : "https://api.estate.example/pay/" + b.documentNumber),
                    "layout", J.o("name", Catalog.layoutName(f), "plan", Catalog.img("plan-" + f.layoutKey),
                            "planSvg", Catalog.svg("plan-" + f.layoutKey), "preview", Catalog.img("plan-" + f.layoutKey)),
                    "block", J.o("name", J.s(s.blocks.get(f.blockId), "name")),
                    "bulk", J.o("name", J.s(s.bulks.get(f.bulkId), "name")),
                    "section", J.o("name", "Секция " + J.l(section, "number", 1), "number", J.l(section, "number", 1))));
        }
        int pages = (list.size() + size - 1) / size;
        return Resp.json(J.o("content", content, "metadata", J.o("currentPage", p, "totalPages", pages, "totalCount", list.size())));
    }

    /** The test hook: a booking's document number, or a settlement's opportunity id. */
    static void markPaid(Store s, String id) {
        if (id == null) throw new IllegalArgumentException("payment id is null");
        s.paid.add(id);
        Settlements.paid(s, id);
    }
}
