package com.obbedex.services.api.envelope;

public class ConsumeLimitEnvelope extends Envelope {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String notice;

        /**
         * Why the purchase is refused; empty when it may go through.
         */
        public String getNotice() {
            return notice;
        }
    }
}
