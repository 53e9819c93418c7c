/*
 * Checks three ways of choosing the delivery location in SelectAddressActivity. Each way must
 * update the home fragment's address text and the location stored in AppHawk, and must finish the
 * picker. The device fix comes from the "ulife.location" system property, a comma-separated record
 * whose later fields show up as city and address. That property is changed between steps so a
 * fresh fix can be told from the old one. The user is signed in and location permission granted
 * before MainActivity starts; homeAddress must be set before openPicker is used.
 */
package com.yang.ulife.jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yang.base.part.IntentKeys;
import com.yang.lib_amap.address.PLocation;
import com.yang.ulife.MainActivity;
import com.yang.ulife.R;
import com.yang.ulife.app.AppHawk;
import com.yang.ulife.ui.activity.SelectAddressActivity;
import com.yang.ulife.widget.bean.AddressEntity;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Picking the delivery location (saved address, relocation, city picker and map) shows it on home. */
@RunWith(RobolectricTestRunner.class)
public class SelectLocationTest extends HomeSupport {
    MainActivity main;
    TextView homeAddress;

    /**
     * Clicks the home address label and builds the picker from the intent that click started.
     */
    SelectAddressActivity openPicker() {
        click(homeAddress);
        return Robolectric.buildActivity(SelectAddressActivity.class, started(main, SelectAddressActivity.class)).setup().get();
    }

    /**
     * Waits for the home text, then checks it against the stored location's address and checks
     * that the picker is finishing; all three steps end this way.
     */
    void assertHomeShows(String address, Activity picker) {
        waitFor(() -> address.contentEquals(homeAddress.getText()));
        assertEquals(address, AppHawk.getLocation().getAddress());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void savedAddressRelocationAndMapPickEachBecomeTheHomeLocation() {
        loginAs("13800000001", "123456");
        System.setProperty("ulife.location", "29.563,106.551,023,重庆市,解放碑步行街");
        grant(Manifest.permission.ACCESS_FINE_LOCATION);
        main = startMain();
        homeAddress = home(main).getView().findViewById(R.id.tvAddressName);

        // a saved address of the user
        SelectAddressActivity picker = openPicker();
        RecyclerView list = picker.findViewById(R.id.recyclerView);
        // Saved addresses load asynchronously, so the list is read only once it has items.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        List<?> saved = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        int at = 0;
        while (((AddressEntity) saved.get(at)).getId() != 101) at++;
        clickItem(list, at);
        assertHomeShows("解放碑步行街 8 号", picker);

        // relocating, then taking the device's fix
        picker = openPicker();
        TextView fix = picker.findViewById(R.id.tvLocationName);
        waitFor(() -> "解放碑步行街".contentEquals(fix.getText()));
        // The property changes only after the first fix is shown, so the relocation result can be
        // told apart: 解放碑步行街 before, 春熙路 after.
        System.setProperty("ulife.location", "30.657,104.081,028,成都市,春熙路");
        click(picker.findViewById(R.id.evRelocation));
        waitFor(() -> "春熙路".contentEquals(fix.getText()));
        click(fix);
        assertHomeShows("春熙路", picker);
        assertEquals("成都市", AppHawk.getLocation().getCity());

        // a city from the picker (geocoded), then a place near it on the map picker
        picker = openPicker();
        click(picker.findViewById(R.id.tvCity));
        Dialog cities = ShadowDialog.getLatestDialog();
        click(withText(cities.getWindow().getDecorView(), "确定"));      // 北京市 北京市 东城区
        // Runs posted main-thread work so the geocoded city is applied before the map picker is
        // opened.
        shadowOf(Looper.getMainLooper()).idle();
        click(picker.findViewById(R.id.tvMapSelect));
        Intent mapIntent = started(picker, com.yang.lib_amap.SelectAddressActivity.class);
        PLocation near = (PLocation) mapIntent.getSerializableExtra(IntentKeys.BEAN);
        // The map intent must carry the picked city's code 110100 and a latitude away from 30.657,
        // so it is centred on the picked city, not on the last device fix.
        assertEquals("110100", near.getCityCode());
        assertNotEquals(30.657, near.getLat(), 0.001);
        Activity map = Robolectric.buildActivity(com.yang.lib_amap.SelectAddressActivity.class, mapIntent).setup().get();
        // The places list is reached by position: the third child of the first child of the
        // content view.
        ListView places = (ListView) ((ViewGroup) ((ViewGroup) map.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(2);
        waitFor(() -> places.getAdapter().getCount() > 0);
        String title = ((PoiItem) places.getAdapter().getItem(0)).getTitle();
        places.performItemClick(places.getAdapter().getView(0, null, places), 0, 0);
        // The map activity's result is handed to the picker by hand because the two activities are
        // built separately; the 300 ms idle lets delayed handling run before the home text is
        // checked.
        shadowOf(picker).receiveResult(mapIntent, Activity.RESULT_OK, shadowOf(map).getResultIntent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertHomeShows(title, picker);
    }
}
