/*
 * Drives the login screen and its side screens in a simulated Android runtime against a test
 * backend, checking each result both on screen and in the stored login or the backend's records.
 * Every test opens LoginActivity first. The register and reset tests then reach a second screen
 * from it and return to it. Because server replies arrive asynchronously, waitFor polls for a
 * toast, a finishing screen or stored login state before the test asserts.
 */
package com.yang.ulife.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;
import com.yang.base.part.MapParamsBuilder;
import com.yang.base.sp.LoginSp;
import com.yang.ulife.LoginActivity;
import com.yang.ulife.MainActivity;
import com.yang.ulife.R;
import com.yang.ulife.api.HttpManager;
import com.yang.ulife.ui.activity.account.AgreementActivity;
import com.yang.ulife.ui.activity.account.ForgetPasswordActivity;
import com.yang.ulife.ui.activity.account.RegisterActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Log in, register, reset a forgotten password, read the agreement texts. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AccountTestSupport {

    /**
     * Ticks the agreement checkbox; the login button refuses to log in until this is done, even
     * when the input is valid.
     */
    private static void agree(Activity a) {
        ((CheckBox) a.findViewById(R.id.checkbox)).setChecked(true);
    }

    @Test
    public void loginNeedsFullInputAndAgreementThenStoresTheToken() {
        LoginActivity login = open(LoginActivity.class, null);
        View btn = login.findViewById(R.id.btnLogin);
        // A 10-digit phone keeps the button disabled even with a six-character password.
        type(login, R.id.etTel, "1380000000");
        type(login, R.id.etPwd, "abc123");
        assertFalse(btn.isEnabled());
        // An 11-digit phone with a five-character password is still not enough.
        type(login, R.id.etTel, "13800000003");
        type(login, R.id.etPwd, "abc12");
        assertFalse(btn.isEnabled());
        // Seven characters with the 11-digit phone enable the button, so the length check is on
        // the input alone, before agreement.
        type(login, R.id.etPwd, "abc1234");
        assertTrue(btn.isEnabled());
        click(btn);
        // The click is rejected locally with the agreement toast and no request, which is why no
        // wait is needed here.
        assertEquals("请阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        agree(login);
        click(btn);
        // The request is asynchronous, so the test polls for the server's wrong-password toast;
        // the failed attempt must leave nothing stored.
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(LoginSp.isLogin());

        // Retrying from the same screen with the accepted password must store the backend's token
        // for this phone.
        type(login, R.id.etPwd, "abc12345");
        click(btn);
        waitFor(LoginSp::isLogin);
        assertEquals(backend.token("13800000003"), LoginSp.getToken());
        assertEquals(4L, LoginSp.getUserId());
        // On success the login screen finishes and hands over to MainActivity.
        assertTrue(login.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void registerWithSmsCodeReturnsThePhoneToLogin() {
        LoginActivity login = open(LoginActivity.class, null);
        click(login.findViewById(R.id.tvRegister));
        // Registration is started for a result; the same intent opens the register screen so its
        // extras arrive unchanged.
        ShadowActivity.IntentForResult started = shadowOf(login).getNextStartedActivityForResult();
        RegisterActivity register = open(RegisterActivity.class, started.intent);
        String tel = newTel();
        type(register, R.id.etTel, tel);
        sendCode(register);
        // The SMS code is read from the backend's record of the last code it issued for this
        // phone.
        type(register, R.id.etCode, backend.lastSmsCode(tel));
        type(register, R.id.etPwd, "reg12345");
        agree(register);
        click(register.findViewById(R.id.btnSubmit));
        waitFor(register::isFinishing);
        // The backend keeps the password exactly as typed.
        assertEquals("reg12345", backend.user(tel).passWord);

        // The register screen's result is handed back to the login screen by hand, which must then
        // fill in the new phone.
        shadowOf(login).receiveResult(started.intent, shadowOf(register).getResultCode(), shadowOf(register).getResultIntent());
        assertEquals(tel, text(login, R.id.etTel));
    }

    @Test
    public void forgottenPasswordResetIsTheOneTheNextLoginTakes() {
        // Creates an account with a known old password and returns its phone.
        String tel = freshUser("old12345");
        LoginActivity login = open(LoginActivity.class, null);
        type(login, R.id.etTel, tel);
        click(login.findViewById(R.id.tvForgetPwd));
        ForgetPasswordActivity forget = next(login, ForgetPasswordActivity.class);
        // The phone typed on the login screen is carried over to the reset screen.
        assertEquals(tel, text(forget, R.id.etTel));
        sendCode(forget);
        type(forget, R.id.etCode, backend.lastSmsCode(tel));
        type(forget, R.id.etPwd, "new12345");
        click(forget.findViewById(R.id.btnSubmit));
        waitFor(forget::isFinishing);

        // The API is called directly, so the old password's rejection does not depend on the login
        // screen's state.
        assertEquals("密码错误", HttpManager.accountApi().reqLogin(new MapParamsBuilder()
                .put("tel", tel).put("passWord", "old12345").get()).blockingFirst().getMessage());
        // The login screen is still open from before the reset; it needs only the new password and
        // the agreement.
        type(login, R.id.etPwd, "new12345");
        agree(login);
        click(login.findViewById(R.id.btnLogin));
        waitFor(LoginSp::isLogin);
        assertEquals(tel, LoginSp.getTel());
    }

    @Test
    public void agreementLinksShowUserAgreementAndPrivacyPolicy() {
        LoginActivity login = open(LoginActivity.class, null);
        TextView tip = login.findViewById(R.id.tvBottomTip);
        // Takes the clickable spans in the bottom tip, which the loop expects in the order user
        // agreement, then privacy policy.
        ClickableSpan[] links = ((Spanned) tip.getText()).getSpans(0, tip.length(), ClickableSpan.class);
        String[] expected = {"用户协议", "隐私政策"};
        for (int i = 0; i < 2; i++) {
            later();
            links[i].onClick(tip);
            AgreementActivity agreement = next(login, AgreementActivity.class);
            assertEquals(expected[i], text(agreement, R.id.tvTitle));
            WebView web = agreement.findViewById(R.id.webView);
            // The page is loaded asynchronously, so the test waits until loadDataWithBaseURL has
            // been called on the web view.
            waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
            // Each page carries its own title as an h3 heading.
            assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<h3>" + expected[i] + "</h3>"));
        }
    }
}
