/*
 * Thread that captures one request's settings, from URL and headers to callback and extra object,
 * in final fields when built. Its run() then hands this thread object with an integer to
 * JniLib1594283325, so that work happens on the new thread once start() is called.
 */
package cn.mibetia.supersdk.http;

import android.content.Context;

import com.bangcle.andJni.JniLib1594283325;

import java.util.Map;

class RequestDispatcher$1 extends Thread {
    final RequestDispatcher dispatcher;

    RequestDispatcher$1(RequestDispatcher dispatcher, Context context, String url, String method, Map headers, String auth, byte[] body, String contentType, boolean async, RequestCallback callback, Object extra) {
        // Final fields set here are visible to run() on the started thread without further
        // locking.
        super();
        this.dispatcher = dispatcher;
        this.context = context;
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.auth = auth;
        this.body = body;
        this.contentType = contentType;
        this.async = async;
        this.callback = callback;
        this.extra = extra;
    }

    final Context context;
    final boolean async;
    final byte[] body;
    final RequestCallback callback;
    final String contentType;

    final Object extra;
    final String auth;
    final Map headers;
    final String method;
    final String url;

    public void run() {
        JniLib1594283325.cV(new Object[]{this, Integer.valueOf(287)});
    }
}
