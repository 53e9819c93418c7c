/*
 * Mutable holder for a signed-in user's profile, role flags, team counters, session token and
 * balances, with one plain getter and setter per field and no validation. Money and point amounts
 * are BigDecimal, which keeps exact decimal digits, and they stay null until set; int and long
 * fields start at 0. LoginSp stores and restores only id, userName, nickName, userImg, tel,
 * isShop, token and payPassword, so after LoginSp.getLoginEntity every other field keeps its
 * default.
 */
package com.yang.base.sp;

import java.math.BigDecimal;

public class LoginEntity {
    /**
     * Persisted by LoginSp under "id"; LoginSp.getUserId reads the same stored value and gives 0
     * when nothing is stored.
     */
    private long id;
    private String userName;
    /**
     * Not written to storage by LoginSp, so it is lost unless the caller keeps the object.
     */
    private String password;
    private String nickName;
    private String userImg;
    private String tel;
    /**
     * LoginSp restores -1 when no value is stored, which is outside the values listed here.
     */
    private int isShop; //0是普通用户,1是店主,1是铂金店主
    private int isAuth;//0保密,1男,2女
    private int identity;//0是普通用户,1是代理商
    private int isJoin;//0普通用户,同级报单
    /**
     * LoginSp.isLogin treats any non-empty stored token as logged in.
     */
    private String token;
    private int rushStatus;
    private int personalWinnerNum;//直接得中会员
    private int teamWinnerNum;
    private int subNum;
    private int teamNum;
    private String userUid;
    private String inviterId;
    private String supUid;
    private String supTel;
    private String openId;
    private int roleType;//0 代表普通用户  1 代表普通代理商  2 中级代理商  3 高级代理商
    private String payPassword;

    /**
     * This and the other BigDecimal fields below are null until a setter runs, so arithmetic on a
     * fresh or restored object needs a null check first.
     */
    private BigDecimal userIntegral;

    private BigDecimal consumIntegral;

    private BigDecimal availableMoney;
    private BigDecimal diamonds;
    private BigDecimal profit;

    private int status;
    //收益统计  的  积分比
    private BigDecimal stockNum;
    private BigDecimal stockIntegral;
    private BigDecimal beanMoney;
    private int rushGoodsId;//当前抢购的红包

    private BigDecimal paperTicket;//抢红包相关    纸票的数量
    private BigDecimal releasePaperTicket;//抢红包相关    释放纸票的数量

    /**
     * Returns null unless setPaperTicket was called; LoginSp never stores this value.
     */
    public BigDecimal getPaperTicket() {
        return paperTicket;
    }

    public void setPaperTicket(BigDecimal paperTicket) {
        this.paperTicket = paperTicket;
    }

    public BigDecimal getReleasePaperTicket() {
        return releasePaperTicket;
    }

    public void setReleasePaperTicket(BigDecimal releasePaperTicket) {
        this.releasePaperTicket = releasePaperTicket;
    }

    public int getRushGoodsId() {
        return rushGoodsId;
    }

    /**
     * Like the ticket fields above it, this is not persisted by LoginSp.
     */
    public void setRushGoodsId(int rushGoodsId) {
        this.rushGoodsId = rushGoodsId;
    }

    /**
     * A long, unlike the int counters; LoginSp writes 0L here on logout.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserImg() {
        return userImg;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Stored and restored by LoginSp together with the token, and also written on its own through
     * LoginSp.putPayPassword.
     */
    public String getPayPassword() {
        return payPassword;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String _tel) {
        this.tel = _tel;
    }

    public int getIsShop() {
        return isShop;
    }

    public void setIsShop(int _isShop) {
        this.isShop = _isShop;
    }

    public int getIsAuth() {
        return isAuth;
    }

    public void setIsAuth(int _isAuth) {
        this.isAuth = _isAuth;
    }

    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int _identity) {
        this.identity = _identity;
    }

    public int getIsJoin() {
        return isJoin;
    }

    public void setIsJoin(int _isJoin) {
        this.isJoin = _isJoin;
    }

    public int getPersonalWinnerNum() {
        return personalWinnerNum;
    }

    public void setPersonalWinnerNum(int personalWinnerNum) {
        this.personalWinnerNum = personalWinnerNum;
    }

    public int getTeamWinnerNum() {
        return teamWinnerNum;
    }

    public void setTeamWinnerNum(int teamWinnerNum) {
        this.teamWinnerNum = teamWinnerNum;
    }

    public int getSubNum() {
        return subNum;
    }

    public void setSubNum(int subNum) {
        this.subNum = subNum;
    }

    public int getTeamNum() {
        return teamNum;
    }

    public void setTeamNum(int teamNum) {
        this.teamNum = teamNum;
    }

    public String getUserUid() {
        return userUid;
    }

    /**
     * Separate from the numeric id; LoginSp stores neither userUid nor supUid.
     */
    public void setUserUid(String userUid) {
        this.userUid = userUid;
    }

    public String getInviterId() {
        return inviterId;
    }

    public void setInviterId(String inviterId) {
        this.inviterId = inviterId;
    }

    public String getSupUid() {
        return supUid;
    }

    public void setSupUid(String supUid) {
        this.supUid = supUid;
    }

    public String getSupTel() {
        return supTel;
    }

    public void setSupTel(String supTel) {
        this.supTel = supTel;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    /**
     * Never persisted by LoginSp, so an entity from LoginSp.getLoginEntity always reports 0 here.
     */
    public int getRoleType() {
        return roleType;
    }

    public void setRoleType(int roleType) {
        this.roleType = roleType;
    }

    /**
     * Null on an entity built by LoginSp.getLoginEntity, which never sets it.
     */
    public BigDecimal getUserIntegral() {
        return userIntegral;
    }

    public void setUserIntegral(BigDecimal userIntegral) {
        this.userIntegral = userIntegral;
    }

    public BigDecimal getConsumIntegral() {
        return consumIntegral;
    }

    public void setConsumIntegral(BigDecimal consumIntegral) {
        this.consumIntegral = consumIntegral;
    }

    public BigDecimal getAvailableMoney() {
        return availableMoney;
    }

    public void setAvailableMoney(BigDecimal availableMoney) {
        this.availableMoney = availableMoney;
    }

    public BigDecimal getDiamonds() {
        return diamonds;
    }

    public void setDiamonds(BigDecimal diamonds) {
        this.diamonds = diamonds;
    }

    public BigDecimal getProfit() {
        return profit;
    }

    public void setProfit(BigDecimal profit) {
        this.profit = profit;
    }

    public BigDecimal getStockNum() {
        return stockNum;
    }

    public void setStockNum(BigDecimal stockNum) {
        this.stockNum = stockNum;
    }

    public BigDecimal getStockIntegral() {
        return stockIntegral;
    }

    public void setStockIntegral(BigDecimal stockIntegral) {
        this.stockIntegral = stockIntegral;
    }

    public BigDecimal getBeanMoney() {
        return beanMoney;
    }

    public void setBeanMoney(BigDecimal beanMoney) {
        this.beanMoney = beanMoney;
    }

    /**
     * Distinct from rushStatus; LoginSp saves neither, so both read 0 after a restore.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getRushStatus() {
        return rushStatus;
    }

    public void setRushStatus(int rushStatus) {
        this.rushStatus = rushStatus;
    }

    public String getToken() {
        return token;
    }

    /**
     * Setting this alone does not log the user in; the value must reach storage through
     * LoginSp.putLoginEntity or putToken before isLogin sees it.
     */
    public void setToken(String token) {
        this.token = token;
    }
}
