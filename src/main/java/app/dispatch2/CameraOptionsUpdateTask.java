package app.dispatch2;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.camera2.internal.p;
import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.CameraControl;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Runnable whose run takes the same steps for every mode value.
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
        // Case 0 and default are identical, so mode only picks between two copies of one path.
        switch (this.mode) {
            case 0:
                CallbackToFutureAdapter.Completer completer = this.completer;
                Camera2CameraControl camera2CameraControl = this.control;
                // b is set true first and is cleared only on the path where a is true. When a is
                // false, the method returns with b still true.
                camera2CameraControl.b = true;
                CameraControl.OperationCanceledException operationCanceledException = new CameraControl.OperationCanceledException("Camera2CameraControl was updated with new options.");
                // Any completer already held in g is failed with OperationCanceledException before
                // the new one replaces it. This means no earlier caller is left waiting.
                CallbackToFutureAdapter.Completer completer2 = camera2CameraControl.g;
                if (completer2 != null) {
                    completer2.d(operationCanceledException);
                    camera2CameraControl.g = null;
                }
                // This task's completer is stored even when a is false.
                camera2CameraControl.g = completer;
                if (camera2CameraControl.a) {
                    Camera2CameraControlImpl camera2CameraControlImpl = camera2CameraControl.c;
                    camera2CameraControlImpl.getClass();
                    // The listener is registered with d as its executor argument and runs once the
                    // future completes.
                    Futures.h(CallbackToFutureAdapter.getFuture(new p(camera2CameraControlImpl, 8))).addListener(new androidx.camera.core.impl.b_2(camera2CameraControl, 9), camera2CameraControl.d);
                    camera2CameraControl.b = false;
                    return;
                }
                return;
            default:
                CallbackToFutureAdapter.Completer completer3 = this.completer;
                Camera2CameraControl camera2CameraControl2 = this.control;
                camera2CameraControl2.b = true;
                CameraControl.OperationCanceledException operationCanceledException2 = new CameraControl.OperationCanceledException("Camera2CameraControl was updated with new options.");
                CallbackToFutureAdapter.Completer completer4 = camera2CameraControl2.g;
                if (completer4 != null) {
                    completer4.d(operationCanceledException2);
                    camera2CameraControl2.g = null;
                }
                camera2CameraControl2.g = completer3;
                if (camera2CameraControl2.a) {
                    Camera2CameraControlImpl camera2CameraControlImpl2 = camera2CameraControl2.c;
                    camera2CameraControlImpl2.getClass();
                    Futures.h(CallbackToFutureAdapter.getFuture(new p(camera2CameraControlImpl2, 8))).addListener(new androidx.camera.core.impl.b_2(camera2CameraControl2, 9), camera2CameraControl2.d);
                    camera2CameraControl2.b = false;
                    return;
                }
                return;
        }
    }
}
