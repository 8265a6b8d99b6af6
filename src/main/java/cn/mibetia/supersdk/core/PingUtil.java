/*
 * Pings a URL in the background and reports the outcome. PingTask follows the AsyncTask lifecycle:
 * onPreExecute runs on the UI thread, then ping runs on a worker thread, calling doPing with url,
 * MAX_RETRY_COUNT and TIMEOUT_SECONDS, then logging and reporting the text. Finally onPostExecute
 * hands the result to onPingFinished back on the UI thread. Most of these steps pass through
 * JniLib1594283325 with this task in the argument array.
 */
package cn.mibetia.supersdk.core;

import android.content.Context;
import android.os.AsyncTask;

import cn.mibetia.supersdk.util.Logger;

import com.bangcle.andJni.JniLib1594283325;

public class PingUtil {
    private static final String TAG = Logger.makeLogTag("PingUtil");
    /**
     * Together with MAX_RETRY_COUNT, this means doPing receives the arguments url, 3 and 10 on
     * every run.
     */
    private static final long TIMEOUT_SECONDS = 10L;
    private static final int MAX_RETRY_COUNT = 3;

    private static boolean isPinging = false;

    public static void pingUrl(Context context, String h5sdkUrl, int errorCode, String message, String pageUrl) {
        JniLib1594283325.cV(new Object[]{context, h5sdkUrl, Integer.valueOf(errorCode), message, pageUrl, 1022});
    }

    private static void reportPingResult(String pingResult) {
        JniLib1594283325.cV(new Object[]{pingResult, 1023});
    }

    private static class PingTask extends AsyncTask<Void, Void, String> {

        private String currentUrl;
        private String url;
        private Context context;
        private String message;
        private int errorCode;

        public PingTask(Context context, String h5sdkUrl, int errorCode, String message, String pageUrl) {
            this.context = context;
            this.errorCode = errorCode;
            url = h5sdkUrl;
            this.message = message;
            currentUrl = pageUrl;
        }

        @Override
        protected void onPreExecute() {
            JniLib1594283325.cV(new Object[]{this, 1018});
        }

        @Override
        protected String doInBackground(Void... params) {
            // AsyncTask calls this on a background thread; the varargs are passed on to ping,
            // which does not read them.
            return ping(params);
        }

        private String doPing(String url, int count, long timeoutSeconds) {
            return (String) JniLib1594283325.cL(new Object[]{this, url, Integer.valueOf(count), Long.valueOf(timeoutSeconds), 1019});
        }


        @Override
        protected void onPostExecute(String result) {
            // AsyncTask runs this on the UI thread with the string that doInBackground returned.
            onPingFinished(result);
        }

        protected void onPingFinished(String result) {
            JniLib1594283325.cV(new Object[]{this, result, 1017});
        }


        public static String getDefaultUrl() {
            return (String) JniLib1594283325.cL(new Object[]{1020});
        }

        public static String getPingResult() {
            return (String) JniLib1594283325.cL(new Object[]{1021});
        }

        protected String ping(Void... voids) {
            String pingResult = doPing(url, MAX_RETRY_COUNT, TIMEOUT_SECONDS);
            // String concatenation turns a null result into the text null, so building this log
            // message never throws.
            Logger.d(TAG, "ping result :\n" + pingResult);
            reportPingResult(pingResult);
            return pingResult;
        }
    }
}
