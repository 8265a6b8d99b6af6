/*
 * Login listener with five outcomes: cancel, fail with a message, success, a notice to switch
 * account, or switch success.
 */
package cn.mibetia.supersdk.open;

public interface SuperLoginListener {
    void onLoginCancel();

    void onLoginFail(String message);

    void onLoginSuccess(SuperLogin login);

    void onNoticeGameToSwitchAccount();

    void onSwitchAccountSuccess(SuperLogin login);
}
