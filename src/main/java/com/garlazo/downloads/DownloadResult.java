/*
 * Result of a download: a content URI with success, or success false.
 */
package com.garlazo.downloads;

import android.net.Uri;

public final class DownloadResult {
    public final Uri uri;
    public final boolean success;

    public DownloadResult(Uri uri, boolean success) {
        this.success = success;
        this.uri = uri;
    }
}
