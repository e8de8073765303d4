package com.garlazo.downloads;

import android.content.Context;

import com.garlazo.Application;
import com.garlazo.constants.AppConst;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.util.Map;

public final class DownloadManager {

    public final Context context;
    public final String url;
    public final String fileName;

    public DownloadManager(Context context, String url, String fileName) {
        this.context = context;
        this.url = url;
        this.fileName = fileName;
    }

    /**
     * Returns at once. Each call starts a new thread, and the task completes from that thread.
     */
    public final Task download() {
        TaskCompletionSource<DownloadResult> source = new TaskCompletionSource<>();
        String filename = this.fileName;
        Map constantMap = AppConst.CONSTANT_MAP;
        // Uses Application.appContext for the cache dir. this.context is only used for the
        // FileProvider URI.
        File dirName = new File(Application.appContext.getCacheDir(), "docs");
        dirName.mkdirs();
        // A repeated fileName overwrites the earlier file in cache/docs.
        File destination = new File(dirName, filename);
        Thread thread = new Thread(new ApiDownloadThread(this, destination, source));
        thread.start();
        return source.getTask();
    }
}
