package com.garlazo.managers;

import android.content.Intent;

/**
 * Common supertype for the manager classes: each is started with the intent that triggered it
 * (or null) and may be stopped.
 */
public abstract class Manager {
    public abstract void start(Intent intent);

    public void stop() {
    }
}
