/*
 * Result callback: onSuccess with the result, or onFail with a code and a message.
 */
package cn.mibetia.supersdk.open;

public interface Callback<T> {
    void onSuccess(T result);

    void onFail(int code, String message);
}
