package ru.zenrara.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import ru.zenrara.standin.Http.Fail;
import ru.zenrara.standin.Http.Req;
import ru.zenrara.standin.Http.Resp;
import ru.zenrara.standin.Store.Flat;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Stand-in for the app's server: the catalogue. Regions, complexes (blocks), buildings (bulks),
 * sections and flats, the flat search (v2/filter) with its facets and pages, search by name,
 * chess and master plans, complex content pages, flat cards and the benefit calculator.
 */
final class Catalog {
    static final String CDN = "https://cdn.developer.example";

    private Catalog() {
    }

    static String img(String name) {
        return CDN + "/img/" + name + ".png";
    }

    static String svg(String name) {
        return CDN + "/svg/" + name + ".svg";
    }

    static String pdf(String name) {
        return CDN + "/files/" + name + ".pdf";
    }

    // ---------------------------------------------------------------- expansion of the seed

    /** Fills blocks/bulks/sections and expands every section's floors x layouts into flats. */
    static void expand(Store s) {
        JsonObject layouts = J.obj(s.seed, "layouts");
        for (JsonElement be : s.seedArray("blocks")) {
            JsonObject block = be.getAsJsonObject();
            long blockId = J.l(block, "id", 0);
            s.blocks.put(blockId, block);
            long ppm = J.l(block, "pricePerMeter", 200_000);
            for (JsonElement bue : J.arr(block, "bulks")) {
                JsonObject bulk = bue.getAsJsonObject();
                bulk.addProperty("blockId", blockId);
                long bulkId = J.l(bulk, "id", 0);
                s.bulks.put(bulkId, bulk);
                int number = 0;
                for (JsonElement se : J.arr(bulk, "sections")) {
                    JsonObject section = se.getAsJsonObject();
                    section.addProperty("bulkId", bulkId);
                    long sectionId = J.l(section, "id", 0);
                    s.sections.put(sectionId, section);
                    int floors = (int) J.l(section, "floors", 1);
                    int first = (int) J.l(section, "firstFloor", 1);
                    JsonArray keys = J.arr(section, "layouts");
                    for (int fi = 0; fi < floors; fi++) {
                        int floor = first + fi;
                        for (int i = 0; i < keys.size(); i++) {
                            String key = keys.get(i).getAsString();
                            JsonObject layout = J.obj(layouts, key);
                            Flat f = new Flat();
                            f.id = sectionId * 10_000 + (fi + 1) * 100L + (i + 1);
                            f.guid = Store.guidOf("flat", f.id);
                            f.blockId = blockId;
                            f.bulkId = bulkId;
                            f.sectionId = sectionId;
                            f.floor = floor;
                            f.number = String.valueOf(++number);
                            f.layoutKey = key;
                            f.layout = layout;
                            f.typeId = J.s(layout, "typeId", "1");
                            f.rooms = J.s(layout, "rooms", "1");
                            f.area = J.d(layout, "area", 30);
                            f.living = J.d(layout, "living", 0);
                            f.kitchen = J.d(layout, "kitchen", 0);
                            f.finish = J.b(bulk, "finish");
                            f.indexOnFloor = i + 1;
                            f.price = price(f, ppm);
                            f.status = f.id % 7 == 3 ? "reserve" : f.id % 11 == 5 ? "sold" : "free";
                            s.flats.put(f.id, f);
                        }
                    }
                }
            }
        }
    }

    /** Price from area and the block's price per metre, dearer by 0.6% a floor; places and rooms priced apart. */
    static long price(Flat f, long ppm) {
        double p;
        switch (f.typeId) {
            case "5" -> p = 1_900_000 + f.indexOnFloor * 50_000;
            case "6" -> p = 420_000 + f.area * 20_000;
            case "4" -> p = f.area * ppm * 1.2;
            default -> p = f.area * ppm * (1 + 0.006 * (f.floor - 1)) * (f.finish ? 1.05 : 1.0);
        }
        return Math.round(p / 1000) * 1000;
    }

    static JsonObject block(Store s, long id) {
        JsonObject b = s.blocks.get(id);
        if (b == null) throw new Fail(404, "ERR_BLOCK_NOT_FOUND", "no block " + id);
        return b;
    }

    /** Region location of a block: its own location id, or its parent's when it is a child (a town). */
    static Set<String> locationsOf(Store s, JsonObject block) {
        Set<String> out = new LinkedHashSet<>();
        String loc = J.s(block, "location");
        out.add(loc);
        String parent = J.s(J.obj(J.obj(s.seed, "locations"), loc), "parent");
        if (parent != null && !parent.equals("root")) out.add(parent);
        return out;
    }

    static boolean inLocations(Store s, JsonObject block, String locations) {
        if (locations == null || locations.isBlank()) return true;
        Set<String> wanted = csv(locations);
        for (String l : locationsOf(s, block)) if (wanted.contains(l)) return true;
        return false;
    }

    static Set<String> csv(String v) {
        Set<String> out = new LinkedHashSet<>();
        if (v == null) return out;
        for (String p : v.split(",")) if (!p.isBlank()) out.add(p.trim());
        return out;
    }

    /** "2026-06-30" -> "2.2026" (quarter.year), the settlement key the filters use. */
    static String quarterKey(String date) {
        if (date == null || date.length() < 7) return "";
        int month = Integer.parseInt(date.substring(5, 7));
        return ((month - 1) / 3 + 1) + "." + date.substring(0, 4);
    }

    static int quarterOrder(String key) {
        String[] p = key.split("\\.");
        if (p.length != 2) return Integer.MAX_VALUE;
        try {
            return Integer.parseInt(p[1]) * 10 + Integer.parseInt(p[0]);
        } catch (NumberFormatException e) {
            return Integer.MAX_VALUE;
        }
    }

    static JsonObject settlementOption(String key) {
        String[] p = key.split("\\.");
        return J.o("text", p[0] + " квартал " + p[1], "key", key);
    }

    /** Wire form of rooms: "-1" for a studio, as the app's flat list expects. */
    static String wireRooms(Flat f) {
        return f.rooms.equals("studio") ? "-1" : f.rooms;
    }

    static List<String> attributes(Store s, Flat f) {
        List<String> out = new ArrayList<>();
        JsonObject section = s.sections.get(f.sectionId);
        int top = (int) (J.l(section, "firstFloor", 1) + J.l(section, "floors", 1) - 1);
        if (f.area >= 60) out.add("showcaseWindow");
        if (f.floor == top && f.typeId.equals("1")) out.add("terrace");
        if (f.finish && !f.rooms.equals("studio") && f.typeId.equals("1")) out.add("kitchenFurniture");
        return out;
    }

    // ---------------------------------------------------------------- benefits

