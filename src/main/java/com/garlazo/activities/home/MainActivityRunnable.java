/*
 * Wraps one of three static MainActivity methods in a Runnable chosen by id, so the call can be
 * posted or scheduled later with the activity captured.
 */
package com.garlazo.activities.home;

public final class MainActivityRunnable implements Runnable {
    public final int id;
    public final MainActivity activity;

    public MainActivityRunnable(MainActivity mainActivity, int id) {
        this.id = id;
        this.activity = mainActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only ids 0 and 1 are matched, and every other id runs runFallback.
        switch (this.id) {
            case 0:
                MainActivity.runAction(this.activity);
                return;
            case 1:
                MainActivity.runTask(this.activity);
                return;
            default:
                MainActivity.runFallback(this.activity);
                return;
        }
    }
}
