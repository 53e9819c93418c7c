/*
 * Covers the scenic spot list and two order tabs. The first test seeds the stored location through
 * AppHawk before building ScenicActivity, so the first list follows that district. It then picks
 * another region in a three-column picker dialog whose lists are found by walking its view tree.
 * The order tests start MainActivity signed out, sign in by posting login events, and switch tabs
 * with a new intent; backend calls then show whether a list was requested.
 */
package com.yang.ulife.jobs.life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.yang.ulife.MainActivity;
import com.yang.ulife.R;
import com.yang.ulife.app.AppHawk;
import com.yang.ulife.event.LoginEvent;
import com.yang.ulife.event.LoginInfoChangedEvent;
import com.yang.ulife.ui.activity.home.ScenicActivity;
import com.yang.ulife.ui.fragment.order.HotelOrderFragment;
import com.yang.ulife.ui.fragment.order.ScenicOrderFragment;
import com.yang.ulife.widget.bean.AddressEntity;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Scenic spots by region, scenic orders and hotel orders tabs. */
@RunWith(RobolectricTestRunner.class)
public class ScenicTest extends LifeSupport {

    @Test
    public void spotsFollowTheLocationThenThePickedRegion() {
        AddressEntity here = new AddressEntity();
        here.setProvince("重庆市");
        here.setCity("重庆市");
        here.setDistrict("渝中区");
        here.setLatitude("29.563");
        here.setLongitude("106.551");
        // AppHawk must hold the location before setup, since the first spot load reads it.
        AppHawk.putLocation(here);
        ScenicActivity scenic = Robolectric.buildActivity(ScenicActivity.class).setup().get();
        RecyclerView rv = scenic.findViewById(R.id.recyclerView);
        waitFor(() -> data(rv).size() == 1);
        assertEquals(Collections.singletonList("洪崖洞"), texts(rv, R.id.tvName));
        assertEquals("渝中区", text(scenic, R.id.tvLocationName));

        tap(scenic.findViewById(R.id.tvLocationName));
        Dialog picker = ShadowDialog.getLatestDialog();
        List<View> views = new ArrayList<>();
        // lists.get(0), get(1) and get(2) rely on the collected order being province, city,
        // district.
        collect(picker.getWindow().getDecorView(), views);
        List<ListView> lists = new ArrayList<>();
        for (View v : views) if (v instanceof ListView) lists.add((ListView) v);
        pick(lists.get(0), "四川省");
        pick(lists.get(1), "成都市");
        pick(lists.get(2), "青羊区");
        // The confirm button is found by its text among all collected views.
        for (View v : views) if (v instanceof TextView && "确定".contentEquals(((TextView) v).getText())) v.performClick();
        waitFor(() -> texts(rv, R.id.tvName).equals(Collections.singletonList("宽窄巷子")));
        assertEquals("青羊区", text(scenic, R.id.tvLocationName));
    }

    /**
     * Depth-first, parent before children, so the collected order follows the layout order.
     */
    private static void collect(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /**
     * Clicks the entry equal to name, with a null view and an id equal to its position; throws an
     * AssertionError naming the entry if the list does not offer it.
     */
    private static void pick(ListView list, String name) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (name.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError(name + " not offered");
    }

    /** Signs in on the running main screen, then opens the order tab's sub-tab as MainActivity.actionStart(a, 2, sub). */
    private Fragment openOrders(int sub, Class<?> type) {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        // A user signs in once the signed-out start has answered (its unread count is refused).
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        EventBus.getDefault().post(new LoginEvent(loginAs("13800000001", "123456")));
        EventBus.getDefault().post(new LoginInfoChangedEvent(true));
        // Extras INT 2 and INT2 sub select the order tab and its sub-tab; newIntent delivers them
        // to the running activity instead of starting another one.
        c.newIntent(new Intent(c.get(), MainActivity.class).putExtra("INT", 2).putExtra("INT2", sub));
        waitFor(() -> true);
        Fragment f = c.get().getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
        assertTrue(f.isVisible());
        return f;
    }

    /**
     * An empty list still binds a row at position 0 that holds the empty view, so both the empty
     * data and that row's layEmpty visibility are checked.
     */
    private static boolean showsEmpty(Fragment f) {
        RecyclerView rv = f.getView().findViewById(R.id.recyclerView);
        return data(rv).isEmpty() && row(rv, 0).findViewById(R.id.layEmpty).getVisibility() == View.VISIBLE;
    }

    @Test
    public void scenicOrdersTabRequestsTheUsersOrders() {
        // Counting calls before opening makes the later wait prove a new request, not one left
        // over from an earlier step.
        int before = Collections.frequency(backend.calls(), "app/order/getSpotOrderList");
        Fragment f = openOrders(3, ScenicOrderFragment.class);
        waitFor(() -> Collections.frequency(backend.calls(), "app/order/getSpotOrderList") > before);
        waitFor(() -> showsEmpty(f));
    }

    @Test
    public void hotelOrdersTabShowsEmptyWithoutRequest() {
        List<String> before = backend.calls();
        Fragment f = openOrders(2, HotelOrderFragment.class);
        assertTrue(showsEmpty(f));
        // Only calls made after opening are checked; matching "otel" catches both "hotel" and
        // "Hotel" in a path.
        for (String call : backend.calls().subList(before.size(), backend.calls().size())) assertTrue(call, !call.contains("otel"));
    }
}
