package com.yang.ulife.jobs.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import com.google.gson.Gson;
import com.yang.ulife.R;
import com.yang.ulife.ui.activity.order.OrderConfirmActivity;
import com.yang.ulife.ui.activity.order.PayResultActivity;
import com.yang.ulife.widget.bean.GoodsConfirmEntity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stub.server.Model.Order;

/** E1-E6: confirming a single goods order (as GoodsDetailsActivity starts it) and paying it. */
@RunWith(RobolectricTestRunner.class)
public class OrderConfirmTest extends OrderJobs {

    private OrderConfirmActivity confirm(long goodsId, int num, String price, int region) {
        loginAs(TEL, "123456");
        GoodsConfirmEntity g = new GoodsConfirmEntity();
        g.setGoodsId(goodsId);
        g.setNum(num);
        g.setGoodsPrice(new BigDecimal(price));
        g.setAttributeDetailsId("");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), OrderConfirmActivity.class)
                .putExtra("BEAN", new Gson().toJson(Collections.singletonList(g))).putExtra("INT", region);
        OrderConfirmActivity a = open(OrderConfirmActivity.class, i);
        TextView info = a.findViewById(R.id.tvInfo);
        waitFor(() -> info.getText().toString().contains(TEL));
        return a;
    }

    private Order submit(OrderConfirmActivity a, int way) {
        int before = backend.orders(TEL).size();
        ShadowDialog.reset();
        click(a.findViewById(R.id.btnSubmit));
        waitFor(() -> backend.orders(TEL).size() == before + 1);
        chooseWay(way);
        List<Order> all = backend.orders(TEL);
        return all.get(all.size() - 1);
    }

    @Test
    public void e1_balancePaysTheOrderWhileAlipayAndWeChatLeaveItUnpaid() {
        OrderConfirmActivity a = confirm(2, 2, "59.9", 1);
        BigDecimal before = balance();
        Order paid = submit(a, 3);
        typePassword(a, "123456");
        waitFor(() -> backend.orders(TEL).stream().anyMatch(o -> o.id == paid.id && o.status == 1));
        assertEquals(0, new BigDecimal("119.8").compareTo(paid.payMoney));
        assertEquals(0, before.subtract(new BigDecimal("119.8")).compareTo(balance()));
        assertTrue(next(a, PayResultActivity.class).getBooleanExtra("BLN", false));

        Order ali = submit(a, 1);
        waitFor(() -> "支付取消！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ali.status);
        ShadowToast.reset();
        Order wx = submit(a, 2);
        open(com.yang.ulife.wxapi.WXPayEntryActivity.class, next(a, com.yang.ulife.wxapi.WXPayEntryActivity.class));
        waitFor(() -> "支付取消！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, wx.status);
        assertEquals(0, before.subtract(new BigDecimal("119.8")).compareTo(balance()));
    }
}
