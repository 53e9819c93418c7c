/*
 * Drives the wallet's money-moving screens (withdrawals to a bank card or WeChat, transfers of
 * balance and stock, and exchanges between balance kinds) and checks the backend's balances,
 * withdrawals and records afterwards. Each test logs in, opens a screen with the Intent its caller
 * would use, types and clicks as a user would, and answers the payment password screen through
 * `submitForPassword`. Replies arrive asynchronously, so the tests count backend calls and wait on
 * balances instead of asserting at once. Balances are compared with `compareTo`, so a differing
 * scale such as 100 against 100.00 does not fail a check.
 */
package com.yang.ulife.jobs.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yang.base.part.MapParamsBuilder;
import com.yang.ulife.R;
import com.yang.ulife.api.HttpManager;
import com.yang.ulife.ui.activity.mine.balance.MinePurseActivity;
import com.yang.ulife.ui.activity.mine.balance.IntegralActivity;
import com.yang.ulife.ui.activity.mine.bank.CardActivity;
import com.yang.ulife.ui.activity.mine.handle.AdIncomeActivity;
import com.yang.ulife.ui.activity.mine.handle.GqConverseActivity;
import com.yang.ulife.ui.activity.mine.handle.TransferActivity;
import com.yang.ulife.ui.activity.mine.handle.TransferGqActivity;
import com.yang.ulife.ui.activity.mine.handle.TransferLeBiActivity;
import com.yang.ulife.ui.activity.mine.handle.WithDrawSuccessActivity;
import com.yang.ulife.ui.activity.mine.handle.WithdrawAdActivity;
import com.yang.ulife.ui.activity.mine.handle.WithdrawBankActivity;
import com.yang.ulife.ui.activity.mine.handle.WithdrawWxActivity;
import com.yang.ulife.ui.activity.mine.record.RecordActivity;
import com.yang.ulife.ui.activity.mine.record.WithdrawRecordActivity;
import com.yang.ulife.widget.bean.WithdrawRecordEntity;
import com.yang.ulife.wxapi.WXEntryActivity;
import java.math.BigDecimal;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Moving money, each screen started with its caller's Intent. */
@RunWith(RobolectricTestRunner.class)
public class MoneyMoveJobsTest extends WalletTestBase {
    /**
     * `NO_PAY` is the account whose transfer attempt is expected to show a dialog rather than the
     * payment password screen.
     */
    static final String A = "13800000001", B = "13800000002", NO_PAY = "13800000003";

