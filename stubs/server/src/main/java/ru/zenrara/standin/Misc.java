package ru.zenrara.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import ru.zenrara.standin.Http.Fail;
import ru.zenrara.standin.Http.Req;
import ru.zenrara.standin.Http.Resp;
import ru.zenrara.standin.Store.Upload;
import ru.zenrara.standin.Store.User;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the app's server: everything around the catalogue and the account. App version,
 * news, the CMS (Strapi) entries, document tasks and uploads with the files they serve, callbacks,
 * complaints, feedback, surveys, mortgage applications and programs, excursion and video
 * appointments, e-signatures, and the support chat.
 */
final class Misc {
    static final Locale RU = Locale.forLanguageTag("ru");

    private Misc() {
    }

    static void routes(Http.Router r, Store s) {
        r.on("GET", "/v1/app", req -> Resp.json(J.o("android", J.o("version", J.s(J.obj(s.seed, "app"), "version"),
                "source", J.s(J.obj(s.seed, "app"), "source")))));

        news(r, s);
        strapi(r, s);
        documents(r, s);
        contact(r, s);
        mortgage(r, s);
        appointments(r, s);
        Chat.routes(r, s);

        r.on("GET", "/v1/eds", req -> {
            User u = s.user(req);
            JsonArray eds = new JsonArray();
            for (JsonElement e : J.arr(u.data, "eds")) {
                JsonObject ed = e.getAsJsonObject().deepCopy();
                ed.add("customer", J.o("id", u.id(), "guid", J.s(u.data, "guid"), "name", (J.s(u.data, "lastName", "") + " " + J.s(u.data, "firstName", "")).trim(), "phone", u.phone()));
                ed.addProperty("bookingId", (String) null);
                ed.addProperty("isSettlement", true);
                eds.add(ed);
            }
            JsonArray signatures = new JsonArray();
            for (JsonElement e : J.arr(u.data, "signatures")) signatures.add(signature(e.getAsJsonObject()));
            boolean active = false;
            for (JsonElement e : eds) active |= "686340005".equals(J.s(e.getAsJsonObject(), "statusId"));
            return Resp.json(J.o("isEDSavailable", true, "canCreateNewEds", !active, "eds", eds, "signatures", signatures));
        });

        // Third-party analytics the flat card and the parking screen post to: accepted, ignored.
        r.on("POST", "/v3/operations/async", req -> Resp.json(J.o("status", "Success")));
        // The connectivity check resolves and may fetch this.
        r.on("GET", "/", req -> Resp.text(200, "text/html; charset=utf-8", "<html><body>ok</body></html>"));

        files(r, s);
    }

    static JsonObject signature(JsonObject sig) {
        return J.o("id", J.l(sig, "id", 0), "certCenterId", J.l(sig, "certCenterId", 0), "appName", J.s(sig, "appName"),
                "certCenter", J.s(sig, "certCenter"), "created", J.s(sig, "created"), "signedAt", J.s(sig, "signedAt"),
                "status", J.s(sig, "status"), "statusId", J.s(sig, "statusId"),
                "signatureType", J.o("isApp", J.b(sig, "isApp"), "isSms", J.b(sig, "isSms")),
                "edsGuid", J.s(sig, "edsGuid"), "guid", J.s(sig, "guid"), "isActive", J.l(sig, "isActive", 0),
                "processId", J.l(sig, "processId", 0), "documents", J.arr(sig, "documents").deepCopy());
    }

    // ------------------------------------------------------------------ news

