package ru.zenrara.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import ru.zenrara.standin.Http.Fail;
import ru.zenrara.standin.Http.Req;
import ru.zenrara.standin.Http.Resp;
import ru.zenrara.standin.Store.Flat;
import ru.zenrara.standin.Store.Settlement;
import ru.zenrara.standin.Store.User;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the app's server: the customer's properties and their handover (settlement).
 *
 * <p>A PUT v1/settlement carries the stage the app is at and its form; the stage moves on as
 * {@link #next} decides (back = true steps back, {@link #BACK}). Waiting stages (the ones
 * SettlementStages.kt lists as waiting) are the other side's turn: the stand-in plays it on the
 * next GET ({@link #AUTO}), unless a test keeps the developer busy ({@link StandInServer#developerBusy}).
 * Payments (the offline-settlement fee, the BTI surcharge) stay unpaid until a test marks them paid
 * ({@link StandInServer#markPaid}).
 */
final class Settlements {
    static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd.MM.yyyy");

    /** Payment status the app reads: 0 created (it opens the form at the payment's url), 2 paid. */
    static final int PAYMENT_CREATED = 0;
    static final int PAYMENT_PAID = 2;

    /** back = true: the stage the app returns to. */
    static final Map<String, String> BACK = Map.of(
            "checkup", "openCell",
            "goToKeybox", "goToEntrance",
            "goToEntrance", "invitationReceived",
            "invitationReceived", "beforeInvitation",
            "checkCounter", "checkup",
            "signSettlementDocs", "checkCounter");

    /** Moves that need no form: the stage a plain PUT from the key stage leads to. */
    static final Map<String, String> FORWARD = Map.ofEntries(
            Map.entry("startPage", "coordinationSettlementDocs"),
            Map.entry("offlineSettlementPrice", "offlineSettlementPayment"),
            Map.entry("allEdsReady", "beforeInvitation"),
            Map.entry("beforeInvitation", "invitationWaiting"),
            Map.entry("invitationReceived", "goToEntrance"),
            Map.entry("goToEntrance", "codeForOpenDoor"),
            Map.entry("codeForOpenDoor", "goToKeybox"),
            Map.entry("goToKeybox", "goToStage"),
            Map.entry("goToStage", "openLiftHall"),
            Map.entry("openLiftHall", "goToFlat"),
            Map.entry("goToFlat", "openCell"),
            Map.entry("openCellConfirmation", "checkup"),
            Map.entry("openCellAssistance", "checkup"),
            Map.entry("closeCell", "checkup"),
            Map.entry("startCheckup", "checkup"),
            Map.entry("checkup", "checkCounter"),
            Map.entry("endCheck", "signSettlementDocsWaiting"),
            Map.entry("signDocsAfterCheckup", "signSettlementDocsWaiting"),
            Map.entry("signInspectionReport", "signSettlementDocsWaiting"),
            Map.entry("signSettlementDocsByAllCustomers", "signSettlementDocsWaiting"),
            Map.entry("signDocsAfterCheckupByAllCustomers", "signSettlementDocsWaiting"),
            Map.entry("btiRefundSent", "aboutPikKomfort"),
            Map.entry("btiPaymentVerificationSuccess", "aboutPikKomfort"),
            Map.entry("aboutPikKomfort", "settlementArchiveDocs"));

    /**
     * Stages whose screens the app shows as the next stage's ({@link #FORWARD}) and reports as that one (the preparation
     * and the documents at startPage, the door at goToEntrance): the app's request for it is its move from them.
     */
    static final Set<String> SHOWN_WITH_NEXT = Set.of("startPage", "goToEntrance");

    /** Stages the back office reaches only once the payment is paid (the offline fee, the BTI surcharge). */
    static final Set<String> AFTER_PAYMENT = Set.of("offlineSettlementAppointment", "offlineSettlementSuccess", "btiPaymentVerificationSuccess");

    /** Stages at which the customer signs the acts by an SMS code (their package waits for the signature). */
    static final Set<String> SIGNING = Set.of("signSettlementDocs", "signInspectionReport", "signDocsAfterCheckup");

    /** Stages that move on by themselves (the developer's side), on the next read. */
    static final Set<String> WAITING = Set.of("coordinationSettlementDocsWaiting", "deliveryWaiting", "technokadEdsChecking",
            "allEdsWaiting", "invitationWaiting", "waitingDocsAfterCheckup", "waitingInspectionReport",
            "signSettlementDocsWaiting", "btiPaymentVerificationWaiting", "settlementArchiveDocsWaiting");

    private Settlements() {
    }

    /** What the other side does in a waiting stage; the same stage when it still waits (unpaid). */
    static String auto(Store s, Settlement st) {
        return switch (st.stage) {
            case "coordinationSettlementDocsWaiting" -> "coordinationSettlementDocs";
            case "deliveryWaiting" -> "releaseEdsDocs";
            case "technokadEdsChecking", "allEdsWaiting" -> "allEdsReady";
            case "invitationWaiting" -> "invitationReceived";
            case "waitingDocsAfterCheckup" -> "signDocsAfterCheckup";
            case "waitingInspectionReport" -> "signInspectionReport";
            case "signSettlementDocsWaiting" -> afterSigning(st);
            case "btiPaymentVerificationWaiting" -> isPaid(s, st) ? "btiPaymentVerificationSuccess" : st.stage;
            case "settlementArchiveDocsWaiting" -> "settlementArchiveDocs";
            default -> st.stage;
        };
    }

    /** After the acts are signed: a surcharge, a refund, or straight to the management company. */
    static String afterSigning(Settlement st) {
        double delta = J.d(st.data, "priceDelta", 0);
        return delta > 0 ? "btiPayment" : delta < 0 ? "btiRefundApplication" : "aboutPikKomfort";
    }

    /**
     * The stage after a PUT from {@code stage} with form {@code form}. Throws 409 when the app
     * reports a stage other than the one the settlement is at (except the stages that repeat).
     */
    static String next(Store s, Settlement st, String stage, JsonObject form) {
        return switch (stage) {
            case "settlementReady" -> st.offline ? "offlineSettlementPrice" : "startPage";
            case "coordinationSettlementDocs" -> {
                if (J.b(form, "approve")) yield "releaseEdsDocs";
                for (JsonElement d : J.arr(form, "documents")) st.remarks.add(d.getAsJsonObject());
                yield "coordinationSettlementDocsWaiting";
            }
            case "releaseEdsDocs" -> {
                if (J.b(form, "isCanceled")) {
                    st.offline = true;
                    yield "offlineSettlementPrice";
                }
                yield "technokadEdsChecking";
            }
            case "openCell" -> {
                if ("reopen".equals(J.s(form, "type"))) {
                    st.cellNumber = String.valueOf(Integer.parseInt(cellNumber(st)) + 1);
                    yield "openCell";
                }
                yield "checkup";
            }
            case "checkCounter" -> {
                for (JsonElement m : J.arr(form, "meters")) st.meters.add(m.getAsJsonObject());
                yield "signSettlementDocs";
            }
            case "signSettlementDocs" -> J.b(form, "leaveRemarks") ? "leaveRemarksAfterCheckup" : "signSettlementDocsWaiting";
            case "leaveRemarksAfterCheckup" -> {
                for (JsonElement d : J.arr(form, "defects")) st.defects.add(d.getAsJsonObject());
                yield J.b(form, "cancel") || J.b(form, "isOverInspect") || J.b(form, "close") ? "waitingDocsAfterCheckup" : "leaveRemarksAfterCheckup";
            }
            case "btiRefundApplication" -> {
                st.bankDetails = form;
                yield "btiRefundSent";
            }
            case "btiPayment" -> {
                if (J.b(form, "skip")) yield "aboutPikKomfort";
                if (J.s(form, "paymentType") != null) {
                    openPayment(st);
                    yield "btiPayment";
                }
                if (J.b(form, "paid")) yield isPaid(s, st) ? "btiPaymentVerificationSuccess" : "btiPaymentVerification";
                yield "btiPayment";
            }
            case "btiPaymentVerification" -> {
                if (J.s(form, "paymentType") != null) {
                    openPayment(st);
                    yield "btiPaymentVerification";
                }
                if (!J.arr(form, "attachments").isEmpty()) yield "btiPaymentVerificationWaiting";
                yield isPaid(s, st) ? "btiPaymentVerificationSuccess" : "btiPaymentVerification";
            }
            case "settlementArchiveDocs" -> {
                for (JsonElement d : J.arr(form, "defects")) st.defects.add(d.getAsJsonObject());
                yield "settlementArchiveDocs";
            }
            default -> {
                String forward = FORWARD.get(stage);
                if (forward == null) throw new Fail(422, "ERR_STAGE", "no move from stage " + stage);
                yield forward;
            }
        };
    }
    /** The parcel-locker cell with the keys; another one after each "reopen". */
    static String cellNumber(Settlement st) {
        return st.cellNumber == null ? String.valueOf(10 + st.id() % 40) : st.cellNumber;
    }

    static boolean isPaid(Store s, Settlement st) {
        return st.paymentId != null && s.paid.contains(st.paymentId) || s.paid.contains(String.valueOf(st.id())) && st.paymentId != null;
    }

    static void openPayment(Settlement st) {
        st.paymentId = "S-" + st.id() + "-" + (st.log.size() + 1);
        st.paymentStatus = PAYMENT_CREATED;
        st.log.add("payment " + st.paymentId);
    }

    /** The hook's half for settlements: a paid opportunity id (or payment id) marks its open payment paid. */
    static void paid(Store s, String id) {
        for (User u : s.usersByPhone.values()) {
            for (Settlement st : u.opportunities) {
                if (st.paymentId == null) continue;
                if (id.equals(String.valueOf(st.id())) || id.equals(st.paymentId)) {
                    s.paid.add(st.paymentId);
                    st.paymentStatus = PAYMENT_PAID;
                    // The offline fee paid, the visit can be booked.
                    if (st.stage.equals("offlineSettlementPayment")) st.stage = "offlineSettlementAppointment";
                }
            }
        }
    }

    static void force(Store s, long opportunityId, String stage) {
        Settlement st = anyCustomers(s, opportunityId);
        boolean due = stage.startsWith("bti") || J.l(st.data, "offlineSettlementCost", 0) > 0;
        if (AFTER_PAYMENT.contains(stage) && due && !isPaid(s, st)) {
            throw new IllegalArgumentException(stage + " follows the payment, and " + opportunityId + "'s is unpaid (a test marks it paid first)");
        }
        st.stage = stage;
        st.loading = false;
    }

    /** The BTI's measurement: the area's change, and the price's at the property's price per m². */
    static void measure(Store s, long opportunityId, double areaDelta) {
        Settlement st = anyCustomers(s, opportunityId);
        Flat f = s.flat(st.flatId);
        st.data.addProperty("areaDelta", areaDelta);
        st.data.addProperty("priceDelta", Math.round(areaDelta * f.price / f.area));
    }

    /** The back office's look-up: the opportunity of whichever customer holds it. */
    private static Settlement anyCustomers(Store s, long opportunityId) {
        for (User u : s.usersByPhone.values()) {
            for (Settlement st : u.opportunities) if (st.id() == opportunityId) return st;
        }
        throw new IllegalArgumentException("no opportunity " + opportunityId);
    }

    /** Plays the other side of a waiting stage, then answers the settlement. */
    static Settlement read(Store s, User u, long opportunityId) {
        Settlement st = s.settlement(u, opportunityId);
        if (WAITING.contains(st.stage) && st.waitReads++ > 0) advanceWaiting(s, st);
        // The offline fee is due: its payment opens with the stage.
        if (st.stage.equals("offlineSettlementPayment") && st.paymentId == null) openPayment(st);
        if (st.paymentId != null && isPaid(s, st)) st.paymentStatus = PAYMENT_PAID;
        return st;
    }

    static long opportunityId(JsonObject body) {
        String id = J.s(body, "opportunityId");
        if (id == null || id.isBlank()) throw new Fail(422, "ERR_OPPORTUNITY", "opportunityId is required");
        try {
            return Long.parseLong(id.trim());
        } catch (NumberFormatException e) {
            throw new Fail(422, "ERR_OPPORTUNITY", "bad opportunityId " + id);
        }
    }

    /** The developer's turn in a waiting stage (it stays when it still waits, e.g. for a payment). */
    static void advanceWaiting(Store s, Settlement st) {
        if (s.developerBusy) return;
        String next = auto(s, st);
        if (!next.equals(st.stage)) moveTo(st, next, "developer");
    }

    /** Moves the settlement on to {@code next} by the other side (logged with why); a waiting stage counts its reads afresh. */
    static void moveTo(Settlement st, String next, String why) {
        st.log.add(st.stage + " -> " + next + " (" + why + ")");
        st.stage = next;
        st.waitReads = 0;
    }

    /** PUT v1/settlement: moves the stage on (or back), as the form says. */
    static JsonObject put(Store s, User u, JsonObject body) {
        Settlement st = s.settlement(u, opportunityId(body));
        String stage = J.s(body, "settlementStage");
        if (stage == null) throw new Fail(422, "ERR_STAGE", "settlementStage is required");
        if (!J.b(body, "back") && SHOWN_WITH_NEXT.contains(st.stage) && stage.equals(FORWARD.get(st.stage))) st.stage = stage;
        if (!stage.equals(st.stage)) {
            throw new Fail(409, "ERR_STAGE", "the settlement is at " + st.stage + ", not " + stage);
        }
        JsonObject form = J.obj(body, "formData");
        String next;
        if (J.b(body, "back")) {
            next = BACK.get(stage);
            if (next == null) throw new Fail(422, "ERR_STAGE", "no way back from " + stage);
        } else {
            next = next(s, st, stage, form == null ? new JsonObject() : form);
        }
        st.log.add(stage + " -> " + next);
        st.stage = next;
        st.waitReads = 0;
        st.loading = false;
        return result(st);
    }

    static JsonObject result(Settlement st) {
        return J.o("success", true, "result", true, "message", "OK", "error", null, "stage", st.stage,
                "url", st.paymentId == null ? null : paymentUrl(st), "status", st.paymentStatus);
    }

    static String paymentUrl(Settlement st) {
        return "https://api.estate.example/pay/" + st.paymentId;
    }

    // ------------------------------------------------------------------ wire shapes

    static JsonObject opportunityFlat(Store s, Flat f) {
        JsonObject block = s.blocks.get(f.blockId);
        JsonObject bulk = s.bulks.get(f.bulkId);
        JsonObject section = s.sections.get(f.sectionId);
        boolean place = f.typeId.equals("5") || f.typeId.equals("6");
        return J.o("id", f.id, "type_id", f.typeId, "typeId", f.typeId, "number", f.number, "guid", f.guid, "rooms", f.rooms,
                "hasStagesHidden", 0, "servicesInfo", J.o("comfort", true, "repair", true),
                "area", String.valueOf(f.area), "area_project", String.valueOf(f.area), "number_stage", place ? f.number : null,
                "floor", f.floor,
                "bulk", J.o("id", String.valueOf(f.bulkId), "name", J.s(bulk, "name"), "address", J.s(bulk, "address"), "settlementDate", J.s(bulk, "settlementDate")),
                "section", J.o("number", (int) J.l(section, "number", 1), "coordinate", "55%,40%", "code", "S" + J.l(section, "number", 1)),
                "block", J.o("id", J.s(block, "id"), "name", J.s(block, "name"), "latitude", J.d(block, "latitude", 0), "longitude", J.d(block, "longitude", 0), "guid", J.s(block, "guid")),
                "layout", J.o("name", place ? null : Catalog.layoutName(f), "image", Catalog.img("plan-" + f.layoutKey),
                        "png", Catalog.img("plan-" + f.layoutKey), "svg", Catalog.svg("plan-" + f.layoutKey)));
    }

    /** One entry of v1/opportunity/list: the property, its stage and its settlement appointment. */
    static JsonObject opportunity(Store s, Settlement st) {
        Flat f = s.flat(st.flatId);
        return J.o("id", st.id(), "name", J.s(st.data, "stage"), "settlement", st.stage.isEmpty() ? 0 : 1,
                "onlineSettlement", !st.offline, "settlementStage", st.stage,
                // No appointment is null: the estate card reads a non-null date as a booked visit.
                "appointmentId", st.appointmentId,
                "appointmentDate", st.appointmentDate,
                "appointmentTime", st.appointmentTime,
                "flats", J.a(opportunityFlat(s, f)));
    }

    /** Rooms of the flat keyed "0", "1", ... with the ids the inspection screens send back. */
    static JsonObject rooms(Flat f) {
        JsonObject out = new JsonObject();
        int count = f.rooms.equals("studio") ? 1 : f.typeId.equals("1") || f.typeId.equals("2") ? Integer.parseInt(f.rooms) : 0;
        List<String> names = new ArrayList<>();
        // The areas by the plan: the kitchen's, the living area shared by the rooms, the rest by the bathroom and the hall.
        List<Double> areas = new ArrayList<>(List.of(f.kitchen));
        names.add("Кухня");
        for (int i = 1; i <= count; i++) names.add(count == 1 ? "Комната" : "Комната " + i);
        for (int i = 1; i <= count; i++) areas.add(f.living / count);
        names.add("Санузел");
        names.add("Коридор");
        areas.addAll(List.of((f.area - f.living - f.kitchen) * 0.4, (f.area - f.living - f.kitchen) * 0.6));
        if (!f.typeId.equals("1") && !f.typeId.equals("2")) {
            names.clear();
            names.add("Помещение");
            areas = List.of(f.area);
        }
        for (int i = 0; i < names.size(); i++) {
            out.add(String.valueOf(i), J.o("id", f.id * 10 + i, "roomId", i + 1, "name", names.get(i), "svgId", "room-" + i,
                    "area", Math.round(areas.get(i) * 10) / 10.0));
        }
        return out;
    }

    /** AnswerSettlement for the state. */
    static JsonObject settlement(Store s, User u, Settlement st) {
        Flat f = s.flat(st.flatId);
        JsonObject section = s.sections.get(f.sectionId);
        long id = st.id();
        JsonArray documents = new JsonArray();
        // The app shows a document's type as its title (and names its download by it), its description under it,
        // and opens a signing document in the viewer by its file name's extension.
        String[][] docs = {{"act", "Акт приёма-передачи", "Передача объекта собственнику"},
                {"agreement", "Дополнительное соглашение", "Площадь и цена по обмерам БТИ"},
                {"inventory", "Опись имущества", "Оборудование и отделка объекта"}};
        // Each rework by the developer (after the customer's remarks) issues the documents anew, under new ids.
        long reworks = st.log.stream().filter(l -> l.startsWith("coordinationSettlementDocsWaiting -> coordinationSettlementDocs")).count();
        for (int i = 0; i < docs.length; i++) {
            documents.add(J.o("id", id * 10 + i + 1 + reworks * 1_000_000, "url", "//cdn.developer.example/files/settlement-" + id + "-" + docs[i][0] + ".pdf",
                    "type", docs[i][1], "description", docs[i][2], "name", docs[i][1] + ".pdf"));
        }
        JsonArray meters = new JsonArray();
        String[][] m = {{"Холодная вода", "1"}, {"Горячая вода", "2"}, {"Электричество", "3"}};
        for (int i = 0; i < m.length; i++) {
            long meterId = id * 100 + i + 1;
            String indication = "";
            for (JsonObject r : st.meters) if (J.l(r, "meterId", -1) == meterId) indication = J.s(r, "indication", "");
            meters.add(J.o("id", meterId, "name", m[i][0], "description", "В санузле, за ревизионным люком", "passportName", "Паспорт счётчика " + (i + 1),
                    "indication", indication, "type", Integer.parseInt(m[i][1]), "location", 1, "number", "CH-" + meterId,
                    "indicationT1", null, "indicationT2", null, "indicationT3", null));
        }
        JsonObject customer = u.data;
        JsonArray eds = J.arr(customer, "eds");
        JsonObject ed = eds.isEmpty() ? null : eds.get(0).getAsJsonObject().deepCopy();
        if (ed != null) ed.add("customer", J.o("id", u.id(), "guid", J.s(customer, "guid"), "name", J.s(customer, "lastName") + " " + J.s(customer, "firstName"), "phone", u.phone()));
        JsonArray packages = new JsonArray();
        for (JsonElement sig : J.arr(customer, "signatures")) packages.add(Misc.signature(sig.getAsJsonObject()));
        // While the customer signs the acts, they wait in a package signed by an SMS code (686340005: waiting).
        if (SIGNING.contains(st.stage)) {
            packages.add(J.o("id", id * 10, "certCenterId", 1, "certCenter", "УЦ Стандарт", "status", "Ожидает подписания",
                    "statusId", "686340005", "signatureType", J.o("isApp", false, "isSms", true),
                    "edsGuid", Store.guidOf("settlement-package", id), "isActive", 1, "documents", documents));
        }
        boolean archive = st.stage.equals("settlementArchiveDocs");
        return J.o("id", String.valueOf(id),
                "opportunity", J.o("id", id, "guid", Store.guidOf("opportunity", id), "acquiring", true),
                "isAcquiring", true,
                "flat", J.o("id", f.id, "typeId", f.typeId, "guid", f.guid,
                        "block", J.o("id", String.valueOf(f.blockId), "name", J.s(s.blocks.get(f.blockId), "name"),
                                "latitude", J.d(s.blocks.get(f.blockId), "latitude", 0), "longitude", J.d(s.blocks.get(f.blockId), "longitude", 0)),
                        // The entrance on the map: "latitude,longitude" (the settlement screens split it at the comma).
                        "section", J.o("number", (int) J.l(section, "number", 1), "coordinate",
                                J.d(s.blocks.get(f.blockId), "latitude", 0) + "," + J.d(s.blocks.get(f.blockId), "longitude", 0), "code", "S" + J.l(section, "number", 1)),
                        "floor", f.floor, "number", Integer.parseInt(f.number),
                        "layout", J.o("png", Catalog.img("plan-" + f.layoutKey), "svg", Catalog.svg("plan-" + f.layoutKey)),
                        "rooms", rooms(f),
                        "bulk", J.o("id", String.valueOf(f.bulkId), "name", J.s(s.bulks.get(f.bulkId), "name"), "address", J.s(s.bulks.get(f.bulkId), "address"))),
                "participants", J.a(J.o("id", u.id(), "isCertificate", false, "isMainSettlementCustomer", true,
                        "personalData", J.o("name", (J.s(customer, "lastName", "") + " " + J.s(customer, "firstName", "")).trim(), "phone", u.phone(), "email", J.s(customer, "email", "")),
                        "isSignDocument", st.log.stream().anyMatch(l -> l.startsWith("signSettlementDocs ->")),
                        "packages", packages, "eds", ed)),
                "coordination", J.o("approveSettlementDocs", st.log.stream().anyMatch(l -> l.startsWith("coordinationSettlementDocs -> releaseEdsDocs"))),
                "documents", documents,
                "isMainParticipant", true,
                "stage", st.stage,
                "startDate", "2025-03-01",
                "offlineSettlementCost", (int) J.l(st.data, "offlineSettlementCost", 0),
                "loading", st.loading,
                "error", "",
                "payment", J.o("url", st.paymentId == null ? null : paymentUrl(st), "status", st.paymentStatus),
                // The screens tell the direction (surcharge or refund) by the stage and show the amounts as they are.
                "priceDelta", Math.abs(J.d(st.data, "priceDelta", 0)),
                "areaDelta", Math.abs(J.d(st.data, "areaDelta", 0)),
                "cellNumber", cellNumber(st),
                "meters", meters,
                "act", archive ? J.a(J.o("id", id * 10 + 9, "url", "//cdn.developer.example/files/settlement-" + id + "-act-signed.pdf", "type", "act", "description", "Подписанный акт")) : null,
                "creatingRemarksAvailable", archive,
                "creatingRemarksDate", archive ? LocalDate.now().plusDays(14) + " 23:59:59" : null,
                "hadRemarks", !st.defects.isEmpty() || !st.remarks.isEmpty(),
                "checkInfo", J.o("sanitaryEngineering", "Проверьте, нет ли протечек под раковиной и у стояков.",
                        "space", "https://www.developer.example/help/inspection",
                        "mayNeed", "Рулетка, фонарик, зарядное устройство для телефона"));
    }

    /** Free visit slots: the next working days, 10:00 to 17:00, minus the taken ones. */
    static JsonArray slots(Store s, int days, Set<String> taken) {
        JsonArray dates = new JsonArray();
        LocalDate d = LocalDate.now().plusDays(1);
        while (dates.size() < days) {
            if (d.getDayOfWeek() != DayOfWeek.SUNDAY) {
                JsonArray times = new JsonArray();
                for (int h = 10; h <= 17; h++) {
                    String t = String.format("%02d:00", h);
                    times.add(J.o("value", t, "isAvailable", taken.contains(DMY.format(d) + " " + t) ? 0 : 1));
                }
                dates.add(J.o("date", DMY.format(d), "time", times, "times", times));
            }
            d = d.plusDays(1);
        }
        return dates;
    }

    static java.util.Set<String> takenSlots(Store s) {
        java.util.Set<String> out = new java.util.HashSet<>();
        for (User u : s.usersByPhone.values()) {
            for (Settlement st : u.opportunities) if (st.appointmentDate != null) out.add(st.appointmentDate + " " + st.appointmentTime);
        }
        return out;
    }

    static Settlement byFlat(Store s, User u, String flat) {
        if (flat == null) throw new Fail(400, "ERR_BAD_PARAM", "flat is required");
        String f = flat.trim();
        for (Settlement st : u.opportunities) {
            Flat x = s.flat(st.flatId);
            // The property card asks for its offline-settlement flags with the opportunity id (as flatId).
            if (x.guid.equals(f) || String.valueOf(x.id).equals(f) || String.valueOf(st.id()).equals(f)) return st;
        }
        throw new Fail(404, "ERR_FLAT_NOT_FOUND", "the customer owns no flat " + f);
    }

    // ------------------------------------------------------------------ routes

    static void routes(Http.Router r, Store s) {
        r.on("GET", "/v1/opportunity/list", req -> {
            User u = s.user(req);
            if (u.opportunities.isEmpty()) throw new Fail(422, "ERR_NO_OPPORTUNITIES", "the customer owns nothing yet");
            JsonArray out = new JsonArray();
            for (Settlement st : u.opportunities) out.add(opportunity(s, st));
            return Resp.json(out);
        });

        // Steps of the deal, finished up to the settlement's progress.
        r.on("GET", "/v1/opportunity/log", req -> {
            User u = s.user(req);
            Settlement st = s.settlement(u, req.ql("opportunity_id") == null ? -1 : req.ql("opportunity_id"));
            String[] steps = {"Бронирование", "Подписание договора", "Регистрация договора", "Оплата", "Передача ключей"};
            int done = st.stage.isEmpty() ? 3 : st.stage.equals("settlementArchiveDocs") ? 5 : 4;
            JsonArray out = new JsonArray();
            for (int i = 0; i < steps.length; i++) {
                out.add(J.o("steps", steps[i], "status", i < done ? "Выполнено" : i == done ? "В работе" : "Ожидает",
                        "date", i < done ? DMY.format(LocalDate.of(2024, 3 + i * 2, 15)) : "", "is_stage_finished", i < done ? "1" : "0"));
            }
            return Resp.json(out);
        });

        r.on("GET", "/v1/opportunity/delivery", req -> {
            LocalDate d = LocalDate.now().plusDays(3);
            return Resp.json(J.o("delivery_date", DMY.format(d)));
        });

        r.on("POST", "/v1/opportunity/rental", req -> {
            User u = s.user(req);
            JsonObject b = req.json();
            s.settlement(u, J.l(b, "opportunity_id", -1));
            s.rentals.add(b);
            return Resp.json(J.o("message", "OK", "success", true));
        });

        r.on("GET", "/v1/settlement", req -> {
            User u = s.user(req);
            Long id = req.ql("opportunityId");
            Settlement st = read(s, u, id == null ? -1 : id);
            return Resp.json(settlement(s, u, st));
        });

        r.on("PUT", "/v1/settlement", req -> {
            User u = s.user(req);
            JsonObject body = req.json();
            Settlement st = s.settlement(u, opportunityId(body));
            // The offline fee: created on request, confirmed paid only when a test marked it paid.
            if ("offlineSettlementPayment".equals(J.s(body, "settlementStage"))) {
                JsonObject form = J.obj(body, "formData");
                if (form == null || !form.has("paid")) {
                    if (st.paymentId == null || st.paymentStatus != PAYMENT_PAID) openPayment(st);
                } else if (isPaid(s, st)) {
                    st.paymentStatus = PAYMENT_PAID;
                }
                return Resp.json(result(st));
            }
            return Resp.json(put(s, u, body));
        });

        r.on("GET", "/v1/settlement/subcategory", req -> {
            String type = req.q("type", "remark");
            return Resp.json(J.arr(J.obj(s.seed, "subcategories"), type).deepCopy());
        });

        r.on("GET", "/v1/settlement/agreement", req -> {
            User u = s.user(req);
            Settlement st = s.settlement(u, req.ql("opportunityId") == null ? -1 : req.ql("opportunityId"));
            String key = Store.guidOf("agreement-" + req.q("type", "offer"), st.id());
            s.agreementKeys.put(key, st.id());
            if (req.q("type") != null) {
                return Resp.json(J.o("agreement", J.o("title", "Согласие на выдачу ключа", "header", "Постамат",
                        "description", "Я получаю ключ от объекта из ячейки постамата и принимаю условия хранения."), "key", key));
            }
            return Resp.json(J.o("agreement", "<p><b>Оферта</b></p><p>Стоимость офлайн-заселения "
                    + J.l(st.data, "offlineSettlementCost", 0) + " ₽.</p>", "key", key));
        });
        r.on("PUT", "/v1/settlement/agreement", req -> {
            User u = s.user(req);
            JsonObject b = req.json();
            Settlement st = byKey(s, u, J.s(b, "key"));
            st.log.add("offer " + (J.b(b, "agreement") ? "accepted" : "declined"));
            return Resp.json(J.o("message", "OK"));
        });
        r.on("POST", "/v1/settlement/agreement", req -> {
            User u = s.user(req);
            Settlement st = byKey(s, u, J.s(req.json(), "key"));
            st.log.add("postamat key terms accepted");
            // The app's move at the parcel locker: accepting the key terms opens the cell with the keys (the app reads the settlement again after it).
            if (st.stage.equals("goToKeybox")) st.stage = "openCell";
            return Resp.json(result(st));
        });

        r.on("POST", "/v1/settlement/archive", req -> {
            User u = s.user(req);
            JsonObject b = req.json();
            Settlement st = s.settlement(u, J.l(b, "opportunityId", -1));
            String email = J.s(b, "email");
            if (email == null || !email.contains("@")) throw new Fail(422, "ERR_EMAIL", "a valid e-mail is required");
            st.archiveEmail = email;
            System.out.println("[stand-in] archive of " + st.id() + " (" + J.s(b, "type") + ") sent to " + email);
            return Resp.json(result(st));
        });

        // Offline settlement: the visit schedule, the flags of the estate card, and the booking of a visit.
        r.on("GET", "/v1/office/offline", req -> {
            User u = s.user(req);
            Settlement st = byFlat(s, u, req.q("flatId"));
            if ("1".equals(req.q("schedule"))) return Resp.json(J.o("dates", slots(s, 7, takenSlots(s))));
            boolean booked = st.appointmentDate != null;
            return Resp.json(J.o("hasSettlementDateFact", "true", "isOfficeBooking", String.valueOf(st.offline),
                    "isObjectReadySettlement", "true", "hasSettlementAppointment", "false",
                    "isBooked", String.valueOf(booked), "isBookingAvailable", String.valueOf(!booked),
                    "date", booked ? st.appointmentDate + " " + st.appointmentTime : null,
                    "appointmentId", st.appointmentId));
        });
        r.on("POST", "/v1/office/offline", req -> {
            User u = s.user(req);
            JsonObject b = req.json();
            Settlement st = byFlat(s, u, J.s(b, "flatId"));
            if (J.l(st.data, "offlineSettlementCost", 0) > 0 && !isPaid(s, st)) {
                throw new Fail(422, "ERR_NOT_PAID", "the offline settlement is not paid");
            }
            book(s, st, J.s(b, "date"), J.s(b, "time"));
            if (st.stage.startsWith("offlineSettlement")) st.stage = "offlineSettlementSuccess";
            return Resp.json(J.o("success", true, "message", "OK", "date", st.appointmentDate, "time", st.appointmentTime,
                    "appointmentId", st.appointmentId));
        });

        // First inspection visit (estate card).
        r.on("GET", "/v1/office/appointment", req -> {
            User u = s.user(req);
            byFlat(s, u, req.q("flat_id"));
            return Resp.json(J.o("dates", slots(s, 7, takenSlots(s))));
        });
        r.on("PUT", "/v1/office/appointment", req -> {
            User u = s.user(req);
            JsonObject b = req.json();
            Settlement st = byFlat(s, u, J.s(b, "flat_id"));
            String slot = J.s(b, "date") + " " + J.s(b, "time");
            if (takenSlots(s).contains(slot) && !slot.equals(st.appointmentDate + " " + st.appointmentTime)) {
                return Resp.json(J.o("success", "false", "message", "Дата уже занята"));
            }
            book(s, st, J.s(b, "date"), J.s(b, "time"));
            return Resp.json(J.o("success", "true", "message", "OK", "appointmentId", st.appointmentId));
        });
        r.on("DELETE", "/v1/office/appointment", req -> {
            User u = s.user(req);
            JsonObject b = req.json();
            Settlement st = byFlat(s, u, J.s(b, "flat_id"));
            st.appointmentDate = null;
            st.appointmentTime = null;
            st.appointmentId = null;
            return Resp.json(J.o("success", true, "message", "OK"));
        });

        r.on("GET", "/v1/service/service", req -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : s.seedArray("services")) list.add(e.getAsJsonObject());
            if ("desc".equalsIgnoreCase(req.q("sort"))) java.util.Collections.reverse(list);
            return Resp.json(J.a(list));
        });

        r.on("GET", "/v1/dadata/bank", req -> {
            String q = req.q("query", "").toLowerCase();
            JsonArray out = new JsonArray();
            for (JsonElement e : s.seedArray("banks")) {
                JsonObject b = e.getAsJsonObject();
                if (!J.s(b, "bic").startsWith(q) && !J.s(b, "name").toLowerCase().contains(q)) continue;
                out.add(J.o("value", J.s(b, "name"), "data", J.o("bic", J.s(b, "bic"), "correspondent_account", J.s(b, "correspondent")),
                        "name", J.o("short", J.s(b, "name"))));
            }
            return Resp.json(out);
        });

        r.on("GET", "/v1/bti/document", req -> {
            s.user(req);
            String bulk = req.q("bulk_id");
            String flat = req.q("flat_id");
            String what = bulk != null ? "bulk-" + bulk : "flat-" + flat;
            return Resp.json(J.a(J.o("type", "pdf", "url", Catalog.pdf("bti-" + what), "title", "Технический паспорт БТИ"),
                    J.o("type", "pdf", "url", Catalog.pdf("bti-plan-" + what), "title", "Поэтажный план БТИ")));
        });

        r.on("GET", "/v1/developer", req -> {
            String bulk = req.q("bulk_id", "0");
            JsonArray docs = J.a(J.o("type", "pdf", "url", "//cdn.developer.example/files/permit-" + bulk + ".pdf", "title", "Разрешение на строительство"),
                    J.o("type", "pdf", "url", Catalog.pdf("declaration-" + bulk), "title", "Проектная декларация"),
                    J.o("type", "link", "url", "https://www.developer.example/docs", "title", "Все документы"));
            return Resp.json(J.o("projects", J.a(J.o("bulks", J.a(J.o("id", bulk, "docs", docs))))));
        });
    }

    static Settlement byKey(Store s, User u, String key) {
        Long id = key == null ? null : s.agreementKeys.get(key);
        if (id != null) for (Settlement st : u.opportunities) if (st.id() == id) return st;
        throw new Fail(422, "ERR_AGREEMENT_KEY", "unknown agreement key");
    }

    static void book(Store s, Settlement st, String date, String time) {
        if (date == null || time == null) throw new Fail(422, "ERR_DATE", "date and time are required");
        st.appointmentDate = date.trim();
        st.appointmentTime = time.trim();
        st.appointmentId = Store.guidOf("appointment-" + date + time, st.id());
    }
}
