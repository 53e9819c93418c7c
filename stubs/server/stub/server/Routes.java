// Stand-in for the app's backend (the real server can't be had): one handler per endpoint the
// app calls, grouped by area, working on the in-memory Model.
package stub.server;

import com.google.gson.*;
import stub.server.Model.*;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Maps request paths to handler lambdas, filled once by the constructor through on(), which also
 * records which paths need a logged-in caller. dispatch looks up the handler for a path and turns
 * the authorization header into a user through the Model; a header that matches no user gives 401
 * even on paths open to guests. It then enforces login, runs the handler and refuses a null
 * result. Handlers read their fields through Req helpers that trim, fill in defaults and turn bad
 * input into Err code 500, and they change the shared Model directly. Wallet changes go through
 * m.credit, makeOrders builds orders and settle marks them paid, while list endpoints wrap their
 * rows with page.
 */
public class Routes {
    /** An error answer: code 401 token invalid, 500 other. */
    public static class Err extends RuntimeException {
        final int code;
        Err(int code, String msg) { super(msg); this.code = code; }
    }

    /** One request: path, merged query/form fields, uploaded files, the caller. */
    public static class Req {
        String path;
        Map<String, String> p = new LinkedHashMap<>();
        Map<String, String> h = new HashMap<>();
        List<String> fileNames = new ArrayList<>();
        List<byte[]> files = new ArrayList<>();
        User user;

        String s(String k) { String v = p.get(k); return v == null ? "" : v.trim(); }
        boolean has(String k) { return !s(k).isEmpty(); }
        String need(String k, String what) { if (!has(k)) throw err("请输入" + what); return s(k); }
        int i(String k, int def) { try { return has(k) ? (int) Double.parseDouble(s(k)) : def; } catch (NumberFormatException e) { throw err("参数错误：" + k); } }
        long l(String k) { return i(k, 0); }
        BigDecimal dec(String k, String what) {
            try { BigDecimal v = new BigDecimal(need(k, what)); if (v.signum() <= 0) throw err(what + "必须大于0"); return v; }
            catch (NumberFormatException e) { throw err(what + "格式不正确"); }
        }
        double d(String k) { try { return has(k) ? Double.parseDouble(s(k)) : Double.NaN; } catch (NumberFormatException e) { return Double.NaN; } }
    }

    interface H { Object run(Req r); }

    static Err err(String msg) { return new Err(500, msg); }

    static final BigDecimal HUNDRED = new BigDecimal(100);
    final Model m;
    final Gson gson;
    final BackendStub stub;
    final Map<String, H> routes = new HashMap<>();
    final Set<String> needUser = new HashSet<>();
    final Random random = new Random();

    Routes(BackendStub stub, Model m, Gson gson) {
        this.stub = stub; this.m = m; this.gson = gson;
        account(); system(); address(); goods(); cart(); orders(); pay(); money(); messages(); shops();
    }

    void on(String path, boolean user, H h) { routes.put(path, h); if (user) needUser.add(path); }

    Object dispatch(Req r) {
        H h = routes.get(r.path);
        if (h == null) throw new Err(404, "接口不存在：" + r.path);
        String token = r.h.getOrDefault("authorization", "");
        if (!token.isEmpty()) {
            r.user = m.byToken(token);
            if (r.user == null) throw new Err(401, "登录已失效，请重新登录");
        }
        if (needUser.contains(r.path) && r.user == null) throw new Err(401, "请先登录");
        Object res = h.run(r);
        if (res == null) throw new IllegalStateException("null result for " + r.path);
        return res;
    }

    // ---------------------------------------------------------------- helpers
    Map<String, Object> page(List<?> all, Req r) {
        long size = Math.max(1, r.i("pageSize", Integer.MAX_VALUE)), cur = Math.max(1, r.i("currentPage", 1));
        long from = Math.min(all.size(), (cur - 1) * size), to = Math.min(all.size(), from + size);
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("list", all.subList((int) from, (int) to));
        o.put("currentPage", cur);
        o.put("pageSize", size);
        o.put("total", all.size());
        o.put("pages", (all.size() + size - 1) / size);
        o.put("hasNextPage", to < all.size());
        return o;
    }

    static <T> List<T> filter(Collection<T> c, Predicate<T> p) { return c.stream().filter(p).collect(Collectors.toList()); }

    static <T> List<T> newestFirst(List<T> l) { Collections.reverse(l); return l; }

    JsonObject userJson(User u) {
        JsonObject o = gson.toJsonTree(u).getAsJsonObject();
        o.remove("passWord"); o.remove("rushAddressId");
        o.addProperty("supUid", u.supUid == 0 ? "" : String.valueOf(u.supUid));
        o.addProperty("teamNum", team(u).size());
        return o;
    }

    void checkPay(User u, String pwd) {
        if (u.payPassword == null || u.payPassword.isEmpty()) throw err("请先设置支付密码");
        if (!u.payPassword.equals(pwd)) throw err("支付密码错误");
    }

    void checkTel(String tel) { if (!tel.matches("1\\d{10}")) throw err("手机号格式不正确"); }

    void checkCode(String tel, int type, String code) {
        String key = tel + "#" + type;
        if (code.isEmpty() || !code.equals(m.smsCodes.containsKey(key) ? m.smsCodes.get(key)[0] : null)) throw err("验证码错误");
        m.smsCodes.remove(key);
    }

    BigDecimal param(String type) {
        String v = m.seed.params.get(type);
        if (v == null) throw err("系统参数不存在");
        return new BigDecimal(v);
    }

