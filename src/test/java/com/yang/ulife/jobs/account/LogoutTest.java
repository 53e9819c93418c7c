/*
 * Checks the two ways of leaving an account from the mine tab: logging out and closing the
 * account. Both must clear the stored login, unregister from IM with the last token and return to
 * the home tab. mineTab prepares a logged-in app on that tab and hands the activity back through a
 * one-slot array, since it already returns the phone. assertLoggedOut then checks the shared end
 * state.
 */
package com.yang.ulife.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.yang.base.part.MapParamsBuilder;
import com.yang.base.sp.LoginSp;
import com.yang.ulife.MainActivity;
import com.yang.ulife.R;
import com.yang.ulife.api.HttpManager;
import com.zhangke.websocket.WebSocketHandler;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Log out and close the account from the mine tab. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest extends AccountTestSupport {

    /** Logs a fresh user in, starts the app and opens the mine tab; returns the phone. */
    private String mineTab(MainActivity[] main) {
        String tel = freshUser("out12345");
        // Keeps the token from the direct login, so the wait below can tell when starting the app
        // has replaced it.
        String first = loginAs(tel, "out12345").getToken();
        main[0] = open(MainActivity.class, null);
        // Waits until the app's start has stored a different token and the websocket is connected,
        // so the later UN_REGISTER frame can be observed.
        waitFor(() -> !first.equals(LoginSp.getToken()) && WebSocketHandler.getDefault().isConnect());
        tab(main[0], "我的");
        assertEquals("MineFragment", shown(main[0]));
        // The purse text is filled once the mine tab's data has loaded.
        waitFor(() -> !text(main[0], R.id.tvPurse).isEmpty());
        return tel;
    }

    /** The user is logged out locally, IM left with the last token, the home tab is shown. */
    private static void assertLoggedOut(MainActivity main, String token) {
        assertFalse(LoginSp.isLogin());
        // A logged-out user's id reads back as 0.
        assertEquals(0L, LoginSp.getUserId());
        // The IM unregister frame must name the token that was current before logout.
        waitFor(() -> backend.imFrames().stream().anyMatch(f -> f.contains("UN_REGISTER") && f.contains(token)));
        assertEquals("HomeFragment", shown(main));
        // The mine tab's fields are reset to the logged-out texts, with the purse emptied.
        assertEquals("未登录", text(main, R.id.tvNickname));
        assertEquals("", text(main, R.id.tvPurse));
    }

    @Test
    public void logoutClearsTheStoredLoginAndLeavesIm() {
        MainActivity[] main = new MainActivity[1];
        String tel = mineTab(main);
        String token = LoginSp.getToken();
        click(main[0].findViewById(R.id.evLogout));
        // Confirms the logout dialog with its right-hand button; no wait is needed before the
        // checks.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvRight).performClick();
        assertLoggedOut(main[0], token);
        // Logging out leaves the backend's token for this phone unchanged.
        assertEquals(token, backend.token(tel));
    }

    @Test
    public void closedAccountIsLoggedOutAndCannotLogInAgain() {
        MainActivity[] main = new MainActivity[1];
        String tel = mineTab(main);
        String token = LoginSp.getToken();
        click(main[0].findViewById(R.id.evAccountOff));
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        // Closing the account goes through the server, so the test waits for the local login to
        // clear.
        waitFor(() -> !LoginSp.isLogin());
        assertLoggedOut(main[0], token);
        // The backend deletes the user, and a later login with the same password reports that the
        // account does not exist.
        assertNull(backend.user(tel));
        assertEquals("账号不存在", HttpManager.accountApi().reqLogin(new MapParamsBuilder()
                .put("tel", tel).put("passWord", "out12345").get()).blockingFirst().getMessage());
    }
}
