/*
 * Pay-method answer adding nothing to the common envelope.
 */
package com.obbedex.services.api.envelope;

public class PayMethodEnvelope extends Envelope {
}
