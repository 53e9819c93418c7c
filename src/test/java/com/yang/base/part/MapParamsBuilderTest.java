/*
 * Checks which fields MapParamsBuilder's conditional puts keep: empty strings, zero integers and
 * values failing their comparison are left out, while plain puts always stay.
 */
package com.yang.base.part;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The form-field rules every presenter's request rests on (RecordActivity's paging filter). */
@RunWith(RobolectricTestRunner.class)
public class MapParamsBuilderTest {

    @Test
    public void recordFilterKeepsOnlyMeaningfulFields() {
        Map<String, Object> p = new MapParamsBuilder()
                .putStringNoEmpty("keyword", "")
                .putStringNoEmpty("tel", "13800000000")
                .putIntegerNoZero("zero", 0)
                .putGt("incomeExpend", 0, 0)
                .putGt("moneyType", 0, -1)
                .putNe("optType", 0, 0)
                .putLt("small", 3, 3)
                .put("currentPage", 1)
                .get();
        assertEquals("13800000000", p.get("tel"));
        // moneyType 0 stays because putGt compares it against -1, and 0 > -1; incomeExpend 0
        // compared against 0 is dropped.
        assertEquals(0, p.get("moneyType"));
        assertEquals(1, p.get("currentPage"));
        assertFalse(p.containsKey("keyword"));
        assertFalse(p.containsKey("zero"));
        assertFalse(p.containsKey("incomeExpend"));
        assertFalse(p.containsKey("optType"));
        assertFalse(p.containsKey("small"));
        // Only tel, moneyType and currentPage are kept, so the other five puts add nothing.
        assertEquals(3, p.size());
    }
}
