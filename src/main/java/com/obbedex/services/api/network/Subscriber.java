package com.obbedex.services.api.network;

/**
 * Receives the answer of one request on the main thread.
 */
public interface Subscriber<T> {
    /**
     * The answer, parsed into the request's envelope type.
     */
    void onNext(T envelope);

    /**
     * The request failed on the network, or its answer could not be parsed.
     */
    void onError(Throwable error);
}
