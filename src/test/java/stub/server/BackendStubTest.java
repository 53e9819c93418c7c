package stub.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.*;

public class BackendStubTest {
    private BackendStub stub;

    @Before public void setUp() { stub = BackendStub.start(); }

    @After public void tearDown() { stub.stop(); }

    private JsonObject post(String path, String token, String... kv) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2)
            form.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        HttpURLConnection c = (HttpURLConnection) new URL(stub.url() + "/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (token != null) c.setRequestProperty("Authorization", token);
        try (OutputStream out = c.getOutputStream()) { out.write(form.toString().getBytes(StandardCharsets.UTF_8)); }
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) { in.transferTo(b); }
        return JsonParser.parseString(b.toString("UTF-8")).getAsJsonObject();
    }

    private String login(String tel, String pwd) throws Exception {
        JsonObject r = post("app/user/login", null, "tel", tel, "passWord", pwd);
        assertEquals(r.toString(), 200, r.get("code").getAsInt());
        return r.getAsJsonObject("result").get("token").getAsString();
    }

    @Test public void loginThenAuthorisedCallAndWrongToken() throws Exception {
        String token = login("13800000001", "123456");
        JsonObject info = post("app/user/queryUserInfo", token, "userId", "1");
        assertEquals(200, info.get("code").getAsInt());
        assertEquals("13800000001", info.getAsJsonObject("result").get("tel").getAsString());
        assertEquals(0, stub.balance("13800000001").compareTo(info.getAsJsonObject("result").get("availableMoney").getAsBigDecimal()));

        assertEquals(401, post("app/user/queryUserInfo", "wrong-token", "userId", "1").get("code").getAsInt());
        assertEquals(401, post("app/address/getUserAddrList", "").get("code").getAsInt());
        assertEquals(500, post("app/user/login", null, "tel", "13800000001", "passWord", "bad").get("code").getAsInt());

        String fresh = post("app/user/refreshHeadToken", token, "oldToken", token).get("result").getAsString();
        assertEquals(401, post("app/user/isSetPayPwd", token).get("code").getAsInt());
        assertEquals(1, post("app/user/isSetPayPwd", fresh).get("result").getAsInt());
        stub.expireTokens("13800000001");
        assertEquals(401, post("app/user/isSetPayPwd", fresh).get("code").getAsInt());
    }

    @Test public void registerWithSmsCodeAndBuyWithBalance() throws Exception {
        assertEquals(200, post("app/user/sendTelCode", null, "tel", "13700000007", "type", "1").get("code").getAsInt());
        String code = stub.lastSmsCode("13700000007");
        assertEquals(500, post("app/user/useRregister", null, "tel", "13700000007", "code", "x", "passWord", "secret1").get("code").getAsInt());
        assertEquals(200, post("app/user/useRregister", null, "tel", "13700000007", "code", code, "passWord", "secret1", "supTel", "13800000001").get("code").getAsInt());
        login("13700000007", "secret1");

        String token = login("13800000001", "123456");
        JsonObject order = post("app/order/createOrder", token, "addressId", "101", "isConsum", "0", "isIntegral", "0", "isRush", "0",
                "orderType", "2", "region", "1", "jsonStr", "[{\"goodsId\":2,\"num\":2,\"attributeDetailsId\":\"\"}]").getAsJsonObject("result");
        assertEquals("119.8", order.get("payMoney").getAsBigDecimal().stripTrailingZeros().toPlainString());
        JsonObject paid = post("app/pay/goPay", token, "money", "119.8", "orderType", "2", "payWay", "3",
                "transactionId", order.get("transactionId").getAsString(), "payPassword", "123456");
        assertEquals(paid.toString(), 200, paid.get("code").getAsInt());
        assertEquals("880.2", stub.balance("13800000001").stripTrailingZeros().toPlainString());
        assertEquals(1, stub.orders("13800000001").get(0).status);
    }

    @Test public void imChatIsAcknowledgedAndAnswered() throws Exception {
        String token = login("13800000001", "123456");
        LinkedBlockingQueue<JsonObject> got = new LinkedBlockingQueue<>();
        WebSocketClient ws = new WebSocketClient(new URI(stub.imUrl())) {
            @Override public void onOpen(ServerHandshake h) { }
            @Override public void onMessage(String s) { got.add(JsonParser.parseString(s).getAsJsonObject()); }
            @Override public void onClose(int code, String reason, boolean remote) { }
            @Override public void onError(Exception e) { }
        };
        assertTrue(ws.connectBlocking(5, TimeUnit.SECONDS));
        ws.send("{\"cmd\":\"REGISTER_CHANNEL\",\"token\":\"" + token + "\",\"sender\":{\"id\":1}}");
        assertEquals(1, got.poll(5, TimeUnit.SECONDS).get("code").getAsInt());
        ws.send("{\"cmd\":\"CHAT_DATA\",\"token\":\"" + token + "\",\"receiverId\":2,\"sender\":{\"id\":1},\"content\":{\"dataBody\":\"你好\",\"dataType\":0,\"ackId\":7}}");
        JsonObject ack = got.poll(5, TimeUnit.SECONDS), reply = got.poll(5, TimeUnit.SECONDS);
        assertEquals("CHAT_DATA_RESULT", ack.get("cmd").getAsString());
        assertEquals(7, ack.getAsJsonObject("content").get("ackId").getAsInt());
        assertEquals("CHAT_DATA", reply.get("cmd").getAsString());
        assertEquals(2, reply.getAsJsonObject("sender").get("id").getAsLong());
        assertTrue(reply.getAsJsonObject("content").get("dataBody").getAsString().contains("你好"));
        assertEquals(200, post("app/im/deleteMsg", token, "id", ack.get("id").getAsString()).get("code").getAsInt());
        assertEquals(2, stub.imFrames().size());
        ws.closeBlocking();
    }
}
