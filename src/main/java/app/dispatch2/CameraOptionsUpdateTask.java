package app.dispatch2;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Runnable of Camera2CameraControl's option update. Its steps were R8-merged camera2 internals
 * (private fields, Futures.h) with no public equivalent, and nothing constructs it: they are removed.
 */
public final class CameraOptionsUpdateTask implements Runnable {
    public final int mode;
    public final Camera2CameraControl control;
    public final CallbackToFutureAdapter.Completer completer;

    public CameraOptionsUpdateTask(Camera2CameraControl camera2CameraControl, CallbackToFutureAdapter.Completer completer, int mode) {
        this.mode = mode;
        this.control = camera2CameraControl;
        this.completer = completer;
    }

    @Override
    public final void run() {
    }
}
