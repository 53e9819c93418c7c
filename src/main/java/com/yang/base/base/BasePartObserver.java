/*
 * Turns the lifecycle events of the owner it is added to into four overridable hooks; ON_START,
 * ON_STOP and ON_ANY are ignored.
 */
package com.yang.base.base;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.disposables.CompositeDisposable;

/**
 * A part of a page that follows its host's lifecycle (getLifecycle().addObserver(part)).
 */
public abstract class BasePartObserver implements LifecycleEventObserver {
    protected CompositeDisposable mDisposable = new CompositeDisposable();

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE:
                onCreate();
                break;
            case ON_RESUME:
                onResume();
                break;
            case ON_PAUSE:
                onPause();
                break;
            case ON_DESTROY:
                onDestroy();
                break;
            default:
                break;
        }
    }

    protected void onCreate() {
    }

    protected void onResume() {
    }

    protected void onPause() {
    }

    protected void onDestroy() {
        // Uses dispose, not clear, so the composite stays disposed and anything added afterwards
        // is disposed at once. A subclass overriding onDestroy must call super to release its
        // work.
        mDisposable.dispose();
    }
}
