/*
 * Hilt entry point in the fragment component for injecting the PrepaidListrikNewFragment.
 */
package com.garlazo.payments.ppob.base.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PrepaidListrikNewFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface PrepaidListrikNewFragment_GeneratedInjector {
  // Receives the fragment already cast to PrepaidListrikNewFragment.
  void injectPrepaidListrikNewFragment(PrepaidListrikNewFragment unsafeCasted);
}
