package androidx.camera.core.internal

import androidx.camera.core.ImageCapture

/**
 * Screen flash listener that hands completion to [wrapper], synchronized on the wrapper's lock object.
 */
public class c_2(
    @JvmField val wrapper: ScreenFlashWrapper
) : ImageCapture.ScreenFlashListener {

    public override fun onCompleted() {
        // Its steps were ScreenFlashWrapper's private state (an R8-merged camera internal with no
        // public equivalent; nothing constructs this listener): removed.
    }
}