    static String md5(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    List<Object[]> team(User root) {     // {user, level} for everyone below root in the inviter chain
        List<Object[]> out = new ArrayList<>();
        Deque<Object[]> q = new ArrayDeque<>();
        q.add(new Object[]{root, 0});
        while (!q.isEmpty()) {
            Object[] x = q.poll();
            for (User u : m.users) if (u.supUid == ((User) x[0]).id && u.status == 0) {
                Object[] y = {u, (int) x[1] + 1};
                out.add(y); q.add(y);
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- account
    void account() {
        on("app/user/sendTelCode", false, r -> {
            String tel = r.need("tel", "手机号");
            checkTel(tel);
            int type = r.i("type", 1);
            if (type == 1 && m.byTel(tel) != null) throw err("该手机号已注册");
            if (type != 1 && m.byTel(tel) == null) throw err("该手机号未注册");
            String code = String.format("%06d", random.nextInt(1000000));
            m.smsCodes.put(tel + "#" + type, new String[]{code, String.valueOf(type)});
            stub.lastCodes.put(tel, code);
            System.out.println("[BackendStub] SMS to " + tel + " (type " + type + "): " + code);
            return "验证码已发送";
        });
        on("app/user/useRregister", false, r -> {
            String tel = r.need("tel", "手机号"), pwd = r.need("passWord", "密码");
            checkTel(tel);
            if (m.byTel(tel) != null) throw err("该手机号已注册");
            if (pwd.length() < 6) throw err("密码不能少于6位");
            User sup = null;
            if (r.has("supTel") && (sup = m.byTel(r.s("supTel"))) == null) throw err("邀请人不存在");
            checkCode(tel, 1, r.s("code"));
            User u = new User();
            u.id = m.seq.incrementAndGet(); u.tel = tel; u.passWord = pwd; u.userName = tel;
            u.nickName = "用户" + tel.substring(7); u.addTime = Model.now();
            if (sup != null) { u.supUid = sup.id; u.supTel = sup.tel; }
            m.users.add(u);
            return true;
        });
        on("app/user/login", false, r -> {
            User u = m.byTel(r.need("tel", "手机号"));
            if (u == null) throw err("账号不存在");
            if (!u.passWord.equals(r.s("passWord"))) throw err("密码错误");
            m.newToken(u);
            return userJson(u);
        });
        on("app/user/forgetPassword", false, r -> {
            String tel = r.need("tel", "手机号"), pwd = r.need("passWord", "新密码");
            User u = m.byTel(tel);
            if (u == null) throw err("该手机号未注册");
            if (pwd.length() < 6) throw err("密码不能少于6位");
            checkCode(tel, 2, r.s("code"));
            u.passWord = pwd;
            m.dropTokens(u);
            return true;
        });
        on("app/user/refreshHeadToken", true, r -> {
            String old = r.h.get("authorization");
            if (r.has("oldToken") && !r.s("oldToken").equals(old)) throw new Err(401, "登录已失效，请重新登录");
            return m.newToken(r.user); // the old token stays valid: the app's start sends calls with it meanwhile
        });
        on("app/user/userLogout", true, r -> { r.user.status = 1; m.dropTokens(r.user); stub.dropIm(r.user.id); return true; });
        on("app/user/queryUserInfo", true, r -> userJson(r.user));
        on("app/user/updateUserOtherInfo", true, r -> {
            String v = r.need("value", "内容");
            int type = r.i("type", 0);
            if (type == 1) r.user.userImg = v;
            else if (type == 2) { if (v.length() > 20) throw err("昵称不能超过20个字"); r.user.nickName = v; }
            else throw err("修改类型错误");
            return true;
        });
        on("app/user/updatePayPassword", true, r -> {
            String pwd = r.need("payPassword", "支付密码");
            if (!pwd.matches("\\d{6}")) throw err("支付密码须为6位数字");
            if (!r.user.tel.equals(r.s("tel"))) throw err("手机号与当前账号不符");
            checkCode(r.user.tel, 3, r.s("code"));
            r.user.payPassword = pwd;
            return true;
        });
        on("app/user/isSetPayPwd", true, r -> r.user.payPassword.isEmpty() ? 0 : 1);
        on("app/user/verifUserTel", true, r -> { User t = m.byTel(r.s("tel")); return t != null && t != r.user ? 1 : 0; });
        on("app/user/getShareUrl", true, r -> stub.url() + "/share?inviter=" + r.user.tel);
        on("app/user/isOpenId", true, r -> r.user.openId.isEmpty() ? 0 : 1);
        on("app/user/saveOpenId", true, r -> { r.user.openId = r.need("openId", "openId"); return true; });
        on("app/user/getWeekUserSign", true, r -> {
            LocalDate mon = LocalDate.now().with(DayOfWeek.MONDAY);
            Set<String> days = m.signDays.getOrDefault(r.user.id, Collections.emptySet());
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = 0; i < 7; i++) {
                Map<String, Object> o = new LinkedHashMap<>();
                String day = mon.plusDays(i).toString();
                o.put("userId", r.user.id); o.put("weekNum", i + 1); o.put("adverNum", m.seed.signBeans[i]);
                o.put("signDate", day); o.put("status", days.contains(day) ? 1 : 0);
                rows.add(o);
            }
            return rows;
        });
        on("app/user/userSign", true, r -> {
            LocalDate today = LocalDate.now();
            Set<String> days = m.signDays.computeIfAbsent(r.user.id, k -> new HashSet<>());
            if (!days.add(today.toString())) throw err("今天已经签到过了");
            m.credit(r.user, 6, new BigDecimal(m.seed.signBeans[today.getDayOfWeek().getValue() - 1]), 9, "签到奖励");
            return 1;
        });
        on("app/user/setUserWatchStatus", true, r -> {
            for (Notice n : m.notices) if (n.userId == 0 || n.userId == r.user.id) n.readBy.add(r.user.id);
            return true;
        });
        on("app/user/getUserTreamList", true, r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Object[] x : team(r.user)) {
                User u = (User) x[0];
                Map<String, Object> o = new LinkedHashMap<>();
                o.put("nickName", u.nickName); o.put("tel", u.tel); o.put("addTime", u.addTime);
                o.put("level", x[1] + "级"); o.put("teamNum", String.valueOf(team(u).size()));
                rows.add(o);
            }
            return page(rows, r);
        });
    }

    // ---------------------------------------------------------------- system, upload
    void system() {
        on("app/system/isHide", false, r -> m.seed.isHide);
        on("app/system/getSystemParam", false, r -> param(r.s("type")).toPlainString());
        on("app/system/queryText", false, r -> {
            String t = m.seed.texts.get(r.s("type"));
            if (t == null) throw err("内容不存在");
            return t;
        });
        on("app/system/getCustomerUserId", false, r -> m.seed.customerServiceId);
        on("app/system/getExamineVersionNum", false, r -> m.seed.examineVersion);
        on("app/system/getNewestVersionNum", false, r -> m.seed.version);
        on("pc/system/upload/uploadFile", true, r -> upload(r).get(0));
        on("pc/system/upload/uploadFileList", true, this::upload);
    }

    List<String> upload(Req r) {
        if (r.files.isEmpty()) throw err("请选择要上传的文件");
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < r.files.size(); i++) {
            String name = m.seq.incrementAndGet() + "_" + r.fileNames.get(i).replaceAll("[^A-Za-z0-9._-]", "_");
            m.files.put(name, r.files.get(i));
            urls.add(stub.url() + "/files/" + name);
        }
        return urls;
    }

