package com.yang.http.surpport;

import com.yang.base.part.BasePageEntity;

import java.util.List;

/**
 * One page of a paged reply.
 */
public class PageBean<T> implements BasePageEntity<T> {
    private List<T> list;
    private int currentPage;
    private int pageSize;
    private long total;
    private int pages;
    private boolean hasNextPage;

    @Override
    public List<T> getList() {
        return list;
    }

    @Override
    public int getCurrentPage() {
        return currentPage;
    }

    @Override
    public boolean hasNextPage() {
        return hasNextPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public long getTotal() {
        return total;
    }

    public int getPages() {
        return pages;
    }
}
