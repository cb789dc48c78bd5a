package ru.zenrara.standin;

import com.google.gson.JsonObject;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Tokens: issued with an absolute expiry, checked where the app sends them, dropped on logout; the login's refusals. */
public class TokenTest {
    static final String PHONE = "79990001122";
    static final String PASSWORD = "Standin-2024";

    @Before
    public void fresh() {
        StandInServer.start().reset();
    }

    @Test
    public void customerRoutesNeedALiveToken() throws IOException {
        assertEquals(401, Client.get("/v1/customer/", null).status());
        assertEquals(401, Client.get("/v1/favourite", "not-a-token").status());
        assertEquals(200, Client.get("/v1/location?types=1,2", null).status());

        JsonObject auth = Client.call("POST", "/v1/auth", J.o("login", "+7 999 000-11-22", "password", PASSWORD), null).obj();
        long now = System.currentTimeMillis() / 1000;
        long expires = auth.get("expires_in").getAsLong();
        assertTrue(expires > now + 24 * 3600 && expires <= now + Store.TOKEN_LIFETIME_SECONDS + 5);
        String token = auth.get("token").getAsString();
        assertEquals(PHONE, Client.get("/v1/customer/", token).obj().get("phone").getAsString());

        assertEquals(200, Client.call("DELETE", "/v1/customer", null, token).status());
        assertEquals(401, Client.get("/v1/customer/", token).status());
    }

    @Test
    public void wrongPasswordsAreAnsweredAndFiveInARowBlock() throws IOException {
        assertEquals(404, Client.call("POST", "/v1/auth", J.o("login", "79990000000", "password", "1"), null).status());
        for (int i = 1; i < Accounts.MAX_WRONG_PASSWORDS; i++) {
            JsonObject refused = Client.call("POST", "/v1/auth", J.o("login", PHONE, "password", "wrong"), null).obj();
            assertTrue(refused.get("token").isJsonNull());
            assertEquals("ERR_WRONG_PASSWORD", refused.get("message").getAsString());
        }
        assertEquals("ERR_USER_BLOCK", Client.call("POST", "/v1/auth", J.o("login", PHONE, "password", "wrong"), null).obj().get("message").getAsString());
        assertEquals("ERR_USER_BLOCK", Client.call("POST", "/v1/auth", J.o("login", PHONE, "password", PASSWORD), null).obj().get("message").getAsString());
    }
}
