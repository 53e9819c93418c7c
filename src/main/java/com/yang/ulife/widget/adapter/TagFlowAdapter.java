/*
 * Supplies text tags to a flow layout and counts how many are selected, reporting the count to an
 * optional listener whenever a tag is selected or unselected.
 */
package com.yang.ulife.widget.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.yang.ulife.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * 标签适配器
 *
 */
public class TagFlowAdapter extends TagAdapter<String> {

    FlowSelectChangedListener listener;

    Context context;
    /**
     * Moves only through the onSelected and unSelected callbacks, e.g. selecting two tags and then
     * clearing one leaves 1.
     */
    int selectCount = 0;

    public TagFlowAdapter(Context context, List<String> list) {
        super(list);
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        // A new TextView is inflated from text_view for every tag, with no parent.
        TextView tv = (TextView) View.inflate(context, R.layout.text_view, null);
        tv.setText(s);
        return tv;
    }

    @Override
    public void onSelected(int position, View view) {
        selectCount++;
        if (listener != null) listener.onSelectChanged(selectCount);
    }

    @Override
    public void unSelected(int position, View view) {
        selectCount--;
        if (listener != null) listener.onSelectChanged(selectCount);
    }

    public int getSelectCount() {
        return selectCount;
    }

    public void setListener(FlowSelectChangedListener listener) {
        this.listener = listener;
    }

    public interface FlowSelectChangedListener {
        void onSelectChanged(int selectedCount);
    }
}
