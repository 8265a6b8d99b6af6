package cn.mibetia.supersdk.api;

import android.accounts.NetworkErrorException;
import android.content.Context;

import cn.mibetia.supersdk.bean.HeartbeatResult;
import cn.mibetia.supersdk.code.ResultCode;
import cn.mibetia.supersdk.core.SDKConfigs;
import cn.mibetia.supersdk.http.HttpRequest;

import java.io.IOException;

public class ApiClient {
    /**
     * Sends one heartbeat to the SDK server that SDKConfigs names, and blocks until it is
     * answered: FcmManager.run calls this in a loop that has no sleep of its own on this branch.
     * No answer is a server error; an I/O failure is a network error.
     */
    public static void checkFcmHeartbeat(Context context, ResultCallback<HeartbeatResult> callback) {
        try {
            String answer = HttpRequest.openUrl(context, SDKConfigs.getInstance(context).getServerUrl(), "GET",
                    null, null, null, null, false);
            if (answer == null) {
                callback.onError(ResultCode.SERVER_ERR, null);
            } else {
                callback.onSuccess(new HeartbeatResult());
            }
        } catch (IOException | NetworkErrorException e) {
            callback.onError(ResultCode.NETWORK_ERR, e.getMessage());
        }
    }
}
