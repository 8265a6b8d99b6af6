/*
 * Coupon-choice list answer carrying only code and message.
 */
package com.obbedex.services.api.envelope;

public class CouponsChoiceListEnvelope extends Envelope {
}
