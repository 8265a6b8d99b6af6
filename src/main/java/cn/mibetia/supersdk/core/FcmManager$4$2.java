package cn.mibetia.supersdk.core;

/**
 * Runnable that hands the message captured at construction to onFail on the Callback2 held by its
 * FcmManager$4 parent.
 */
class FcmManager$4$2 implements Runnable {
    final  FcmManager$4 parent;
    final String message;

    FcmManager$4$2(FcmManager$4 parent, String message) {
        this.parent=parent;
        this.message=message;
    }

    @Override
    public void run() {
        parent.callback.onFail(message);
    }
}
