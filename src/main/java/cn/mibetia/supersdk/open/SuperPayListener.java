/*
 * Pay listener ending in one of three calls: cancel, complete, or fail.
 */
package cn.mibetia.supersdk.open;

public interface SuperPayListener {
    void onCancel();

    void onComplete();

    void onFail(String message);
}
