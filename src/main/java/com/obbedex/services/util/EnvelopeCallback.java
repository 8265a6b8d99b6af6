package com.obbedex.services.util;

import android.app.Activity;

import com.obbedex.services.api.envelope.Envelope;
import com.obbedex.services.api.network.Subscriber;

/**
 * Splits an answer into success and failure by its code.
 */
public abstract class EnvelopeCallback<T extends Envelope> implements Subscriber<T> {
    public static final int CODE_SUCCESS = 0;
    /**
     * A failure with no answer from the server; the server's own failure codes are never 0.
     */
    public static final int CODE_NETWORK_ERROR = 0;

    /**
     * @param activity the screen the request is made for. The answer is handed on whether or not
     *                 it still shows, since the guard's report-in-progress flag is cleared only by
     *                 an answer.
     */
    public EnvelopeCallback(Activity activity) {
    }

    public abstract void onSuccess(T envelope);

    public abstract void onFailure(int code, String message);

    @Override
    public void onNext(T envelope) {
        if (envelope.getCode() == CODE_SUCCESS)
            onSuccess(envelope);
        else
            onFailure(envelope.getCode(), envelope.getMessage());
    }

    @Override
    public void onError(Throwable error) {
        Logger.error("request failed : " + error);
        onFailure(CODE_NETWORK_ERROR, String.valueOf(error.getMessage()));
    }
}
