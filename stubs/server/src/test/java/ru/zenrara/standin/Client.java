package ru.zenrara.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.net.ssl.HttpsURLConnection;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Plain HTTPS calls to the stand-in as the app makes them: by host name, through the hosts file and the key store. */
final class Client {
    static final String API = "https://api.developer.example:" + Integer.getInteger("standin.https.port", 443);

    record Answer(int status, JsonElement body) {
        JsonObject obj() {
            return body.getAsJsonObject();
        }
    }

    private Client() {
    }

    static Answer call(String method, String path, JsonObject body, String token) throws IOException {
        HttpsURLConnection c = (HttpsURLConnection) new URL(API + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("token", token);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        int status = c.getResponseCode();
        try (InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new Answer(status, JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        }
    }

    static Answer get(String path, String token) throws IOException {
        return call("GET", path, null, token);
    }

    static String login(String phone, String password) throws IOException {
        return call("POST", "/v1/auth", J.o("login", phone, "password", password), null).obj().get("token").getAsString();
    }
}
