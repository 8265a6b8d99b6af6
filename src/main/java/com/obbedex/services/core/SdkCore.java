package com.obbedex.services.core;

import android.app.Application;

/**
 * Holds the game's Application and its handler.
 */
public class SdkCore {
    /**
     * The game's side of the SDK.
     */
    public interface GameHandler {
        /**
         * The user was logged out; the game returns to its login.
         */
        void onLogout();
    }

    private static final SdkCore INSTANCE = new SdkCore();
    private static Application application;
    private GameHandler handler;

    private SdkCore() {
    }

    /**
     * Called once by the game, before any other part of the SDK.
     */
    public static void init(Application app, GameHandler gameHandler) {
        application = app;
        INSTANCE.handler = gameHandler;
    }

    public static SdkCore getInstance() {
        return INSTANCE;
    }

    public static Application getApplication() {
        return application;
    }

    public GameHandler getHandler() {
        return handler;
    }
}
