/*
 * Base class for PpobActivity that registers a listener at construction, and that listener calls
 * inject once a context is available. inject fetches the component from the holder and passes the
 * activity to PpobActivity_GeneratedInjector.
 */
package com.garlazo.payments.ppob.base.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garlazo.activities.superclasses.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PpobActivity extends BaseActivity {
    private boolean injected = false;

    public Hilt_PpobActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_PpobActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // The flag is set before injecting, so later context callbacks or direct calls skip the
        // injection.
        if (!this.injected) {
            this.injected = true;
            ((PpobActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPpobActivity((PpobActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
