package com.obbedex.services;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/**
 * Runs the main looper until requests sent to the stand-in server have been answered.
 */
public final class Await {
    private Await() {
    }

    public static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        if (!done.getAsBoolean())
            throw new AssertionError("no answer within 10 s");
    }
}
