/*
 * Runnable that completes a login SimpleCallback with null. The SdkSession reference is stored,
 * but run does not read it.
 */
package cn.mibetia.supersdk.core;

import cn.mibetia.supersdk.open.SimpleCallback;

class LoginCallbackTask implements Runnable {
    final SdkSession outer;
    final SimpleCallback callback;

    LoginCallbackTask(SdkSession sdkSession, SimpleCallback callback) {
        outer = sdkSession;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.callback(null);
    }
}
