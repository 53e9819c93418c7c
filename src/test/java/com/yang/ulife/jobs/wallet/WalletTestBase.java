package com.yang.ulife.jobs.wallet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnelor.payment.activity.PaymentPasswordActivity;
import com.solnelor.payment.view.CodeView;
import com.yang.ulife.AppTestSupport;
import com.yang.ulife.R;
import java.time.Duration;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.yang.base.sp.LoginSp;
import com.yang.ulife.widget.bean.MoneyRecord;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import stub.server.Model.Rec;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Small helpers shared by the wallet, address, card and team job tests. */
abstract class WalletTestBase extends AppTestSupport {

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** Opens the screen the given one started last, with the Intent it used. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    /** Lets the main clock run, so delayed posts fire and the click debounce lets the next click through. */
    static void later(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static void click(View v) {
        later(600);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static RecyclerView list(Activity a) {
        return list((RecyclerView) a.findViewById(R.id.recyclerView));
    }

    static RecyclerView list(RecyclerView rv) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 4000);
        return rv;
    }

    /** True once a list screen's reply came with no rows and its empty view shows. */
    static boolean shownEmpty(Activity a) {
        return shownEmpty(list(a));
    }

    static boolean shownEmpty(RecyclerView list) {
        View v = list(list).findViewById(R.id.layEmpty);
        return v != null && v.getVisibility() == View.VISIBLE;
    }

    @SuppressWarnings("unchecked")
    static <T> List<T> rows(Activity a) {
        return ((BaseQuickAdapter<T, ?>) list(a).getAdapter()).getData();
    }

    @SuppressWarnings("unchecked")
    static <T> List<T> rows(Fragment f) {
        return ((BaseQuickAdapter<T, ?>) list((RecyclerView) f.getView().findViewById(R.id.recyclerView)).getAdapter()).getData();
    }

    static boolean replied(Fragment f) {
        return f.getView() != null && (shownEmpty((RecyclerView) f.getView().findViewById(R.id.recyclerView)) || !rows(f).isEmpty());
    }

    static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type, int index) {
        return a.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).map(type::cast)
                .skip(index).findFirst().orElseThrow(AssertionError::new);
    }

    /** Remarks of listed money records, and of the stand-in's records matching the filter, newest first, one page. */
    static List<String> remarks(List<MoneyRecord> rows) {
        return rows.stream().map(MoneyRecord::getRemakes).collect(Collectors.toList());
    }

    static List<String> stored(String tel, Predicate<Rec> filter, int pageSize) {
        List<String> out = backend.records(tel).stream().filter(filter).map(r -> r.remakes).collect(Collectors.toList());
        Collections.reverse(out);
        return out.subList(0, Math.min(pageSize, out.size()));
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String token() {
        return LoginSp.getToken();
    }

    /** A child view of a list row, as the row shows it. */
    static View rowChild(Activity a, int position, int id) {
        return list(a).findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** Picks an item of the bottom sheet shown last. */
    static void sheet(String item) {
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag(item));
    }

    /** Presses the right-hand (confirm) button of the dialog shown last. */
    static void confirmDialog() {
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        click(d.findViewById(R.id.tvRight));
    }

    /** Taps submit until the screen, once its replies are in, opens the payment password screen; answers it. */
    static void submitForPassword(Activity a, String code) {
        while (shadowOf(a).getNextStartedActivityForResult() != null) {
            // drop screens started for a result before this one (the wallet's own start)
        }
        waitFor(() -> {
            click(a, R.id.btnSubmit);
            return shadowOf(a).peekNextStartedActivityForResult() != null;
        });
        payPassword(a, code);
    }

    /** Answers the payment password screen the caller opened, by typing the code on it. */
    static void payPassword(Activity caller, String code) {
        ShadowActivity.IntentForResult req = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(PaymentPasswordActivity.class.getName(), req.intent.getComponent().getClassName());
        PaymentPasswordActivity pay = open(PaymentPasswordActivity.class, req.intent);
        CodeView codeView = pay.findViewById(com.solnelor.payment.R.id.codeView);
        for (char c : code.toCharArray()) codeView.input(String.valueOf(c));
        shadowOf(caller).receiveResult(req.intent, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
    }
}
