package cn.mibetia.supersdk.core;

import cn.mibetia.supersdk.api.ResultCallback;

/**
 * Runnable that calls callback.onSuccess with the result stored at construction, so the success
 * can be delivered on whichever thread runs it.
 */
final class RequestHelper$6 implements Runnable {
    final ResultCallback callback;
    final Object result;
    RequestHelper$6( ResultCallback callback, Object result) {
        this.callback=callback;
        this.result=result;
    }
    @Override
    public void run() {
        callback.onSuccess(result);
    }
}
