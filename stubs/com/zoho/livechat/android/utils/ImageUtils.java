// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.utils.ImageUtils (chat SDK, not served): the chat's attachment files, kept in the app's cache under "mobilisten".
package com.zoho.livechat.android.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.provider.MobilistenInitProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class ImageUtils {
    /** Images wider or taller than this are scaled down before they are sent. */
    private static final int MAX_IMAGE_SIDE = 1920;

    public static final FileCache fileCache = new FileCache();

    private ImageUtils() {
    }

    public static final class FileCache {
        public File getCacheDir() {
            Context context = MobilistenInitProvider.getContext();
            File dir = new File(context != null ? context.getCacheDir() : new File(System.getProperty("java.io.tmpdir")), "mobilisten");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            return dir;
        }
    }

    /** The name of a file sent at [time]: the time, then the original name. */
    public static String getFileName(String fileName, long time) {
        return time + "_" + (fileName == null ? "file" : new File(fileName).getName());
    }

    public static File getFileFromDisk(String name) {
        return new File(fileCache.getCacheDir(), name);
    }

    /** The display name of a content or file Uri. */
    public static String getFileNameFromUri(Uri uri) {
        if (uri == null) {
            return null;
        }
        Context context = MobilistenInitProvider.getContext();
        if (context != null && "content".equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(0);
                }
            } catch (RuntimeException e) {
                LiveChatUtil.log(e);
            }
        }
        return uri.getLastPathSegment();
    }

    public static Message.Attachment.Dimension getDimensions(int width, int height) {
        return new Message.Attachment.Dimension(width, height);
    }

    public static File writeImageToFile(InputStream stream, String name) {
        return writeFileToCacheDirectory(stream, name);
    }

    public static File writeFileToCacheDirectory(InputStream stream, String name) {
        File file = getFileFromDisk(name);
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = stream.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return file;
        } catch (IOException e) {
            LiveChatUtil.log(e);
            return null;
        }
    }

    public static File putImageInSdcard(Bitmap bitmap, String name) {
        if (bitmap == null) {
            return null;
        }
        File file = getFileFromDisk(name);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file;
        } catch (IOException e) {
            LiveChatUtil.log(e);
            return null;
        }
    }

    /** The image under [name], scaled down when a side is over MAX_IMAGE_SIDE. */
    public static File checkImageDimension(File image, String name) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(image.getAbsolutePath(), bounds);
        int side = Math.max(bounds.outWidth, bounds.outHeight);
        if (side <= MAX_IMAGE_SIDE) {
            return image;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(image.getAbsolutePath());
        if (bitmap == null) {
            return image;
        }
        float scale = (float) MAX_IMAGE_SIDE / side;
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                Math.round(bitmap.getHeight() * scale), true);
        File file = putImageInSdcard(scaled, name);
        return file != null ? file : image;
    }
}
