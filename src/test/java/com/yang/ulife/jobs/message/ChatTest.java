/*
 * Runs ChatActivity under Robolectric against the shared test backend and follows each message
 * through three places: the adapter's data, the local MessageModel table and the frames or chats
 * the backend received. Every test first logs in and waits for the socket registration. It then
 * opens the chat with openChat, which stores the activity, its list and its adapter in fields that
 * row, sendText and the assertions read, so openChat must run before those helpers. pick,
 * dialogRowGroup and dialogRows work on the latest dialog shown after a long press. Text, album
 * and camera pictures, hold-to-talk voice, paged local history with copy and delete, and messages
 * that arrive while the chat is closed are each covered by their own test.
 */
package com.yang.ulife.jobs.message;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solnelor.im.ImMessageBuilder;
import com.solnelor.im.adapter.ChatMultiAdapter;
import com.solnelor.im.entity.ImBean;
import com.solnelor.im.entity.MessageStatus;
import com.yang.base.part.MapParamsBuilder;
import com.yang.base.part.PermissionKeys;
import com.yang.base.sp.LoginSp;
import com.yang.dao.entity.MessageModel;
import com.yang.ulife.AppTestSupport;
import com.yang.ulife.R;
import com.yang.ulife.api.HttpManager;
import com.yang.ulife.app.App;
import com.yang.ulife.db.MessageModelDB;
import com.yang.ulife.im.ChatActivity;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The customer-service chat over the IM WebSocket. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest extends AppTestSupport {

    /**
     * Kept so that the history test can end the first visit with pause, stop and destroy before a
     * second openChat replaces every one of these four fields.
     */
    private ActivityController<ChatActivity> controller;
    private ChatActivity chat;
    private ChatMultiAdapter adapter;
    private RecyclerView list;

    /** A login stored when the app starts: once the socket connects the app registers on it. */
    private static void loggedInAtStart(String tel, String pwd) {
        loginAs(tel, pwd);
        String token = LoginSp.getToken();
        // The frame must contain both REGISTER_CHANNEL and the current token, so a registration
        // sent under an earlier login's token does not end the wait.
        waitFor(() -> backend.imFrames().stream().anyMatch(f -> f.contains("REGISTER_CHANNEL") && f.contains(token)));
    }

    /** Mine "投诉建议" opens the chat with ChatActivity.actionStart (no extras). */
    private void openChat() {
        // setup() takes the activity through create, start and resume with a plain intent, so no
        // extras reach it.
        controller = Robolectric.buildActivity(ChatActivity.class).setup();
        chat = controller.get();
        list = chat.findViewById(R.id.recyclerView);
        // The cast depends on the list's adapter being a ChatMultiAdapter; the tests read its
        // getData() as the displayed message order.
        adapter = (ChatMultiAdapter) list.getAdapter();
    }

    private static List<MessageModel> rows() {
        // Loads every stored message row with no filter; the tests read index 0 as the first
        // message stored in the run.
        return App.getInstance().getDaoSession().getMessageModelDao().loadAll();
    }

    private static long chatFrames() {
        // Counts every CHAT_DATA frame the backend saw; the voice test compares the counts before
        // and after to prove exactly one chat frame was sent.
        return backend.imFrames().stream().filter(f -> f.contains("\"CHAT_DATA\"")).count();
    }

    private View row(int position) {
        // RecyclerView only binds holders for positions on screen, so the list scrolls first and
        // then waits until the holder for that position exists.
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private void sendText(String text) {
        ((EditText) chat.findViewById(R.id.etMessage)).setText(text);
        chat.findViewById(R.id.evSendMsg).performClick();
    }

    @Test
    public void sendTextIsStoredAckedAndAnswered() {
        loggedInAtStart("13800000002", "123456");
        openChat();
        // nanoTime makes the text unique, so frames and chats left by other tests on the same
        // backend cannot satisfy the matches below.
        String text = "J3 你好 " + System.nanoTime();
        sendText(text);
        // Two items: the sent message at index 0 and the customer-service reply at index 1.
        waitFor(() -> adapter.getData().size() == 2);

        assertTrue(backend.imFrames().stream().anyMatch(f -> f.contains("\"CHAT_DATA\"") && f.contains(text)));
        ImBean mine = adapter.getData().get(0);
        assertEquals(MessageStatus.SUCCESS, mine.getMessageStatus());
        // mine.getId() is the id the server assigned; the backend chat with that id must be
        // addressed to the customer-service account.
        assertTrue(backend.chats().stream().anyMatch(c -> c.id == mine.getId() && c.receiverId == backend.customerServiceId()));
        ImBean reply = adapter.getData().get(1);
        assertEquals(backend.customerServiceId(), reply.getSender().getId());
        assertTrue(reply.getContent().getDataBody().contains(text));

        List<MessageModel> rows = rows();
        assertEquals(2, rows.size());
        assertEquals(text, rows.get(0).getDataBody());
        // Expects code 0 on the stored row; the voice test checks the same code after its ack.
        assertEquals(0, rows.get(0).getCode());
        assertEquals(reply.getContent().getDataBody(), rows.get(1).getDataBody());
        assertEquals(text, text(row(0), R.id.tvMessage));
        assertEquals(reply.getContent().getDataBody(), text(row(1), R.id.tvMessage));
    }

    @Test
    public void albumPictureIsUploadedThenSent() throws Exception {
        loggedInAtStart("13800000003", "abc12345");
        openChat();
        // The PERMISSIONS_CAMERA group is granted on the shadow application before either the
        // album or the camera button is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionKeys.PERMISSIONS_CAMERA);
        chat.findViewById(R.id.evAlbum).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        // The request code of the pick is checked, and the same intent is answered later through
        // receiveResult.
        assertEquals(518, pick.requestCode);

        // Builds a real 64×48 JPEG in memory and registers its bytes under a unique content Uri,
        // so the activity can read the picked picture through its content resolver.
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", jpeg);
        Uri picked = Uri.parse("content://media/external/images/media/" + System.nanoTime());
        shadowOf(chat.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(jpeg.toByteArray()));
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        // Two items again: the picture and the reply.
        waitFor(() -> adapter.getData().size() == 2);

        ImBean mine = adapter.getData().get(0);
        assertEquals(1, mine.getContent().getDataType());
        assertEquals(MessageStatus.SUCCESS, mine.getMessageStatus());
        // Once the send succeeds the status label is empty.
        assertEquals("", text(row(0), R.id.tvStatus));
        // Expects a 150dp width in pixels, cast down to int; for example, a density of 1.5 gives
        // 225.
        assertEquals((int) (150 * chat.getResources().getDisplayMetrics().density),
                row(0).findViewById(R.id.ivImage).getLayoutParams().width);
        MessageModel stored = rows().get(0);
        assertEquals(1, stored.getDataType());
        // The stored dataBody is a local file path whose bytes equal the JPEG. The copy the
        // backend received (163) instead holds a URL on the backend that serves those same bytes.
        assertArrayEquals(jpeg.toByteArray(), Files.readAllBytes(Paths.get(stored.getDataBody())));
        String sent = backend.chats().stream().filter(c -> c.id == mine.getId()).findFirst().get().content.get("dataBody").getAsString();
        assertTrue(sent, sent.startsWith(backend.url()));
        try (InputStream in = new URL(sent).openStream()) {
            assertArrayEquals(jpeg.toByteArray(), in.readAllBytes());
        }
        // The reply to a picture is expected to contain the literal "文件".
        assertTrue(adapter.getData().get(1).getContent().getDataBody().contains("文件"));

        chat.findViewById(R.id.evCamera).performClick();
        ShadowActivity.IntentForResult shot = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(521, shot.requestCode);
        // The camera intent carries its output location in EXTRA_OUTPUT. The test writes the JPEG
        // into the app's pictures directory under that Uri's last path segment, then answers with
        // null data.
        Uri output = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.write(Paths.get(chat.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath(), output.getLastPathSegment()), jpeg.toByteArray());
        shadowOf(chat).receiveResult(shot.intent, Activity.RESULT_OK, null);
        // A positive id at index 2 shows that the server's ack has replaced the camera picture's
        // id; without that check the search in the backend chats below could run too early.
        waitFor(() -> adapter.getData().size() == 4 && adapter.getData().get(2).getId() > 0);
        assertEquals(1, adapter.getData().get(2).getContent().getDataType());
        assertTrue(backend.chats().stream().anyMatch(c -> c.id == adapter.getData().get(2).getId()
                && c.content.get("dataType").getAsInt() == 1));
    }

    @Test
    public void holdToTalkRecordsStoresAndSendsVoice() throws Exception {
        loggedInAtStart("13800000001", "123456");
        openChat();
        long framesBefore = chatFrames();
        // Tapping the audio button is what makes the hold-to-talk label visible.
        chat.findViewById(R.id.evAudio).performClick();
        View press = chat.findViewById(R.id.tvAudioPress);
        assertEquals(View.VISIBLE, press.getVisibility());
        // Pressing down, waiting at least 2000 ms of wall-clock time and releasing records a clip
        // of roughly two seconds, so the recorded length is expected to be at least 1000 ms.
        press.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        long until = System.currentTimeMillis() + 2000;
        waitFor(() -> System.currentTimeMillis() > until);
        press.dispatchTouchEvent(MotionEvent.obtain(0, 2000, MotionEvent.ACTION_UP, 10, 10, 0));
        waitFor(() -> !adapter.getData().isEmpty());

        ImBean voice = adapter.getData().get(0);
        assertEquals(2, voice.getContent().getDataType());
        assertTrue(voice.getContent().getLength() >= 1000);
        MessageModel stored = rows().get(0);
        assertEquals(2, stored.getDataType());
        assertEquals(voice.getContent().getDataBody(), stored.getDataBody());
        byte[] wav = Files.readAllBytes(Paths.get(stored.getDataBody()));
        // The stored file starts with the WAV "RIFF" tag, and its length above 44 bytes means it
        // holds more than a bare canonical WAV header.
        assertEquals("RIFF", new String(wav, 0, 4));
        assertTrue(wav.length > 44);
        // The label shows whole seconds by integer division plus a double quote: a length of 2150
        // gives 2".
        assertEquals(voice.getContent().getLength() / 1000 + "\"", text(row(0), R.id.tvDuration));

        // Waits for the reply and for the server id on the voice message before checking the
        // backend side.
        waitFor(() -> adapter.getData().size() == 2 && voice.getId() > 0);
        // Exactly one new CHAT_DATA frame, so the voice was sent once and not resent.
        assertEquals(framesBefore + 1, chatFrames());
        assertEquals(MessageStatus.SUCCESS, voice.getMessageStatus());
        JsonObject held = backend.chats().stream().filter(c -> c.id == voice.getId()).findFirst().get().content;
        assertEquals(2, held.get("dataType").getAsInt());
        assertEquals(voice.getContent().getLength(), held.get("length").getAsLong());
        try (InputStream in = new URL(held.get("dataBody").getAsString()).openStream()) {
            assertArrayEquals(wav, in.readAllBytes());
        }
        assertEquals(0, rows().get(0).getCode());
        // After the ack the stored row carries the server's id as its messageId.
        assertEquals(voice.getId(), rows().get(0).getMessageId());
    }

    @Test
    public void copyDeleteAndPullOlderLocalHistoryOfAnEarlierVisit() {
        loggedInAtStart("13800000001", "123456");
        // Stores twenty local text messages, "old 1" to "old 20", before the chat is opened.
        for (int i = 1; i <= 20; i++) {
            MessageModelDB.insert(ImMessageBuilder.buildLocalTextMessage(LoginSp.getLoginEntity(), "old " + i, 2));
        }
        openChat();
        // Only the newest 16 are shown at first: for 20 stored rows that is "old 5" to "old 20".
        assertEquals(16, adapter.getData().size());
        assertEquals("old 5", adapter.getData().get(0).getContent().getDataBody());
        String text = "J6 " + System.nanoTime();
        sendText(text);
        // 18 items are the 16 shown plus the sent text at 16 and its reply at 17; the positive id
        // at 16 means the ack arrived.
        waitFor(() -> adapter.getData().size() == 18 && adapter.getData().get(16).getId() > 0);
        long serverId = adapter.getData().get(16).getId();
        controller.pause().stop().destroy();

        openChat();
        // There are now 22 stored rows, and the newest 16 begin at "old 7" (14 old messages plus
        // the text and its reply).
        assertEquals("old 7", adapter.getData().get(0).getContent().getDataBody());
        ((SmartRefreshLayout) chat.findViewById(R.id.smartRefreshLayout)).autoRefresh();
        // Pulling to refresh loads the 6 older rows, giving all 22, with "old 1" first, the sent
        // text at 20 and the reply at 21.
        waitFor(() -> adapter.getData().size() == 22);
        assertEquals("old 1", adapter.getData().get(0).getContent().getDataBody());
        ImBean mine = adapter.getData().get(20);
        assertEquals(text, mine.getContent().getDataBody());

        pick(row(20), "复制内容");
        ClipboardManager cm = (ClipboardManager) chat.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("内容已复制到剪切板", ShadowToast.getTextOfLatestToast());

        row(21).performLongClick();
        // A long press on the other side's reply offers only copy and cancel, with no delete row.
        assertEquals("[复制内容, 取消]", dialogRows().toString());
        ShadowDialog.getLatestDialog().dismiss();

        pick(row(20), "删除消息");
        // Deleting removes the item from the adapter and the local row looked up by the message's
        // local id. The wait after that checks that the backend drops the chat with the stored
        // server id.
        assertEquals(21, adapter.getData().size());
        assertFalse(adapter.getData().contains(mine));
        assertNull(MessageModelDB.queryUniqueByAckId(mine.getLocalId()));
        waitFor(() -> backend.chats().stream().noneMatch(c -> c.id == serverId));
    }

    @Test
    public void serviceMessageArrivingWithChatClosedIsKeptAndShownWhenOpened() {
        // The agent's token comes straight from the login response, while the login stored by the
        // app afterwards is the customer's from loggedInAtStart.
        String csToken = HttpManager.accountApi().reqLogin(new MapParamsBuilder().put("tel", "19900000000")
                .put("passWord", "cs123456").get()).blockingFirst().getResult().getToken();
        loggedInAtStart("13800000003", "abc12345");
        String text = "客服回访 " + System.nanoTime();
        // A bare OkHttp socket with an empty listener acts as the agent and sends raw CHAT_DATA
        // frames addressed to the logged-in user's id: one text (dataType 0) and one with dataType
        // 3 pointing at a file on the backend.
        WebSocket agent = new OkHttpClient().newWebSocket(new Request.Builder().url(backend.imUrl()).build(), new WebSocketListener() {
        });
        agent.send("{\"cmd\":\"CHAT_DATA\",\"token\":\"" + csToken + "\",\"receiverId\":" + LoginSp.getUserId()
                + ",\"content\":{\"dataBody\":\"" + text + "\",\"dataType\":0}}");
        agent.send("{\"cmd\":\"CHAT_DATA\",\"token\":\"" + csToken + "\",\"receiverId\":" + LoginSp.getUserId()
                + ",\"content\":{\"dataBody\":\"" + backend.url() + "/video.mp4\",\"dataType\":3}}");
        // Both rows are stored locally while no chat screen exists; 1000 is the WebSocket
        // normal-closure code.
        waitFor(() -> rows().size() == 2);
        agent.close(1000, null);
        assertEquals(backend.customerServiceId(), rows().get(0).getSenderId());

        openChat();
        // Opening the chat then shows both stored messages, with the item types and the avatar
        // position (first child of its parent) asserted as the layout expects.
        assertEquals(2, adapter.getData().size());
        assertEquals(2, adapter.getData().get(0).getItemType());
        assertEquals(text, text(row(0), R.id.tvMessage));
        assertEquals(8, adapter.getData().get(1).getItemType());
        View avatar = row(1).findViewById(R.id.ivAvatar);
        assertEquals(0, ((ViewGroup) avatar.getParent()).indexOfChild(avatar));
    }

    /** Long-presses a bubble and taps the named row of the bottom list. */
    private static void pick(View bubble, String action) {
        // The text of every row in the latest dialog is compared with the action and a match is
        // clicked; the dialog must be dismissed afterwards.
        bubble.performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup rows = dialogRowGroup();
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (action.equals(((TextView) rows.getChildAt(i)).getText().toString())) rows.getChildAt(i).performClick();
        }
        assertFalse(dialog.isShowing());
    }

    private static ViewGroup dialogRowGroup() {
        // The rows are taken to be the children of the first child of the dialog window's content
        // view.
        View content = ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(android.R.id.content);
        return (ViewGroup) ((ViewGroup) content).getChildAt(0);
    }

    private static List<String> dialogRows() {
        List<String> names = new ArrayList<>();
        ViewGroup rows = dialogRowGroup();
        for (int i = 0; i < rows.getChildCount(); i++) names.add(((TextView) rows.getChildAt(i)).getText().toString());
        return names;
    }
}
