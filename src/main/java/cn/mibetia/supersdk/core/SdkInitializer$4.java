package cn.mibetia.supersdk.core;

import cn.mibetia.supersdk.api.ResultCallback;

/**
 * Runnable that calls callback.onSuccess with the data stored at construction, so the success can
 * be delivered on whichever thread runs it.
 */
final class SdkInitializer$4 implements Runnable {
    final ResultCallback callback;
    final Object data;

    SdkInitializer$4(ResultCallback callback, Object data) {
        this.callback=callback;
        this.data=data;
    }

    @Override
    public void run() {
        callback.onSuccess(data);
    }
}
