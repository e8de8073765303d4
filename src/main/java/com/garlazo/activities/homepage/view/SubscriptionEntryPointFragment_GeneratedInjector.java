/*
 * Declares a Hilt entry point in the fragment component whose single method injects the
 * dependencies of a SubscriptionEntryPointFragment that is passed to it.
 */
package com.garlazo.activities.homepage.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SubscriptionEntryPointFragment.class)
public interface SubscriptionEntryPointFragment_GeneratedInjector {
  void injectSubscriptionEntryPointFragment(
      SubscriptionEntryPointFragment subscriptionEntryPointFragment);
}
