/*
 * Hilt entry point installed in FragmentComponent; Hilt calls injectCustomerTab on a CustomerTab
 * instance to fill its injected fields.
 */
package com.garlazo.activities.customer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CustomerTab.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public interface CustomerTab_GeneratedInjector {
  void injectCustomerTab(CustomerTab customerTab);
}
