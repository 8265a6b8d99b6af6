/*
 * Holds one request's method, URL and envelope type. Each subscribe starts a new thread that sends
 * the request through HttpClient.execute and parses the text with Gson into envelopeType. It then
 * posts onNext or onError to the main looper. Nothing is cached, so subscribing twice sends the
 * request twice.
 */
package com.obbedex.services.api.network;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * One request, built by ServiceFactory and sent when subscribed to.
 */
public class Observable<T> {
    /**
     * One Gson shared by every request thread; Gson instances may be used from several threads at
     * once.
     */
    private static final Gson GSON = new Gson();

    private final HttpClient client;
    private final String method;
    private final String url;
    private final Type envelopeType;

    Observable(HttpClient client, String method, String url, Type envelopeType) {
        this.client = client;
        this.method = method;
        this.url = url;
        this.envelopeType = envelopeType;
    }

    /**
     * Sends the request on a worker thread and hands the parsed answer, or the failure, to the
     * subscriber on the main thread.
     */
    public void subscribe(final Subscriber<T> subscriber) {
        // Bound to the main looper, not to the caller's thread, so the subscriber always hears
        // back on the main thread.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final T envelope = GSON.fromJson(client.execute(method, url), envelopeType);
                    // Gson returns null for empty answer text; treating that as a parse failure
                    // means the subscriber gets onError, not onNext(null).
                    if (envelope == null)
                        throw new JsonParseException("empty answer from " + url);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            subscriber.onNext(envelope);
                        }
                    });
                } catch (final IOException | JsonParseException e) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            subscriber.onError(e);
                        }
                    });
                }
            }
        }, "api " + method).start();
    }
}
