/*
 * Runnable that reports completion by calling onFinished(null) on the Callback2 it was given; run
 * never reads the stored manager.
 */
package cn.mibetia.supersdk.core;

import cn.mibetia.supersdk.open.Callback2;

class FcmManager$3 implements Runnable {
    final  FcmManager fcmManager;
    final Callback2 callback;
    FcmManager$3(FcmManager manager,Callback2 callback2) {
        this.fcmManager=manager;
        this.callback=callback2;
    }
    @Override
    public void run() {
        callback.onFinished(null);
    }
}
