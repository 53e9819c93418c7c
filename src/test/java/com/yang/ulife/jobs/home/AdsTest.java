/*
 * Counts interstitial ads shown and checks the home tab's native ad and reward-video entry, first
 * in normal use and then after the store-review flag is set. shownAfter takes the difference in
 * UnifiedInterstitialAD's shown count around a screen being built, so each count covers only that
 * screen. The same screens are built again once review mode is on, and each must show nothing.
 */
package com.yang.ulife.jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.yang.ulife.MainActivity;
import com.yang.ulife.R;
import com.yang.ulife.app.AppHawk;
import com.yang.ulife.ui.activity.goods.GoodsDetailsActivity;
import com.yang.ulife.ui.activity.goods.RewardAdActivity;
import com.yang.ulife.ui.fragment.HomeFragment;
import java.util.function.Supplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The native ad on home and the interstitials, shown outside the store-review mode only. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest extends HomeSupport {

    static int shownAfter(Runnable screen) {
        // Counts ads shown since the screen ran. An always-true wait is used as a settle step
        // before the count is read again.
        int before = UnifiedInterstitialAD.shownCount();
        screen.run();
        waitFor(() -> true);
        return UnifiedInterstitialAD.shownCount() - before;
    }

    static void goodsDetails() {
        // Opens goods details with fixed extras; only its interstitial is counted.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailsActivity.class)
                .putExtra("LONG", 1L).putExtra("INT", 1).putExtra("BLN", false);
        Robolectric.buildActivity(GoodsDetailsActivity.class, intent).setup();
    }

    static boolean homeNativeAd(HomeFragment home) {
        ViewGroup area = home.getView().findViewById(R.id.frameLayout);
        ViewGroup slot = area.findViewById(R.id.frameLayoutAdvertising);
        // True only when the ad area is visible, its slot exists and the slot holds exactly one
        // native express ad view.
        return area.getVisibility() == View.VISIBLE && slot != null
                && slot.getChildCount() == 1 && slot.getChildAt(0) instanceof NativeExpressADView;
    }

    @Test
    public void adsShowOnHomeAndInterstitialsOnLaterLaunchGoodsAndRestButNotInReview() {
        // Builds MainActivity directly, not through LaunchActivity, as a first use does.
        Supplier<MainActivity> main = () -> Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(0, shownAfter(main::get));                       // first use: the consent dialog, no ad
        MainActivity[] later = new MainActivity[1];
        assertEquals(1, shownAfter(() -> later[0] = startMain()));     // later launch
        HomeFragment home = home(later[0]);
        waitFor(() -> homeNativeAd(home));
        assertEquals(View.VISIBLE, home.getView().findViewById(R.id.layRewardAd).getVisibility());
        assertEquals(1, shownAfter(AdsTest::goodsDetails));
        // Records a reward as just claimed, so the reward screen opens in its rest state with a
        // 30-second interval.
        AppHawk.putLastRewardTimeMills(System.currentTimeMillis());
        Intent rest = new Intent(RuntimeEnvironment.getApplication(), RewardAdActivity.class).putExtra("INT", 30);
        assertEquals(1, shownAfter(() -> Robolectric.buildActivity(RewardAdActivity.class, rest).setup()));

        // Switches to review mode; the screens built after this must show no ads.
        AppHawk.putIsCheckedVersion(true);                             // store-review mode
        MainActivity[] review = new MainActivity[1];
        assertEquals(0, shownAfter(() -> review[0] = main.get()));
        View reviewHome = home(review[0]).getView();
        assertEquals(View.GONE, reviewHome.findViewById(R.id.frameLayout).getVisibility());
        // In review mode the ad slot is removed from the home view, not just hidden.
        assertNull(reviewHome.findViewById(R.id.frameLayoutAdvertising));
        assertEquals(View.GONE, reviewHome.findViewById(R.id.layRewardAd).getVisibility());
        assertEquals(0, shownAfter(AdsTest::goodsDetails));
        assertEquals(0, shownAfter(() -> Robolectric.buildActivity(RewardAdActivity.class, rest).setup()));
    }
}
