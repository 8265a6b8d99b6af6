/*
 * Coupons answer that adds no fields to the common envelope.
 */
package com.obbedex.services.api.envelope;

public class CouponsEnvelope extends Envelope {
}
