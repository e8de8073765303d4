/*
 * Hilt entry point, installed in the fragment component, whose single method the generated code
 * calls to inject the members of a NoInternetDialogFragment.
 */
package com.garlazo.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NoInternetDialogFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface NoInternetDialogFragment_GeneratedInjector {
  void injectNoInternetDialogFragment(NoInternetDialogFragment noInternetDialogFragment);
}
