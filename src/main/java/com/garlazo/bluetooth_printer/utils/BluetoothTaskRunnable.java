/*
 * Wraps a deferred call into a connection or printing handler as a Runnable; the action code picks
 * the handler and how the untyped target is cast.
 */
package com.garlazo.bluetooth_printer.utils;

public final class BluetoothTaskRunnable implements Runnable {
    public final int action;
    public final Object target;

    /**
     * The target must match the action: a BluetoothConnection for 0 or 1, or a PrintingHelper for
     * any other value, otherwise run() throws ClassCastException.
     */
    public BluetoothTaskRunnable(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // The action selects which handler receives the target.
        switch (this.action) {
            case 0:
                BluetoothConnection.ConnectThread.handleConnected((BluetoothConnection) this.target);
                return;
            case 1:
                BluetoothConnection.handleConnectionEvent((BluetoothConnection) this.target);
                return;
            default:
                PrintingHelper.handlePrintTask((PrintingHelper) this.target);
                return;
        }
    }
}
