package ru.zenrara.standin;

import com.google.gson.JsonObject;
import ru.zenrara.standin.Http.Fail;
import ru.zenrara.standin.Http.Resp;
import ru.zenrara.standin.Store.Settlement;
import ru.zenrara.standin.Store.User;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * Stand-in for the app's server: the support chat. Nothing in the app's code carries chat
 * messages, so this is the smallest contract ChatActivity needs, on the API host
 * (https://api.developer.example/):
 *
 * <pre>
 * GET  v1/chat/message   header token
 *      -> [{"id": long, "text": string, "author": "client"|"operator", "date": "yyyy-MM-dd HH:mm:ss"}, ...]
 *         the customer's conversation, oldest first
 * POST v1/chat/message   header token, body {"text": string}
 *      -> stores the message, adds the operator's answer (computed from the text) and returns the
 *         whole conversation as above; an empty text is a 422
 * </pre>
 */
final class Chat {
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private Chat() {
    }

    static void routes(Http.Router r, Store s) {
        r.on("GET", "/v1/chat/message", req -> Resp.json(J.a(s.user(req).chat)));
        r.on("POST", "/v1/chat/message", req -> {
            User u = s.user(req);
            String text = J.s(req.json(), "text");
            if (text == null || text.isBlank()) throw new Fail(422, "ERR_TEXT", "the message is empty");
            u.chat.add(message(s, text.trim(), "client"));
            u.chat.add(message(s, answer(s, u, text), "operator"));
            return Resp.json(J.a(u.chat));
        });
    }

    static JsonObject message(Store s, String text, String author) {
        return J.o("id", s.nextId(), "text", text, "author", author,
                "date", DATE.format(LocalDateTime.now(ZoneId.of("Europe/Moscow"))));
    }

    /** The operator's answer: by the topic the message names, with the customer's own data where it helps. */
    static String answer(Store s, User u, String text) {
        String t = text.toLowerCase(Locale.ROOT);
        String name = J.s(u.data, "firstName", "");
        String hello = name.isEmpty() ? "Здравствуйте!" : "Здравствуйте, " + name + "!";
        if (t.contains("брон")) {
            long active = u.bookings.stream().filter(b -> b.documentNumber != null).count();
            return hello + " У вас " + active + " " + plural(active, "бронирование", "бронирования", "бронирований")
                    + ". Бронь действует 7 дней после оплаты; статус виден в разделе «Мои бронирования».";
        }
        if (t.contains("ипотек")) {
            return hello + " Одобренные заявки на ипотеку — в разделе «Мои заявки». Рассчитать платёж можно в ипотечном калькуляторе.";
        }
        if (t.contains("засел") || t.contains("ключ") || t.contains("приёмк") || t.contains("приемк")) {
            for (Settlement st : u.opportunities) {
                if (!st.stage.isEmpty()) {
                    return hello + " Заселение по объекту " + st.id() + ": " + stageText(st.stage)
                            + ". Продолжить можно в карточке объекта.";
                }
            }
            return hello + " У вас пока нет объектов, готовых к заселению.";
        }
        if (t.contains("привет") || t.contains("здравств") || t.contains("добрый")) {
            return hello + " Чем можем помочь?";
        }
        return hello + " Спасибо, вопрос «" + (text.length() > 60 ? text.substring(0, 60) + "…" : text.trim())
                + "» передан менеджеру, он ответит в течение 15 минут.";
    }

    static String stageText(String stage) {
        if (stage.equals("settlementReady") || stage.equals("startPage")) return "можно начинать";
        if (stage.startsWith("offline")) return "идёт запись на офлайн-заселение";
        if (stage.startsWith("coordination")) return "идёт согласование документов";
        if (stage.contains("Eds") || stage.startsWith("delivery")) return "идёт выпуск электронной подписи";
        if (stage.startsWith("bti")) return "идут расчёты по обмерам БТИ";
        if (stage.startsWith("settlementArchive")) return "заселение завершено";
        return "идёт приёмка квартиры";
    }

    static String plural(long n, String one, String few, String many) {
        long m10 = n % 10;
        long m100 = n % 100;
        if (m10 == 1 && m100 != 11) return one;
        if (m10 >= 2 && m10 <= 4 && (m100 < 12 || m100 > 14)) return few;
        return many;
    }
}
