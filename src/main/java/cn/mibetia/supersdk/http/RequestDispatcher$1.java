package cn.mibetia.supersdk.http;

import android.content.Context;

import com.bangcle.andJni.JniLib1594283325;

import java.util.Map;

class RequestDispatcher$1 extends Thread {
    final RequestDispatcher dispatcher;

    RequestDispatcher$1(RequestDispatcher this$0, Context context, String str, String str2, Map map, String str3, byte[] bArr, String str4, boolean z, RequestCallback callback3, Object obj) {
        super();
        this.dispatcher = this$0;
        this.context = context;
        this.url = str;
        this.method = str2;
        this.headers = map;
        this.auth = str3;
        this.body = bArr;
        this.contentType = str4;
        this.async = z;
        this.callback = callback3;
        this.extra = obj;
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
