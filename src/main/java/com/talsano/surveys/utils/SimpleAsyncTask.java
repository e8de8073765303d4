/*
 * Runs a stored Callable on the AsyncTask thread pool and passes its result to a consumer in
 * onPostExecute, with exceptions sent to an optional error consumer. Set callable before calling
 * either run method. The consumers are fields that are read only when each step runs, so starting
 * another run before one finishes swaps the consumers the earlier task uses.
 */
package com.talsano.surveys.utils;

import android.os.AsyncTask;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SurveyConsumerLambdas;

import java.util.concurrent.Callable;

public class SimpleAsyncTask<T> {

    /**
     * Its result is cast unchecked to T. A null callable makes call throw NullPointerException,
     * which is caught and reported like any other failure.
     */
    public Callable callable;
    public Consumer errorConsumer;
    public Consumer resultConsumer;

    public final void run(SurveyConsumerLambdas resultConsumer) {
        this.resultConsumer = resultConsumer;
        new AsyncTask<Void, Void, T>() {
            @Override
            protected T doInBackground(Void... params) {
                T result = null;
                try {
                    result = (T) callable.call();
                } catch (Exception e) {
                    // Reached on the worker thread, so errorConsumer runs off the main thread. The
                    // result stays null, and onPostExecute still passes that null to
                    // resultConsumer.
                    if (errorConsumer != null) {
                        errorConsumer.accept(e);
                    }
                }
                return result;
            }

            @Override
            protected void onPostExecute(T result) {
                try {
                    SimpleAsyncTask.this.resultConsumer.accept(result);
                } catch (Exception e) {
                    if (errorConsumer != null) {
                        errorConsumer.accept(e);
                    }
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Unlike run, this also sets errorConsumer, so later run calls keep using it.
     */
    public final void runWithCallbacks(Consumer resultConsumer, Consumer errorConsumer) {
        this.resultConsumer = resultConsumer;
        this.errorConsumer = errorConsumer;
        new AsyncTask<Void, Void, T>() {
            @Override
            protected T doInBackground(Void... params) {
                T result = null;
                try {
                    result = (T) callable.call();
                } catch (Exception e) {
                    if (SimpleAsyncTask.this.errorConsumer != null) {
                        SimpleAsyncTask.this.errorConsumer.accept(e);
                    }
                }
                return result;
            }

            @Override
            protected void onPostExecute(T result) {
                try {
                    SimpleAsyncTask.this.resultConsumer.accept(result);
                } catch (Exception e) {
                    if (SimpleAsyncTask.this.errorConsumer != null) {
                        SimpleAsyncTask.this.errorConsumer.accept(e);
                    }
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
