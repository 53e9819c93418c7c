package com.yang.base.part;

import static org.junit.Assert.assertEquals;

import android.text.Editable;
import android.text.InputFilter;
import android.widget.EditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The money fields of the transfer screens: key by key through an EditText carrying the filter. */
@RunWith(RobolectricTestRunner.class)
public class DecimalInputFilterTest {

    private static EditText field(DecimalInputFilter filter) {
        EditText e = new EditText(RuntimeEnvironment.getApplication());
        e.setFilters(new InputFilter[]{filter});
        return e;
    }

    private static String type(EditText e, String keys) {
        Editable text = e.getText();
        for (char c : keys.toCharArray()) {
            text.append(c);
        }
        return text.toString();
    }

    @Test
    public void keepsAParsableAmountWithinDecimalsAndMax() {
        EditText money = field(new DecimalInputFilter.Builder().setDecimalCount(2).build());
        assertEquals("0.5", type(money, ".5"));                  // a leading point becomes "0."
        assertEquals("0.55", type(money, "5.9"));                 // a third decimal and a second point are refused
        money.getText().delete(3, 4);
        assertEquals("0.57", type(money, "7"));                   // after a deletion a second decimal is taken again
        money.getText().replace(0, 1, "12");
        assertEquals("12.57", money.getText().toString());       // the whole part is edited with both decimals taken
        assertEquals("", type(field(new DecimalInputFilter.Builder().setDecimalCount(2).build()), "-a"));

        EditText capped = field(new DecimalInputFilter.Builder().setMax(100).setOverMaxHint("超出上限").build());
        assertEquals("100", type(capped, "100"));                 // max itself is allowed
        ShadowToast.reset();
        assertEquals("100", type(capped, "0"));
        assertEquals("超出上限", ShadowToast.getTextOfLatestToast());
        capped.getText().replace(0, 3, "99");
        assertEquals("99", capped.getText().toString());          // a selection is checked as replaced, not appended to
        assertEquals("100.125", type(field(new DecimalInputFilter.Builder().setMax(101).build()), "100.125"));   // no decimal limit set
    }
}
