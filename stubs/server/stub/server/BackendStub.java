// Stand-in for the app's backend server, which can't be had: a small working replacement that
// serves every endpoint the app calls (HTTP, JSON envelope {code, message, result}; 200 success,
// 401 token invalid, 500 other errors), the IM WebSocket ("/im", second port), the WeChat OAuth
// access-token reply and uploaded files, on 127.0.0.1. State is in memory, seeded from seed.json.
package stub.server;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import stub.server.Model.*;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.*;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.Predicate;

public class BackendStub {
    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final Model m;
    final Routes routes;
    final Map<String, String> lastCodes = new ConcurrentHashMap<>();
    final List<String> imFrames = new CopyOnWriteArrayList<>();
    final List<String> calls = new CopyOnWriteArrayList<>();
    final Set<String> usedWxCodes = new HashSet<>();
    private HttpServer http;
    private Im im;

    private BackendStub(File seed, int port) throws Exception {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        m = new Model(seed, gson, url());
        routes = new Routes(this, m, gson);
    }

    public static BackendStub start() { return start(0); }

    public static BackendStub start(int port) {
        try {
            BackendStub b = new BackendStub(seedFile(), port);
            b.http.createContext("/", b::serve);
            b.http.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend-stub"); t.setDaemon(true); return t; }));
            b.http.start();
            b.im = b.new Im(port == 0 ? 0 : port + 1);
            b.im.setReuseAddr(true);
            b.im.setDaemon(true);
            b.im.start();
            if (!b.im.started.await(10, TimeUnit.SECONDS)) throw new IllegalStateException("IM server did not start");
            return b;
        } catch (Exception e) {
            throw new IllegalStateException("BackendStub failed to start", e);
        }
    }

