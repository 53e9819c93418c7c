/*
 * Covers the rush-buy zone in the mall tab, GrabSettingActivity and the rule pages, using helpers
 * from MallBrowseTest and GoodsDetailsTest. Three of the four tests begin with freshUser, which
 * registers and logs in a new number through the app's own HttpManager APIs, so their rush
 * settings start empty. Screens the app opens are followed by building the recorded intent with
 * next. Pickers started for a result are built, clicked with pick, and their result code and
 * intent handed back through receiveResult.
 */
package com.yang.ulife.jobs.mall;

import static com.yang.ulife.jobs.mall.GoodsDetailsTest.settle;
import static com.yang.ulife.jobs.mall.GoodsDetailsTest.text;
import static com.yang.ulife.jobs.mall.MallBrowseTest.clickFirst;
import static com.yang.ulife.jobs.mall.MallBrowseTest.names;
import static com.yang.ulife.jobs.mall.MallBrowseTest.openMallTab;
import static com.yang.ulife.jobs.mall.MallBrowseTest.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.suke.widget.SwitchButton;
import com.yang.base.part.MapParamsBuilder;
import com.yang.base.sp.LoginSp;
import com.yang.ulife.AppTestSupport;
import com.yang.ulife.MainActivity;
import com.yang.ulife.R;
import com.yang.ulife.api.HttpManager;
import com.yang.ulife.ui.activity.mine.address.AddressActivity;
import com.yang.ulife.ui.activity.shopping.GrabRuleActivity;
import com.yang.ulife.ui.activity.shopping.GrabSettingActivity;
import com.yang.ulife.ui.activity.shopping.SelectGrabGoodsActivity;
import com.yang.ulife.ui.activity.shopping.TextActivity;
import com.yang.ulife.ui.fragment.shopping.GrabShoppingFragment;
import com.yang.ulife.widget.bean.GoodsVo;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.android.controller.ActivityController;
import stub.server.Model;

/** The rush-buy zone, setting up automatic rush-buy and its rules. */
@RunWith(RobolectricTestRunner.class)
public class RushBuyTest extends AppTestSupport {

    /** Registers and logs in a new user with the given delivery addresses (the first is the default). */
    static String freshUser(String... streets) {
        // 137 followed by the last eight decimal digits of nanoTime, zero-padded; e.g. a reading
        // ending in 00012345 gives 13700012345.
        String tel = String.format("137%08d", System.nanoTime() % 100000000);
        // Requests an SMS code of type 1, then registers with the code the backend recorded for
        // this number; each call blocks until its reply arrives.
        HttpManager.accountApi().sendSmsCodeNoToken(new MapParamsBuilder().put("tel", tel).put("type", 1).get()).blockingFirst();
        HttpManager.accountApi().reqRegister(new MapParamsBuilder().put("tel", tel)
                .put("code", backend.lastSmsCode(tel)).put("passWord", "123456").get()).blockingFirst();
        loginAs(tel, "123456");
        // Addresses are added only after login because each call passes LoginSp's token.
        for (String street : streets)
            HttpManager.serviceApi().addAddress(new MapParamsBuilder().put("name", "抢购人").put("tel", tel)
                    .put("area", "重庆市 重庆市 渝中区").put("address", street).put("isDefault", 0).get(), LoginSp.getToken()).blockingFirst();
        return tel;
    }

    static Activity next(Activity from, Class<? extends Activity> type) {
        // Consumes the activity's last started intent, checks its target class, and builds and
        // sets up that activity, since Robolectric records starts without launching them.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void pick(Activity list, int position) {
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // Waits until the list holds more than position items, then lays it out so the holder at
        // that position exists before the click.
        waitFor(() -> rv.getAdapter().getItemCount() > position);
        settle(rv);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void zoneShowsSlotsGoodsAndMyAutoRushGoods() {
        String tel = freshUser("人民路 1 号");
        long addressId = backend.addresses(tel).get(0).id;
        // Goods 6 is set for automatic rush-buy at the default address before the zone opens, so
        // the zone shows it as 已设置.
        HttpManager.serviceApi().setUserAutoRushBuy(new MapParamsBuilder().put("addressId", addressId)
                .put("goodsId", 6).put("status", 1).get(), LoginSp.getToken()).blockingFirst();

        MainActivity main = startMain();
        GrabShoppingFragment zone = openMallTab(main, GrabShoppingFragment.class);
        View root = zone.getView();
        RecyclerView slots = root.findViewById(R.id.rcRushTime);
        waitFor(() -> slots.getAdapter() != null && slots.getAdapter().getItemCount() == 3 && names(zone).size() == 2);
        waitFor(() -> root.findViewById(R.id.layGrabGoods).getVisibility() == View.VISIBLE);
        assertEquals("抢购礼包 200 元", text(main, R.id.tvGrabGoodsName));
        assertEquals("已设置", text(main, R.id.evSetting));
        assertEquals(Arrays.asList("抢购礼包 100 元", "抢购礼包 200 元"), names(zone));
        settle(slots);
        int running = 0;
        // Exactly one of the three time slots must read 抢购中.
        for (int i = 0; i < 3; i++) {
            String status = ((android.widget.TextView) slots.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tvStatus)).getText().toString();
            if (status.equals("抢购中")) running++;
        }
        assertEquals(1, running);

        // The first zone goods opens goods 5 in region 2 with the rushing flag set.
        Intent details = clickFirst(main, zone);
        assertEquals(5L, details.getLongExtra("LONG", 0));
        assertEquals(2, details.getIntExtra("INT", 0));
        assertTrue(details.getBooleanExtra("BLN", false));
    }

