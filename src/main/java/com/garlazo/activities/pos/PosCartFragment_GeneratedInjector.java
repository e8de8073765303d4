/*
 * Declares a Hilt entry point installed in the fragment component. Its single method fills the
 * injected members of the given PosCartFragment.
 */
package com.garlazo.activities.pos;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ FragmentComponent.class })
@OriginatingElement(
    topLevelClass = PosCartFragment.class
)
@GeneratedEntryPoint
public interface PosCartFragment_GeneratedInjector {
  void injectPosCartFragment(PosCartFragment posCartFragment);
}
