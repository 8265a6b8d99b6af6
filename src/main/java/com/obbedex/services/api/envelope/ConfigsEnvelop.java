/*
 * Configs answer that adds nothing to the common code and message.
 */
package com.obbedex.services.api.envelope;

public class ConfigsEnvelop extends Envelope {
}
