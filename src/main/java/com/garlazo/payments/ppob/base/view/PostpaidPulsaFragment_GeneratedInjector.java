package com.garlazo.payments.ppob.base.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PostpaidPulsaFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface PostpaidPulsaFragment_GeneratedInjector {
  // Fragment component entry point; the fragment needs a Hilt-enabled activity as its host to be
  // injected.
  void injectPostpaidPulsaFragment(PostpaidPulsaFragment unsafeCasted);
}
