/*
 * Callback ending with onFinished and a result, or onFail with a message only.
 */
package cn.mibetia.supersdk.open;

public interface Callback2<T> {
    void onFinished(T result);

    void onFail(String message);
}
