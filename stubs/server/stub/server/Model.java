// Stand-in for the app's backend (the real server can't be had): the in-memory state of the
// BackendStub, seeded from seed.json beside this file. Field names follow the app's beans.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.atomic.AtomicLong;

public class Model {
    /** Balance field per moneyType 0..8 (0 消费金, 1 balance, 2 diamonds, 3 积分, 4 ad income, 5 期权, 6 乐豆, 7 乐金币, 8 released 乐金币). */
    static final String[] MONEY = {"consumIntegral", "availableMoney", "diamonds", "userIntegral", "profit",
            "stockNum", "beanMoney", "paperTicket", "releasePaperTicket"};
    static final String[] MONEY_CN = {"消费金", "余额", "钻石", "积分", "广告收益", "期权", "乐豆", "乐金币", "释放乐金币"};

    public static class User {
        public long id, supUid, rushGoodsId;
        public String tel, passWord, payPassword = "", nickName, userName, userImg = "", openId = "", supTel = "", token = "", addTime;
        public int isShop, rushStatus, status, rushAddressId;
        public BigDecimal consumIntegral = BigDecimal.ZERO, availableMoney = BigDecimal.ZERO, diamonds = BigDecimal.ZERO,
                userIntegral = BigDecimal.ZERO, profit = BigDecimal.ZERO, stockNum = BigDecimal.ZERO, beanMoney = BigDecimal.ZERO,
                paperTicket = BigDecimal.ZERO, releasePaperTicket = BigDecimal.ZERO;

        public BigDecimal money(int type) {
            try { return (BigDecimal) User.class.getField(MONEY[type]).get(this); } catch (Exception e) { throw new IllegalStateException(e); }
        }

        void setMoney(int type, BigDecimal v) {
            try { User.class.getField(MONEY[type]).set(this, v); } catch (Exception e) { throw new IllegalStateException(e); }
        }
    }

    public static class Address {
        public long id, userId;
        public String name, tel, area, address, longitude, latitude, province, city, district, addTime;
        public int defaultFlag;
    }

    public static class Card { public long id, userId; public String userName, bankName, bankCard, addTime; }

    public static class Goods {
        public long id;
        public String goodsName, goodsImg, label = "", bannerImg = "", detailsImg = "", videoUrl = "", addTime, remarks = "";
        public BigDecimal oldPrice = BigDecimal.ZERO, goodsPrice = BigDecimal.ZERO, consumPoints = BigDecimal.ZERO,
                integral = BigDecimal.ZERO, buyConsumPoints = BigDecimal.ZERO;
        public int typeId, region, isAttribute, salesVolume, status = 1;
        public boolean recommend;
    }

    public static class Attr { public long id, goodId; public int goodType = 2, levelNum; public String levelName, attributeName; }

    /** A SKU; "attrs" holds the attribute ids ("1,3"). */
    public static class Sku { public long id, goodsId; public int goodsType = 2; public String attrs, attributeName, goodsImg, num = "99"; public BigDecimal goodsPrice; }

    public static class CartLine {
        public long id, userId, goodsId, attributeDetailsId;
        public String tel, goodsName, goodsImg, attributeDetailsName = "";
        public int num;
        public boolean isSelect;
        public BigDecimal unitPrice, oldMoney, payMoney;
    }

    public static class Trace { public String remark, datetime; Trace(String r, String d) { remark = r; datetime = d; } }

    public static class Order {
        public long id, userId, goodsId, addressId;
        public String tel, goodsName, goodsImg, transactionId, consigneeTel, consigneeAddress, consigneeName, remarks = "",
                logisticsCode = "", logisticsNumber = "", logisticsName = "", updateTime, addTime, attributeDetailsId = "",
                attributeDetailsName = "", refundExplain = "", refundImgs = "", consumPoints = "0";
        public int num, isRush, status, payType, isPayConsum, region;
        public BigDecimal unitPrice, oldMoney, payMoney, payConsum = BigDecimal.ZERO, payIntegral = BigDecimal.ZERO;
        public List<Trace> trace = new ArrayList<>();
    }

    public static class WmGoods { public long id, orderId, goodsId; public String goodsName, goodsImg, addTime; public BigDecimal unitPrice, goodsPrice; public int num; }

    public static class WmOrder {
        public long id, shopId, userId, addressId;
        public String shopName, shopImg, userTel, transactionId, consigneeTel, consigneeAddress, consigneeName, payTime = "",
                tradeNo = "", refundExplain = "", refundImgs = "", remarks = "", addTime;
        public int goodsNum, status, isPayConsum, isPayMoney, payType;
        public BigDecimal oldMoney, payMoney, payConsum = BigDecimal.ZERO;
        public List<String> goodsImgs = new ArrayList<>();
        public List<WmGoods> goods = new ArrayList<>();
    }

