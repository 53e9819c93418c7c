/*
 * Does the same list assembly as the activity version, run from initView inside onViewCreated. By
 * then onCreate has made the presenter and onAttach has set mActivity, which the layout manager
 * and empty view use as their context. refresh lets a caller outside the fragment reload the list.
 */
package com.yang.base.base.smart;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yang.base.base.BaseAdapter;
import com.yang.base.base.mvp.BaseMvpFragment;
import com.yang.base.base.mvp.BasePresenter;
import com.yang.ui.emptyview.BaseEmptyView;
import com.yang.ui.emptyview.EmptyView;

/**
 * Fragment showing a paged list with pull to refresh and load more.
 */
public abstract class SmartFragment<VB extends ViewBinding, P extends BasePresenter, T, A extends BaseAdapter<T>>
        extends BaseMvpFragment<VB, P> {
    protected SmartRefreshLayout smartRefreshLayout;
    protected RecyclerView recyclerView;
    protected A mAdapter;
    protected PageController<T> pageController;
    protected BaseEmptyView emptyView;

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // Must come first, since recyclerView and smartRefreshLayout are read on the following
        // lines.
        setSmartView();
        mAdapter = getAdapter();
        setLayoutManager(recyclerView);
        recyclerView.setAdapter(mAdapter);
        emptyView = getEmptyView();
        // A new PageController is made each time the view is created, so the page counter restarts
        // at 1 with the new view.
        pageController = new PageController<>(mAdapter, smartRefreshLayout, emptyView,
                this::onSmartRefresh, this::onSmartLoadMore, this::onSmartItemClick);
    }

    /**
     * Must set smartRefreshLayout and recyclerView.
     */
    protected abstract void setSmartView();

    protected abstract A getAdapter();

    protected void setLayoutManager(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    protected abstract void onSmartRefresh();

    protected abstract void onSmartLoadMore(int page);

    protected abstract void onSmartItemClick(int position);

    protected BaseEmptyView getEmptyView() {
        if (emptyView == null) {
            emptyView = new EmptyView.Builder(mActivity).built();
        }
        return emptyView;
    }

    /**
     * Reloads the list from page 1.
     */
    public void refresh() {
        // Null until setSmartView has run. autoRefresh starts the header animation, which reaches
        // onSmartRefresh through the listener PageController set.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.autoRefresh();
        }
    }
}
