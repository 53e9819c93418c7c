package com.yang.http.core.subscriber;

import com.yang.base.base.BasePartObserver;
import com.yang.base.utils.LL;
import com.yang.http.core.support.HttpResolver;

import io.reactivex.subscribers.DisposableSubscriber;

/**
 * Subscriber of a request made for a page part (BasePartObserver); like AppSubscriber.
 */
public abstract class PartSubscriber<T> extends DisposableSubscriber<T> {
    public PartSubscriber(BasePartObserver part) {
    }

    @Override
    public final void onNext(T t) {
        _onNext(t);
    }

    @Override
    public final void onError(Throwable e) {
        LL.E(String.valueOf(e));
        _onError(HttpResolver.handleError(e));
    }

    @Override
    public void onComplete() {
    }

    protected abstract void _onNext(T t);

    protected abstract void _onError(String msg);
}
