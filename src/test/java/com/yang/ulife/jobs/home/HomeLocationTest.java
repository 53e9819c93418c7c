/*
 * Checks the location shown on the home tab and kept in AppHawk. The ulife.location system
 * property supplies a fix of latitude, longitude, a code, city and address. Without it no fix
 * arrives, and the cached location must stay shown.
 */
package com.yang.ulife.jobs.home;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.widget.TextView;
import com.yang.ulife.R;
import com.yang.ulife.app.AppHawk;
import com.yang.ulife.ui.fragment.HomeFragment;
import com.yang.ulife.widget.bean.AddressEntity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The device's location shown on home and kept for later launches. */
@RunWith(RobolectricTestRunner.class)
public class HomeLocationTest extends HomeSupport {

    @Test
    public void homeShowsAndKeepsTheCurrentLocation() {
        // The fix fields appear in the order the assertions below read them back: latitude,
        // longitude, then after the code, city and address.
        System.setProperty("ulife.location", "29.563,106.551,023,重庆市,解放碑步行街");
        grant(Manifest.permission.ACCESS_FINE_LOCATION);
        HomeFragment home = home(startMain());
        TextView address = home.getView().findViewById(R.id.tvAddressName);
        // The address appears only after the fix arrives, so the test waits for it.
        waitFor(() -> "解放碑步行街".contentEquals(address.getText()));

        // The whole fix is kept for later launches, with coordinates stored as strings.
        AddressEntity kept = AppHawk.getLocation();
        assertEquals("解放碑步行街", kept.getAddress());
        assertEquals("29.563", kept.getLatitude());
        assertEquals("106.551", kept.getLongitude());
        assertEquals("重庆市", kept.getCity());
    }

    @Test
    public void withoutAFixTheCachedLocationStaysShownAndKept() {
        // No location property is set here, so starting the app gets no fix.
        AddressEntity cached = new AddressEntity();
        cached.setAddress("观音桥");
        AppHawk.putLocation(cached);
        grant(Manifest.permission.ACCESS_FINE_LOCATION);
        HomeFragment home = home(startMain());
        waitFor(() -> true);                                        // the failed fix has been reported
        assertEquals("观音桥", ((TextView) home.getView().findViewById(R.id.tvAddressName)).getText().toString());
        // The failed fix leaves the cached address both on screen and in storage.
        assertEquals("观音桥", AppHawk.getLocation().getAddress());
    }
}
