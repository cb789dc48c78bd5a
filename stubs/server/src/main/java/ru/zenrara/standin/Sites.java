package ru.zenrara.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import ru.zenrara.standin.Http.Req;
import ru.zenrara.standin.Http.Resp;
import ru.zenrara.standin.Store.Booking;
import ru.zenrara.standin.Store.Flat;
import ru.zenrara.standin.Store.User;

import java.util.Map;

/**
 * Stand-in for the sites whose pages the app opens in its WebViews: the password reset of the log in
 * (www.realty-site.example, and the registration's on www.company.example), the customer's e-signature pages
 * (www.company.example/client/eds/list) and bookings (/client/booking/{id}). Plain HTML forms over the same state as the API.
 */
final class Sites {
    private Sites() {
    }

    static void routes(Http.Router r, Store s) {
        // The password reset: the phone gets a code by SMS; the code and a new password change it, and the site
        // goes to its home page (the app takes that as the end of the reset).
        r.on("GET", "/auth/resetpassword", req -> resetPage("", "", ""));
        r.on("POST", "/auth/resetpassword", req -> {
            Map<String, String> f = req.form();
            String phone = Store.phone(f.getOrDefault("phone", ""));
            User u = s.usersByPhone.get(phone);
            if (u == null || u.password == null) return resetPage("", "", "Нет покупателя с таким телефоном");
            String code = f.getOrDefault("code", "");
            if (code.isEmpty()) {
                Accounts.issueCode(s, phone, "resetPassword");
                return resetPage(phone, "", "");
            }
            if (!code.equals(s.smsCodes.get(phone))) return resetPage(phone, "", "Неверный код");
            String password = f.getOrDefault("password", "");
            if (password.length() < 6) return resetPage(phone, code, "Пароль — не короче 6 символов");
            Accounts.setPassword(u, password);
            return new Resp(303, "text/html; charset=utf-8", new byte[0]).header("Location", "https://" + req.host + "/");
        });

        // The customer's e-signatures (by the token in the address): the list with the button that issues a new
        // one, and one signature's page, where the customer checks the contact details the authority will use.
        r.on("GET", "/client/eds/list", req -> {
            User u = s.userByToken(req.q("token"));
            if (u == null) return signedOut();
            StringBuilder list = new StringBuilder("<ul>");
            for (JsonElement e : J.arr(u.data, "eds")) {
                JsonObject ed = e.getAsJsonObject();
                list.append("<li><a href=\"/client/eds/list/").append(esc(J.s(ed, "id"))).append("?token=").append(esc(req.q("token")))
                        .append("\">№").append(esc(J.s(ed, "id"))).append("</a> ").append(esc(J.s(ed, "status"))).append("</li>");
            }
            return page(200, "Электронная подпись", list.append("</ul><form method=\"post\"><button id=\"eds_signature_issue\">Выпустить подпись</button></form>").toString());
        });
        r.on("POST", "/client/eds/list", req -> {
            User u = s.userByToken(req.q("token"));
            if (u == null) return signedOut();
            JsonObject ed = Socket.newEds(s, u);
            return new Resp(303, "text/html; charset=utf-8", new byte[0])
                    .header("Location", "/client/eds/list/" + J.s(ed, "id") + "?token=" + req.q("token"));
        });
        r.on("GET", "/client/eds/list/{id}", req -> {
            User u = s.userByToken(req.q("token"));
            if (u == null) return signedOut();
            for (JsonElement e : J.arr(u.data, "eds")) {
                JsonObject ed = e.getAsJsonObject();
                if (!req.params.get("id").equals(J.s(ed, "id"))) continue;
                return page(200, "Подпись №" + J.s(ed, "id"), "<p>Статус: " + esc(J.s(ed, "status")) + "</p><p>Удостоверяющий центр: "
                        + esc(J.s(ed, "certificationAuthority")) + "</p><h2>Проверьте контактные данные</h2><p>Телефон: +" + u.phone()
                        + "</p><p>E-mail: " + esc(J.s(u.data, "email", "")) + "</p>");
            }
            return page(404, "Электронная подпись", "<p>Нет такой подписи</p>");
        });

        // The customer's booking (by the token in the address), where the purchase goes on: the object, its price by
        // the chosen benefit and the payment's state.
        r.on("GET", "/client/booking/{id}", req -> {
            User u = s.userByToken(req.q("token"));
            if (u == null) return page(401, "Бронирование", "<p>Войдите в личный кабинет</p>");
            for (Booking b : u.bookings) {
                if (!req.params.get("id").equals(String.valueOf(b.id))) continue;
                Flat f = s.flat(b.flatId);
                return page(200, "Бронь №" + b.id, "<p>" + esc(Catalog.layoutName(f)) + ", " + esc(J.s(s.blocks.get(f.blockId), "name"))
                        + "</p><p>Стоимость: " + Accounts.money(Accounts.price(s, b) - b.discount) + " ₽</p><p>"
                        + (Accounts.isPaid(s, b) ? "Бронирование оплачено" : "Ожидает оплаты") + "</p>");
            }
            return page(404, "Бронирование", "<p>Нет такого бронирования</p>");
        });
    }

    /** The e-signature pages without a customer's token. */
    static Resp signedOut() {
        return page(401, "Электронная подпись", "<p>Войдите в личный кабинет</p>");
    }

    static Resp resetPage(String phone, String code, String error) {
        String fields = phone.isEmpty()
                ? "<label>Телефон <input name=\"phone\" type=\"tel\"></label><button>Получить код</button>"
                : "<input type=\"hidden\" name=\"phone\" value=\"" + phone + "\"><p>Код отправлен на +" + phone + "</p>"
                + "<label>Код из SMS <input name=\"code\" inputmode=\"numeric\" value=\"" + esc(code) + "\"></label>"
                + "<label>Новый пароль <input name=\"password\" type=\"password\"></label><button>Сохранить пароль</button>";
        return page(200, "Восстановление пароля", (error.isEmpty() ? "" : "<p class=\"error\">" + esc(error) + "</p>")
                + "<form method=\"post\">" + fields + "</form>");
    }

    /**
     * A page of the site. Its header carries the class the app's script hides before it shows the page (KBdZE), and
     * $ is the selector the script clicks the issue button with; the chat button is the one the app takes over.
     */
    static Resp page(int status, String title, String body) {
        return Resp.text(status, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>" + esc(title) + "</title>"
                + "<script>window.$ = function (s) { return document.querySelector(s); };</script></head><body>"
                + "<header class=\"KBdZE\"><span class=\"kvnInq\">Зенрара</span></header><main><h1>" + esc(title) + "</h1>" + body
                + "</main><span data-action=\"showChat\">Чат</span></body></html>");
    }

    static String esc(String v) {
        return v == null ? "" : v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