    static File seedFile() {
        String p = System.getProperty("ulife.seed");
        if (p != null) return new File(p);
        for (File d = new File(System.getProperty("user.dir")).getAbsoluteFile(); d != null; d = d.getParentFile()) {
            File f = new File(d, "stubs/server/stub/server/seed.json");
            if (f.isFile()) return f;
        }
        throw new IllegalStateException("seed.json not found (set -Dulife.seed)");
    }

    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort(); }

    public String imUrl() { return "ws://127.0.0.1:" + im.getPort() + "/im"; }

    public String wxUrl() { return url() + "/sns/oauth2/access_token"; }

    public void stop() {
        http.stop(0);
        try { im.stop(1000); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
    }

    // ---------------------------------------------------------------- test API
    /** The last SMS code sent to this phone (any type), or null. */
    public String lastSmsCode(String phone) { return lastCodes.get(phone); }

    /** IM frames received, in order (raw JSON text). */
    public List<String> imFrames() { return new ArrayList<>(imFrames); }

    /** Paths of the HTTP calls received, in order. */
    public List<String> calls() { return new ArrayList<>(calls); }

    /** The version the server reports (a release newer than the app's 1 / 1.0.0 asks for an update). */
    public void setVersion(int code, String name) {
        synchronized (m) { m.seed.version.addProperty("versionCode", code); m.seed.version.addProperty("versionName", name); }
    }

    /** Serves data at url() + "/files/" + name (e.g. the release the version reply points at); null: 404. */
    public void putFile(String name, byte[] data) { synchronized (m) { m.files.put(name, data); } }

    /** Adds a takeaway order of num x goodsId from the shop for the user, in the given status; returns its id. */
    public long addTakeawayOrder(String phone, long shopId, long goodsId, int num, int status) {
        synchronized (m) { return m.addWmOrder(id(phone), shopId, goodsId, num, status); }
    }

    public long customerServiceId() { return m.seed.customerServiceId; }

    public User user(String phone) { synchronized (m) { return m.byTel(phone); } }

    public BigDecimal balance(String phone) { return balance(phone, 1); }

    /** moneyType: 0 消费金, 1 balance, 2 diamonds, 3 积分, 4 ad income, 5 期权, 6 乐豆, 7 乐金币, 8 released 乐金币. */
    public BigDecimal balance(String phone, int moneyType) { synchronized (m) { return m.byTel(phone).money(moneyType); } }

    /** The user's latest token ("" when none is live). */
    public String token(String phone) { synchronized (m) { return m.byTel(phone).token; } }

    /** Makes every token of the user stale, as a server-side expiry does: the next call sending one gets 401. */
    public void expireTokens(String phone) { synchronized (m) { m.dropTokens(m.byTel(phone)); } }

    public List<Order> orders(String phone) { return mine(m.orders, o -> o.userId == id(phone)); }

    public List<WmOrder> takeawayOrders(String phone) { return mine(m.wmOrders, o -> o.userId == id(phone)); }

    public List<CartLine> cartLines(String phone) { return mine(m.cart, c -> c.userId == id(phone)); }

    public List<Address> addresses(String phone) { return mine(m.addresses, a -> a.userId == id(phone)); }

    public List<Card> cards(String phone) { return mine(m.cards, c -> c.userId == id(phone)); }

    public List<Rec> records(String phone) { return mine(m.records, x -> x.userId == id(phone)); }

    public List<Withdrawal> withdrawals(String phone) { return mine(m.withdrawals, w -> w.userId == id(phone)); }

    public List<ChatMsg> chats() { return mine(m.chats, c -> true); }

    public Txn transaction(String id) { synchronized (m) { return m.txns.get(id); } }

    /** The user's payable transactions, oldest first. */
    public List<Txn> transactions(String phone) { synchronized (m) { return Routes.filter(m.txns.values(), t -> t.userId == id(phone)); } }

    /** The payment provider's notification: marks the transaction paid (as an Alipay/WeChat payment would). */
    public void settle(String transactionId) { synchronized (m) { routes.settle(m.txns.get(transactionId)); } }

    /** The merchant ships a paid mall order (status 1 -> 2) with a tracking number. */
    public void ship(long orderId) {
        synchronized (m) {
            Order o = routes.find(orderId);
            if (o.status != 1) throw new IllegalStateException("order " + orderId + " is in status " + o.status);
            List<String> cs = m.seed.expressCompanies;
            o.logisticsName = cs.isEmpty() ? "快递" : cs.get((int) (orderId % cs.size()));
            o.logisticsCode = "EX" + (orderId % cs.size());
            o.logisticsNumber = String.format("SF%010d", orderId * 7919);
            o.status = 2; o.updateTime = Model.now();
            o.trace.add(new Trace("商家已发货，" + o.logisticsName + " 运单号 " + o.logisticsNumber, o.updateTime));
            o.trace.add(new Trace("快件已揽收，正在发往 " + o.consigneeAddress, o.updateTime));
        }
    }

    /** The merchant decides a mall refund/return request (status 3 or 4): approve refunds what was paid. */
    public void resolveRefund(long orderId, boolean approve) {
        synchronized (m) {
            Order o = routes.find(orderId);
            if (o.status != 3 && o.status != 4) throw new IllegalStateException("no refund pending on " + orderId);
            o.status = approve ? 5 : 9; o.updateTime = Model.now();
            if (approve) {
                User u = m.user(o.userId);
                if (o.isPayConsum == 1) m.credit(u, 0, o.payConsum, 7, "订单退款 " + o.transactionId);
                else m.credit(u, 1, o.payMoney, 7, "订单退款 " + o.transactionId);
                m.credit(u, 3, o.payIntegral, 7, "订单退款 " + o.transactionId);
            }
            m.notify(o.userId, approve ? "退款成功" : "退款被拒绝", o.goodsName + (approve ? " 已退款" : " 的退款申请未通过"));
        }
    }

    /** The draw of a rush-buy order (status 7): a win waits for shipping (1), a loss (8) refunds the balance. */
    public void drawRush(long orderId, boolean win) {
        synchronized (m) {
            Order o = routes.find(orderId);
            if (o.status != 7) throw new IllegalStateException("order " + orderId + " is not waiting for the draw");
            o.status = win ? 1 : 8; o.updateTime = Model.now();
            o.trace.add(new Trace(win ? "抢购成功，等待发货" : "未抢中，货款已退回余额", o.updateTime));
            if (!win) m.credit(m.user(o.userId), 1, o.payMoney, 7, "抢购未中退款 " + o.transactionId);
            m.notify(o.userId, win ? "抢购成功" : "抢购未中", o.goodsName + (win ? " 抢购成功" : " 未抢中，货款已退回"));
        }
    }

    private long id(String phone) { User u = m.byTel(phone); return u == null ? -1 : u.id; }

    private <T> List<T> mine(List<T> l, Predicate<T> p) { synchronized (m) { return Routes.filter(l, p); } }

    // ---------------------------------------------------------------- HTTP
    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
            calls.add(path);
            Routes.Req r = new Routes.Req();
            r.path = path;
            ex.getRequestHeaders().forEach((k, v) -> r.h.put(k.toLowerCase(), v.get(0)));
            parseForm(ex.getRequestURI().getRawQuery(), r.p);
            byte[] body = readAll(ex.getRequestBody());
            String ct = r.h.getOrDefault("content-type", "");
            if (ct.startsWith("multipart/")) parseMultipart(body, ct, r);
            else parseForm(new String(body, StandardCharsets.UTF_8), r.p);
            if (path.startsWith("files/")) {
                byte[] f;
                synchronized (m) { f = m.files.get(path.substring(6)); }
                if (f == null) send(ex, 404, "text/plain", "not found".getBytes());
                else send(ex, 200, guessType(path), f);
            } else if (path.startsWith("img/")) {
                send(ex, 200, "image/png", image(path));
            } else if (path.equals("share")) {
                String html = "<html><body><h3>注册</h3><p>邀请人：" + r.s("inviter") + "</p></body></html>";
                send(ex, 200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("sns/oauth2/access_token")) {
                send(ex, 200, "application/json;charset=UTF-8", gson.toJson(wxToken(r)).getBytes(StandardCharsets.UTF_8));
            } else {
                JsonObject o = new JsonObject();
                try {
                    Object res;
                    synchronized (m) { res = routes.dispatch(r); }
                    o.addProperty("code", 200);
                    o.addProperty("message", "成功");
                    o.add("result", gson.toJsonTree(res));
                } catch (Routes.Err e) {
                    o.addProperty("code", e.code);
                    o.addProperty("message", e.getMessage());
                }
                send(ex, 200, "application/json;charset=UTF-8", gson.toJson(o).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            JsonObject o = new JsonObject();
            o.addProperty("code", 500);
            o.addProperty("message", "服务器内部错误");
            send(ex, 200, "application/json;charset=UTF-8", gson.toJson(o).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Map<String, Object> wxToken(Routes.Req r) {
        Map<String, Object> o = new LinkedHashMap<>();
        String code = r.s("code");
        synchronized (m) {
            // Any non-empty appid and secret pass here; the real WeChat access_token service also
            // rejects an appid or secret that does not belong to a registered app.
            if (r.s("appid").isEmpty() || r.s("secret").isEmpty() || !"authorization_code".equals(r.s("grant_type"))) {
                o.put("errcode", 40013); o.put("errmsg", "invalid appid or grant_type");
            } else if (!code.matches("[A-Za-z0-9_-]{4,64}")) {
                o.put("errcode", 40029); o.put("errmsg", "invalid code");
            } else if (!usedWxCodes.add(code)) {
                o.put("errcode", 40163); o.put("errmsg", "code been used");
            } else {
                // Every value is an MD5 of the code, so each new code gives a new openid and
                // unionid; WeChat returns the same openid for the same user and app on every
                // login. The scope is always snsapi_userinfo here, whatever the user granted.
                o.put("access_token", Routes.md5("access:" + code)); o.put("expires_in", 7200);
                o.put("refresh_token", Routes.md5("refresh:" + code)); o.put("openid", "o" + Routes.md5("openid:" + code).substring(0, 27));
                o.put("scope", "snsapi_userinfo"); o.put("unionid", "u" + Routes.md5("union:" + code).substring(0, 27));
            }
        }
        return o;
    }

    private static byte[] image(String name) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = new Color(name.hashCode() & 0xffffff).getRGB();
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static String guessType(String name) {
        String n = name.toLowerCase();
        return n.endsWith(".png") ? "image/png" : n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg"
                : n.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
    }

    private static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(b); }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void parseForm(String s, Map<String, String> into) throws UnsupportedEncodingException {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) into.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    private static void parseMultipart(byte[] body, String ct, Routes.Req r) {
        String boundary = ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int he = part.indexOf("\r\n\r\n");
            if (he < 0) continue;
            String head = part.substring(0, he), data = part.substring(he + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            String name = head.replaceAll("(?s).*\\bname=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=\"")) {
                r.fileNames.add(head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1"));
                r.files.add(data.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                r.p.put(name, new String(data.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    // ---------------------------------------------------------------- IM
    void dropIm(long userId) { if (im != null) im.online.remove(userId); }

    class Im extends WebSocketServer {
        final CountDownLatch started = new CountDownLatch(1);
        final Map<Long, Set<WebSocket>> online = new ConcurrentHashMap<>();

        Im(int port) { super(new InetSocketAddress("127.0.0.1", port)); }

        @Override public void onStart() { started.countDown(); }

        @Override public void onOpen(WebSocket conn, ClientHandshake hs) {
            if (!hs.getResourceDescriptor().startsWith("/im")) conn.close(1008, "unknown path");
        }

        @Override public void onClose(WebSocket conn, int code, String reason, boolean remote) { unbind(conn); }

        @Override public void onError(WebSocket conn, Exception e) { e.printStackTrace(); }

        @Override public void onMessage(WebSocket conn, String text) {
            imFrames.add(text);
            JsonObject f;
            try { f = JsonParser.parseString(text).getAsJsonObject(); } catch (RuntimeException e) { return; }
            String cmd = str(f, "cmd");
            synchronized (m) {
                User u = m.byToken(str(f, "token"));
                if (u == null && conn.getAttachment() != null) u = m.user(conn.<Long>getAttachment());
                switch (cmd) {
                    case "HEART_BEAT":
                        conn.send(frame("HEART_BEAT", 0, u, 0, 1, null).toString());
                        break;
                    case "REGISTER_CHANNEL":
                        if (u != null) { unbind(conn); conn.setAttachment(u.id); online.computeIfAbsent(u.id, k -> new CopyOnWriteArraySet<>()).add(conn); }
                        conn.send(frame("REGISTER_CHANNEL", 0, u, 0, u == null ? 401 : 1, null).toString());
                        break;
                    case "UN_REGISTER":
                        unbind(conn);
                        break;
                    case "CHAT_DATA":
                        chat(conn, u, f);
                        break;
                    default:
                }
            }
        }

        private void chat(WebSocket conn, User u, JsonObject f) {
            JsonObject content = f.has("content") && f.get("content").isJsonObject() ? f.getAsJsonObject("content") : new JsonObject();
            long to = f.has("receiverId") ? f.get("receiverId").getAsLong() : 0;
            User rcv = m.user(to);
            if (u == null || rcv == null) { conn.send(frame("CHAT_DATA_RESULT", 0, u, to, 0, content).toString()); return; }
            ChatMsg c = store(u.id, to, content);
            boolean bot = to == m.seed.customerServiceId;
            conn.send(frame("CHAT_DATA_RESULT", c.id, u, to, bot || online.containsKey(to) ? 1 : 4, content).toString());
            deliver(to, frame("CHAT_DATA", c.id, u, to, 1, content));
            if (bot) {
                String body = str(content, "dataBody");
                int type = content.has("dataType") ? content.get("dataType").getAsInt() : 0;
                JsonObject reply = new JsonObject();
                reply.addProperty("dataBody", type == 0 ? "您好，已收到您的留言：“" + body + "”，客服将尽快为您处理。" : "您好，已收到您发送的文件，客服将尽快查看。");
                reply.addProperty("dataType", 0);
                reply.addProperty("length", 0);
                reply.addProperty("readStatus", false);
                ChatMsg back = store(to, u.id, reply);
                deliver(u.id, frame("CHAT_DATA", back.id, rcv, u.id, 1, reply));
            }
        }

        private ChatMsg store(long from, long to, JsonObject content) {
            ChatMsg c = new ChatMsg();
            c.id = m.seq.incrementAndGet(); c.senderId = from; c.receiverId = to; c.createTime = System.currentTimeMillis(); c.content = content;
            m.chats.add(c);
            return c;
        }

        private void deliver(long userId, JsonObject frame) {
            for (WebSocket w : online.getOrDefault(userId, Collections.emptySet())) if (w.isOpen()) w.send(frame.toString());
        }

        private JsonObject frame(String cmd, long id, User sender, long receiverId, int code, JsonObject content) {
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("createTime", System.currentTimeMillis());
            if (sender != null) {
                JsonObject s = new JsonObject();
                s.addProperty("id", sender.id); s.addProperty("nickName", sender.nickName); s.addProperty("userImg", sender.userImg);
                o.add("sender", s);
            }
            o.addProperty("receiverId", receiverId);
            o.addProperty("cmd", cmd);
            o.addProperty("code", code);
            if (content != null) o.add("content", content);
            return o;
        }

        private void unbind(WebSocket conn) {
            Long id = conn.getAttachment();
            if (id == null) return;
            Set<WebSocket> s = online.get(id);
            if (s != null) { s.remove(conn); if (s.isEmpty()) online.remove(id); }
            conn.setAttachment(null);
        }
    }

    private static String str(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : ""; }

    /** Argument: [port] (default 0 = a free port); the IM WebSocket takes port + 1, or a free port for 0. */
    public static void main(String[] args) throws Exception {
        BackendStub b = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("API " + b.url());
        System.out.println("IM  " + b.imUrl());
        System.out.println("WX  " + b.wxUrl());
        Thread.currentThread().join();
    }
}
