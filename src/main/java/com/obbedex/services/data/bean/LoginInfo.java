/*
 * Pairs a fixed token with a login flag that stays changeable, the form in which AccountStore
 * saves and rebuilds a login.
 */
package com.obbedex.services.data.bean;

public class LoginInfo {
    private final String token;
    private boolean login;

    public LoginInfo(String token, boolean login) {
        this.token = token;
        this.login = login;
    }

    public String getToken() {
        return token;
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }
}
