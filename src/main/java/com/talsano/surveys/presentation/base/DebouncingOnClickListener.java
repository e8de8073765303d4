package com.talsano.surveys.presentation.base;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that passes on one tap and ignores the taps that follow it within a second.
 */
public abstract class DebouncingOnClickListener implements View.OnClickListener {
    private static final long INTERVAL_MS = 1000;
    private long lastClickAt = -INTERVAL_MS;

    public abstract void onDebouncedClick();

    @Override
    public void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickAt < INTERVAL_MS) {
            return;
        }
        lastClickAt = now;
        onDebouncedClick();
    }
}
