package com.yang.ulife.widget.tag;

import android.view.View;

import com.zhy.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the tag views of a FixFlowLayout and hears which tags get selected.
 */
public abstract class TagAdapter<T> {

    private final List<T> data;
    private Runnable onDataChanged;

    public TagAdapter(List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
    }

    public int getCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void onSelected(int position, View view) {
    }

    public void unSelected(int position, View view) {
    }

    /**
     * Rebuilds the tags of the layout this adapter is set on.
     */
    public void notifyDataChanged() {
        if (onDataChanged != null) {
            onDataChanged.run();
        }
    }

    void setOnDataChanged(Runnable onDataChanged) {
        this.onDataChanged = onDataChanged;
    }
}
