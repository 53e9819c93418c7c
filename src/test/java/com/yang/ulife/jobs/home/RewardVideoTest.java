/*
 * Tests the reward video flow for a logged-in user: the home entry opens RewardAdActivity with the
 * server's rest interval, and a finished video brings up a dialog to claim beans. Claiming credits
 * the backend balance and stores the time of the last reward in AppHawk. That stored time then
 * decides whether the next visit waits out the rest or starts the video, so the second test sets
 * it directly.
 */
package com.yang.ulife.jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.yang.base.part.PermissionKeys;
import com.yang.base.sp.LoginEntity;
import com.yang.ulife.MainActivity;
import com.yang.ulife.R;
import com.yang.ulife.app.AppHawk;
import com.yang.ulife.ui.activity.goods.RewardAdActivity;
import com.yang.ulife.ui.fragment.HomeFragment;
import com.yang.ulife.ui.fragment.ad.RewardVideoADFragment;
import com.yang.ulife.widget.dialog.ReWardDialog;
import java.math.BigDecimal;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Watching a reward video and claiming its beans; the rest interval holds off the next one. */
@RunWith(RobolectricTestRunner.class)
public class RewardVideoTest extends HomeSupport {

    @Test
    public void watchedVideoCreditsTheBeansThenTheRestIntervalHoldsTheNextOne() {
        LoginEntity user = loginFreshUser();
        // Grants the ad permissions so the video can start.
        grant(PermissionKeys.PERMISSIONS_AD);
        MainActivity main = startMain();
        HomeFragment home = home(main);
        View entry = home.getView().findViewById(R.id.layRewardAd);
        TextView notice = home.getView().findViewById(R.id.tvNewMessage);
        // The entry takes its rest interval from the start's replies, so clicking before they
        // arrive would pass the wrong interval.
        waitFor(() -> goodsCount(home) > 0 && notice.getText().length() > 0);   // the start's replies, rest interval among them

        click(entry);
        Intent intent = started(main, RewardAdActivity.class);
        assertEquals(30, intent.getIntExtra("INT", 0));                     // rest interval from the server (type 3)
        RewardAdActivity watch = Robolectric.buildActivity(RewardAdActivity.class, intent).setup().get();
        // The claim dialog appears only after the video has played.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ReWardDialog);
        Dialog claim = ShadowDialog.getLatestDialog();
        assertEquals("10", ((TextView) claim.findViewById(R.id.tvNumber)).getText().toString());   // beans per ad (type 2)
        // The screen already announces the rest interval for the next watch.
        assertEquals("30秒后期待您的下次观看", ((TextView) watch.findViewById(R.id.tvContent)).getText().toString());

        claim.findViewById(R.id.btnSubmit).performClick();
        waitFor(watch::isFinishing);
        assertEquals("乐豆领取成功", ShadowToast.getTextOfLatestToast());
        // The backend's balance of kind 6 for this user is exactly ten beans.
        assertEquals(0, BigDecimal.TEN.compareTo(backend.balance(user.getTel(), 6)));
        // The stored reward time is what puts the next visit into rest.
        assertTrue(AppHawk.getLastRewardTimeMills() > 0);

        click(entry);
        RewardAdActivity again = Robolectric.buildActivity(RewardAdActivity.class, started(main, RewardAdActivity.class)).setup().get();
        String rest = ((TextView) again.findViewById(R.id.tvContent)).getText().toString();
        // Shows 29 or 30 seconds, depending on how much time passed since the claim.
        assertTrue(rest, rest.matches("请先休息(29|30)秒再观看广告"));
        // While resting, no video fragment is added.
        assertTrue(again.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof RewardVideoADFragment));
    }

    @Test
    public void afterTheRestCountdownTheVideoStarts() {
        loginFreshUser();
        grant(PermissionKeys.PERMISSIONS_AD);
        // With 29.5 of 30 seconds past, the comment's steps add up to 2 s of rest plus 1.5 s of
        // video, which is 3.5 s.
        AppHawk.putLastRewardTimeMills(System.currentTimeMillis() - 29500);   // half a second of rest left: waits 2 s
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RewardAdActivity.class).putExtra("INT", 30);
        long start = System.currentTimeMillis();
        RewardAdActivity watch = Robolectric.buildActivity(RewardAdActivity.class, intent).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ReWardDialog);
        // The bound of 3000 ms sits below those 3.5 s.
        assertTrue(System.currentTimeMillis() - start >= 3000);                // 2 s rest, then the 1.5 s video
        // After the countdown the video fragment has been added.
        assertTrue(watch.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof RewardVideoADFragment));
    }
}
