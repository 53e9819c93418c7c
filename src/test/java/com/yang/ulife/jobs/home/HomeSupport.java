package com.yang.ulife.jobs.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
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
import java.util.concurrent.atomic.AtomicLong;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the program up to the home tab (consent already given) for the home jobs. */
abstract class HomeSupport extends AppTestSupport {
    static final AtomicLong SEQ = new AtomicLong(System.nanoTime() % 100000000L);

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
        Intent next = shadowOf(launch).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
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
