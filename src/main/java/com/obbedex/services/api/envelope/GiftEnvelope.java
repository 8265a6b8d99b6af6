/*
 * Gift answer with no fields beyond the common code and message.
 */
package com.obbedex.services.api.envelope;

public class GiftEnvelope extends Envelope {
}
