/*
 * Hilt entry point installed in ActivityComponent. Hilt_WebviewActivity casts its activity
 * component to this interface and calls injectWebviewActivity to populate WebviewActivity's
 * injected fields.
 */
package com.garlazo.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WebviewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WebviewActivity_GeneratedInjector {
  void injectWebviewActivity(WebviewActivity webviewActivity);
}
