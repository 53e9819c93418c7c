/*
 * Drives the goods search screen opened from the home fragment: a blank search, a search by
 * button, a search by the keyboard action, then reopening to reuse a history tag, opening the
 * result's details page and clearing the history. The history is read from HistoryTagController,
 * so it outlasts the first SearchGoodsActivity, and the second open() sees the same tags. main
 * must be set by startMain before open() is called, because open() clicks through the home
 * fragment of that activity.
 */
package com.yang.ulife.jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yang.ulife.MainActivity;
import com.yang.ulife.R;
import com.yang.ulife.ui.activity.goods.GoodsDetailsActivity;
import com.yang.ulife.ui.activity.shopping.SearchGoodsActivity;
import com.yang.ulife.widget.bean.GoodsEntity;
import com.yang.ulife.widget.controller.HistoryTagController;
import com.zhy.view.flowlayout.TagFlowLayout;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Searching goods by keyword, the history tags kept and cleared, and opening a result. */
@RunWith(RobolectricTestRunner.class)
public class SearchGoodsTest extends HomeSupport {
    MainActivity main;

    /**
     * Clicks the home search bar, then builds SearchGoodsActivity from the intent that click
     * started, so the screen gets the extras the home fragment sent.
     */
    SearchGoodsActivity open() {
        click(home(main).getView().findViewById(R.id.laySearch));
        return Robolectric.buildActivity(SearchGoodsActivity.class, started(main, SearchGoodsActivity.class)).setup().get();
    }

    /**
     * Reads goods names from the adapter's data, not from bound rows, so no layout pass is needed;
     * each item is cast to GoodsEntity.
     */
    static List<String> names(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().stream()
                .map(g -> ((GoodsEntity) g).getGoodsName()).collect(Collectors.toList());
    }

    @Test
    public void keywordSearchKeepsHistoryTagsOpensAResultAndClearsHistory() {
        main = startMain();
        SearchGoodsActivity search = open();
        EditText box = search.findViewById(R.id.etSearch);
        RecyclerView results = search.findViewById(R.id.recyclerView);
        click(search.findViewById(R.id.btnSearch));               // an empty keyword is ignored
        assertEquals(View.GONE, search.findViewById(R.id.layResult).getVisibility());
        assertTrue(HistoryTagController.getHomeHistoryTagList().isEmpty());
        box.setText("耳机");
        click(search.findViewById(R.id.btnSearch));
        waitFor(() -> names(results).equals(Arrays.asList("蓝牙耳机")));
        box.setText("大米");
        // The keyboard's search action must run the same search as the button does.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> names(results).equals(Arrays.asList("有机大米 5kg")));
        // Newest keyword first: 大米 was searched after 耳机, so it heads the list.
        assertEquals(Arrays.asList("大米", "耳机"), HistoryTagController.getHomeHistoryTagList());

        search = open();                                          // the tags are kept for the next search
        TagFlowLayout tags = search.findViewById(R.id.tagFlowLayout);
        // One tag view per stored keyword, two here.
        assertEquals(2, tags.getChildCount());
        assertEquals(View.VISIBLE, search.findViewById(R.id.layTabLayout).getVisibility());
        RecyclerView found = search.findViewById(R.id.recyclerView);
        // Child 1 is the older keyword because the tags follow the history order checked above;
        // clicking it fills the box and runs the search.
        tags.getChildAt(1).performClick();                        // 耳机
        assertEquals("耳机", ((EditText) search.findViewById(R.id.etSearch)).getText().toString());
        waitFor(() -> names(found).equals(Arrays.asList("蓝牙耳机")));
        clickItem(found, 0);
        // The details intent must carry long extra 1 and int extra 1; the page built from it must
        // then show the same goods name as the search result.
        Intent details = started(search, GoodsDetailsActivity.class);
        assertEquals(1L, details.getLongExtra("LONG", 0));
        assertEquals(1, details.getIntExtra("INT", 0));
        GoodsDetailsActivity goods = Robolectric.buildActivity(GoodsDetailsActivity.class, details).setup().get();
        TextView name = goods.findViewById(R.id.tvDescribe);
        waitFor(() -> "蓝牙耳机".contentEquals(name.getText()));

        // Deleting asks first; clicking tvRight in the latest dialog must empty both the stored
        // history and the tag layout.
        click(search.findViewById(R.id.evDelete));
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tvRight).performClick();
        assertTrue(HistoryTagController.getHomeHistoryTagList().isEmpty());
        assertEquals(0, tags.getChildCount());
        // With no history left, a second delete must show a toast saying there is nothing to
        // delete.
        click(search.findViewById(R.id.evDelete));
        assertEquals("没有可删除的搜索记录!", ShadowToast.getTextOfLatestToast());
    }
}
