/*
 * Writes six text messages among three users into the local message table, then reads the 901–902
 * conversation through getImHistoryMessageList and compares the message bodies in order. The
 * second read pages from the id of the newest message, which is found by asking for just one
 * message.
 */
package com.yang.ulife.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solnelor.im.ImMessageBuilder;
import com.yang.base.sp.LoginEntity;
import com.yang.dao.entity.MessageModel;
import com.yang.ulife.db.MessageModelDB;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The chat's local history: one conversation in both directions, paged backwards by local id. */
@RunWith(RobolectricTestRunner.class)
public class MessageModelDBTest {

    private static void store(long from, long to, String text) {
        LoginEntity sender = new LoginEntity();
        sender.setId(from);
        MessageModelDB.insert(ImMessageBuilder.buildLocalTextMessage(sender, text, to));
    }

    private static List<String> page(long me, long peer, int limit, long firstId) {
        return MessageModelDB.getImHistoryMessageList(me, peer, limit, firstId).stream()
                .map(MessageModel::getDataBody).collect(Collectors.toList());
    }

    @Test
    public void historyIsOneConversationPagedBackwards() {
        // Three messages belong to the 901–902 conversation, in both directions; the other three
        // involve user 903 and must not appear in it.
        store(901, 902, "a");
        store(902, 901, "b");
        store(901, 903, "other peer");
        store(903, 901, "other peer");
        store(903, 902, "not mine");
        store(901, 902, "c");
        // A firstId of 0 reads from the newest end, and results come back oldest first.
        assertEquals("[a, b, c]", page(901, 902, 16, 0).toString());
        // A limit of 1 with firstId 0 returns the newest message, c; its id then marks where the
        // older page starts, and that page leaves c out.
        long c = MessageModelDB.getImHistoryMessageList(901, 902, 1, 0).get(0).getId();
        assertEquals("[a, b]", page(901, 902, 16, c).toString());       // older page: still only this peer
        assertTrue(page(901, 902, 16, -1).isEmpty());                   // no local id to page from
    }
}
