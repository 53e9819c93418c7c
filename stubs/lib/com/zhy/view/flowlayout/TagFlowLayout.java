// Stand-in for hongyang FlowLayout (com.zhy.view.flowlayout.TagFlowLayout): selectable tags from a TagAdapter.
// An XML attribute named max_select limits the selection (1 = single choice; default -1 = unlimited).
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter tagAdapter;
    private OnTagClickListener onTagClickListener;
    private int selectedMax = -1;
    /**
     * This stub keeps the selection only in memory and saves no instance state, so it is lost when
     * the view is recreated; the library's TagFlowLayout saves the chosen positions and restores
     * them.
     */
    private final Set<Integer> selected = new HashSet<>();

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * max_select is matched here by the bare attribute name, in any namespace; the library reads
     * it through its own styleable attribute. A layout that omits it keeps -1 in both.
     */
    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("max_select".equals(attrs.getAttributeName(i))) {
                    selectedMax = attrs.getAttributeIntValue(i, -1);
                }
            }
        }
    }

    /**
     * The stub offers only this click listener; the library's TagFlowLayout also has an
     * OnSelectListener that receives the whole set of selected positions after each change.
     */
    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public void setAdapter(TagAdapter adapter) {
        tagAdapter = adapter;
        adapter.setOnDataChanged(() -> {
            if (tagAdapter == adapter) bindViews();
        });
        bindViews();
    }

    public TagAdapter getAdapter() {
        return tagAdapter;
    }

    public Set<Integer> getSelectedList() {
        return new HashSet<>(selected);
    }

    @SuppressWarnings("unchecked")
    private void bindViews() {
        removeAllViews();
        selected.clear();
        Set<Integer> preChecked = tagAdapter.getPreCheckedList();
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            View view = tagAdapter.getView(this, i, tagAdapter.getItem(i));
            TagView tagView = new TagView(getContext());
            view.setDuplicateParentStateEnabled(true);
            if (view.getLayoutParams() != null) {
                tagView.setLayoutParams(generateLayoutParams(view.getLayoutParams()));
            }
            tagView.addView(view, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            addView(tagView);
            if (preChecked.contains(i)) {
                tagView.setChecked(true);
                selected.add(i);
                tagAdapter.onSelected(i, view);
            }
            final int position = i;
            tagView.setOnClickListener(v -> {
                doSelect(tagView, position);
                if (onTagClickListener != null) onTagClickListener.onTagClick(view, position, this);
            });
        }
    }

    private void doSelect(TagView tagView, int position) {
        View view = tagView.getChildAt(0);
        if (tagView.isChecked()) {
            tagView.setChecked(false);
            selected.remove(position);
            tagAdapter.unSelected(position, view);
        } else if (selectedMax == 1 && selected.size() == 1) {
            int previous = selected.iterator().next();
            TagView previousView = (TagView) getChildAt(previous);
            previousView.setChecked(false);
            tagAdapter.unSelected(previous, previousView.getChildAt(0));
            selected.clear();
            select(tagView, position, view);
        } else if (selectedMax <= 0 || selected.size() < selectedMax) {
            select(tagView, position, view);
        }
    }

    private void select(TagView tagView, int position, View view) {
        tagView.setChecked(true);
        selected.add(position);
        tagAdapter.onSelected(position, view);
    }

    /** Wraps one tag view so selectors on it can use state_checked. */
    static class TagView extends FrameLayout implements Checkable {
        private static final int[] CHECKED = {android.R.attr.state_checked};
        private boolean checked;

        TagView(Context context) {
            super(context);
        }

        @Override
        public void setChecked(boolean checked) {
            if (this.checked != checked) {
                this.checked = checked;
                refreshDrawableState();
            }
        }

        @Override
        public boolean isChecked() {
            return checked;
        }

        @Override
        public void toggle() {
            setChecked(!checked);
        }

        @Override
        protected int[] onCreateDrawableState(int extraSpace) {
            int[] state = super.onCreateDrawableState(extraSpace + 1);
            if (checked) mergeDrawableStates(state, CHECKED);
            return state;
        }
    }
}
