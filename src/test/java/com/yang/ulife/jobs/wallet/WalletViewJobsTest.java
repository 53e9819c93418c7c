/*
 * Opens the balance and record screens from the "mine" tab or the wallet and checks that what they
 * show matches the backend's users, records and orders. `mine` logs in, builds a fresh
 * `MainActivity` on tab 3 and stores it in `main`; `fromMine` and `fromPurse` click an entry there
 * and open the screen it started, so `main` must be set by `mine` before any `next(main, ...)`.
 * Lists are compared with `stored`, which takes one page of the backend's matching records, newest
 * first, so row order and page size both matter. Values that arrive in replies are polled with
 * `waitFor`.
 */
package com.yang.ulife.jobs.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import com.flyco.tablayout.CommonTabLayout;
import com.yang.base.part.MapParamsBuilder;
import com.yang.ulife.MainActivity;
import com.yang.ulife.R;
import com.yang.ulife.api.HttpManager;
import com.yang.ulife.app.AppHawk;
import com.yang.ulife.ui.activity.mine.MineTeamActivity;
import com.yang.ulife.ui.activity.mine.PurseDetailsActivity;
import com.yang.ulife.ui.activity.mine.ShopIncomeActivity;
import com.yang.ulife.ui.activity.mine.balance.DiamondActivity;
import com.yang.ulife.ui.activity.mine.balance.IntegralActivity;
import com.yang.ulife.ui.activity.mine.balance.LeBalanceActivity;
import com.yang.ulife.ui.activity.mine.balance.MinePurseActivity;
import com.yang.ulife.ui.activity.mine.balance.XBalanceActivity;
import com.yang.ulife.ui.activity.mine.handle.AdIncomeActivity;
import com.yang.ulife.ui.activity.mine.record.LdRecordActivity;
import com.yang.ulife.ui.activity.mine.record.RecordActivity;
import com.yang.ulife.ui.fragment.MineFragment;
import com.yang.ulife.ui.fragment.next.LeBalanceFragment;
import com.yang.ulife.ui.fragment.next.XBalanceFragment;
import com.yang.ulife.widget.bean.MoneyRecord;
import com.yang.ulife.widget.bean.TeamUserEntity;
import java.math.BigDecimal;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import stub.server.Model.User;
import stub.server.Model.WmOrder;

/** Balances and the lists behind them, PurseDetailsActivity among them. */
@RunWith(RobolectricTestRunner.class)
public class WalletViewJobsTest extends WalletTestBase {
    /**
     * The default account, logged in by `fromMine` with password "123456".
     */
    static final String TEL = "13800000001";

    /**
     * Shared between helpers and tests: `next(main, ...)` reads the Intent that the last
     * `MainActivity` built by `mine` started.
     */
    static MainActivity main;

    /** Starts the program logged in and shows the "mine" tab. */
    static MineFragment mine(String tel, String pwd) {
        loginAs(tel, pwd);
        // This flag is set before `MainActivity` is built, so the activity starts with it already
        // in place.
        AppHawk.putIsFirstUserApp(false);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.setCurrentItem(3);
        // Running the main looper lets the tab switch attach the fragment so that its view exists
        // before it is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return fragment(main, MineFragment.class, 0);
    }

    static <T extends Activity> T fromMine(int id, Class<T> type) {
        // Each call logs in again and builds a new `MainActivity`, replacing `main`.
        click(mine(TEL, "123456").getView().findViewById(id));
        return next(main, type);
    }

    static <T extends Activity> T fromPurse(int id, Class<T> type) {
        MinePurseActivity purse = fromMine(R.id.layPurse, MinePurseActivity.class);
        click(purse, id);
        return next(purse, type);
    }

    @Test
    public void mineShowsTheBalancesOfTheServer() {
        MineFragment mine = mine(TEL, "123456");
        User u = backend.user(TEL);
        // The balance arrives in a reply, so the test waits for it; the other two fields are then
        // asserted directly.
        waitFor(() -> money(u.availableMoney).equals(text(main, R.id.tvPurse)));
        assertEquals(money(u.userIntegral), text(main, R.id.tvIntegral));
        assertEquals(money(u.diamonds), text(main, R.id.tvDiamond));
        assertEquals(View.VISIBLE, mine.getView().findViewById(R.id.evTeam).getVisibility());
    }

