package com.obbedex.services.core;

/**
 * A fragment that may take the back key.
 */
public interface BackHandler {
    /**
     * @return true when the back key is taken, and the screen stays
     */
    boolean interceptBack();
}
