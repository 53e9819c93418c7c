package com.yang.ulife.jobs.life;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import com.yang.ulife.AppTestSupport;

/** Helpers for the life-area job tests: lists laid out as on screen, rows, texts. */
abstract class LifeSupport extends AppTestSupport {

    /** Lets delayed main-thread work (frames, smooth scrolls, library posts) run. */
    static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** A click after the screens' 500 ms double-click guard has passed. */
    static void tap(View view) {
        idleFor(600);
        view.performClick();
        idleFor(0);
    }

    /** Lays the list out tall enough that every row is bound. */
    static void layout(RecyclerView rv) {
        int w = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY);
        int h = View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST);
        rv.measure(w, h);
        rv.layout(0, 0, rv.getMeasuredWidth(), rv.getMeasuredHeight());
    }

    static View row(RecyclerView rv, int position) {
        layout(rv);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static List<?> data(RecyclerView rv) {
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
    }

    /** The text of view id in each row of the list, as bound by its adapter. */
    static List<String> texts(RecyclerView rv, int id) {
        layout(rv);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            TextView tv = rv.findViewHolderForAdapterPosition(i).itemView.findViewById(id);
            if (tv != null) out.add(tv.getText().toString());
        }
        return out;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static String text(Dialog dialog, int id) {
        return text(dialog.getWindow().getDecorView(), id);
    }
}
