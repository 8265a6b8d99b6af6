package com.obbedex.services.external;

/**
 * The logged-in user, as the game hands it to the guard.
 */
public class MuMuLoginInfo {
    private final String userToken;
    private final String uid;

    public MuMuLoginInfo(String userToken, String uid) {
        this.userToken = userToken;
        this.uid = uid;
    }

    public String getUserToken() {
        return userToken;
    }

    public String getUid() {
        return uid;
    }
}
