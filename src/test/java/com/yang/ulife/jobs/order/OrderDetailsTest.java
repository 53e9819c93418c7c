/*
 * Robolectric tests that drive the order details screen and the refund screen against the backend,
 * then check the backend's stored order. details() opens the details screen for an order and
 * returns it once its data has loaded. shown() decides whether an action button is offered. The
 * first test pays an unpaid order from the balance, follows the refund button, then ships the
 * order and confirms receipt on a fresh screen. The second submits a mall refund with a picked
 * picture and then a takeaway refund without one.
 */
package com.yang.ulife.jobs.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import java.awt.image.BufferedImage;
import java.io.File;
import java.math.BigDecimal;
import javax.imageio.ImageIO;
import com.yang.base.part.PermissionKeys;
import com.yang.ulife.R;
import com.yang.ulife.ui.activity.order.RefundActivity;
import com.yang.ulife.ui.activity.order.ShoppingOrderDetailsActivity;
import com.yang.ulife.widget.bean.ShoppingOrderEntity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import stub.server.Model.WmOrder;

/** The mall order details screen; refund requests (mall with a picture, takeaway). */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailsTest extends OrderJobs {

    /** Opened as the order list opens it: LONG order id, INT order type 2. */
    private static ShoppingOrderDetailsActivity details(long id) {
        // The order id travels under the "LONG" extra, the same key the test later reads from the
        // intent that starts RefundActivity.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ShoppingOrderDetailsActivity.class)
                .putExtra("LONG", id).putExtra("INT", 2);
        ShoppingOrderDetailsActivity d = open(ShoppingOrderDetailsActivity.class, i);
        TextView no = d.findViewById(R.id.tvTransactionCode);
        // The transaction code stays empty until the screen's detail request has answered, so
        // later assertions never read an unloaded screen.
        waitFor(() -> no.getText().length() > 0);
        return d;
    }

    private static boolean shown(Activity a, int id) {
        // A button counts as offered only when the action bar holding it is visible too; a visible
        // button inside a hidden bar gives false.
        return a.findViewById(R.id.layAction).getVisibility() == View.VISIBLE && a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void detailsPayByBalanceOfferRefundThenConfirmReceipt() {
        loginAs(TEL, "123456");
        ShoppingOrderEntity o = newOrder(2);
        BigDecimal before = balance();
        ShoppingOrderDetailsActivity d = details(o.getId());
        assertTrue(shown(d, R.id.btnGoPay));
        click(d.findViewById(R.id.btnGoPay));
        chooseWay(3);
        typePassword(d, "123456");
        TextView status = d.findViewById(R.id.tvStatus);
        // The status text changes only after the password result has been handed back to the
        // screen, so this wait orders the backend checks after payment.
        waitFor(() -> "待发货（已付款）".contentEquals(status.getText()));
        assertEquals(1, order(o.getId()).status);
        // compareTo rather than equals ignores BigDecimal scale: with a before of 100.00 the
        // balance must compare equal to 40.10, whether stored as 40.1 or 40.10.
        assertEquals(0, before.subtract(new BigDecimal("59.9")).compareTo(balance()));
        assertTrue(shown(d, R.id.btnRefund));
        click(d.findViewById(R.id.btnRefund));
        // next() also asserts that the started screen is RefundActivity and clears the queue; the
        // refund screen itself is not opened here.
        assertEquals(o.getId(), next(d, RefundActivity.class).getLongExtra("LONG", 0));

        backend.ship(o.getId());
        // A fresh screen is opened because the first one still shows the paid state and its
        // buttons.
        ShoppingOrderDetailsActivity shipped = details(o.getId());
        assertTrue(shown(shipped, R.id.btnConfirm));
        click(shipped.findViewById(R.id.btnConfirm));
        // Confirming receipt is complete only when the backend's status reaches 6.
        waitFor(() -> order(o.getId()).status == 6);
    }

    /**
     * Fills the reason before returning, so callers only have to submit; type is 2 for the mall
     * order and 1 for the takeaway order below.
     */
    private static RefundActivity refund(long id, int type, String why) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), RefundActivity.class).putExtra("LONG", id).putExtra("INT", type);
        RefundActivity r = open(RefundActivity.class, i);
        ((EditText) r.findViewById(R.id.etContent)).setText(why);
        return r;
    }

    @Test
    public void refundIsAppliedWithAPictureForMallAndPlainForTakeaway() throws Exception {
        loginAs(TEL, "123456");
        long id = paidOrder(2);
        RefundActivity r = refund(id, 2, "发错货了");
        // The camera permission is granted before the tap, so the add tile can start the album for
        // a result, which the next lines expect.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionKeys.PERMISSIONS_CAMERA);
        ViewGroup media = r.findViewById(R.id.addMediaView);
        click(media.getChildAt(media.getChildCount() - 1));
        ShadowActivity.IntentForResult album = shadowOf(r).getNextStartedActivityForResult();
        // The album must be requested with code 518; the result below is delivered against that
        // same recorded intent.
        assertEquals(518, album.requestCode);
        File pic = File.createTempFile("refund", ".png");
        // A real 32x32 PNG gives the screen a decodable file behind the returned file URI.
        ImageIO.write(new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB), "png", pic);
        shadowOf(r).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pic)));
        click(r.findViewById(R.id.btnSubmit));
        waitFor(() -> order(id).status == 3);
        assertEquals("发错货了", order(id).refundExplain);
        // refundImgs doubles as the failure message, so a failing run shows what was stored.
        assertTrue(order(id).refundImgs, order(id).refundImgs.contains("/files/"));
        waitFor(r::isFinishing);

        // get() throws if the user has no takeaway order with status 1, which fails the test here.
        WmOrder wm = backend.takeawayOrders(TEL).stream().filter(w -> w.status == 1).findFirst().get();
        click(refund(wm.id, 1, "送错了").findViewById(R.id.btnSubmit));
        waitFor(() -> wm.status == 5);
        assertEquals("送错了", wm.refundExplain);
    }
}
