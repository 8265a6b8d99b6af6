/*
 * Six untyped entry points that take varargs. Four of them take a Context; two of those return an
 * Object, and the other two answer through a SimpleCallback or a Callback.
 */
package cn.mibetia.supersdk.check;

import android.content.Context;

import cn.mibetia.supersdk.open.Callback;
import cn.mibetia.supersdk.open.SimpleCallback;

/**
 * A channel's SDK, to which SuperSdkCore forwards the common APIs unchanged.
 */
public interface ChannelSdk {
    void commonApi1(Object... objects);

    void commonApi2(Object... objects);

    Object commonApi3(Context ctx, Object... objects);

    void commonApi4(Context ctx, SimpleCallback callback, Object... objects);

    Object commonApi5(Context ctx, Object... objects);

    void commonApi6(Context ctx, Callback callback, Object... objects);
}
