package ru.zenrara.standin;

import com.google.gson.JsonObject;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;

import static org.junit.Assert.assertEquals;

/** The settlement stage machine: PUT moves, back moves, the developer's turn in waiting stages, payments unpaid until a test pays. */
public class SettlementStagesTest {
    private StandInServer server;
    private String token;

    @Before
    public void fresh() throws IOException {
        server = StandInServer.start();
        server.reset();
        token = Client.login(TokenTest.PHONE, TokenTest.PASSWORD);
    }

    private String stage() throws IOException {
        return Client.get("/v1/settlement?opportunityId=7001", token).obj().get("stage").getAsString();
    }

    private int put(String stage, JsonObject form, boolean back) throws IOException {
        JsonObject body = J.o("opportunityId", "7001", "settlementStage", stage, "formData", form);
        if (back) body.addProperty("back", true);
        return Client.call("PUT", "/v1/settlement", body, token).status();
    }

    @Test
    public void stagesMoveOnBackAndByTheDevelopersTurn() throws IOException {
        assertEquals(200, put("settlementReady", null, false));
        assertEquals("startPage", stage());
        assertEquals(409, put("releaseEdsDocs", null, false));
        assertEquals(200, put("startPage", null, false));
        assertEquals(200, put("coordinationSettlementDocs", J.o("approve", false, "documents", J.a(J.o("documentId", 70011, "comment", "ФИО"))), false));
        // The waiting stage is shown once, then the developer sends the revised documents.
        assertEquals("coordinationSettlementDocsWaiting", stage());
        assertEquals("coordinationSettlementDocs", stage());
        assertEquals(200, put("coordinationSettlementDocs", J.o("approve", true), false));
        assertEquals("releaseEdsDocs", stage());

        server.setSettlementStage(7001, "goToKeybox");
        assertEquals(200, put("goToKeybox", null, true));
        assertEquals("goToEntrance", stage());
        assertEquals(409, put("goToKeybox", null, true));
        // The entrance's screen reports the door opened by its code.
        assertEquals(200, put("codeForOpenDoor", null, false));
        assertEquals("goToKeybox", stage());
    }

    @Test
    public void theSurchargeStaysUnpaidUntilATestPaysIt() throws IOException {
        server.setSettlementStage(7001, "btiPayment");
        assertEquals(200, put("btiPayment", J.o("paymentType", "card"), false));
        JsonObject payment = Client.get("/v1/settlement?opportunityId=7001", token).obj().getAsJsonObject("payment");
        assertEquals(Settlements.PAYMENT_CREATED, payment.get("status").getAsInt());
        assertEquals(200, put("btiPayment", J.o("paid", true), false));
        assertEquals("btiPaymentVerification", stage());
        assertEquals(200, put("btiPaymentVerification", J.o("paid", true), false));
        assertEquals("btiPaymentVerification", stage());

        server.markPaid("7001");
        assertEquals(Settlements.PAYMENT_PAID, Client.get("/v1/settlement?opportunityId=7001", token).obj().getAsJsonObject("payment").get("status").getAsInt());
        assertEquals(200, put("btiPaymentVerification", J.o("paid", true), false));
        assertEquals("btiPaymentVerificationSuccess", stage());
    }

    @Test
    public void theOfflineVisitNeedsThePaidFee() throws IOException {
        server.setSettlementStage(7001, "offlineSettlementPayment");
        JsonObject pay = J.o("opportunityId", "7001", "settlementStage", "offlineSettlementPayment");
        assertEquals(Settlements.PAYMENT_CREATED, Client.call("PUT", "/v1/settlement", pay, token).obj().get("status").getAsInt());
        JsonObject visit = J.o("flatId", "101110503", "date", "20.01.2030", "time", "10:00");
        assertEquals(422, Client.call("POST", "/v1/office/offline", visit, token).status());
        server.markPaid("7001");
        assertEquals("offlineSettlementAppointment", stage());
        assertEquals(200, Client.call("POST", "/v1/office/offline", visit, token).status());
        assertEquals("offlineSettlementSuccess", stage());
    }
}
