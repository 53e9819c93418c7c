package com.yang.base.base.smart;

import androidx.core.util.Consumer;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yang.base.base.BaseAdapter;
import com.yang.base.part.BasePageEntity;
import com.yang.ui.emptyview.BaseEmptyView;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives a paged list: pull to refresh asks for page 1, load more for the page after the last
 * one shown, and makeData puts a received page in the list.
 */
public class PageController<T> {
    private final BaseAdapter<T> adapter;
    private final SmartRefreshLayout refreshLayout;
    private final BaseEmptyView emptyView;
    private int currentPage = 1;

    public PageController(BaseAdapter<T> adapter, SmartRefreshLayout refreshLayout, BaseEmptyView emptyView,
                          Runnable onRefresh, Consumer<Integer> onLoadMore, Consumer<Integer> onItemClick) {
        this.adapter = adapter;
        this.refreshLayout = refreshLayout;
        this.emptyView = emptyView;
        adapter.setEmptyView(emptyView);
        refreshLayout.setOnRefreshListener(layout -> onRefresh.run());
        if (adapter instanceof LoadMoreModule) {
            adapter.getLoadMoreModule().setOnLoadMoreListener(() -> onLoadMore.accept(currentPage + 1));
        }
        adapter.setOnItemClickListener((a, view, position) -> onItemClick.accept(position));
    }

    /**
     * Page 1 replaces the list (empty view when it holds nothing), later pages append; load more
     * ends when there is no next page.
     */
    public void makeData(BasePageEntity<T> page) {
        List<T> list = page.getList() == null ? new ArrayList<>() : page.getList();
        currentPage = Math.max(page.getCurrentPage(), 1);
        if (currentPage == 1) {
            adapter.setNewInstance(list);
            refreshLayout.finishRefresh();
            if (list.isEmpty() && emptyView != null) {
                emptyView.showEmpty();
            }
        } else {
            adapter.addData(list);
        }
        if (adapter instanceof LoadMoreModule) {
            if (page.hasNextPage()) {
                adapter.getLoadMoreModule().loadMoreComplete();
            } else {
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }
}
