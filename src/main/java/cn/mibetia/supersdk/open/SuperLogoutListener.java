/*
 * Logout listener: either exit the game or show the game's exit dialog.
 */
package cn.mibetia.supersdk.open;

public interface SuperLogoutListener {
    void onGameExit();

    void onGamePopExitDialog();
}
