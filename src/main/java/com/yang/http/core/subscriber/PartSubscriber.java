package com.yang.http.core.subscriber;

import com.yang.base.base.BasePartObserver;

/**
 * Subscriber of a request made for a page part (BasePartObserver); like AppSubscriber.
 */
public abstract class PartSubscriber<T> extends AppSubscriber<T> {
    public PartSubscriber(BasePartObserver part) {
        super(null);
    }
}