    @Test
    public void walletShowsBalanceOptionsAndLeBi() {
        MinePurseActivity purse = fromMine(R.id.layPurse, MinePurseActivity.class);
        User u = backend.user(TEL);
        // The total is asserted at once, while the stock number waits for its reply.
        assertEquals(money(u.availableMoney), text(purse, R.id.tvTotal));
        waitFor(() -> money(u.stockNum).equals(text(purse, R.id.tvStockNum)));
        assertEquals(money(u.paperTicket), text(purse, R.id.tvPaperNum));
        click(purse, R.id.layLeBi);
        // The LeBi entry passes the paper-ticket balance, formatted to two decimals, in the "STR"
        // extra.
        assertEquals(money(u.paperTicket), shadowOf(purse).getNextStartedActivity().getStringExtra("STR"));
    }

    @Test
    public void walletStatementListsBalanceRecords() {
        loginAs(TEL, "123456");
        // Moving 1 to the balance first makes sure there is a record, which must then be the
        // newest row.
        HttpManager.serviceApi().withdrawalToBalance(new MapParamsBuilder().put("moneyNum", 1).get(), token()).blockingFirst();
        RecordActivity record = fromPurse(R.id.layDetails, RecordActivity.class);
        waitFor(() -> !rows(record).isEmpty());
        assertEquals(stored(TEL, r -> r.moneyType == 1, 10), remarks(rows(record)));
        assertEquals("广告收益转入", remarks(rows(record)).get(0));
    }

    @Test
    public void leBiDetailsListGrantedAndReleasedLeBi() {
        loginAs(TEL, "123456");
        // The exchange creates type-7 records, so the granted list cannot be empty.
        HttpManager.serviceApi().exchangePaperTicket(new MapParamsBuilder().put("ticketNum", 1).put("password", "123456").get(), token()).blockingFirst();
        LeBalanceActivity le = fromPurse(R.id.layLeBi, LeBalanceActivity.class);
        waitFor(() -> money(backend.balance(TEL, 7)).equals(text(le, R.id.tvXBalance)));
        LeBalanceFragment granted = fragment(le, LeBalanceFragment.class, 0);
        waitFor(() -> !rows(granted).isEmpty());
        assertEquals(stored(TEL, r -> r.moneyType == 7, 10), remarks(rows(granted)));
        ((CommonTabLayout) le.findViewById(R.id.commonTabLayout)).setCurrentTab(1);
        LeBalanceFragment released = fragment(le, LeBalanceFragment.class, 1);
        // `replied` also accepts an empty list showing its empty view, so the check below may
        // compare two empty lists.
        waitFor(() -> replied(released));
        assertEquals(stored(TEL, r -> r.moneyType == 8, 10), remarks(rows(released)));
    }

    @Test
    public void consumptionDetailsSplitIncomeAndExpense() {
        XBalanceActivity x = fromMine(R.id.layXBalance, XBalanceActivity.class);
        CommonTabLayout tabs = x.findViewById(R.id.commonTabLayout);
        waitFor(() -> tabs.getTabCount() == 2);
        String add = backend.records(TEL).stream().filter(r -> r.moneyType == 0 && r.optType > 0)
                .map(r -> r.money).reduce(BigDecimal.ZERO, BigDecimal::add).toPlainString();
        assertEquals("累计收入(" + add + ")", tabs.getTitleView(0).getText().toString());
        XBalanceFragment income = fragment(x, XBalanceFragment.class, 0);
        waitFor(() -> replied(income));
        assertEquals(stored(TEL, r -> r.moneyType == 0 && r.optType > 0, 10), remarks(rows(income)));
        tabs.setCurrentTab(1);
        XBalanceFragment expense = fragment(x, XBalanceFragment.class, 1);
        waitFor(() -> replied(expense));
        assertEquals(stored(TEL, r -> r.moneyType == 0 && r.optType < 0, 10), remarks(rows(expense)));
    }

    @Test
    public void diamondDetailsShowTotalAndRecords() {
        DiamondActivity d = fromMine(R.id.layDiamond, DiamondActivity.class);
        assertEquals(money(backend.user(TEL).diamonds), text(d, R.id.tvTotal));
        // An account with no diamond records shows the empty view, and the remark check then
        // expects an empty list.
        waitFor(() -> shownEmpty(d) || !rows(d).isEmpty());
        assertEquals(stored(TEL, r -> r.moneyType == 2, 10), remarks(rows(d)));
    }

