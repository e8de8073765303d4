/*
 * Hilt entry point in the fragment component for injecting the PdamFragment.
 */
package com.garlazo.payments.ppob.base.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PdamFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface PdamFragment_GeneratedInjector {
  // Takes the fragment already cast to PdamFragment.
  void injectPdamFragment(PdamFragment unsafeCasted);
}
