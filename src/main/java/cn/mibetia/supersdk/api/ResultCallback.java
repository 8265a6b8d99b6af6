package cn.mibetia.supersdk.api;

/**
 * The result of an SDK request: onSuccess with the data, or onError with a ResultCode and a
 * message.
 */
public interface ResultCallback<T> {
    void onSuccess(T data);

    void onError(int code, String message);
}
