/*
 * Contract for one page of results: its items, its page number, and whether a further page exists.
 */
package com.yang.base.part;

import java.util.List;

public interface BasePageEntity<T> {

    List<T> getList();

    int getCurrentPage();

    boolean hasNextPage();
}
