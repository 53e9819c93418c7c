package com.yang.ulife.jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yang.base.part.MapParamsBuilder;
import com.yang.base.sp.LoginEntity;
import com.yang.ulife.AppTestSupport;
import com.yang.ulife.MainActivity;
import com.yang.ulife.R;
import com.yang.ulife.api.HttpManager;
import com.yang.ulife.app.AppHawk;
import com.yang.ulife.ui.activity.LaunchActivity;
import com.yang.ulife.ui.fragment.HomeFragment;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicLong;
import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the program up to the home tab (consent already given) for the home jobs. */
abstract class HomeSupport extends AppTestSupport {
    static final AtomicLong SEQ = new AtomicLong(System.nanoTime() % 100000000L);

    @After
    public void clearLocationFix() {
        System.clearProperty("ulife.location");
    }

    /** Registers a new user through the app's API (SMS code from the stand-in) and logs in as it. */
    static LoginEntity loginFreshUser() {
        String tel = "137" + String.format("%08d", SEQ.incrementAndGet() % 100000000L);
        HttpManager.accountApi().sendSmsCodeNoToken(new MapParamsBuilder().put("tel", tel).put("type", 1).get()).blockingFirst();
        HttpManager.accountApi().reqRegister(new MapParamsBuilder().put("tel", tel).put("passWord", "123456")
                .put("code", backend.lastSmsCode(tel)).get()).blockingFirst();
        return loginAs(tel, "123456");
    }

    static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** LaunchActivity -> MainActivity, as the launcher does, on a later launch. */
    static MainActivity startMain() {
        AppHawk.putIsFirstUserApp(false);
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        waitFor(() -> shadowOf(launch).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(MainActivity.class, started(launch, MainActivity.class)).setup().get();
    }

    /** Lets the double-click guard's half second pass, then clicks. */
    static void click(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(v.performClick());
    }

    /** Lays the list out and clicks its item at the adapter position. */
    static void clickItem(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The next activity the given one started, checked to be of the expected class. */
    static Intent started(Activity from, Class<?> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The view under v showing exactly this text, or null. */
    static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static HomeFragment home(MainActivity main) {
        return (HomeFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get();
    }

    static RecyclerView recycler(HomeFragment home, int id) {
        return home.getView().findViewById(id);
    }

    static int goodsCount(HomeFragment home) {
        BaseQuickAdapter<?, ?> a = (BaseQuickAdapter<?, ?>) recycler(home, R.id.recyclerViewGoods).getAdapter();
        return a == null ? 0 : a.getData().size();
    }
}
