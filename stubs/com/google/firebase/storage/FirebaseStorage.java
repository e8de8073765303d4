// Stand-in for com.google.firebase.storage.FirebaseStorage (not served): a bucket kept as plain files under <app files dir>/firebase_storage/, whose download URLs are file:// URIs.
package com.google.firebase.storage;

import android.content.Context;
import android.net.Uri;

import com.google.firebase.FirebaseApp;

import java.io.File;

public class FirebaseStorage {
    static final String ROOT_DIR = "firebase_storage";

    private static FirebaseStorage instance;

    private final File root;

    FirebaseStorage(File root) {
        this.root = root;
    }

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            instance = new FirebaseStorage(new File(applicationContext().getFilesDir(), ROOT_DIR));
        }
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    /** Takes a download URL this stand-in gave (file://…/firebase_storage/path) or a gs://bucket/path URL. */
    public StorageReference getReferenceFromUrl(String fullUrl) {
        Uri uri = Uri.parse(fullUrl);
        String path;
        if ("gs".equals(uri.getScheme())) {
            path = uri.getPath();
        } else if ("file".equals(uri.getScheme()) && uri.getPath() != null
                && uri.getPath().startsWith(root.getAbsolutePath() + "/")) {
            path = uri.getPath().substring(root.getAbsolutePath().length());
        } else {
            throw new IllegalArgumentException("The storage Uri could not be parsed.");
        }
        return new StorageReference(this, path == null ? "" : path);
    }

    File fileOf(String path) {
        return new File(root, path);
    }

    private static Context applicationContext() {
        try {
            return FirebaseApp.getInstance().getApplicationContext();
        } catch (IllegalStateException notInitialized) {
            try {
                // Without a default FirebaseApp, the running application gives the files dir.
                return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No application to keep storage files in", e);
            }
        }
    }
}
