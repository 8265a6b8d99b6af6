/*
 * User-center answer carrying only the common code and message.
 */
package com.obbedex.services.api.envelope;

public class UserCenterEnvelope extends Envelope {
}
