/*
 * Offers two entry points for sending an HTTP request; each passes the dispatcher, all its
 * arguments and a distinct integer to JniLib1594283325, with async boxed as a Boolean.
 */
package cn.mibetia.supersdk.http;

import android.content.Context;

import com.bangcle.andJni.JniLib1594283325;

import java.util.Map;

/**
 * Description: 用于处理HTTP请求的分发器
 */
public class RequestDispatcher {

    public void send(final Context context, final String url,
                     final Map<String, String> headers, final String method,
                     final byte[] body, final RequestCallback callback,
                     final String contentType, final boolean async) {
        JniLib1594283325.cV(new Object[]{this, context, url, headers, method, body, callback, contentType, Boolean.valueOf(async), Integer.valueOf(288)});
    }

    /**
     * Same as send plus an auth string and an extra object; note that headers come before method
     * here, whereas RequestDispatcher$1 takes method before headers.
     */
    public void sendWithExtra(final Context context, final String url,
                              final Map<String, String> headers, final String method,
                              final byte[] body, final String auth, final RequestCallback callback,
                              final Object extra, final String contentType, final boolean async) {
        JniLib1594283325.cV(new Object[]{this, context, url, headers, method, body, auth, callback, extra, contentType, Boolean.valueOf(async), Integer.valueOf(289)});
    }
}
