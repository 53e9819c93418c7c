/*
 * Drives the static history-tag store through twenty insertions, then one repeat and one new tag,
 * checking order, size and which tag falls off after each step. The store is shared static state,
 * so the test clears it first and its counts hold only when nothing else writes to it meanwhile.
 */
package com.yang.ulife.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.yang.ulife.widget.controller.HistoryTagController;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The search screen's history tags: newest first, no repeats, the oldest dropped at the limit. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTagControllerTest {

    @Test
    public void newestFirstWithoutRepeatsAndBounded() {
        HistoryTagController.clearHomeHistoryTag();
        // Twenty distinct tags; since k1 must be gone afterwards, the limit is below twenty and
        // the earliest tags have been pushed out.
        for (int i = 1; i <= 20; i++) {
            HistoryTagController.putHomeHistoryTag("k" + i);
        }
        List<String> tags = HistoryTagController.getHomeHistoryTagList();
        assertEquals("k20", tags.get(0));
        assertEquals(HistoryTagController.MAX_TAG_NUM, tags.size());
        assertFalse(tags.contains("k1"));
        String oldest = tags.get(tags.size() - 1);
        // With a limit of n kept tags the survivors are k(21-n) through k20, so a limit of 10
        // would leave k11 as the oldest.
        assertEquals("k" + (21 - tags.size()), oldest);

        List<String> before = new ArrayList<>(tags);
        // The copy is compared with what putHomeHistoryTag returns.
        assertEquals(before, HistoryTagController.putHomeHistoryTag("k15"));   // a repeat keeps its place
        assertEquals(before, HistoryTagController.getHomeHistoryTagList());
        HistoryTagController.putHomeHistoryTag("k21");
        tags = HistoryTagController.getHomeHistoryTagList();
        assertEquals(before.size(), tags.size());
        assertEquals("k21", tags.get(0));
        assertFalse(tags.contains(oldest));
    }
}
