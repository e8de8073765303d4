/*
 * Hilt base for NgBusinessProfileActivity. Registering a context-available listener in the
 * constructor makes inject() run when a context exists. inject() casts the generated component to
 * NgBusinessProfileActivity_GeneratedInjector and injects the activity's members.
 */
package com.garlazo.activities.profile.businessprofile;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garlazo.activities.superclasses.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NgBusinessProfileActivity extends BaseActivity {
    /**
     * Once true, later inject() calls skip injection.
     */
    private boolean injected = false;

    public Hilt_NgBusinessProfileActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                Hilt_NgBusinessProfileActivity.this.inject();
            }
        });
    }

    @Override // com.garlazo.activities.superclasses.BaseActivity
    public void inject() {
        if (!this.injected) {
            // Set first, so a re-entrant inject() call during injection returns without injecting
            // again.
            this.injected = true;
            ((NgBusinessProfileActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNgBusinessProfileActivity((NgBusinessProfileActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
