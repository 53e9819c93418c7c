// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout.api.RefreshLayout): the layout's control surface.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Declares only six of the library's RefreshLayout methods.
 */
public interface RefreshLayout {
    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setEnableOverScrollBounce(boolean enabled);

    RefreshLayout finishRefresh();

    RefreshLayout finishRefresh(int delayed);

    boolean autoRefresh();
}
