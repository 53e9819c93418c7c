/*
 * Opens the sign-in from the sixth home menu entry, which must show SignInDialog, for a freshly
 * signed-in user. The first tap must credit the day's beans, and a second tap on the same day must
 * only show a toast. The expected amount is read from WEEK_BEANS by today's weekday and compared
 * with the backend balance.
 */
package com.yang.ulife.jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.yang.base.sp.LoginEntity;
import com.yang.ulife.R;
import com.yang.ulife.ui.fragment.HomeFragment;
import com.yang.ulife.widget.dialog.SignInDialog;
import java.math.BigDecimal;
import java.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The daily sign-in from the home menu credits the day's beans once. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest extends HomeSupport {

    /**
     * Indexed by DayOfWeek.getValue() minus one: a Wednesday gives value 3, index 2, so 2 beans.
     */
    static final int[] WEEK_BEANS = {1, 1, 2, 2, 3, 3, 5};   // seed signBeans, Monday first

    @Test
    public void signingInCreditsTodaysBeansOnlyOnce() {
        LoginEntity user = loginFreshUser();
        HomeFragment home = home(startMain());
        // Position 5 is the sixth menu entry.
        clickItem(home.getView().findViewById(R.id.recyclerViewMenu), 5);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SignInDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView sign = dialog.findViewById(R.id.btnSign);
        assertEquals("点击签到", sign.getText().toString());

        sign.performClick();
        waitFor(() -> "今日已签到".contentEquals(sign.getText()));
        int beans = WEEK_BEANS[LocalDate.now().getDayOfWeek().getValue() - 1];
        // compareTo rather than equals, so a balance with another scale, such as 2.00 against 2,
        // still matches.
        assertEquals(0, new BigDecimal(beans).compareTo(backend.balance(user.getTel(), 6)));
        assertEquals("本周已获得： " + beans + "豆", ((TextView) dialog.findViewById(R.id.tvTotalDou)).getText().toString());

        sign.performClick();
        assertEquals("您今日已签到！", ShadowToast.getTextOfLatestToast());
        // The second tap must leave the balance unchanged and keep the dialog open.
        assertEquals(0, new BigDecimal(beans).compareTo(backend.balance(user.getTel(), 6)));
        assertTrue(dialog.isShowing());
    }
}
