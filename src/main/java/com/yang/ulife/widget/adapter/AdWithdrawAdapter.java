/*
 * Binds a list of untyped items to the withdraw record row layout with load-more support; convert
 * sets no views, so each row shows the layout exactly as inflated.
 */
package com.yang.ulife.widget.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yang.base.base.BaseAdapter;
import com.yang.ulife.R;

import java.util.List;

public class AdWithdrawAdapter extends BaseAdapter<Object> implements LoadMoreModule {

    public AdWithdrawAdapter(List<Object> data) {
        super(R.layout.item_ad_withdraw_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {

    }
}
