/*
 * Binds addresses to the selection row layout, one row per address, with load-more support.
 */
package com.yang.ulife.widget.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yang.base.base.BaseAdapter;
import com.yang.ulife.R;
import com.yang.ulife.widget.bean.AddressEntity;

import java.util.List;

public class AddressSelectAdapter extends BaseAdapter<AddressEntity> implements LoadMoreModule {

    public AddressSelectAdapter(List<AddressEntity> data) {
        super(R.layout.item_address_select, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressEntity item) {
        // The street address appears twice, after the area in tvArea and alone in tvName; name and
        // phone share one line, separated by three spaces.
        helper.setText(R.id.tvUserName, item.getName() + "   " + item.getTel())
                .setText(R.id.tvArea, item.getArea() + " " + item.getAddress())
                .setText(R.id.tvName, item.getAddress());
    }
}
