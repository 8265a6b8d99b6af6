package com.obbedex.services.api.envelope;

/**
 * The common answer of every request: a code, 0 for success, and a message.
 */
public class Envelope {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
