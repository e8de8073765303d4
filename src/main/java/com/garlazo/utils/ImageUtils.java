package com.garlazo.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.garlazo.Application;
import com.garlazo.feature.transaction.record.fragment.expense.screen.ExpenseDeferredTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.zoho.livechat.android.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.Date;

public class ImageUtils {
    /**
     * Copies the contents of one file to another. This will effectively
     * copy the contents of the one file into the other file. If the
     * destination file exists, the file will be truncated.
     *
     * @param from
     *            The file to read from.
     * @param to
     *            The file to write to.
     * @throws IOException
     */
    public static void copyFile(File from, File to) throws IOException {
        // A missing source returns silently, so callers cannot tell nothing was copied.
        if (!from.exists()) {
            // There is no file to copy
            return;
        }

        try (FileChannel src = new FileInputStream(from).getChannel();
             FileChannel dst = new FileOutputStream(to).getChannel()) {

            // NOTE: Handle null channels
            if (dst != null && src != null) {
                dst.transferFrom(src, 0, src.size());
            }
        }
    }

    public static File createTempImageFile() {
        File cacheDir = Utility.getImageCacheDir();
        cacheDir.mkdirs();
        // Named by current millis, so two calls in one millisecond share a file.
        return new File(cacheDir, new Date().getTime() + ".jpg");
    }

    /**
     * Captures a view and returns a bitmap.
     *
     * @param view the view
     * @return the bitmap
     */
    public static Bitmap captureViewBitmap(View view) {
        // The view must already have a non-zero size, or createBitmap throws. Without a
        // background, white is painted first so the view's transparent areas come out white.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(),view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable!=null) {
            bgDrawable.draw(canvas);
        }
        else{
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Captures a view into a bitmap created with the given dimensions
     * instead of the view's own size.
     */
    public static Bitmap captureViewBitmapSized(View view, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Background first, then the view, with white when there is no background.
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable!=null) {
            bgDrawable.draw(canvas);
        }
        else{
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        return bitmap;
    }

    public static final Uri createImageUri() {
        File
            storageDir = Utility.getImageCacheDir();
        storageDir.mkdirs();

        // No file is created, only a content Uri for the name. The authority must match the
        // FileProvider declared by the app.
        File image = new File(storageDir, new Date().getTime()+".jpg");
        return FileProvider.getUriForFile(Application.appContext,
            "com.garlazo.drod", image);
    }

    public static Uri getUriForFile(File f) {
        // Uses the same authority as createImageUri.
        return FileProvider.getUriForFile(
                Application.appContext,
                "com.garlazo.drod",
                f
        );
    }

    public static void loadImageWithPlaceholder(Context context, ImageView imageView, Uri imageUri, int placeholderId) {
        // Glide ties the request to the lifecycle of the given context.
        RequestBuilder<Drawable> builder = Glide.with(context).as(Drawable.class)
                .load(imageUri)
                .placeholder(R.color.white);
        builder = builder.error(placeholderId);
        builder.into(imageView);
    }

    public static void loadImage(Context context, ImageView imageView, Object image) {
        RequestBuilder<Drawable> builder = Glide.with(context).as(Drawable.class)
                .load(image)
                .circleCrop()
                .placeholder(R.color.white);
        builder = builder.error(R.mipmap.ic_image_placeholder);
        builder.into(imageView);

    }

    /**
     * Holds the Uri returned through saveViewToDisk's Task.
     */
    public static class SaveToDiskTaskResult {
        public final Uri uri;

        public SaveToDiskTaskResult(Uri uri) {
            this.uri = uri;
        }
    }
    public static Task<SaveToDiskTaskResult> saveViewToDisk(View view, boolean showWatermark) {
        TaskCompletionSource<SaveToDiskTaskResult> taskCompletionSource = new TaskCompletionSource<>();

        // Starts a new thread per call and returns at once, so the outcome is available only
        // through the returned Task.
        new Thread(new ExpenseDeferredTask(view, taskCompletionSource, showWatermark, 4)).start();

        return taskCompletionSource.getTask();
    }

    /**
     * Saves a snapshot of the view as an image in the image cache on a new thread; the Task gives
     * the file. With showWatermark, the app's name is drawn in the lower right corner.
     */
    public static Task<File> saveLayoutConvertedImage(View view, boolean showWatermark) {
        TaskCompletionSource<File> taskCompletionSource = new TaskCompletionSource<>();
        // The view is drawn on the caller's thread; only the file write runs on the new thread.
        Bitmap bitmap = captureViewBitmap(view);
        if (showWatermark) {
            Canvas canvas = new Canvas(bitmap);
            android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.argb(128, 0, 0, 0));
            paint.setTextSize(Math.max(12f, bitmap.getWidth() / 30f));
            paint.setTextAlign(android.graphics.Paint.Align.RIGHT);
            CharSequence label = view.getContext().getApplicationInfo().loadLabel(view.getContext().getPackageManager());
            canvas.drawText(label.toString(), bitmap.getWidth() - paint.getTextSize() / 2, bitmap.getHeight() - paint.getTextSize() / 2, paint);
        }
        new Thread(() -> {
            File file = createTempImageFile();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                taskCompletionSource.trySetResult(file);
            } catch (IOException e) {
                taskCompletionSource.trySetException(e);
            }
        }).start();
        return taskCompletionSource.getTask();
    }

    /**
     * Saves a snapshot of the view as Downloads/business_card.png, the file that the business card
     * download opens next, so the write happens on the caller's thread. With showWatermark the
     * app's name is drawn in the lower right corner, as in saveLayoutConvertedImage.
     */
    public static void saveViewAsImage(View view, boolean showWatermark) {
        Bitmap bitmap = captureViewBitmap(view);
        if (showWatermark) {
            Canvas canvas = new Canvas(bitmap);
            android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.argb(128, 0, 0, 0));
            paint.setTextSize(Math.max(12f, bitmap.getWidth() / 30f));
            paint.setTextAlign(android.graphics.Paint.Align.RIGHT);
            CharSequence label = view.getContext().getApplicationInfo().loadLabel(view.getContext().getPackageManager());
            canvas.drawText(label.toString(), bitmap.getWidth() - paint.getTextSize() / 2, bitmap.getHeight() - paint.getTextSize() / 2, paint);
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "business_card.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
