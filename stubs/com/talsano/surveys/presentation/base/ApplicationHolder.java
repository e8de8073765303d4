// Stand-in for the survey SDK's application holder (no registry serves the SDK): a weak reference to the Application that starts the survey screen.
package com.talsano.surveys.presentation.base;

import android.app.Application;

import java.lang.ref.WeakReference;

public class ApplicationHolder {
    public final WeakReference<Application> application;

    public ApplicationHolder(Application application) {
        this.application = new WeakReference<>(application);
    }
}
