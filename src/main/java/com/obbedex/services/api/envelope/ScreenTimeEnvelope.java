/*
 * Screen-time answer. Gson fills screenTimeInfo from the JSON "data" object, remainTime from
 * "remain_time", and notice from the key of the same name.
 */
package com.obbedex.services.api.envelope;

import com.google.gson.annotations.SerializedName;

public class ScreenTimeEnvelope extends Envelope {
    @SerializedName("data")
    private ScreenTimeInfo screenTimeInfo;

    public ScreenTimeInfo getScreenTimeInfo() {
        return screenTimeInfo;
    }

    public static class ScreenTimeInfo {
        /**
         * When the key is absent, remainTime stays at the int default of 0.
         */
        @SerializedName("remain_time")
        private int remainTime;
        private String notice;

        /**
         * Minutes of play left today.
         */
        public int getRemainTime() {
            return remainTime;
        }

        public String getNotice() {
            return notice;
        }
    }
}
