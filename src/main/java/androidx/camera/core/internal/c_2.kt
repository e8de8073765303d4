package androidx.camera.core.internal

import androidx.camera.core.ImageCapture
import androidx.camera.core.Logger

/**
 * Screen flash listener that hands completion to [wrapper], synchronized on the wrapper's lock object.
 */
public class c_2(
    @JvmField val wrapper: ScreenFlashWrapper
) : ImageCapture.ScreenFlashListener {

    public override fun onCompleted() {
        synchronized(wrapper.b) {
            // A null d is only logged; c() still runs under the same lock either way.
            if (wrapper.d == null) {
                Logger.h("ScreenFlashWrapper", "apply: pendingListener is null!")
            }
            wrapper.c()
        }
    }
}
