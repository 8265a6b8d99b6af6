/*
 * Ads answer carrying only the common code and message.
 */
package com.obbedex.services.api.envelope;

public class AdsEnvelope extends Envelope {
}
