/*
 * Clicks each entry of the home menu and checks what it opens: a screen, the sign-in dialog, the
 * mall tab or a not-yet-open tip. Entries are addressed by adapter position, so the tests depend
 * on the menu's order. Some entries need a login, and the scenic entry also needs a known
 * location, so the first test sets up both and waits for the address before clicking.
 */
package com.yang.ulife.jobs.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.yang.ulife.LoginActivity;
import com.yang.ulife.MainActivity;
import com.yang.ulife.R;
import com.yang.ulife.ui.activity.home.ScenicActivity;
import com.yang.ulife.ui.activity.wm.WmHomeActivity;
import com.yang.ulife.ui.fragment.HomeFragment;
import com.yang.ulife.ui.fragment.ShoppingFragment;
import com.yang.ulife.widget.dialog.SignInDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Each home menu entry opens its service, or says it is not open yet. */
@RunWith(RobolectricTestRunner.class)
public class HomeMenuTest extends HomeSupport {

    @Test
    public void menuEntriesOpenTakeawayScenicSignInAndMallOthersAreNotOpenYet() {
        loginFreshUser();
        System.setProperty("ulife.location", "29.563,106.551,023,重庆市,解放碑步行街");
        grant(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = startMain();
        HomeFragment home = home(main);
        TextView address = home.getView().findViewById(R.id.tvAddressName);
        // Waits for the location to arrive so the scenic entry has one when clicked.
        waitFor(() -> "解放碑步行街".contentEquals(address.getText()));
        RecyclerView menu = home.getView().findViewById(R.id.recyclerViewMenu);

        clickItem(menu, 0);                                  // 外卖
        // Each started intent is built into its screen to check that the screen stays open with
        // it.
        openable(started(main, WmHomeActivity.class), WmHomeActivity.class);
        clickItem(menu, 1);                                  // 景点 (logged in, location known)
        openable(started(main, ScenicActivity.class), ScenicActivity.class);
        clickItem(menu, 5);                                  // 签到
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SignInDialog);
        // Dismissed so later dialogs are read fresh.
        ShadowDialog.getLatestDialog().dismiss();
        for (int at : new int[]{2, 3, 6, 7, 8, 9}) {         // 飞机票 火车票 酒店 同城 充话费 更多
            // Clears the recorded dialogs so getLatestDialog returns this entry's tip, not an
            // earlier one.
            ShadowDialog.reset();
            clickItem(menu, at);
            Dialog tip = ShadowDialog.getLatestDialog();
            assertTrue(tip.isShowing());
            assertNotNull(withText(tip.getWindow().getDecorView(), "此功能暂未开通,敬请期待！"));
            tip.dismiss();
        }
        // The mall fragment already exists before the click; the entry only switches tabs to it.
        ShoppingFragment mall = (ShoppingFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ShoppingFragment).findFirst().get();
        clickItem(menu, 4);                                  // 商城: the mall tab
        waitFor(() -> mall.isVisible());
        assertTrue(home.isHidden());
    }

    @Test
    public void signInScenicAndRewardVideoAskALoggedOutUserToLogIn() {
        // No login here, so each guarded entry must send the user to the login screen instead.
        MainActivity main = startMain();
        View v = home(main).getView();
        RecyclerView menu = v.findViewById(R.id.recyclerViewMenu);
        clickItem(menu, 5);
        started(main, LoginActivity.class);
        clickItem(menu, 1);
        started(main, LoginActivity.class);
        click(v.findViewById(R.id.layRewardAd));
        started(main, LoginActivity.class);
        // Each click started exactly one login screen and nothing else.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    static void openable(Intent intent, Class<? extends Activity> screen) {
        // Builds the screen from the intent the menu started; a screen that finished at once would
        // fail the check.
        Activity opened = Robolectric.buildActivity(screen, intent).setup().get();
        assertFalse(opened.isFinishing());
    }
}
