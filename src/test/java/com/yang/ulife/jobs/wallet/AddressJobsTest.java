/*
 * Robolectric tests of the address book built on WalletTestBase's screen helpers, checked against
 * the backend's stored addresses. openBook() logs in and opens the book once its rows match the
 * backend count. add() drives the add screen, including the city picker dialog, until the screen
 * closes. stored() looks an address up by name. Each test works with its own names and reopens the
 * book to see changes in the list.
 */
package com.yang.ulife.jobs.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import com.yang.ulife.R;
import com.yang.ulife.ui.activity.mine.address.AddressActivity;
import com.yang.ulife.ui.activity.mine.address.EditAddressActivity;
import com.yang.ulife.widget.bean.AddressEntity;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import stub.server.Model.Address;

/** The address book, from the "mine" entry AddressActivity.actionStart. */
@RunWith(RobolectricTestRunner.class)
public class AddressJobsTest extends WalletTestBase {
    /**
     * Its own phone number, so these addresses never mix with the order tests' account.
     */
    static final String TEL = "13800000003";

    static AddressActivity openBook() {
        loginAs(TEL, "abc12345");
        AddressActivity book = open(AddressActivity.class);
        // Equal counts mean the list has loaded every stored address.
        waitFor(() -> rows(book).size() == backend.addresses(TEL).size());
        return book;
    }

    static List<String> names(AddressActivity book) {
        // A null book gives a null list instead of throwing.
        return book == null ? null : AddressJobsTest.<AddressEntity>rows(book).stream().map(AddressEntity::getName).collect(Collectors.toList());
    }

    static Address stored(String name) {
        // Returns the first match, or null when none exists, so rename and delete tests can assert
        // absence.
        return backend.addresses(TEL).stream().filter(a -> name.equals(a.name)).findFirst().orElse(null);
    }

    /** Adds an address through the add screen, choosing the area in the city picker. */
    static void add(AddressActivity book, String name) {
        click(book, R.id.btnAddAddress);
        EditAddressActivity edit = next(book, EditAddressActivity.class);
        type(edit, R.id.etName, name);
        type(edit, R.id.etTel, "13811112222");
        type(edit, R.id.etAddressSub, "幸福路8号");
        // Tapping the area row opens the city picker, which is then taken as the latest dialog.
        click(edit, R.id.layAddress);
        Dialog picker = ShadowDialog.getLatestDialog();
        List<View> lists = new ArrayList<>();
        // The picker's views are collected in tree order, so index 0 is the confirm button and
        // index 1 the first list.
        collect(picker.getWindow().getDecorView(), lists);
        ((ListView) lists.get(1)).performItemClick(null, 1, 1);
        click(lists.get(0));
        // A filled area text shows that the picker's choice reached the edit screen.
        assertFalse(text(edit, R.id.tvAddress).isEmpty());
        click(edit, R.id.btnSave);
        // A successful save closes the edit screen, and the next step depends on that.
        waitFor(edit::isFinishing);
    }

    /** The picker's confirm button, then its province, city and district lists. */
    static void collect(View v, List<View> out) {
        // ListView is tested before ViewGroup because it is one; its rows are never walked, so
        // only the lists and the confirm text are collected.
        if (v instanceof ListView) out.add(v);
        else if (v instanceof TextView && "确定".contentEquals(((TextView) v).getText())) out.add(v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void addChecksFieldsThenStoresAddressWithPickedArea() {
        AddressActivity book = openBook();
        click(book, R.id.btnAddAddress);
        EditAddressActivity edit = next(book, EditAddressActivity.class);
        // Saving an empty form must be refused with the name prompt.
        click(edit, R.id.btnSave);
        assertEquals("请填写收货人姓名", toast());
        add(book, "张三G2");
        Address a = stored("张三G2");
        assertEquals("幸福路8号", a.address);
        assertFalse(a.area.isEmpty());
        // The latitude is stored as the string "29.35".
        assertEquals("29.35", a.latitude);
        book = open(AddressActivity.class);
        // book is reassigned above, so the lambda needs this effectively final copy.
        AddressActivity shown = book;
        waitFor(() -> names(shown).contains("张三G2"));
    }

    @Test
    public void listShowsAddressesAndSetsTheDefault() {
        AddressActivity book = openBook();
        add(book, "李四G1");
        add(book, "王五G1");
        AddressActivity shown = open(AddressActivity.class);
        waitFor(() -> names(shown).contains("王五G1"));
        int pos = names(shown).indexOf("王五G1");
        click(rowChild(shown, pos, R.id.ivSelect));
        waitFor(() -> stored("王五G1").defaultFlag == 1);
        // Setting a new default leaves exactly one default address on the backend.
        assertEquals(1, backend.addresses(TEL).stream().filter(a -> a.defaultFlag == 1).count());
        // The same row on screen must show the default flag too.
        waitFor(() -> AddressJobsTest.<AddressEntity>rows(shown).get(pos).getDefaultFlag() == 1);
    }

    @Test
    public void editUpdatesTheStoredAddress() {
        AddressActivity book = openBook();
        add(book, "赵六G3");
        AddressActivity shown = open(AddressActivity.class);
        waitFor(() -> names(shown).contains("赵六G3"));
        click(rowChild(shown, names(shown).indexOf("赵六G3"), R.id.mixEdit));
        EditAddressActivity edit = next(shown, EditAddressActivity.class);
        // The edit screen opens prefilled with the stored phone number.
        assertEquals("13811112222", text(edit, R.id.etTel));
        type(edit, R.id.etName, "赵六G3改");
        type(edit, R.id.etAddressSub, "光明街1号");
        click(edit, R.id.btnSave);
        waitFor(edit::isFinishing);
        assertEquals("光明街1号", stored("赵六G3改").address);
        // Editing renames the stored record instead of adding a second one.
        assertTrue(stored("赵六G3") == null);
    }

    @Test
    public void deleteAsksThenRemovesTheAddress() {
        AddressActivity book = openBook();
        add(book, "孙七G4");
        AddressActivity shown = open(AddressActivity.class);
        waitFor(() -> names(shown).contains("孙七G4"));
        click(rowChild(shown, names(shown).indexOf("孙七G4"), R.id.mixDelete));
        // The address is removed only after the confirm dialog has been accepted.
        confirmDialog();
        waitFor(() -> stored("孙七G4") == null);
        waitFor(() -> !names(shown).contains("孙七G4"));
    }
}
