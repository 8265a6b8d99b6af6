/*
 * Runnable that reports a failed verification through the manager's pending callback, using the
 * super_verify_fail string resource, and then clears that callback.
 */
package cn.mibetia.supersdk.core;

import cn.mibetia.supersdk.util.ResUtil;

class FcmManager$5 implements Runnable {

    final  FcmManager fcmManager;
    FcmManager$5(FcmManager manager) {
        this.fcmManager=manager;
    }

    @Override
    public void run() {
        fcmManager.callback.onFail(ResUtil.getString(AppContextHolder.getContext(), "super_verify_fail"));
        fcmManager.callback = null;
    }
}
