/*
 * Opens GoodsDetailsActivity with a goods id, a region and a rushing flag as extras. It checks
 * what the page shows, how the SKU dialog's price and image follow the chosen tags, the cart lines
 * the backend records and the goods passed to OrderConfirmActivity. The static helpers are shared
 * with RushBuyTest. settle advances the main looper and lays views out, text reads a view's
 * deepest last child, and open waits for the description and, for goods 1 and 3, the attribute
 * list. The dialog tests call openDialog, then alternate pickTag and waitForDetail, because price
 * and image change only when a reply arrives.
 */
package com.yang.ulife.jobs.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.yang.ulife.AppTestSupport;
import com.yang.ulife.R;
import com.yang.ulife.ui.activity.goods.GoodsDetailsActivity;
import com.yang.ulife.ui.activity.order.OrderConfirmActivity;
import com.yang.ulife.ui.activity.shopping.TextActivity;
import java.time.Duration;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Goods details, SKU choice, adding to the cart and buying now. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailsTest extends AppTestSupport {
    /**
     * The login phone shared by the cart tests; its cart keeps lines between tests, so counts are
     * compared with a value read at the start.
     */
    static final String TEL = "13800000003";

    /** Lets time pass (click guard, delayed posts) and lays out the given views. */
    static void settle(View... roots) {
        // 600 ms of main-looper time lets click guards and delayed posts expire; calling with no
        // views gives only this wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        for (View v : roots) {
            // The view is measured at exactly 1080 px wide and at most 1920 px high, then laid out
            // at its measured height. This creates the RecyclerView view holders that lookups by
            // position need.
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            v.layout(0, 0, 1080, v.getMeasuredHeight());
        }
    }

    /**
     * Settles before the click, so a guard set by the previous click has run out.
     */
    static void click(Activity a, int id) {
        settle();
        a.findViewById(id).performClick();
    }

    /**
     * The host must be an Activity or a Dialog. The loop walks down through each ViewGroup's last
     * child, so a compound label yields the text of its last leaf, and the cast fails if that leaf
     * is not a TextView.
     */
    static String text(Object host, int id) {
        View v = host instanceof Activity ? ((Activity) host).findViewById(id) : ((Dialog) host).findViewById(id);
        while (v instanceof ViewGroup) v = ((ViewGroup) v).getChildAt(((ViewGroup) v).getChildCount() - 1);
        return ((TextView) v).getText().toString();
    }

    static GoodsDetailsActivity open(long goodsId, int region, boolean rushing) {
        // The goods id, region and rushing flag travel under the keys LONG, INT and BLN. The
        // component is set by name on the intent that is passed to buildActivity.
        Intent intent = new Intent().putExtra("LONG", goodsId).putExtra("INT", region).putExtra("BLN", rushing);
        GoodsDetailsActivity a = Robolectric.buildActivity(GoodsDetailsActivity.class,
                intent.setClassName("com.yang.ulife", GoodsDetailsActivity.class.getName())).setup().get();
        // A non-empty description marks the goods detail as shown.
        waitFor(() -> !text(a, R.id.tvDescribe).isEmpty());
        waitFor(() -> {
            try {
                // attributeList is private, so it is read through reflection until it is non-null.
                java.lang.reflect.Field f = GoodsDetailsActivity.class.getDeclaredField("attributeList");
                f.setAccessible(true);
                // For any goods other than 1 and 3 the condition is true at once, so the wait
                // never blocks on goods without attributes.
                return f.get(a) != null || goodsId != 1 && goodsId != 3;   // the goods with attributes
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
        return a;
    }

    /** Opens the SKU dialog from the given button and waits for its first price reply. */
    static Dialog openDialog(Activity a, int button) {
        // Cleared so that getLatestDialog returns the dialog opened by this click rather than an
        // earlier one.
        ShadowDialog.reset();
        click(a, button);
        Dialog d = ShadowDialog.getLatestDialog();
        // Laying out the decor view creates the attribute rows that pickTag looks up by position.
        settle(d.getWindow().getDecorView());
        return d;
    }

    /** Waits for a detail reply to show both the image (set only by a reply, seen by browsing it) and the price. */
    static void waitForDetail(Activity a, Dialog d, String image, String price) {
        waitFor(() -> {
            // Every poll clicks the image and takes the browse intent it starts. It passes only
            // when the LIST extra is exactly backend.url() plus image and the price text matches,
            // e.g. /img/goods1-white.png with ￥249 after both picks in the SKU test.
            d.findViewById(R.id.ivAvatar).performClick();
            Intent browse = shadowOf(a).getNextStartedActivity();
            return browse != null && browse.getStringArrayListExtra("LIST").equals(Arrays.asList(backend.url() + image))
                    && text(d, R.id.tvPrice).equals(price);
        });
    }

    /**
     * row is the attribute's adapter position and tag the option's index within that row's tag
     * layout; the row must already be laid out, which openDialog does.
     */
    static void pickTag(Dialog d, int row, int tag) {
        RecyclerView rows = d.findViewById(R.id.recyclerView);
        ViewGroup tags = rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tagFlowLayout);
        tags.getChildAt(tag).performClick();
    }

    static JsonObject confirmedGoods(Activity a) {
        // Consumes the next started intent, which must target OrderConfirmActivity and carry in
        // BEAN a JSON array of exactly one goods. The INT extra is copied into that object as
        // region, with 0 if it is missing, so a test can check every field on one object.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderConfirmActivity.class.getName(), next.getComponent().getClassName());
        JsonArray list = JsonParser.parseString(next.getStringExtra("BEAN")).getAsJsonArray();
        assertEquals(1, list.size());
        JsonObject g = list.get(0).getAsJsonObject();
        g.addProperty("region", next.getIntExtra("INT", 0));
        return g;
    }

    static int cartNum(long goodsId, long skuId) {
        // Sums num over the user's cart lines that match both goods and SKU; goods without
        // attributes are stored under SKU 0, as in cartNum(2, 0).
        return backend.cartLines(TEL).stream().filter(c -> c.goodsId == goodsId && c.attributeDetailsId == skuId)
                .mapToInt(c -> c.num).sum();
    }

    @Test
    public void detailsShowGoodsWithBannerBrowserAndServiceText() {
        GoodsDetailsActivity a = open(1, 1, false);
        assertEquals("蓝牙耳机", text(a, R.id.tvDescribe));
        assertEquals("￥199", text(a, R.id.tvPrice));
        assertEquals("可用20.00消费金购", text(a, R.id.btnXBalanceCanUse));
        assertEquals(3, ((ViewGroup) a.findViewById(R.id.tagFlowLayout)).getChildCount());
        assertEquals(1, ((ViewGroup) a.findViewById(R.id.llGoodsImg)).getChildCount());

        ViewGroup banner = a.findViewById(R.id.banner);
        settle(banner);
        // The banner's first child is its pager; clicking the first page opens the browser at
        // index 0 with both banner images.
        ViewGroup pager = (ViewGroup) banner.getChildAt(0);
        pager.getChildAt(0).performClick();
        Intent browse = shadowOf(a).getNextStartedActivity();
        assertEquals("com.yang.common.browser.ImageBrowseActivity", browse.getComponent().getClassName());
        assertEquals(Arrays.asList(backend.url() + "/img/goods1a.png", backend.url() + "/img/goods1b.png"),
                browse.getStringArrayListExtra("LIST"));
        assertEquals(0, browse.getIntExtra("INT", -1));

        // The service row's intent carries INT 10. Robolectric only records started activities, so
        // TextActivity is built from that intent here.
        click(a, R.id.layService);
        Intent service = shadowOf(a).getNextStartedActivity();
        assertEquals(10, service.getIntExtra("INT", 0));
        TextActivity text = Robolectric.buildActivity(TextActivity.class, service).setup().get();
        waitFor(() -> text(text, R.id.tvContent).contains("七天无理由退货"));
        assertEquals("购物服务", text(text, R.id.tvTitle));
    }

    @Test
    public void chosenAttributesSetPriceImageAndOrderedSku() {
        loginAs(TEL, "abc12345");
        GoodsDetailsActivity a = open(1, 1, false);
        Dialog d = openDialog(a, R.id.tvBuyNow);
        waitForDetail(a, d, "/img/goods1-black.png", "￥199");
        assertEquals(2, ((RecyclerView) d.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // Option 1 of the second row moves the price from ￥199 to ￥249 and leaves the image as it
        // was; option 1 of the first row then changes only the image.
        pickTag(d, 1, 1);
        waitForDetail(a, d, "/img/goods1-black.png", "￥249");
        pickTag(d, 0, 1);
        waitForDetail(a, d, "/img/goods1-white.png", "￥249");

        ((ViewGroup) d.findViewById(R.id.stepper)).getChildAt(2).performClick();
        d.findViewById(R.id.btnSubmit).performClick();
        assertFalse(d.isShowing());
        // peek leaves the intent in place for confirmedGoods to consume.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        JsonObject g = confirmedGoods(a);
        assertEquals(1, g.get("goodsId").getAsLong());
        assertEquals(2, g.get("num").getAsInt());
        // SKU 104 is the combination of the two picks made above.
        assertEquals("104", g.get("attributeDetailsId").getAsString());
        assertEquals(249, g.get("goodsPrice").getAsInt());
        assertEquals(1, g.get("region").getAsInt());
    }

    @Test
    public void addToCartWithAndWithoutAttributes() {
        loginAs(TEL, "abc12345");
        int skuBefore = cartNum(3, 303), plainBefore = cartNum(2, 0);
        GoodsDetailsActivity a = open(3, 1, false);
        Dialog d = openDialog(a, R.id.tvAddCar);
        waitForDetail(a, d, "/img/goods3.png", "￥79");
        // Goods 3's single row: its third option moves the price to ￥89 and is expected to be
        // stored as SKU 303.
        pickTag(d, 0, 2);
        waitForDetail(a, d, "/img/goods3.png", "￥89");
        d.findViewById(R.id.btnSubmit).performClick();
        waitFor(() -> cartNum(3, 303) == skuBefore + 1);
        waitFor(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));

        GoodsDetailsActivity b = open(2, 1, false);
        Dialog d2 = openDialog(b, R.id.tvAddCar);
        // Goods 2 has no attributes, so the rows are hidden and one step up adds a line of 2 under
        // SKU 0.
        assertEquals(View.GONE, d2.findViewById(R.id.recyclerView).getVisibility());
        ((ViewGroup) d2.findViewById(R.id.stepper)).getChildAt(2).performClick();
        d2.findViewById(R.id.btnSubmit).performClick();
        waitFor(() -> cartNum(2, 0) == plainBefore + 2);
    }

    @Test
    public void buyingNeedsLoginAndEveryAttributeChosen() {
        com.yang.base.sp.LoginSp.forLogout();
        GoodsDetailsActivity guest = open(1, 1, false);
        ShadowDialog.reset();
        // When logged out, add-to-cart opens LoginActivity and shows no dialog.
        click(guest, R.id.tvAddCar);
        assertEquals("com.yang.ulife.LoginActivity", shadowOf(guest).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ShadowDialog.getLatestDialog() == null);

        loginAs(TEL, "abc12345");
        int before = backend.cartLines(TEL).size();
        Dialog d = openDialog(guest, R.id.tvAddCar);
        // Only the second row is picked, so submitting shows a toast, keeps the dialog open and
        // adds nothing; settle gives any late request time before the count is compared.
        pickTag(d, 1, 0);
        d.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请选择商品属性", ShadowToast.getTextOfLatestToast());
        assertTrue(d.isShowing());
        settle();
        assertEquals(before, backend.cartLines(TEL).size());
    }

    @Test
    public void buyNowOnlyWhileRushingAndExchangeInIntegralRegion() {
        loginAs(TEL, "abc12345");
        // Goods 5 in region 2 without the rushing flag: buy-now is disabled and the region-1
        // layout is hidden.
        GoodsDetailsActivity closed = open(5, 2, false);
        assertFalse(closed.findViewById(R.id.btnBuyNow).isEnabled());
        assertEquals(View.GONE, closed.findViewById(R.id.layRegion1).getVisibility());

        // The same goods opened as rushing enables buy-now, and the order keeps region 2 and price
        // 100.
        GoodsDetailsActivity rush = open(5, 2, true);
        assertTrue(rush.findViewById(R.id.btnBuyNow).isEnabled());
        Dialog d = openDialog(rush, R.id.btnBuyNow);
        d.findViewById(R.id.btnSubmit).performClick();
        JsonObject g = confirmedGoods(rush);
        assertEquals(5, g.get("goodsId").getAsLong());
        assertEquals(2, g.get("region").getAsInt());
        assertEquals(100, g.get("goodsPrice").getAsInt());

        GoodsDetailsActivity integral = open(7, 3, false);
        // Region 3 shows the exchange button and the integral gift; exchanging orders one item in
        // region 3.
        assertEquals(View.VISIBLE, integral.findViewById(R.id.btnActionExchange).getVisibility());
        assertEquals("送500.00积分", text(integral, R.id.btnIntegral));
        Dialog d3 = openDialog(integral, R.id.btnActionExchange);
        d3.findViewById(R.id.btnSubmit).performClick();
        JsonObject e = confirmedGoods(integral);
        assertEquals(7, e.get("goodsId").getAsLong());
        assertEquals(3, e.get("region").getAsInt());
        assertEquals(1, e.get("num").getAsInt());
    }
}
