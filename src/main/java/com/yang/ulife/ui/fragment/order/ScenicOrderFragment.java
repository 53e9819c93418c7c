/*
 * Paged list of scenic spot orders that reuses the hotel order adapter with untyped rows. The
 * first page loads only when the user is logged in. Refresh asks for page 1 and load-more for the
 * page the base class passes; each goes through reqPageList to the presenter, whose success
 * callback passes the page to the page controller.
 */
package com.yang.ulife.ui.fragment.order;

import android.os.Bundle;
import android.view.View;

import com.yang.base.base.smart.SmartFragment;
import com.yang.base.part.MapParamsBuilder;
import com.yang.base.sp.LoginSp;
import com.yang.http.surpport.PageBean;
import com.yang.ulife.databinding.FragmentOrderScenicBinding;
import com.yang.ulife.ui.presenter.ScenicOrderPresenter;
import com.yang.ulife.ui.view.ScenicOrderView;
import com.yang.ulife.widget.adapter.HotelOrderAdapter;

public class ScenicOrderFragment extends SmartFragment<FragmentOrderScenicBinding, ScenicOrderPresenter, Object, HotelOrderAdapter> implements ScenicOrderView {

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        // When logged out nothing is requested, so the list stays empty until a refresh.
        if (LoginSp.isLogin())
            reqPageList(1);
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
    protected void onSmartLoadMore(int page) {
        reqPageList(page);
    }

    @Override
    protected void onSmartRefresh() {
        reqPageList(1);
    }

    @Override
    protected HotelOrderAdapter getAdapter() {
        return new HotelOrderAdapter(null);
    }
    /**
     * Sends no status or type filter, only paging at 10 rows per page.
     */
    void reqPageList(int page){
        mPresenter.getSpotOrderList(new MapParamsBuilder().put("currentPage",page)
                .put("pageSize",10).get());
    }
    @Override
    public void getSpotOrderListSuccess(PageBean<Object> pageData) {
        pageController.makeData(pageData);
    }
}
