/*
 * Drives LaunchActivity against the test backend's version reply and checks three outcomes. An
 * optional update can be ignored, which leads on to MainActivity. An accepted forced update opens
 * a DownloadApkDialog that fails once, is retried and then saves and opens the apk. A declined
 * forced update finishes the launch screen. Before the accept press, bindDownloaderService must
 * register the service binder, and restoreVersion resets the shared backend version after each
 * test.
 */
package com.yang.ulife.jobs.life;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import java.time.Duration;
import org.robolectric.RuntimeEnvironment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.yang.ui.dialog.DownloadApkDialog;
import com.yang.ulife.AppTestSupport;
import com.yang.ulife.MainActivity;
import com.yang.ulife.ui.activity.LaunchActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The version check at start, weak and forced update dialogs and the apk download. */
@RunWith(RobolectricTestRunner.class)
public class VersionTest extends AppTestSupport {

    /**
     * Sets the backend back to version 1 named 1.0.0, so the next test starts from the same
     * version reply whatever this one changed.
     */
    @After
    public void restoreVersion() {
        backend.setVersion(1, "1.0.0");
    }

    /**
     * The activity goes into launch[0] so the caller can still read the intents it starts while
     * the dialog is returned. The wait ends only when the newest dialog is an AlertDialog that is
     * showing. The assertion then ties that dialog to the getNewestVersionNum request.
     */
    private static AlertDialog launchToDialog(LaunchActivity[] launch) {
        launch[0] = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(backend.calls().contains("app/system/getNewestVersionNum"));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Clicks DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE of the given dialog, then calls
     * waitFor with a condition that is already met, before the caller checks the click's effects.
     */
    private static void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        waitFor(() -> true);
    }

    /** Robolectric runs no services: hand FileDownloader's bind the binder the system would. */
    private static void bindDownloaderService() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, FileDownloadService.SeparateProcessService.class);
        // The service is created through Robolectric so that its own onBind yields the binder.
        // That binder is registered under this intent and its component, where the app's later
        // bind for this service class will receive it.
        FileDownloadService service = Robolectric.buildService(FileDownloadService.SeparateProcessService.class, intent).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.getComponent(), service.onBind(intent));
    }

    /** A forced update to 2.0.0 at start, accepted: the download dialog it opens. */
    private static DownloadApkDialog startForcedDownload(LaunchActivity[] launch) {
        backend.setVersion(2, "2.0.0");
        AlertDialog force = launchToDialog(launch);
        // Only the forced dialog labels its negative button 退出, where the optional one says 忽略, so
        // this check tells the two apart.
        assertEquals("退出", force.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // Must run before the positive press, because that press opens the download dialog that
        // uses the service.
        bindDownloaderService();
        press(force, DialogInterface.BUTTON_POSITIVE);
        // Accepting a forced update starts no other activity; only the download dialog appears.
        assertNull(shadowOf(launch[0]).getNextStartedActivity());
        Dialog download = ShadowDialog.getLatestDialog();
        assertTrue(download instanceof DownloadApkDialog && download.isShowing());
        return (DownloadApkDialog) download;
    }

    /** FileDownloader posts its callbacks to the main looper with a delay: let its clock run. */
    private static void waitDownload(BooleanSupplier done) {
        waitFor(() -> {
            // Each poll moves the main looper's clock on by 50 ms so that delayed callbacks fall
            // due, then tests the condition.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return done.getAsBoolean();
        });
    }

    /**
     * Collects every TextView in the tree depth-first, each parent before its children, so that a
     * control can be found by its label when no id is used.
     */
    private static List<TextView> texts(View v) {
        List<TextView> out = new ArrayList<>();
        if (v instanceof TextView) out.add((TextView) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    @Test
    public void weakUpdateCanBeIgnoredForcedUpdateDownloadsTheApkWithRetry() throws Exception {
        LaunchActivity[] launch = new LaunchActivity[1];
        // Version code 1 with the name 1.0.1 gives the optional dialog, which has an 忽略 button.
        backend.setVersion(1, "1.0.1");
        AlertDialog weak = launchToDialog(launch);
        // The message is split on newlines and its second line must be the second list item.
        assertEquals("2. 优化购物体验", shadowOf(weak).getMessage().toString().split("\n")[1]);
        assertNotNull(weak.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals("忽略", weak.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        press(weak, DialogInterface.BUTTON_NEGATIVE);
        Intent next = shadowOf(launch[0]).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Clears the recorded dialogs so that the next launch's dialog is the latest one seen.
        ShadowDialog.reset();
        // FileDownloader keeps its service link in statics: one download flow per JVM, so the
        // failed try and its retry share this method.
        backend.putFile("app-release.apk", null);
        DownloadApkDialog download = startForcedDownload(launch);
        waitDownload(() -> "下载失败".equals(ShadowToast.getTextOfLatestToast()));
        TextView retry = null;
        // If several views read 重试 the last in tree order is kept; if none do, retry stays null
        // and the next line throws.
        for (TextView t : texts(download.getWindow().getDecorView())) if ("重试".contentEquals(t.getText())) retry = t;
        assertEquals(View.VISIBLE, retry.getVisibility());
        // ISO_8859_1 turns each char into exactly one byte, so the \3 and \4 escapes become single
        // bytes and the saved file can be compared byte for byte.
        byte[] apk = "PK\3\4 release 2.0.0".getBytes(StandardCharsets.ISO_8859_1);
        backend.putFile("app-release.apk", apk);
        retry.performClick();
        // The test treats a non-null save path as the end of the retried download.
        waitDownload(() -> download.getSavePath() != null);
        File saved = new File(download.getSavePath());
        assertArrayEquals(apk, Files.readAllBytes(saved.toPath()));
        assertEquals("下载成功!", ShadowToast.getTextOfLatestToast());
        // After saving, the app starts a VIEW intent whose data path is the saved file.
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals(saved.getAbsolutePath(), install.getData().getPath());

        ShadowDialog.reset();
        backend.setVersion(2, "2.0");                                   // a release named with two parts
        // Version code 2 again brings the forced dialog, even though the name has only two parts.
        AlertDialog again = launchToDialog(launch);
        // Pressing 退出 on a forced update finishes the launch screen and starts nothing else.
        press(again, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(launch[0].isFinishing());
        assertNull(shadowOf(launch[0]).getNextStartedActivity());
    }
}