    @Test
    public void setUpAutomaticRushBuyWithChosenGoodsAndAddress() {
        String tel = freshUser("人民路 1 号", "解放西路 2 号");
        long second = backend.addresses(tel).get(1).id;
        // The controller is kept so that MainActivity can be paused and resumed later.
        ActivityController<MainActivity> mc = MallBrowseTest.startMainController();
        MainActivity main = mc.get();
        GrabShoppingFragment zone = openMallTab(main, GrabShoppingFragment.class);
        // A user without a rush setting sees 去设置.
        assertEquals("去设置", text(main, R.id.evSetting));
        settle();
        zone.getView().findViewById(R.id.evSetting).performClick();
        Activity setting = next(main, GrabSettingActivity.class);
        // The settings page starts with the first, default address.
        waitFor(() -> text(setting, R.id.tvDescribe).contains("人民路 1 号"));

        settle();
        setting.findViewById(R.id.layGoods).performClick();
        // The picker is built from the intent recorded for the result, and its result code and
        // intent are delivered back as the system would.
        Intent goodsReq = shadowOf(setting).getNextStartedActivityForResult().intent;
        Activity goods = Robolectric.buildActivity(SelectGrabGoodsActivity.class, goodsReq).setup().get();
        // Position 1 is 抢购礼包 200 元, stored below as goods 6.
        pick(goods, 1);
        shadowOf(setting).receiveResult(goodsReq, shadowOf(goods).getResultCode(), shadowOf(goods).getResultIntent());
        assertEquals("抢购礼包 200 元", text(setting, R.id.tvGoodsName));

        settle();
        setting.findViewById(R.id.layAddress).performClick();
        Intent addrReq = shadowOf(setting).getNextStartedActivityForResult().intent;
        Activity addresses = Robolectric.buildActivity(AddressActivity.class, addrReq).setup().get();
        pick(addresses, 1);
        shadowOf(setting).receiveResult(addrReq, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        assertTrue(text(setting, R.id.tvDescribe).contains("解放西路 2 号"));

        ((SwitchButton) setting.findViewById(R.id.sbOpen)).setChecked(true);
        settle();
        setting.findViewById(R.id.btnSubmit).performClick();
        waitFor(setting::isFinishing);
        Model.User u = backend.user(tel);
        assertEquals(1, u.rushStatus);
        assertEquals(6, u.rushGoodsId);
        assertEquals(second, u.rushAddressId);

        // After a pause and resume the test waits for the zone to show the new setting.
        mc.pause().resume();
        waitFor(() -> text(main, R.id.evSetting).equals("已设置"));
        assertEquals("抢购礼包 200 元", text(main, R.id.tvGrabGoodsName));
    }

    @Test
    public void settingNeedsGoodsAndAddressAndSwitchingOffClearsTheRush() {
        freshUser();
        // A user with no address gets a toast about the missing default address on open.
        // Submitting then checks the goods first and the address second, each with its own toast,
        // and never finishes the page.
        Activity empty = Robolectric.buildActivity(GrabSettingActivity.class).setup().get();
        waitFor(() -> "请先设置默认收货地址".equals(ShadowToast.getTextOfLatestToast()));
        settle();
        empty.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请选择抢购商品", ShadowToast.getTextOfLatestToast());
        // Goods 5 is returned as a GoodsVo under the key GoodsVo, without running the picker.
        GoodsVo vo = new GoodsVo();
        vo.setId(5);
        vo.setGoodsName("抢购礼包 100 元");
        settle();
        empty.findViewById(R.id.layGoods).performClick();
        shadowOf(empty).receiveResult(shadowOf(empty).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("GoodsVo", vo));
        settle();
        empty.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        assertFalse(empty.isFinishing());

        String tel = freshUser("人民路 1 号");
        HttpManager.serviceApi().setUserAutoRushBuy(new MapParamsBuilder().put("addressId", backend.addresses(tel).get(0).id)
                .put("goodsId", 5).put("status", 1).get(), LoginSp.getToken()).blockingFirst();
        // Here the goods come as JSON in BEAN, and the user already has status 1, so the switch
        // opens checked; switching off and submitting resets status and goods to 0.
        Intent withGoods = new Intent().putExtra("BEAN", "{\"id\":5,\"goodsName\":\"抢购礼包 100 元\"}");
        Activity set = Robolectric.buildActivity(GrabSettingActivity.class,
                withGoods.setClassName("com.yang.ulife", GrabSettingActivity.class.getName())).setup().get();
        SwitchButton open = set.findViewById(R.id.sbOpen);
        assertTrue(open.isChecked());
        waitFor(() -> text(set, R.id.tvDescribe).contains("人民路 1 号"));
        open.setChecked(false);
        settle();
        set.findViewById(R.id.btnSubmit).performClick();
        waitFor(set::isFinishing);
        assertEquals(0, backend.user(tel).rushStatus);
        assertEquals(0, backend.user(tel).rushGoodsId);
    }

    @Test
    public void rulesFromTheZoneAndTheRulePage() {
        MainActivity main = startMain();
        GrabShoppingFragment zone = openMallTab(main, GrabShoppingFragment.class);
        settle();
        // The zone's rules button opens TextActivity titled 抢购规则, and its content arrives later.
        zone.getView().findViewById(R.id.btnRules).performClick();
        Activity rules = next(main, TextActivity.class);
        assertEquals("抢购规则", text(rules, R.id.tvTitle));
        waitFor(() -> text(rules, R.id.tvContent).contains("每日 00:00、08:00、16:00 三场抢购"));

        // actionStart starts the rule page from main; its back layout finishes it.
        GrabRuleActivity.actionStart(main);
        Activity page = next(main, GrabRuleActivity.class);
        assertEquals("抢购规则", text(page, R.id.tvTitle));
        page.findViewById(R.id.layReturn).performClick();
        assertTrue(page.isFinishing());
    }
}
