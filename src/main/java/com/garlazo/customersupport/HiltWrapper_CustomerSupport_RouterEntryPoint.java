/*
 * Exposes CustomerSupport.RouterEntryPoint as a Hilt entry point installed in SingletonComponent,
 * so its bindings can be fetched from the application-wide component.
 */
package com.garlazo.customersupport;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@EntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = CustomerSupport.class
)
public interface HiltWrapper_CustomerSupport_RouterEntryPoint extends CustomerSupport.RouterEntryPoint {
}
