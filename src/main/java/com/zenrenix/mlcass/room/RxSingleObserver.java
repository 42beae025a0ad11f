package com.zenrenix.mlcass.room;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import tool.common.jtool.LogJ;

/**
 * SingleObserver base for the Room queries, like http.RxSubscribe: the value goes to onResult,
 * an error is logged.
 */
public abstract class RxSingleObserver<T> implements SingleObserver<T> {

    @Override
    public void onSubscribe(Disposable d) {
        LogJ.i("RxTag", "onSubscribe");
    }

    @Override
    public void onSuccess(T result) {
        onResult(result);
    }

    @Override
    public void onError(Throwable e) {
        LogJ.e("RxTag --> onFailed", "message：" + e.getMessage());
    }

    protected abstract void onResult(T result);
}
