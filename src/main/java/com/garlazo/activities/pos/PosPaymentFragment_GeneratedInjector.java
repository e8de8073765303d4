/*
 * Declares a Hilt entry point installed in the fragment component. Its single method fills the
 * injected members of the given PosPaymentFragment.
 */
package com.garlazo.activities.pos;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ FragmentComponent.class })
@OriginatingElement(
    topLevelClass = PosPaymentFragment.class
)
@GeneratedEntryPoint
public interface PosPaymentFragment_GeneratedInjector {
  void injectPosPaymentFragment(PosPaymentFragment posPaymentFragment);
}
