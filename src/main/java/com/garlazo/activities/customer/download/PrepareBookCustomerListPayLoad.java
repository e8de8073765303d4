/*
 * Starts the customer list report on a new thread and returns a task that completes when
 * CustomerListTaskExecutor sets its result.
 */
package com.garlazo.activities.customer.download;

import android.net.Uri;

import com.garlazo.activities.superclasses.DataHolder;
import com.garlazo.preference.FeaturePrefManager;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;

public final class PrepareBookCustomerListPayLoad {
    public final Task<ReportTaskResult> getTask(List<? extends DataHolder> list) {
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        // The selected filter is read on the calling thread, at the moment the task starts.
        new Thread(new CustomerListTaskExecutor(this, FeaturePrefManager.getInstance().getSelectedFilter(), list, taskCompletionSource)).start();
        return taskCompletionSource.getTask();
    }

    /**
     * On success this holds a uri and a null error; on failure it holds a null uri and the
     * exception message, which may itself be null.
     */
    public static class ReportTaskResult {
        public Uri contentUri;
        public String error;

        public ReportTaskResult(Uri contentUri, String error) {
            this.contentUri = contentUri;
            this.error = error;
        }
    }
}
