package androidx.activity;

import java.io.File;

/**
 * Chat state that the minified build placed in this package: whether a captured image is waiting
 * to be shared (isPending) and its file (file). ChatFragment reads both, shares the file once and clears them;
 * while isPending is set, the screenshot option is not offered.
 */
public final class PendingCapturedImage {

    public static boolean isPending;

    public static File file;

    private PendingCapturedImage() {
    }
}
