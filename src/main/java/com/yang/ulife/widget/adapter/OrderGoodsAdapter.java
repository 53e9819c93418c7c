/*
 * Binds untyped items to the order goods row layout with load-more support; convert sets no views,
 * so each row shows the layout unchanged.
 */
package com.yang.ulife.widget.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yang.base.base.BaseAdapter;
import com.yang.ulife.R;

import java.util.List;

public class OrderGoodsAdapter extends BaseAdapter<Object> implements LoadMoreModule {

    public OrderGoodsAdapter(List<Object> data) {
        super(R.layout.item_order_goods, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, Object item) {

    }
}
