// Stand-in for com.google.firebase.storage.StorageReference (not served): one object path in the local bucket; uploads write the file, the download URL points at it.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class StorageReference {
    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = normalize(path);
    }

    private static String normalize(String path) {
        String p = path.replaceAll("/+", "/");
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p.startsWith("/") || p.isEmpty() ? p : "/" + p;
    }

    public StorageReference child(String pathString) {
        if (pathString == null || pathString.isEmpty()) {
            throw new IllegalArgumentException("childName cannot be null or empty");
        }
        return new StorageReference(storage, path + "/" + pathString);
    }

    public String getPath() {
        return path.isEmpty() ? "/" : path;
    }

    /**
     * Writes the file before it returns, so the task is already finished in this stub, unlike
     * Firebase, which uploads in the background.
     */
    public UploadTask putBytes(byte[] bytes) {
        File file = storage.fileOf(path);
        File dir = file.getParentFile();
        if (path.isEmpty() || (dir != null && !dir.isDirectory() && !dir.mkdirs())) {
            return new UploadTask(Tasks.forException(new IOException("Cannot upload to " + getPath())));
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        } catch (IOException e) {
            return new UploadTask(Tasks.forException(e));
        }
        return new UploadTask(Tasks.forResult(new UploadTask.TaskSnapshot(new StorageMetadata(this))));
    }

    /**
     * In this stub the task gives a file Uri for the local copy, unlike Firebase, whose task gives
     * an https download URL.
     */
    public Task<Uri> getDownloadUrl() {
        File file = storage.fileOf(path);
        if (!file.isFile()) {
            return Tasks.forException(new FileNotFoundException("Object does not exist at location " + getPath()));
        }
        return Tasks.forResult(Uri.fromFile(file));
    }

    public Task<Void> delete() {
        File file = storage.fileOf(path);
        if (!file.isFile() || !file.delete()) {
            return Tasks.forException(new FileNotFoundException("Object does not exist at location " + getPath()));
        }
        return Tasks.forResult(null);
    }

    @Override
    public String toString() {
        return "gs://local" + getPath();
    }
}
