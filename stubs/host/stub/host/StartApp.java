// Host part of the start command: Robolectric is the host that runs the app here. It starts the
// backend stand-in, points the app's settings at it, launches the launcher activity and prints
// what the first screens show. Run through the README's start command.
package stub.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stub.server.BackendStub;

@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @BeforeClass
    public static void startBackend() {
        BackendStub backend = BackendStub.start(Integer.getInteger("ulife.port", 0));
        System.setProperty("ulife.api", backend.url());
        System.setProperty("ulife.im", backend.imUrl());
        System.setProperty("ulife.wx", backend.wxUrl());
        System.out.println("backend stand-in at " + backend.url() + ", IM at " + backend.imUrl());
    }

    @Test
    public void start() throws Exception {
        Activity launcher = Robolectric.buildActivity(
                Class.forName("com.yang.ulife.ui.activity.LaunchActivity").asSubclass(Activity.class)).setup().get();
        show(launcher);
        Intent next = null;
        for (int i = 0; i < 300 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (next == null) {
            System.out.println("the launcher opened no next screen");
            return;
        }
        Activity main = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        show(main);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            StringBuilder out = new StringBuilder();
            texts(dialog.getWindow().getDecorView(), out);
            System.out.println("== dialog shows:" + out);
        }
    }

    private static void show(Activity activity) {
        StringBuilder out = new StringBuilder();
        texts(activity.getWindow().getDecorView(), out);
        System.out.println("== " + activity.getClass().getSimpleName() + " shows:" + out);
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