    /** A payable transaction: orderType 1 takeaway, 2 mall, 4 recharge. */
    public static class Txn { public String id; public long userId; public int orderType, payWay; public BigDecimal amount; public boolean paid; public List<Long> orderIds = new ArrayList<>(); }

    public static class Rec { public long id, userId; public int moneyType, optType, incomeExpend, entityType = 1; public BigDecimal money; public String remakes, addTime; }

    public static class Withdrawal { public long id, userId, bankCardId; public int withdType, status, optType = -1; public BigDecimal money, fee; public String bankName, addTime; }

    public static class Notice {
        public long id, userId;
        public int addType;
        public String title, content, addTime;
        public transient Set<Long> readBy = new HashSet<>();
    }

    public static class ChatMsg { public long id, senderId, receiverId, createTime; public JsonObject content; }

    public static class Banner { public long id; public int bannerType, fileType = 1, targetValue; public String title, imgPath, videoUrl = ""; }

    public static class GoodsType { public long id; public String typeName; }

    public static class WmBanner { public int type = 1; public String url; }

    public static class ShopType { public long id; public String typeName, typeImgUrl, addTime; }

    public static class MenuGoods { public long id; public String goodsName, goodsImg; public BigDecimal oldPrice, goodsPrice; public int typeId, salesVolume, isHot, status = 1, type, count, menuIndex; }

    public static class Menu { public long id, shopId; public String typeName; public List<MenuGoods> goodsList = new ArrayList<>(); }

    public static class Shop {
        public int id, shopType, status = 1, orderNum;
        public long userId;
        public String userName, shopImg, shopName, tel, shopAddress, province, city, area, shopIntroduce, consumIntegral = "0";
        public double latitude, longitude;
        public float discount = 10, distance;
        public List<WmBanner> bannerList = new ArrayList<>();
        public List<Menu> menu = new ArrayList<>();
    }

    public static class Spot {
        public long id;
        public String spotName, spotImg, bannerImg = "", detailsImg = "", address, province, city, area, startTime = "",
                weekStartTime = "", weekEndTime = "", dayStartTime = "", dayEndTime = "";
        public BigDecimal oldPrice, spotPrice;
        public double latitude, longitude;
        public int status = 1, salesVolume;
        public float distance, buyConsumPoints;
    }

    public static class Slot { public String rushTime, start, end; }

    /** What seed.json holds. */
    public static class Seed {
        public List<User> users = new ArrayList<>();
        public long customerServiceId;
        public int isHide;
        public List<GoodsType> goodsTypes = new ArrayList<>();
        public List<Goods> goods = new ArrayList<>();
        public List<Attr> attributes = new ArrayList<>();
        public List<Sku> skus = new ArrayList<>();
        public List<Banner> banners = new ArrayList<>();
        public List<ShopType> shopTypes = new ArrayList<>();
        public List<Shop> shops = new ArrayList<>();
        public List<Spot> spots = new ArrayList<>();
        public List<Slot> rushSlots = new ArrayList<>();
        public List<WmOrder> takeawayOrders = new ArrayList<>();
        public List<Address> addresses = new ArrayList<>();
        public List<Notice> notices = new ArrayList<>();
        public Map<String, String> texts = new HashMap<>(), params = new HashMap<>();
        public Map<String, BigDecimal> ratios = new HashMap<>();
        public int[] signBeans = {1, 1, 1, 1, 1, 1, 1};
        public List<String> expressCompanies = new ArrayList<>();
        public JsonObject version = new JsonObject();
        public String examineVersion = "";
    }

    final Seed seed;
    final AtomicLong seq = new AtomicLong(1000);
    final List<User> users;
    final List<Address> addresses;
    final List<Card> cards = new ArrayList<>();
    final List<CartLine> cart = new ArrayList<>();
    final List<Order> orders = new ArrayList<>();
    final List<WmOrder> wmOrders;
    final Map<String, Txn> txns = new LinkedHashMap<>();
    final List<Rec> records = new ArrayList<>();
    final List<Withdrawal> withdrawals = new ArrayList<>();
    final List<Notice> notices;
    final List<ChatMsg> chats = new ArrayList<>();
    final Map<String, String[]> smsCodes = new HashMap<>();       // tel -> {code, type}
    final Map<Long, Set<String>> signDays = new HashMap<>();       // userId -> yyyy-MM-dd
    final Set<String> adClaims = new HashSet<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, Long> tokens = new HashMap<>();              // live token -> userId

