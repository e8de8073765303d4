/*
 * Hilt entry point in the fragment component for injecting the PostpaidListrikNewFragment.
 */
package com.garlazo.payments.ppob.base.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PostpaidListrikNewFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface PostpaidListrikNewFragment_GeneratedInjector {
  // Receives the fragment already cast to PostpaidListrikNewFragment.
  void injectPostpaidListrikNewFragment(PostpaidListrikNewFragment unsafeCasted);
}
