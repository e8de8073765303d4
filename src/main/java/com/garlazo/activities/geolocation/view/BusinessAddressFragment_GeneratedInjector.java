/*
 * Hilt entry point installed in the fragment component, through which a BusinessAddressFragment
 * has its injected fields set.
 */
package com.garlazo.activities.geolocation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BusinessAddressFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BusinessAddressFragment_GeneratedInjector {
  /**
   * Takes the fragment whose fields are to be filled.
   */
  void injectBusinessAddressFragment(BusinessAddressFragment businessAddressFragment);
}
