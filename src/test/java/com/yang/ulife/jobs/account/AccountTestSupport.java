package com.yang.ulife.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import androidx.fragment.app.Fragment;
import com.yang.base.part.MapParamsBuilder;
import com.yang.ulife.AppTestSupport;
import com.yang.ulife.MainActivity;
import com.yang.ulife.R;
import com.yang.ulife.api.HttpManager;
import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Helpers of the account jobs' tests. */
public abstract class AccountTestSupport extends AppTestSupport {
    private static int fresh;
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /** Registers a new user over the app's API with the SMS code the stand-in sent; returns the phone. */
    static String freshUser(String password) {
        String tel = newTel();
        HttpManager.accountApi().sendSmsCodeNoToken(new MapParamsBuilder().put("tel", tel).put("type", 1).get()).blockingFirst();
        assertEquals(200, HttpManager.accountApi().reqRegister(new MapParamsBuilder().put("tel", tel)
                .put("code", backend.lastSmsCode(tel)).put("passWord", password).get()).blockingFirst().getCode());
        return tel;
    }

    /** A phone number no user has yet. */
    static String newTel() {
        return String.format("1771100%04d", ++fresh);
    }

    /** A user's tap. */
    static void click(View v) {
        later();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the screen's send-code button; the button's countdown shows the server sent the SMS. */
    static void sendCode(Activity a) {
        View btn = a.findViewById(R.id.btnSendCode);
        click(btn);
        waitFor(() -> !btn.isEnabled());
    }

    /** Lets the screens' double-tap guard (500 ms) pass. */
    static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Opens the activity the given one started, checking its class. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return open(cls, intent);
    }

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        return c.get();
    }

    /** Destroys this test's screens, so they leave the static EventBus before the next test. */
    @After
    public void closeScreens() {
        for (ActivityController<?> c : opened) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                c.destroy();
            }
        }
        opened.clear();
    }

    /** Taps the bottom tab with this title. */
    static void tab(MainActivity main, String title) {
        click((View) withText(main.findViewById(R.id.navigationBar), title).getParent());
    }

    /** The shown tab's fragment (the tabs are added first, in tab order). */
    static String shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() != R.id.frameLayoutAd && !f.isHidden()) return f.getClass().getSimpleName();
        }
        return null;
    }

    /** The view under root showing exactly this text (e.g. a bottom tab's title). */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
