package com.obbedex.services.view;

/**
 * The SDK's floating button over the game. Nothing in this library shows it.
 */
public class MuMuFloatingManager {
    private static final MuMuFloatingManager INSTANCE = new MuMuFloatingManager();

    private MuMuFloatingManager() {
    }

    public static MuMuFloatingManager getInstance() {
        return INSTANCE;
    }

    /**
     * Takes the floating button off the screen. As none is shown here, there is nothing to take
     * off.
     */
    public void hide() {
    }
}
