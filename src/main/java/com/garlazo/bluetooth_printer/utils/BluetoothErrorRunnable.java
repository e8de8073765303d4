/*
 * Packages a deferred call into one of BluetoothConnection's handlers as a Runnable, so it can be
 * posted and run later. The action code picks the handler and decides how the payload is cast:
 * codes 0 to 2 expect an IOException, and any other code expects a String.
 */
package com.garlazo.bluetooth_printer.utils;

import java.io.IOException;
import java.io.Serializable;

public final class BluetoothErrorRunnable implements Runnable {
    public final int action;
    public final Serializable payload;
    public final BluetoothConnection connection;

    /**
     * Always sets action 1, so run() passes the exception to the close-error handler.
     */
    public BluetoothErrorRunnable(BluetoothConnection bluetoothConnection, IOException exception) {
        this.action = 1;
        this.payload = exception;
        this.connection = bluetoothConnection;
    }

    @Override
    public final void run() {
        // The action selects which handler receives the payload.
        switch (this.action) {
            case 0:
                BluetoothConnection.ConnectThread.handleConnectError(this.connection, (IOException) this.payload);
                return;
            case 1:
                BluetoothConnection.ConnectThread.handleCloseError(this.connection, (IOException) this.payload);
                return;
            case 2:
                BluetoothConnection.ReceiveThread.handleReceiveError(this.connection, (IOException) this.payload);
                return;
            default:
                // Every action other than 0, 1 and 2 lands here, so a payload that is not a String
                // throws ClassCastException.
                BluetoothConnection.ReceiveThread.handleReceivedData(this.connection, (String) this.payload);
                return;
        }
    }

    /**
     * The caller must pair action and payload type, for example action 2 with an IOException or
     * action 3 with a String.
     */
    public BluetoothErrorRunnable(BluetoothConnection bluetoothConnection, Serializable serializable, int i) {
        this.action = i;
        this.connection = bluetoothConnection;
        this.payload = serializable;
    }
}
