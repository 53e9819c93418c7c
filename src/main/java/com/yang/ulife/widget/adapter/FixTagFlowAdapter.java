/*
 * Supplies tag views for a flow layout from a list of strings, inflating one text view per string,
 * and keeps a count of selected tags. Each select or unselect callback changes the count by one
 * and pushes the new total to an optional FlowSelectChangedListener.
 */
package com.yang.ulife.widget.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.yang.ulife.R;
import com.yang.ulife.widget.tag.TagAdapter;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.List;

public class FixTagFlowAdapter extends TagAdapter<String> {

    Context context;

    public FixTagFlowAdapter(Context context, List<String> list) {
        super(list);
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        TextView tv = (TextView) View.inflate(context, R.layout.text_view, null);
        tv.setText(s);
        return tv;
    }

    /**
     * Running total of selected tags; nothing resets or clamps it, so it stays correct only while
     * every onSelected is matched by an unSelected.
     */
    int selectCount = 0;

    @Override
    public void onSelected(int position, View view) {
        // The count is kept whether or not a listener is set, so getSelectCount works even without
        // one.
        selectCount++;
        if (listener != null) {
            listener.onSelectChanged(selectCount);
        }
    }

    @Override
    public void unSelected(int position, View view) {
        selectCount--;
        if (listener != null) {
            listener.onSelectChanged(selectCount);
        }
    }

    public int getSelectCount() {
        return selectCount;
    }

    FlowSelectChangedListener listener;

    public void setListener(FlowSelectChangedListener listener) {
        this.listener = listener;
    }

    public interface FlowSelectChangedListener {
        void onSelectChanged(int count);
    }
}
