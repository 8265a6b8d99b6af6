/*
 * Device answer that carries only the common code and message.
 */
package com.obbedex.services.api.envelope;

public class DeviceEnvelope extends Envelope {
}
