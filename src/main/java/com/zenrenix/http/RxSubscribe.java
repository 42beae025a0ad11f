/*
 * Base RxJava observer for these requests: it logs subscribe and complete, hands each non-null
 * item to the subclass's onResult, and reduces any error to a code and message for logFailure,
 * which subclasses may override.
 */
package com.zenrenix.http;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.net.ConnectException;

import retrofit2.HttpException;

import tool.common.jtool.LogJ;

public abstract class RxSubscribe<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
        LogJ.i("RxTag", "onSubscribe");
    }

    @Override
    public void onError(Throwable e) {
        // Connection failures report 403, HttpException its real HTTP status, anything else 405;
        // these codes only label the logFailure call.
        if (e instanceof ConnectException) {
            logFailure(403, e.getMessage());
        } else if (e instanceof HttpException) {
            HttpException exception = (HttpException) e;
            logFailure(exception.code(), exception.message());
        } else {
            logFailure(405, e.getMessage());
        }
    }

    @Override
    public void onNext(T model) {
        if (model != null) {
            onResult(model);
        } else {
            logFailure(0, "model error");
        }
    }

    @Override
    public void onComplete() {
        LogJ.i("RxTag", "onComplete");
    }

    protected abstract void onResult(T resultObj);

    protected void logFailure(int code, String message) {
        LogJ.e("RxTag --> onFailed","code："+ code +"\nmessage："+ message);
    }

}
