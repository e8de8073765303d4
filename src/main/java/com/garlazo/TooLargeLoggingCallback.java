/*
 * Callback receiving an enabled flag and an error; on true it starts TooLargeTool with the
 * Application's injected formatter and logger, and it always returns Unit.
 */
package com.garlazo;

import android.content.Context;

import com.gu.toolargetool.TooLargeTool;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TooLargeLoggingCallback implements Function2<Object, Object, Object> {
    public final Application application;

    public TooLargeLoggingCallback(Application application) {
        this.application = application;
    }

    /**
     * Starts TooLargeTool logging when the first argument is true.
     */
    @Override
    public final Object invoke(Object enabledArg, Object errorArg) {
        // A null flag throws on unboxing at the if, and a non-Boolean argument throws
        // ClassCastException here.
        Boolean enabled = (Boolean) enabledArg;
        Throwable error = (Throwable) errorArg;
        Context context = Application.appContext;
        Application application = this.application;
        if (enabled) {
            TooLargeTool.startLogging(application, application.tooLargeFormatter.get(), application.tooLargeLogger.get());
        }

        return Unit.INSTANCE;
    }
}