    @Test
    public void integralDetailsShowTotalAndRecords() {
        loginAs(TEL, "123456");
        HttpManager.serviceApi().exchangePaperTicket(new MapParamsBuilder().put("ticketNum", 1).put("password", "123456").get(), token()).blockingFirst();
        IntegralActivity in = fromMine(R.id.layIntegral, IntegralActivity.class);
        waitFor(() -> !rows(in).isEmpty());
        assertEquals(stored(TEL, r -> r.moneyType == 3, 10), remarks(rows(in)));
        // The total is compared against `toPlainString`, not two-decimal formatting, so its scale
        // must match the backend's exactly.
        waitFor(() -> backend.user(TEL).userIntegral.toPlainString().equals(text(in, R.id.tvTotal)));
    }

    @Test
    public void adIncomeShowsProfitAndItsRecords() {
        loginAs(TEL, "123456");
        HttpManager.serviceApi().withdrawalToBalance(new MapParamsBuilder().put("moneyNum", 1).get(), token()).blockingFirst();
        AdIncomeActivity ad = fromPurse(R.id.layAdvertise, AdIncomeActivity.class);
        waitFor(() -> !rows(ad).isEmpty());
        // This list pages by 20, not the 10 the other record lists use.
        assertEquals(stored(TEL, r -> r.moneyType == 4, 20), remarks(rows(ad)));
        waitFor(() -> money(backend.user(TEL).profit).equals(text(ad, R.id.tvRecommendName)));
    }

    @Test
    public void leDouRecordsListAdRewards() {
        AdIncomeActivity ad = fromPurse(R.id.layAdvertise, AdIncomeActivity.class);
        // A fresh `transId` from `nanoTime` makes each run add a new reward rather than repeat an
        // old one.
        HttpManager.serviceApi().obtainAdverAddMoney(new MapParamsBuilder().put("transId", "H17-" + System.nanoTime()).get(), token(), null, null, null, null).blockingFirst();
        click(ad, R.id.tvLdRecord);
        LdRecordActivity ld = next(ad, LdRecordActivity.class);
        waitFor(() -> !rows(ld).isEmpty());
        assertEquals(stored(TEL, r -> r.moneyType == 6 && r.incomeExpend == 4, 10), remarks(rows(ld)));
        // Compared with `toString`, so the shown text must match the backend's value with its own
        // scale.
        waitFor(() -> backend.user(TEL).beanMoney.toString().equals(text(ld, R.id.tvRecommendName)));
    }

    @Test
    public void shopIncomeOpensOnlyForAMerchant() {
        // For a non-merchant the entry only shows a toast and starts no screen.
        click(mine("13800000003", "abc12345").getView().findViewById(R.id.evIncome));
        assertTrue(ShadowToast.showedToast("您还不是商家身份"));
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        backend.addTakeawayOrder(TEL, 1, 1101, 2, 1);
        backend.addTakeawayOrder(TEL, 1, 1201, 1, 3);
        backend.addTakeawayOrder(TEL, 2, 2101, 1, 1);
        List<WmOrder> paid = backend.takeawayOrders(TEL).stream()
                .filter(o -> o.shopId == 1 && o.status >= 1 && o.status <= 3).collect(Collectors.toList());
        assertEquals(2, paid.size());
        // A second account opens the shop income screen, which must show the two counted orders
        // and the sum of their pay money.
        click(mine("13900000009", "123456").getView().findViewById(R.id.evIncome));
        ShopIncomeActivity shop = next(main, ShopIncomeActivity.class);
        waitFor(() -> "2".equals(text(shop, R.id.tvOrderCount)));
        assertEquals(money(paid.get(0).payMoney.add(paid.get(1).payMoney)), text(shop, R.id.tvIncomeBalance));
        assertFalse(shop.isFinishing());
    }

    @Test
    public void teamShowsInviterAndMembers() {
        click(mine("13800000002", "123456").getView().findViewById(R.id.evTeam));
        MineTeamActivity team = next(main, MineTeamActivity.class);
        // The inviter line must end with the inviting account's number, and the member count line
        // with "：N人", where N is the number of rows.
        waitFor(() -> text(team, R.id.tvRecommendTel).endsWith("13800000001"));
        waitFor(() -> !rows(team).isEmpty());
        assertTrue(text(team, R.id.tvSubCount).endsWith("：" + rows(team).size() + "人"));
        assertTrue(WalletViewJobsTest.<TeamUserEntity>rows(team).stream().map(TeamUserEntity::getTel)
                .collect(Collectors.toList()).contains("13800000003"));
    }

    @Test
    public void purseDetailsShowsItsRows() {
        PurseDetailsActivity p = open(PurseDetailsActivity.class);
        // The five rows are checked right after `setup` with no wait, so they do not depend on any
        // reply.
        assertEquals(5, rows(p).size());
    }
}
