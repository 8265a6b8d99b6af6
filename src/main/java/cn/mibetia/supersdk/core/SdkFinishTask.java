/*
 * Invokes the shared SdkSession.exitCallback with null. That field must be set before run, or run
 * throws NullPointerException.
 */
package cn.mibetia.supersdk.core;

class SdkFinishTask implements Runnable{
    final SdkSession outer;

    SdkFinishTask(SdkSession sdkSession) {
        outer = sdkSession;
    }

    @Override
    public void run() {
        SdkSession.exitCallback.callback(null);
    }
}
