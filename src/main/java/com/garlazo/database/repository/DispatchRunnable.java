package com.garlazo.database.repository;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;

/**
 * Runnable that picks its call by mode: 0 updates the dirty flag in a transaction, 1 updates the
 * dirty-flag tables, and any other value calls the event dispatcher. target must match the type
 * that mode expects, or the cast throws.
 */
public final class DispatchRunnable implements Runnable {

    public final int mode;
    public final Object target;
    public final long value;

    public DispatchRunnable(Object object, long value, int mode) {
        this.mode = mode;
        this.target = object;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                BusinessRepository.updateAllDirtyFlagInTransaction(
                        (BusinessRepository) target,
                        value);
                return;
            case 1:
                BusinessRepository.updateAllDirtyFlagTables(
                        (BusinessRepository) target,
                        value);
                return;
            default:
                AudioRendererEventListener.EventDispatcher.a(
                        (AudioRendererEventListener.EventDispatcher) target,
                        value);
                return;
        }
    }
}
