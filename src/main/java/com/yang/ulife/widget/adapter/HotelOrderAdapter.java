/*
 * Binds untyped items to the shopping order row layout with load-more support and holds fields for
 * a shopping order presenter and a pay controller; convert sets no views, so each row keeps its
 * inflated content.
 */
package com.yang.ulife.widget.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yang.base.base.BaseAdapter;
import com.yang.ulife.R;
import com.yang.ulife.pay.PayController;
import com.yang.ulife.ui.presenter.ShoppingOrderPresenter;

import java.util.List;

public class HotelOrderAdapter extends BaseAdapter<Object> implements LoadMoreModule {

    ShoppingOrderPresenter mPresenter;
    PayController mPayController;

    public HotelOrderAdapter(List<Object> data) {
        super(R.layout.item_order_shopping, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {

    }

}
