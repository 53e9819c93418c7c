/*
 * Hotel order list that never loads data: the view shows its empty state right after setup, and
 * refresh, load-more and item taps do nothing, so the list stays empty.
 */
package com.yang.ulife.ui.fragment.order;

import android.os.Bundle;
import android.view.View;

import com.yang.base.base.smart.SmartFragment;
import com.yang.ulife.databinding.FragmentOrderHotelBinding;
import com.yang.ulife.ui.presenter.HotelOrderPresenter;
import com.yang.ulife.ui.view.HotelOrderView;
import com.yang.ulife.widget.adapter.HotelOrderAdapter;

public class HotelOrderFragment extends SmartFragment<FragmentOrderHotelBinding, HotelOrderPresenter, Object, HotelOrderAdapter> implements HotelOrderView {

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        // Shown directly because no request is ever made to fill the list.
        emptyView.showEmpty();
    }

    @Override
    protected void setSmartView() {
        smartRefreshLayout=mBinding.smartRefreshLayout;
        recyclerView=mBinding.recyclerView;
    }

    @Override
    protected void onSmartItemClick(int position) {

    }

    @Override
    protected void onSmartLoadMore(int current) {

    }

    @Override
    protected void onSmartRefresh() {

    }

    /**
     * Starts with no data, and nothing later adds any.
     */
    @Override
    protected HotelOrderAdapter getAdapter() {
        return new HotelOrderAdapter(null);
    }
}