    static void news(Http.Router r, Store s) {
        r.on("GET", "/v2/news/articles", req -> {
            List<String> and = new ArrayList<>(Catalog.csv(req.q("andTags")));
            List<String> excluded = new ArrayList<>(Catalog.csv(req.q("excludedTags")));
            int limit = req.qi("limit") == null ? 10 : req.qi("limit");
            boolean pin = !"false".equals(req.q("pin"));
            List<JsonObject> hits = new ArrayList<>();
            for (JsonElement e : s.seedArray("news")) {
                JsonObject n = e.getAsJsonObject();
                List<String> tags = new ArrayList<>();
                for (JsonElement t : J.arr(n, "tags")) tags.add(t.getAsString());
                if (!tags.containsAll(and) || tags.stream().anyMatch(excluded::contains)) continue;
                hits.add(n);
            }
            hits.sort((a, b) -> {
                if (pin && J.b(a, "pin") != J.b(b, "pin")) return J.b(a, "pin") ? -1 : 1;
                return J.s(b, "publishedAt").compareTo(J.s(a, "publishedAt"));
            });
            JsonArray items = new JsonArray();
            for (JsonObject n : hits.subList(0, Math.min(limit, hits.size()))) items.add(article(s, n, false));
            return Resp.json(J.o("items", items, "total", hits.size()));
        });
        r.on("GET", "/v2/news/articles/entity/block/{guid}", req -> {
            String guid = req.params.get("guid");
            JsonObject block = null;
            for (JsonObject b : s.blocks.values()) if (guid.equals(J.s(b, "guid")) || guid.equals(J.s(b, "id"))) block = b;
            if (block == null) throw new Fail(404, "ERR_BLOCK_NOT_FOUND", "no block " + guid);
            List<String> excluded = new ArrayList<>(Catalog.csv(req.q("excludedTags")));
            JsonArray items = new JsonArray();
            for (JsonElement e : s.seedArray("news")) {
                JsonObject n = e.getAsJsonObject();
                if (J.l(n, "block", -1) != J.l(block, "id", 0)) continue;
                boolean skip = false;
                for (JsonElement t : J.arr(n, "tags")) skip |= excluded.contains(t.getAsString());
                if (!skip) items.add(article(s, n, false));
            }
            return Resp.json(J.o("items", items, "total", items.size()));
        });
        r.on("GET", "/v2/news/articles/{id}", req -> {
            for (JsonElement e : s.seedArray("news")) {
                JsonObject n = e.getAsJsonObject();
                if (J.s(n, "id").equals(req.params.get("id"))) return Resp.json(article(s, n, true));
            }
            throw new Fail(404, "ERR_NEWS_NOT_FOUND", "no article " + req.params.get("id"));
        });

        // Construction photos by bulk (and block): years -> months -> dates -> images.
        r.on("GET", "/v1/news", req -> {
            Long bulkId = req.ql("bulk_id");
            JsonObject bulk = bulkId == null ? null : s.bulks.get(bulkId);
            if (bulk == null && req.ql("block_id") != null) {
                for (JsonObject b : s.bulks.values()) if (J.l(b, "blockId", 0) == req.ql("block_id")) {
                    bulk = b;
                    break;
                }
            }
            if (bulk == null) return Resp.json(J.o("years", new JsonArray()));
            long id = J.l(bulk, "id", 0);
            Map<Integer, Map<Integer, JsonArray>> tree = new LinkedHashMap<>();
            LocalDate d = LocalDate.now().withDayOfMonth(10);
            for (int i = 0; i < 4; i++) {
                LocalDate shot = d.minusMonths(i);
                JsonArray images = new JsonArray();
                for (int k = 1; k <= 3; k++) {
                    images.add(J.o("title", "Фото " + k, "url", "//cdn.developer.example/img/progress-" + id + "-" + shot + "-" + k + ".png",
                            "photo", "//cdn.developer.example/img/progress-" + id + "-" + shot + "-" + k + ".png"));
                }
                JsonObject date = J.o("date", Settlements.DMY.format(shot), "title", J.s(J.obj(bulk, "progress"), "text"),
                        "description", J.s(bulk, "name") + ": " + J.s(J.obj(bulk, "progress"), "text"), "images", images);
                tree.computeIfAbsent(shot.getYear(), y -> new LinkedHashMap<>())
                        .computeIfAbsent(shot.getMonthValue(), m -> new JsonArray()).add(date);
            }
            JsonArray years = new JsonArray();
            tree.forEach((year, months) -> {
                JsonArray ms = new JsonArray();
                months.forEach((month, dates) -> ms.add(J.o("month", month, "dates", dates)));
                years.add(J.o("year", String.valueOf(year), "months", ms));
            });
            return Resp.json(J.o("years", years));
        });
    }

