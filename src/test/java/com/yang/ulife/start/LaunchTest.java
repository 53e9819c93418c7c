/*
 * Runs LaunchActivity until it starts its next screen, then builds MainActivity from that same
 * intent and inspects its fragments and the latest dialog. Clicking the dialog's submit button
 * clears AppHawk's first-use flag, so a second start shows no consent dialog; both starts run in
 * this order within one test because the second depends on the flag left by the first.
 */
package com.yang.ulife.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import com.yang.ulife.AppTestSupport;
import com.yang.ulife.MainActivity;
import com.yang.ulife.R;
import com.yang.ulife.app.AppHawk;
import com.yang.ulife.ui.activity.LaunchActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The start, from the launcher to MainActivity's tabs and the first-use consent. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest extends AppTestSupport {

    /**
     * peekNextStartedActivity only looks, leaving the intent queued so getNextStartedActivity can
     * take it; MainActivity is then built with that intent, as the launcher would start it.
     */
    private MainActivity start() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        waitFor(() -> shadowOf(launch).peekNextStartedActivity() != null);
        Intent next = shadowOf(launch).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launch.isFinishing());
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    @Test
    public void launcherOpensMainWithTabsAndAskedConsentOnlyOnFirstUse() {
        MainActivity main = start();
        // Fragments are matched by simple class name, and containsAll lets extra fragments exist
        // beside the four tabs.
        List<String> tabs = main.getSupportFragmentManager().getFragments().stream()
                .map(f -> f.getClass().getSimpleName()).collect(Collectors.toList());
        assertTrue(tabs.toString(), tabs.containsAll(
                Arrays.asList("HomeFragment", "ShoppingFragment", "OrderFragment", "MineFragment")));
        Dialog consent = ShadowDialog.getLatestDialog();
        assertNotNull(consent);
        assertTrue(consent.isShowing());
        consent.findViewById(R.id.submit).performClick();
        assertFalse(consent.isShowing());
        assertFalse(AppHawk.getIsFirstUseApp());

        // Clears the recorded dialogs so getLatestDialog can only return one opened by the second
        // start.
        ShadowDialog.reset();
        start();
        Dialog later = ShadowDialog.getLatestDialog();
        // Either no dialog at all or one that is not showing passes.
        assertTrue(later == null || !later.isShowing());
    }
}
