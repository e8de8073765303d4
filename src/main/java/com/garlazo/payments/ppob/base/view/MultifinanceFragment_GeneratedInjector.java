/*
 * Hilt entry point in the fragment component for injecting the multifinance fragment.
 */
package com.garlazo.payments.ppob.base.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MultifinanceFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface MultifinanceFragment_GeneratedInjector {
  // Takes the fragment already cast to its concrete type.
  void injectMultifinanceFragment(MultifinanceFragment unsafeCasted);
}