    static JsonObject article(Store s, JsonObject n, boolean full) {
        String id = J.s(n, "id");
        JsonObject block = J.l(n, "block", -1) > 0 ? s.blocks.get(J.l(n, "block", -1)) : null;
        // publishedAt goes out as Unix seconds: the news grid and the complex card parse it as a number.
        long published = LocalDate.parse(J.s(n, "publishedAt")).atStartOfDay(ZoneOffset.UTC).toEpochSecond();
        JsonObject o = J.o("id", J.l(n, "id", 0), "title", J.s(n, "title"), "publishedAt", String.valueOf(published),
                "preview", Catalog.img("news-" + id), "blockName", block == null ? " " : J.s(block, "name"),
                "tags", J.arr(n, "tags").deepCopy(), "pin", J.b(n, "pin"));
        if (full) {
            o.addProperty("text", J.s(n, "text"));
            o.addProperty("content", J.s(n, "text"));
            o.add("images", J.a(Catalog.img("news-" + id), Catalog.img("news-" + id + "-2")));
        }
        return o;
    }

    // ------------------------------------------------------------------ Strapi and the other CMS

    static void strapi(Http.Router r, Store s) {
        r.on("GET", "/metro-stations", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.seedArray("metroStations")) out.add(Catalog.metro(s, J.l(e.getAsJsonObject(), "id", 0)));
            return Resp.json(out);
        });
        r.on("GET", "/client-reminders", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : J.arr(J.obj(s.seed, "cms"), "clientReminders")) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                c.addProperty("commercialOnly", false);
                out.add(c);
            }
            return Resp.json(out);
        });
        r.on("GET", "/settlement-block", req -> Resp.json(s.cms("settlementBlock").deepCopy()));
        r.on("GET", "/benifit-control", req -> Resp.json(s.cms("benefitControl").deepCopy()));
        r.on("GET", "/modal-app", req -> Resp.json(s.cms("modalApp").deepCopy()));
        r.on("GET", "/technical-modal", req -> Resp.json(s.cms("technicalModal").deepCopy()));
        r.on("GET", "/benefit", req -> {
            JsonObject b = s.cms("benefit").deepCopy();
            return Resp.json(J.o("activeApp", J.b(b, "activeApp"), "name", J.s(b, "name"), "data", b));
        });
        r.on("GET", "/How-To-Buy", req -> Resp.json(s.cms("howToBuy").deepCopy()));
        r.on("GET", "/How-To-Buy-Features", req -> Resp.json(J.arr(J.obj(s.seed, "cms"), "howToBuyFeatures").deepCopy()));
        r.on("GET", "/How-To-Byu-Hovers", req -> Resp.json(J.arr(J.obj(s.seed, "cms"), "howToBuyHovers").deepCopy()));
        r.on("GET", "/client-buy-themes", req -> Resp.json(J.arr(J.obj(s.seed, "cms"), "clientBuyThemes").deepCopy()));
    }

    // ------------------------------------------------------------------ tasks, uploads, files

    static void documents(Http.Router r, Store s) {
        r.on("GET", "/v1/customer/task", req -> {
            User u = s.user(req);
            JsonArray out = new JsonArray();
            for (JsonObject t : u.tasks) {
                JsonArray docs = new JsonArray();
                for (JsonElement d : J.arr(t, "documents")) {
                    JsonObject doc = d.getAsJsonObject();
                    docs.add(J.o("guid", J.s(doc, "guid"), "sendToCrm", J.b(doc, "sendToCrm"), "customerGuid", J.s(u.data, "guid"),
                            "type", J.s(doc, "type"), "typeGuid", J.s(doc, "typeGuid"), "typeDescription", J.s(doc, "typeDescription"),
                            "files", J.arr(doc, "files").deepCopy()));
                }
                out.add(J.o("id", J.l(t, "id", 0), "guid", J.s(t, "guid"), "status", J.obj(t, "status"),
                        "customers", J.a(J.o("id", u.id(), "guid", J.s(u.data, "guid"),
                                "name", (J.s(u.data, "lastName", "") + " " + J.s(u.data, "firstName", "") + " " + J.s(u.data, "middleName", "")).trim(),
                                "isMainClient", true, "documents", docs))));
            }
            return Resp.json(out);
        });

        // Attaches uploaded files to a task's document.
        r.on("POST", "/v1/customer/taskdocument", req -> {
            User u = s.user(req);
            JsonObject b = req.json();
            JsonObject doc = taskDocument(u, J.s(b, "documentGuid", J.s(b, "guid")));
            JsonArray attaches = b.has("documents") ? J.arr(b, "documents") : J.arr(b, "attaches");
            JsonArray files = J.arr(doc, "files");
            if (!doc.has("files")) doc.add("files", files);
            for (JsonElement e : attaches) {
                Upload up = uploadIn(s, e.getAsJsonObject());
                String guid = up.guid();
                files.add(J.o("id", up.id(), "name", up.name(), "attachmentGuid", guid, "url", uploadUrl(up),
                        "previewUrl", uploadUrl(up), "sort", files.size() + 1));
            }
            return Resp.json(J.o("success", true, "documentGuid", J.s(doc, "guid"), "files", files.deepCopy()));
        });
        r.on("DELETE", "/v1/customer/taskdocument", req -> {
            User u = s.user(req);
            String guid = req.q("attachment_guid");
            for (JsonObject t : u.tasks) {
                for (JsonElement d : J.arr(t, "documents")) {
                    JsonArray files = J.arr(d.getAsJsonObject(), "files");
                    for (int i = 0; i < files.size(); i++) {
                        JsonObject file = files.get(i).getAsJsonObject();
                        // A photo the app has just uploaded is named by the upload's id, as the upload answered it.
                        if (J.s(file, "attachmentGuid").equals(guid) || J.s(file, "id").equals(guid)) {
                            files.remove(i);
                            return Resp.json(J.o("success", true));
                        }
                    }
                }
            }
            throw new Fail(404, "ERR_ATTACHMENT_NOT_FOUND", "no attachment " + guid);
        });
        // Sends a document's files to the manager: the document leaves the list of tasks to do.
        r.on("POST", "/v1/customer/task", req -> {
            User u = s.user(req);
            JsonObject b = req.json();
            JsonObject doc = taskDocument(u, J.s(b, "documentGuid"));
            if (J.arr(doc, "files").isEmpty()) throw new Fail(422, "ERR_NO_FILES", "attach files first");
            doc.addProperty("sendToCrm", true);
            return Resp.json(J.o("success", true));
        });

        r.on("POST", "/v2/upload", req -> {
            JsonArray out = new JsonArray();
            for (Multipart.Part p : req.parts()) {
                if (p.fileName() == null) continue;
                Upload up = store(s, p);
                out.add(J.o("id", String.valueOf(up.id()), "originalName", up.name(), "url", uploadUrl(up), "previewUrl", uploadUrl(up), "guid", up.guid()));
            }
            if (out.isEmpty()) throw new Fail(422, "ERR_NO_FILE", "no file part");
            return Resp.json(out);
        });
        // Settlement attachments (remarks, meters, receipts): parts type, domainId, id and the file.
        r.on("POST", "/v1/upload/attachment", req -> {
            Upload up = null;
            for (Multipart.Part p : req.parts()) if (p.fileName() != null) up = store(s, p);
            if (up == null) throw new Fail(422, "ERR_NO_FILE", "no file part");
            return Resp.json(J.o("id", up.id(), "url", uploadUrl(up)));
        });
    }

    static JsonObject taskDocument(User u, String guid) {
        for (JsonObject t : u.tasks) {
            for (JsonElement d : J.arr(t, "documents")) {
                if (J.s(d.getAsJsonObject(), "guid").equals(guid)) return d.getAsJsonObject();
            }
        }
        throw new Fail(404, "ERR_DOCUMENT_NOT_FOUND", "no task document " + guid);
    }

    /** The upload an attachment entry names, by any of its values (the app fills its fields in varying order). */
    static Upload uploadIn(Store s, JsonObject attach) {
        for (Map.Entry<String, JsonElement> e : attach.entrySet()) {
            if (!e.getValue().isJsonPrimitive()) continue;
            String v = e.getValue().getAsString();
            for (Upload up : s.uploads.values()) {
                if (v.equals(String.valueOf(up.id())) || v.equals(up.guid()) || v.equals(uploadUrl(up))) return up;
            }
        }
        throw new Fail(422, "ERR_UPLOAD_NOT_FOUND", "no uploaded file in " + attach);
    }

    static Upload store(Store s, Multipart.Part p) {
        long id = s.nextId();
        String name = p.fileName().isBlank() ? "file-" + id : p.fileName().replaceAll("[/\\\\]", "_");
        Upload up = new Upload(id, name, p.type(), p.data(), Store.guidOf("upload", id));
        s.uploads.put(id, up);
        return up;
    }

    static String uploadUrl(Upload up) {
        return Catalog.CDN + "/uploads/" + up.id() + "/" + up.name();
    }

    /** Placeholder bytes for every image, plan, PDF and uploaded file URL the stand-in hands out. */
    static void files(Http.Router r, Store s) {
        r.on("GET", "/img/{name}", req -> Resp.bytes("image/png", Placeholders.PNG));
        r.on("GET", "/svg/{name}", req -> Resp.text(200, "image/svg+xml", req.params.get("name").startsWith("level-")
                ? Catalog.levelPlan(s, req.params.get("name")) : Placeholders.svg(req.params.get("name"))));
        r.on("GET", "/files/{name}", req -> Resp.bytes("application/pdf", Placeholders.pdf(req.params.get("name"))));
        r.on("GET", "/attachments/{name}", req -> Resp.bytes("application/pdf", Placeholders.pdf(req.params.get("name"))));
        r.on("GET", "/attachment/{folder}/{guid}/{name}", req -> Resp.bytes("application/pdf", Placeholders.pdf(req.params.get("name"))));
        r.on("GET", "/cam/{name}", req -> Resp.bytes("image/png", Placeholders.PNG));
        r.on("GET", "/uploads/{id}/{name}", req -> {
            Upload up;
            try {
                up = s.uploads.get(Long.parseLong(req.params.get("id")));
            } catch (NumberFormatException e) {
                up = null;
            }
            if (up == null) throw new Fail(404, "ERR_NOT_FOUND", "no upload " + req.params.get("id"));
            return Resp.bytes(up.type(), up.data());
        });
    }

    // ------------------------------------------------------------------ callback, complaints, feedback, surveys

    static void contact(Http.Router r, Store s) {
        r.on("GET", "/v1/callback", req -> Resp.json(callbackDays(tz(req.q("tz")))));
        r.on("POST", "/v1/callback", req -> {
            JsonObject b = req.json();
            String phone = Store.phone(J.s(b, "phone"));
            if (phone == null || phone.length() != 11) throw new Fail(422, "ERR_PHONE", "a phone of 11 digits is required");
            if (!J.b(b, "isCallbackNow") && !J.b(b, "now") && (J.s(b, "date") == null || J.s(b, "start") == null)) {
                throw new Fail(422, "ERR_DATE", "a date and a time are required unless the call is now");
            }
            s.callbacks.add(b);
            System.out.println("[stand-in] callback to +" + phone + " " + (J.b(b, "isCallbackNow") ? "now" : J.s(b, "date") + " " + J.s(b, "start")));
            return Resp.json(J.o("message", "OK"));
        });

        r.on("POST", "/v1/recourse", req -> {
            JsonObject b = req.json();
            if (J.s(b, "content", "").isBlank() && J.s(b, "text", "").isBlank()) throw new Fail(422, "ERR_TEXT", "the message is empty");
            s.recourses.add(b);
            return Resp.json(J.o("error", null, "message", "OK", "authKey", null, "id", s.recourses.size()));
        });
        r.on("POST", "/v1/recourse/feedback", req -> {
            JsonObject b = req.json();
            if (J.s(b, "text", "").isBlank()) throw new Fail(422, "ERR_TEXT", "the feedback is empty");
            s.feedback.add(b);
            return Resp.json(J.o("error", null, "message", "OK", "authKey", null));
        });
        r.on("POST", "/v1/request/repair", req -> {
            s.user(req);
            return Resp.json(J.o("message", "OK"));
        });

        r.on("GET", "/v1/poll", req -> {
            User u = s.user(req);
            String guid = req.q("guid");
            String key = guid + "/" + req.q("objectId");
            boolean rated = J.arr(u.data, "rated").contains(J.el(key));
            return Resp.json(J.a(J.o("header", surveyHeader(s, guid), "isRated", rated)));
        });
        r.on("POST", "/v1/poll", req -> {
            User u = s.user(req);
            JsonObject b = req.json();
            JsonArray rated = J.arr(u.data, "rated");
            if (!u.data.has("rated")) u.data.add("rated", rated);
            JsonArray polls = J.arr(b, "polls");
            if (polls.isEmpty()) throw new Fail(422, "ERR_POLL", "no ratings");
            for (JsonElement p : polls) {
                JsonObject poll = p.getAsJsonObject();
                long rating = J.l(poll, "rating", -1);
                if (rating < 0 || rating > 10) throw new Fail(422, "ERR_POLL", "rating out of 0..10");
                rated.add(J.s(poll, "guid") + "/" + J.s(b, "objectId"));
            }
            return Resp.json(J.o("success", true, "polls", polls.deepCopy()));
        });
    }

    static String surveyHeader(Store s, String guid) {
        for (JsonElement e : s.seedArray("surveys")) if (J.s(e.getAsJsonObject(), "guid").equals(guid)) return J.s(e.getAsJsonObject(), "header");
        return "Оцените, пожалуйста, этот шаг";
    }

    static ZoneOffset tz(String raw) {
        try {
            return ZoneOffset.ofHours(raw == null || raw.isBlank() ? 3 : Integer.parseInt(raw.trim().replace("+", "")));
        } catch (RuntimeException e) {
            return ZoneOffset.ofHours(3);
        }
    }

    /** Today (with "now" while the call centre works, 9 to 21) and the next six days, hourly slots left. */
    static JsonArray callbackDays(ZoneOffset tz) {
        JsonArray out = new JsonArray();
        LocalDateTime now = LocalDateTime.now(tz);
        for (int i = 0; i < 7; i++) {
            LocalDate day = now.toLocalDate().plusDays(i);
            JsonArray times = new JsonArray();
            for (int h = 9; h < 21; h++) {
                if (i == 0 && h <= now.getHour()) continue;
                times.add(J.o("start", String.format("%s %02d:00:00", day, h), "end", String.format("%s %02d:00:00", day, h + 1)));
            }
            if (times.isEmpty() && i == 0) continue;
            String name = i == 0 ? "Сегодня" : i == 1 ? "Завтра" : day.getDayOfWeek().getDisplayName(TextStyle.FULL, RU);
            out.add(J.o("isCallbackNow", i == 0 && now.getHour() >= 9 && now.getHour() < 21, "date", day.toString(), "name", name, "time", times));
        }
        return out;
    }

    // ------------------------------------------------------------------ mortgage

    static void mortgage(Http.Router r, Store s) {
        r.on("GET", "/v2/mortgage/application", req -> {
            User u = s.user(req);
            String type = req.q("type");
            JsonArray out = new JsonArray();
            for (JsonObject a : u.mortgageApplications) {
                if (type != null && !type.equals(J.s(a, "type"))) continue;
                JsonObject o = a.deepCopy();
                o.add("mobileNotification", J.obj(a, "mobileNotification") == null
                        ? J.o("header", null, "text", null, "buttonHeader", null, "buttonProperties", null) : a.get("mobileNotification"));
                out.add(o);
            }
            return Resp.json(out);
        });
        r.on("DELETE", "/v2/mortgage/application", req -> {
            User u = s.user(req);
            Long id = req.ql("id");
            if (id == null || !u.mortgageApplications.removeIf(a -> J.l(a, "id", -1) == id)) {
                throw new Fail(404, "ERR_APPLICATION_NOT_FOUND", "no application " + id);
            }
            return Resp.json(Accounts.ok());
        });

        r.on("GET", "/v1/mortgage", req -> {
            Map<String, JsonArray> byBank = new LinkedHashMap<>();
            Map<String, String> bic = new LinkedHashMap<>();
            int pid = 0;
            for (JsonElement e : s.seedArray("mortgagePrograms")) {
                JsonObject p = e.getAsJsonObject();
                String bank = J.s(p, "bank");
                bic.put(bank, J.s(p, "bic"));
                pid++;
                byBank.computeIfAbsent(bank, b -> new JsonArray()).add(J.o("id", String.valueOf(pid), "guid", Store.guidOf("program", pid),
                        "name", J.s(p, "name"), "firstpayment", J.l(p, "firstPayment", 0) + "%", "min_percent", J.d(p, "rate", 0), "hide_in_partners", 0,
                        "description_formatted", J.a(J.o("name", "Ставка", "description", "от " + J.d(p, "rate", 0) + "%"),
                                J.o("name", "Срок", "description", "до " + J.l(p, "maxPeriod", 30) + " лет"))));
            }
            JsonArray banks = new JsonArray();
            int bid = 0;
            for (Map.Entry<String, JsonArray> e : byBank.entrySet()) {
                bid++;
                banks.add(J.o("id", String.valueOf(bid), "name", e.getKey(), "license", "Лицензия ЦБ № " + (1000 + bid) + ", БИК " + bic.get(e.getKey()),
                        "bank_color", "#E3E9E8", "icon_calc", Placeholders.svg("bank-" + bid), "programs", e.getValue()));
            }
            return Resp.json(J.o("banks", banks));
        });

        r.on("GET", "/v3/mortgage/programs", req -> {
            String type = req.q("mortgageType", "isStandart");
            long cost = req.ql("realtyCost") == null ? 10_000_000 : req.ql("realtyCost");
            long first = req.ql("initialPayment") == null ? cost / 5 : req.ql("initialPayment");
            int period = req.qi("period") == null ? 20 : req.qi("period");
            if (first > cost) throw new Fail(422, "ERR_INITIAL_PAYMENT", "the initial payment exceeds the cost");
            JsonArray programs = new JsonArray();
            for (JsonElement e : s.seedArray("mortgagePrograms")) {
                JsonObject p = e.getAsJsonObject();
                if (!J.arr(p, "types").contains(J.el(type))) continue;
                int years = (int) Math.min(period, J.l(p, "maxPeriod", 30));
                double rate = J.d(p, "rate", 10);
                long monthly = Catalog.monthFee(cost - first, Math.round(rate * 100), years);
                JsonObject bank = bankOf(s, J.s(p, "bic"));
                programs.add(J.o("name", J.s(p, "name"), "description", J.s(p, "bank") + ", ставка от " + rate + "%", "expanded", false,
                        "programsData", J.a(J.o("creditTimeEnd", years, "interestRateFrom", rate, "monthPayment", monthly,
                                "bank", bank, "name", J.s(p, "name"),
                                "descriptionFormatted", J.a(J.o("name", "Ставка", "description", "от " + rate + "%"),
                                        J.o("name", "Срок", "description", "до " + years + " лет"))))));
            }
            return Resp.json(J.o("programs", programs, "ranges", J.o(
                    "realtyCost", J.o("min", 1_000_000, "max", 100_000_000),
                    "period", J.o("min", 1, "max", 30),
                    "initialPayment", J.o("min", cost / 5, "max", cost),
                    "age", J.o("min", 18, "max", 75))));
        });
    }

    static JsonObject bankOf(Store s, String bic) {
        for (JsonElement e : s.seedArray("banks")) {
            JsonObject b = e.getAsJsonObject();
            if (J.s(b, "bic").equals(bic)) {
                return J.o("bic", bic, "correspondent_account", J.s(b, "correspondent"), "name", J.s(b, "name"), "bankName", J.s(b, "name"), "logo", Catalog.img("bank-" + bic));
            }
        }
        return J.o("bic", bic, "correspondent_account", null, "name", null, "logo", null);
    }

    // ------------------------------------------------------------------ excursions and video meetings

    static void appointments(Http.Router r, Store s) {
        DateTimeFormatter dmy = Settlements.DMY;
        r.on("GET", "/v1/office/primary-appointment", req -> {
            java.util.Set<String> taken = new java.util.HashSet<>();
            for (JsonObject e : s.excursions) {
                if (J.s(e, "office_id", "").equals(req.q("office_id"))) taken.add(J.s(e, "date") + " " + J.s(e, "time"));
            }
            return Resp.json(J.o("dates", Settlements.slots(s, 7, taken)));
        });
        // Without a code: sends one to the phone. With the code: confirms it (422 when wrong).
        r.on("POST", "/v1/office/primary-appointment", req -> {
            JsonObject b = req.json();
            String phone = Store.phone(J.s(b, "phone"));
            if (phone == null || phone.length() != 11) throw new Fail(422, "ERR_PHONE", "a phone of 11 digits is required");
            String code = J.s(b, "smsCode", J.s(b, "code"));
            if (code == null || code.isBlank()) {
                Accounts.issueCode(s, phone, "excursion");
                return Resp.json(J.o("message", "OK"));
            }
            if (!code.trim().equals(s.smsCodes.get(phone))) throw new Fail(422, "ERR_WRONG_CODE", "Неверный код");
            s.authKeys.put("excursion:" + phone, phone);
            return Resp.json(J.o("message", "OK"));
        });
        // The visit itself, for a phone confirmed by code.
        r.on("PUT", "/v1/office/primary-appointment", req -> {
            JsonObject b = req.json();
            String phone = Store.phone(J.s(b, "phone"));
            if (phone == null || !s.authKeys.containsKey("excursion:" + phone)) throw new Fail(422, "ERR_PHONE_NOT_CONFIRMED", "confirm the phone by SMS first");
            if (J.s(b, "date") == null || J.s(b, "time") == null) throw new Fail(422, "ERR_DATE", "date and time are required");
            for (JsonObject e : s.excursions) {
                if (J.s(e, "office_id", "").equals(J.s(b, "office_id", "")) && J.s(e, "date").equals(J.s(b, "date")) && J.s(e, "time").equals(J.s(b, "time"))) {
                    throw new Fail(422, "ERR_SLOT_TAKEN", "Это время уже занято");
                }
            }
            s.excursions.add(b);
            return Resp.json(J.o("message", "OK"));
        });

        // Video meeting with a manager: GET the schedule; POST without a date reads the current
        // meeting, with a date books one; PUT moves it; DELETE cancels it.
        r.on("GET", "/v1/office/video-appointment", req -> {
            s.user(req);
            java.util.Set<String> taken = new java.util.HashSet<>();
            for (User u : s.usersByPhone.values()) for (JsonObject v : u.videoAppointments) taken.add(J.s(v, "date") + " " + J.s(v, "time"));
            return Resp.json(J.o("dates", Settlements.slots(s, 5, taken)));
        });
        r.on("POST", "/v1/office/video-appointment", req -> {
            User u = s.user(req);
            JsonObject b = req.json();
            return Resp.json(J.s(b, "date") == null ? videoState(u) : bookVideo(s, u, b));
        });
        r.on("PUT", "/v1/office/video-appointment", req -> {
            User u = s.user(req);
            JsonObject b = req.json();
            if (J.s(b, "appointmentId") == null) return Resp.json(bookVideo(s, u, b));
            if (J.s(b, "date") == null || J.s(b, "time") == null) throw new Fail(422, "ERR_DATE", "date and time are required");
            JsonObject v = currentVideo(u, J.s(b, "appointmentId"));
            v.addProperty("date", J.s(b, "date"));
            v.addProperty("time", J.s(b, "time"));
            return Resp.json(videoState(u));
        });
        r.on("DELETE", "/v1/office/video-appointment", req -> {
            User u = s.user(req);
            JsonObject v = currentVideo(u, J.s(req.json(), "appointmentId"));
            v.addProperty("cancelled", true);
            v.addProperty("cancellationDate", dmy.format(LocalDate.now()));
            return Resp.json(videoState(u));
        });
    }

    static JsonObject bookVideo(Store s, User u, JsonObject b) {
        if (J.s(b, "date") == null || J.s(b, "time") == null) throw new Fail(422, "ERR_DATE", "date and time are required");
        if (!u.videoAppointments.isEmpty() && !J.b(u.videoAppointments.get(0), "cancelled")) {
            throw new Fail(422, "ERR_ALREADY_BOOKED", "a meeting is booked already");
        }
        u.videoAppointments.clear();
        u.videoAppointments.add(video(s, J.s(b, "officeId", "501"), J.s(b, "date"), J.s(b, "time")));
        return videoState(u);
    }

    static JsonObject video(Store s, String office, String date, String time) {
        long id = s.nextId();
        return J.o("officeId", office, "appointmentId", String.valueOf(id), "meetingUrl", "https://meet.developer.example/room/" + id,
                "date", date, "time", time, "cancelled", false, "cancellationDate", null);
    }

    static JsonObject currentVideo(User u, String id) {
        for (JsonObject v : u.videoAppointments) if (J.s(v, "appointmentId").equals(id) && !J.b(v, "cancelled")) return v;
        throw new Fail(404, "ERR_APPOINTMENT_NOT_FOUND", "no meeting " + id);
    }

    static JsonObject videoState(User u) {
        JsonObject v = u.videoAppointments.isEmpty() ? null : u.videoAppointments.get(0);
        boolean active = v != null && !J.b(v, "cancelled");
        return J.o("officeId", v == null ? "501" : J.s(v, "officeId"), "appointmentId", active ? J.s(v, "appointmentId") : null,
                "meetingUrl", active ? J.s(v, "meetingUrl") : null, "date", active ? J.s(v, "date") : null,
                "time", active ? J.s(v, "time") : null, "isBookingAvailable", !active,
                "cancellationDate", v == null ? null : J.s(v, "cancellationDate"));
    }
}
