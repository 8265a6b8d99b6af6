package cn.mibetia.supersdk.core;

/**
 * Runnable that calls onFinished(null) on the Callback2 held by its FcmManager$4 parent.
 */
class FcmManager$4$1 implements Runnable {
    final  FcmManager$4 parent;

    FcmManager$4$1(FcmManager$4 parent) {
        this.parent=parent;
    }

    @Override
    public void run() {
        parent.callback.onFinished(null);
    }
}
