/*
 * Login answer and its nested GameTokenEnvelope, each carrying only code and message.
 */
package com.obbedex.services.api.envelope;

public class LoginEnvelope extends Envelope {

    public static class GameTokenEnvelope extends Envelope {
    }
}