    Model(File seedFile, Gson gson, String baseUrl) throws Exception {
        String text = new String(Files.readAllBytes(seedFile.toPath()), StandardCharsets.UTF_8).replace("{base}", baseUrl);
        seed = gson.fromJson(text, Seed.class);
        users = new ArrayList<>(seed.users);
        for (User u : users) {
            if (u.addTime == null) u.addTime = now();
            if (u.userName == null) u.userName = u.tel;
            User sup = byTel(u.supTel);
            if (sup != null) u.supUid = sup.id;
        }
        addresses = new ArrayList<>(seed.addresses);
        notices = new ArrayList<>(seed.notices);
        wmOrders = new ArrayList<>(seed.takeawayOrders);
        for (WmOrder o : wmOrders) fillWmOrder(o);
    }

    long addWmOrder(long userId, long shopId, long goodsId, int num, int status) {
        WmOrder o = new WmOrder();
        o.id = seq.incrementAndGet(); o.userId = userId; o.shopId = shopId; o.status = status;
        WmGoods g = new WmGoods();
        g.goodsId = goodsId; g.num = num; o.goods.add(g);
        fillWmOrder(o);
        wmOrders.add(o);
        return o.id;
    }

    /** Completes a seeded takeaway order from its shop's menu and the user's address. */
    private void fillWmOrder(WmOrder o) {
        Shop s = shop(o.shopId);
        User u = user(o.userId);
        o.shopName = s.shopName; o.shopImg = s.shopImg; o.userTel = u.tel;
        if (o.addTime == null) o.addTime = now();
        if (o.transactionId == null) o.transactionId = "WM" + o.id;
        BigDecimal total = BigDecimal.ZERO;
        int n = 0;
        for (WmGoods g : o.goods) {
            MenuGoods mg = null;
            for (Menu m : s.menu) for (MenuGoods x : m.goodsList) if (x.id == g.goodsId) mg = x;
            g.id = seq.incrementAndGet(); g.orderId = o.id; g.goodsName = mg.goodsName; g.goodsImg = mg.goodsImg;
            g.unitPrice = mg.goodsPrice; g.goodsPrice = mg.goodsPrice; g.addTime = o.addTime;
            total = total.add(mg.goodsPrice.multiply(BigDecimal.valueOf(g.num)));
            n += g.num;
            o.goodsImgs.add(mg.goodsImg);
        }
        o.goodsNum = n; o.oldMoney = total; o.payMoney = total;
        Address a = null;
        for (Address x : addresses) if (x.userId == u.id && (a == null || x.defaultFlag == 1)) a = x;
        if (a != null) { o.addressId = a.id; o.consigneeName = a.name; o.consigneeTel = a.tel; o.consigneeAddress = a.area + a.address; }
        txn(o.transactionId, u.id, 1, total).orderIds.add(o.id);
        if (o.status > 0 && o.status != 4) { txns.get(o.transactionId).paid = true; o.isPayMoney = 1; o.payTime = o.addTime; }
    }

    Txn txn(String id, long userId, int orderType, BigDecimal amount) {
        Txn t = new Txn();
        t.id = id; t.userId = userId; t.orderType = orderType; t.amount = amount;
        txns.put(id, t);
        return t;
    }

    String newTxnId() { return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + seq.incrementAndGet(); }

    /** Adds (or with a negative amount takes) money of one type and writes the ledger row. */
    void credit(User u, int type, BigDecimal amount, int incomeExpend, String remark) {
        if (amount.signum() == 0) return;
        BigDecimal v = u.money(type).add(amount);
        if (v.signum() < 0) throw new Routes.Err(500, MONEY_CN[type] + "不足");
        u.setMoney(type, v);
        Rec r = new Rec();
        r.id = seq.incrementAndGet(); r.userId = u.id; r.moneyType = type; r.optType = amount.signum();
        r.incomeExpend = incomeExpend; r.money = amount.abs(); r.remakes = remark; r.addTime = now();
        records.add(r);
    }

    void notify(long userId, String title, String content) {
        Notice n = new Notice();
        n.id = seq.incrementAndGet(); n.userId = userId; n.addType = 1; n.title = title; n.content = content; n.addTime = now();
        notices.add(n);
    }

    User user(long id) { for (User u : users) if (u.id == id) return u; return null; }

    User byTel(String tel) { for (User u : users) if (u.tel.equals(tel) && u.status == 0) return u; return null; }

    User byToken(String token) {
        if (token == null || token.isEmpty()) return null;
        User u = tokens.containsKey(token) ? user(tokens.get(token)) : null;
        return u != null && u.status == 0 ? u : null;
    }

    String newToken(User u) {
        u.token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(u.token, u.id);
        return u.token;
    }

    /** Makes every token of the user stale. */
    void dropTokens(User u) { tokens.values().removeIf(id -> id == u.id); u.token = ""; }

    Goods goods(long id) { for (Goods g : seed.goods) if (g.id == id) return g; return null; }

    Sku sku(long id) { for (Sku s : seed.skus) if (s.id == id) return s; return null; }

    Shop shop(long id) { for (Shop s : seed.shops) if (s.id == id) return s; return null; }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }
}
