package ru.zenrara.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import ru.zenrara.standin.Store.Settlement;
import ru.zenrara.standin.Store.User;

import java.time.LocalDate;
import java.util.List;

/**
 * Stand-in for the signing socket that the app's asset socket.html connects to
 * (wss://api.developer.example/socket). The page passes each of the app's messages on as it is,
 * {"method", "args"}, and hands each message of the socket back to the app whole. Robolectric's
 * WebView runs no script, so the start and the tests carry the messages both ways ({@link StandInServer#socket}).
 */
final class Socket {
    private Socket() {
    }

    /** The socket's answers to one message of the app. */
    static List<String> message(Store s, String text) {
        JsonObject m = JsonParser.parseString(text).getAsJsonObject();
        JsonObject args = J.obj(m, "args");
        String method = J.s(m, "method", "");
        JsonObject answer = switch (method) {
            case "processEdsGuid" -> processEds(s, args);
            case "signDocuments" -> signDocuments(s, args);
            default -> eds("", "unknown method " + method, new JsonArray());
        };
        return List.of(answer.toString());
    }

    /**
     * A new e-signature for the settlement: the request goes to the certificate authority, the
     * customer checks the contact details on its page (stage checkContactInfo, with the new
     * signature), and the settlement waits for the signature's check.
     */
    static JsonObject processEds(Store s, JsonObject args) {
        User u = s.userByToken(J.s(args, "token"));
        if (u == null) return eds("", "unauthorized", new JsonArray());
        Settlement st = null;
        for (Settlement o : u.opportunities) if (String.valueOf(o.id()).equals(J.s(args, "settlementId"))) st = o;
        if (st == null || !st.stage.equals("releaseEdsDocs")) return eds("", "no settlement waiting for a signature", new JsonArray());
        JsonObject ed = newEds(s, u);
        Settlements.moveTo(st, "technokadEdsChecking", "eds " + J.s(ed, "id"));
        return eds("checkContactInfo", "", J.a(ed));
    }

    /** A new e-signature of the customer, its request gone to the certificate authority (the first of the list). */
    static JsonObject newEds(Store s, User u) {
        long id = s.nextId();
        JsonObject ed = J.o("id", String.valueOf(id), "guid", Store.guidOf("eds", id), "status", "Выпуск", "statusId", null,
                "createdAt", LocalDate.now().toString(), "validTo", null, "certificationAuthority", "УЦ Стандарт",
                "isValid", "0", "signatureType", "app", "isActive", false, "isContinue", true);
        JsonArray all = new JsonArray();
        all.add(ed);
        all.addAll(J.arr(u.data, "eds"));
        u.data.add("eds", all);
        return ed;
    }

    /**
     * The settlement's acts signed by an SMS code (their package's id is the opportunity's id * 10):
     * stage signDocuments or signDocumentsResend sends a new 6-digit code to the customer's phone;
     * signDocumentsConfirm with the right code signs them, and the settlement waits for the developer's
     * signature, as a PUT of the signing stage does.
     */
    static JsonObject signDocuments(Store s, JsonObject args) {
        User u = s.userByToken(J.s(args, "token"));
        if (u == null) return signFailed(null, "unauthorized");
        Settlement st = null;
        for (Settlement o : u.opportunities) if (o.id() * 10 == J.l(args, "packageId", -1)) st = o;
        if (st == null || !Settlements.SIGNING.contains(st.stage)) return signFailed(null, "no acts waiting for a signature");
        String stage = J.s(args, "stage", "");
        if (!stage.equals("signDocumentsConfirm")) {
            Accounts.issueCode(s, u.phone(), stage, 6);
            return J.o("success", true, "data", J.o("action", stage.equals("signDocuments") ? "signConnect" : stage, "phone", u.phone(), "error", false));
        }
        if (!J.s(args, "code", "").equals(s.smsCodes.get(u.phone()))) return signFailed("signDocIncorrectCode", "wrong code");
        Settlements.moveTo(st, "signSettlementDocsWaiting", "SMS code");
        return J.o("success", true, "data", J.o("action", stage, "error", false));
    }

    static JsonObject signFailed(String code, String reason) {
        return J.o("success", false, "error", J.o("code", code, "reason", reason));
    }

    static JsonObject eds(String stage, String error, JsonArray eds) {
        return J.o("message", error.isEmpty() ? "OK" : "", "stage", stage, "error", error, "eds", eds);
    }
}
