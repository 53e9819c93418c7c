// Stand-in for hongyang FlowLayout (com.zhy.view.flowlayout.TagAdapter): tag data, views and preset selection.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {

    private final List<T> datas;
    private final Set<Integer> checkedPositions = new HashSet<>();
    private Runnable onDataChanged;

    /**
     * Only a List constructor exists in this stub; the library's TagAdapter also takes an array of
     * items.
     */
    public TagAdapter(List<T> datas) {
        this.datas = datas == null ? new ArrayList<T>() : datas;
    }

    public int getCount() {
        return datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void onSelected(int position, View view) {
    }

    public void unSelected(int position, View view) {
    }

    /** Positions shown as selected when the adapter is (re)bound. */
    public void setSelectedList(int... positions) {
        checkedPositions.clear();
        for (int p : positions) checkedPositions.add(p);
        notifyDataChanged();
    }

    Set<Integer> getPreCheckedList() {
        return checkedPositions;
    }

    public void notifyDataChanged() {
        if (onDataChanged != null) onDataChanged.run();
    }

    void setOnDataChanged(Runnable onDataChanged) {
        this.onDataChanged = onDataChanged;
    }
}
