/*
 * Copies a picked image into app-specific external storage as a downscaled JPEG and hands back a
 * shareable content Uri. saveImageAsync runs saveCompressedImage on a new thread, bridges the
 * result through a TaskCompletionSource, and calls the callback on the main thread with the Uri,
 * or with null when saving failed.
 */
package com.garlazo.utils;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.garlazo.Application;
import com.garlazo.activities.customerprofile.callback.CustomerProfilePicSaveCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.regex.Pattern;

public class SaveUploadedImage {

    public final void saveImageAsync(final Uri imageUri, final CustomerProfilePicSaveCallback callback) {
        try {
            TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
            Thread initThread = new Thread(
                    new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Failures complete the task with null rather than an exception,
                                // so getResult in the continuation does not throw and the callback
                                // still runs, receiving null.
                                taskCompletionSource.setResult(saveCompressedImage(imageUri));
                            } catch (Exception e) {
                                taskCompletionSource.setResult(null);
                                e.printStackTrace();
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                        }
                    }
            );
            initThread.start();
            taskCompletionSource.getTask().continueWith(TaskExecutors.MAIN_THREAD, new Continuation() {
                @Override
                public Object then(Task task) {
                    Uri uri = (Uri) task.getResult();
                    callback.onComplete(uri);
                    return null;
                }
            });
        } catch (Exception e) {
            // Catches only failures while setting up the thread and continuation; errors inside
            // the save itself are handled in run above.
            androidx.lifecycle.AnalyticsHelper.reportException(e, e);
        }
    }


    /**
     * Blocks on Glide's submit().get(), so it must run on a background thread. Each call writes a
     * new UUID-named file under images/, so calls never overwrite one another.
     */
    public static Uri saveCompressedImage(Uri contentUri) throws IOException, ExecutionException, InterruptedException {
        String fileName = UUID.randomUUID().toString();
        Pattern pattern = Utility.nonPhoneCharPattern;
        File path = new File(Application.appContext.getExternalFilesDir(null), "images");
        path.mkdirs();
        File file = new File(path, fileName + ".jpg");
        RequestBuilder<Bitmap> bitmapBuilder = Glide.with(Application.appContext)
                .asBitmap();
        RequestBuilder<Bitmap> builder = bitmapBuilder.load(contentUri);
        // fitCenter with a 1080x1080 override scales the image to fit inside that box while
        // keeping its aspect ratio; for example, a 4000x3000 photo comes out 1080x810.
        Bitmap bitmap = builder.skipMemoryCache(false)
                .apply(new RequestOptions()
                        .fitCenter()
                        .override(1080, 1080)
                )
                .submit()
                .get();
        FileOutputStream fileOutStream = new FileOutputStream(file);
        // JPEG at quality 75 trades some detail for a smaller file.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 75, fileOutStream);
        fileOutStream.close();
        // The authority string must match a FileProvider declared in the manifest, with a path
        // that covers the external files images directory; otherwise getUriForFile throws
        // IllegalArgumentException.
        return FileProvider.getUriForFile(Application.appContext, "com.garlazo.drod", file);
    }

    public interface OnScaleResultCallback {
        void onComplete(final Uri uri);

    }

}
