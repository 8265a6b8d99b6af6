package cn.mibetia.supersdk.callback;

/**
 * The same callback as cn.mibetia.supersdk.api.ResultCallback, under the name the core and pay
 * code use.
 */
public interface ResultCallback<T> extends cn.mibetia.supersdk.api.ResultCallback<T> {
}