    /**
     * With a null `total` the Intent carries no "STR" extra, so the screen starts without a preset
     * amount.
     */
    static <T extends Activity> T screen(Class<T> type, String total) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        return open(type, total == null ? intent : intent.putExtra("STR", total));
    }

    /**
     * The user-info path, whose call count tells when a screen's profile request has gone out.
     */
    static final String INFO = "app/user/queryUserInfo";

    static long calls(String path) {
        // Counts only exact path matches among every call the backend has logged so far.
        return backend.calls().stream().filter(path::equals).count();
    }

    /** Waits until the stand-in got one more call to the path and its reply had time to reach the screen. */
    static void awaitReply(String path, long before) {
        // The count only shows that the request arrived; the 300 ms real sleep gives the
        // background reply time to return, and `later(10)` then runs what it posted to the main
        // thread.
        waitFor(() -> calls(path) > before);
        try {
            Thread.sleep(300);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        later(10);
    }

    /** The wallet as "mine" opens it, then the entry (and sheet item) leading to the job's screen. */
    static <T extends Activity> T fromPurse(String tel, int id, String item, Class<T> type) {
        // The wallet gets the type-1 balance formatted to two decimals, such as 1234.5 becoming
        // "1234.50", in its "STR" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MinePurseActivity.class).putExtra("STR", money(bal(tel, 1)));
        MinePurseActivity purse = open(MinePurseActivity.class, intent);
        click(purse, id);
        // A null item means the entry opens the screen directly, with no bottom sheet to pick
        // from.
        if (item != null) sheet(item);
        return next(purse, type);
    }

    static BigDecimal bal(String tel, int type) {
        return backend.balance(tel, type);
    }

    static void hasDropped(String tel, int type, BigDecimal before, int by) {
        // This holds once the balance equals exactly `before - by`; with 500.00 before and `by`
        // 100 it waits for 400.
        waitFor(() -> bal(tel, type).compareTo(before.subtract(BigDecimal.valueOf(by))) == 0);
    }

    /** The user's first bank card, added over the app's API when there is none. */
    static long card(String tel) {
        // A card is added only when the user has none, so repeated calls reuse one card and return
        // the same id.
        if (backend.cards(tel).isEmpty())
            HttpManager.serviceApi().addBankCard(new MapParamsBuilder().put("bankCard", "6222000011112222")
                    .put("bankName", "工商银行").put("bankRealName", "小明").get(), token()).blockingFirst();
        return backend.cards(tel).get(0).id;
    }

    @Test
    public void withdrawToCardNeedsHundredsThenTakesPasswordAndBalance() {
        loginAs(A, "123456");
        long asked = calls(INFO);
        ActivityController<MinePurseActivity> wallet = Robolectric.buildActivity(MinePurseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MinePurseActivity.class).putExtra("STR", money(bal(A, 1)))).setup();
        awaitReply(INFO, asked);
        // This withdrawal goes in over the API before the screen is used, so the wallet has to
        // reload to show the changed balance.
        HttpManager.serviceApi().applyWithdraw(new MapParamsBuilder().put("bankCardId", card(A)).put("entityType", 1).put("moneyType", 1)
                .put("payPassword", "123456").put("withdMoney", 200).put("withdType", 1).get(), token()).blockingFirst();
        asked = calls(INFO);
        wallet.pause().resume();                                      // back on the wallet after a withdrawal: it reloads
        awaitReply(INFO, asked);
        click(wallet.get(), R.id.layWithdraw);
        sheet("银行卡");
        WithdrawBankActivity w = next(wallet.get(), WithdrawBankActivity.class);
        // The card number and the 1% fee tip both come from replies, so the test waits for both
        // before picking a card.
        waitFor(() -> !text(w, R.id.tvCardNumber).isEmpty() && text(w, R.id.tvTip).contains("1%"));
        click(w, R.id.layCard);
        // The card list is started for a result, so its Intent is taken from that request and its
        // answer is fed back to `w` by hand.
        ShadowActivity.IntentForResult pick = shadowOf(w).getNextStartedActivityForResult();
        CardActivity cards = open(CardActivity.class, pick.intent);
        // The list shows one more row than the backend has cards.
        waitFor(() -> rows(cards).size() == backend.cards(A).size() + 1);
        list(cards).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Without passing the picked card's result back, the withdraw screen would not know which
        // card to use.
        shadowOf(w).receiveResult(pick.intent, shadowOf(cards).getResultCode(), shadowOf(cards).getResultIntent());
        click(w, R.id.tvAll);
        // "All" rounds the balance down to whole hundreds, for example 1234.56 → 1234 → 12 →
        // "1200".
        assertEquals(String.valueOf(bal(A, 1).intValue() / 100 * 100), text(w, R.id.etBalance));
        type(w, R.id.etBalance, "150");
        click(w, R.id.btnSubmit);
        assertEquals("提现金额必须为100的倍数", toast());
        type(w, R.id.etBalance, "100");
        BigDecimal before = bal(A, 1);
        // `n` is the index the new withdrawal will take, which lets the check on the card id read
        // exactly that entry.
        int n = backend.withdrawals(A).size();
        submitForPassword(w, "123456");
        hasDropped(A, 1, before, 100);
        assertEquals(backend.cards(A).get(0).id, backend.withdrawals(A).get(n).bankCardId);
        waitFor(() -> shadowOf(w).peekNextStartedActivity() != null);
        assertEquals(WithDrawSuccessActivity.class.getName(), shadowOf(w).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withdrawToWeChatBindsOpenIdBySignInThenWithdraws() {
        loginAs(B, "123456");
        long asked = calls("app/user/isOpenId");
        WithdrawWxActivity w = fromPurse(B, R.id.btnWithdraw, "微信", WithdrawWxActivity.class);
        awaitReply("app/user/isOpenId", asked);
        type(w, R.id.etBalance, "50");
        BigDecimal before = bal(B, 1);
        // The auth code must be set before submitting, since confirming the dialog starts the
        // sign-in that hands it back.
        WXAPIFactory.setAuthCode("code-h5");
        click(w, R.id.btnSubmit);
        confirmDialog();
        Intent auth = shadowOf(w).getNextStartedActivity();
        // The sign-in may be started from the application rather than the screen, so both are
        // checked.
        if (auth == null) auth = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        open(WXEntryActivity.class, auth);
        waitFor(() -> !backend.user(B).openId.isEmpty());
        hasDropped(B, 1, before, 50);
        // A withdrawal made through this path is stored with `withdType` 2, while the bank test
        // submits 1.
        assertEquals(2, backend.withdrawals(B).get(backend.withdrawals(B).size() - 1).withdType);
    }

    @Test
    public void withdrawRecordsListTheUsersWithdrawals() {
        loginAs(A, "123456");
        HttpManager.serviceApi().applyWithdraw(new MapParamsBuilder().put("bankCardId", card(A)).put("entityType", 1).put("moneyType", 1)
                .put("payPassword", "123456").put("withdMoney", 200).put("withdType", 1).get(), token()).blockingFirst();
        WithdrawBankActivity w = screen(WithdrawBankActivity.class, "1000.00");
        click(w, R.id.btnRecord);
        WithdrawRecordActivity rec = next(w, WithdrawRecordActivity.class);
        waitFor(() -> !rows(rec).isEmpty());
        // The record screen shows one page of at most ten withdrawals.
        assertEquals(Math.min(10, backend.withdrawals(A).size()), rows(rec).size());
        WithdrawRecordEntity newest = MoneyMoveJobsTest.<WithdrawRecordEntity>rows(rec).get(0);
        // The newest row is the 200 withdrawal made above, matched by value so its scale does not
        // matter.
        assertEquals(0, new BigDecimal(200).compareTo(newest.getMoney()));
        assertEquals("工商银行", newest.getBankName());
    }

    @Test
    public void transferBalanceChecksAccountAmountAndPasswordThenMovesMoney() {
        loginAs(NO_PAY, "abc12345");
        long asked = calls(INFO);
        TransferActivity none = screen(TransferActivity.class, null);
        type(none, R.id.etTel, A);
        type(none, R.id.etBalance, "100");
        // The profile reply must be in before submitting, because the check it feeds decides to
        // show the dialog.
        awaitReply(INFO, asked);
        click(none, R.id.btnSubmit);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        loginAs(A, "123456");
        TransferActivity t = fromPurse(A, R.id.layTransfer, null, TransferActivity.class);
        // The 2% fee text comes from a reply, so typing waits until it shows.
        waitFor(() -> text(t, R.id.tvFee).contains("2%"));
        type(t, R.id.etTel, B);
        click(t, R.id.btnConfirm);
        waitFor(() -> "该账号可接受转赠".equals(toast()));
        type(t, R.id.etBalance, "150");
        click(t, R.id.btnSubmit);
        // Amounts must be multiples of 100; 150 is refused before any password is asked for.
        assertEquals("转赠金额必须为100的倍数", toast());
        type(t, R.id.etBalance, "100");
        BigDecimal a = bal(A, 1), b = bal(B, 1);
        submitForPassword(t, "123456");
        // Runs delayed posts from the password result before the balances are watched.
        later(500);
        hasDropped(A, 1, a, 100);
        // The receiver gets the amount minus the 2% fee: 100 − 2 = 98.
        waitFor(() -> bal(B, 1).compareTo(b.add(new BigDecimal(98))) == 0);
        waitFor(t::isFinishing);
    }

    @Test
    public void transferOptionsMovesStockToTheOtherUser() {
        loginAs(A, "123456");
        long asked = calls(INFO);
        TransferGqActivity t = fromPurse(A, R.id.layTransferQq, null, TransferGqActivity.class);
        // Waits for a second new info call rather than the first.
        awaitReply(INFO, asked + 1);
        type(t, R.id.etTel, B);
        type(t, R.id.etBalance, "1");
        BigDecimal a = bal(A, 5), b = bal(B, 5);
        submitForPassword(t, "123456");
        later(500);
        hasDropped(A, 5, a, 1);
        assertEquals(0, bal(B, 5).compareTo(b.add(BigDecimal.ONE)));
        click(t, R.id.btnRecord);
        RecordActivity rec = next(t, RecordActivity.class);
        waitFor(() -> !rows(rec).isEmpty());
        // The listed remarks must equal the newest ten type-5 records with `incomeExpend` 17, in
        // the same order.
        assertEquals(stored(A, r -> r.incomeExpend == 17 && r.moneyType == 5, 10), remarks(rows(rec)));
    }

    @Test
    public void exchangeIntegralOrAdIncomeForOptions() {
        loginAs(A, "123456");
        GqConverseActivity g = fromPurse(A, R.id.layGq, "积分兑换", GqConverseActivity.class);
        // The stock total on the screen must match the backend's type-5 balance formatted to two
        // decimals.
        waitFor(() -> text(g, R.id.tvTotal).contains(money(bal(A, 5))));
        waitFor(() -> {   // the preview needs the ratio reply, which may come after the balance
            type(g, R.id.etAmount, "2");
            // Two units cost 20.00 integral, so the drop checked below is 20.
            return text(g, R.id.tvTotalMoney).equals("消耗积分：20.00");
        });
        BigDecimal integral = bal(A, 3), stock = bal(A, 5);
        click(g, R.id.btnSubmit);
        // Integral falls by 20 and stock rises by 2 from the same submit.
        hasDropped(A, 3, integral, 20);
        assertEquals(0, bal(A, 5).compareTo(stock.add(new BigDecimal(2))));

        // The same screen reached through the other sheet item pays from the type-4 balance
        // instead: one unit costs 5.
        GqConverseActivity ad = fromPurse(A, R.id.layGq, "广告收益兑换", GqConverseActivity.class);
        type(ad, R.id.etAmount, "1");
        BigDecimal profit = bal(A, 4);
        click(ad, R.id.btnSubmit);
        hasDropped(A, 4, profit, 5);
    }

    @Test
    public void exchangeIntegralForLeBiWithPayPassword() {
        loginAs(A, "123456");
        IntegralActivity in = open(IntegralActivity.class);
        click(in, R.id.btnLeBi);
        TransferLeBiActivity t = next(in, TransferLeBiActivity.class);
        // The rate text shows 100 integral per LeBi, and one LeBi is exchanged below, so integral
        // falls by 100 and type 7 rises by 1.
        waitFor(() -> text(t, R.id.tvRateLe).contains("100积分") && text(t, R.id.tvFen).contains(bal(A, 3).toPlainString()));
        type(t, R.id.etBalance, "1");
        BigDecimal integral = bal(A, 3), le = bal(A, 7);
        submitForPassword(t, "123456");
        later(200);
        hasDropped(A, 3, integral, 100);
        assertEquals(0, bal(A, 7).compareTo(le.add(BigDecimal.ONE)));
    }

    @Test
    public void moveAdIncomeToTheBalance() {
        loginAs(A, "123456");
        AdIncomeActivity income = open(AdIncomeActivity.class);
        // The ad screen shows the type-4 balance formatted to two decimals, which is also what
        // "all" fills in below.
        waitFor(() -> money(bal(A, 4)).equals(text(income, R.id.tvRecommendName)));
        click(income, R.id.btnWithdraw);
        WithdrawAdActivity w = next(income, WithdrawAdActivity.class);
        click(w, R.id.tvAll);
        assertEquals(money(bal(A, 4)), text(w, R.id.etBalance));
        // Submitting an empty amount shows a toast instead of a request.
        type(w, R.id.etBalance, "");
        click(w, R.id.btnSubmit);
        assertEquals("请输入提现金额", toast());
        type(w, R.id.etBalance, "3");
        BigDecimal profit = bal(A, 4), balance = bal(A, 1);
        click(w, R.id.btnSubmit);
        hasDropped(A, 4, profit, 3);
        // Moving ad income adds the same amount, 3, to the type-1 balance.
        assertEquals(0, bal(A, 1).compareTo(balance.add(new BigDecimal(3))));
        waitFor(w::isFinishing);
    }

    @Test
    public void refusedMovesShowTheReasonAndLeaveBalances() {
        loginAs(A, "123456");
        TransferActivity t = screen(TransferActivity.class, null);
        // An empty fee text means the rate reply is not in yet.
        waitFor(() -> !text(t, R.id.tvFee).isEmpty());
        type(t, R.id.etTel, "13899999999");
        click(t, R.id.btnConfirm);
        waitFor(() -> "该账号不存在".equals(toast()));
        type(t, R.id.etTel, B);
        type(t, R.id.etBalance, "100");
        BigDecimal a = bal(A, 1), b = bal(B, 1);
        // A wrong password is refused by the backend, and neither side's balance changes.
        submitForPassword(t, "000000");
        later(500);
        waitFor(() -> "支付密码错误".equals(toast()));
        assertEquals(0, a.compareTo(bal(A, 1)));
        assertEquals(0, b.compareTo(bal(B, 1)));

        WithdrawAdActivity w = screen(WithdrawAdActivity.class, "1.00");
        // Asking for more than the ad income brings a refusal toast and leaves the profit
        // unchanged.
        type(w, R.id.etBalance, "100000");
        BigDecimal profit = bal(A, 4);
        click(w, R.id.btnSubmit);
        waitFor(() -> "广告收益不足".equals(toast()));
        assertEquals(0, profit.compareTo(bal(A, 4)));
    }
}
