/*
 * Hilt entry point in the fragment component for injecting the RecentAndFavouriteFragment.
 */
package com.garlazo.payments.ppob.base.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RecentAndFavouriteFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface RecentAndFavouriteFragment_GeneratedInjector {
  // Receives the fragment already cast to RecentAndFavouriteFragment.
  void injectRecentAndFavouriteFragment(RecentAndFavouriteFragment unsafeCasted);
}
