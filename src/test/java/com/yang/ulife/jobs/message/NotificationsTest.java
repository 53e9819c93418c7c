/*
 * Checks the message center's unread badges and its paged notification lists for a user created
 * fresh in each test, so earlier read marks cannot leak in. freshUser registers a random 137
 * number with the SMS code the backend recorded and logs in. paidRecharge creates a recharge
 * through the app's API and has the backend settle it. openCenter waits until the system badge is
 * no longer GONE, and shown reads a badge as its text only when it is VISIBLE.
 */
package com.yang.ulife.jobs.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.yang.base.part.MapParamsBuilder;
import com.yang.base.sp.LoginSp;
import com.yang.ulife.AppTestSupport;
import com.yang.ulife.R;
import com.yang.ulife.api.HttpManager;
import com.yang.ulife.ui.activity.message.MessageCenterActivity;
import com.yang.ulife.ui.activity.message.MessageListActivity;
import com.yang.ulife.widget.adapter.MessageAdapter;
import java.util.Random;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Unread counts per category and the paged notification lists. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest extends AppTestSupport {

    /** Registers and logs in a new user over the app's API, so the notices and read marks are its own. */
    static String freshUser() {
        // Pads a random value below 10^8 to eight digits, giving an 11-digit number: 42 becomes
        // "13700000042".
        String tel = "137" + String.format("%08d", new Random().nextInt(100000000));
        // type 1 is passed as shown to request the code; registration then reads that code back
        // from the backend.
        HttpManager.accountApi().sendSmsCodeNoToken(new MapParamsBuilder().put("tel", tel).put("type", 1).get()).blockingFirst();
        HttpManager.accountApi().reqRegister(new MapParamsBuilder().put("tel", tel).put("code", backend.lastSmsCode(tel))
                .put("passWord", "123456").get()).blockingFirst();
        loginAs(tel, "123456");
        return tel;
    }

    /** A recharge the payment provider settles: the server sends the user an "other" notice. */
    static void paidRecharge() {
        String txn = HttpManager.serviceApi().userRecharge(new MapParamsBuilder().put("money", "1").put("payWay", 1).get(),
                LoginSp.getToken()).blockingFirst().getResult().getTransactionId();
        backend.settle(txn);
    }

    private static MessageCenterActivity openCenter() {
        MessageCenterActivity center = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        waitFor(() -> center.findViewById(R.id.tvSystemMsgUnreadNum).getVisibility() != View.GONE);
        return center;
    }

    /** The badge's text when visible, else null. */
    private static String shown(Activity a, int id) {
        TextView v = a.findViewById(id);
        // Any visibility other than VISIBLE, invisible or gone, is read as null, so "no badge"
        // covers both.
        return v.getVisibility() == View.VISIBLE ? v.getText().toString() : null;
    }

    @Test
    public void centerShowsUnreadCountsPerCategory() {
        freshUser();
        paidRecharge();
        MessageCenterActivity center = openCenter();
        // For a new user after one settled recharge the test expects 2 unread on both the system
        // badge and the deal badge.
        assertEquals("2", shown(center, R.id.tvSystemMsgUnreadNum));
        assertEquals("2", shown(center, R.id.tvDealUnreadNum));
    }

    @Test
    public void listsPageNotificationsAndMarkThemRead() {
        freshUser();
        for (int i = 0; i < 11; i++) paidRecharge();
        MessageCenterActivity center = openCenter();
        // Eleven recharges give a deal count of 12, one more than the recharges made.
        assertEquals("12", shown(center, R.id.tvDealUnreadNum));

        center.findViewById(R.id.layDealMessage).performClick();
        Intent next = shadowOf(center).getNextStartedActivity();
        // The deal entry starts MessageListActivity with INT set to 1; that started intent is then
        // used to build the list.
        assertEquals(1, next.getIntExtra("INT", -1));
        MessageListActivity other = Robolectric.buildActivity(MessageListActivity.class, next).setup().get();
        MessageAdapter adapter = (MessageAdapter) ((RecyclerView) other.findViewById(R.id.recyclerView)).getAdapter();
        // The first page holds 10 items; loadMoreToLoading fetches the rest, giving 12, with
        // "抢购活动开启" as the last.
        waitFor(() -> adapter.getData().size() == 10);
        assertEquals("充值成功", adapter.getData().get(0).getTitle());
        adapter.getLoadMoreModule().loadMoreToLoading();
        waitFor(() -> adapter.getData().size() == 12);
        assertEquals("抢购活动开启", adapter.getData().get(11).getTitle());

        center.findViewById(R.id.laySystemMessage).performClick();
        MessageListActivity system = Robolectric.buildActivity(MessageListActivity.class,
                shadowOf(center).getNextStartedActivity()).setup().get();
        MessageAdapter sysAdapter = (MessageAdapter) ((RecyclerView) system.findViewById(R.id.recyclerView)).getAdapter();
        waitFor(() -> sysAdapter.getData().size() == 2);
        assertEquals("新人福利上线", sysAdapter.getData().get(0).getTitle());
        RecyclerView list = system.findViewById(R.id.recyclerView);
        // The first bound row shows the same title as data item 0, so the list is checked as
        // displayed and not only as data.
        TextView firstRow = list.getChildAt(0).findViewById(R.id.tvTitle);
        assertEquals("新人福利上线", firstRow.getText().toString());

        // After both lists were opened, a fresh center shows neither badge, so opening a list
        // marks its notices read on the server.
        MessageCenterActivity again = openCenter();
        assertEquals(null, shown(again, R.id.tvSystemMsgUnreadNum));
        assertEquals(null, shown(again, R.id.tvDealUnreadNum));
    }
}
