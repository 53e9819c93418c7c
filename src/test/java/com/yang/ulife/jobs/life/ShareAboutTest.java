/*
 * Checks the invite poster and the about page. The poster test decodes the QR bitmap shown by
 * ShareActivity with ZXing and compares the link with the backend URL plus the signed-in phone
 * number. It then saves the poster and finds the file from the path in the toast. The about test
 * checks the version text, then uses agreement to check that each row opens AgreementActivity with
 * its type and that the page's WebView loads HTML with the expected heading.
 */
package com.yang.ulife.jobs.life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.graphics.drawable.BitmapDrawable;
import android.webkit.WebView;
import android.widget.ImageView;
import java.io.File;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.yang.ulife.R;
import com.yang.ulife.ui.activity.account.AgreementActivity;
import com.yang.ulife.ui.activity.mine.AboutUsActivity;
import com.yang.ulife.ui.activity.mine.ShareActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The invite poster with its QR code and saving it; about us with the agreement links. */
@RunWith(RobolectricTestRunner.class)
public class ShareAboutTest extends LifeSupport {

    @Test
    public void posterCarriesTheInviteLinkAndIsSaved() throws Exception {
        loginAs("13800000002", "123456");
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        ImageView qr = share.findViewById(R.id.ivAvatar);
        // The QR image is set asynchronously, so the test waits until it is a BitmapDrawable.
        waitFor(() -> qr.getDrawable() instanceof BitmapDrawable);
        Bitmap b = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        // Copies the ARGB pixels row by row with a stride equal to the width, the form
        // RGBLuminanceSource takes; HybridBinarizer turns them into black and white for
        // QRCodeReader.
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
        assertEquals(backend.url() + "/share?inviter=13800000002", link);

        // Saving needs mounted external storage and both storage permissions, so both are set
        // before the tap.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(share.findViewById(R.id.btnSave));
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("图片已保存至:"));
        // The path is whatever follows the toast's prefix; the file there must exist and be
        // non-empty.
        File saved = new File(ShadowToast.getTextOfLatestToast().substring("图片已保存至:".length()));
        assertTrue(saved.isFile() && saved.length() > 0);
    }

    @Test
    public void aboutShowsVersionAndOpensAgreementAndPrivacy() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("版本号：1.0.0", text(about, R.id.tvAppVersion));
        assertTrue(agreement(about, R.id.layUserContract, 1).contains("<h3>用户协议</h3>"));
        assertTrue(agreement(about, R.id.layPrivacyPolicy, 2).contains("<h3>隐私政策</h3>"));
    }

    /**
     * Taps the row and checks the started intent's target and its INT type: callers pass 1 for the
     * user agreement and 2 for privacy. It then builds the page from that intent and returns the
     * HTML last passed to loadDataWithBaseURL.
     */
    private static String agreement(AboutUsActivity about, int row, int type) {
        tap(about.findViewById(row));
        Intent intent = shadowOf(about).getNextStartedActivity();
        assertEquals(AgreementActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(type, intent.getIntExtra("INT", 0));
        AgreementActivity page = Robolectric.buildActivity(AgreementActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.webView);
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }
}
