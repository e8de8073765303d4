/*
 * Runnable that downloads the DownloadManager's url into the destination file on the thread
 * started by DownloadManager.download. On success it completes the shared TaskCompletionSource
 * with a content URI from FileProvider. On any exception it completes the task with a failed
 * DownloadResult and reports the error to Crashlytics, so the task is completed whether or not the
 * download works.
 */
package com.garlazo.downloads;

import android.net.Uri;

import androidx.core.content.FileProvider;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

final class ApiDownloadThread implements Runnable {
    public final DownloadManager downloadManager;
    public final File destination;
    public final TaskCompletionSource<DownloadResult> taskSource;

    public ApiDownloadThread(DownloadManager downloadManager, File destination, TaskCompletionSource<DownloadResult> source) {
        this.downloadManager = downloadManager;
        this.destination = destination;
        this.taskSource = source;
    }

    @Override
    public final void run() {

        try {
            URL downloadUrl = new URL(this.downloadManager.url);
            // Wrapping the connection lets Firebase Performance record the request; the result is
            // cast back to URLConnection.
            URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(downloadUrl.openConnection());
            // Try-with-resources closes both streams even if the copy fails, and that failure then
            // reaches the outer catch.
            try (InputStream inputStream = new BufferedInputStream(connection.getInputStream());
                    FileOutputStream outputStream = new FileOutputStream(this.destination)) {
                byte[] buffer = new byte[1024];
                int numberOfBytes = inputStream.read(buffer);
                // read returns -1 at end of stream, so the loop stops only then; a 2500-byte body
                // is written as 1024, 1024 and 452 bytes.
                while (numberOfBytes >= 0) {
                    outputStream.write(buffer, 0, numberOfBytes);
                    numberOfBytes = inputStream.read(buffer);
                }
                outputStream.flush();
            }
            // getUriForFile throws if the file is not under a path configured for this authority,
            // and that lands in the catch below.
            Uri fileUri = FileProvider.getUriForFile(
                    this.downloadManager.context,
                    "com.garlazo.drod",
                    this.destination);
            this.taskSource.setResult(new DownloadResult(fileUri, true));
        } catch (Exception exception) {
            // The task is completed before logging, so callers waiting on it are not held up by
            // error reporting.
            this.taskSource.setResult(new DownloadResult(null, false));
            exception.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(exception);
        }

    }

}
