/*
 * Tests the user's own profile screens against the backend while logged in as a new user created
 * before each test. profile() opens UserInfoActivity and keeps it in info. Screens started for a
 * result are opened by hand from the started intent, and returnResult feeds their result back to
 * info. Each change is checked on screen, in the backend's user record and in the stored login.
 */
package com.yang.ulife.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import com.yang.base.part.MapParamsBuilder;
import com.yang.base.part.PermissionKeys;
import com.yang.base.sp.LoginSp;
import com.yang.ulife.R;
import com.yang.ulife.api.HttpManager;
import com.yang.ulife.ui.activity.account.EditTextActivity;
import com.yang.ulife.ui.activity.account.PayPasswordSetActivity;
import com.yang.ulife.ui.activity.account.UserInfoActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Own profile, avatar, nickname, payment password. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends AccountTestSupport {
    /**
     * Phone of the user created for the current test.
     */
    private String tel;
    /**
     * Set only by profile(), so returnResult must be called after it.
     */
    private UserInfoActivity info;

    @Before
    public void openProfile() {
        // Each test gets a fresh account with a known password and is already logged in before any
        // screen opens.
        tel = freshUser("pro12345");
        loginAs(tel, "pro12345");
    }

    private UserInfoActivity profile() {
        return info = open(UserInfoActivity.class, null);
    }

    /**
     * Delivers the other screen's result code and intent to the profile screen, since screens
     * opened separately do not route results themselves.
     */
    private void returnResult(ShadowActivity.IntentForResult started, Activity from) {
        shadowOf(info).receiveResult(started.intent, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    @Test
    public void profileShowsTheServersCopy() {
        // The nickname is changed through the API before the screen opens, so the screen must show
        // the server's value rather than a stored copy.
        HttpManager.accountApi().updateUserOtherInfo(new MapParamsBuilder().put("type", 2).put("value", "别处改的").get(),
                LoginSp.getToken()).blockingFirst();
        profile();
        waitFor(() -> "别处改的".equals(text(info, R.id.tvNickname)));
        assertEquals(tel, text(info, R.id.tvTel));
        // A fresh user shows the plain user level and no payment password set yet.
        assertEquals("普通用户", text(info, R.id.tvAuthName));
        assertEquals("去设置", text(info, R.id.tvSet));
    }

    @Test
    public void pickedAvatarIsUploadedAndBecomesTheProfilePicture() throws IOException {
        // With the camera permission granted, tapping the avatar goes straight to the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionKeys.PERMISSIONS_CAMERA);
        profile();
        click(info.findViewById(R.id.ivAvatar));
        ShadowActivity.IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        // The picker is started with request code 518, and the result is delivered against the
        // same intent.
        assertEquals(518, pick.requestCode);
        // Writes a real 64 by 64 JPEG to the cache directory, so the upload has a decodable file.
        File photo = new File(info.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The upload is asynchronous; the stored picture URL stays empty until it finishes.
        waitFor(() -> !LoginSp.getUserImg().isEmpty());
        String url = backend.user(tel).userImg;
        // The uploaded picture is served from the backend's files path, and that URL is what gets
        // stored locally.
        assertTrue(url, url.startsWith(backend.url() + "/files/"));
        assertEquals(url, LoginSp.getUserImg());
    }

    @Test
    public void nicknameEditedOnItsOwnScreenIsSaved() {
        profile();
        click(info.findViewById(R.id.layNickname));
        ShadowActivity.IntentForResult started = shadowOf(info).getNextStartedActivityForResult();
        EditTextActivity edit = open(EditTextActivity.class, started.intent);
        // The edit screen starts prefilled with the current nickname.
        assertEquals(text(info, R.id.tvNickname), text(edit, R.id.etText));
        type(edit, R.id.etText, "新的昵称");
        click(edit.findViewById(R.id.btnSave));
        // The saved text reaches the profile screen only through this result, which then saves it
        // to the server.
        returnResult(started, edit);
        waitFor(() -> "新的昵称".equals(LoginSp.getNickName()));
        assertEquals("新的昵称", backend.user(tel).nickName);
        assertEquals("新的昵称", text(info, R.id.tvNickname));
    }

    @Test
    public void paymentPasswordSetWithSmsCode() {
        profile();
        click(info.findViewById(R.id.layPayPassword));
        PayPasswordSetActivity set = next(info, PayPasswordSetActivity.class);
        assertEquals(tel, text(set, R.id.tvTel));
        sendCode(set);
        type(set, R.id.etCode, backend.lastSmsCode(tel));
        type(set, R.id.etPwd, "24681");
        click(set.findViewById(R.id.btnSubmit));
        // A five-digit password is rejected locally with a toast before any request, so no wait is
        // needed.
        assertEquals("支付密码必须为6位数字", ShadowToast.getTextOfLatestToast());
        type(set, R.id.etPwd, "246810");
        click(set.findViewById(R.id.btnSubmit));
        waitFor(set::isFinishing);
        // The six-digit password is saved both by the backend and in the stored login.
        assertEquals("246810", backend.user(tel).payPassword);
        assertEquals("246810", LoginSp.getPayPassword());
    }
}