    // ---------------------------------------------------------------- addresses, bank cards
    Address addr(Req r, String key) {
        for (Address a : m.addresses) if (a.id == r.l(key) && a.userId == r.user.id) return a;
        throw err("收货地址不存在");
    }

    void makeDefault(Address a) { for (Address x : m.addresses) if (x.userId == a.userId) x.defaultFlag = x == a ? 1 : 0; }

    void address() {
        on("app/address/getUserAddrList", true, r -> filter(m.addresses, a -> a.userId == r.user.id));
        on("app/address/getUserDefaultAddr", true, r -> {
            for (Address a : m.addresses) if (a.userId == r.user.id && a.defaultFlag == 1) return a;
            throw err("请先设置默认收货地址");
        });
        on("app/address/addAddr", true, r -> {
            Address a = new Address();
            a.id = m.seq.incrementAndGet(); a.userId = r.user.id; a.addTime = Model.now();
            a.name = r.need("name", "收货人"); a.tel = r.need("tel", "联系电话");
            a.area = r.need("area", "所在地区"); a.address = r.need("address", "详细地址");
            a.latitude = r.s("latitude"); a.longitude = r.s("longitude");
            boolean first = filter(m.addresses, x -> x.userId == r.user.id).isEmpty();
            m.addresses.add(a);
            if (first || r.i("isDefault", 0) == 1) makeDefault(a);
            return true;
        });
        on("app/address/updateAddr", true, r -> {
            Address a = addr(r, "addrId");
            if (r.has("name")) a.name = r.s("name");
            if (r.has("tel")) a.tel = r.s("tel");
            if (r.has("area")) a.area = r.s("area");
            if (r.has("address")) a.address = r.s("address");
            if (r.i("isDefault", a.defaultFlag) == 1) makeDefault(a); else a.defaultFlag = 0;
            return true;
        });
        on("app/address/setDefaultAddr", true, r -> { makeDefault(addr(r, "addrId")); return true; });
        on("app/address/deleteAddr", true, r -> m.addresses.remove(addr(r, "addrId")));
        on("app/bank/getBankCardlist", true, r -> page(filter(m.cards, c -> c.userId == r.user.id), r));
        on("app/bank/addBankCard", true, r -> {
            String no = r.need("bankCard", "银行卡号").replace(" ", "");
            if (!no.matches("\\d{12,19}")) throw err("银行卡号格式不正确");
            for (Card c : m.cards) if (c.userId == r.user.id && c.bankCard.equals(no)) throw err("该银行卡已绑定");
            Card c = new Card();
            c.id = m.seq.incrementAndGet(); c.userId = r.user.id; c.bankCard = no; c.addTime = Model.now();
            c.bankName = r.need("bankName", "开户行"); c.userName = r.need("bankRealName", "持卡人姓名");
            m.cards.add(c);
            return new JsonObject();
        });
        on("app/bank/delBankCard", true, r -> {
            if (!m.cards.removeIf(c -> c.userId == r.user.id && c.id == r.l("bankCardId"))) throw err("银行卡不存在");
            return new JsonObject();
        });
    }

    // ---------------------------------------------------------------- goods, rush, scenic
    Goods goodsOf(long id) { Goods g = m.goods(id); if (g == null || g.status != 1) throw err("商品不存在或已下架"); return g; }

    int slotState(Slot s) {       // 0 ended, 1 running, 2 upcoming
        String now = LocalTime.now().toString().substring(0, 5);
        return now.compareTo(s.end) >= 0 ? 0 : now.compareTo(s.start) >= 0 ? 1 : 2;
    }

