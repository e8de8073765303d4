/*
 * Hilt entry point in the fragment component for injecting the PrepaidPulsaFragment.
 */
package com.garlazo.payments.ppob.base.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PrepaidPulsaFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface PrepaidPulsaFragment_GeneratedInjector {
  // Takes the fragment already cast to PrepaidPulsaFragment.
  void injectPrepaidPulsaFragment(PrepaidPulsaFragment unsafeCasted);
}
