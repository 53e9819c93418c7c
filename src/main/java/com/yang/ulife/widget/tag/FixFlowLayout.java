package com.yang.ulife.widget.tag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.zhy.view.flowlayout.FlowLayout;

/**
 * A wrapping row of tags from a TagAdapter. While enabled, a click toggles a tag's selection and
 * reports it to the adapter; when disabled the tags only show.
 */
public class FixFlowLayout extends FlowLayout {

    private TagAdapter<?> adapter;

    public FixFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.setOnDataChanged(this::fillTags);
        fillTags();
    }

    private void fillTags() {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = createTag(adapter, i);
            final int position = i;
            tag.setOnClickListener(v -> toggle(position, v));
            addView(tag);
        }
    }

    private <T> View createTag(TagAdapter<T> tagAdapter, int position) {
        return tagAdapter.getView(this, position, tagAdapter.getItem(position));
    }

    private void toggle(int position, View tag) {
        if (!isEnabled()) {
            return;
        }
        tag.setSelected(!tag.isSelected());
        if (tag.isSelected()) {
            adapter.onSelected(position, tag);
        } else {
            adapter.unSelected(position, tag);
        }
    }
}
