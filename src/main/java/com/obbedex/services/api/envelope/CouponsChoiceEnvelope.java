/*
 * Coupon-choice answer with only the common code and message.
 */
package com.obbedex.services.api.envelope;

public class CouponsChoiceEnvelope extends Envelope {
}
