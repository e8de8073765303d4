/*
 * Hilt entry point, installed in the service component, through which a ClevertapMessageListener
 * instance has its fields injected.
 */
package com.garlazo.analytics;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ClevertapMessageListener.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface ClevertapMessageListener_GeneratedInjector {
  void injectClevertapMessageListener(ClevertapMessageListener clevertapMessage);
}
