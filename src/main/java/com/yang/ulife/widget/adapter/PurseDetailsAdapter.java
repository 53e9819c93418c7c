/*
 * Shows purse detail rows as one white card, where only the last row gets a bottom-rounded
 * background and loses its divider line.
 */
package com.yang.ulife.widget.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yang.base.base.BaseAdapter;
import com.yang.ulife.R;

import java.util.List;

public class PurseDetailsAdapter extends BaseAdapter<Object> implements LoadMoreModule {

    public PurseDetailsAdapter(List<Object> data) {
        super(R.layout.item_purse_details, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        int position = helper.getAdapterPosition();
        // E.g. with 3 items, rows 0 and 1 get the plain white background and a visible line, while
        // row 2 gets the rounded background and no line.
        helper.setGone(R.id.line, position == getData().size() - 1)
                .setBackgroundResource(R.id.parent, position == getData().size() - 1 ? R.drawable.cover_white_bottom_radius_15 : R.drawable.cover_white_solid);
    }
}
