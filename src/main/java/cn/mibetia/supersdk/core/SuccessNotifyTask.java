/*
 * Delivers an object to a raw ResultCallback's onSuccess when run, so nothing checks at compile
 * time that the object's type matches the callback.
 */
package cn.mibetia.supersdk.core;

import cn.mibetia.supersdk.callback.ResultCallback;

final class SuccessNotifyTask implements Runnable {
    final ResultCallback callback;
    final Object         object;

    SuccessNotifyTask(ResultCallback callback, Object object) {
        this.callback = callback;
        this.object = object;
    }

    @Override public void run() {
        callback.onSuccess(object);
    }
}
