/*
 * Drives MainActivity under Robolectric against the backend stub. The tests cover refusing the
 * first-run consent dialog, switching tabs with and without a stored login, and a token the server
 * rejects. Each test opens its own MainActivity through open, so closeScreens destroys it
 * afterwards.
 */
package com.yang.ulife.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Process;
import com.yang.base.sp.LoginSp;
import com.yang.ulife.LoginActivity;
import com.yang.ulife.MainActivity;
import com.yang.ulife.R;
import com.yang.ulife.app.AppHawk;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

/** Consent refusal, bottom tabs, expired token. */
@RunWith(RobolectricTestRunner.class)
public class AppShellTest extends AccountTestSupport {

    private static MainActivity main() {
        return open(MainActivity.class, null);
    }

    @Test
    public void refusingConsentExitsTheApp() {
        MainActivity main = main();
        // Opening MainActivity shows the consent dialog as the latest dialog; its cancel button
        // refuses consent.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        assertTrue(main.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        // The first-use flag stays true after a refusal.
        assertTrue(AppHawk.getIsFirstUseApp());
    }

    @Test
    public void ordersAndMineAskForLoginOnlyWhenLoggedOut() {
        MainActivity main = main();
        tab(main, "商城");
        assertEquals("ShoppingFragment", shown(main));
        for (String title : new String[]{"订单", "我的"}) {
            tab(main, title);
            Intent login = shadowOf(main).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
            assertEquals("请先登录", login.getStringExtra("STR2"));
            // While login is asked for, the shown tab stays on the shopping page.
            assertEquals("ShoppingFragment", shown(main));
        }
        // The login is stored directly, and the same open screen then lets both tabs through.
        loginAs("13800000001", "123456");
        tab(main, "订单");
        assertEquals("OrderFragment", shown(main));
        tab(main, "我的");
        assertEquals("MineFragment", shown(main));
        // Once logged in, no login screen was started.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void expiredTokenSendsBackToLoginWithPhonePrefilled() {
        String tel = freshUser("pass1234");
        loginAs(tel, "pass1234");
        // The stub now rejects this user's token, so MainActivity's first authenticated request
        // fails.
        backend.expireTokens(tel);
        MainActivity main = main();
        // Replies arrive on OkHttp threads, so the test waits until some screen has been started.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertFalse(LoginSp.isLogin());
        assertEquals("HomeFragment", shown(main));
        LoginActivity login = next(main, LoginActivity.class);
        // The login screen opens with the expired user's phone already filled in.
        assertEquals(tel, text(login, R.id.etTel));
    }
}