    /** The seeded benefits a flat can be bought with: family mortgage only for flats (type 1). */
    static List<JsonObject> benefitsFor(Store s, Flat f) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.seedArray("benefits")) {
            JsonObject b = e.getAsJsonObject();
            if (J.b(b, "isFamily") && !f.typeId.equals("1")) continue;
            out.add(b);
        }
        return out;
    }

    /** Monthly annuity payment for a loan at a yearly rate given in hundredths of a percent. */
    static long monthFee(long loan, long rateBp, int years) {
        if (loan <= 0 || years <= 0) return 0;
        double r = rateBp / 10000.0 / 12;
        int n = years * 12;
        if (r == 0) return Math.round((double) loan / n);
        return Math.round(loan * r / (1 - Math.pow(1 + r, -n)));
    }

    /**
     * One PikBenefit for the flat: the price with the benefit's discount, the minimal monthly fee
     * for the given first payment and term, and the flags for a first payment or term out of range.
     */
    static JsonObject benefit(JsonObject b, Flat f, Long initialPayment, Integer loanTerm) {
        long price = f.price;
        long discountPercent = J.l(b, "discountPercent", 0);
        long discount = price * discountPercent / 100;
        long benefitPrice = price - discount;
        boolean mortgage = "mortgage".equals(J.s(b, "group"));
        int minPeriod = (int) J.l(b, "minPeriod", 0);
        int maxPeriod = (int) J.l(b, "maxPeriod", 0);
        long minFirst = benefitPrice * J.l(b, "firstPaymentPercent", 0) / 100;
        long first = initialPayment == null ? minFirst : initialPayment;
        int term = loanTerm == null ? maxPeriod : loanTerm;
        boolean incorrectInitial = mortgage && first > benefitPrice;
        boolean insufficientInitial = mortgage && first < minFirst;
        boolean incorrectTerm = mortgage && (term < minPeriod || term > maxPeriod);
        long fee = mortgage ? monthFee(benefitPrice - Math.min(first, benefitPrice), J.l(b, "rate", 0), Math.max(1, Math.min(term, maxPeriod))) : 0;
        long minFee = mortgage ? monthFee(benefitPrice - minFirst, J.l(b, "rate", 0), maxPeriod) : 0;
        JsonObject m = J.o("id", J.l(b, "id", 0), "maxPeriod", maxPeriod, "minPeriod", minPeriod,
                "firstPayment", (int) minFirst, "minMonthFee", (int) (mortgage ? fee : 0),
                "pricePercent", J.l(b, "rate", 0) / 100.0 + "%", "maxPrice", (int) price, "minPrice", (int) benefitPrice,
                "differenceBetweenPrice", (int) discount, "refundFirstPayment", null, "monthFeeWithoutInterest", null);
        return J.o("id", J.l(b, "id", 0), "guid", J.s(b, "guid"), "name", J.s(b, "name"), "isModal", false,
                "description", J.s(b, "description"), "discountType", discountPercent > 0 ? "percent" : null,
                "rate", (int) J.l(b, "rate", 0), "isMain", J.b(b, "isMain"), "byRate", mortgage, "slug", J.s(b, "slug"),
                "stickerId", (int) J.l(b, "stickerId", 0), "stickerSlug", J.s(b, "stickerSlug"),
                "isReplacingStandardPrice", discount > 0, "mortgage", m, "paymentType", (int) J.l(b, "paymentType", 0),
                "benefitPrice", (int) benefitPrice, "priceMeter", (int) Math.round(benefitPrice / f.area), "maxPrice", (int) price,
                "discount", (int) discount, "discountPercent", (int) discountPercent, "pricePercent", J.l(b, "rate", 0) / 100.0 + "%",
                "isFamily", J.b(b, "isFamily"), "disable", false, "incorrectInitialPayment", incorrectInitial,
                "insufficientInitialPayment", insufficientInitial, "incorrectLoanTerm", incorrectTerm,
                "group", J.s(b, "group"), "minMonthFeeOrigin", (int) minFee);
    }

    static JsonObject benefits(Store s, Flat f, Long initialPayment, Integer loanTerm, Long onlyId) {
        JsonArray mortgage = new JsonArray();
        JsonArray cash = new JsonArray();
        for (JsonObject b : benefitsFor(s, f)) {
            if (onlyId != null && J.l(b, "id", -1) != onlyId) continue;
            JsonObject x = benefit(b, f, initialPayment, loanTerm);
            ("cash".equals(J.s(b, "group")) ? cash : mortgage).add(x);
        }
        return J.o("mortgage", mortgage, "cash", cash);
    }

    static JsonObject mainBenefit(Store s, Flat f) {
        for (JsonObject b : benefitsFor(s, f)) if (J.b(b, "isMain")) return benefit(b, f, null, null);
        return null;
    }

    // ---------------------------------------------------------------- wire shapes

    static JsonObject pikBlock(JsonObject block) {
        return J.o("id", J.s(block, "id"), "name", J.s(block, "name"), "surveillance", block.get("surveillance"));
    }

    static JsonObject progress(JsonObject bulk) {
        JsonObject p = J.obj(bulk, "progress");
        long id = J.l(bulk, "id", 0);
        return J.o("percent", J.d(p, "percent", 0), "text", J.s(p, "text", ""),
                "exploitation_date", J.s(bulk, "settlementDate", ""), "public_date", J.l(p, "publicDate", 0),
                "images", J.a(img("progress-" + id + "-1"), img("progress-" + id + "-2")), "id", (int) J.d(p, "percent", 0));
    }

    /** PikBulk, with the counts of the bulk's flats. */
    static JsonObject pikBulk(Store s, JsonObject bulk) {
        long id = J.l(bulk, "id", 0);
        List<Flat> fl = s.flats.values().stream().filter(f -> f.bulkId == id).toList();
        int free = (int) fl.stream().filter(f -> f.status.equals("free")).count();
        int reserved = (int) fl.stream().filter(f -> f.status.equals("reserve")).count();
        int status = (int) J.l(bulk, "buildingStatus", 0);
        return J.o("id", id, "name", J.s(bulk, "name"), "title", J.s(bulk, "name"),
                "description", J.s(bulk, "address"), "type_id", J.s(bulk, "typeId"),
                "floors", (int) J.l(bulk, "floors", 1), "progress", progress(bulk),
                "min_area", fl.stream().mapToDouble(f -> f.area).min().orElse(0),
                "max_area", fl.stream().mapToDouble(f -> f.area).max().orElse(0),
                "sum_area", Math.round(fl.stream().mapToDouble(f -> f.area).sum() * 10) / 10.0,
                "flats_free", free, "flats_reserved", reserved, "flats_all", fl.size(),
                "settlementStatus", status == 2 ? "Дом сдан" : status == 1 ? "Идёт строительство" : "Начало строительства",
                "settlement_date", J.s(bulk, "settlementDate"), "settlement", J.s(bulk, "settlementDate"),
                "address", J.s(bulk, "address"), "building_status", status);
    }

    static JsonObject pikSection(Store s, Flat f) {
        JsonObject section = s.sections.get(f.sectionId);
        return J.o("id", f.sectionId, "name", "Секция " + J.l(section, "number", 1), "number", String.valueOf(J.l(section, "number", 1)));
    }

    static String layoutName(Flat f) {
        return J.s(f.layout, "name");
    }

    static JsonObject roomAreas(Flat f) {
        JsonObject a = new JsonObject();
        if (f.living > 0) a.addProperty("living", f.living);
        if (f.kitchen > 0) a.addProperty("kitchen", f.kitchen);
        a.addProperty("total", f.area);
        return a;
    }

    /** Floor plan areas: the flats sharing the floor, keyed by their number. */
    static JsonObject floorPlanArea(Store s, Flat f) {
        JsonObject out = new JsonObject();
        for (Flat o : s.flats.values()) {
            if (o.sectionId == f.sectionId && o.floor == f.floor) {
                out.add(o.number, J.o("number", Integer.parseInt(o.number), "id", o.id, "status", o.status,
                        "coords", coords(o), "area", o.area, "rooms", wireRooms(o)));
            }
        }
        return out;
    }

    static String coords(Flat f) {
        int x = (f.indexOnFloor - 1) * 110 + 10;
        return "M" + x + ",10 L" + (x + 100) + ",10 L" + (x + 100) + ",90 L" + x + ",90 Z";
    }

    /** A flat as the v2/filter list carries it (PikFlat). */
    static JsonObject pikFlat(Store s, Flat f) {
        JsonObject block = s.blocks.get(f.blockId);
        JsonObject benefit = mainBenefit(s, f);
        List<String> attrs = attributes(s, f);
        String planPng = img("plan-" + f.layoutKey);
        String planSvg = svg("plan-" + f.layoutKey);
        JsonObject layout = J.o("id", layoutId(f), "name", layoutName(f), "flatPlanPng", planPng, "flatPlanSvg", planSvg,
                "flat_plan_png", planPng, "flat_plan_svg", planSvg, "flat_plan_preview", planPng,
                "flat_plan_render", img("render-" + f.layoutKey), "flat_plan_area", roomAreas(f), "panorama3d", null);
        return J.o("id", String.valueOf(f.id), "guid", f.guid, "price", f.price, "typeId", f.typeId, "type_id", f.typeId,
                "block_id", f.blockId, "rooms", wireRooms(f), "floor", f.floor, "number", f.number,
                "number_stage", f.indexOnFloor, "area", f.area, "status", f.status,
                "booking_cost", bookingCost(f), "bookingCost", bookingCost(f),
                "meterPrice", Math.round(f.price / f.area), "location", Integer.parseInt(J.s(block, "location")),
                "locationParentId", Integer.parseInt(locationsOf(s, block).iterator().next()),
                "ceilingHeight", 2.85, "finish", f.finish, "whiteBox", false, "layout", layout,
                "block", pikBlock(block), "bulk", pikBulk(s, s.bulks.get(f.bulkId)), "section", pikSection(s, f),
                "benefits", benefits(s, f, null, null, null),
                "floor_plan", img("floor-" + f.sectionId + "-" + f.floor), "floor_plan_svg", svg("floor-" + f.sectionId + "-" + f.floor),
                "floor_plan_area", floorPlanArea(s, f), "windowView", img("window-" + f.blockId),
                "isPreSale", false, "bookingStatus", f.status.equals("free") ? "active" : f.status,
                "currentBenefit", benefit, "isHaveShowCaseWindow", attrs.contains("showcaseWindow"),
                "showcaseWindow", attrs.contains("showcaseWindow"),
                "electricalPower", f.typeId.equals("4") ? 15.0 : null, "attributes", J.o("showcaseWindow", attrs.contains("showcaseWindow")));
    }

    static long layoutId(Flat f) {
        return Math.abs(f.layoutKey.hashCode() % 100_000);
    }

    static int bookingCost(Flat f) {
        return switch (f.typeId) {
            case "5", "6" -> 5_000;
            case "4" -> 50_000;
            default -> 30_000;
        };
    }

    /** A flat as the card (v2/flat, CurrentFlat) and the favourites (FavouriteFlat) carry it. */
    static JsonObject cardFlat(Store s, Flat f) {
        JsonObject o = pikFlat(s, f);
        String planPng = img("plan-" + f.layoutKey);
        o.add("finish", J.o("isFinish", f.finish, "whiteBox", false, "type", f.finish ? "Чистовая" : "Без отделки"));
        o.add("layout", J.o("id", layoutId(f), "name", layoutName(f), "pdf", pdf("plan-" + f.layoutKey),
                "flats_free", 1, "flats_reserved", 0, "flats_all", 1, "separate_entrance", false,
                "flat_plan_png", planPng, "flat_plan_svg", svg("plan-" + f.layoutKey), "flat_plan_preview", planPng,
                "flat_plan_render", img("render-" + f.layoutKey), "panorama3d", CDN + "/3d/" + f.layoutKey, "panoramas3d", null,
                "flatPlanAreaSvg", svg("plan-area-" + f.layoutKey), "flat_plan_area", roomAreas(f)));
        JsonArray floorFlats = new JsonArray();
        for (Map.Entry<String, JsonElement> e : floorPlanArea(s, f).entrySet()) floorFlats.add(e.getValue());
        o.add("floorPlan", J.o("png", img("floor-" + f.sectionId + "-" + f.floor), "svg", svg("floor-" + f.sectionId + "-" + f.floor), "flats", floorFlats));
        o.add("roomArea", roomAreas(f));
        o.addProperty("meter_price", Math.round(f.price / f.area));
        o.addProperty("hasNewPrice", false);
        for (String flag : List.of("hasMortgageZero", "hasMortgageSixFive", "hasMortgageFourSix", "hasMortgageSixFiftyFive", "hasMortgageThreeNine")) {
            o.addProperty(flag, false);
        }
        o.addProperty("kitchenFurniture", attributes(s, f).contains("kitchenFurniture"));
        o.addProperty("hasNoDownPayment", false);
        o.addProperty("flat_plan_png", planPng);
        o.addProperty("flat_plan_svg", svg("plan-" + f.layoutKey));
        o.addProperty("id", f.id);
        o.addProperty("rooms", f.rooms);
        return o;
    }

    /** ComplexInfoFromNet-compatible superset used by every v1/block and v2/filter?onlyBlocks answer. */
    static JsonObject blockJson(Store s, JsonObject block, Set<String> types, Predicate<Flat> flatFilter) {
        long id = J.l(block, "id", 0);
        List<Flat> fl = s.flats.values().stream()
                .filter(f -> f.blockId == id && (types == null || types.contains(f.typeId)) && flatFilter.test(f)).toList();
        List<Flat> free = fl.stream().filter(f -> f.status.equals("free")).toList();
        long minPrice = free.stream().mapToLong(f -> f.price).min().orElse(0);
        long maxPrice = free.stream().mapToLong(f -> f.price).max().orElse(0);
        String loc = J.s(block, "location");
        JsonObject locations = J.obj(s.seed, "locations");
        JsonObject child = J.obj(locations, loc);
        String parentId = J.s(child, "parent", "root");
        JsonObject parent = parentId.equals("root") ? J.o("id", 0, "name", "root", "url", "")
                : J.o("id", Integer.parseInt(parentId), "name", J.s(J.obj(locations, parentId), "name"), "url", "");
        String slug = J.s(block, "url", "").replace("/projects/", "");
        JsonObject image = J.o("100", img("block-" + id + "-100"), "200", img("block-" + id + "-200"),
                "retina", img("block-" + id), "main", img("block-" + id), "mainMobile", img("block-" + id + "-mobile"),
                "main_card_mobile", img("block-" + id + "-card"), "big", J.o("retina", img("block-" + id + "-big"), "main", img("block-" + id + "-big")),
                "filter", J.o("desktop", img("block-" + id), "mobile", img("block-" + id + "-mobile")),
                "carousel", J.a(J.o("desktop", img("block-" + id + "-1"), "mobile", img("block-" + id + "-1")),
                        J.o("desktop", img("block-" + id + "-2"), "mobile", img("block-" + id + "-2"))));
        JsonArray metroStations = new JsonArray();
        String metroColor = null;
        for (JsonElement m : J.arr(block, "metroStations")) {
            JsonObject st = metro(s, m.getAsLong());
            if (st == null) continue;
            JsonObject line = J.obj(st, "line");
            if (metroColor == null) metroColor = J.s(line, "color");
            metroStations.add(J.o("id", J.l(st, "id", 0), "name", J.s(st, "name"), "line", J.s(line, "name"), "lineColor", J.s(line, "color")));
        }
        JsonObject office = J.obj(block, "office");
        int onFoot = (int) J.l(block, "timeOnFoot", 0);
        int onTransport = (int) J.l(block, "timeOnTransport", 0);
        String sticker = J.s(block, "sticker");
        String rounded = String.format(Locale.ROOT, "%.1f", minPrice / 1_000_000.0);
        JsonArray similar = new JsonArray();
        for (JsonObject other : s.blocks.values()) {
            if (J.l(other, "id", 0) == id || !J.s(other, "location").equals(loc) && !locationsOf(s, other).equals(locationsOf(s, block))) continue;
            long oid = J.l(other, "id", 0);
            long omin = s.flats.values().stream().filter(f -> f.blockId == oid && f.status.equals("free")).mapToLong(f -> f.price).min().orElse(0);
            similar.add(J.o("id", oid, "name", J.s(other, "name"), "url", J.s(other, "url"),
                    "img", J.o("100", img("block-" + oid + "-100"), "retina", img("block-" + oid), "main", img("block-" + oid), "mainMobile", img("block-" + oid + "-mobile"), "big", null),
                    "min_price", String.valueOf(omin), "near_settlement_date", nearestSettlement(s, oid)));
        }
        Map<String, Long> byType = s.flats.values().stream().filter(f -> f.blockId == id && f.status.equals("free"))
                .collect(Collectors.groupingBy(f -> f.typeId, Collectors.counting()));
        return J.o("id", String.valueOf(id), "guid", J.s(block, "guid"), "name", J.s(block, "name"),
                "url", "https://www.developer.example" + J.s(block, "url"), "path", J.s(block, "url"), "slug", slug,
                "address", J.s(block, "address"), "metro", J.s(block, "metro"), "metroColor", metroColor,
                "metroStations", metroStations,
                "description", J.s(block, "description"), "description_short", J.s(block, "descriptionShort"),
                "office", J.o("id", J.l(office, "id", 0), "timezone", J.s(office, "timezone"), "main_phone", J.s(office, "phone")),
                "developer_url", "https://www.developer.example" + J.s(block, "url"),
                "latitude", J.d(block, "latitude", 0), "longitude", J.d(block, "longitude", 0),
                "district", J.s(J.obj(districtById(s), J.s(block, "district")), "name"),
                "img", image, "image", image,
                "isPremium", J.b(block, "isPremium"), "surveillance", block.get("surveillance"),
                "sticker", sticker == null ? null : J.o("text", sticker),
                "locations", J.o("parent", parent, "child", J.o("id", Integer.parseInt(loc), "name", J.s(child, "name"), "url", "")),
                "timeOnFoot", onFoot, "timeOnTransport", onTransport,
                "time_on_foot", onFoot, "time_on_transport", onTransport,
                "timeOnFootInHoursAndMinutes", hoursAndMinutes(onFoot), "timeOnTransportInHoursAndMinutes", hoursAndMinutes(onTransport),
                "titleIntroSlider", J.s(block, "titleIntroSlider"),
                "auction", J.o("carplace", byType.containsKey("5"), "storehouse", byType.containsKey("6")),
                "count", fl.size(), "priceMin", minPrice, "minPrice", String.valueOf(minPrice),
                "roundedMinPrice", rounded, "roundedMaxPrice", String.format(Locale.ROOT, "%.1f", maxPrice / 1_000_000.0),
                "minMonthFee", monthFee(minPrice * 8 / 10, 600, 30), "rentTotalMin", 0, "rentTotalMeterMin", 0,
                "similar", similar,
                "flats_free", free.size(), "flatsFree", free.size(),
                "apartment_count", byType.getOrDefault("2", 0L), "commerce_count", byType.getOrDefault("4", 0L),
                "carplace_count", byType.getOrDefault("5", 0L), "storehouse_count", byType.getOrDefault("6", 0L),
                "pdfComplex", pdf("complex-" + id), "is_new", J.b(block, "isNew"), "isNew", J.b(block, "isNew"));
    }

    /** Minutes as the app's Pair(hours, minutes). */
    static JsonObject hoursAndMinutes(int minutes) {
        return J.o("first", minutes / 60, "second", minutes % 60);
    }

    static String nearestSettlement(Store s, long blockId) {
        return s.bulks.values().stream().filter(b -> J.l(b, "blockId", 0) == blockId)
                .map(b -> J.s(b, "settlementDate", "")).sorted().findFirst().orElse(null);
    }

    static JsonObject districtById(Store s) {
        JsonObject out = new JsonObject();
        for (JsonElement e : s.seedArray("districts")) out.add(J.s(e.getAsJsonObject(), "id"), e);
        return out;
    }

    static JsonObject metro(Store s, long id) {
        Map<Long, JsonObject> lines = new LinkedHashMap<>();
        for (JsonElement e : s.seedArray("metroLines")) lines.put(J.l(e.getAsJsonObject(), "id", 0), e.getAsJsonObject());
        for (JsonElement e : s.seedArray("metroStations")) {
            JsonObject st = e.getAsJsonObject();
            if (J.l(st, "id", 0) == id) return J.o("id", id, "name", J.s(st, "name"), "line", lines.get(J.l(st, "line", 0)));
        }
        return null;
    }

    // ---------------------------------------------------------------- the flat search

    /** The v2/filter query as the search reads it. */
    static final class Query {
        Set<String> blocks = new LinkedHashSet<>();
        String location;
        Set<String> types = new LinkedHashSet<>(List.of("1", "2"));
        String settlement;
        String benefit;
        Set<String> bulks = new LinkedHashSet<>();
        Set<String> rooms = new LinkedHashSet<>();
        Long priceFrom, priceTo;
        Double areaFrom, areaTo, livingFrom, livingTo, kitchenFrom, kitchenTo;
        Integer floorFrom, floorTo;
        boolean notFirstFloor, notLastFloor, ready, isNew;
        Integer hasFinish;
        String status;
        Set<String> attributes = new LinkedHashSet<>();
        Integer parkingType, hasStorehouse, timeOnFoot, timeOnTransport;
        Set<String> districts = new LinkedHashSet<>();
        String sortBy, orderBy;
        int page = 1;
        Integer limit;

        static Query of(Req r) {
            Query q = new Query();
            q.blocks.addAll(csv(r.q("block")));
            q.blocks.addAll(csv(r.q("blocks")));
            q.location = r.q("location");
            if (r.q("type") != null && !r.q("type").isBlank()) q.types = csv(r.q("type"));
            q.settlement = blankToNull(r.q("settlement"));
            q.benefit = blankToNull(r.q("currentBenefit"));
            q.bulks = csv(r.q("bulk"));
            q.rooms = csv(r.q("rooms"));
            q.priceFrom = positive(r.ql("priceFrom"));
            q.priceTo = positive(r.ql("priceTo"));
            q.areaFrom = dbl(r, "areaFrom");
            q.areaTo = dbl(r, "areaTo");
            q.livingFrom = dbl(r, "areaLivingFrom");
            q.livingTo = dbl(r, "areaLivingTo");
            q.kitchenFrom = dbl(r, "areaKitchenFrom");
            q.kitchenTo = dbl(r, "areaKitchenTo");
            q.floorFrom = r.qi("floorFrom");
            q.floorTo = r.qi("floorTo");
            q.notFirstFloor = "1".equals(r.q("notFirstFloor"));
            q.notLastFloor = "1".equals(r.q("notLastFloor"));
            q.ready = "1".equals(r.q("ready"));
            q.isNew = "1".equals(r.q("new"));
            q.hasFinish = r.qi("hasFinish");
            q.status = blankToNull(r.q("status"));
            q.attributes = csv(r.q("attributes"));
            q.parkingType = r.qi("parkingType");
            q.hasStorehouse = r.qi("hasStorehouse");
            q.timeOnFoot = r.qi("timeOnFoot");
            q.timeOnTransport = r.qi("timeOnTransport");
            q.districts = csv(r.q("district"));
            q.sortBy = blankToNull(r.q("sortBy"));
            q.orderBy = blankToNull(r.q("orderBy"));
            Integer page = r.qi("flatPage");
            q.page = page == null || page < 1 ? 1 : page;
            q.limit = r.qi("flatLimit");
            return q;
        }

        private static String blankToNull(String v) {
            return v == null || v.isBlank() ? null : v;
        }

        private static Long positive(Long v) {
            return v == null || v <= 0 ? null : v;
        }

        private static Double dbl(Req r, String name) {
            Long v = r.ql(name);
            return v == null || v <= 0 ? null : v.doubleValue();
        }
    }

    /** The flats a query's scope covers: blocks, location and types (no ranges, no room counts). */
    static boolean inScope(Store s, Query q, Flat f) {
        if (!q.blocks.isEmpty() && !q.blocks.contains(String.valueOf(f.blockId))) return false;
        if (!q.types.contains(f.typeId)) return false;
        return inLocations(s, s.blocks.get(f.blockId), q.location);
    }

    /** Every condition of the query. */
    static boolean matches(Store s, Query q, Flat f) {
        if (!inScope(s, q, f)) return false;
        JsonObject bulk = s.bulks.get(f.bulkId);
        JsonObject block = s.blocks.get(f.blockId);
        if (!q.bulks.isEmpty() && !q.bulks.contains(String.valueOf(f.bulkId))) return false;
        if (q.settlement != null && quarterOrder(quarterKey(J.s(bulk, "settlementDate"))) > quarterOrder(q.settlement)) return false;
        if (q.ready && J.l(bulk, "buildingStatus", 0) < 2) return false;
        if (q.isNew && !J.b(block, "isNew")) return false;
        if (!q.rooms.isEmpty() && !roomsMatch(q.rooms, f)) return false;
        if (q.priceFrom != null && f.price < q.priceFrom) return false;
        if (q.priceTo != null && f.price > q.priceTo) return false;
        if (q.areaFrom != null && f.area < Math.floor(q.areaFrom)) return false;
        if (q.areaTo != null && f.area > q.areaTo + 0.999) return false;
        // A flat without a separate kitchen (a studio) or living area is not held to those ranges: the app
        // sends the facets' bounds, which leave such flats out, with every search.
        if (q.livingFrom != null && f.living > 0 && f.living < Math.floor(q.livingFrom)) return false;
        if (q.livingTo != null && f.living > q.livingTo + 0.999) return false;
        if (q.kitchenFrom != null && f.kitchen > 0 && f.kitchen < Math.floor(q.kitchenFrom)) return false;
        if (q.kitchenTo != null && f.kitchen > q.kitchenTo + 0.999) return false;
        if (q.floorFrom != null && q.floorFrom != 0 && f.floor < q.floorFrom) return false;
        if (q.floorTo != null && q.floorTo != 0 && f.floor > q.floorTo) return false;
        JsonObject section = s.sections.get(f.sectionId);
        int first = (int) J.l(section, "firstFloor", 1);
        if (q.notFirstFloor && f.floor == first) return false;
        if (q.notLastFloor && f.floor == first + J.l(section, "floors", 1) - 1) return false;
        if (q.hasFinish != null && (q.hasFinish == 1) != f.finish) return false;
        // Sold flats are off the market unless the status is asked for.
        if (q.status != null ? !csv(q.status).contains(f.status) : f.status.equals("sold")) return false;
        if (!q.attributes.isEmpty() && !attributes(s, f).containsAll(q.attributes)) return false;
        if (q.benefit != null && benefitsFor(s, f).stream().noneMatch(b -> q.benefit.equals(J.s(b, "slug")))) return false;
        long blockId = f.blockId;
        if (q.parkingType != null && q.parkingType > 0 && s.flats.values().stream().noneMatch(o -> o.blockId == blockId && o.typeId.equals("5"))) return false;
        if (q.hasStorehouse != null && q.hasStorehouse > 0 && s.flats.values().stream().noneMatch(o -> o.blockId == blockId && o.typeId.equals("6"))) return false;
        if (q.timeOnFoot != null && q.timeOnFoot > 0 && J.l(block, "timeOnFoot", 999) > q.timeOnFoot) return false;
        if (q.timeOnTransport != null && q.timeOnTransport > 0 && J.l(block, "timeOnTransport", 999) > q.timeOnTransport) return false;
        if (!q.districts.isEmpty()) {
            Set<String> own = new LinkedHashSet<>();
            own.add(J.s(block, "district"));
            for (JsonElement m : J.arr(block, "metroStations")) own.add(m.getAsString());
            if (own.stream().noneMatch(q.districts::contains)) return false;
        }
        return true;
    }

    /** "-1" (or "studio") is a studio, "3" stands for three rooms and more. */
    static boolean roomsMatch(Set<String> wanted, Flat f) {
        if (f.rooms.equals("studio")) return wanted.contains("-1") || wanted.contains("studio") || wanted.contains("0");
        if (!f.typeId.equals("1") && !f.typeId.equals("2")) return true;
        if (wanted.contains(f.rooms)) return true;
        try {
            return Integer.parseInt(f.rooms) >= 3 && wanted.contains("3");
        } catch (NumberFormatException e) {
            return false;
        }
    }

    static Comparator<Flat> order(Query q) {
        Comparator<Flat> c = switch (q.sortBy == null ? "" : q.sortBy) {
            case "price" -> Comparator.comparingLong(f -> f.price);
            case "floor" -> Comparator.comparingInt(f -> f.floor);
            case "area" -> Comparator.comparingDouble(f -> f.area);
            case "rooms" -> Comparator.comparingInt(f -> f.rooms.equals("studio") ? 0 : Integer.parseInt(f.rooms));
            default -> null;
        };
        if (c == null) return Comparator.comparingLong(f -> f.id);
        if ("desc".equalsIgnoreCase(q.orderBy)) c = c.reversed();
        return c.thenComparingLong(f -> f.id);
    }

    /**
     * The v2/filter answer. With filter=1: the facets (price, area and floor ranges of the scope,
     * buildings, settlement quarters, districts, benefits, attributes) and the count of flats that
     * meet every condition. With filter=0: the same count and one page of those flats, sorted.
     */
    static JsonObject filter(Store s, Query q, boolean facets) {
        List<Flat> scope = s.flats.values().stream().filter(f -> inScope(s, q, f)).toList();
        List<Flat> hits = scope.stream().filter(f -> matches(s, q, f)).sorted(order(q)).toList();
        JsonObject out = J.o("count", hits.size());
        if (facets) {
            out.add("price", J.o("min", scope.stream().mapToLong(f -> f.price).min().orElse(0), "max", scope.stream().mapToLong(f -> f.price).max().orElse(0)));
            out.add("floor", J.o("min", scope.stream().mapToInt(f -> f.floor).min().orElse(0), "max", scope.stream().mapToInt(f -> f.floor).max().orElse(0)));
            out.add("area", J.o("all", range(scope, f -> f.area), "living", range(scope, f -> f.living), "kitchen", range(scope, f -> f.kitchen)));
            JsonArray bulks = new JsonArray();
            Set<String> quarters = new TreeSet<>(Comparator.comparingInt(Catalog::quarterOrder));
            Set<Long> bulkIds = new LinkedHashSet<>();
            Set<Long> blockIds = new LinkedHashSet<>();
            for (Flat f : scope) {
                bulkIds.add(f.bulkId);
                blockIds.add(f.blockId);
            }
            for (long id : bulkIds) {
                JsonObject b = s.bulks.get(id);
                quarters.add(quarterKey(J.s(b, "settlementDate")));
                bulks.add(J.o("id", String.valueOf(id), "name", J.s(b, "name"), "title", J.s(b, "name"),
                        "buildingStatus", String.valueOf(J.l(b, "buildingStatus", 0)), "settlementDate", J.s(b, "settlementDate"), "settlement", J.s(b, "settlementDate")));
            }
            out.add("bulk", bulks);
            JsonArray settlement = new JsonArray();
            for (String k : quarters) settlement.add(settlementOption(k));
            out.add("settlement", settlement);
            JsonArray districts = new JsonArray();
            JsonObject byId = districtById(s);
            Set<String> seen = new LinkedHashSet<>();
            for (long bid : blockIds) {
                JsonObject block = s.blocks.get(bid);
                List<String> ids = new ArrayList<>();
                ids.add(J.s(block, "district"));
                for (JsonElement m : J.arr(block, "metroStations")) ids.add(m.getAsString());
                for (String id : ids) if (byId.has(id) && seen.add(id)) districts.add(byId.get(id));
            }
            out.add("district", districts);
            out.add("attributes", s.seedArray("attributes").deepCopy());
            out.add("benefits", s.seedArray("benefitStickers").deepCopy());
            JsonArray groups = new JsonArray();
            for (String group : List.of("mortgage", "cash")) {
                JsonArray data = new JsonArray();
                for (JsonElement e : s.seedArray("benefits")) {
                    JsonObject b = e.getAsJsonObject();
                    if (!group.equals(J.s(b, "group"))) continue;
                    data.add(J.o("id", J.l(b, "id", 0), "slug", J.s(b, "slug"), "isModal", false, "name", J.s(b, "name"),
                            "title", J.s(b, "name"), "description", J.s(b, "description"), "color", stickerColor(s, J.l(b, "stickerId", 0)),
                            "descriptionFlat", J.s(b, "description"), "nameFlat", J.s(b, "name"), "paymentType", J.s(b, "paymentType"),
                            "sort", J.s(b, "id"), "typeId", J.l(b, "paymentType", 0), "typeUrl", J.s(b, "slug")));
                }
                groups.add(J.o("name", group.equals("cash") ? "Скидки" : "Ипотека", "data", data));
            }
            out.add("benefitStickers", groups);
            out.add("blocks", new JsonArray());
        } else {
            int limit = q.limit == null || q.limit <= 0 ? hits.size() : q.limit;
            int from = Math.min(hits.size(), (q.page - 1) * limit);
            int to = Math.min(hits.size(), from + limit);
            JsonArray page = new JsonArray();
            for (Flat f : hits.subList(from, to)) page.add(pikFlat(s, f));
            out.add("blocks", J.a(J.o("flats", page)));
            out.addProperty("page", q.page);
            out.addProperty("pages", limit == 0 ? 0 : (hits.size() + limit - 1) / limit);
        }
        return out;
    }

    static String stickerColor(Store s, long id) {
        for (JsonElement e : s.seedArray("benefitStickers")) if (J.l(e.getAsJsonObject(), "id", -1) == id) return J.s(e.getAsJsonObject(), "color");
        return null;
    }

    private static JsonObject range(List<Flat> flats, java.util.function.ToDoubleFunction<Flat> v) {
        double min = flats.stream().mapToDouble(v).filter(x -> x > 0).min().orElse(0);
        double max = flats.stream().mapToDouble(v).max().orElse(0);
        return J.o("min", (int) Math.floor(min), "max", (int) Math.ceil(max));
    }

    /** v2/filter?onlyBlocks=1: the complexes having at least one flat that meets every condition. */
    static JsonArray onlyBlocks(Store s, Query q) {
        JsonArray out = new JsonArray();
        for (JsonObject block : s.blocks.values()) {
            long id = J.l(block, "id", 0);
            if (!inLocations(s, block, q.location)) continue;
            Predicate<Flat> hit = f -> matches(s, q, f);
            if (s.flats.values().stream().noneMatch(f -> f.blockId == id && hit.test(f))) continue;
            out.add(blockJson(s, block, q.types, hit));
        }
        return out;
    }

    // ---------------------------------------------------------------- routes

    static void routes(Http.Router r, Store s) {
        r.on("GET", "/v1/location", req -> Resp.json(s.seedArray("regions").deepCopy()));

        r.on("GET", "/v2/offer/special", req -> {
            Set<String> locs = csv(req.q("locations"));
            JsonArray out = new JsonArray();
            for (JsonElement e : s.seedArray("offers")) {
                JsonObject o = e.getAsJsonObject();
                boolean in = locs.isEmpty();
                for (JsonElement l : J.arr(o, "locations")) in |= locs.contains(l.getAsString());
                if (!in) continue;
                // The app drops the first four characters of "mobile" and puts "https://" in front.
                out.add(J.o("id", J.s(o, "id"), "title", J.s(o, "title"), "url", J.s(o, "url"),
                        "mobile", "////" + img(J.s(o, "image")).substring("https://".length()), "desktop", img(J.s(o, "image"))));
            }
            return Resp.json(out);
        });

        r.on("GET", "/v1/stories", req -> {
            Set<String> locs = csv(req.q("locationIds"));
            JsonArray list = new JsonArray();
            for (JsonElement e : s.seedArray("stories")) {
                JsonObject st = e.getAsJsonObject();
                boolean in = locs.isEmpty();
                for (JsonElement l : J.arr(st, "locations")) in |= locs.contains(l.getAsString());
                if (!in) continue;
                String id = J.s(st, "id");
                list.add(J.o("title", J.s(st, "title"), "name", J.s(st, "name"), "nameColor", J.s(st, "nameColor"),
                        "background", J.s(st, "background"), "text", J.s(st, "text"),
                        "cover", J.o("mobile", img("story-" + id + "-cover")), "image", J.o("mobile", img("story-" + id)),
                        "video", J.o("mobile", ""), "button", st.get("button"), "type", J.s(st, "type"), "lottie", ""));
            }
            return Resp.json(J.o("list", list));
        });

        r.on("GET", "/v1/block", req -> {
            Set<String> types = req.q("types") == null ? null : csv(req.q("types"));
            String blockId = req.q("block_id");
            if (blockId != null && !blockId.isBlank()) {
                return Resp.json(blockJson(s, block(s, Long.parseLong(blockId)), types, f -> true));
            }
            // A bank's program lists only the projects it covers.
            String program = req.q("mortgage_guid");
            JsonArray covered = new JsonArray();
            int pid = 0;
            for (JsonElement e : s.seedArray("mortgagePrograms")) {
                if (Store.guidOf("program", ++pid).equals(program)) covered = J.arr(e.getAsJsonObject(), "blocks");
            }
            JsonArray out = new JsonArray();
            for (JsonObject block : s.blocks.values()) {
                if (!inLocations(s, block, req.q("locations"))) continue;
                long id = J.l(block, "id", 0);
                if (program != null && !covered.contains(J.el(id))) continue;
                if (types != null && s.flats.values().stream().noneMatch(f -> f.blockId == id && types.contains(f.typeId))) continue;
                out.add(blockJson(s, block, types, f -> true));
            }
            return Resp.json(out);
        });

        r.on("GET", "/v2/filter", req -> {
            Query q = Query.of(req);
            if ("1".equals(req.q("onlyBlocks"))) return Resp.json(onlyBlocks(s, q));
            return Resp.json(filter(s, q, "1".equals(req.q("filter"))));
        });

        r.on("GET", "/v1/search", req -> {
            String needle = req.q("q", "").toLowerCase(Locale.ROOT);
            JsonArray out = new JsonArray();
            for (JsonObject block : s.blocks.values()) {
                String hay = (J.s(block, "name") + " " + J.s(block, "address") + " " + J.s(block, "metro")).toLowerCase(Locale.ROOT);
                if (!needle.isEmpty() && !hay.contains(needle)) continue;
                JsonObject b = blockJson(s, block, null, f -> true);
                out.add(J.o("id", J.l(block, "id", 0), "name", J.s(block, "name"),
                        "time_on_transport", String.valueOf(J.l(block, "timeOnTransport", 0)),
                        "time_on_foot", String.valueOf(J.l(block, "timeOnFoot", 0)),
                        "timeOnTransport", J.l(block, "timeOnTransport", 0), "timeOnFoot", J.l(block, "timeOnFoot", 0),
                        "metro", J.s(block, "metro"), "metroColor", J.s(b, "metroColor"),
                        "addressObjectForShow", J.s(block, "address"), "address", J.s(block, "address"),
                        "locations", b.get("locations"), "isPremium", J.b(block, "isPremium"),
                        "timeOnFootInHoursAndMinutes", b.get("timeOnFootInHoursAndMinutes"),
                        "timeOnTransportInHoursAndMinutes", b.get("timeOnTransportInHoursAndMinutes")));
            }
            return Resp.json(out);
        });

        r.on("GET", "/v1/bulk", req -> {
            long blockId = req.ql("block_id") == null ? 0 : req.ql("block_id");
            Set<String> types = csv(req.q("type"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject bulk : s.bulks.values()) {
                if (J.l(bulk, "blockId", 0) != blockId) continue;
                if (!types.isEmpty() && !types.contains(J.s(bulk, "typeId"))) continue;
                list.add(pikBulk(s, bulk));
            }
            if ("1".equals(req.q("progress"))) list.sort(Comparator.comparingDouble(b -> -J.d(J.obj(b, "progress"), "percent", 0)));
            return Resp.json(J.a(list));
        });

        r.on("GET", "/v1/bulk/chessplan", req -> Resp.json(chessPlan(s, req.ql("block_id") == null ? 0 : req.ql("block_id"), csv(req.q("types")))));

        r.on("GET", "/v1/block/genplan", req -> Resp.json(genPlan(s, req.ql("block_id") == null ? 0 : req.ql("block_id"), csv(req.q("type")))));

        r.on("GET", "/v1/content/page", req -> Resp.json(contentPage(s, block(s, req.ql("blockId") == null ? 0 : req.ql("blockId")))));

        r.on("GET", "/v1/showroom", req -> {
            Set<String> locs = csv(req.q("location"));
            JsonArray out = new JsonArray();
            for (JsonElement e : s.seedArray("showrooms")) {
                JsonObject sh = e.getAsJsonObject();
                if (!locs.isEmpty() && !locs.contains(J.s(sh, "location"))) continue;
                JsonObject block = block(s, J.l(sh, "block", 0));
                JsonObject office = J.obj(block, "office");
                out.add(J.o("block", J.o("name", J.s(block, "name"), "slug", J.s(sh, "slug"), "id", J.l(block, "id", 0)),
                        "office", J.o("id", J.l(office, "id", 0), "timezone", J.s(office, "timezone"))));
            }
            return Resp.json(out);
        });

        r.on("GET", "/v2/flat", req -> Resp.json(cardFlat(s, s.flat(req.ql("id") == null ? 0 : req.ql("id")))));

        r.on("GET", "/v1/flat", req -> Resp.json(bookingFlat(s, s.flatByGuid(req.q("flat_guid")))));

        r.on("GET", "/v2/flat/mortgage", req -> {
            Flat f;
            Long bookingId = req.ql("bookingId");
            if (req.q("flatId") != null) {
                f = s.flat(req.ql("flatId"));
            } else if (bookingId != null) {
                Store.User u = s.user(req);
                f = u.bookings.stream().filter(b -> b.id == bookingId).findFirst()
                        .map(b -> s.flat(b.flatId)).orElseThrow(() -> new Fail(404, "ERR_BOOKING_NOT_FOUND", "no booking " + bookingId));
            } else {
                throw new Fail(400, "ERR_BAD_PARAM", "flatId or bookingId is required");
            }
            // The benefit comes as its id (flat card) or its guid (bookings list).
            String benefitId = req.q("benefitId");
            JsonObject benefits = benefits(s, f, req.ql("initialPayment"), req.qi("loanTerm"), null);
            long minFee = Long.MAX_VALUE;
            for (JsonElement e : J.arr(benefits, "mortgage")) {
                JsonObject b = e.getAsJsonObject();
                if (benefitId != null && !benefitId.isBlank() && !benefitId.equals(J.s(b, "id")) && !benefitId.equals(J.s(b, "guid"))) continue;
                minFee = Math.min(minFee, J.l(J.obj(b, "mortgage"), "minMonthFee", Long.MAX_VALUE));
            }
            return Resp.json(J.o("minMonthFee", minFee == Long.MAX_VALUE ? 0 : minFee, "benefits", benefits));
        });
    }

    /** v1/flat?flat_guid: booking terms of the flat (FlatData) plus the card fields the estate card reads. */
    static JsonObject bookingFlat(Store s, Flat f) {
        JsonObject block = s.blocks.get(f.blockId);
        JsonObject o = cardFlat(s, f);
        o.addProperty("saleSchemeId", f.typeId.equals("1") ? 1 : 2);
        o.add("booking", J.o("cost", bookingCost(f), "status", f.status.equals("free") ? "active" : "disable", "period", 7));
        o.add("block", J.o("id", f.blockId, "name", J.s(block, "name"), "guid", J.s(block, "guid")));
        o.addProperty("interior", f.finish);
        o.addProperty("white_box", false);
        o.addProperty("furniture", false);
        o.addProperty("is_moscow_mo", locationsOf(s, block).stream().anyMatch(l -> l.equals("2") || l.equals("3")));
        o.add("layout", J.o("image", img("plan-" + f.layoutKey), "render", img("render-" + f.layoutKey),
                "floor", img("floor-" + f.sectionId + "-" + f.floor), "svg", svg("plan-" + f.layoutKey),
                "floorSvg", svg("floor-" + f.sectionId + "-" + f.floor), "area", roomAreas(f), "name", layoutName(f)));
        // The BTI's measured area: the project's, plus the difference its measurement found for the customer's opportunity.
        double areaDelta = s.usersByPhone.values().stream().flatMap(u -> u.opportunities.stream()).filter(st -> st.flatId == f.id)
                .mapToDouble(st -> J.d(st.data, "areaDelta", 0)).findFirst().orElse(0);
        o.addProperty("number_bti", f.number);
        o.addProperty("cadastralNumber", String.format(Locale.ROOT, "77:01:%07d:%d", f.sectionId, f.id % 100_000));
        o.addProperty("area_project", f.area);
        o.addProperty("area_bti", Math.round((f.area + areaDelta) * 10) / 10.0);
        J.obj(o, "bulk").addProperty("type", J.s(s.bulks.get(f.bulkId), "typeId"));
        return o;
    }

    /**
     * Chess plan of a block's bulks of the given types; "bulks": null when there are none (the app reads that as "none").
     * A place's number comes also as apartment_number, which the booking's parameters read for a parking place or storeroom.
     */
    static JsonObject chessPlan(Store s, long blockId, Set<String> types) {
        JsonArray bulks = new JsonArray();
        for (JsonObject bulk : s.bulks.values()) {
            if (J.l(bulk, "blockId", 0) != blockId) continue;
            if (!types.isEmpty() && !types.contains(J.s(bulk, "typeId"))) continue;
            JsonObject b = pikBulk(s, bulk);
            JsonArray sections = new JsonArray();
            for (JsonElement se : J.arr(bulk, "sections")) {
                JsonObject section = se.getAsJsonObject();
                long sid = J.l(section, "id", 0);
                Map<Integer, List<Flat>> byFloor = new TreeMap<>();
                for (Flat f : s.flats.values()) if (f.sectionId == sid) byFloor.computeIfAbsent(f.floor, k -> new ArrayList<>()).add(f);
                JsonObject floors = new JsonObject();
                for (Map.Entry<Integer, List<Flat>> e : byFloor.entrySet()) {
                    JsonArray fl = new JsonArray();
                    long min = Long.MAX_VALUE;
                    for (Flat f : e.getValue()) {
                        if (f.status.equals("free")) min = Math.min(min, f.price);
                        fl.add(J.o("id", f.id, "guid", f.guid, "number", f.number, "apartment_number", f.number, "area", f.area, "price", f.price,
                                "discount", 0, "status", f.status, "bookingStatus", f.status.equals("free") ? "active" : f.status,
                                "coords", coords(f), "type_id", Integer.parseInt(f.typeId), "rooms", wireRooms(f), "floor", f.floor));
                    }
                    floors.add(String.valueOf(e.getKey()), J.o("price", String.valueOf(min == Long.MAX_VALUE ? 0 : min),
                            "plans", img("level-" + sid + "-" + e.getKey()), "plan", svg("level-" + sid + "-" + e.getKey()), "flats", fl));
                }
                sections.add(J.o("id", sid, "name", "Секция " + J.l(section, "number", 1), "number", J.l(section, "number", 1), "floors", floors));
            }
            b.add("sections", sections);
            bulks.add(b);
        }
        return J.o("bulks", bulks.isEmpty() ? null : bulks);
    }

    /**
     * The SVG plan of a section's level, named "level-{section}-{floor}.svg" as chessPlan hands it out: each place is
     * a shape at its coords whose id is its number, the id the plan page (parking_svg.html) marks and taps by.
     */
    static String levelPlan(Store s, String name) {
        String level = name.replaceFirst("^level-", "").replaceFirst("\\.svg$", "");
        long section = Long.parseLong(level.substring(0, level.indexOf('-')));
        int floor = Integer.parseInt(level.substring(level.indexOf('-') + 1));
        StringBuilder places = new StringBuilder();
        int width = 10;
        for (Flat f : s.flats.values()) {
            if (f.sectionId != section || f.floor != floor) continue;
            int x = (f.indexOnFloor - 1) * 110 + 10;
            width = Math.max(width, x + 110);
            places.append("<path id=\"").append(f.number).append("\" d=\"").append(coords(f)).append("\" fill=\"#E5E5EA\" stroke=\"#8E8E93\"/>")
                    .append("<text x=\"").append(x + 40).append("\" y=\"55\" font-size=\"16\" fill=\"#2A2A2A\" pointer-events=\"none\">").append(f.number).append("</text>");
        }
        return "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"" + width + "\" height=\"100\" viewBox=\"0 0 " + width + " 100\">" + places + "</svg>";
    }

    /** GenPlanFromNet: one plan image and, per plan, the block's bulks with their hints and counts (rooms as the card names them: "studio", "1", ...). */
    static JsonObject genPlan(Store s, long blockId, Set<String> types) {
        JsonObject block = block(s, blockId);
        JsonArray bulks = new JsonArray();
        int i = 0;
        for (JsonObject bulk : s.bulks.values()) {
            if (J.l(bulk, "blockId", 0) != blockId) continue;
            if (!types.isEmpty() && !types.contains(J.s(bulk, "typeId"))) continue;
            long id = J.l(bulk, "id", 0);
            List<Flat> fl = s.flats.values().stream().filter(f -> f.bulkId == id).toList();
            List<Flat> free = fl.stream().filter(f -> f.status.equals("free")).toList();
            Map<String, Long> minByRooms = new TreeMap<>();
            for (Flat f : free) minByRooms.merge(f.rooms, f.price, Math::min);
            JsonArray flatsByRooms = new JsonArray();
            minByRooms.forEach((rooms, min) -> flatsByRooms.add(J.o("rooms", rooms, "min_price", String.valueOf(min))));
            int status = (int) J.l(bulk, "buildingStatus", 0);
            bulks.add(J.o("id", id, "hint", J.o("left", (20 + 25 * i) + "%", "top", (30 + 10 * i) + "%"), "type_id", J.s(bulk, "typeId"),
                    "discount", 0, "title", J.s(bulk, "name"), "finish", J.b(bulk, "finish") ? 1 : 0,
                    "flats_free", free.size(), "flats_reserved", (int) fl.stream().filter(f -> f.status.equals("reserve")).count(),
                    "min_price", String.valueOf(free.stream().mapToLong(f -> f.price).min().orElse(0)),
                    "settlement", Settlements.DMY.format(LocalDate.parse(J.s(bulk, "settlementDate"))), "title_short", J.s(bulk, "name").replaceAll("\\D+", ""),
                    "hasNewPrice", 0, "flats", flatsByRooms,
                    "progress", J.o("id", status, "text", J.s(J.obj(bulk, "progress"), "text")),
                    "is_new", J.b(block, "isNew"), "status", status == 2 ? "done" : "building",
                    "elevator", J.o("names", J.a("Пассажирский", "Грузовой")), "is_booking", !free.isEmpty()));
            i++;
        }
        JsonArray social = J.a(J.o("socialPopup", true, "title", "Детский сад", "URL", "https://www.developer.example/social/kindergarten",
                "day", "пн–пт", "phone", "+74950000000", "start", "07:00", "end", "19:00", "open", "2026", "planOpen", "2026",
                "description", "Детский сад на 150 мест", "progress", "40", "status", "building", "coords", "50%,60%",
                "discount", null, "hint", J.o("left", "50%", "top", "60%"), "others", false));
        return J.o("plans", J.a(img("genplan-" + blockId)), "compas_deg", J.a(30), "titles", J.a(J.s(block, "name")),
                "bulks", J.a(bulks), "social", J.a(social));
    }

    /** ContentObject: slider, about text, two card sets and the excursion banner of a complex. */
    static JsonObject contentPage(Store s, JsonObject block) {
        long id = J.l(block, "id", 0);
        String name = J.s(block, "name");
        JsonArray slides = new JsonArray();
        for (int i = 1; i <= 3; i++) {
            JsonObject image = J.o("url", img("block-" + id + "-slide-" + i), "title", name, "color", "#2A2A2A",
                    "normal", J.o("jpeg", img("block-" + id + "-slide-" + i), "webp", img("block-" + id + "-slide-" + i)));
            slides.add(item("slide", i, name, J.o("desktop", image, "mobile", image)));
        }
        JsonArray cards = new JsonArray();
        String[][] life = {{"Школа", "Школа на 550 мест во дворе"}, {"Парк", "Прогулочный парк у дома"},
                {"Спорт", "Спортивные площадки и воркаут"}, {"Магазины", "Торговые помещения на первых этажах"}};
        for (int i = 0; i < life.length; i++) {
            JsonObject image = J.o("url", img("block-" + id + "-life-" + (i + 1)), "title", life[i][0], "color", "#FFFFFF", "normal", null);
            JsonObject it = item("card", i + 1, life[i][0], J.o("desktop", image, "mobile", image));
            it.addProperty("header", life[i][0]);
            it.addProperty("description", life[i][1]);
            it.add("preview", J.o("desktop", image, "mobile", image));
            it.add("visual", J.a(J.o("desktop", image, "mobile", image)));
            cards.add(it);
        }
        JsonObject text = J.o("id", 1, "type", "text", "shortText", "<p>" + J.s(block, "descriptionShort") + "</p>",
                "mainText", "<p>" + J.s(block, "description") + "</p>", "content", null, "items", null);
        JsonObject excursion = J.o("id", 2, "type", "excursions", "shortText", null, "mainText", null,
                "content", J.o("image", J.o("empty", "//cdn.developer.example/img/excursion-empty.png", "filled", "//cdn.developer.example/img/excursion-" + id + ".png")), "items", null);
        JsonArray content = J.a(
                section("slider", null, null, J.o("id", 3, "type", "slider", "shortText", null, "mainText", null, "content", null, "items", slides)),
                section("text", "О проекте", null, text),
                section("cardsBig", "Инфраструктура", "<p>Всё нужное рядом с домом</p>", J.o("id", 4, "type", "card", "shortText", null, "mainText", null, "content", null, "items", cards)),
                section("cardsMedium", "Жизнь в квартале", "<p>Чем заняться рядом</p>", J.o("id", 5, "type", "card", "shortText", null, "mainText", null, "content", null, "items", cards)),
                section("excursions", "Экскурсия", null, excursion));
        return J.o("name", name, "seo", J.o("name", name, "description", J.s(block, "descriptionShort"), "image", img("block-" + id)), "content", content);
    }

    private static JsonObject section(String type, String title, String description, JsonObject data) {
        return J.o("type", type, "title", title, "description", description == null ? "" : description, "keyForOld", type,
                "navigationId", type, "navigation", title == null ? null : J.o("text", title, "anchor", type), "data", J.a(data));
    }

    private static JsonObject item(String type, long id, String title, JsonObject image) {
        return J.o("type", type, "id", id, "blockId", null, "title", title, "subtitle", null, "header", null, "description", null,
                "link", null, "targetBlank", false, "bottomText", false, "column", 1, "titleTimeline", null, "buttonText", null,
                "buttonLink", null, "backgroundColor", null, "alignCenter", false, "preview", image, "video", null, "visual", null, "image", image);
    }
}
