package com.garlazo.database.repository;

/**
 * Runnable that picks its call by mode: 0 updates the dirty flag in a transaction, 1 updates the
 * dirty-flag tables (any other value's ExoPlayer event-dispatcher internal, which nothing
 * constructs, is removed). target must match the type that mode expects, or the cast throws.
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
        }
    }
}