    boolean rushing() { for (Slot s : m.seed.rushSlots) if (slotState(s) == 1) return true; return false; }

    void goods() {
        on("app/banner/getBanner", false, r -> filter(m.seed.banners, b -> b.bannerType == r.i("bannerType", 4)));
        on("app/goods/getMallGoodsType", false, r -> m.seed.goodsTypes);
        on("app/goods/getMallGoodsList", false, r -> {
            int region = r.i("region", 1) == -1 ? 1 : r.i("region", 1), type = r.i("typeId", 0);
            String kw = r.s("keyword");
            return page(filter(m.seed.goods, g -> g.status == 1 && g.region == region && (type == 0 || g.typeId == type)
                    && (kw.isEmpty() || g.goodsName.contains(kw) || g.label.contains(kw))), r);
        });
        on("app/goods/getRecomGoodsList", false, r -> page(filter(m.seed.goods, g -> g.status == 1 && g.recommend), r));
        on("app/goods/getMallGoodsDetails", false, r -> goodsOf(r.l("id")));
        on("app/goods/getGoodsAttribute", false, r -> {
            Map<Integer, List<Attr>> levels = new TreeMap<>();
            for (Attr a : m.seed.attributes) if (a.goodId == r.l("goodId")) levels.computeIfAbsent(a.levelNum, k -> new ArrayList<>()).add(a);
            return levels;
        });
        on("app/goods/getGoodsAttributeDetailsId", false, r -> {
            Set<String> want = new TreeSet<>(Arrays.asList(r.need("attributeIds", "商品规格").split(",")));
            for (Sku s : m.seed.skus)
                if (s.goodsId == r.l("goodId") && want.equals(new TreeSet<>(Arrays.asList(s.attrs.split(","))))) return s;
            throw err("该规格暂无库存");
        });
        on("app/goods/getRushBuyNumber", false, r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Slot s : m.seed.rushSlots) {
                int st = slotState(s);
                Map<String, Object> o = new LinkedHashMap<>();
                o.put("rushTime", s.rushTime); o.put("rushStatus", st); o.put("status", st == 1 ? 1 : 0);
                rows.add(o);
            }
            return rows;
        });
        on("app/goods/getRushBuyGoods", false, r -> {
            if (r.has("currentPage")) return page(filter(m.seed.goods, g -> g.status == 1 && g.region == 2), r);
            for (Slot s : m.seed.rushSlots) if (slotState(s) == 2) {
                Map<String, Object> o = new LinkedHashMap<>();
                o.put("title", "新一期抢购即将开始"); o.put("content", s.rushTime + " 场抢购将于 " + s.start + " 开始"); o.put("addTime", Model.now());
                return o;
            }
            throw err("今日抢购已全部结束");
        });
        on("app/goods/setUserAutoRushBuy", true, r -> {
            if (r.i("status", 0) == 1) {
                Goods g = goodsOf(r.l("goodsId"));
                if (g.region != 2) throw err("该商品不是抢购商品");
                r.user.rushAddressId = (int) addr(r, "addressId").id;
                r.user.rushStatus = 1; r.user.rushGoodsId = g.id;
            } else { r.user.rushStatus = 0; r.user.rushGoodsId = 0; }
            return true;
        });
        on("app/goods/getSpotGoodsList", false, r -> {
            List<Spot> l = filter(m.seed.spots, s -> s.status == 1 && near(s.province, r.s("province")) && near(s.city, r.s("city")) && near(s.area, r.s("area")));
            for (Spot s : l) s.distance = (float) dist(r, s.latitude, s.longitude);
            l.sort(Comparator.comparingDouble(s -> s.distance));
            return page(l, r);
        });
    }

    static boolean near(String have, String want) { return want.isEmpty() || have.contains(want) || want.contains(have); }

    /** Metres from the request's latitude/longitude (0 when it sent none). */
    static double dist(Req r, double lat, double lng) {
        double la = r.d("latitude"), lo = r.d("longitude");
        if (Double.isNaN(la) || Double.isNaN(lo)) return 0;
        double p1 = Math.toRadians(la), p2 = Math.toRadians(lat), dp = p2 - p1, dl = Math.toRadians(lng - lo);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return Math.round(6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }

    // ---------------------------------------------------------------- cart
    CartLine line(Req r, long id) {
        for (CartLine c : m.cart) if (c.id == id && c.userId == r.user.id) return c;
        throw err("购物车商品不存在");
    }

    List<CartLine> lines(Req r, String key) {
        List<CartLine> l = new ArrayList<>();
        for (String id : r.need(key, "商品").split(","))
            if (!id.trim().isEmpty()) try { l.add(line(r, Long.parseLong(id.trim()))); } catch (NumberFormatException e) { throw err("参数错误：" + key); }
        return l;
    }

    void cart() {
        on("app/shopCar/addShopCart", true, r -> {
            Goods g = goodsOf(r.l("goodsId"));
            long skuId = r.l("attributeDetailsId");
            Sku s = skuOf(g, skuId);
            int n = r.i("goodsNum", 1);
            if (n < 1) throw err("数量不能小于1");
            for (CartLine c : m.cart) if (c.userId == r.user.id && c.goodsId == g.id && c.attributeDetailsId == skuId) { setNum(c, c.num + n); return true; }
            CartLine c = new CartLine();
            c.id = m.seq.incrementAndGet(); c.userId = r.user.id; c.tel = r.user.tel; c.goodsId = g.id; c.goodsName = g.goodsName;
            c.goodsImg = s == null ? g.goodsImg : s.goodsImg; c.attributeDetailsId = skuId;
            c.attributeDetailsName = s == null ? "" : s.attributeName;
            c.unitPrice = s == null ? g.goodsPrice : s.goodsPrice;
            setNum(c, n);
            m.cart.add(c);
            return true;
        });
        on("app/shopCar/queryShopCar", true, r -> page(filter(m.cart, c -> c.userId == r.user.id), r));
        on("app/shopCar/queryShopCarNum", true, r -> filter(m.cart, c -> c.userId == r.user.id).size());
        on("app/shopCar/updateShopCarNum", true, r -> {
            int n = r.i("num", 0);
            if (n < 1) throw err("数量不能小于1");
            setNum(line(r, r.l("orderId")), n);
            return new JsonObject();
        });
        on("app/shopCar/deleteOrder", true, r -> m.cart.removeAll(lines(r, "orderIds")));
    }

    Sku skuOf(Goods g, long skuId) {
        if (skuId == 0) { if (g.isAttribute == 1) throw err("请选择商品规格"); return null; }
        Sku s = m.sku(skuId);
        if (s == null || s.goodsId != g.id) throw err("商品规格不存在");
        return s;
    }

    static void setNum(CartLine c, int n) {
        c.num = n; c.payMoney = c.unitPrice.multiply(BigDecimal.valueOf(n)); c.oldMoney = c.payMoney;
    }

    // ---------------------------------------------------------------- orders
    /** Builds mall orders for {goodsId, skuId, num} items, takes what is paid at creation, returns the transaction. */
    Txn makeOrders(Req r, List<long[]> items, boolean consum, boolean integral, boolean rush, int region) {
        User u = r.user;
        if (items.isEmpty()) throw err("请选择商品");
        Address a = addr(r, "addressId");
        List<Order> made = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO, points = BigDecimal.ZERO;
        for (long[] it : items) {
            Goods g = goodsOf(it[0]);
            Sku s = skuOf(g, it[1]);
            if (it[2] < 1) throw err("购买数量不能小于1");
            if (rush && g.region != 2) throw err("该商品不是抢购商品");
            Order o = new Order();
            o.userId = u.id; o.tel = u.tel; o.goodsId = g.id; o.goodsName = g.goodsName; o.num = (int) it[2];
            o.goodsImg = s == null ? g.goodsImg : s.goodsImg;
            o.attributeDetailsId = s == null ? "" : String.valueOf(s.id); o.attributeDetailsName = s == null ? "" : s.attributeName;
            o.unitPrice = s == null ? g.goodsPrice : s.goodsPrice;
            o.oldMoney = g.oldPrice.multiply(BigDecimal.valueOf(o.num));
            o.payMoney = o.unitPrice.multiply(BigDecimal.valueOf(o.num));
            if (integral) o.payIntegral = g.integral.multiply(BigDecimal.valueOf(o.num));
            o.consumPoints = g.consumPoints.toPlainString();
            o.region = region; o.isRush = rush ? 1 : 0; o.remarks = r.s("remarks");
            o.addressId = a.id; o.consigneeName = a.name; o.consigneeTel = a.tel; o.consigneeAddress = a.area + a.address;
            total = total.add(o.payMoney); points = points.add(o.payIntegral);
            made.add(o);
        }
        if (rush && !rushing()) throw err("当前不在抢购时间");
        BigDecimal consumPay = BigDecimal.ZERO;
        if (consum || rush) checkPay(u, r.s("payPassword"));
        if (consum) {
            consumPay = total.multiply(ratio("1")).setScale(2, RoundingMode.HALF_UP);
            if (u.consumIntegral.compareTo(consumPay) < 0) throw err("消费金不足");
        }
        if (rush && u.availableMoney.compareTo(total) < 0) throw err("余额不足");
        if (points.compareTo(u.userIntegral) > 0) throw err("积分不足");
        Txn t = m.txn(m.newTxnId(), u.id, 2, total);
        if (consum) m.credit(u, 0, consumPay.negate(), 2, "消费金支付订单 " + t.id);
        if (rush) m.credit(u, 1, total.negate(), 2, "抢购支付 " + t.id);
        m.credit(u, 3, points.negate(), 2, "积分兑换商品 " + t.id);
        int status = consum || (total.signum() == 0) ? 1 : rush ? 7 : 0;
        String now = Model.now();
        for (Order o : made) {
            o.id = m.seq.incrementAndGet(); o.transactionId = t.id; o.addTime = now; o.updateTime = now; o.status = status;
            if (consum) { o.isPayConsum = 1; o.payConsum = o.payMoney.multiply(ratio("1")).setScale(2, RoundingMode.HALF_UP); }
            o.trace.add(new Model.Trace("订单已提交", now));
            if (status != 0) { o.trace.add(new Model.Trace("订单已付款", now)); o.payType = consum ? 4 : 3; }
            m.orders.add(o);
            t.orderIds.add(o.id);
        }
        t.paid = status != 0;
        return t;
    }

    BigDecimal ratio(String type) {
        BigDecimal v = m.seed.ratios.get(type);
        if (v == null) throw err("比例未设置");
        return v;
    }

    Order order(Req r) {
        for (Order o : m.orders) if (o.id == r.l("orderId") && o.userId == r.user.id) return o;
        throw err("订单不存在");
    }

    WmOrder wmOrder(Req r) {
        for (WmOrder o : m.wmOrders) if (o.id == r.l("orderId") && o.userId == r.user.id) return o;
        throw err("订单不存在");
    }

    void orders() {
        on("app/order/createOrder", true, r -> {
            List<long[]> items = new ArrayList<>();
            JsonArray arr;
            try { arr = JsonParser.parseString(r.need("jsonStr", "商品")).getAsJsonArray(); } catch (RuntimeException e) { throw err("商品数据格式错误"); }
            for (JsonElement e : arr) {
                JsonObject o = e.getAsJsonObject();
                String sku = o.has("attributeDetailsId") && !o.get("attributeDetailsId").isJsonNull() ? o.get("attributeDetailsId").getAsString() : "";
                items.add(new long[]{o.get("goodsId").getAsLong(), sku.isEmpty() ? 0 : Long.parseLong(sku), o.get("num").getAsInt()});
            }
            Txn t = makeOrders(r, items, r.i("isConsum", 0) == 1, r.i("isIntegral", 0) == 1, r.i("isRush", 0) == 1, r.i("region", 1));
            JsonObject first = gson.toJsonTree(find(t.orderIds.get(0))).getAsJsonObject();
            first.addProperty("payMoney", t.amount);
            return first;
        });
        on("app/order/getConfirmOrderData", true, r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (CartLine c : lines(r, "orderIds")) {
                Map<String, Object> o = new LinkedHashMap<>();
                o.put("id", c.id); o.put("goodsId", c.goodsId); o.put("goodsName", c.goodsName); o.put("goodsImg", c.goodsImg);
                o.put("num", c.num); o.put("unitPrice", c.unitPrice); o.put("payMoney", c.payMoney);
                o.put("attributeDetailsId", c.attributeDetailsId == 0 ? "" : String.valueOf(c.attributeDetailsId));
                o.put("attributeDetailsName", c.attributeDetailsName);
                rows.add(o);
            }
            return rows;
        });
        on("app/order/generateOrder", true, r -> {
            List<CartLine> ls = lines(r, "orderIds");
            List<long[]> items = new ArrayList<>();
            for (CartLine c : ls) items.add(new long[]{c.goodsId, c.attributeDetailsId, c.num});
            Txn t = makeOrders(r, items, r.i("isConsum", 0) == 1, false, false, 1);
            m.cart.removeAll(ls);
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("id", t.orderIds.get(0)); o.put("payMoney", t.amount); o.put("transactionId", t.id);
            return o;
        });
        on("app/order/getMallOrderList", true, r -> {
            int st = r.i("status", -1);
            return page(newestFirst(filter(m.orders, o -> o.userId == r.user.id && (st == -1 || o.status == st))), r);
        });
        on("app/order/getTakeOrderList", true, r -> {
            int st = r.i("status", -1);
            return page(newestFirst(filter(m.wmOrders, o -> o.userId == r.user.id && (st == -1 || o.status == st))), r);
        });
        on("app/order/getSpotOrderList", true, r -> page(new ArrayList<>(), r));
        on("app/order/getOrderInfo", true, r -> r.i("orderType", 2) == 1 ? wmOrder(r) : order(r));
        on("app/order/confirmReceipt", true, r -> {
            if (r.i("orderType", 2) == 1) {
                WmOrder o = wmOrder(r);
                if (o.status != 2) throw err("订单当前状态不能确认收货");
                o.status = 3;
            } else {
                Order o = order(r);
                if (o.status != 2) throw err("订单当前状态不能确认收货");
                o.status = 6; o.updateTime = Model.now();
                o.trace.add(new Model.Trace("已签收，感谢使用", o.updateTime));
            }
            return true;
        });
        on("app/order/applyRefund", true, r -> {
            String why = r.need("refundExplain", "退款原因");
            if (r.i("orderType", 2) == 1) {
                WmOrder o = wmOrder(r);
                if (o.status != 1 && o.status != 7) throw err("订单当前状态不能申请退款");
                o.status = 5; o.refundExplain = why; o.refundImgs = r.s("imgs");
            } else {
                Order o = order(r);
                if (o.status != 1 && o.status != 9) throw err("订单当前状态不能申请退款");
                o.status = 3; o.refundExplain = why; o.refundImgs = r.s("imgs"); o.updateTime = Model.now();
            }
            return true;
        });
        on("app/order/applyReturn", true, r -> {
            Order o = order(r);
            if (o.status != 2) throw err("订单当前状态不能申请退货");
            o.status = 4; o.refundExplain = r.need("refundExplain", "退货原因"); o.refundImgs = r.s("imgs"); o.updateTime = Model.now();
            return true;
        });
        on("app/order/queryLogistics", true, r -> {
            Order o = order(r);
            if (o.logisticsNumber.isEmpty()) throw err("暂无物流信息");
            Map<String, Object> res = new LinkedHashMap<>();
            res.put("companyName", o.logisticsName); res.put("number", o.logisticsNumber);
            res.put("resultList", newestFirst(new ArrayList<>(o.trace)));
            return res;
        });
    }

    Order find(long id) { for (Order o : m.orders) if (o.id == id) return o; return null; }

    // ---------------------------------------------------------------- payment
    void pay() {
        on("app/pay/userRecharge", true, r -> {
            BigDecimal amount = r.dec("money", "充值金额");
            int way = r.i("payWay", 1);
            if (way != 1 && way != 2) throw err("请选择支付宝或微信充值");
            Txn t = m.txn(m.newTxnId(), r.user.id, 4, amount);
            t.payWay = way;
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("id", m.seq.incrementAndGet()); o.put("payMoney", amount); o.put("transactionId", t.id);
            return o;
        });
        on("app/pay/goPay", true, r -> {
            Txn t = m.txns.get(r.need("transactionId", "订单号"));
            if (t == null || t.userId != r.user.id) throw err("订单不存在");
            if (t.paid) throw err("订单已支付");
            if (r.has("orderType") && r.i("orderType", 0) != t.orderType) throw err("订单类型不符");
            int way = r.i("payWay", 0);
            Map<String, Object> o = new LinkedHashMap<>();
            String amount = t.amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
            if (way == 1) {
                t.payWay = 1;
                String biz = "{\"out_trade_no\":\"" + t.id + "\",\"total_amount\":\"" + amount + "\",\"subject\":\"订单" + t.id + "\"}";
                String s = "app_id=stub&biz_content=" + biz + "&method=alipay.trade.app.pay&notify_url=" + stub.url() + "/notify/ali";
                o.put("aliPaySdk", s + "&sign=" + md5(s));
            } else if (way == 2) {
                t.payWay = 2;
                o.put("appid", "stub"); o.put("partnerid", "1900000109"); o.put("prepayid", "wx" + md5(t.id + amount).substring(0, 24));
                o.put("noncestr", md5(t.id + System.nanoTime()).substring(0, 16)); o.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                o.put("packageValue", "Sign=WXPay");
                o.put("sign", md5(o.toString()).toUpperCase());
            } else if (way == 3) {
                if (t.orderType == 4) throw err("充值不能使用余额支付");
                checkPay(r.user, r.s("payPassword"));
                m.credit(r.user, 1, t.amount.negate(), 2, "余额支付 " + t.id);
                t.payWay = 3;
                settle(t);
                return "支付成功";
            } else throw err("请选择支付方式");
            return o;
        });
    }

    /** Marks a transaction paid: orders move on, a recharge credits the balance. */
    void settle(Txn t) {
        if (t.paid) return;
        t.paid = true;
        User u = m.user(t.userId);
        String now = Model.now();
        if (t.orderType == 4) m.credit(u, 1, t.amount, 1, "账户充值");
        for (Order o : m.orders) if (t.orderIds.contains(o.id) && o.status == 0) {
            o.status = 1; o.payType = t.payWay; o.updateTime = now; o.trace.add(new Model.Trace("订单已付款", now));
        }
        for (WmOrder o : m.wmOrders) if (t.orderIds.contains(o.id) && o.status == 0) {
            o.status = 1; o.payType = t.payWay; o.isPayMoney = 1; o.payTime = now;
        }
        m.notify(u.id, t.orderType == 4 ? "充值成功" : "支付成功", "交易" + t.id + "已支付 " + t.amount.toPlainString() + " 元");
    }

    // ---------------------------------------------------------------- wallet
    void money() {
        on("moneyCt/getMoneyRecord", true, r -> {
            int type = r.i("moneyType", -1), opt = r.i("optType", 0), ie = r.i("incomeExpend", 0);
            return page(newestFirst(filter(m.records, x -> x.userId == r.user.id && (type == -1 || x.moneyType == type)
                    && (opt == 0 || x.optType == Integer.signum(opt)) && (ie <= 0 || x.incomeExpend == ie))), r);
        });
        on("moneyCt/getUserTotalOptType", true, r -> {
            BigDecimal add = BigDecimal.ZERO, reduce = BigDecimal.ZERO;
            for (Rec x : m.records) if (x.userId == r.user.id && x.moneyType == 0) {
                if (x.optType > 0) add = add.add(x.money); else reduce = reduce.add(x.money);
            }
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("add", add.toPlainString()); o.put("reduce", reduce.toPlainString());
            return o;
        });
        on("moneyCt/getStockMoneyRatio", false, r -> ratio(r.s("type")));
        on("moneyCt/exchangeStock", true, r -> {
            BigDecimal n = r.dec("stockNum", "兑换数量");
            int src = r.i("exchangeType", 1) == 1 ? 3 : 4;
            BigDecimal cost = ratio(src == 3 ? "3" : "4").multiply(n).setScale(2, RoundingMode.HALF_UP);
            m.credit(r.user, src, cost.negate(), 8, "兑换期权");
            m.credit(r.user, 5, n, 8, Model.MONEY_CN[src] + "兑换期权");
            return true;
        });
        on("moneyCt/exchangePaperTicket", true, r -> {
            BigDecimal n = r.dec("ticketNum", "兑换数量");
            checkPay(r.user, r.s("password"));
            m.credit(r.user, 3, param("11").multiply(n).negate(), 8, "兑换乐金币");
            m.credit(r.user, 7, n, 8, "积分兑换乐金币");
            return true;
        });
        on("moneyCt/transferBalance", true, r -> transfer(r, 1, r.dec("moneyNum", "转赠金额"), r.s("userTel"), 3));
        on("moneyCt/transferStock", true, r -> transfer(r, 5, r.dec("stockNum", "转赠数量"), r.s("tel"), 17));
        on("moneyCt/withdrawalToBalance", true, r -> {
            BigDecimal n = r.dec("moneyNum", "提现金额");
            m.credit(r.user, 4, n.negate(), 5, "广告收益提现到余额");
            m.credit(r.user, 1, n, 5, "广告收益转入");
            return true;
        });
        on("moneyCt/obtainAdverAddMoney", true, r -> {
            String transId = r.need("transId", "奖励编号");
            if (r.h.containsKey("signature")) {
                String s = "accessSecret=" + r.h.get("accesssecret") + "&nonceStr=" + r.h.get("noncestr") + "&timestamp=" + r.h.get("timestamp");
                if (!md5(s).equalsIgnoreCase(r.h.get("signature"))) throw err("签名校验失败");
            }
            if (!m.adClaims.add(transId)) return "奖励已领取";
            m.credit(r.user, 6, param("2"), 4, "观看广告奖励");
            return true;
        });
        on("app/withdraw/applyWithd", true, r -> {
            BigDecimal n = r.dec("withdMoney", "提现金额");
            Withdrawal w = new Withdrawal();
            w.withdType = r.i("withdType", 1);
            if (w.withdType == 1) {
                Card c = null;
                for (Card x : m.cards) if (x.userId == r.user.id && x.id == r.l("bankCardId")) c = x;
                if (c == null) throw err("请选择银行卡");
                checkPay(r.user, r.s("payPassword"));
                w.bankCardId = c.id; w.bankName = c.bankName;
            } else {
                if (r.user.openId.isEmpty()) throw err("请先绑定微信");
                w.bankName = "";
            }
            w.fee = n.multiply(param("5")).divide(HUNDRED, 2, RoundingMode.HALF_UP);
            m.credit(r.user, 1, n.negate(), 6, w.withdType == 1 ? "提现到银行卡" : "提现到微信");
            w.id = m.seq.incrementAndGet(); w.userId = r.user.id; w.money = n; w.addTime = Model.now();
            m.withdrawals.add(w);
            return true;
        });
        on("app/withdraw/getWithdList", true, r -> page(newestFirst(filter(m.withdrawals, w -> w.userId == r.user.id)), r));
    }

    Object transfer(Req r, int type, BigDecimal n, String tel, int ie) {
        User to = m.byTel(tel);
        if (to == null) throw err("对方账号不存在");
        if (to == r.user) throw err("不能转赠给自己");
        checkPay(r.user, r.s("payPassword"));
        BigDecimal fee = type == 1 ? n.multiply(param("6")).divide(HUNDRED, 2, RoundingMode.HALF_UP) : BigDecimal.ZERO;
        m.credit(r.user, type, n.negate(), ie, "转赠给" + to.tel);
        m.credit(to, type, n.subtract(fee), ie, "收到" + r.user.tel + "的转赠");
        m.notify(to.id, "收到转赠", r.user.nickName + "转赠给您" + n.subtract(fee).toPlainString() + Model.MONEY_CN[type]);
        return true;
    }

    // ---------------------------------------------------------------- notifications, IM http part
    List<Notice> visible(Req r, int addType) {
        return newestFirst(filter(m.notices, n -> (n.userId == 0 || n.userId == r.user.id) && (addType < 0 || n.addType == addType)));
    }

    void messages() {
        on("app/notify/getNotifyList", true, r -> {
            List<Notice> l = visible(r, r.i("addType", 0));
            for (Notice n : l) n.readBy.add(r.user.id);
            return page(l, r);
        });
        on("app/notify/getNewNotify", true, r -> {
            List<Notice> l = visible(r, -1);
            if (l.isEmpty()) throw err("暂无通知");
            return l.get(0);
        });
        on("app/notify/getUserUnreadNum", true, r -> {
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("system", filter(visible(r, 0), n -> !n.readBy.contains(r.user.id)).size());
            o.put("user", filter(visible(r, 1), n -> !n.readBy.contains(r.user.id)).size());
            return o;
        });
        on("app/im/deleteMsg", true, r -> {
            if (!m.chats.removeIf(c -> c.id == r.l("id") && (c.senderId == r.user.id || c.receiverId == r.user.id))) throw err("消息不存在");
            return true;
        });
    }

    // ---------------------------------------------------------------- takeaway shops
    JsonObject shopJson(Shop s, Req r) {
        s.distance = (float) dist(r, s.latitude, s.longitude);
        JsonObject o = gson.toJsonTree(s).getAsJsonObject();
        o.remove("menu");
        return o;
    }

    void shops() {
        on("app/shop/getAllShopType", false, r -> m.seed.shopTypes);
        H search = r -> {
            String kw = r.s("keyword");
            long type = r.l("shopTypeId");
            List<JsonObject> l = new ArrayList<>();
            for (Shop s : m.seed.shops)
                if (s.status == 1 && (type == 0 || s.shopType == type) && (kw.isEmpty() || s.shopName.contains(kw) || s.shopIntroduce.contains(kw)))
                    l.add(shopJson(s, r));
            l.sort(Comparator.comparingDouble(o -> o.get("distance").getAsDouble()));
            return page(l, r);
        };
        on("app/shop/keyWordSearchShop", false, search);
        on("app/shop/getNearbyShops", false, search);
        on("app/shop/getShopDetails", false, r -> {
            Shop s = m.shop(r.l("shopId"));
            if (s == null) throw err("店铺不存在");
            return shopJson(s, r);
        });
        on("app/goods/getShopGoodsTypeList", false, r -> {
            Shop s = m.shop(r.l("shopId"));
            if (s == null) throw err("店铺不存在");
            for (Menu x : s.menu) x.shopId = s.id;
            return s.menu;
        });
        on("app/shop/getShopMoneyAndOrderNum", true, r -> {
            List<Shop> mine = filter(m.seed.shops, s -> s.userId == r.user.id);
            if (mine.isEmpty()) throw err("您还不是商家");
            BigDecimal money = BigDecimal.ZERO;
            int n = 0;
            for (WmOrder o : m.wmOrders)
                if (o.status >= 1 && o.status <= 3 && mine.stream().anyMatch(s -> s.id == o.shopId)) { money = money.add(o.payMoney); n++; }
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("money", money); o.put("orderNum", n);
            return o;
        });
    }
}
