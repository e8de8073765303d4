package androidx.activity;

import java.io.File;

/**
 * Chat state that the minified build placed under this name: whether a captured image is waiting
 * to be shared (i) and its file (j). ChatFragment reads both, shares the file once and clears them;
 * while i is set, the screenshot option is not offered.
 */
public final class r_2 {

    public static boolean i;

    public static File j;

    private r_2() {
    }
}
