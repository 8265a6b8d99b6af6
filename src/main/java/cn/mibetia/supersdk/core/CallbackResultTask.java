/*
 * Holds a SimpleCallback and a result, so that whoever later runs this Runnable delivers that
 * result through callback.callback.
 */
package cn.mibetia.supersdk.core;

import cn.mibetia.supersdk.open.SimpleCallback;

final class CallbackResultTask implements Runnable {
    final SimpleCallback callback;
    final Object         result;

    CallbackResultTask(SimpleCallback callback, Object result) {
        this.callback = callback;
        this.result = result;
    }

    @Override public void run() {
        callback.callback(result);
    }
}
